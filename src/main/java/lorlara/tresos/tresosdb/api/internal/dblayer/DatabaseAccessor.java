/*
 * Wraps one JDBC connection to an SQLite database and builds the SQL the persistence layer runs,
 * as prepared statements with ? placeholders assembled from table and column names. Every builder
 * ends in createPreparedStatement(String). Callers may keep the results in a map under a key of
 * their choosing, then run them through executeQuery, executeUpdate or executeBatch, which echo
 * the statement in Eclipse debug mode and turn SQLException into TresosDBException. Transactions
 * follow the connection's auto-commit flag: beginTransaction turns it off, and commitTransaction
 * turns it on again and then runs the registered post-commit hooks. The VersionInfo table stores
 * version values per tag and, in its newer layout, per model type; reading handles both layouts,
 * and writing moves the table to the newer one.
 */
package lorlara.tresos.tresosdb.api.internal.dblayer;

import lorlara.tresos.lib2.console.ConsoleService;
import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.TresosDB;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.ListenerList;
import org.eclipse.core.runtime.Platform;

public class DatabaseAccessor {

  /**
   * Name of the version table and its three columns. Every VersionInfo query in this class is
   * built from these constants, so renaming one changes reading, writing and recreating the table
   * together.
   */
  public static final String TABLE_VERSION_INFO = "VersionInfo";
  public static final String COLUMN_VERSION_INFO_TAG = "tag";
  public static final String COLUMN_VERSION_INFO_MODEL = "model";
  public static final String COLUMN_VERSION_INFO_VALUE = "value";
  /**
   * Values stored in the tag column. VersionAutosar holds major.minor as a decimal; the other tags
   * hold the whole numbers written by setVersionInfo.
   */
  public static final String VERSION_AUTOSAR = "VersionAutosar";
  public static final String VERSION_META_MODEL = "VersionMetaModel";
  public static final String VERSION_META_MODEL_1 = "VersionModel"; // Meta model tag used when VersionInfo has no model column
  public static final String VERSION_MAPPING = "VersionMapping";

  /**
   * Null before connect succeeds and again after close(). isClosed() tests only this field, and
   * every other method assumes a live connection.
   */
  private Connection                   m_connection     = null;
  /**
   * Handed out by getPersistentEntityCache. This class never reads or fills it, and reConnect
   * keeps it.
   */
  private PersistentEntityCache        m_cache          = new PersistentEntityCache();
  /**
   * Prepared lazily by queryId and reused. reConnect resets it because a statement belongs to the
   * connection that prepared it.
   */
  private PreparedStatement            m_selectId       = null;
  /**
   * Statements cached under caller-chosen keys by createPreparedStatement(type, statement).
   * Statements from the builders are stored here only when a caller registers them, and only
   * reConnect empties the map.
   */
  private HashMap<String, PreparedStatement> m_statements     = new HashMap<String, PreparedStatement>();
  /**
   * Runnables run after each successful commitTransaction. They are not run on rollback.
   */
  private ListenerList<Runnable> postCommitHooks = new ListenerList<>();

  /**
   * Creates a new instance, making a connection to the data
   * base.
   * 
   * @param driverClass the JDBC driver class to load.
   * @param connectionString the connectionString needed to connect to the data
   *          base.
   */
  public DatabaseAccessor( String driverClass, String connectionString )
      throws TresosDBException {
    // TresosDBException is unchecked, since connect throws it without declaring it. A missing
    // driver or a refused connection therefore fails construction outright.
    connect( driverClass, connectionString );
  }

  /**
   * Null is ignored, so an optional hook can be passed without a check. A hook stays registered
   * across commits until unregisterPostCommitHook removes it.
   */
  public void registerPostCommitHook( Runnable postCommitHook ) {
    if ( postCommitHook != null ) {
      this.postCommitHooks.add( postCommitHook );
    }
  }

  /**
   * Passing null, or a hook that was never registered, leaves the hook list as it is.
   */
  public void unregisterPostCommitHook( Runnable postCommitHook ) {
    if ( postCommitHook != null ) {
      this.postCommitHooks.remove( postCommitHook );
    }
  }

  private void connect( String driverClass, String connectionString ) {
    try {
      // Loading the driver class lets the driver register itself with DriverManager, which then
      // picks it by the connection string.
      Class.forName( driverClass );
    } catch ( ClassNotFoundException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to access database driver: " + e.getMessage(), e );
    }

    try {
      m_connection = DriverManager.getConnection( connectionString );
      // Auto-commit on is the "no transaction" state: hasTransaction() reports false until
      // beginTransaction.
      m_connection.setAutoCommit( true );
      PreparedStatement statement = createPreparedStatement( "pragma temp_store = memory" );
      statement.execute();
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to create connection: " + e.getMessage(), e );
    }

  }

  public Connection getConnection() {
    return m_connection;
  }

  /**
   * Closes the connection to the underlying data base.
   */
  public void close() {
    // Errors from closing are ignored, so the field is always reset and isClosed() turns true even
    // if the driver complains. m_statements is not cleared here.
    try {
      m_connection.close();
    } catch ( SQLException e ) {
    }
    m_connection = null;
  }

  public boolean isClosed() {
    return m_connection == null;
  }

  public PersistentEntityCache getPersistentEntityCache() {
    return m_cache;
  }

  public boolean hasTransaction() {
    try {
      // A transaction counts as open exactly while auto-commit is off: beginTransaction sets that
      // state, and commitTransaction and rollbackTransaction undo it.
      return ! m_connection.getAutoCommit();
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to with hasTransaction: " + e.getMessage(), e );
    }
  }

  public void beginTransaction() throws TresosDBException {
    try {
      // From here on, statements collect in one driver transaction until commit or rollback.
      // Calling it again while already off is a no-op under JDBC rules.
      m_connection.setAutoCommit( false );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to begin transaction: " + e.getMessage(), e );
    }
  }

  public void commitTransaction() throws TresosDBException {
    try {
      // Under JDBC, switching auto-commit on during a transaction commits it, so commit() is never
      // called directly. With no open transaction nothing is committed, but the hooks below still
      // run.
      m_connection.setAutoCommit( true );
      // Hooks run only if the commit succeeded. They run over the array snapshot from
      // getListeners, so a hook may unregister itself. A RuntimeException from a hook skips the
      // remaining hooks and reaches the caller.
      for ( Object commitHook : this.postCommitHooks.getListeners() ) {
        ((Runnable) commitHook).run();
      }
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to commit transaction: " + e.getMessage(), e );
    }
  }

  /**
   * Drops the open transaction and switches auto-commit back on, so hasTransaction() is false
   * again.
   */
  public void rollbackTransaction() throws TresosDBException {
    try {
      // Rollback must come before auto-commit is switched on, because switching it on first would
      // commit the pending work instead of discarding it.
      m_connection.rollback();
      m_connection.setAutoCommit( true );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Failed to rollback transaction: " + e.getMessage(), e );
    }
  }

  /**
   * Returns the statement cached under this key, or null if none was registered or reConnect has
   * cleared the map.
   */
  public PreparedStatement getPreparedStatement( String type ) {
    return m_statements.get( type );
  }

  /**
   * The first registration wins. If the key is taken, the cached statement comes back and the
   * passed one is neither stored nor closed, so callers must use the returned reference. A null
   * statement fails the Eclipse assertion before the map is touched.
   */
  public PreparedStatement createPreparedStatement( String type, PreparedStatement statement ) {
    Assert.isNotNull( statement, "statement must not be null" );
    PreparedStatement p = m_statements.get( type );
    if ( p != null ) {
      return p;
    } else {
      m_statements.put( type, statement );
      return statement;
    }
  }

  /**
   * Parameters must be bound beforehand, and the caller owns the returned ResultSet and must close
   * it.
   */
  public ResultSet executeQuery( PreparedStatement statement ) throws TresosDBException {
    try {
      debug( statement );
      return statement.executeQuery();
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot execute query: " + e.getMessage(), e );
    }
  }

  /**
   * Returns the driver's count of affected rows.
   */
  public int executeUpdate( PreparedStatement statement ) throws TresosDBException {
    try {
      debug( statement );
      return statement.executeUpdate();
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot execute update: " + e.getMessage(), e );
    }
  }

  /**
   * Runs the batch the caller built with addBatch. The per-command counts are discarded, and a
   * failure reports the same message as executeUpdate.
   */
  public void executeBatch( PreparedStatement statement ) throws TresosDBException {
    try {
      debug( statement );
      statement.executeBatch();
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot execute update: " + e.getMessage(), e );
    }
  }

  /**
   * Reads one version value as a float. It returns -1 when the metadata cannot be read, when no
   * row matches, or when a SQL call fails. factory is consulted only in the newer layout.
   */
  public float getVersionInfo( ITresosDBFactory factory, String id ) {
    try {
      // The column lookup tells the layouts apart. Null means the metadata failed. An empty list
      // means there is no model column: the older layout, or no table at all, in which case the
      // query below fails and yields -1. One name means the newer layout.
      List<String> columns = getColumns( DatabaseAccessor.TABLE_VERSION_INFO,
          DatabaseAccessor.COLUMN_VERSION_INFO_MODEL );
      if ( columns == null ) {
        return - 1;
      }
      ResultSet result = null;
      if ( columns.size() == 0 ) {
        // In the older layout the meta-model version sits under the tag VersionModel, so only that
        // lookup is renamed; other ids are used unchanged.
        if ( DatabaseAccessor.VERSION_META_MODEL.equals( id ) ) {
          id = DatabaseAccessor.VERSION_META_MODEL_1;
        }
        result = m_connection.createStatement().executeQuery(
            "SELECT " + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " FROM "
                + DatabaseAccessor.TABLE_VERSION_INFO + " WHERE "
                + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + " = '" + id + "'" );
      } else {
        // In the newer layout both tag and model type must match. For example, id VersionMapping
        // with model type X selects value FROM VersionInfo WHERE tag = 'VersionMapping' AND model
        // = 'X'.
        result = m_connection.createStatement().executeQuery(
            "SELECT " + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " FROM "
                + DatabaseAccessor.TABLE_VERSION_INFO + " WHERE "
                + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + " = '" + id + "'" + " AND "
                + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + " = '"
                + factory.getModelType() + "'" );
      }
      if ( result == null ) {
        return - 1;
      }
      try {
        // Only the first matching row is read. A stored 4.2 comes back as 4.2f.
        if ( result.next() ) {
          return result.getFloat( 1 );
        }
        return - 1;
      } finally {
        result.close();
      }
    } catch ( SQLException e ) {
      return - 1;
    }
  }

  /**
   * Collects the value of every VersionAutosar row, across all model types, each read through
   * getInt. Any exception ends the loop, and the values read so far are returned. An unreadable
   * table therefore yields an empty array rather than an error.
   */
  public int[] getAutosarVersions() {
    List<Integer> versions = new ArrayList<Integer>();
    ResultSet result = null;
    try {
      result = m_connection.createStatement().executeQuery(
          "SELECT " + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " FROM "
              + DatabaseAccessor.TABLE_VERSION_INFO + " WHERE "
              + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + " = '"
              + DatabaseAccessor.VERSION_AUTOSAR + "'" );
      if ( result != null ) {
        while ( result.next() ) {
          versions.add( result.getInt( 1 ) );
        }
      }
    } catch ( Exception e ) {
    } finally {
      try {
        if ( result != null ) {
          result.close();
        }
      } catch ( SQLException e ) {
      }
    }

    // Unboxes into a primitive array, of length 0 when nothing was read.
    int[] ret = new int[ versions.size() ];
    for ( int i = 0; i < versions.size(); i++ ) {
      ret[ i ] = versions.get( i ).intValue();
    }
    return ret;
  }

  public void setVersionInfo( TresosDB tresosDB, int metaModelVersion, int mappingVersion,
      Version autosarVersion ) throws TresosDBException {
    // Only rows of this model type are touched in the newer layout, so version rows of other model
    // types survive a rewrite.
    String modelType = tresosDB.getFactory().getModelType();

    // check if table uses model columns
    List<String> columns = getColumns( DatabaseAccessor.TABLE_VERSION_INFO,
        DatabaseAccessor.COLUMN_VERSION_INFO_MODEL );
    // The model column exists only when the list has exactly one entry. Both null (metadata
    // failure) and an empty list lead to the branch that drops the table and recreates it with the
    // model column, which loses every existing row.
    if ( columns != null && columns.size() == 1 ) {
      executeUpdate( "DELETE FROM " + DatabaseAccessor.TABLE_VERSION_INFO + " WHERE "
          + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + " = '" + modelType + "'" );
    } else {
      // recreate table with additional model column
      executeUpdate( "DROP TABLE " + DatabaseAccessor.TABLE_VERSION_INFO );
      // The new schema has tag, model and value, the columns that the newer-layout branch of
      // getVersionInfo filters on.
      executeUpdate( "CREATE TABLE " + DatabaseAccessor.TABLE_VERSION_INFO + "( "
          + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + " VARCHAR NOT NULL, "
          + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + "  VARCHAR NOT NULL, "
          + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " DOUBLE, PRIMARY KEY ( "
          + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + " )" + " )" );
    }
    // Values are spliced into the SQL text. For example, major 4 and minor 2 give the numeric
    // literal 4.2 in the DOUBLE column, which getVersionInfo reads back as a float.
    executeUpdate( "INSERT INTO " + DatabaseAccessor.TABLE_VERSION_INFO + " ( "
        + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " ) VALUES ( '"
        + DatabaseAccessor.VERSION_AUTOSAR + "', '" + modelType + "', "
        + autosarVersion.getMajor() + "." + autosarVersion.getMinor() + " )" );
    executeUpdate( "INSERT INTO " + DatabaseAccessor.TABLE_VERSION_INFO + "( "
        + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " ) VALUES ( '"
        + DatabaseAccessor.VERSION_META_MODEL + "', '" + modelType + "', "
        + metaModelVersion + " )" );
    executeUpdate( "INSERT INTO " + DatabaseAccessor.TABLE_VERSION_INFO + "( "
        + DatabaseAccessor.COLUMN_VERSION_INFO_TAG + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_MODEL + ", "
        + DatabaseAccessor.COLUMN_VERSION_INFO_VALUE + " ) VALUES ( '"
        + DatabaseAccessor.VERSION_MAPPING + "', '" + modelType + "', " + mappingVersion
        + " )" );
  }

  /**
   * Prepares a one-off statement for fixed SQL text and runs it through
   * executeUpdate(PreparedStatement) so that it is logged. The statement is not cached. An
   * SQLException, including the one raised by the null guard, becomes TresosDBException.
   */
  private void executeUpdate( String statement ) throws TresosDBException {
    try {
      PreparedStatement dropTableStatement = createPreparedStatement( statement );
      if ( dropTableStatement == null ) {
        throw new SQLException( "Cannot create query " + statement );
      }
      executeUpdate( dropTableStatement );
    } catch ( SQLException ex ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot run query: " + ex.getMessage(), ex );
    }
  }

  /**
   * Lists the names of the columns of tableName that match columnPattern, using JDBC metadata
   * without a catalog or schema filter. The pattern follows the metadata wildcard rules, so a
   * plain name such as model matches only that column. The result is empty when the table or
   * column is absent, and null when a metadata call fails; callers treat these as two different
   * cases.
   */
  private List<String> getColumns( String tableName, String columnPattern ) {
    List<String> columns = new ArrayList<String>();
    try {
      ResultSet r = m_connection.getMetaData().getColumns( null, null, tableName,
          columnPattern );
      try {
        while ( r.next() ) {
          columns.add( r.getString( "COLUMN_NAME" ) );
        }
      } catch ( SQLException ex ) {
        columns = null;
      } finally {
        // The metadata result set is closed even when reading it fails partway.
        r.close();
      }
    } catch ( SQLException ex ) {
      columns = null;
    }

    return columns;
  }

  /**
   * Builds a select of all rows with no parameters. The id comes first, then the optional
   * discriminator, then the attributes, sorted by id. For example, table T, id id, discriminator
   * kind and attributes a, b give SELECT id, kind, a, b FROM T ORDER BY id ASC. Null or empty
   * attributeNames add no columns.
   */
  public PreparedStatement createSelectRows( String tableName, String idAttributeName,
      String discriminatorAttributeName, String[] attributeNames )
      throws TresosDBException {
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", " );
        attributeQuery.append( attributeName );
      }
    }
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", " + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
        "SELECT " + idAttributeName + discriminatorAttributeName
          + attributeQuery + " FROM " + tableName
          + " ORDER BY " + idAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  public PreparedStatement createSelectRowById( String tableName, String idAttributeName,
      String discriminatorAttributeName, String[] attributeNames )
          throws TresosDBException {
    // This overload orders by the id column itself.
    return createSelectRowById( tableName, idAttributeName,
        discriminatorAttributeName, idAttributeName, attributeNames );
  }

  /**
   * Same column layout as createSelectRows, limited to rows whose id equals parameter 1 and sorted
   * by orderByAttributeName. For example, with order column pos it gives ... FROM T WHERE id = ?
   * ORDER BY pos ASC.
   */
  public PreparedStatement createSelectRowById( String tableName, String idAttributeName,
      String discriminatorAttributeName, String orderByAttributeName,
      String[] attributeNames ) throws TresosDBException {
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", " );
        attributeQuery.append( attributeName );
      }
    }
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", " + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
        "SELECT " + idAttributeName + discriminatorAttributeName
          + attributeQuery + " FROM " + tableName
          + " WHERE " + idAttributeName + " = ? "
          + " ORDER BY " + orderByAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Same columns, but parameter 1 binds foreignKeyName, so all rows pointing at one parent come
   * back in id order.
   */
  public PreparedStatement createSelectRowByFk( String tableName, String idAttributeName,
      String discriminatorAttributeName, String foreignKeyName, String[] attributeNames )
          throws TresosDBException {
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", " );
        attributeQuery.append( attributeName );
      }
    }
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", " + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
        "SELECT " + idAttributeName + discriminatorAttributeName
          + attributeQuery + " FROM " + tableName
          + " WHERE " + foreignKeyName + " = ? "
          + " ORDER BY " + idAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Selects all rows with no parameters, adding the foreign key as the last column after the
   * attributes. For example, SELECT id, kind, a, fk FROM T ORDER BY id ASC.
   */
  public PreparedStatement createSelectRow( String tableName, String idAttributeName,
      String discriminatorAttributeName, String foreignKeyName, String[] attributeNames )
          throws TresosDBException {
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", " );
        attributeQuery.append( attributeName );
      }
    }
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", " + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
          "SELECT " + idAttributeName + discriminatorAttributeName
            + attributeQuery + ", " + foreignKeyName + " FROM " + tableName
            + " ORDER BY " + idAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Has no discriminator column. Parameter 1 binds foreignKeyName1 and parameter 2 binds
   * foreignKeyName2, and both must match.
   */
  public PreparedStatement createSelectRowByFk2( String tableName, String idAttributeName,
      String foreignKeyName1, String foreignKeyName2, String[] attributeNames )
          throws TresosDBException {
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", " );
        attributeQuery.append( attributeName );
      }
    }
    try {
      return createPreparedStatement( 
          "SELECT " + idAttributeName + attributeQuery + " FROM " + tableName
            + " WHERE " + foreignKeyName1 + " = ? "
            + " AND " + foreignKeyName2 + " = ? "
            + " ORDER BY " + idAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  public PreparedStatement createSelectIds( String tableName, String idAttributeName,
      String discriminatorAttributeName, String whereClause )
      throws TresosDBException {
    // whereClause is inserted verbatim between the table and ORDER BY, so it must bring its own
    // WHERE keyword and any ? it uses. Null gives SELECT id FROM T  ORDER BY id ASC.
    if ( whereClause == null ) {
      whereClause = "";
    }
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", " + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
        "SELECT " + idAttributeName + discriminatorAttributeName
        + " FROM " + tableName + " " + whereClause
        + " ORDER BY " + idAttributeName + " ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  public PreparedStatement createSelectIdsFromJoinById( String primaryTableName,
      String primaryKeyName, String discriminatorAttributeName, String joinTableName,
      String otherForeignKeyName, String thisForeignKeyName )
      throws TresosDBException {
    // Delegates to the overload below with no extra attribute columns.
    return createSelectIdsFromJoinById( primaryTableName, primaryKeyName,
        discriminatorAttributeName, joinTableName, otherForeignKeyName,
        thisForeignKeyName, null );
  }

  /**
   * Reads the primary-table rows (alias A) that are linked through a link table (alias J) to one
   * owner bound as parameter 1, ordered by J's SQLite rowid. For example, primary table P with key
   * id and link columns owner and item give SELECT A.id FROM P AS A, L AS J WHERE A.id = J.item
   * AND J.owner = ? ORDER BY J._ROWID_ ASC.
   */
  public PreparedStatement createSelectIdsFromJoinById( String primaryTableName,
      String primaryKeyName, String discriminatorAttributeName, String joinTableName,
      String otherForeignKeyName, String thisForeignKeyName, String[] attributeNames )
      throws TresosDBException {
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", A." + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", A." );
        attributeQuery.append( attributeName );
      }
    }
    try {
      return createPreparedStatement( 
        "SELECT A." + primaryKeyName + discriminatorAttributeName
          + attributeQuery.toString()
          + " FROM " + primaryTableName + " AS A, " + joinTableName + " AS J "
          + " WHERE A." + primaryKeyName + " = J." + thisForeignKeyName
          + " AND J." + otherForeignKeyName + " = ? "
          + " ORDER BY J._ROWID_ ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * The same join over every link row, with no parameter. J's otherForeignKeyName comes last, so
   * each result row names the owner it belongs to, still in J rowid order.
   */
  public PreparedStatement createSelectIdsFromJoin( String primaryTableName,
      String primaryKeyName, String discriminatorAttributeName, String joinTableName,
      String otherForeignKeyName, String thisForeignKeyName, String[] attributeNames )
          throws TresosDBException {
    if ( discriminatorAttributeName != null ) {
      discriminatorAttributeName = ", A." + discriminatorAttributeName;
    } else {
      discriminatorAttributeName = "";
    }
    StringBuffer attributeQuery = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        attributeQuery.append( ", A." );
        attributeQuery.append( attributeName );
      }
    }

    try {
      return createPreparedStatement( 
        "SELECT A." + primaryKeyName + discriminatorAttributeName
          + attributeQuery.toString()
          + ", J." + otherForeignKeyName + " FROM " + primaryTableName + " AS A, "
          + joinTableName + " AS J "
          + " WHERE A." + primaryKeyName + " = J." + thisForeignKeyName
          + " ORDER BY J._ROWID_ ASC" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  public PreparedStatement createInsertRow( String tableName,
      String discriminatorAttributeName, String[] attributeNames )
      throws TresosDBException {
    // The placeholders follow column order: the discriminator first if given, then the attributes.
    // For example, kind with a and b gives INSERT INTO T ( kind, a, b ) VALUES (?, ?, ? ). With no
    // columns at all it falls back to DEFAULT VALUES. queryId can then fetch the new rowid.
    StringBuffer attributeList = new StringBuffer();
    StringBuffer valueList = new StringBuffer();
    if ( discriminatorAttributeName != null ) {
      attributeList.append( discriminatorAttributeName );
      valueList.append( "?" );
    }
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        // The separator depends on the current list length, so the list comes out right whether or
        // not the discriminator opened it.
        if ( attributeList.length() != 0 ) {
          attributeList.append( ", " );
        }
        attributeList.append( attributeName );
        valueList.append( valueList.length() != 0 ? ", ?" : "?" );
      }
    }
    try {
      if ( attributeList.length() == 0 ) {
        return createPreparedStatement( 
          "INSERT INTO " + tableName + " DEFAULT VALUES" );
      } else {
        return createPreparedStatement( 
          "INSERT INTO " + tableName + " ( " + attributeList + " ) "
            + "VALUES (" + valueList + " )" );
      }
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Creates an INSERT OR REPLACE statement for the given attributes.
   * 
   * @param tableName The table to insert into
   * @param attributeNames The attributes names to insert
   * @throws TresosDBException
   * @return The prepared Statement
   */
  public PreparedStatement createInsertOverwriteRow( String tableName,
      String[] attributeNames )
          throws TresosDBException {
    // Takes no discriminator, unlike createInsertRow. Under SQLite's INSERT OR REPLACE, an
    // existing row that clashes on a unique key is deleted and replaced instead of failing the
    // insert.
    StringBuffer attributeList = new StringBuffer();
    StringBuffer valueList = new StringBuffer();
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        if ( attributeList.length() != 0 ) {
          attributeList.append( ", " );
        }
        attributeList.append( attributeName );
        valueList.append( valueList.length() != 0 ? ", ?" : "?" );
      }
    }
    try {
      if ( attributeList.length() == 0 ) {
        return createPreparedStatement( 
          "INSERT OR REPLACE INTO " + tableName + " DEFAULT VALUES" );
      } else {
        return createPreparedStatement( 
          "INSERT OR REPLACE INTO " + tableName + " ( " + attributeList + " ) "
            + "VALUES (" + valueList + " )" );
      }
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  public PreparedStatement createUpdateRow( String tableName, String idAttributeName,
      String discriminatorAttributeName, String[] attributeNames )
      throws TresosDBException {
    // The SET parameters come first: the discriminator if given, then the attributes, with the id
    // bound last. For example, kind and a give UPDATE T SET kind = ?, a = ? WHERE id  = ?, with
    // the id at index 3.
    StringBuffer updateClause = new StringBuffer();
    if ( discriminatorAttributeName != null ) {
      updateClause.append( discriminatorAttributeName );
      updateClause.append( " = ?" );
    }
    if ( attributeNames != null && attributeNames.length > 0 ) {
      for ( String attributeName : attributeNames ) {
        if ( updateClause.length() != 0 ) {
          updateClause.append( ", " );
        }
        updateClause.append( attributeName );
        updateClause.append( " = ?" );
      }
    }
    if ( discriminatorAttributeName == null ) {
      discriminatorAttributeName = "";
    }
    try {
      return createPreparedStatement( 
        "UPDATE " + tableName + " SET " + updateClause
          + " WHERE " + idAttributeName + "  = ?" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Binds a single parameter, the id of the row to delete.
   */
  public PreparedStatement deleteRowById( String tableName, String idAttributeName )
      throws TresosDBException {

    try {
      return createPreparedStatement( 
        "DELETE FROM " + tableName
          + " WHERE " + idAttributeName + "  = ?" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Parameter 1 binds idAttributeName1 and parameter 2 binds idAttributeName2, and a row is
   * deleted only when both match.
   */
  public PreparedStatement deleteRowById2( String tableName, String idAttributeName1,
      String idAttributeName2 )
          throws TresosDBException {

    try {
      return createPreparedStatement( 
        "DELETE FROM " + tableName
          + " WHERE " + idAttributeName1 + "  = ? AND "
          + idAttributeName2 + " = ?" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Three parameters, bound in the order of the three column names, and all must match.
   */
  public PreparedStatement deleteRowById3( String tableName, String idAttributeName1,
      String idAttributeName2, String idAttributeName3 )
          throws TresosDBException {

    try {
      return createPreparedStatement( 
        "DELETE FROM " + tableName
          + " WHERE " + idAttributeName1 + "  = ? AND "
          + idAttributeName2 + " = ? AND "
          + idAttributeName3 + " = ?" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Deletes rows whose idAttributeName1 equals parameter 1 and whose idAttributeName2 value is
   * absent from tableName2's idAttributeName3 column. For example, a row holding 7 goes if no row
   * of tableName2 holds 7. Under SQL rules, one NULL in that column makes NOT IN never true, so
   * nothing is deleted.
   */
  public PreparedStatement deleteRowByExclusionSelect( String tableName, String idAttributeName1,
      String idAttributeName2, String tableName2, String idAttributeName3 )
          throws TresosDBException {

    try {
      return createPreparedStatement( 
        "DELETE FROM " + tableName
          + " WHERE " + idAttributeName1 + "  = ? AND "
          + idAttributeName2 + " NOT IN ( SELECT "
          + idAttributeName3 + " FROM " + tableName2 + " )" );
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Returns the rowid of the most recent insert on this connection, so it must run right after
   * that insert, before any other insert. The statement is prepared once and reused until
   * reConnect. An empty result becomes TresosDBException.
   */
  public long queryId() throws TresosDBException {
    try {
      ResultSet result = null;
      try {
        if ( m_selectId == null ) {
          m_selectId = createPreparedStatement( "SELECT last_insert_rowid()" );
        }
        result = m_selectId.executeQuery();
        if ( result.next() ) {
          return result.getLong( 1 );
        } else {
          throw new TresosDBException( TresosDBException.CODE_DATABASE, "Cannot query id" );
        }
      } finally {
        if ( result != null ) {
          result.close();
        }
      }
    } catch ( SQLException e ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot create statement: " + e.getMessage(), e );
    }
  }

  /**
   * Every statement builder in this class ends here. In Eclipse debug mode it hands back a
   * LoggablePreparedStatement built from the connection and the SQL, instead of the driver's own
   * statement.
   */
  public PreparedStatement createPreparedStatement( String sqlStatement )
      throws SQLException {
    if ( Platform.inDebugMode() ) {
      return new LoggablePreparedStatement( m_connection, sqlStatement );
    }
    return m_connection.prepareStatement( sqlStatement );
  }

  /**
   * Resolves the console stream on every call, unlike the statement variant, and swallows every
   * exception.
   */
  private void debug( String message ) {
    try {
      if ( Platform.inDebugMode() ) {
        OutputStream os = ConsoleService.INSTANCE.getOutputStream( "Console" );
        PrintStream ps = null;
        if ( os != null ) {
          ps = (os instanceof PrintStream) ? (PrintStream) os : new PrintStream( os );
          ps.println( message );
        }
      }
    } catch ( Exception e ) { }
  }

  /**
   * Shared by all instances. It is resolved from the console at the first log in debug mode and
   * then reused; while the console yields no stream it stays null and the lookup is retried on the
   * next call.
   */
  static PrintStream s_logStream = null;

  /**
   * Prints statement.toString() in debug mode. RuntimeExceptions are swallowed, so logging never
   * changes the outcome of the statement run right after.
   */
  private void debug( PreparedStatement statement ) {
    try {
      if ( Platform.inDebugMode() ) {
        if ( s_logStream == null ) {
          OutputStream os = ConsoleService.INSTANCE.getOutputStream( "Console" );
          s_logStream = os != null
              ? (os instanceof PrintStream) ? (PrintStream) os : new PrintStream( os )
              : null;
        }
        if ( s_logStream != null ) {
          s_logStream.println( statement.toString() );
        }
      }
    } catch ( RuntimeException e ) { }
  }

  /**
   * Forgets every statement prepared on the old connection, including the one queryId uses, before
   * connecting again. getPreparedStatement returns null for every key until callers register
   * statements again. The hooks and the entity cache are kept.
   */
  public void reConnect( String driverClass, String connectionString ) {
    m_selectId = null;
    m_statements.clear();
    connect( driverClass, connectionString );
  }

  /**
   * Makes dbFile reachable on this connection under the schema name dbName, so its tables can be
   * named as dbName.table. dbName goes into the SQL as written. A failure keeps only the driver's
   * message, not the exception as cause.
   */
  public void attachDb( File dbFile, String dbName ) throws TresosDBException {
    Statement stat = null;
    try {
      stat = getConnection().createStatement();
      // quotes in the path must be doubled inside the SQL string literal
      stat.execute( "ATTACH DATABASE '" + dbFile.getAbsolutePath().replace( "'", "''" ) + "' AS " + dbName );
    } catch ( SQLException ex ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot connect Database: " + ex.getLocalizedMessage() );
    } finally {
      if ( stat != null ) {
        try {
          stat.close();
        } catch ( SQLException e ) {
        }
      }
    }
  }

  /**
   * Undoes attachDb for the same dbName. The statement is closed whether or not the detach
   * succeeds.
   */
  public void detachDb( String dbName ) throws TresosDBException {
    Statement stat = null;
    try {
      stat = getConnection().createStatement();
      stat.execute( "DETACH DATABASE " + dbName );
    } catch ( SQLException ex ) {
      throw new TresosDBException( TresosDBException.CODE_DATABASE,
          "Cannot disconnect Database: " + ex.getLocalizedMessage() );
    } finally {
      if ( stat != null ) {
        try {
          stat.close();
        } catch ( SQLException e ) {
        }
      }
    } 
  }
}
