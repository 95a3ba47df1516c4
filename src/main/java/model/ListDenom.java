/*
 * Holds a list of Denom objects behind a getter and setter; the list is null until set.
 */
package model;

import java.util.List;

public class ListDenom {
    private List<Denom> listDenom;

    public List<Denom> getListDenom() {
        return listDenom;
    }

    public void setListDenom(List<Denom> listDenom) {
        this.listDenom = listDenom;
    }
            
}
