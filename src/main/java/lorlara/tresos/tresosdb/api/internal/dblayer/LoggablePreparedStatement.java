/*
 * Wraps a JDBC PreparedStatement prepared from a connection and SQL text, forwarding calls to it
 * while recording a printable form of each bound parameter, so the statement can be shown with
 * values in place of its '?' placeholders. Each parameter setter calls the wrapped statement first
 * and then storeQueryParamValue, which keeps quoted or plain text per parameter index;
 * getQueryString and toString merge that text back into the SQL. The parameterless execute,
 * executeQuery, executeUpdate and executeBatch calls, and the single-string execute, executeQuery
 * and executeUpdate, call count before delegating. count tallies SELECT, INSERT, UPDATE and DELETE
 * in static counters shared by all instances, but only between startCount and stopCount. Several
 * newer JDBC methods, such as the long-length stream setters and unwrap, throw
 * SQLFeatureNotSupportedException.
 */
package lorlara.tresos.tresosdb.api.internal.dblayer;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.URL;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.Date;
import java.sql.NClob;
import java.sql.ParameterMetaData;
import java.sql.PreparedStatement;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.StringTokenizer;

/**
 * (1) logs the query and parameters (can be retrieved by getQueryString())
 * (2) counts SELECT,UPDATE,INSERT and DELETE commands (if enabled by startCount())
 */
public class LoggablePreparedStatement
	implements PreparedStatement
{
	/**
	 * Statement prepared in the constructor; each forwarding method and setter acts on it, and
	 * close closes it.
	 */
	private PreparedStatement m_wrappedStatement;
	/**
	 * Printable parameter values indexed by the JDBC parameter index, so slot 0 stays null because
	 * indexes start at 1; grown on demand by storeQueryParamValue and read from slot 1 onward by
	 * getQueryString.
	 */
	private ArrayList<String> m_parameterValues;
	/**
	 * SQL text as given to the constructor; getQueryString splits it at '?', and count falls back
	 * to it when no SQL string is passed.
	 */
	private String m_sqlQuery;

	/**
	 * Keys for getCount; each constant maps to one static counter.
	 */
	public enum COMMAND { INSERT, UPDATE, DELETE, SELECT };

	/**
	 * Static counters shared by every instance; count increments them only while s_countSQLCmds is
	 * true, and startCount resets them to zero.
	 */
	private static int s_countINSERT = 0;
	private static int s_countUPDATE = 0;
	private static int s_countDELETE = 0;
	private static int s_countSELECT = 0;
	/**
	 * Gate checked first in count; set by startCount and cleared by stopCount.
	 */
	private static boolean s_countSQLCmds = false;
	
	public LoggablePreparedStatement(
		Connection conn,
		String sql)
		throws SQLException
	{
		// Any SQLException from prepareStatement propagates out of the constructor, so no wrapper
		// exists for a statement that could not be prepared.
		m_wrappedStatement = conn.prepareStatement(sql);
		m_sqlQuery = sql;
		m_parameterValues = new ArrayList<String>();
	}
	
	/**
	 * Return the number of different SQL commands issued since
	 * startCount() was called.
	 * @param sqlCmd The SQL command (e.g. SELECT,INSERT,...)
	 * @return count
	 */
	public static int getCount(COMMAND sqlCmd)
	{
		// Switching on a null argument throws NullPointerException before any case is tested.
		switch(sqlCmd)
		{
		case INSERT:
			return s_countINSERT;
		case UPDATE:
			return s_countUPDATE;
		case DELETE:
			return s_countDELETE;
		case SELECT:
			return s_countSELECT;
		}
		// Reached only if COMMAND gains a constant without a matching case here.
		throw new RuntimeException("COMMAND "+sqlCmd+" not handled");
	}

	/**
	 * Start counting SQL commands.
	 */
	public static void startCount()
	{
		// Counters are zeroed before counting is enabled, so getCount afterwards reports only
		// commands executed since this call.
		s_countINSERT = 0;
		s_countUPDATE = 0;
		s_countDELETE = 0;
		s_countSELECT = 0;
		s_countSQLCmds = true;
	}
	
	/**
	 * Stop counting SQL commands.
	 */
	public static void stopCount()
	{
		// Only disables counting; the totals stay as they were, so callers can still read them
		// with getCount after stopping.
		s_countSQLCmds = false;
	}

	@Override
	public void addBatch()
		throws SQLException
	{
		m_wrappedStatement.addBatch();
	}

	@Override
	public void addBatch(String sql)
		throws SQLException
	{
		m_wrappedStatement.addBatch(sql);
	}

	@Override
	public void cancel()
		throws SQLException
	{
		m_wrappedStatement.cancel();
	}

	@Override
	public void clearBatch()
		throws SQLException
	{
		m_wrappedStatement.clearBatch();
	}

	@Override
	public void clearParameters()
		throws SQLException
	{
		// Only the wrapped statement's bound values are cleared; entries in m_parameterValues
		// remain until a later setter overwrites the same index, so getQueryString can still show
		// them.
		m_wrappedStatement.clearParameters();
	}

	@Override
	public void clearWarnings()
		throws SQLException
	{
		m_wrappedStatement.clearWarnings();
	}

	@Override
	public void close()
		throws SQLException
	{
		m_wrappedStatement.close();
	}

	@Override
	public boolean execute()
		throws SQLException
	{
		// Counting happens before delegation, so a statement that then fails with SQLException is
		// still tallied; passing null makes count use the prepared SQL text.
		count(null);
		return m_wrappedStatement.execute();
	}

	@Override
	public boolean execute(String sql)
		throws SQLException
	{
		// The passed SQL, not the prepared text, decides which counter is increased.
		count(sql);
		return m_wrappedStatement.execute(sql);
	}

	@Override
	public int[] executeBatch()
		throws SQLException
	{
		// A batch is counted once, by the prepared SQL's leading word, however many parameter sets
		// were added to it.
		count(null);
		return m_wrappedStatement.executeBatch();
	}

	@Override
	public ResultSet executeQuery()
		throws SQLException
	{
		count(null);
		return m_wrappedStatement.executeQuery();
	}

	@Override
	public ResultSet executeQuery(String sql)
		throws SQLException
	{
		count(sql);
		return m_wrappedStatement.executeQuery(sql);
	}

	@Override
	public int executeUpdate()
		throws SQLException
	{
		count(null);
		return m_wrappedStatement.executeUpdate();
	}

	@Override
	public int executeUpdate(String sql)
		throws SQLException
	{
		count(sql);
		return m_wrappedStatement.executeUpdate(sql);
	}

	@Override
	public Connection getConnection()
		throws SQLException
	{
		return m_wrappedStatement.getConnection();
	}

	@Override
	public int getFetchDirection()
		throws SQLException
	{
		return m_wrappedStatement.getFetchDirection();
	}

	@Override
	public int getFetchSize()
		throws SQLException
	{
		return m_wrappedStatement.getFetchSize();
	}

	@Override
	public int getMaxFieldSize()
		throws SQLException
	{
		return m_wrappedStatement.getMaxFieldSize();
	}

	@Override
	public int getMaxRows()
		throws SQLException
	{
		return m_wrappedStatement.getMaxRows();
	}

	@Override
	public ResultSetMetaData getMetaData()
		throws SQLException
	{
		return m_wrappedStatement.getMetaData();
	}

	@Override
	public boolean getMoreResults()
		throws SQLException
	{
		return m_wrappedStatement.getMoreResults();
	}

	@Override
	public int getQueryTimeout()
		throws SQLException
	{
		return m_wrappedStatement.getQueryTimeout();
	}

	@Override
	public ResultSet getResultSet()
		throws SQLException
	{
		return m_wrappedStatement.getResultSet();
	}

	@Override
	public int getResultSetConcurrency()
		throws SQLException
	{
		return m_wrappedStatement.getResultSetConcurrency();
	}

	@Override
	public int getResultSetType()
		throws SQLException
	{
		return m_wrappedStatement.getResultSetType();
	}

	@Override
	public int getUpdateCount()
		throws SQLException
	{
		return m_wrappedStatement.getUpdateCount();
	}

	@Override
	public SQLWarning getWarnings()
		throws SQLException
	{
		return m_wrappedStatement.getWarnings();
	}

	@Override
	public void setArray(int parameterIndex, Array x)
		throws SQLException
	{
		m_wrappedStatement.setArray(parameterIndex,x);
		// Recording follows the wrapped call, so a setter rejected by the driver leaves the
		// previously recorded value for that index in place.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setAsciiStream(
		int parameterIndex,
		InputStream x,
		int length)
		throws SQLException
	{
		m_wrappedStatement.setAsciiStream(parameterIndex,x,length);
		// Streams are recorded through their toString, not their content, so nothing is read from
		// the stream here.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setBigDecimal(
			int parameterIndex,
			BigDecimal x)
			throws SQLException
	{
		m_wrappedStatement.setBigDecimal(parameterIndex,x);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setBinaryStream(
			int parameterIndex,
			InputStream x,
			int length)
			throws SQLException
	{
		m_wrappedStatement.setBinaryStream(parameterIndex,x,length);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setBlob(int parameterIndex, Blob x)
			throws SQLException
	{
		m_wrappedStatement.setBlob(parameterIndex,x);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setBoolean(int parameterIndex, boolean x)
			throws SQLException
	{
		m_wrappedStatement.setBoolean(parameterIndex,x);
		// Primitives are boxed so storeQueryParamValue can render them with toString, giving for
		// example true or 42 without quotes.
		storeQueryParamValue(parameterIndex,new Boolean(x));
	}

	@Override
	public void setByte(int parameterIndex, byte x)
			throws SQLException
	{
		m_wrappedStatement.setByte(parameterIndex,x);
		// Widened to Integer; the logged text is the same decimal number, for example -5.
		storeQueryParamValue(parameterIndex,new Integer(x));
	}

	@Override
	public void setBytes(int parameterIndex, byte[] x)
			throws SQLException
	{
		m_wrappedStatement.setBytes(parameterIndex,x);
		// A byte array is recorded through Object.toString, which shows its type and identity hash
		// rather than the bytes.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setCharacterStream(
			int parameterIndex,
			Reader reader,
			int length)
			throws SQLException
	{
		m_wrappedStatement.setCharacterStream(parameterIndex,reader,length);
		storeQueryParamValue(parameterIndex,reader);
	}

	@Override
	public void setClob(int parameterIndex, Clob x)
			throws SQLException
	{
		m_wrappedStatement.setClob(parameterIndex,x);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setCursorName(String name)
			throws SQLException
	{
		m_wrappedStatement.setCursorName(name);
	}

	@Override
	public void setDate(int parameterIndex, Date x)
			throws SQLException
	{
		m_wrappedStatement.setDate(parameterIndex,x);
		// java.sql.Date extends java.util.Date, so storeQueryParamValue wraps its text in single
		// quotes.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setDate(int parameterIndex, Date x, Calendar cal)
			throws SQLException
	{
		m_wrappedStatement.setDate(parameterIndex,x,cal);
		// The Calendar only affects the driver's conversion; the recorded text is the Date's own
		// toString.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setDouble(int parameterIndex, double x)
			throws SQLException
	{
		m_wrappedStatement.setDouble(parameterIndex,x);
		storeQueryParamValue(parameterIndex,new Double(x));
	}

	@Override
	public void setEscapeProcessing(boolean enable)
			throws SQLException
	{
		m_wrappedStatement.setEscapeProcessing(enable);
	}

	@Override
	public void setFetchDirection(int direction)
			throws SQLException
	{
		m_wrappedStatement.setFetchDirection(direction);
	}

	@Override
	public void setFetchSize(int rows)
			throws SQLException
	{
		m_wrappedStatement.setFetchSize(rows);
	}

	@Override
	public void setFloat(int parameterIndex, float x)
			throws SQLException
	{
		m_wrappedStatement.setFloat(parameterIndex,x);
		storeQueryParamValue(parameterIndex,new Float(x));
	}

	@Override
	public void setInt(int parameterIndex, int x)
			throws SQLException
	{
		m_wrappedStatement.setInt(parameterIndex,x);
		storeQueryParamValue(parameterIndex,new Integer(x));
	}

	@Override
	public void setLong(int parameterIndex, long x)
			throws SQLException
	{
		m_wrappedStatement.setLong(parameterIndex,x);
		storeQueryParamValue(parameterIndex,new Long(x));
	}

	@Override
	public void setMaxFieldSize(int max)
			throws SQLException
	{
		m_wrappedStatement.setMaxFieldSize(max);
	}

	@Override
	public void setMaxRows(int max)
			throws SQLException
	{
		m_wrappedStatement.setMaxRows(max);
	}

	@Override
	public void setNull(int parameterIndex, int sqlType)
			throws SQLException
	{
		m_wrappedStatement.setNull(parameterIndex,sqlType);
		// Recorded as null, which storeQueryParamValue renders as the unquoted word null.
		storeQueryParamValue(parameterIndex,null);
	}

	@Override
	public void setNull(
			int paramIndex,
			int sqlType,
			String typeName)
			throws SQLException
	{
		m_wrappedStatement.setNull(paramIndex,sqlType,typeName);
		storeQueryParamValue(paramIndex,null);
	}

	@Override
	public void setObject(int parameterIndex, Object x)
			throws SQLException
	{
		m_wrappedStatement.setObject(parameterIndex,x);
		// The recorded form follows the runtime type: a String or date is quoted, anything else
		// uses its toString.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setObject(
			int parameterIndex,
			Object x,
			int targetSqlType)
			throws SQLException
	{
		m_wrappedStatement.setObject(parameterIndex,x,targetSqlType);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setObject(
			int parameterIndex,
			Object x,
			int targetSqlType,
			int scale)
			throws SQLException
	{
		m_wrappedStatement.setObject(parameterIndex,x,targetSqlType,scale);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setQueryTimeout(int seconds)
			throws SQLException
	{
		m_wrappedStatement.setQueryTimeout(seconds);
	}

	@Override
	public void setRef(int parameterIndex, Ref x)
			throws SQLException
	{
		m_wrappedStatement.setRef(parameterIndex,x);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setShort(int parameterIndex, short x)
			throws SQLException
	{
		m_wrappedStatement.setShort(parameterIndex,x);
		storeQueryParamValue(parameterIndex,new Integer(x));
	}

	@Override
	public void setString(int parameterIndex, String x)
			throws SQLException
	{
		m_wrappedStatement.setString(parameterIndex,x);
		// Stored wrapped in single quotes, for example 'abc'; quotes inside the value are kept as
		// they are.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setTime(int parameterIndex, Time x)
			throws SQLException
	{
		m_wrappedStatement.setTime(parameterIndex,x);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setTime(int parameterIndex, Time x, Calendar cal)
			throws SQLException
	{
		m_wrappedStatement.setTime(parameterIndex,x,cal);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setTimestamp(int parameterIndex, Timestamp x)
			throws SQLException
	{
		m_wrappedStatement.setTimestamp(parameterIndex,x);
		// Timestamp and Time are java.util.Date subclasses, so they are quoted too.
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public void setTimestamp(
			int parameterIndex,
			Timestamp x,
			Calendar cal)
			throws SQLException
	{
		m_wrappedStatement.setTimestamp(parameterIndex,x,cal);
		storeQueryParamValue(parameterIndex,x);
	}

	@Override
	public ParameterMetaData getParameterMetaData()
			throws SQLException
	{
		return m_wrappedStatement.getParameterMetaData();
	}

	@Override
	public void setURL(int parameterIndex, URL x)
			throws SQLException
	{
		m_wrappedStatement.setURL(parameterIndex,x);
	}

	@Override
	public boolean execute(
			String sql,
			int autoGeneratedKeys)
			throws SQLException
	{
		// This overload and the other execute and executeUpdate overloads taking key or column
		// arguments call neither count nor storeQueryParamValue, so they never change the
		// counters.
		return m_wrappedStatement.execute(sql,autoGeneratedKeys);
	}

	@Override
	public boolean execute(
			String sql,
			int[] columnIndexes)
			throws SQLException
	{
		return m_wrappedStatement.execute(sql,columnIndexes);
	}

	@Override
	public boolean execute(
			String sql,
			String[] columnNames)
			throws SQLException
	{
		return m_wrappedStatement.execute(sql,columnNames);
	}

	@Override
	public int executeUpdate(
			String sql,
			int autoGeneratedKeys)
			throws SQLException
	{
		return m_wrappedStatement.executeUpdate(sql,autoGeneratedKeys);
	}

	@Override
	public int executeUpdate(
			String sql,
			int[] columnIndexes)
			throws SQLException
	{
		return m_wrappedStatement.executeUpdate(sql,columnIndexes);
	}

	@Override
	public int executeUpdate(
			String sql,
			String[] columnNames)
			throws SQLException
	{
		return m_wrappedStatement.executeUpdate(sql,columnNames);
	}

	@Override
	public ResultSet getGeneratedKeys()
			throws SQLException
	{
		return m_wrappedStatement.getGeneratedKeys();
	}

	@Override
	public boolean getMoreResults(int current)
			throws SQLException
	{
		return m_wrappedStatement.getMoreResults(current);
	}

	@Override
	public int getResultSetHoldability()
			throws SQLException
	{
		return m_wrappedStatement.getResultSetHoldability();
	}

	@Override
	public void setUnicodeStream(
			int parameterIndex,
			InputStream x,
			int length)
			throws SQLException
	{
		m_wrappedStatement.setUnicodeStream(parameterIndex,x,length);
		storeQueryParamValue(parameterIndex,x);
	}
	
	/**
	 * Rebuilds the SQL by appending, after each text segment between '?' marks, the recorded value
	 * of the next parameter index, starting at 1.
	 */
	public String getQueryString()
	{
		StringBuffer buf=new StringBuffer();
		int count=0;
		// The appended space gives a final segment after a trailing '?', so the loop's last pass
		// can append nothing; trim removes the space again.
		StringTokenizer tok=new StringTokenizer(m_sqlQuery+" ","?");
		while(tok.hasMoreTokens())
		{
			buf.append(tok.nextToken());
			try
			{
				Object value;
				// Values are read from index 1+count because slot 0 is the unused JDBC index 0. If
				// values run out while segments remain, the word null is inserted; after the last
				// segment the empty string is used. Example: "SELECT * FROM t WHERE a=? AND b=?"
				// with setInt(1,5) and setString(2,"x") splits into "SELECT * FROM t WHERE a=", "
				// AND b=" and " ", giving "SELECT * FROM t WHERE a=5 AND b='x'".
				if(m_parameterValues.size()>1+count)
					value=m_parameterValues.get(1+count++);
				else if(tok.hasMoreTokens())
					value=null;
				else
					value="";
				buf.append(""+value);
			}
			catch(Throwable e)
			{
				// if anything goes wrong, append the SQL string instead...
				buf.append(m_sqlQuery);
			}
		}
		return buf.toString().trim();
	}
	
	/**
	 * This method and the following ones up to the reader-only setNClob reject the call with
	 * SQLFeatureNotSupportedException and record nothing; closeOnCompletion and
	 * isCloseOnCompletion at the end still delegate.
	 */
	@Override
	public <T> T unwrap(Class<T> iface)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public boolean isWrapperFor(Class<?> iface)
		throws SQLException
	{
		// Callers probing with isWrapperFor get an exception rather than false, so such checks
		// must catch SQLException.
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setRowId(int parameterIndex, RowId x)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNString(int parameterIndex, String value)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNCharacterStream(
		int parameterIndex,
		Reader value,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNClob(int parameterIndex, NClob value)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setClob(
		int parameterIndex,
		Reader reader,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setBlob(
		int parameterIndex,
		InputStream inputStream,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public boolean isClosed()
		throws SQLException
	{
		// isClosed cannot be used to test the wrapper's state; it throws like the setters around
		// it.
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setPoolable(boolean poolable)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNClob(
		int parameterIndex,
		Reader reader,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public boolean isPoolable()
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setSQLXML(int parameterIndex, SQLXML xmlObject)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setAsciiStream(
		int parameterIndex,
		InputStream x,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setBinaryStream(
		int parameterIndex,
		InputStream x,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setCharacterStream(
		int parameterIndex,
		Reader reader,
		long length)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setAsciiStream(int parameterIndex, InputStream x)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setBinaryStream(int parameterIndex, InputStream x)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setCharacterStream(int parameterIndex, Reader reader)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNCharacterStream(int parameterIndex, Reader value)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setClob(int parameterIndex, Reader reader)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setBlob(int parameterIndex, InputStream inputStream)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public void setNClob(int parameterIndex, Reader reader)
		throws SQLException
	{
		throw new SQLFeatureNotSupportedException("Feature not supported");
	}

	@Override
	public String toString()
	{
		// Lets string concatenation or logging of the wrapper print the SQL with parameter values
		// filled in.
		return getQueryString();
	}

	/**
	 * Keep parameter around so we can log it afterwards.
	 */
	private void storeQueryParamValue(
			int position, 
			Object obj)
	{
		// Strings and any java.util.Date, including the java.sql date types, are quoted; null
		// becomes the word null; other objects use toString, so a BigDecimal 1.50 stays 1.50.
		String stringValue=null;
		if(obj instanceof String
			|| obj instanceof java.util.Date)
			stringValue="'"+obj+"'";
		else if(obj==null)
			stringValue="null";
		else
			stringValue=obj.toString();
		// Pads with null until the index exists. Example: setInt(3,7) on an empty list adds four
		// nulls and sets slot 3 to "7"; positions 1 and 2 then print as null in getQueryString
		// until they are set.
		while(position>=m_parameterValues.size())
			m_parameterValues.add(null);
		m_parameterValues.set(position,stringValue);
	}
	
	/**
	 * Count SQL commands 
	 */
	private void count(String sql)
	{
		// With counting off, the SQL is not examined at all.
		if(s_countSQLCmds==false)
			return;
		// The parameterless execute methods pass null, so the prepared SQL decides the command.
		if(sql==null)
			sql=m_sqlQuery;
		// Leading whitespace is trimmed so the first six characters are the command word; matching
		// ignores case, so select and Select both count as SELECT.
		sql=sql.trim();
		String cmd=sql.substring(0,6);
		// Any other leading word, such as WITH or CREATE, is not counted, and the statement is
		// still executed.
		if(cmd.equalsIgnoreCase("SELECT"))
			s_countSELECT++;
		else if(cmd.equalsIgnoreCase("INSERT"))
			s_countINSERT++;
		else if(cmd.equalsIgnoreCase("UPDATE"))
			s_countUPDATE++;
		else if(cmd.equalsIgnoreCase("DELETE"))
			s_countDELETE++;
	}

	@Override
	public void closeOnCompletion()
		throws SQLException
	{
		// Delegated as is; the wrapper keeps no closing state of its own.
		m_wrappedStatement.closeOnCompletion();
	}

	@Override
	public boolean isCloseOnCompletion()
		throws SQLException
	{
		return m_wrappedStatement.isCloseOnCompletion();
	}
}
