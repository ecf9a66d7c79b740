/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8. It accepts jdbc:odbc:<DSN>
 * and hands the connection on to the JDBC URL that the system property odbc.<DSN> names.
 */
package odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class OdbcDriver implements Driver {

    private static final String PREFIKS = "jdbc:odbc:";

    // A JDBC driver registers itself when its class is loaded, here by DriverManager's ServiceLoader.
    static {
        try {
            DriverManager.registerDriver(new OdbcDriver());
        } catch (SQLException ex) {
            throw new ExceptionInInitializerError(ex);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIKS);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        String dsn = url.substring(PREFIKS.length());
        String cilj = System.getProperty("odbc." + dsn);
        if (cilj == null) {
            throw new SQLException("Data source name not found: " + dsn, "IM002");
        }
        return DriverManager.getConnection(cilj, info);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 1;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
