/*
 * Stores and reads places in table TMESTO, and saves physical persons as paired rows in
 * TPOSLOVNIPARTNER and TFIZICKOLICE, over JDBC through the URL jdbc:odbc:D1. The static methods
 * share no state: each prepares its own statement on its own connection and returns or prints its
 * rows. The INSERTs name no columns, so the order of the bound parameters must match each table's
 * column order. The list-saving method is an instance method and, unlike the others, keeps one
 * connection open for the whole list with auto-commit off.
 */
package db;

import domen.FizickoLice;
import domen.Mesto;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static helpers that open a new JDBC connection to "jdbc:odbc:D1" on every call and close it
 * before returning.
 */
public class KomunikacijaSaDB {

    /**
     * Echoes the SQL text, inserts the place, then prints a success line. Any SQLException, for
     * example from a duplicate ptt key, is replaced by an Exception that carries only a fixed
     * message, so the caller gets no SQL details.
     */
    public static void sacuvajMesto(Mesto m) throws Exception {
        try (Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1")) {
            String upit = "INSERT INTO TMESTO VALUES(?,?)";
            System.out.println(upit);
            PreparedStatement statement = konekcija.prepareStatement(upit);
            statement.setBigDecimal(1, new BigDecimal(m.getPtt()));
            statement.setString(2, m.getNaziv());
            statement.executeUpdate();
            statement.close();
            konekcija.close();
            System.out.println("Uspesno izvrsena operacija");
        } catch (SQLException ex) {
            System.out.println("Greska je:Verovatno mesto sa unetim ptt brojem postoji");
            throw new Exception("Mesto nije sacuvano");
        }
    }

    /**
     * Runs the same insert as sacuvajMesto without echoing the query. On failure it prints the
     * SQLException itself, then throws the same fixed-message Exception.
     */
    public static void sacuvajMesto_(Mesto m) throws Exception {
        try (Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1")) {
            String upit = "INSERT INTO TMESTO VALUES(?,?)";
            PreparedStatement ps = konekcija.prepareStatement(upit);
            ps.setBigDecimal(1, new BigDecimal(m.getPtt()));
            ps.setString(2, m.getNaziv());
            ps.executeUpdate();
            ps.close();
            konekcija.close();
        } catch (SQLException ex) {
            System.out.println(ex);
            System.out.println("Greska je:Verovatno mesto sa unetim ptt brojem postoji");
            throw new Exception("Mesto nije sacuvano");
        }
    }

    /**
     * Writes each row to standard output as the ptt, a tab and the name, for example 11000
     * followed by a tab and the name. SQL errors are printed and never reach the caller.
     */
    public static void prikaziSvaMesta() {
        try (Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1")) {
            String upit = "SELECT * FROM TMESTO";
            Statement s = konekcija.createStatement();
            ResultSet rs = s.executeQuery(upit);
            while (rs.next()) {
                // Columns are read by name, so TMESTO must have columns named ptt and naziv,
                // wherever SELECT * places them.
                long ptt = rs.getLong("ptt");
                String naziv = rs.getString("naziv");
                System.out.println(ptt + "\t" + naziv);
            }
            rs.close();
            s.close();
            konekcija.close();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns an empty list for an empty table but null when the query fails, so callers must
     * check for null separately.
     */
    public static List<Mesto> vratiSvaMesta() {
        try (Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1")) {
            String upit = "SELECT * FROM TMESTO";
            Statement s = konekcija.createStatement();
            ResultSet rs = s.executeQuery(upit);
            List<Mesto> listaMesta = new ArrayList<>();
            while (rs.next()) {
                long ptt = rs.getLong("ptt");
                String naziv = rs.getString("naziv");
                Mesto m = new Mesto(ptt, naziv);
                listaMesta.add(m);
            }
            rs.close();
            s.close();
            konekcija.close();
            return listaMesta;
        } catch (SQLException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * A single failure does not stop the loop: a person whose inserts fail is rolled back and
     * skipped. The method throws only if opening the connection, switching off auto-commit or a
     * rollback fails.
     */
    public void sacuvajListuFizickihLica(List<FizickoLice> listaFL) throws SQLException {
        Connection konekcija = DriverManager.getConnection("jdbc:odbc:D1");
        // With auto-commit off, the partner row stays uncommitted until the person row also
        // succeeds, so a rollback removes both rows.
        konekcija.setAutoCommit(false);
        String upitPartner = "INSERT INTO TPOSLOVNIPARTNER VALUES(?,?,?,?)";
        String upitFL = "INSERT INTO TFIZICKOLICE VALUES (?,?,?,?,?)";
        Iterator<FizickoLice> it = listaFL.iterator();
        // each person is saved in its own transaction (partner row + physical person row)
        while (it.hasNext()) {
            try {
                FizickoLice fizickoLice = it.next();
                PreparedStatement ps = konekcija.prepareStatement(upitPartner);
                ps.setString(1, fizickoLice.getJMBG());
                ps.setString(2, fizickoLice.getAdresa().getNazivUlice());
                ps.setString(3, fizickoLice.getAdresa().getBrojUlice());
                // The ptt is narrowed to int, so only values within int range are stored
                // unchanged.
                ps.setInt(4, (int) fizickoLice.getAdresa().getMesto().getPtt());
                ps.executeUpdate();
                ps.close();
                ps = konekcija.prepareStatement(upitFL);
                ps.setString(1, fizickoLice.getJMBG());
                ps.setString(2, fizickoLice.getImePrezime());
                ps.setString(3, fizickoLice.getAdresa().getNazivUlice());
                ps.setString(4, fizickoLice.getAdresa().getBrojUlice());
                ps.setInt(5, (int) fizickoLice.getAdresa().getMesto().getPtt());
                ps.executeUpdate();
                ps.close();
                konekcija.commit();
            } catch (SQLException sqle) {
                System.out.println("GRESKA:" + sqle.getMessage());
                // If the rollback itself fails, the connection is closed and that exception ends
                // the method, leaving the remaining persons unsaved.
                try {
                    konekcija.rollback();
                } catch (SQLException e) {
                    konekcija.close();
                    throw e;
                }
            }
        }
        konekcija.close();
    }

}
