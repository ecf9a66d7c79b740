/*
 * Drives the dialogs through their private components, read by reflection in polje. It checks the
 * shared Kontekst register and the D1 tables they change. Each test starts from an empty register
 * because Kontekst is static and shared by every test in the run. Places and their ptt numbers
 * come from the database, so the expected values 21000 and 18000 and the place names depend on its
 * contents.
 */
package forme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;
import domen.PravnoLice;

import java.awt.EventQueue;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import kontekst.Kontekst;

import org.junit.Before;
import org.junit.Test;

/**
 * The dialogs as FGlavna opens them, filled through their own components.
 */
public class DijaloziTest {

    @Before
    public void prazanRegistar() {
        // Clearing the returned list empties the register itself, which the get(0) and size checks
        // below rely on.
        Kontekst.vratiListuPartnera().clear();
    }

    @Test
    public void glavniProzorSeOtvara() throws Exception {
        FGlavna.main(null);
        // An empty task run with invokeAndWait returns only after the tasks queued before it on
        // the event thread, so a window shown from such a task is visible here.
        EventQueue.invokeAndWait(() -> { });
        boolean otvoren = false;
        for (Frame f : Frame.getFrames()) {
            otvoren |= f.isShowing() && "Aplikacija: Grupa D1".equals(f.getTitle());
        }
        assertTrue(otvoren);
    }

    @Test
    public void unosPoslovnogPartneraPuniRegistar() throws Exception {
        FUnosPoslovnogPartnera unos = new FUnosPoslovnogPartnera(null, false);
        // The first entry uses the preselected Fizicko lice button; switching the radio before the
        // second entry makes it a PravnoLice.
        unesi(unos, "Pera Peric", "0101990710011", "Knez Mihailova", "5", "Novi Sad");
        ((JRadioButton) polje(unos, "rbPravnoLice")).setSelected(true);
        unesi(unos, "Firma DOO", "100200300", "Bulevar", "12", "Nis");

        FizickoLice fl = Kontekst.vratiListuFizickihLica().get(0);
        assertEquals("Pera Peric 0101990710011 Knez Mihailova 5 21000",
                fl.getImePrezime() + " " + fl.getJMBG() + " " + opis(fl.getAdresa()));
        PravnoLice pl = Kontekst.vratiListuPranihLica().get(0);
        assertEquals("Firma DOO 100200300 Bulevar 12 18000", pl.getNaziv() + " " + pl.getPIB() + " " + opis(pl.getAdresa()));
        assertEquals(2, Kontekst.vratiListuPartnera().size());
    }

    @Test
    public void bezBazeUnosKazeDaMestaNisuUcitana() throws Exception {
        // Removing the property makes the jdbc:odbc:D1 connection fail with "Data source name not
        // found", so the dialog gets no places; finally puts the URL back for the other tests.
        String url = System.clearProperty("odbc.D1");
        try {
            FUnosPoslovnogPartnera unos = new FUnosPoslovnogPartnera(null, false);
            assertEquals("Mesta nisu ucitana iz baze", ((JLabel) polje(unos, "lblPoruka")).getText());
            assertFalse(((JButton) polje(unos, "btnSacuvaj")).isEnabled());
        } finally {
            System.setProperty("odbc.D1", url);
        }
    }

    @Test
    public void unosTabeleCuvaSvakoLiceZasebno() throws Exception {
        FUnosFizickihLicaTabela unos = new FUnosFizickihLicaTabela(null, false);
        JTable tabela = polje(unos, "tblFizickaLica");
        // Rows 0, 1 and 3 get a place, row 2 keeps the new row's Mesto with ptt 0, and row 3 has a
        // 101-character name, so only rows 0 and 1 are expected to be stored.
        String[] ime = {"Ana Anic", "Bora Boric", "Bez Mesta", "x".repeat(101)};
        for (int red = 0; red < ime.length; red++) {
            ((JButton) polje(unos, "btnDodajRed")).doClick();
            tabela.setValueAt(ime[red], red, 0);
            // JMBGs run from 9000000000000 to 9000000000003, one per row, and jmbgIz returns them
            // in sorted order.
            tabela.setValueAt("900000000000" + red, red, 1);
            tabela.setValueAt("Ulica", red, 2);
        }
        izaberiMesto(tabela, 0, "Beograd");
        izaberiMesto(tabela, 1, "Novi Sad");
        izaberiMesto(tabela, 3, "Nis");
        // Saving twice must still leave just two rows in each table and report completion both
        // times, so failed rows add nothing and repeated rows are not duplicated.
        for (int i = 0; i < 2; i++) {
            ((JButton) polje(unos, "btnSacuvaj")).doClick();
            assertEquals("Cuvanje je zavrseno", ((JLabel) polje(unos, "lblPoruka")).getText());
            assertEquals(List.of("9000000000000", "9000000000001"), jmbgIz("TPOSLOVNIPARTNER"));
            assertEquals(List.of("9000000000000", "9000000000001"), jmbgIz("TFIZICKOLICE"));
        }
    }

    @Test
    public void prikazListaSvePartnere() throws Exception {
        dodajPartnere();
        JTextArea prikaz = polje(new FPrikazPoslovnogPartnera(null, false), "txtaPartneri");
        assertEquals("Pera Peric, JMBG 0101990710011, Knez Mihailova 5, Beograd\n"
                + "Firma DOO, PIB 100200300, Bulevar 12, Beograd\n", prikaz.getText());
    }

    @Test
    public void izmenaUTabeliMenjaPartnera() throws Exception {
        FizickoLice fl = dodajPartnere();
        // Giving the person Nis lets the check below see that the editor opens on the cell's
        // current place rather than on the first item.
        fl.getAdresa().setMesto(new Mesto(18000, "Nis"));
        JTable tabela = polje(new FPrikazPoslovnihPartneraTabela(null, false), "tblPartneri");
        // The table lists only fizicka lica, so the PravnoLice from dodajPartnere is not a row.
        assertEquals(1, tabela.getRowCount());
        tabela.setValueAt("Pera Markovic", 0, 0);
        tabela.editCellAt(0, 3);
        assertEquals("Nis", ((JComboBox<?>) tabela.getEditorComponent()).getSelectedItem().toString());
        izaberiMesto(tabela, 0, "Novi Sad");
        assertEquals(21000, fl.getAdresa().getMesto().getPtt());
        // A new listing dialog reads the register again, which shows that the edits changed the
        // registered object itself.
        JTextArea prikaz = polje(new FPrikazPoslovnogPartnera(null, false), "txtaPartneri");
        assertTrue(prikaz.getText().startsWith("Pera Markovic, JMBG 0101990710011, Knez Mihailova 5, Novi Sad\n"));
    }

    private static FizickoLice dodajPartnere() {
        Mesto beograd = new Mesto(11000, "Beograd");
        FizickoLice fl = new FizickoLice("Pera Peric", "0101990710011", new Adresa("Knez Mihailova", "5", beograd));
        Kontekst.ubaciNovogPartnera(fl);
        Kontekst.ubaciNovogPartnera(new PravnoLice("Firma DOO", "100200300", new Adresa("Bulevar", "12", beograd)));
        return fl;
    }

    private static void unesi(FUnosPoslovnogPartnera unos, String naziv, String broj, String ulica, String kucniBroj,
            String mesto) throws Exception {
        ((JTextField) polje(unos, "txtNaziv")).setText(naziv);
        ((JTextField) polje(unos, "txtMaticniBroj")).setText(broj);
        ((JTextField) polje(unos, "txtUlica")).setText(ulica);
        ((JTextField) polje(unos, "txtBroj")).setText(kucniBroj);
        izaberi(polje(unos, "cmbMesto"), mesto);
        ((JButton) polje(unos, "btnSacuvaj")).doClick();
    }

    /** Picks the place in the Mesto cell's combo box, which ends the edit as a click in its list does. */
    private static void izaberiMesto(JTable tabela, int red, String naziv) {
        tabela.editCellAt(red, 3);
        izaberi((JComboBox<?>) tabela.getEditorComponent(), naziv);
    }

    /**
     * Every item is compared by its toString; the last match is selected, and no match leaves the
     * selection as it was.
     */
    private static void izaberi(JComboBox<?> mesta, String naziv) {
        for (int i = 0; i < mesta.getItemCount(); i++) {
            if (mesta.getItemAt(i).toString().equals(naziv)) {
                mesta.setSelectedIndex(i);
            }
        }
    }

    private static String opis(Adresa a) {
        return a.getNazivUlice() + " " + a.getBrojUlice() + " " + a.getMesto().getPtt();
    }

    private static List<String> jmbgIz(String tabela) throws Exception {
        List<String> jmbg = new ArrayList<>();
        try (Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1");
                ResultSet rs = konekcija.createStatement().executeQuery("SELECT JMBG FROM " + tabela + " ORDER BY JMBG")) {
            while (rs.next()) {
                jmbg.add(rs.getString(1));
            }
        }
        return jmbg;
    }

    @SuppressWarnings("unchecked")
    private static <T> T polje(Object dijalog, String ime) throws Exception {
        // getDeclaredField sees only fields declared by the dialog's own class, which is where the
        // component fields are.
        Field f = dijalog.getClass().getDeclaredField(ime);
        f.setAccessible(true);
        return (T) f.get(dijalog);
    }
}
