/*
 * Builds the application's main window: a menu bar over an empty content area, where each item of
 * the first menu opens its own modal dialog owned by this frame. main first tries to switch to the
 * Nimbus look and feel, then creates and shows the frame on the event dispatch thread. The window
 * holds no data of its own; all of its fields are menu components created once in initComponents.
 */
package forme;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.WindowConstants;

public class FGlavna extends JFrame {

    /**
     * All components are built here, so the frame must be created on the event dispatch thread, as
     * main does.
     */
    public FGlavna() {
        initComponents();
    }

    /**
     * Items are added to menus and menus to the bar in a fixed sequence, which sets their display
     * order. The menu bar is installed before pack, so its height counts toward the packed frame
     * size.
     */
    private void initComponents() {

        jMenuBar1 = new JMenuBar();
        jmPoslovniPartner = new JMenu();
        jmiPartnerUnos = new JMenuItem();
        jMenuItemUnosFLTabela = new JMenuItem();
        jmiPartnerPrikaz = new JMenuItem();
        jMenuItemPrikazTabela = new JMenuItem();
        jmPodesavanja = new JMenu();
        jmOProgramu = new JMenu();
        jmiAutor = new JMenuItem();

        // Closing the main window ends the whole program, including any dialog that is still open.
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        setTitle("Aplikacija: Grupa D1");

        jmPoslovniPartner.setText("Poslovni partner");

        jmiPartnerUnos.setText("Unesi poslovnog partnera");
        // Each listener only forwards to a private handler, so changes in behaviour belong in the
        // handler methods below.
        jmiPartnerUnos.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jmiPartnerUnosActionPerformed(evt);
            }
        });
        jmPoslovniPartner.add(jmiPartnerUnos);

        jMenuItemUnosFLTabela.setText("Unos Fizikog Lica Tabela");
        jMenuItemUnosFLTabela.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemUnosFLTabelaActionPerformed(evt);
            }
        });
        jmPoslovniPartner.add(jMenuItemUnosFLTabela);

        jmiPartnerPrikaz.setText("Prikaz poslovnih partnera");
        jmiPartnerPrikaz.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jmiPartnerPrikazActionPerformed(evt);
            }
        });
        jmPoslovniPartner.add(jmiPartnerPrikaz);

        jMenuItemPrikazTabela.setText("Prikaz poslovnih partnera tabela");
        jMenuItemPrikazTabela.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jMenuItemPrikazTabelaActionPerformed(evt);
            }
        });
        jmPoslovniPartner.add(jMenuItemPrikazTabela);

        // Menus appear left to right in the order they are added: Poslovni partner, Podesavanja, O
        // programu.
        jMenuBar1.add(jmPoslovniPartner);

        jmPodesavanja.setText("Podesavanja");
        jMenuBar1.add(jmPodesavanja);

        jmOProgramu.setText("O programu");

        jmiAutor.setText("Autor");
        jmOProgramu.add(jmiAutor);

        jMenuBar1.add(jmOProgramu);

        setJMenuBar(jMenuBar1);

        // The content area holds only a gap with a preferred size of 400 by 279 that can grow to
        // Short.MAX_VALUE, so the frame can be resized while showing nothing.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGap(0, 279, Short.MAX_VALUE)
        );

        pack();
    }

    /**
     * A new modal dialog is made on each click. setVisible(true) blocks until the dialog closes,
     * and nothing carries over between openings.
     */
    private void jmiPartnerUnosActionPerformed(ActionEvent evt) {
        FUnosPoslovnogPartnera unos = new FUnosPoslovnogPartnera(this, true);
        unos.setVisible(true);
    }

    private void jmiPartnerPrikazActionPerformed(ActionEvent evt) {
        FPrikazPoslovnogPartnera prikaz = new FPrikazPoslovnogPartnera(this, true);
        prikaz.setVisible(true);
    }

    private void jMenuItemPrikazTabelaActionPerformed(ActionEvent evt) {
        FPrikazPoslovnihPartneraTabela prikazTabela = new FPrikazPoslovnihPartneraTabela(this, true);
        prikazTabela.setVisible(true);
    }

    private void jMenuItemUnosFLTabelaActionPerformed(ActionEvent evt) {
        FUnosFizickihLicaTabela unosFLTabela = new FUnosFizickihLicaTabela(this, true);
        unosFLTabela.setVisible(true);
    }

    public static void main(String args[]) {
        try {
            // Nimbus is chosen by its display name. If it is not installed, the loop ends without
            // a change and the default look and feel stays.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failed switch is only logged at SEVERE, and startup continues with the current
            // look and feel.
            Logger.getLogger(FGlavna.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(FGlavna.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(FGlavna.class.getName()).log(Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(FGlavna.class.getName()).log(Level.SEVERE, null, ex);
        }
        // Creating and showing the frame is queued on the event dispatch thread, as Swing
        // requires.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                new FGlavna().setVisible(true);
            }
        });
    }

    private javax.swing.JMenuBar jMenuBar1;
    private javax.swing.JMenuItem jMenuItemUnosFLTabela;
    private javax.swing.JMenuItem jMenuItemPrikazTabela;
    private javax.swing.JMenu jmOProgramu;
    private javax.swing.JMenu jmPodesavanja;
    private javax.swing.JMenu jmPoslovniPartner;
    private javax.swing.JMenuItem jmiAutor;
    private javax.swing.JMenuItem jmiPartnerPrikaz;
    private javax.swing.JMenuItem jmiPartnerUnos;
}
