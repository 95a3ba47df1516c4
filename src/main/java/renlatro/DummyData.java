/*
 * Plain holder for three Strings, first, middle and last, each with an unchecked getter and
 * setter; a new row reads null for all three until set.
 */
package renlatro;

/**
 * One row of the TutorialJasper sample list.
 */
public class DummyData {

    private String first;
    private String middle;
    private String last;

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public String getMiddle() {
        return middle;
    }

    public void setMiddle(String middle) {
        this.middle = middle;
    }

    public String getLast() {
        return last;
    }

    public void setLast(String last) {
        this.last = last;
    }
}
