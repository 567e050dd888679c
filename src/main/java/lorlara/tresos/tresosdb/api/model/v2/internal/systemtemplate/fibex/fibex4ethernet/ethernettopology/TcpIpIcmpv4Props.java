/*
 * Keeps two optional ICMPv4 settings, a long TTL and a boolean echo-reply flag, in memory with one
 * validity bit each, and mirrors them to one row of SYS2_TcpIpIcmpv4Props. Each setter records the
 * value and its bit, then calls dbSave, which inserts a row when m_dbId is negative and updates it
 * otherwise; dbLoad reads the columns back with m_dbLoop raised, so its setter calls write
 * nothing. The single EthTcpIpIcmpProps reference is the entity's parent. It is loaded lazily by
 * one join query that fills every cached instance at once, and setting it also keeps the parent's
 * back-link in step. Clearing it deletes this entity's row. The generic model* accessors expose
 * both attributes by name and reject every child and reference name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//CHECKSTYLE:OFF EqualsHashCode
public class TcpIpIcmpv4Props extends AbstractARObject
		 implements IPersistentEntity, ITcpIpIcmpv4Props, IConstants, IModelElementNames {

	// validity bits of the optional attributes (use isValid...() to check)
	private long m_validMask = 0;

	/**
	 * Holds a meaningful TTL only while bit 0 of m_validMask is set; invalidating clears the bit
	 * but leaves the old number here.
	 */
	protected long m_tcpIpIcmpV4Ttl;
	/**
	 * Meaningful only while bit 1 of m_validMask is set; like the TTL, it keeps its last value
	 * after invalidation.
	 */
	protected boolean m_tcpIpIcmpV4EchoReplyEnabled;


	/**
	 * Creates a new instance of the TcpIpIcmpv4Props class.
	 */
	public TcpIpIcmpv4Props()
	{}

	/**
	 * Reports the public interface type, whereas dbGetType reports the implementation class that
	 * the entity cache is keyed by.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {return ITcpIpIcmpv4Props.class;}

	@Override
	public Class< ? > dbGetType()
	{
		// Used as the key for cache.getEntity and for the per-class loaded flag in
		// dbLoadEthTcpIpIcmpProps, so it must stay the concrete class.
		return TcpIpIcmpv4Props.class;
	}

	/**
	 * Loads an instance of class TcpIpIcmpv4Props from the database.
	 * 
	 * @param tresosDB the TresosDB
	 * @param id the id of the new instance
	 * @deprecated
	 */
	@Deprecated
	public TcpIpIcmpv4Props(TresosDB tresosDB, long id)
	{
		// Id and database must both be set before dbLoad, which throws if either is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Issues its own single-row query, because dbLoad() passes no result set.
		dbLoad(); // load from database
	}

	/**
	 * Loads an instance of class TcpIpIcmpv4Props from the database.
	 * The specified result will be placed on the first row, after the id.
	 * 
	 * @param tresosDB the TresosDB
	 * @param id the id of the new instance
	 * @param result the result set to load from
	 * @param attributes all attributes that are loaded from the data model. Required to distinguish invalid attributes.
	 * @deprecated
	 */
	@Deprecated
	public TcpIpIcmpv4Props(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB  = tresosDB;
		m_dbId = id;
		// The caller's result must already be on the row for this id; dbLoad reads columns
		// relative to the positions in attributes.
		dbLoad(result, attributes); // load from the given result set
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early when the database is unchanged, so repeated calls from
		// nonRecursiveSetEthTcpIpIcmpProps do not reach the superclass again.
		if (m_tresosDB==tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table, reusing the statement cached under its name or creating it on
	 * first use. With attributes null, each new instance runs its own attribute query through the
	 * id constructor.
	 */
	public static LinkedHashSet<ITcpIpIcmpv4Props> dbClassLoadTcpIpIcmpv4Props(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement ps = accessor.getPreparedStatement("TcpIpIcmpv4Props_selectIds");
		if (ps==null)
			ps = accessor.createPreparedStatement("TcpIpIcmpv4Props_selectIds", accessor.createSelectIds("SYS2_TcpIpIcmpv4Props", "ID", null, null));
		// The null attribute list makes each newly created instance query its own attribute
		// values.
		return dbClassLoadTcpIpIcmpv4Props(tresosDB, ps, null, recurse);
	}

	public static ITcpIpIcmpv4Props dbClassLoadTcpIpIcmpv4Props(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Builds the select-by-id statement on each call instead of first looking it up by name as
		// the other loaders do.
		PreparedStatement ps = accessor.createPreparedStatement("TcpIpIcmpv4Props_selectClassById", accessor.createSelectRowById("SYS2_TcpIpIcmpv4Props", "ID", null, null));
		try
		{
			// A failure to bind the id is queued as a select error and yields null instead of an
			// exception.
			ps.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ITcpIpIcmpv4Props> loadedClasses = TcpIpIcmpv4Props.dbClassLoadTcpIpIcmpv4Props(tresosDB, ps, null, recurse);
		// Returns the first loaded entity, or null when the id has no row. For example, id 42 with
		// no row gives an empty set and so null.
		return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITcpIpIcmpv4Props> dbClassLoadTcpIpIcmpv4Props(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTcpIpIcmpv4Props(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * When referingIds is non-null, the query's last column must carry the id of the referencing
	 * entity, and each loaded object is paired with that id.
	 */
	public static LinkedHashSet<ITcpIpIcmpv4Props> dbClassLoadTcpIpIcmpv4Props(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ITcpIpIcmpv4Props>> referingIds)
	{
		LinkedHashSet<ITcpIpIcmpv4Props> classes = new LinkedHashSet<ITcpIpIcmpv4Props>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holds the accessor lock so that no other thread reuses the shared prepared statement
			// or result while the rows are read.
			synchronized (accessor)
			{
				ResultSet result = null;
				
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
	
				// the last column of the resultSet will contain the id of the referencing entity
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
	
				while (result.next())
				{
					// A row whose creation hit an SQLException comes back as null and is skipped;
					// its error is already queued.
					ITcpIpIcmpv4Props o = dbClassLoadCreateClassTcpIpIcmpv4Props(tresosDB, result, attributes);
					if (o == null)
						continue;
	
					// The LinkedHashSet keeps query order and holds a cached instance only once
					// even if several rows return it, while referingIds still gets a pair for
					// every row.
					classes.add(o);
					if (referingIds!=null)
						referingIds.add(new Pair<Long,ITcpIpIcmpv4Props>(result.getLong(columns), o));
				}
				// Reached only when no SQLException was thrown while iterating.
				result.close();
			}
			
			// must be done seperately, since recursive loading starts a new request and would overwrite the statement and the result
			if (recurse)
			{
				for (ITcpIpIcmpv4Props o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
	
			return classes;
		}
		catch (SQLException e)
		{
			// Any SQL failure during iteration returns the entities collected so far, not an empty
			// set.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Reuses a cached instance for the id, so one row never maps to two Java objects; only on a
	 * cache miss is a new instance built and registered.
	 */
	private static ITcpIpIcmpv4Props dbClassLoadCreateClassTcpIpIcmpv4Props(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every select used here is the ID.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITcpIpIcmpv4Props o = (ITcpIpIcmpv4Props) accessor.getPersistentEntityCache().getEntity(TcpIpIcmpv4Props.class, id);
			if (o==null)
			{
				if (attributes==null)
					o = new TcpIpIcmpv4Props(tresosDB, id);
				else
					o = new TcpIpIcmpv4Props(tresosDB, id, result, attributes);
	
				// Registered straight after construction so that later loads of the same id in
				// this pass hit the cache.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the attribute values of this entity from the database.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls forces dbLoad to run its own query for this id.
		return dbLoad(null, null);
	}
	
	/**
	 * Loads all attribute values from database of the given entity.
	 * The specified result will be placed on the first row, after the id.
	 * A result set passed in by the caller is not closed here.
	 * 
	 * @param result the result set to load from
	 * @param attributes all attributes that are loaded from the data model. Required to distinguish invalid attributes.
	 * @return true, if successful
	 * @throws TresosDBException the TresosDB exception
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// A transient entity (id -1, for example after dbDelete) cannot be loaded.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either argument is null, a caller-supplied result is ignored and the entity's own
			// single-row query is used instead.
			if (result==null || attributes==null)
			{
				ownQuery = true;
	
				PreparedStatement stmnt = accessor.getPreparedStatement("TcpIpIcmpv4Props_selectClassSingleAttributes");
				// The order of attrs sets the column order: the TTL is column 2 and the echo flag
				// is column 3.
				final String[] attrs = { "tcpIpIcmpV4Ttl", "tcpIpIcmpV4EchoReplyEnabled" };				
				try
				{
					if (stmnt==null)
						stmnt = accessor.createPreparedStatement("TcpIpIcmpv4Props_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TcpIpIcmpv4Props", "ID", null, attrs));

					// Replaces the attributes argument so that the index lookup below matches the
					// query just built.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					
					result = accessor.executeQuery(stmnt);
					if (result==null)
						return false;
					// No row for this id yields false and leaves the fields and validity bits
					// unchanged.
					if (! result.next())
						return false;
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			try
			{
				m_dbLoop = true; // set the dbLoop flag in order to prevent the saving during multiple sets.
								// It is reset at the end of the loop
				int idx = attributes.indexOf("tcpIpIcmpV4Ttl") + 2;
				// The column is the attribute's list position plus 2, because JDBC counts from 1
				// and column 1 is the ID. For example, tcpIpIcmpV4Ttl at position 0 reads column
				// 2. A NULL column type marks the attribute invalid instead of storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setTcpIpIcmpV4Ttl(result.getLong(idx)); else setTcpIpIcmpV4TtlInvalid();
				idx = attributes.indexOf("tcpIpIcmpV4EchoReplyEnabled") + 2;
				// Same mapping for the echo flag: position 1 reads column 3, and a NULL column
				// marks it invalid.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) setTcpIpIcmpV4EchoReplyEnabled(result.getBoolean(idx)); else setTcpIpIcmpV4EchoReplyEnabledInvalid();
	
				// Only a result opened here is closed; a caller's result set stays open for its
				// next row.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Resetting in finally re-enables saving even when reading a column failed.
				m_dbLoop = false;
			}
			// Cleared after every successful load of the attribute columns.
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Loads the referenced entities from the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		
		// There are no childs
		
		dbLoadEthTcpIpIcmpProps(false);
		
	}

	/*
	 *	Save entity to db
	 */
	
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is not written; setters called before the first save only change
		// memory.
		if (m_tresosDB == null || m_dbId < 0) return;
		
		// A null database means the entity's current database is used, and DB_SAVE_BOTH writes
		// both attributes and associations.
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Suppresses the saves that setters trigger while dbLoad fills the fields.
		if (m_dbLoop)
			return;
		
		// An entity that already has a row in one database cannot be saved into a different one.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		// Refs must contain at least one of the DB_SAVE_BOTH bits, or the call throws.
		if ((refs & DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Saving an already persisted entity into an explicit database is a no-op unless only
		// associations are requested; dbSave() passes null and so reaches the update path.
		if (tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS)
			return;  // already saved
	
		// db and parent
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent, taken from the reference, must belong to the same database before any row is
		// written.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Joins an outer transaction if one is open; it begins, commits or rolls back only a
		// transaction it opened itself.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
	
			// The associations-only mode requires an existing row and writes no attribute columns.
			if (refs==DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveEthTcpIpIcmpProps(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0)
			{
				// Insert path: the entity has no row yet, so a new one is created and its
				// generated id adopted.
				PreparedStatement ps = accessor.getPreparedStatement("TcpIpIcmpv4Props_insertSingleAttributes");
				
				try
				{
					if (ps==null)
						ps = accessor.createPreparedStatement("TcpIpIcmpv4Props_insertSingleAttributes", accessor.createInsertRow("SYS2_TcpIpIcmpv4Props", null, new String[] {"tcpIpIcmpV4Ttl", "tcpIpIcmpV4EchoReplyEnabled"}));
	
					// An invalid attribute is written as SQL NULL, which dbLoad maps back to
					// invalid, so validity survives a round trip.
					if (isTcpIpIcmpV4TtlValid())
						ps.setLong(1, getTcpIpIcmpV4Ttl());
					else
						ps.setNull(1, Types.INTEGER);
					if (isTcpIpIcmpV4EchoReplyEnabledValid())
						ps.setBoolean(2, getTcpIpIcmpV4EchoReplyEnabled());
					else
						ps.setNull(2, Types.BOOLEAN);
					// Exactly one inserted row counts as success; any other count queues an error
					// and returns before the commit.
					int updated = accessor.executeUpdate(ps);
					if (updated!=1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id must be known before custom attributes are saved and before
					// the entity is cached under that id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				dbSaveCustomAttributes();
				
				// Caching under the new id lets later loads of this row return this same object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// With DB_SAVE_BOTH the association bit is set, so the parent link goes through
				// dbSetEthTcpIpIcmpProps as well.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					dbSaveEthTcpIpIcmpProps(DB_SAVE_ASSOCIATIONS);
	
			}
			else  // m_dbId >= 0
			{
				// Update path: both attribute columns are rewritten from memory, with the id bound
				// as parameter 3.
				PreparedStatement ps = accessor.getPreparedStatement("TcpIpIcmpv4Props_updateSingleAttributes");
				try
				{
					if (ps == null)
						ps = accessor.createPreparedStatement("TcpIpIcmpv4Props_updateSingleAttributes", accessor.createUpdateRow("SYS2_TcpIpIcmpv4Props", "ID", null, new String[] {"tcpIpIcmpV4Ttl", "tcpIpIcmpV4EchoReplyEnabled"}));
	
					// attributes (single values)
					if (isTcpIpIcmpV4TtlValid())
						ps.setLong(1, getTcpIpIcmpV4Ttl());
					else
						ps.setNull(1, Types.INTEGER);
					if (isTcpIpIcmpV4EchoReplyEnabledValid())
						ps.setBoolean(2, getTcpIpIcmpV4EchoReplyEnabled());
					else
						ps.setNull(2, Types.BOOLEAN);
					// The WHERE parameter comes after the two attribute values in the update
					// statement.
					ps.setLong(3, m_dbId);
	
					int updated = accessor.executeUpdate(ps);
	
					// A count other than one, for example 0 when the row was removed elsewhere,
					// queues an error and returns without committing.
					if (updated != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TcpIpIcmpv4Props"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
			}
	
			// Committed only on the normal path; the early returns above leave the transaction
			// open for the finally block.
			if (!hasTransaction)
				accessor.commitTransaction();
		} 
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally
		{
			// Rolls back a transaction this call opened but did not commit, such as after a failed
			// insert or update count.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Unlinks the parent first, then removes custom attributes and the row, then drops the cache
	 * entry and marks the entity transient.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;
	
		// Clearing a non-null parent goes through nonRecursiveSetEthTcpIpIcmpProps to
		// dbUnsetEthTcpIpIcmpProps, which calls dbDelete again and may finish the whole deletion
		// before control returns here.
		unsetAllEthTcpIpIcmpProps();	
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// remove single attributes
			try
			{
				PreparedStatement ps = accessor.getPreparedStatement("TcpIpIcmpv4Props_removeSingleAttributes");
				if (ps == null)
					ps = accessor.createPreparedStatement("TcpIpIcmpv4Props_removeSingleAttributes", accessor.deleteRowById("SYS2_TcpIpIcmpv4Props", "ID"));
				ps.setLong(1, m_dbId);
				
				// The affected-row count is not checked, so a row that is already gone is not
				// reported.
				accessor.executeUpdate(ps);
			}
			catch (TresosDBException e)
			{
				// A failed delete is only queued; the cache removal and reset below still take
				// place.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} 
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	
		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// With the database cleared and the id at -1, later dbSave calls return at once and dbLoad
		// throws.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() { return TresosDBFactory.getInstance(); }

	// ///////////////////////////////////////////////////////
	// class attributes
	// ///////////////////////////////////////////////////////

	// ---------------------------------------------------------------
	// Attribute tcpIpIcmpV4Ttl : long
	// ---------------------------------------------------------------
	
	
	@Override
	public synchronized void setTcpIpIcmpV4Ttl(long tcpIpIcmpV4Ttl) throws TresosDBException
	{
		// set the value
		m_tcpIpIcmpV4Ttl = tcpIpIcmpV4Ttl;
		// Sets bit 0 to mark the TTL valid; with two attributes, int shifts suffice for the long
		// mask.
		m_validMask |= (1 << 0);  // set the mask of the validity		
	
		// Writes the new value through immediately, unless the entity is transient or dbLoad is
		// running.
		dbSave();
	}
	
	@Override
	public synchronized long getTcpIpIcmpV4Ttl()
	{
		return m_tcpIpIcmpV4Ttl;
	}
	
	/**
	 * Unlike getTcpIpIcmpV4Ttl, refuses to hand out a value whose validity bit is clear.
	 */
	@Override
	public synchronized long getValidTcpIpIcmpV4Ttl() throws TresosDBException
	{
		if(!isTcpIpIcmpV4TtlValid())
		{
			// For example, after setTcpIpIcmpV4TtlInvalid the field still holds the old TTL, yet
			// this call throws.
			throw newInvalidQueryException("TcpIpIcmpV4Ttl");
		}
		return getTcpIpIcmpV4Ttl();
	}
	
	@Override
	public synchronized boolean isTcpIpIcmpV4TtlValid()
	{
		// Tests bit 0 alone, so the echo flag's bit 1 does not affect the result.
		return (m_validMask & (1 << 0)) == (1 << 0);
	}
	
	@Override
	public synchronized boolean isTcpIpIcmpV4TtlOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setTcpIpIcmpV4TtlInvalid() throws TresosDBException
	{
		// Clears only bit 0; the field keeps its value, and dbSave then stores NULL for this
		// column.
		m_validMask &= ~(1 << 0);  // reset the mask of the validity
		
		dbSave();
	}
	
	
	
	
	// ---------------------------------------------------------------
	// Attribute tcpIpIcmpV4EchoReplyEnabled : boolean
	// ---------------------------------------------------------------
	
	
	@Override
	public synchronized void setTcpIpIcmpV4EchoReplyEnabled(boolean tcpIpIcmpV4EchoReplyEnabled) throws TresosDBException
	{
		// set the value
		m_tcpIpIcmpV4EchoReplyEnabled = tcpIpIcmpV4EchoReplyEnabled;
		// Sets bit 1, independent of the TTL's bit 0.
		m_validMask |= (1 << 1);  // set the mask of the validity		
	
		// Persists at once, under the same conditions as the TTL setter.
		dbSave();
	}
	
	@Override
	public synchronized boolean getTcpIpIcmpV4EchoReplyEnabled()
	{
		return m_tcpIpIcmpV4EchoReplyEnabled;
	}
	
	@Override
	public synchronized boolean getValidTcpIpIcmpV4EchoReplyEnabled() throws TresosDBException
	{
		// Throws while bit 1 is clear, even though the getter would return the stale or default
		// false.
		if(!isTcpIpIcmpV4EchoReplyEnabledValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV4EchoReplyEnabled");
		}
		return getTcpIpIcmpV4EchoReplyEnabled();
	}
	
	@Override
	public synchronized boolean isTcpIpIcmpV4EchoReplyEnabledValid()
	{
		return (m_validMask & (1 << 1)) == (1 << 1);
	}
	
	@Override
	public synchronized boolean isTcpIpIcmpV4EchoReplyEnabledOptional()
	{
		return true;
	}
	
	@Override
	public synchronized void setTcpIpIcmpV4EchoReplyEnabledInvalid() throws TresosDBException
	{
		// Clears bit 1 only; the next save writes NULL for the echo column.
		m_validMask &= ~(1 << 1);  // reset the mask of the validity
		
		dbSave();
	}
	
	
	

	// ///////////////////////////////////////////////////////
	// references (no inverse reference)
	// ///////////////////////////////////////////////////////
	
	private IEthTcpIpIcmpProps m_ethTcpIpIcmpProps = null;

	/**
	 * set the referenced EthTcpIpIcmpProps
	 * @param ethTcpIpIcmpProps	the new EthTcpIpIcmpProps
	 */
	protected void setEthTcpIpIcmpProps_(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
	{
		// Protected alias that goes through the full checked setter.
		setEthTcpIpIcmpProps(ethTcpIpIcmpProps);
	}

	/**
	 * get the referenced EthTcpIpIcmpProps
	 * @return EthTcpIpIcmpProps	the referenced EthTcpIpIcmpProps
	 */
	protected EthTcpIpIcmpProps getEthTcpIpIcmpProps_()
	{
		dbLoadEthTcpIpIcmpProps(false);
		// The cast assumes the concrete EthTcpIpIcmpProps class; any other implementation of the
		// interface would throw a ClassCastException.
		return (EthTcpIpIcmpProps)m_ethTcpIpIcmpProps;
	}

	/**
	 * set/unset the referenced to EthTcpIpIcmpProps
	 * @param ethTcpIpIcmpProps	the new EthTcpIpIcmpProps
	 */
	@Override
	public void setEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		// get the informations from database
		dbLoadEthTcpIpIcmpProps(false);
	
		// No change in value ?
		if (m_ethTcpIpIcmpProps == ethTcpIpIcmpProps) return;
	
		// The root-entity and cross-database checks come before anything is changed.
		checkSetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
	
		nonRecursiveSetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
		
	}
	
	/**
	 * Sets the EthTcpIpIcmpProps. If the EthTcpIpIcmpProps is part of the composition, the EthTcpIpIcmpProps is
	 * not removed from its old parent. You must ensure that the old EthTcpIpIcmpProps is not a part of the
	 * composition, before you call this method.
	 * 
	 * @param ethTcpIpIcmpProps the new EthTcpIpIcmpProps
	 * @throws TresosDBException the exception if the setting is not possible
	 */
	public void nonRecursiveSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		// get the informations from database
		dbLoadEthTcpIpIcmpProps(false);
	
		// No change in value ?
		if (m_ethTcpIpIcmpProps == ethTcpIpIcmpProps) return;
	
		// Keeps the previous parent so that its back-link can be cleared and, when unsetting, the
		// row deleted.
		IEthTcpIpIcmpProps old = m_ethTcpIpIcmpProps;
	
		// disconnect from the old ethTcpIpIcmpProps
		if(old instanceof EthTcpIpIcmpProps) {
			((EthTcpIpIcmpProps)old).nonRecursiveSetIcmpV4Props(null);
		}
	
		// Unsetting clears the field before dbUnsetEthTcpIpIcmpProps, so the nested dbDelete finds
		// no parent to unset and deletes the row directly.
		if (ethTcpIpIcmpProps == null)
		{
			m_ethTcpIpIcmpProps = null;
	
			// remove from database
			dbUnsetEthTcpIpIcmpProps(old);
			dbSetTresosDB(null);
		}
		// In the null case this assigns null again, so the block below is skipped.
		m_ethTcpIpIcmpProps = ethTcpIpIcmpProps;
	
		// Adopting a parent first detaches whichever TcpIpIcmpv4Props that parent held, then sets
		// its back-link to this object, so the link stays one-to-one.
		if (m_ethTcpIpIcmpProps != null)
		{
			// disconnect the ethTcpIpIcmpProps from the old icmpV4Props
			if(m_ethTcpIpIcmpProps.getIcmpV4Props() instanceof TcpIpIcmpv4Props)
				((TcpIpIcmpv4Props)m_ethTcpIpIcmpProps.getIcmpV4Props()).nonRecursiveSetEthTcpIpIcmpProps(null);
			
			// connect to the new ethTcpIpIcmpProps
			if(m_ethTcpIpIcmpProps instanceof EthTcpIpIcmpProps)
				((EthTcpIpIcmpProps)m_ethTcpIpIcmpProps).nonRecursiveSetIcmpV4Props(this);
			
			// save in database
			dbSetTresosDB(m_ethTcpIpIcmpProps.dbGetTresosDB());
			// The entity takes the parent's database first, so the reference is recorded against
			// that database.
			dbSetEthTcpIpIcmpProps(m_ethTcpIpIcmpProps);
		}
	}
	
	/**
	 * Only non-null targets are checked; detaching is allowed in every state.
	 */
	private void checkSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		// unsetting is always allowed
		if (ethTcpIpIcmpProps == null) return;
	
		// a persistent entity without parent is a root entity and cannot get a parent
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			// A persistent entity with no parent counts as a root and may not be given one.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
	 
		// both entities are persistent, but in different TresosDBs
		else if (dbGetTresosDB() != null && ethTcpIpIcmpProps.dbGetTresosDB() != null
				 && dbGetTresosDB() != ethTcpIpIcmpProps.dbGetTresosDB())
		{
			// Links between entities of two different databases are refused.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllEthTcpIpIcmpProps() throws TresosDBException
	{
		// Routed through the public setter, so the lazy load and the no-change check run before
		// detaching.
		setEthTcpIpIcmpProps(null);
	}
	

	/**
	 * get the referenced EthTcpIpIcmpProps
	 * @return IEthTcpIpIcmpProps	the referenced EthTcpIpIcmpProps
	 */
	@Override
	public IEthTcpIpIcmpProps getEthTcpIpIcmpProps() throws TresosDBException
	{
		// Ensures the lazy join load has run before the field is read.
		dbLoadEthTcpIpIcmpProps(false);
	
		return m_ethTcpIpIcmpProps;
	}

	/**
	 * get the referenced EthTcpIpIcmpProps, throws if it is not set
	 * @return IEthTcpIpIcmpProps	the referenced EthTcpIpIcmpProps
	 */
	@Override
	public IEthTcpIpIcmpProps getValidEthTcpIpIcmpProps() throws TresosDBException
	{
		// Throws when no parent is linked, whereas getEthTcpIpIcmpProps returns null.
		if(!isEthTcpIpIcmpPropsValid())
		{
			throw newInvalidQueryException("EthTcpIpIcmpProps");
		}
		return getEthTcpIpIcmpProps();
	}

	
	@Override
	public boolean isEthTcpIpIcmpPropsValid() throws TresosDBException {
		dbLoadEthTcpIpIcmpProps(false);
		// Valid just means a parent is linked after the lazy load.
		return m_ethTcpIpIcmpProps != null;
	}
	
	@Override
	public boolean isEthTcpIpIcmpPropsOptional() {
		return true;
	}
	
	
	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		// Default mode writes both sides of the link.
		dbSetEthTcpIpIcmpProps(ethTcpIpIcmpProps, DB_SAVE_BOTH);
	}

	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, int ref) throws TresosDBException 
	{	
	}
	
	
	private void dbUnsetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
	{
		// Unsetting the parent deletes this entity as a whole; the argument is not used.
		dbDelete();
	}

	/// load the reference from the database
	protected void dbLoadEthTcpIpIcmpProps(boolean recurse) throws TresosDBException
	{
		// A transient entity has nothing stored, so its in-memory reference is left unchanged.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor	  = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache   = accessor.getPersistentEntityCache();
			
			synchronized (accessor)

			{
				// The loaded flag is kept per class with key 0, so one join fills the parent link
				// of every cached TcpIpIcmpv4Props; recurse forces the query again.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
					return;
							
				// These are the parent columns read by the join; the referencing TcpIpIcmpv4Props
				// id follows as the last column.
				List<String> dbLoadAttributesEthTcpIpIcmpProps = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("TcpIpIcmpv4Props_dbLoadEthTcpIpIcmpProps");
				try
				{
					if (query == null)
						query = accessor.createPreparedStatement("TcpIpIcmpv4Props_dbLoadEthTcpIpIcmpProps", accessor.createSelectIdsFromJoin("SYS2_EthTcpIpIcmpProps", "ID", null, "SYS2_TcpIpIcmpv4Props", "ID", "TcpIpIcmpv4Props_EthTcpIpIcmpProps_ID", dbLoadAttributesEthTcpIpIcmpProps.toArray(new String[dbLoadAttributesEthTcpIpIcmpProps.size()])));
						
						List<Pair<Long,IEthTcpIpIcmpProps>> referencedIds = new ArrayList<Pair<Long,IEthTcpIpIcmpProps>>();
						// Fills referencedIds with pairs of (TcpIpIcmpv4Props id, parent entity),
						// one per joined row.
						EthTcpIpIcmpProps.dbClassLoadEthTcpIpIcmpProps(m_tresosDB, query, dbLoadAttributesEthTcpIpIcmpProps, recurse, referencedIds);
						// Cleared first, so this entity ends with no parent when no row refers to
						// its id.
						m_ethTcpIpIcmpProps = null;
						// Limits the full class load to once per call; an id still missing after
						// it is skipped.
						boolean isDbClassLoadTcpIpIcmpv4Props = false;
						for (Pair<Long,IEthTcpIpIcmpProps> referencedId : referencedIds)
						{
							long id = referencedId.getFirst();
							// Each pair's first value is looked up as a TcpIpIcmpv4Props id in the
							// cache.
							ITcpIpIcmpv4Props other = (ITcpIpIcmpv4Props)cache.getEntity(dbGetType(), id);
							if (other==null)
							{
								if (!isDbClassLoadTcpIpIcmpv4Props)
								{
									// class is not loaded -> we have to load it
									dbClassLoadTcpIpIcmpv4Props(m_tresosDB, false);
									isDbClassLoadTcpIpIcmpv4Props = true;
									// Looked up again after the full class load has registered
									// every row in the cache.
									other = (ITcpIpIcmpv4Props)cache.getEntity(dbGetType(), id);
								}
							}
							// Assigns the field directly, without the setters, so no back-links or
							// saves are triggered; a null lookup fails the instanceof test.
							if (other instanceof TcpIpIcmpv4Props)
								((TcpIpIcmpv4Props)other).m_ethTcpIpIcmpProps = referencedId.getLast();
						}
	
						// Set only after the whole result has been distributed, so a failed query
						// is retried on the next call.
						cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					// A load failure is queued, and the entity keeps the cleared or partly filled
					// references.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				
			}
		}
	}
	
	
	/// save the reference in the database
	protected void dbSaveEthTcpIpIcmpProps(int ref) throws TresosDBException
	{
		// Only a persistent entity with a linked parent writes the association.
		if (dbIsPersistent() && m_ethTcpIpIcmpProps != null)
			dbSetEthTcpIpIcmpProps(m_ethTcpIpIcmpProps, ref);
	}
	

	// /////////////////////////////////////////////////////////////////////////
	// Generic accessor functions
	// /////////////////////////////////////////////////////////////////////////

	// ++++++++++++++++++++++++++++++++++++++++++++++
	// accessor functions for MODEL persistent entity
	// ++++++++++++++++++++++++++++++++++++++++++++++

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists three possible parent types, although modelGetParent consults only the
		// EthTcpIpIcmpProps reference.
		return Arrays.asList(
				IARPackage.class, IAUTOSAR.class, IEthTcpIpIcmpProps.class				);
	}

	@Override
	public IClassEntity modelGetParent() 
	{
		IClassEntity parent;
		
		// Reading the parent triggers the lazy reference load for persistent entities.
		parent = (IClassEntity)getEthTcpIpIcmpProps();
		if (parent != null) return parent;
		return null;
	}

	public boolean modelHasParent() {
		// Used by checkSetEthTcpIpIcmpProps to tell a root entity from a child.
		return modelGetParent()!=null;
	}
	
	/**
	 * Gives a transient, empty instance with both attributes invalid.
	 */
	@Override
	public IClassEntity newInstance() { return new TcpIpIcmpv4Props(); }

	@Override
	public String modelGetName(IClassEntity entity) {return null;}

	
	// ++++++++++++++++++++++++++++++++++++++++++++++
	// accessor functions for references
	// ++++++++++++++++++++++++++++++++++++++++++++++

	@SuppressWarnings("unchecked")
	public boolean modelAcceptsChilds() { return false; }

	@Override
	public List<String> modelGetChildNames()
	{ 
		// Immutable and empty, because this class defines no child roles.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Returns a new mutable empty list on every call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddChild(String name, IClassEntity child)
	{
		// The switch has only a default branch, so every name throws; a null name throws
		// NullPointerException, as a switch on a null String does.
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// No child names exist, so every query about one is rejected.
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class< ? > modelGetChildType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references are defined, so the name list is empty.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected, because no association reference exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			// The reference queries below reject every name in the same way.
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	
	// ++++++++++++++++++++++++++++++++++++++++++++++
	// accessor functions for attributes
	// ++++++++++++++++++++++++++++++++++++++++++++++

	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// Built on first use and shared by all instances; the list cannot be modified.
		if (s_modelAttributeNames == null)
		{
			final List<String> modelAttributeNames = Arrays.asList("tcpIpIcmpV4Ttl", "tcpIpIcmpV4EchoReplyEnabled" );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		// An attribute that exists but is invalid gives an empty list rather than null. For
		// example, an invalid TTL gives [].
		switch(name) {
		case "tcpIpIcmpV4Ttl":
			if(isTcpIpIcmpV4TtlValid()) results.add(getTcpIpIcmpV4Ttl());
			break;
		case "tcpIpIcmpV4EchoReplyEnabled":
			if(isTcpIpIcmpV4EchoReplyEnabledValid()) results.add(getTcpIpIcmpV4EchoReplyEnabled());
			break;
		// Names must match exactly, case included; any other name throws.
		default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		// Order is TTL then echo flag, and invalid ones are left out, so positions shift: with
		// only the flag valid, the result is just [true] or [false].
		if(isTcpIpIcmpV4TtlValid()) results.add(getTcpIpIcmpV4Ttl());
		if(isTcpIpIcmpV4EchoReplyEnabledValid()) results.add(getTcpIpIcmpV4EchoReplyEnabled());
		
		return results;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void modelAddAttribute(String name, Object value){
		// The value must be a Long or a Boolean respectively. An Integer throws
		// ClassCastException, and null throws NullPointerException on unboxing.
		switch(name) {
			case "tcpIpIcmpV4Ttl":
				setTcpIpIcmpV4Ttl((Long)value);
				break;
			case "tcpIpIcmpV4EchoReplyEnabled":
				setTcpIpIcmpV4EchoReplyEnabled((Boolean)value);
				break;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; removing just marks the attribute invalid and saves.
		switch(name) {
			case "tcpIpIcmpV4Ttl":
				setTcpIpIcmpV4TtlInvalid();
				break;
			case "tcpIpIcmpV4EchoReplyEnabled":
				setTcpIpIcmpV4EchoReplyEnabledInvalid();
				break;
				
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// Both attributes are single-valued.
		switch(name) {
		case "tcpIpIcmpV4Ttl":
			return true;
		case "tcpIpIcmpV4EchoReplyEnabled":
			return true;
		
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
		case "tcpIpIcmpV4Ttl":
			// Reports the primitive types, matching the getter signatures rather than the boxed
			// values taken by modelAddAttribute.
			return Long.TYPE;
		case "tcpIpIcmpV4EchoReplyEnabled":
			return Boolean.TYPE;
		
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	// ++++++++++++++++++++++++++++++++++++++++++++++
	// general Service function
	// ++++++++++++++++++++++++++++++++++++++++++++++

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this entity; the recursive flag is not used
		// here.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyTcpIpIcmpv4Props(this, status);
		}
		else
		{
			if (verifier == null)
			{
				// Without a status object, a missing or incompatible verifier goes unreported.
				if (status!= null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv4Props"));
			}
			else
			{
				if (status!=null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv4Props"));
			}
		}
	}

	/**
	 * @see lorlara.tresos.datamodel2.data.model.ICustomAttributable#getCustomAttributeDefinitions()
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name
		// TcpIpIcmpv4Props.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TcpIpIcmpv4Props");
	}
	
	/**
	 * @see lorlara.tresos.datamodel2.data.model.ICustomAttributable#getCustomAttributeDefinition(java.lang.String)
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Same lookup key as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TcpIpIcmpv4Props", attributeName);
	}
	
}
