package domen;

public class Mesto {

    private long ptt;
    private String naziv;

    public Mesto(long ptt, String naziv) {
        this.ptt = ptt;
        this.naziv = naziv;
    }

    public long getPtt() {
        return ptt;
    }

    public String getNaziv() {
        return naziv;
    }

    /**
     * The naziv is what a combo box of places shows.
     */
    @Override
    public String toString() {
        return naziv;
    }
}
