/*
 * Presents a list of natural persons to a Swing table as four columns: name, JMBG, address and
 * place name. Every cell is editable. Each edit writes straight into the matching FizickoLice or
 * its Adresa, so changes land on the objects themselves.
 */
package model;

import domen.Adresa;
import domen.FizickoLice;
import domen.Mesto;

import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModelTabeleFizickoLice extends AbstractTableModel{

    /**
     * Kept as given, not copied, so row i is element i of the caller's list.
     */
    List<FizickoLice> LF;
    
    public ModelTabeleFizickoLice(List<FizickoLice> LF ) {
        this.LF = LF;
    }
    
    @Override
    public int getRowCount() {
        return LF.size();
    }

    @Override
    public int getColumnCount() {
      // Must match the column indexes 0 to 3 handled in getValueAt, getColumnName and setValueAt.
      return 4;
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        FizickoLice fl = LF.get(rowIndex);
        if(columnIndex == 0) return fl.getImePrezime();
        if(columnIndex == 1) return fl.getJMBG();
        // Returns the Adresa object, shown through its string form, while editing this column
        // changes only the street name.
        if(columnIndex == 2) return fl.getAdresa() ;
        // Throws NullPointerException if the address or its place is null.
        if(columnIndex == 3) return fl.getAdresa().getMesto().getNaziv();
        return "nikad";
       
    }
    @Override
    public String getColumnName(int column) {
        if(column == 0) return "Ime i Prezime";
        if(column == 1) return "JMBG";
        if(column == 2) return "Adresa";
        if(column == 3) return "Mesto";
        return "mora nesto od prethodnog";
    }

    public void dodajRed(FizickoLice fl){
        LF.add(fl);
        // Tells listeners the whole table changed, so the new row is displayed.
        fireTableDataChanged();
    }
    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
         return true;
        // vraca true na sve redove i kolone kako bi sve bilo editable

    }
    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
      //poziva se kada se izmeni vrednost editable celije
        FizickoLice fl = LF.get(rowIndex);
        switch (columnIndex){
            case 0: fl.setImePrezime(String.valueOf(aValue));
            break;
            case 1: fl.setJMBG(String.valueOf(aValue));
            break;
            // Changes the street on the existing Adresa, and setAdresa stores that same object
            // back.
            case 2: Adresa adr = fl.getAdresa();
                adr.setNazivUlice(String.valueOf(aValue));
            fl.setAdresa(adr);
            break;
            case 3: System.out.println(aValue.getClass().getSimpleName());
                    // The edited value must be a Mesto; any other type makes this cast throw
                    // ClassCastException.
                    fl.getAdresa().setMesto((Mesto)aValue);
                break;
        }
    }

    //vraca podrazumevanu klasu kolone iz AbstractTableModel
    @Override
    public Class<?> getColumnClass(int columnIndex) {
        return super.getColumnClass(columnIndex);
    }
}
