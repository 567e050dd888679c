/*
 * Maps one local MACsec KaY properties entity onto a row of SYS2_MacSecLocalKayProps and keeps its
 * four scalar attributes in memory. Every setter writes the whole row again through dbSave. The
 * static dbClassLoad... methods run a query and take each row's entity from the
 * PersistentEntityCache; a missing one is constructed, fills itself through dbLoad and is added to
 * the cache. Two outgoing references are persisted: one global KaY props id in a column of the own
 * row, and a set of KaY participants in the join table REF2_MacSecLocalKayProps_mkaParticipant.
 * The owning MacSecProps is the model parent, and detaching from it deletes this entity. Reference
 * loaders work class-wide: one join query fills the fields of every cached instance it names and
 * marks the type loaded in the cache under slots 0, 1 and 2.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.MacSecRoleEnum;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * The unchecked suppression covers the cast of m_mkaParticipants to
 * LinkedHashSet<MacSecKayParticipant> in getMkaParticipants_ and the raw Collection casts used
 * when participants are returned as IClassEntity lists.
 */
@SuppressWarnings("unchecked") 

public class MacSecLocalKayProps
	extends lorlara.tresos.tresosdb.api.internal.model.AbstractARObject
	implements IPersistentEntity, 
		IMacSecLocalKayProps,
		lorlara.tresos.tresosdb.api.model.v2.internal.IConstants,
		lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames
{
	//
	// Constructors
	//

	public MacSecLocalKayProps() {}	

	@Override
	public Class<? extends IEntity> getClassType() {
		// Returns the public interface, while dbGetType returns the implementation class; the
		// entity cache and the loaded marks are keyed by the latter.
		return IMacSecLocalKayProps.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return MacSecLocalKayProps.class;
	}
	
	/**
	 * Attaches to the given database and id and reads the four attributes at once with its own
	 * query; dbLoad throws if the id is negative or tresosDB is null.
	 */
	@Deprecated
	public MacSecLocalKayProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Fills the new instance from the current row of a result the caller has already positioned.
	 * attributes names the columns that follow ID, in order, and the result is left open for the
	 * caller's next row.
	 */
	@Deprecated
	public MacSecLocalKayProps(
		TresosDB tresosDB, 
		long id,
		ResultSet result,
		List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database does not change, so re-adopting the same database has no
	 * effect. nonRecursiveSetMacSecProps adopts the parent's database on every parent change.
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}	

	//
	// Class loader
	//

	public static LinkedHashSet<IMacSecLocalKayProps> dbClassLoadMacSecLocalKayProps(
		TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Loads every row of the table. The id-only statement is built once and then reused from
		// the accessor under its name. Because no attribute names are passed, each newly created
		// instance runs its own attribute query in dbLoad.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("MacSecLocalKayProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"MacSecLocalKayProps_selectIds",
				accessor.createSelectIds("SYS2_MacSecLocalKayProps", "ID", null, null)
				);			
		}
		return dbClassLoadMacSecLocalKayProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id. Returns null when no row matches or binding the id fails; the error
	 * is queued on tresosDB rather than thrown.
	 */
	public static IMacSecLocalKayProps dbClassLoadMacSecLocalKayProps(
		TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call, instead of first being looked up by name as the
		// other loaders do.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"MacSecLocalKayProps_selectClassById",
			accessor.createSelectRowById("SYS2_MacSecLocalKayProps", "ID", null, null)
			);
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}

		LinkedHashSet<IMacSecLocalKayProps> loadedClasses =
			dbClassLoadMacSecLocalKayProps(tresosDB, selectClassById, null, recurse);
		// A single id gives at most one entity in the set, so its first element is the result.
		return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;	
	}

	public static LinkedHashSet<IMacSecLocalKayProps> dbClassLoadMacSecLocalKayProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadMacSecLocalKayProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into an entity. Cached
	 * instances are reused, so duplicate ids give one entry in the ordered set. When referingIds
	 * is given, the last column of each row is read as the id of the referring entity and paired
	 * with the loaded one; reference loaders use these pairs to wire their fields. SQL errors are
	 * queued, and the entities collected so far are returned.
	 */
	public static LinkedHashSet<IMacSecLocalKayProps> dbClassLoadMacSecLocalKayProps(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IMacSecLocalKayProps>> referingIds)
	{
		LinkedHashSet<IMacSecLocalKayProps> classes = new LinkedHashSet<IMacSecLocalKayProps>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(
							e.getMessage()));
					return classes;				
				}
				if (null == result)
				{
					return classes;
				}

				// -1 means no referring id column is read; the column count is only needed, and
				// only used, when referingIds is non-null.
				int columns = referingIds != null
							  ? result.getMetaData().getColumnCount()
							  : -1;
				
				while(result.next())
				{
					IMacSecLocalKayProps o = MacSecLocalKayProps.dbClassLoadCreateClassMacSecLocalKayProps(tresosDB, result, attributes);
					// A null entity means its row could not be read and the error is already
					// queued, so the row is skipped instead of ending the loop.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (null != referingIds)
					{
						referingIds.add(new Pair<Long, IMacSecLocalKayProps>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}

			// References are loaded once the result is closed, so each dbLoadReferenced call can
			// issue its own queries.
			if (recurse)
			{
				for (IMacSecLocalKayProps o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Looks up the id from column 1 in the entity cache first. An entity already loaded keeps its
	 * in-memory state and is returned as it is; only a missing one is constructed and registered
	 * in the cache.
	 */
	private static IMacSecLocalKayProps dbClassLoadCreateClassMacSecLocalKayProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IMacSecLocalKayProps o = (IMacSecLocalKayProps) accessor.getPersistentEntityCache().getEntity(MacSecLocalKayProps.class, id);
			if (null == o)
			{
				// Without attribute names the constructor queries the row again by id; with them
				// it reads the attributes from the row the caller's result is on.
				if (attributes == null)
					o = new MacSecLocalKayProps(tresosDB, id);
				else
					o = new MacSecLocalKayProps(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(
					e.getMessage()));
			return null;
		}
	}
	
	//
	// Member load by id
	//
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Either runs its own single-row query for m_dbId, or reads from the caller's row when both
	 * result and attributes are given. It then sets each attribute or marks it invalid, and
	 * returns false on a missing row or a queued SQL error.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{		

		// Not yet dbSaved
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If only one of result and attributes is given, both are replaced by the own query,
			// so a partial argument is ignored.
			if (null == result || attributes == null)
			{
				ownQuery = true;
				// Get statement from cache
				PreparedStatement stmnt = accessor.getPreparedStatement("MacSecLocalKayProps_selectClassSingleAttributes");
				// Column order of the own query. attributes is set to this list, so the index
				// arithmetic below works the same way on both paths.
				String[] attrs = {"keyServerPriority", "role", "destinationMacAddress", "sourceMacAddress"};
				try
				{
					// If statement has not been prepared yet, do so now
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"MacSecLocalKayProps_selectClassSingleAttributes",
							accessor.createSelectRowById("SYS2_MacSecLocalKayProps", "ID", null, attrs)
							);
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// False here means no row with this id exists.
					if (result == null || !result.next())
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
				// While m_dbLoop is true, dbSave returns at once, so the setters below fill the
				// fields without writing the row back while it is being read.
				m_dbLoop = true;
				
				int idx; // index of column in resultset

				// Column 1 holds the ID, so attribute i of the list sits in column i+2; for
				// example role, at list index 1, is read from column 3. A name missing from
				// attributes gives index -1 and so column 1.
				idx = attributes.indexOf("keyServerPriority") + 2;
				// Validity is taken from the column type reported by the result metadata:
				// Types.NULL marks the attribute invalid, and any other type sets it from the
				// value.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setKeyServerPriority(result.getLong(idx));
				}
				else
				{
					setKeyServerPriorityInvalid();
				}
				
				idx = attributes.indexOf("role") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					// The stored string must match a constant of MacSecRoleEnum, because valueOf
					// throws IllegalArgumentException otherwise; that exception is not caught
					// here. Saving writes getRole().toString(), so the two must agree.
					setRole(MacSecRoleEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setRoleInvalid();
				}
				
				idx = attributes.indexOf("destinationMacAddress") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setDestinationMacAddress(result.getString(idx));
				}
				else
				{
					setDestinationMacAddressInvalid();
				}
				
				idx = attributes.indexOf("sourceMacAddress") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
				{
					setSourceMacAddress(result.getString(idx));
				}
				else
				{
					setSourceMacAddressInvalid();
				}
				
				// Only a result this method opened itself is closed; a caller's result stays open
				// for its next row.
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
				// Reset in finally, so a failed read cannot leave saving switched off for this
				// entity.
				m_dbLoop = false;	
			}		

			// Any m_customAttributes held from before are dropped after a successful load.
			m_customAttributes = null;			
		
			return true;		
		}
	}


	//
	// Load references
	//
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each loader works for the whole class and returns early once the cache marks it loaded.
		// Calling this for many entities therefore runs each join query once.
		dbLoadGlobalKayProps(false);
		dbLoadMkaParticipant(false);
		dbLoadMacSecProps(false);
	}

	//
	// Member save
	//
	public void dbSave() throws TresosDBException
	{
		// The setters call this form. An entity that is not attached or not yet inserted only
		// changes in memory.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
		// else element is not associated with tresosDB
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs selects what to write. DB_SAVE_ASSOCIATIONS writes only the references of an existing
	 * row. Any other value with a bit of DB_SAVE_BOTH inserts or updates the row, and on insert
	 * also writes the references when the associations bit is set. Failures after the parameter
	 * checks are queued on m_tresosDB and end the method without throwing.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{

		// Returns while dbLoad is filling fields, so loading does not write the same values back
		// to the row.
		if (m_dbLoop) {
			return;
		}

		// An entity already persistent in one TresosDB cannot be saved into another.
		if (	tresosDB != null
				&& m_tresosDB != null
				&& tresosDB != m_tresosDB
				&& m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		
		// A refs value with no bit of DB_SAVE_BOTH would write nothing and is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// Saving a persistent entity with an explicit TresosDB does nothing unless only
		// associations are asked for. Updating the row goes through the no-argument dbSave, which
		// passes null.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} 
		else {
			m_tresosDB = tresosDB;
		}

		// The parent, the owning MacSecProps, must already belong to the target database.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// A transaction is opened and committed here only when the caller has none; otherwise the
		// caller's transaction covers these writes.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			
			if (!hasTransaction)
				accessor.beginTransaction();
						
			// refs == DB_SAVE_ASSOCIATIONS writes only the references and requires an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{			
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveGlobalKayProps(DB_SAVE_ASSOCIATIONS);
				dbSaveMkaParticipant(DB_SAVE_ASSOCIATIONS);
				dbSaveMacSecProps(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					// Inserts with the four attributes in list order as parameters 1 to 4; an
					// invalid attribute is written as SQL NULL.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("MacSecLocalKayProps_insertSingleAttributes");
					try
					{
						// If statement has not been prepared yet, do so now
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
								"MacSecLocalKayProps_insertSingleAttributes",
								accessor.createInsertRow("SYS2_MacSecLocalKayProps", null, new String[]{"keyServerPriority", "role", "destinationMacAddress", "sourceMacAddress"})
							);							
						}							
						if (isKeyServerPriorityValid())
						{					
							insertSingleAttributes.setLong(1, getKeyServerPriority()); 
						}
						else
						{
							// keyServerPriority is a primitive long, so its invalid state is a
							// cleared bit in m_validMask rather than a null value.
							insertSingleAttributes.setNull(1, java.sql.Types.INTEGER); 
						}
						
						if (isRoleValid())
						{					
							insertSingleAttributes.setString(2, getRole().toString()); 
						}
						else
						{
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
						}
						
						if (isDestinationMacAddressValid())
						{					
							insertSingleAttributes.setString(3, getDestinationMacAddress()); 
						}
						else
						{
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
						}
						
						if (isSourceMacAddressValid())
						{					
							insertSingleAttributes.setString(4, getSourceMacAddress()); 
						}
						else
						{
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR); 
						}
						
						// Anything but exactly one inserted row is queued as an error and returns
						// before the commit, so the finally block rolls back a transaction opened
						// here.
						if (1 != accessor.executeUpdate(insertSingleAttributes))
						{
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// The new key is read back from the accessor. Only from here on is the
						// entity persistent, which the reference writes below require.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					// save / delete dynamic attributes
					dbSaveCustomAttributes();		
					
					// Registering in the cache lets later class loads return this instance instead
					// of creating a second one for the same id.
					accessor.getPersistentEntityCache().addEntity(this);

					// With refs == DB_SAVE_ENTITY, the row is inserted without writing its references.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

					dbSaveGlobalKayProps(DB_SAVE_ASSOCIATIONS);
					dbSaveMkaParticipant(DB_SAVE_ASSOCIATIONS);
					dbSaveMacSecProps(DB_SAVE_ASSOCIATIONS);

					}
				}
				else
				{
					// Binds parameters 1 to 4 in the same order as the insert and m_dbId as
					// parameter 5 for the ID condition.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("MacSecLocalKayProps_updateSingleAttributes");
					try
					{
						// If statement has not been prepared yet, do so now
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement(
									"MacSecLocalKayProps_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_MacSecLocalKayProps", "ID", null, new String[] {"keyServerPriority", "role", "destinationMacAddress", "sourceMacAddress"})
								);							
						}																			
						if (isKeyServerPriorityValid())
						{					
							updateSingleAttributes.setLong(1, getKeyServerPriority()); 
						}
						else
						{
							updateSingleAttributes.setNull(1, java.sql.Types.INTEGER); 
						}
						
						if (isRoleValid())
						{					
							updateSingleAttributes.setString(2, getRole().toString()); 
						}
						else
						{
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR); 
						}
						
						if (isDestinationMacAddressValid())
						{					
							updateSingleAttributes.setString(3, getDestinationMacAddress()); 
						}
						else
						{
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR); 
						}
						
						if (isSourceMacAddressValid())
						{					
							updateSingleAttributes.setString(4, getSourceMacAddress()); 
						}
						else
						{
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR); 
						}
							
						updateSingleAttributes.setLong(5, m_dbId);							
	
						// Anything but exactly one updated row, for example when the row was
						// deleted elsewhere, is queued and returns without a commit.
						if (1 != accessor.executeUpdate(updateSingleAttributes))
						{
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " + m_dbId + " of SYS2_MacSecLocalKayProps"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}		
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally
		{
			// Also reached after each early return: a transaction begun here and not committed is
			// rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	//
	// Member deletion
	//
	public void dbDelete() throws TresosDBException
	{
		// References and the parent link are removed first, then custom attributes, then the row.
		// The cache entry, m_tresosDB and m_dbId are cleared at the end, so dbIsPersistent becomes
		// false.
		if (!dbIsPersistent()) {
			return;
		}

		unsetAllGlobalKayProps();
		unsetAllMkaParticipant();
		// When a parent is set, setMacSecProps(null) reaches dbUnsetMacSecProps, which calls
		// dbDelete again. That nested call finds the parent already cleared, deletes the row and
		// detaches this entity.
		unsetAllMacSecProps();
		

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
				accessor.beginTransaction();			
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("MacSecLocalKayProps_removeSingleAttributes");
				// If statement has not been prepared yet, do so now
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
						"MacSecLocalKayProps_removeSingleAttributes",
						accessor.deleteRowById("SYS2_MacSecLocalKayProps", "ID")
						);				
				}						
				removeSingleAttributes.setLong(1, m_dbId);							
	
				// The number of deleted rows is not checked, so a missing row goes unreported.
				accessor.executeUpdate(removeSingleAttributes);						
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, yet the commit and the detachment below still run.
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
		// Runs even when the delete failed, so the entity leaves the cache and its database either
		// way.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
	{
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}	
	
	/**
	 * Bit 0 records whether keyServerPriority holds a value; the other attributes use null for the
	 * invalid state instead.
	 */
	private long m_validMask = 0;

	//
	// KeyServerPriority
	//
	protected long m_keyServerPriority;
	/**
	 * Sets bit 0 of m_validMask and writes the whole row at once through dbSave.
	 */
	public synchronized void setKeyServerPriority(long keyServerPriority) throws TresosDBException
	{
		m_keyServerPriority = keyServerPriority;
		m_validMask |= (1<<0);
		dbSave();
	}
	/**
	 * Returns the stored value even when it is invalid, and a field that was never set reads 0;
	 * getValidKeyServerPriority throws in the invalid case.
	 */
	public synchronized long getKeyServerPriority()
	{
		return m_keyServerPriority;
	}
	public synchronized long getValidKeyServerPriority() throws TresosDBException
	{
		if (!isKeyServerPriorityValid())
		{
			throw newInvalidQueryException("KeyServerPriority");
		}
		return getKeyServerPriority();
	}
	public synchronized boolean isKeyServerPriorityValid()
	{
		return (m_validMask & (1<<0)) == (1<<0);
	}
	public synchronized boolean isKeyServerPriorityOptional()
	{
		return true;
	}
	/**
	 * Clears only the bit. The old number stays in the field but is written as NULL.
	 */
	public synchronized void setKeyServerPriorityInvalid() throws TresosDBException
	{
		m_validMask &= ~(1<<0);
		dbSave();
	}
	
	//
	// Role
	//
	protected MacSecRoleEnum m_role;
	/**
	 * Passing null has the same effect as setRoleInvalid, because validity means m_role != null.
	 */
	public synchronized void setRole(MacSecRoleEnum role) throws TresosDBException
	{
		m_role = role;
		dbSave();
	}
	public synchronized MacSecRoleEnum getRole()
	{
		return m_role;
	}
	public synchronized MacSecRoleEnum getValidRole() throws TresosDBException
	{
		if (!isRoleValid())
		{
			throw newInvalidQueryException("Role");
		}
		return getRole();
	}
	public synchronized boolean isRoleValid()
	{
		return m_role != null;
	}
	public synchronized boolean isRoleOptional()
	{
		return true;
	}
	public synchronized void setRoleInvalid() throws TresosDBException
	{
		m_role = null;
		dbSave();
	}

	//
	// DestinationMacAddress
	//
	protected String m_destinationMacAddress;
	/**
	 * A null argument makes the attribute invalid. The string is stored as given, with no format
	 * check.
	 */
	public synchronized void setDestinationMacAddress(String destinationMacAddress) throws TresosDBException
	{
		m_destinationMacAddress = destinationMacAddress;
		dbSave();
	}
	public synchronized String getDestinationMacAddress()
	{
		return m_destinationMacAddress;
	}
	public synchronized String getValidDestinationMacAddress() throws TresosDBException
	{
		if (!isDestinationMacAddressValid())
		{
			throw newInvalidQueryException("DestinationMacAddress");
		}
		return getDestinationMacAddress();
	}
	public synchronized boolean isDestinationMacAddressValid()
	{
		return m_destinationMacAddress != null;
	}
	public synchronized boolean isDestinationMacAddressOptional()
	{
		return true;
	}
	public synchronized void setDestinationMacAddressInvalid() throws TresosDBException
	{
		m_destinationMacAddress = null;
		dbSave();
	}
	
	//
	// SourceMacAddress
	//
	protected String m_sourceMacAddress;
	/**
	 * Like the destination address: null means invalid, and the row is rewritten at once.
	 */
	public synchronized void setSourceMacAddress(String sourceMacAddress) throws TresosDBException
	{
		m_sourceMacAddress = sourceMacAddress;
		dbSave();
	}
	public synchronized String getSourceMacAddress()
	{
		return m_sourceMacAddress;
	}
	public synchronized String getValidSourceMacAddress() throws TresosDBException
	{
		if (!isSourceMacAddressValid())
		{
			throw newInvalidQueryException("SourceMacAddress");
		}
		return getSourceMacAddress();
	}
	public synchronized boolean isSourceMacAddressValid()
	{
		return m_sourceMacAddress != null;
	}
	public synchronized boolean isSourceMacAddressOptional()
	{
		return true;
	}
	public synchronized void setSourceMacAddressInvalid() throws TresosDBException
	{
		m_sourceMacAddress = null;
		dbSave();
	}
	
	
	//
	// GlobalKayProps
	//
	private IMacSecGlobalKayProps m_globalKayProps = null;
	protected void setGlobalKayProps_(IMacSecGlobalKayProps globalKayProps)
	{
		setGlobalKayProps(globalKayProps);
	}
	/**
	 * Loads the reference, drops it if its target is no longer persistent, and returns it cast to
	 * the implementation class; a target of another implementation raises ClassCastException.
	 */
	protected MacSecGlobalKayProps getGlobalKayProps_()
	{
		dbLoadGlobalKayProps(false);
		checkGlobalKayProps();
		return (MacSecGlobalKayProps) m_globalKayProps;
	}
	/**
	 * Loads the current link first, so the comparison and the unset act on the stored reference.
	 * The old column value is cleared before the new id is written, and passing null only clears
	 * it.
	 */
	public void setGlobalKayProps(IMacSecGlobalKayProps globalKayProps) throws TresosDBException
	{
		dbLoadGlobalKayProps(false);
	
		if (m_globalKayProps == globalKayProps)
		{
			return;
		}		
				
		checkSetGlobalKayProps(globalKayProps);

		if (m_globalKayProps != null)
		{          
			dbUnsetGlobalKayProps(m_globalKayProps);
		}
		
		m_globalKayProps = globalKayProps;

		if (m_globalKayProps != null)
		{
			dbSetGlobalKayProps(m_globalKayProps);
		}
	}

	/**
	 * Null always passes. Otherwise both entities must share the same TresosDB whenever both are
	 * attached.
	 */
	private void checkSetGlobalKayProps(IMacSecGlobalKayProps globalKayProps)
	throws TresosDBException
	{
	
		if (globalKayProps == null)
		{
			return;
		}

		if (dbGetTresosDB() != null
			&& globalKayProps.dbGetTresosDB() != null
			&& dbGetTresosDB() != globalKayProps.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	protected void unsetAllGlobalKayProps() throws TresosDBException
	{
		setGlobalKayProps(null);
	}

	public IMacSecGlobalKayProps getGlobalKayProps() throws TresosDBException
	{
		dbLoadGlobalKayProps(false);
		checkGlobalKayProps();
		return m_globalKayProps;
	}
	public IMacSecGlobalKayProps getValidGlobalKayProps() throws TresosDBException
	{
		if (!isGlobalKayPropsValid())
		{
			throw newInvalidQueryException("GlobalKayProps");
		}
		return getGlobalKayProps();
	}
	/**
	 * Valid means a reference remains after loading and after the check for a deleted target.
	 */
	public boolean isGlobalKayPropsValid() throws TresosDBException
	{
		dbLoadGlobalKayProps(false);
		checkGlobalKayProps();
		return m_globalKayProps != null;
	}
	public boolean isGlobalKayPropsOptional()
	{
		return true;
	}
	/**
	 * A persistent entity whose stored target is no longer persistent drops the reference and
	 * clears its column through setGlobalKayProps(null).
	 */
	private void checkGlobalKayProps() throws TresosDBException {
		if (dbIsPersistent()
			&& m_globalKayProps != null
			&& !m_globalKayProps.dbIsPersistent())
		{
			setGlobalKayProps(null);
			
		}
	}
	
	private void dbSetGlobalKayProps(IMacSecGlobalKayProps globalKayProps)
	   	throws TresosDBException {
		  dbSetGlobalKayProps(globalKayProps, DB_SAVE_BOTH);
	   }

	/**
	 * True once the column holds the current target's id, so repeated saves skip the update. The
	 * loader sets it, and dbUnsetGlobalKayProps clears it.
	 */
	private boolean m_dbIsSetGlobalKayProps = false;
	/**
	 * Writes the target's id into MacSecLocalKayProps_GlobalKayProps_ID of this row. Does nothing
	 * while this entity is not persistent, throws if the target is not persistent, and queues SQL
	 * errors instead of throwing them.
	 */
	private void dbSetGlobalKayProps(IMacSecGlobalKayProps globalKayProps, int ref)
    throws TresosDBException {
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!globalKayProps.dbIsPersistent()) {
			      	throw new TresosDBException(
			      		TresosDBException.CODE_STATE,
			      		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
			      			"MacSecLocalKayProps",
			      			"globalKayProps",
			      			getNearestIdentifiableAsPath(),
			      			"IMacSecGlobalKayProps"));
				}
				// setGlobalKayProps clears this flag through dbUnsetGlobalKayProps before
				// switching to an other target, so the new target's id does get written.
				if (!m_dbIsSetGlobalKayProps)
				{
					long otherId = globalKayProps.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbSetGlobalKayProps");
					try
					{
						// If statement has not been prepared yet, do so now
						if (query == null) {
							query = accessor.createPreparedStatement(
								"MacSecLocalKayProps_dbSetGlobalKayProps",
								accessor.createUpdateRow(
									"SYS2_MacSecLocalKayProps", "ID", null, new String[] {"MacSecLocalKayProps_GlobalKayProps_ID"}
									)
								);	
						}									
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);

						m_dbIsSetGlobalKayProps = true;	
					}
					catch (java.sql.SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));		      	
		 			}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));		      	
		 			}
				}
			}  	   
		} 		
 	}

 	/**
 	 * Sets the same column to NULL, reusing the statement registered under the dbSetGlobalKayProps
 	 * name with NULL as parameter 1 and m_dbId as parameter 2. The flag is cleared even when no
 	 * update ran.
 	 */
 	private void dbUnsetGlobalKayProps(IMacSecGlobalKayProps globalKayProps) {
		if (dbIsPersistent()
			&& m_dbIsSetGlobalKayProps)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbSetGlobalKayProps");
				try
				{
					// If statement has not been prepared yet, do so now
					if (query == null) {
						query = accessor.createPreparedStatement(
							"MacSecLocalKayProps_dbSetGlobalKayProps",
							accessor.createUpdateRow(
								"SYS2_MacSecLocalKayProps", "ID", null, new String[] {"MacSecLocalKayProps_GlobalKayProps_ID"}
								)
							);							
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 		}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		 		}
			} 
		}
		m_dbIsSetGlobalKayProps = false;
 	}

 	/**
 	 * Reads in one join query the global props referenced by any row of this table, each paired
 	 * with the id of its referring row, and stores each in the matching cached instance. Slot 0 of
 	 * this type's loaded marks stops repeated loads unless recurse is set.
 	 */
 	protected void dbLoadGlobalKayProps(boolean recurse)
 	{
 		if (!dbIsPersistent())
 		{
 			return;
 		}
 		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
 		PersistentEntityCache cache = accessor.getPersistentEntityCache();
 		synchronized (accessor)
 		{
 			if (!recurse && cache.isLoaded(this.dbGetType(), 0))
 			{
 				return;
 			}
		 	// GlobalKayProps:loader
			List<String> dbLoadAttributesGlobalKayProps = java.util.Arrays.asList("category", "uuid", "shortName");

			PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbLoadGlobalKayProps");
			try
			{
				// If statement has not been prepared yet, do so now
				if (query == null) {
					query = accessor.createPreparedStatement(
						"MacSecLocalKayProps_dbLoadGlobalKayProps",
				 		accessor.createSelectIdsFromJoin(
							 "SYS2_MacSecGlobalKayProps", 
							 "ID",					
							 null,
							 "SYS2_MacSecLocalKayProps",
							 "ID", "MacSecLocalKayProps_GlobalKayProps_ID",
							 dbLoadAttributesGlobalKayProps.toArray(new String[dbLoadAttributesGlobalKayProps.size()])));
				}								
									
				List<Pair<Long, IMacSecGlobalKayProps>> referencedIds = new ArrayList<Pair<Long, IMacSecGlobalKayProps>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps
					.dbClassLoadMacSecGlobalKayProps(m_tresosDB, query, dbLoadAttributesGlobalKayProps, recurse, referencedIds);
				
				// Only this instance is cleared before the loop. It gets its value back if the
				// join returned a row for it, so it ends up null when it has no reference.
				m_globalKayProps = null;
				boolean isDbClassLoadMacSecLocalKayProps = false;
				for (Pair<Long, IMacSecGlobalKayProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMacSecLocalKayProps other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					// An id missing from the cache triggers one full load of this class; the flag
					// limits that to once per call, and ids still missing afterwards are skipped.
					if (null == other && ! isDbClassLoadMacSecLocalKayProps)
					{
						MacSecLocalKayProps.dbClassLoadMacSecLocalKayProps(m_tresosDB, false);
						isDbClassLoadMacSecLocalKayProps = true;
						other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof MacSecLocalKayProps)
					{
						((MacSecLocalKayProps) other).m_globalKayProps = referencedId.getLast();
						((MacSecLocalKayProps) other).m_dbIsSetGlobalKayProps = true;
					}							
				}				
				// Marked only on success; after a queued error the type stays unmarked, so the
				// next access queries again.
				cache.setLoaded(this.dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
 		}
 	}
	/**
	 * Writes the held reference. m_dbIsSetGlobalKayProps turns this into a no-op when the column
	 * is already current.
	 */
	protected void dbSaveGlobalKayProps(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_globalKayProps != null)
		{
			dbSetGlobalKayProps(m_globalKayProps, ref);
		}
	}
	
	//
	// MkaParticipant
	//
	private LinkedHashSet<IMacSecKayParticipant> m_mkaParticipants = null;
	/**
	 * Replaces the whole set: each current participant is removed with its link row, then each new
	 * one is added. The loop walks a copy, because removing from the live set during iteration
	 * would throw ConcurrentModificationException.
	 */
	protected void setMkaParticipants_(Set<IMacSecKayParticipant> mkaParticipants)
	{
		Set<? extends IMacSecKayParticipant> entities = getMkaParticipants();
		if (entities!=null) {
			for (IMacSecKayParticipant entity : new ArrayList<IMacSecKayParticipant>(entities)) {
				removeMkaParticipant(entity);
			}
		}
		if (mkaParticipants != null) {
			for (IMacSecKayParticipant entity : mkaParticipants) {
				addMkaParticipant(entity);
			}
		}
	}
	/**
	 * Returns the live internal set itself, while getMkaParticipants wraps it read-only.
	 */
	protected LinkedHashSet<MacSecKayParticipant> getMkaParticipants_()
	{
		dbLoadMkaParticipant(false);
		checkMkaParticipant();
		Object result = m_mkaParticipants;
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant>) result;
	}
	/**
	 * Null is rejected by Assert, and a participant already in the set is ignored, so each one is
	 * linked at most once. The link row is written at once when this entity is persistent.
	 */
	public void addMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException
	{
		Assert.assertNotNull("mkaParticipant", mkaParticipant);
		dbLoadMkaParticipant(false);
		if (m_mkaParticipants.contains(mkaParticipant))
		{
			return;
		}
		
		checkAddMkaParticipant(mkaParticipant);

		m_mkaParticipants.add(mkaParticipant);
		dbSetMkaParticipant(mkaParticipant);
	}

	private void checkAddMkaParticipant(IMacSecKayParticipant mkaParticipant)
		throws TresosDBException
	{
		if (dbGetTresosDB() != null
			&& mkaParticipant.dbGetTresosDB() != null
			&& dbGetTresosDB() != mkaParticipant.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
				
	}

	/**
	 * A participant not in the set is ignored. Otherwise it leaves the set and its link row is
	 * deleted.
	 */
	public void removeMkaParticipant(IMacSecKayParticipant mkaParticipant) throws TresosDBException
	{
		Assert.assertNotNull("mkaParticipant", mkaParticipant);
		dbLoadMkaParticipant(false);
		if (!m_mkaParticipants.contains(mkaParticipant))
		{
			return;
		}
		m_mkaParticipants.remove(mkaParticipant);
		dbUnsetMkaParticipant(mkaParticipant);
	}
	/**
	 * Drops the whole set and deletes every link row of this entity with one statement; the next
	 * dbLoadMkaParticipant creates an empty set again.
	 */
	protected void unsetAllMkaParticipant() throws TresosDBException
	{
		Set<? extends IMacSecKayParticipant> mkaParticipants = m_mkaParticipants;
		m_mkaParticipants = null;
		dbUnsetMkaParticipant(mkaParticipants);
	}
	/**
	 * The read-only view is backed by the live set, so later adds and removes show through it.
	 */
	public Set<? extends IMacSecKayParticipant> getMkaParticipants() throws TresosDBException
	{
		dbLoadMkaParticipant(false);
		checkMkaParticipant();
		return java.util.Collections.<IMacSecKayParticipant>unmodifiableSet(m_mkaParticipants);
	}
	/**
	 * Collects the participants that are no longer persistent, removes them from the set, and then
	 * runs the dangling-row delete for this entity.
	 */
	private void checkMkaParticipant() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IMacSecKayParticipant> dangling = null;
			for (IMacSecKayParticipant mkaParticipant : m_mkaParticipants)
			{
				if (!mkaParticipant.dbIsPersistent())
				{
					if (null == dangling)
					{
						dangling = new HashSet<IMacSecKayParticipant>();
					}
					dangling.add(mkaParticipant);
				}
			}
			if (null != dangling)
			{
				m_mkaParticipants.removeAll(dangling);
				dbUnsetMkaParticipants_Dangling(dangling);
			}
		}
	}
	public boolean isMkaParticipantOptional()
	{
		return true;
	}
					
	private void dbSetMkaParticipant(IMacSecKayParticipant mkaParticipant) 
		throws TresosDBException
	{
		dbSetMkaParticipant(mkaParticipant, DB_SAVE_BOTH);
	}	
	/**
	 * Participants whose link row is known to exist. dbSetMkaParticipant skips these, while the
	 * unset methods and the loader keep the set in step with the join table.
	 */
	private HashSet<IMacSecKayParticipant> m_dbIsSetMkaParticipants = new HashSet<IMacSecKayParticipant>(4);
	/**
	 * Inserts the pair of this entity's ID and the participant's ID into the join table, once per
	 * participant. Does nothing while this entity is not persistent, throws if the participant is
	 * not persistent, and queues SQL errors.
	 */
	private void dbSetMkaParticipant(IMacSecKayParticipant mkaParticipant, int ref) 
		throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!mkaParticipant.dbIsPersistent()) {
			      	throw new TresosDBException(
			      		TresosDBException.CODE_STATE,
			      		TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
			      			"MacSecLocalKayProps",
			      			"mkaParticipant",
			      			getNearestIdentifiableAsPath(),
			      			"IMacSecKayParticipant"));
				}
				
				if (!m_dbIsSetMkaParticipants.contains(mkaParticipant))
				{
					long otherId = mkaParticipant.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbSetMkaParticipant");
					try
					{
						// If statement has not been prepared yet, do so now
						if (query == null) {
							query = accessor.createPreparedStatement(
								"MacSecLocalKayProps_dbSetMkaParticipant",
								accessor.createInsertRow(
									"REF2_MacSecLocalKayProps_mkaParticipant", 
									null, new String[] {"ID", "MacSecLocalKayProps_MkaParticipant_ID"})
								);				
						}												
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);	
						m_dbIsSetMkaParticipants.add(mkaParticipant);
					}
					catch (java.sql.SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
				 	}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));	
				 	}
				}
			}  	   
		} 		
	}

	/**
	 * Deletes the single join row matching both ids, but only when this entity and the participant
	 * are persistent and the row was recorded; the record is dropped in every case.
	 */
	private void dbUnsetMkaParticipant(IMacSecKayParticipant mkaParticipant)
	{
		if (dbIsPersistent()
			&& mkaParticipant.dbIsPersistent()
			&& m_dbIsSetMkaParticipants.contains(mkaParticipant))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbUnSetMkaParticipant");
				try
				{
					// If statement has not been prepared yet, do so now
					if (query == null) {
						query = accessor.createPreparedStatement(
							"MacSecLocalKayProps_dbUnSetMkaParticipant",
					        accessor.deleteRowById2("REF2_MacSecLocalKayProps_mkaParticipant", "ID", "MacSecLocalKayProps_MkaParticipant_ID")
							);
					}									
					query.setLong(1, m_dbId);
					query.setLong(2, mkaParticipant.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
			}
		} 		
		m_dbIsSetMkaParticipants.remove(mkaParticipant);
	}
	/**
	 * Binds only this entity's ID. The statement is built from the join table, its two ID columns
	 * and the participant table SYS2_MacSecKayParticipant.
	 */
	private void dbUnsetMkaParticipants_Dangling(Set<IMacSecKayParticipant> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbUnSetMkaParticipants_Dangling");
				try
				{
					// If statement has not been prepared yet, do so now
					if (query == null) {
						query = accessor.createPreparedStatement(
							"MacSecLocalKayProps_dbUnSetMkaParticipants_Dangling",
					        accessor.deleteRowByExclusionSelect("REF2_MacSecLocalKayProps_mkaParticipant", "ID", "MacSecLocalKayProps_MkaParticipant_ID", "SYS2_MacSecKayParticipant", "ID")
							);
					}									
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
			}
		} 		
		m_dbIsSetMkaParticipants.removeAll(dangling);
	}
	/**
	 * Deletes every join row with this entity's ID, then forgets each given participant; a null
	 * set only skips that bookkeeping.
	 */
	private void dbUnsetMkaParticipant(Set<? extends IMacSecKayParticipant> mkaParticipants)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbUnSetAllMkaParticipant");
				try
				{
					// If statement has not been prepared yet, do so now
					if (query == null) {
						query = accessor.createPreparedStatement(
							"MacSecLocalKayProps_dbUnSetAllMkaParticipant",
					        accessor.deleteRowById("REF2_MacSecLocalKayProps_mkaParticipant", "ID")
							); 
					}										
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (java.sql.SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			 	}
			}
		} 		
		
		if (null != mkaParticipants)
		{
			for (IMacSecKayParticipant mkaParticipant : mkaParticipants)
			{
				m_dbIsSetMkaParticipants.remove(mkaParticipant);
			}
		}
	}

	/**
	 * Loads the participant links of all rows of this type in one join query under slot 1. Unlike
	 * the single-value loaders, a loaded mark with recurse set discards this instance's set before
	 * reloading.
	 */
	protected void dbLoadMkaParticipant(boolean recurse)
	{
 		// The set is created even for detached entities, so adding and removing work in memory
 		// without a database.
 		if (m_mkaParticipants == null) m_mkaParticipants = new LinkedHashSet<IMacSecKayParticipant>();
		if (!dbIsPersistent())
		{
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
			if (cache.isLoaded(this.dbGetType(), 1))
			{
				if (!recurse)
				{
					return;
				}
				m_mkaParticipants = null;
			}

	        // MkaParticipant:loader
			List<String> dbLoadAttributesMkaParticipant = java.util.Arrays.asList("category", "uuid", "shortName");

			PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbLoadMkaParticipant");
			try
			{
				// If statement has not been prepared yet, do so now
				if (query == null) {
					query = accessor.createPreparedStatement(
						"MacSecLocalKayProps_dbLoadMkaParticipant",
				        accessor.createSelectIdsFromJoin(
							"SYS2_MacSecKayParticipant",
							"ID",
							null,
							"REF2_MacSecLocalKayProps_mkaParticipant",
							"ID", "MacSecLocalKayProps_MkaParticipant_ID",
							dbLoadAttributesMkaParticipant.toArray(new String[dbLoadAttributesMkaParticipant.size()])));
				}									
											
				List<Pair<Long, IMacSecKayParticipant>> referencedIds = new ArrayList<Pair<Long, IMacSecKayParticipant>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant
					.dbClassLoadMacSecKayParticipant(m_tresosDB, query, dbLoadAttributesMkaParticipant, recurse, referencedIds);
					
				boolean isDbClassLoadMacSecLocalKayProps = false;						
				for (Pair<Long, IMacSecKayParticipant> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMacSecLocalKayProps other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					if (null == other && ! isDbClassLoadMacSecLocalKayProps)
					{
						MacSecLocalKayProps.dbClassLoadMacSecLocalKayProps(m_tresosDB, false);
						isDbClassLoadMacSecLocalKayProps = true;
						other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					}
					// Instances other than this one are filled too, with their set created on
					// demand. A participant already present is kept once by the set.
					if (other != null)
					{
						if (((MacSecLocalKayProps) other).m_mkaParticipants == null) ((MacSecLocalKayProps) other).m_mkaParticipants = new LinkedHashSet<IMacSecKayParticipant>();
						((MacSecLocalKayProps) other).m_mkaParticipants.add(referencedId.getLast());
						((MacSecLocalKayProps) other).m_dbIsSetMkaParticipants.add(referencedId.getLast());
					}							
				}				
				cache.setLoaded(this.dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
		// Leaves a non-null set after a failed query, or after the reset above when the join
		// returned nothing for this entity.
		if (m_mkaParticipants == null) m_mkaParticipants = new LinkedHashSet<IMacSecKayParticipant>();
	}
	/**
	 * Writes a link row for each held participant not yet recorded, and otherwise creates an empty
	 * set.
	 */
	protected void dbSaveMkaParticipant(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (null != m_mkaParticipants)
		{
			for (IMacSecKayParticipant o : m_mkaParticipants)
			{
				dbSetMkaParticipant(o, ref);
			}
		}
		else
		{
			m_mkaParticipants = new LinkedHashSet<IMacSecKayParticipant>();
		}
	}

	//
	// MacSecProps
	//
	private IMacSecProps m_macSecProps = null;
	protected void setMacSecProps_(IMacSecProps macSecProps)
	{
		setMacSecProps(macSecProps);
	}
	protected MacSecProps getMacSecProps_()
	{
		dbLoadMacSecProps(false);
		return (MacSecProps) m_macSecProps;
	}
	/**
	 * Runs the parent checks, then delegates to nonRecursiveSetMacSecProps, which skips them.
	 */
	public void setMacSecProps(IMacSecProps macSecProps) throws TresosDBException
	{
		dbLoadMacSecProps(false);
	
		if (m_macSecProps == macSecProps)
		{
			return;
		}
		checkSetMacSecProps(macSecProps);
		nonRecursiveSetMacSecProps(macSecProps);
	}
	
	/**
	 * Detaches the old parent's back-link to this entity, then links the new parent both ways and
	 * adopts its database. Passing null deletes this entity instead.
	 */
	public void nonRecursiveSetMacSecProps(IMacSecProps macSecProps) throws TresosDBException
	{
		dbLoadMacSecProps(false);
		
		if (m_macSecProps == macSecProps)
		{
			return;
		}
		
		IMacSecProps old = m_macSecProps;
		
		// set parent to null if possible
		if (old instanceof MacSecProps) {
			((MacSecProps)old).nonRecursiveSetMacSecKayConfig(null);
		}

		// Detaching: dbUnsetMacSecProps deletes this entity and its row, and the entity then
		// leaves its database.
		if (macSecProps == null)
		{
			m_macSecProps = null;
			dbUnsetMacSecProps(old);
			dbSetTresosDB(null);
		} 	

		m_macSecProps = macSecProps;
		
		if (m_macSecProps != null)
		{
			// A parent holds one kay config. A different local kay props held by the new parent is
			// detached from it first, which deletes that previous entity.
			if (m_macSecProps.getMacSecKayConfig() instanceof MacSecLocalKayProps)
			{
				((MacSecLocalKayProps) m_macSecProps.getMacSecKayConfig()).nonRecursiveSetMacSecProps(null);
			}
			if (m_macSecProps instanceof MacSecProps)
			{
				((MacSecProps) m_macSecProps).nonRecursiveSetMacSecKayConfig(this);
			}
			// The entity adopts the parent's database, which may attach a new entity before it is
			// first saved.
			dbSetTresosDB(m_macSecProps.dbGetTresosDB());
			dbSetMacSecProps(m_macSecProps);
		}
	}

	/**
	 * An entity already in a database but without a parent counts as a root and cannot be moved
	 * under a MacSecProps.
	 */
	private void checkSetMacSecProps(IMacSecProps macSecProps)
	throws TresosDBException
	{
		if (macSecProps == null)
		{
			return;
		}
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}				
		if (dbGetTresosDB() != null
			&& macSecProps.dbGetTresosDB() != null
			&& dbGetTresosDB() != macSecProps.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllMacSecProps() throws TresosDBException
	{
		setMacSecProps(null);
	}
	
	public IMacSecProps getMacSecProps() throws TresosDBException
	{
		dbLoadMacSecProps(false);
		return m_macSecProps;
	}
	public IMacSecProps getValidMacSecProps() throws TresosDBException
	{
		if (!isMacSecPropsValid())
		{
			throw newInvalidQueryException("MacSecProps");
		}
		return getMacSecProps();
	}
	public boolean isMacSecPropsValid() throws TresosDBException
	{
		dbLoadMacSecProps(false);
		return m_macSecProps != null;
	}
	public boolean isMacSecPropsOptional()
	{
		return true;
	}
	
			
	@SuppressWarnings("unused")
	 private void dbSetMacSecProps(IMacSecProps macSecProps)
			throws TresosDBException {
		   dbSetMacSecProps(macSecProps, DB_SAVE_BOTH);
	   }
		
	/**
	 * The loader below finds the parent through the column MacSecLocalKayProps_MacSecProps_ID of
	 * this table.
	 */
	private void dbSetMacSecProps(IMacSecProps macSecProps, int ref) throws TresosDBException
 	{
 		// nothing to persist for this reference here
 	}
 	@SuppressWarnings("unused")
	private void dbUnsetMacSecProps(IMacSecProps macSecProps)
	{
 		// detached from its MacSecProps, so this entity itself is deleted
 		dbDelete();
  	}
 	
 	/**
 	 * Loads the owning MacSecProps of all rows of this type in one join query under slot 2, and
 	 * stores each in the matching cached instance.
 	 */
 	protected void dbLoadMacSecProps(boolean recurse)
		throws TresosDBException
	{
 		if (!dbIsPersistent())
 		{
 			return;
 		}
 		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
 		PersistentEntityCache cache = accessor.getPersistentEntityCache();
 		synchronized (accessor)
 		{
 			if (!recurse && cache.isLoaded(this.dbGetType(), 2))
 			{
 				return;
 			}
			
		 	// MacSecProps:loader
			List<String> dbLoadAttributesMacSecProps = java.util.Arrays.asList("autoStart","sakRekeyTimeSpan","onFailPermissiveMode","onFailPermissiveModeTimeout");

			PreparedStatement query = accessor.getPreparedStatement("MacSecLocalKayProps_dbLoadMacSecProps");
			try
			{
				// If statement has not been prepared yet, do so now
				if (query == null) {
					query = accessor.createPreparedStatement(
						"MacSecLocalKayProps_dbLoadMacSecProps",
						accessor.createSelectIdsFromJoin(
							"SYS2_MacSecProps", "ID",					
							null,"SYS2_MacSecLocalKayProps", "ID",
							"MacSecLocalKayProps_MacSecProps_ID",
							dbLoadAttributesMacSecProps.toArray(new String[dbLoadAttributesMacSecProps.size()])));
				}
											
									
				List<Pair<Long, IMacSecProps>> referencedIds = new ArrayList<Pair<Long, IMacSecProps>>();
				lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps
					.dbClassLoadMacSecProps(m_tresosDB, query, dbLoadAttributesMacSecProps, recurse, referencedIds);
	
				// Only this instance is cleared before the loop; without a row for it in the join,
				// it ends up with no parent.
				m_macSecProps = null;
				boolean isDbClassLoadMacSecLocalKayProps = false;
				for (Pair<Long, IMacSecProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					IMacSecLocalKayProps other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					if (null == other && ! isDbClassLoadMacSecLocalKayProps)
					{
						MacSecLocalKayProps.dbClassLoadMacSecLocalKayProps(m_tresosDB, false);
						isDbClassLoadMacSecLocalKayProps = true;
						other = (IMacSecLocalKayProps) cache.getEntity(this.dbGetType(), id);
					}
					if (other instanceof MacSecLocalKayProps)
					{
						((MacSecLocalKayProps) other).m_macSecProps = referencedId.getLast();				
					}							
				}				
				cache.setLoaded(this.dbGetType(), 2);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
 	}
 	/**
 	 * Delegates to dbSetMacSecProps, which writes nothing.
 	 */
 	protected void dbSaveMacSecProps(int ref)
		throws TresosDBException
	{
		if (dbIsPersistent() && m_macSecProps != null)
		{
			dbSetMacSecProps(m_macSecProps, ref);
		}
	}
	
	//
	// static model functions
	//
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists seven possible parent types for generic model use, while modelGetParent only
		// reports a MacSecProps.
		return java.util.Arrays.<Class<? extends IEntity>>asList(
			 lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class
			,lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IMacSecProps.class
			);	
	}
	
	//
	// model access
	//

	@Override
	public IClassEntity modelGetParent() {
		// Loads and returns the owning MacSecProps; null marks a root, which checkSetMacSecProps
		// refuses to move under a parent.
		IClassEntity parent = null;
		parent = (IClassEntity) getMacSecProps();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() { 
		return modelGetParent() != null;
	} 

	@Override
	public IClassEntity newInstance() {
		return new MacSecLocalKayProps();
	};
	
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	};
	
	//
	// methods for enumerating child elements
	//
	
	public boolean modelAcceptsChilds() {
		// This type has no children, so the child queries return empty lists and the child
		// mutators throw.
		return false;			
	}
			
	@Override
	public List<String> modelGetChildNames() {
		return java.util.Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	};

	/**
	 * The switch has no cases, so every name ends in the exception. TresosDBException is thrown
	 * here without a throws clause, so it is unchecked.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name)
		{
			default:
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)
		{
			default:
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}


	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name)
		{
			default:
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name)
		{
			default:
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name)
		{
			default:
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
			"Unknown child type " + name);
	}
	
	//
	// methods for enumerating references
	//
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily once and shared by all instances. The parent link macSecProps is not listed
		// as a reference.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = java.util.Arrays.asList("globalKayProps","mkaParticipant");
			s_modelReferenceNames = java.util.Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns the global props, if set, followed by all participants, each loaded on demand.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// globalKayProps
		if (getGlobalKayProps() != null) {	
			results.add((IClassEntity)getGlobalKayProps());
		}
		// mkaParticipant
		results.addAll((Collection<? extends IClassEntity>) (Collection) getMkaParticipants());
		return results;
	}

	/**
	 * An unknown name throws instead of returning an empty list.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			
			case "globalKayProps":
				if (getGlobalKayProps() != null) {
					results.add((IClassEntity)getGlobalKayProps());
				}
				break;
				
			case "mkaParticipant":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getMkaParticipants());
				break;
				
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "globalKayProps":
				return false;
			case "mkaParticipant":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "globalKayProps":
				return true;
			case "mkaParticipant":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "globalKayProps":
				return false;
			case "mkaParticipant":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown reference type " + name);
		}
	}

	/**
	 * Checks the type, then uses the normal setter or adder, so the link row is written at once
	 * when persistent.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "globalKayProps":
				if (!(ref instanceof IMacSecGlobalKayProps))  {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMacSecGlobalKayProps.class.getSimpleName());
				}
				setGlobalKayProps((IMacSecGlobalKayProps) ref);
				break;
			case "mkaParticipant":
				if (!(ref instanceof IMacSecKayParticipant))  {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMacSecKayParticipant.class.getSimpleName());
				}
				addMkaParticipant((IMacSecKayParticipant) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}
	
	/**
	 * For globalKayProps the passed ref is only type-checked, and whatever is stored is cleared
	 * even if it is another entity.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "globalKayProps":
				if (!(ref instanceof IMacSecGlobalKayProps))  {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMacSecGlobalKayProps.class.getSimpleName());
				}
				setGlobalKayProps(null);
				break;
			case "mkaParticipant":
				if (!(ref instanceof IMacSecKayParticipant))  {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IMacSecKayParticipant.class.getSimpleName());
				}
				removeMkaParticipant((IMacSecKayParticipant) ref);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "globalKayProps":
				return true;
			case "mkaParticipant":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}

	//
	// methods for enumerating attributes
	//
	private static List<String> s_modelAttributeNames = null;
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "globalKayProps":
				return IMacSecGlobalKayProps.class;
			case "mkaParticipant":
				return IMacSecKayParticipant.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = java.util.Arrays.asList(
					"keyServerPriority",
					"role",
					"destinationMacAddress",
					"sourceMacAddress"
			);
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
		
	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "keyServerPriority":
				if (isKeyServerPriorityValid()) results.add(getKeyServerPriority());
				break;
			case "role":
				if (isRoleValid()) results.add(getRole());
				break;
			case "destinationMacAddress":
				if (isDestinationMacAddressValid()) results.add(getDestinationMacAddress());
				break;
			case "sourceMacAddress":
				if (isSourceMacAddressValid()) results.add(getSourceMacAddress());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the valid attributes in declaration order, skipping invalid ones, so the list can
	 * hold zero to four values.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isKeyServerPriorityValid()) results.add(getKeyServerPriority());
		if (isRoleValid()) results.add(getRole());
		if (isDestinationMacAddressValid()) results.add(getDestinationMacAddress());
		if (isSourceMacAddressValid()) results.add(getSourceMacAddress());
		return results;
	}

	/**
	 * value must be a Long for keyServerPriority, since casting an Object to long unboxes a Long;
	 * it must be a MacSecRoleEnum for role and a String for the addresses. Each set writes the row
	 * at once.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
			case "keyServerPriority":
				setKeyServerPriority((long) value);
				break;
			case "role":
				setRole(( MacSecRoleEnum) value);
				break;
			case "destinationMacAddress":
				setDestinationMacAddress((java.lang.String) value);
				break;
			case "sourceMacAddress":
				setSourceMacAddress((java.lang.String) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}				
	}

	/**
	 * value is ignored; the named attribute is made invalid and the row rewritten.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
			case "keyServerPriority":
				setKeyServerPriorityInvalid();
				break;
			case "role":
				setRoleInvalid();
				break;
			case "destinationMacAddress":
				setDestinationMacAddressInvalid();
				break;
			case "sourceMacAddress":
				setSourceMacAddressInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}				
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {	
			case "keyServerPriority":
				return true;
			case "role":
				return true;
			case "destinationMacAddress":
				return true;
			case "sourceMacAddress":
				return true;	
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}
	}

	/**
	 * keyServerPriority reports the primitive long class, while modelGetAttribute returns it
	 * boxed.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
			case "keyServerPriority":
				return long.class;
			case "role":
				return MacSecRoleEnum.class;
			case "destinationMacAddress":
				return java.lang.String.class;
			case "sourceMacAddress":
				return java.lang.String.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, 
						"Unknown attribute " + name);
		}
	}

	//
	// method for verifier
	//
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Dispatches to the verifier's method for this type. A null or foreign verifier only adds
		// a status entry, and only when status is given.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier)verifier).verifyMacSecLocalKayProps(this, status);		
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecLocalKayProps"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), 
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecLocalKayProps"));
			}
		}
	}

	//
	// custom attributes
	//

	public java.util.Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up custom attribute definitions in the registry by the factory's model type and
		// the entity name MacSecLocalKayProps.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),"MacSecLocalKayProps");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),"MacSecLocalKayProps",attributeName);
	}
 	
 	

}
