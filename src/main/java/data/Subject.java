/*
 * Holds one subject card's image resource id, name and MCQ count text; the constructor sets all
 * three and nothing changes them afterwards.
 */
package data;

public class Subject {

    private int image;
    private String name;
    private String mcqCount;

    public Subject(int image, String name, String mcqCount) {
        this.image = image;
        this.name = name;
        this.mcqCount = mcqCount;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getMcqCount() {
        return mcqCount;
    }
}
