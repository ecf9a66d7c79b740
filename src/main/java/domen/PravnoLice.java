/*
 * A PoslovniPartner for a legal entity, with a naziv and a PIB that stay fixed after construction
 * beside the replaceable Adresa.
 */
package domen;

public class PravnoLice extends PoslovniPartner {

    private String naziv;
    private String pib;

    public PravnoLice(String naziv, String pib, Adresa adresa) {
        super(adresa);
        this.naziv = naziv;
        this.pib = pib;
    }

    public String getNaziv() {
        return naziv;
    }

    public String getPIB() {
        return pib;
    }
}
