/*
 * Abstract base of FizickoLice and PravnoLice that holds the one thing both share, their Adresa.
 */
package domen;

public abstract class PoslovniPartner {

    private Adresa adresa;

    public PoslovniPartner(Adresa adresa) {
        this.adresa = adresa;
    }

    public Adresa getAdresa() {
        return adresa;
    }

    public void setAdresa(Adresa adresa) {
        this.adresa = adresa;
    }
}
