/*
 * Holds a street name, house number and Mesto that a PoslovniPartner refers to. The street and the
 * Mesto have setters, which the partner table uses to edit them in place. The house number is
 * fixed at construction.
 */
package domen;

public class Adresa {

    private String nazivUlice;
    private String brojUlice;
    private Mesto mesto;

    public Adresa(String nazivUlice, String brojUlice, Mesto mesto) {
        this.nazivUlice = nazivUlice;
        this.brojUlice = brojUlice;
        this.mesto = mesto;
    }

    public String getNazivUlice() {
        return nazivUlice;
    }

    public void setNazivUlice(String nazivUlice) {
        this.nazivUlice = nazivUlice;
    }

    public String getBrojUlice() {
        return brojUlice;
    }

    public Mesto getMesto() {
        return mesto;
    }

    public void setMesto(Mesto mesto) {
        this.mesto = mesto;
    }

    /**
     * The street alone, since the Adresa cell of a table edits only the street.
     */
    @Override
    public String toString() {
        return nazivUlice;
    }
}
