/*
 * A PoslovniPartner for a natural person, adding a full name and a JMBG to the address held by the
 * base class; both can be changed after construction, as the table dialogs do.
 */
package domen;

public class FizickoLice extends PoslovniPartner {

    private String imePrezime;
    private String jmbg;

    public FizickoLice(String imePrezime, String jmbg, Adresa adresa) {
        super(adresa);
        this.imePrezime = imePrezime;
        this.jmbg = jmbg;
    }

    public String getImePrezime() {
        return imePrezime;
    }

    public void setImePrezime(String imePrezime) {
        this.imePrezime = imePrezime;
    }

    public String getJMBG() {
        return jmbg;
    }

    public void setJMBG(String jmbg) {
        this.jmbg = jmbg;
    }
}
