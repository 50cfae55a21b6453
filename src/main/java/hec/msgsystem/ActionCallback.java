package hec.msgsystem;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * A unit of database work that a client hands the DBI, which runs it on
 * its JDBC connection.
 */
public interface ActionCallback extends Serializable
{
	/**
	 * @return true when the work succeeded.
	 */
	public boolean doAction(Connection connection) throws SQLException;
}
