package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Concrete entity implementation class for <code>IGateway</code>.
 */
public class Gateway extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IGateway, IConstants, IModelElementNames {

	/** Protected constructor. */
	protected Gateway() {
		super();
		// The no-argument form, used by newInstance, still gets a fresh random UUID.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new <code>Gateway</code>.
	 *
	 * @param shortName The <code>short-name</code> of the new object.
	 */
	public Gateway(String shortName) {
		super();
		// A null or empty short name is rejected.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * {@inheritDoc} <p/>
	 * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IGateway.class;
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbGetType()
	 */
	@Override
	public Class<?> dbGetType() {
		return Gateway.class;
	}

	/* (non-Javadoc)
	 * Construction for loading by id.
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id) {
		super();
		// Set before dbLoad, which throws when the ID is negative or no database is set.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/* (non-Javadoc)
	 * Construction for loading by resultset.
	 */
	@Deprecated
	public Gateway(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/* (non-Javadoc)
	 * Sets the database and propagates it to all child mappings.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// With the same database the children already carry it, so nothing is propagated.
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only loaded child sets are walked. A null set is skipped.
		if(m_frameMappings != null) {
			for (IFrameMapping child : m_frameMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_signalMappings != null) {
			for (IISignalMapping child : m_signalMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_iPduMappings != null) {
			for (IIPduMapping child : m_iPduMappings) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code> iterator.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Statements are registered on the accessor by name and created only when missing.
        PreparedStatement selectIds = accessor.getPreparedStatement("Gateway_selectIds");
        if(selectIds == null) {
        	selectIds = accessor.createPreparedStatement("Gateway_selectIds",
        			accessor.createSelectIds("SYS2_Gateway", "ID", null, null));
        }
		return dbClassLoadGateway(tresosDB, selectIds, null, recurse);
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code>.
	 */
	public static IGateway dbClassLoadGateway(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Parameter 1 of the statement is the ID.
        PreparedStatement selectClassById = accessor.createPreparedStatement("Gateway_selectClassById",
        		accessor.createSelectRowById("SYS2_Gateway", "ID", null, null));
    	try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
        LinkedHashSet<IGateway> loadedClasses = dbClassLoadGateway(tresosDB, selectClassById, null, recurse);
		// Only the first loaded Gateway is returned. No row, or a failed query, yields null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next(): null;
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code> iterator.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadGateway(tresosDB, statement, attributes, recurse, null);
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code> iterator with entity ids.
	 */
	public static LinkedHashSet<IGateway> dbClassLoadGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGateway>> referingIds) {
		LinkedHashSet<IGateway> classes = new LinkedHashSet<IGateway>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor is locked while the result set is read, since prepared statements are
			// shared through it by name.
			synchronized(accessor) {
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				// With referingIds requested, the referring ID is read from the last column of
				// each row. For a row of ID, three attributes and the referring ID, that is column
				// 5. Without referingIds the count is never read and stays -1.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// Build iterator.
				while(result.next()) {
					IGateway o = Gateway.dbClassLoadCreateClassGateway(tresosDB, result, attributes);
					// null means the row could not be read. The error is already queued and the
					// row is skipped.
					if(o == null) {
						continue;
					}
					// The cache returns one instance per ID, so a repeated row adds nothing to the
					// set.
					classes.add( o );

					// Add id if requested.
					if(referingIds != null) {
						// Added for every row, including a repeated Gateway, so one Gateway may
						// appear with several referring IDs.
						referingIds.add(new Pair<Long, IGateway>(new Long(result.getLong(columns)), o));
				}
				}

				// Close result set again.
				result.close();
			}

			// Do unrolling.
			if(recurse) {
				for(IGateway o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		// Queue operation status on database exception.
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code> iterator.
	 */
	public static LinkedHashMap<String, IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableGateway(tresosDB, statement, attributes, recurse, null);
	}

	/* (non-Javadoc)
	 * Loading factory method for <code>Gateway</code> iterator with entity ids.
	 */
	public static LinkedHashMap<String, IGateway> dbClassLoadIdentifiableGateway(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IGateway>> referingIds) {
		LinkedHashMap<String, IGateway> classes = new LinkedHashMap<String, IGateway>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try { result = accessor.executeQuery(statement); }
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;

				// Build iterator.
				while(result.next()) {
					IGateway o = Gateway.dbClassLoadCreateClassGateway(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// Keyed by short name. With two rows of the same name the later instance
					// replaces the earlier value, while referingIds still receives both.
					classes.put(o.getShortName(), o );

					// Add id if requested.
					if(referingIds != null) {
						referingIds.add(new Pair<Long, IGateway>(new Long(result.getLong(columns)), o));
				}
				}

				// Close result set again.
				result.close();
			}

			// Do unrolling.
			if(recurse) {
				for(IGateway o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}

			return classes;
		}
		// Queue operation status on database exception.
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/* (non-Javadoc)
	 * Database class factory for <code>Gateway</code>.
	 */
	private static IGateway dbClassLoadCreateClassGateway(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Query for entity id and put it into database cache.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID. A cached Gateway is returned as is, and its
			// attributes are not refreshed from this row.
			IGateway o = (IGateway) accessor.getPersistentEntityCache().getEntity(Gateway.class, id);
			if(o == null) {
				// Without an attribute list the constructor runs its own single-row query;
				// otherwise it reads the current row.
				if(attributes == null) o = new Gateway(tresosDB, id);
				else o = new Gateway(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoad()
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/* (non-Javadoc)
	 * Loads the single attributes, either from the given result set or by an own query.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check for valid id and database connection.
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		// Get database accessor.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A missing result set or a missing attribute list each lead to an own query, since
			// the column positions depend on the list.
			if(result == null || attributes == null)
			{
				ownQuery = true;

				// Query attributes with prepared statement.
				PreparedStatement stmnt = accessor.getPreparedStatement("Gateway_selectClassSingleAttributes");
				// The order must match the columns of the statement, which is created once under
				// this name.
				String[] attrs = new String[] {"category", "uuid", "shortName"};
				try
				{
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("Gateway_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_Gateway", "ID", null, attrs));
					}
					// Replaced so that the column positions below refer to this query.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// With no row for the ID, false is returned and no attribute is touched.
					if(result == null || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			// Read the attribute columns; a NULL column type marks the attribute as invalid.
			try
			{
				// While this flag is set, dbSave returns at once and setShortName skips the rename
				// in the parent. Loaded values applied through the setters below are therefore not
				// written back.
				m_dbLoop = true;
				// Column 1 holds the row ID, so an attribute at list index i is read from column i
				// + 2. With the own query's list, "uuid" at index 1 comes from column 3. An
				// attribute missing from the list gives index -1 and reads column 1.
				int idx = attributes.indexOf("category") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				// Close result set if loaded by own query.
				if(ownQuery) {
					// A result set passed in belongs to a caller still iterating it, so only the
					// own one is closed.
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				// Cleared in finally, so a failed read does not leave the entity ignoring every
				// later save.
				m_dbLoop = false;
			}

			// In-memory custom attribute values are dropped after a successful load.
			m_customAttributes = null;
			return true;
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbLoadReferenced()
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadEcu(false);
		dbLoadFrameMapping(false);
		dbLoadSignalMapping(false);
		dbLoadIPduMapping(false);
		dbLoadARPackage(false);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave()
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Only an entity already in a database is saved. It goes through the update branch with
		// refs 3.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB)
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSave(lorlara.tresos.tresosdb.api.model.TresosDB, int)
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Ignore loop save call.
		if(m_dbLoop) {
			return;
		}

		// Check if set and tresosDB are consistent.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// Check for set or unset.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// Skip save of object with refs save
		if(tresosDB != null && m_dbId >= 0  && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}

		// Keep database connection.
		if(tresosDB != null) m_tresosDB = tresosDB;
		else tresosDB = m_tresosDB;

		// The parent must belong to the same database.
		IEntity parentEntity = (IEntity) ((IClassEntity)this).modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		// Insert or update the row.
		PreparedStatement insertSingleAttributes;
		PreparedStatement updateSingleAttributes;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction begun here is committed or rolled back here. Nested saves of children
		// and references join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			// Create transactional block.
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			// Refs only save.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				// Check if target is persistent.
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// Save depending objects for ref only save.
				dbSaveEcu(DB_SAVE_ASSOCIATIONS);
				dbSaveFrameMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSignalMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
			}
			// Switch by insert.
			else if(m_dbId < 0) {
				// Insert values into database depending on options.
				insertSingleAttributes = accessor.getPreparedStatement("Gateway_insertSingleAttributes");
				try {
					if(insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("Gateway_insertSingleAttributes",
							accessor.createInsertRow("SYS2_Gateway", null, new String[] {"category", "uuid", "shortName"}));
					}
					// Parameters 1 to 3 follow the column order category, uuid, shortName. An
					// invalid attribute is stored as SQL NULL, which dbLoad reads back as invalid.
					if(isCategoryValid()) insertSingleAttributes.setString(1, getCategory());
					else insertSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid()) insertSingleAttributes.setString(2, getUuid());
					else insertSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid()) insertSingleAttributes.setString(3, getShortName());
					else insertSingleAttributes.setNull(3, Types.VARCHAR);
					// Exactly one inserted row is expected. Otherwise the error is queued and the
					// open transaction is rolled back in finally.
					if(accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " +
											  getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated ID is fetched right after the insert. The cache entry and the
					// foreign keys written by the child saves below both use m_dbId.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				// Save custom attributes if available.
				dbSaveCustomAttributes();

				// Put object into database cache.
				accessor.getPersistentEntityCache().addEntity( this );

				// Save depending objects for non ref only save.
				dbSaveFrameMapping(DB_SAVE_ENTITY);
				dbSaveSignalMapping(DB_SAVE_ENTITY);
				dbSaveIPduMapping(DB_SAVE_ENTITY);
				if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveEcu(DB_SAVE_ASSOCIATIONS);
					dbSaveFrameMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveSignalMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveIPduMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				}
			}
			// Switch by update.
			else {
				// Update values depending on options.
				updateSingleAttributes = accessor.getPreparedStatement("Gateway_updateSingleAttributes");
				try {
					if(updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("Gateway_updateSingleAttributes",
							accessor.createUpdateRow("SYS2_Gateway", "ID", null, new String[] {"category", "uuid", "shortName"}));
					}
					if(isCategoryValid()) updateSingleAttributes.setString(1, getCategory());
					else updateSingleAttributes.setNull(1, Types.VARCHAR);
					if(isUuidValid()) updateSingleAttributes.setString(2, getUuid());
					else updateSingleAttributes.setNull(2, Types.VARCHAR);
					if(isShortNameValid()) updateSingleAttributes.setString(3, getShortName());
					else updateSingleAttributes.setNull(3, Types.VARCHAR);
					// Parameter 4 is the row ID after the three value columns.
					updateSingleAttributes.setLong(4, m_dbId);
					// An update that matches no row is reported as a failure and the transaction
					// is rolled back.
					if(accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_Gateway"));
						return;
					}
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commit the transaction if needed.
			if(!hasTransaction) accessor.commitTransaction();
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Cancel the transaction.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbDelete()
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Check for persistence.
		if(!dbIsPersistent()) {
			return;
		}

		// Remove references, maybe auto delete them.
		unsetAllFrameMapping();
		unsetAllSignalMapping();
		unsetAllIPduMapping();
		unsetAllEcu();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();

		// Delete single attributes.
		PreparedStatement removeSingleAttributes;

		// Get database accessor.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Create transactional block.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}

			// Execute statement for single attributes.
			try {
				removeSingleAttributes = accessor.getPreparedStatement("Gateway_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("Gateway_removeSingleAttributes",
						accessor.deleteRowById("SYS2_Gateway", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit the transaction if needed.
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Cancel the transaction.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Remove objects from database cache.
		accessor.getPersistentEntityCache().removeEntity( this );

		// Reset persistence member variables.
		m_tresosDB = null;
		// -1 is the value the other methods test with m_dbId < 0.
		m_dbId = -1;
	}

	/* (non-Javadoc)
	 * Returns the factory of this model.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/** Reference field. */
	private IEcuInstance m_ecu = null;

	/** Composition reference field. */
	private LinkedHashSet<IFrameMapping> m_frameMappings = null;

	/** Composition reference field. */
	private LinkedHashSet<IISignalMapping> m_signalMappings = null;

	/** Composition reference field. */
	private LinkedHashSet<IIPduMapping> m_iPduMappings = null;

	/** Class reference field. */
	private IARPackage m_aRPackage = null;

	/**
	 * Sets a reference to <code>EcuInstance</code>.
	 * @param ecu <code>EcuInstance</code> reference to set.
	 */
	protected void setEcu_(IEcuInstance ecu) {
		setEcu( ecu );
	}

	/**
	 * Gets the reference to <code>EcuInstance</code>.
	 * @return The <code>EcuInstance</code> object or null if not previously set.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance getEcu_() {
		dbLoadEcu(false);
		checkEcu();
		return (EcuInstance) m_ecu;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#setEcu(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance)
	 */
	@Override
	public void setEcu(IEcuInstance ecu) throws TresosDBException {
		dbLoadEcu(false);

		// Nothing to do if the reference is unchanged.
		if(m_ecu == ecu) {
			return;
		}

		// Check the new reference and clear the old one in the database.
		checkSetEcu(ecu);
		if(m_ecu != null) {
			// The old column value is cleared first. dbUnsetEcu also resets the written flag, so
			// dbSetEcu writes the new value.
			dbUnsetEcu(m_ecu);
		}

		// Switch old and new objects.
		m_ecu = ecu;

		// Persist the new reference.
		if(m_ecu != null) {
			// Skipped for null, which leaves the column cleared.
			dbSetEcu(m_ecu);
		}
	}

	/**
	 * Check parameters for reference handling method <code>setEcu</code>.
	 */
	private void checkSetEcu(IEcuInstance ecu) throws TresosDBException {
		if(ecu == null) {
			return;
		}

		// Do not support to add objects from another TresosDB. Object have to be cloned before.
		if(dbGetTresosDB() != null && ecu.dbGetTresosDB() != null && dbGetTresosDB() != ecu.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the reference to <code>EcuInstance</code>.
	 */
	protected void unsetAllEcu() throws TresosDBException {
		setEcu( null );
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getEcu()
	 */
	@Override
	public IEcuInstance getEcu() throws TresosDBException {
		dbLoadEcu(false);
		checkEcu();
		return m_ecu;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getValidEcu()
	 */
	@Override
	public IEcuInstance getValidEcu() throws TresosDBException {
		if(!isEcuValid()) {
			throw newInvalidQueryException("Ecu");
		}
		return getEcu();
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isEcuValid()
	 */
	@Override
	public boolean isEcuValid() throws TresosDBException {
		dbLoadEcu(false);
		checkEcu();
		return m_ecu != null;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isEcuOptional()
	 */
	@Override
	public boolean isEcuOptional()  {
		// Mandatory in the model, yet isEcuValid returns false while no ECU is set.
		return false;
	}

	/**
	 * Check the reference object <code>EcuInstance</code>.
	 */
	private void checkEcu() throws TresosDBException {
		// If the referenced entity is no longer persistent, the relation is removed.
		if(dbIsPersistent() && m_ecu != null && !m_ecu.dbIsPersistent()) {
			setEcu(null);
		}
	}

	/**
	 * Writes the reference to the database if this entity is persistent.
	 */
	private void dbSetEcu(IEcuInstance ecu) throws TresosDBException {
		dbSetEcu(ecu, DB_SAVE_BOTH);
	}

	/** Database loop variable. */
	private boolean m_dbIsSetEcu = false;

	/**
	 * Writes the reference to the database if this entity is persistent. The referenced entity
	 * must already be persistent.
	 */
	private void dbSetEcu(IEcuInstance ecu, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Check if the object is persistent.
				if(!ecu.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(Gateway.class.getSimpleName(), "ecu", getNearestIdentifiableAsPath(), "IEcuInstance"));
    			}

				// Written once per value. The flag is cleared by dbUnsetEcu, so a changed ECU is
				// written again.
				if(!m_dbIsSetEcu){

					// Save opposite reference.
					long otherId = ecu.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
			    	try {

						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetEcu",
								accessor.createUpdateRow("SYS2_Gateway", "ID", null, new String[] {"Gateway_Ecu_ID"}));
						}

			    		// Parameter 1 is the new column value, parameter 2 the ID of this
			    		// Gateway's row.
			    		query.setLong(1, otherId);
			    		query.setLong(2, m_dbId);
						// The flag below is set only if this update succeeds, so after a failure
						// the next dbSetEcu or dbSaveEcu tries again.
						dbExecuteUpdate(query);

						// Mark opposite reference.
						m_dbIsSetEcu = true;
			    	}
					catch(SQLException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Remove the reference to the instance in the database.
	 */
	private void dbUnsetEcu(IEcuInstance ecu) {
		// Only remove reference if persistent.
		if(dbIsPersistent()) {

			// Only clear the column if it was written before.
			if(m_dbIsSetEcu) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetEcu");
		        	try {
						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetEcu",
								accessor.createUpdateRow("SYS2_Gateway", "ID", null, new String[] {"Gateway_Ecu_ID"}));
						}

						// The cleared reference is stored as SQL NULL of type INTEGER.
						query.setNull(1, Types.INTEGER);
			    		query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
		        	}
					catch(SQLException e) {
	        				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Remove internal flag again.
		m_dbIsSetEcu = false;
	}

	/**
	 * Load object reference from database if necessary.
	 */
	protected void dbLoadEcu(boolean recurse) {
		// Check if database synchronization is done.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The loaded flag is kept per entity type and slot in the shared cache, not per
				// instance, because one joined query fills the ecu reference of every Gateway at
				// once. Slots are 0 ecu, 1 frame mappings, 2 signal mappings, 3 IPdu mappings and
				// 4 ARPackage. A recursive load ignores the flag and queries again.
				if(!recurse && cache.isLoaded(dbGetType(), 0)) {
					return;
				}

				// Attributes loaded together with the referenced entities.
				ArrayList<String> dbLoadAttributesEcu = new ArrayList<String>();
				dbLoadAttributesEcu.add("category");
				dbLoadAttributesEcu.add("uuid");
				dbLoadAttributesEcu.add("shortName");
				dbLoadAttributesEcu.add("wakeUpOverBusSupported");
				dbLoadAttributesEcu.add("diagnosticAddress");
				dbLoadAttributesEcu.add("sleepModeSupported");
				dbLoadAttributesEcu.add("comConfigurationTxTimeBase");
				dbLoadAttributesEcu.add("comConfigurationRxTimeBase");
				dbLoadAttributesEcu.add("comConfigurationGwTimeBase");
				dbLoadAttributesEcu.add("comEnableMDTForCyclicTransmission");
				dbLoadAttributesEcu.add("pncPrepareSleepTimer");
				dbLoadAttributesEcu.add("pnResetTime");
				dbLoadAttributesEcu.add("ethSwitchPortGroupDerivation");
				dbLoadAttributesEcu.add("v2xSupported");
				dbLoadAttributesEcu.add("pncSynchronousWakeup");
				dbLoadAttributesEcu.add("pncNmRequest");

				// Query object and setup object again.
		    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadEcu");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Gateway_dbLoadEcu",
								accessor.createSelectIdsFromJoin("SYS2_EcuInstance", "ID", null,
										                         "SYS2_Gateway", "ID", "Gateway_Ecu_ID",
										                         dbLoadAttributesEcu.toArray(new String[dbLoadAttributesEcu.size()])));
					}
					List<Pair<Long, IEcuInstance>> referencedIds = new ArrayList<Pair<Long, IEcuInstance>>();
					EcuInstance.dbClassLoadEcuInstance(m_tresosDB, query, dbLoadAttributesEcu, recurse, referencedIds);

					// Map Id's of results.
					m_ecu = null;
					boolean isDbClassLoadGateway = false;
					for(Pair<Long, IEcuInstance> referencedId : referencedIds) {
						// getFirst is the ID of the referring Gateway row, taken from the last
						// column; getLast is the loaded EcuInstance.
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(dbGetType(), id);
						// A Gateway missing from the cache triggers one non-recursive load of all
						// Gateway rows. The flag limits this to once per pass, so later misses are
						// not reloaded.
						if(other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway) {
							((Gateway)other).m_ecu = referencedId.getLast();
							((Gateway)other).m_dbIsSetEcu = true;
						}
					}

					// Cache is loaded for this attribute list now.
					cache.setLoaded(dbGetType(), 0);
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save the opposite reference.
	 */
	protected void dbSaveEcu(int ref) throws TresosDBException {
		// Save depending on configuration.
		if(dbIsPersistent()) {
			if(m_ecu != null) {
				dbSetEcu(m_ecu, ref);
			}
		}
	}

	/**
	 * Replaces the composition references to <code>FrameMapping</code>.
	 * @param frameMappings <code>IFrameMapping</code> references to set.
	 */
	protected void setFrameMappings_(Set<IFrameMapping> frameMappings) {
		Set<? extends IFrameMapping> entities = getFrameMappings();
		if(entities != null){
			for(IFrameMapping entity : new ArrayList<IFrameMapping>(entities)){
				removeFrameMapping(entity);
			}
		}
		if(frameMappings != null){
			for(IFrameMapping entity : frameMappings){
				addFrameMapping(entity);
			}
		}
	}

	/**
	 * Gets the set of composition references to <code>FrameMapping</code>.
	 * @return <code>FrameMapping</code> A set of <code>IFrameMapping</code>.
	 */
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping> getFrameMappings_() {
		// Check if database synchronization is done.
		dbLoadFrameMapping(false);


		// Return result.
		Object result = m_frameMappings;
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping>) result;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#addFrameMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping)
	 */
	@Override
	public void addFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);

		// Check if database synchronization is done.
		dbLoadFrameMapping(false);

		// Check if entity is already in the database.
		if(m_frameMappings.contains(frameMapping)) {
			return;
		}

		// Make sure the new child may be added.
		checkAddFrameMapping(frameMapping);

		// The child sets its parent, which adds it to this object via nonRecursiveAddFrameMapping.
		((FrameMapping)frameMapping).nonRecursiveSetGateway( this );
	}

	/**
	 * A new reference from the opposite side was added to the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadFrameMapping(false);


		// Add reference to object.
		m_frameMappings.add(frameMapping);

		// Immediately save subnode if available.
		dbSetFrameMapping(frameMapping);

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * Check parameters for reference handling method <code>addFrameMapping</code>.
	 */
	private void checkAddFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		if(frameMapping == null) {
			return;
		}

		// Make sure we have a parent. The database has no concept for objects without a parent.
		IClassEntity parent = ((IClassEntity)frameMapping).modelGetParent();
		// A child that is already in a database but has no parent is a root entity and cannot
		// become a child. A child without a database passes.
		if(frameMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Do not support to add objects from another TresosDB. Object have to be cloned before.
		if(this.dbGetTresosDB() != null && frameMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != frameMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Prevent two objects with the same name added as sub node
		if(frameMapping instanceof IIdentifiableClassEntity) {
			// Short names must be unique among this Gateway's children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) frameMapping);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#removeFrameMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IFrameMapping)
	 */
	@Override
	public void removeFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);

		// Check if database synchronization is done.
		dbLoadFrameMapping(false);

		// Remove reference from object only if set.
		if(m_frameMappings.contains(frameMapping)){
			// Removed from the set before the child is told. If the child calls back into
			// nonRecursiveRemoveFrameMapping, that call finds nothing left to remove.
			m_frameMappings.remove(frameMapping);

			frameMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetFrameMapping(frameMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * An existing reference to the opposite side was removed from the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveRemoveFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		Assert.assertNotNull("frameMapping", frameMapping);

		// Check if database synchronization is done.
		dbLoadFrameMapping(false);

		// Remove reference from object only if set.
		if(m_frameMappings.contains(frameMapping)){
			m_frameMappings.remove(frameMapping);

			// Remove dangling reference created by cascade options.
			dbUnsetFrameMapping(frameMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * Removes all composition references to <code>FrameMapping</code>.
	 */
	protected void unsetAllFrameMapping() throws TresosDBException {
		dbLoadFrameMapping(false);

		// Get set of subobjects and cancel if empty.
		if(m_frameMappings == null) {
			return;
		}

		// Remove backreference to each composite object.
		for(IFrameMapping frameMapping : new ArrayList<IFrameMapping>(m_frameMappings)){
			frameMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetFrameMapping(frameMapping);
		}

		// Clear set again.
		m_frameMappings.clear();

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getFrameMappings()
	 */
	@Override
	public Set<? extends IFrameMapping> getFrameMappings() throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadFrameMapping(false);


		// Return results.
		return Collections.unmodifiableSet(m_frameMappings);
	}


	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isFrameMappingOptional()
	 */
	@Override
	public boolean isFrameMappingOptional()  {
		return true;
	}

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetFrameMapping(IFrameMapping frameMapping) throws TresosDBException {
		dbSetFrameMapping(frameMapping, DB_SAVE_BOTH);
	}

	/** Database loop variable. */
	private HashSet<IFrameMapping> m_dbIsSetFrameMappings = new HashSet<IFrameMapping>(4);

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetFrameMapping(IFrameMapping frameMapping, int ref) throws TresosDBException {
		// Get table information for database insert and update.
		if(dbIsPersistent()) {
			// A non-persistent child is saved first so that it has an ID to write below. A
			// persistent child is re-saved only in refs-only mode (2).
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Immediately save subnode if not persistent or flag is explicitely set.
				if(!frameMapping.dbIsPersistent()) {
					((IPersistentEntity)frameMapping).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)frameMapping).dbSave(m_tresosDB, ref);
				}

				// Each child's foreign key is written once. m_dbIsSetFrameMappings records which
				// children are written, and dbUnsetFrameMapping removes the entry again.
				if(!m_dbIsSetFrameMappings.contains(frameMapping)){

					// Save opposite reference.
					long otherId = frameMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetFrameMapping");
			    	try {

						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetFrameMapping",
								accessor.createUpdateRow("SYS2_FrameMapping", "ID", null, new String[] {"FrameMapping_Gateway_ID"}));
						}

			    		// Parameter 1 is the child's foreign key value, this Gateway's ID.
			    		// Parameter 2 is the child's row ID.
			    		query.setLong(1, m_dbId);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Mark opposite reference.
						m_dbIsSetFrameMappings.add(frameMapping);
			    	}
					catch(SQLException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the reference of the subnode to this entity in the database.
	 */
	private void dbUnsetFrameMapping(IFrameMapping frameMapping) {
		// Only remove reference if persistent.
		if(dbIsPersistent() && frameMapping.dbIsPersistent()) {

			// Only clear the column if it was written before.
			if(m_dbIsSetFrameMappings.contains(frameMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					// Save opposite reference.
					long otherId = frameMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetFrameMapping");
		        	try {
						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetFrameMapping",
								accessor.createUpdateRow("SYS2_FrameMapping", "ID", null, new String[] {"FrameMapping_Gateway_ID"}));
						}

						// Same statement as in dbSetFrameMapping, with NULL as the foreign key.
						query.setNull(1, Types.INTEGER);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);
		        	}
					catch(SQLException e) {
	        				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Remove internal flag again.
		m_dbIsSetFrameMappings.remove(frameMapping);
	}

	/**
	 * Load object backreference from database if necessary.
	 */
	protected void dbLoadFrameMapping(boolean recurse) {
		// Check if database synchronization is done.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// The flag covers all Gateways. Once it is set, a non-recursive call only makes
				// sure this set exists.
				if(cache.isLoaded(dbGetType(), 1)) {
					if(!recurse) {
						if(m_frameMappings == null) {
							m_frameMappings = new LinkedHashSet<IFrameMapping>();
						}
						return;
					}
					// Force reload for recursion.
					else {
						// A recursive load rebuilds this set from the database instead of adding
						// to the old contents.
						m_frameMappings = null;
					}
				}

				// Attributes loaded together with the referenced entities.
				ArrayList<String> dbLoadAttributesFrameMapping = new ArrayList<String>();

				// Query object and setup object again.
		    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadFrameMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Gateway_dbLoadFrameMapping",
							accessor.createSelectRow("SYS2_FrameMapping", "ID", null, "FrameMapping_Gateway_ID",
								                     dbLoadAttributesFrameMapping.toArray(new String[dbLoadAttributesFrameMapping.size()])));
					}
					List<Pair<Long, IFrameMapping>> referencedIds = new ArrayList<Pair<Long, IFrameMapping>>();
					FrameMapping.dbClassLoadFrameMapping(m_tresosDB, query, dbLoadAttributesFrameMapping, recurse, referencedIds);

					// Map Id's of results.
					boolean isDbClassLoadGateway = false;
					// The query returns the frame mappings of every Gateway. Each one is added to
					// its owning Gateway from the cache and marked as written.
					for( Pair<Long, IFrameMapping> referencedId : referencedIds ) {
						long id = referencedId.getFirst();

						IGateway other = (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway) {
							if(((Gateway)other).m_frameMappings == null) {
								((Gateway)other).m_frameMappings = new LinkedHashSet<IFrameMapping>();
							}
							((Gateway)other).m_frameMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetFrameMappings.add((IFrameMapping) referencedId.getLast());
						}
					}

					// Cache is loaded for this attribute list now.
					cache.setLoaded(dbGetType(), 1);

					// Clear shortname cache.
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			// Non-persistent entities and failed loads end with an empty set, so callers of the
			// getters never see null.
			if(m_frameMappings == null) {
				m_frameMappings = new LinkedHashSet<IFrameMapping>();
			}
		}
	}

	/**
	 * Save the opposite reference.
	 */
	protected void dbSaveFrameMapping(int ref) throws TresosDBException {
		// Save depending on configuration.
		if(dbIsPersistent()) {
			// Save if there are new entries.
			if(m_frameMappings != null) {
				for(IFrameMapping o : m_frameMappings) {
					dbSetFrameMapping(o, ref);
				}
			}
			else {
				// A persistent Gateway with no set yet gets an empty one, and nothing is written.
				m_frameMappings = new LinkedHashSet<IFrameMapping>();
			}
		}
	}

	/**
	 * Replaces the composition references to <code>ISignalMapping</code>.
	 * @param signalMappings <code>IISignalMapping</code> references to set.
	 */
	protected void setSignalMappings_(Set<IISignalMapping> signalMappings) {
		Set<? extends IISignalMapping> entities = getSignalMappings();
		if(entities != null){
			for(IISignalMapping entity : new ArrayList<IISignalMapping>(entities)){
				removeSignalMapping(entity);
			}
		}
		if(signalMappings != null){
			for(IISignalMapping entity : signalMappings){
				addSignalMapping(entity);
			}
		}
	}

	/**
	 * Gets the set of composition references to <code>ISignalMapping</code>.
	 * @return <code>ISignalMapping</code> A set of <code>IISignalMapping</code>.
	 */
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping> getSignalMappings_() {
		// Check if database synchronization is done.
		dbLoadSignalMapping(false);


		// Return result.
		Object result = m_signalMappings;
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping>) result;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#addSignalMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping)
	 */
	@Override
	public void addSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);

		// Check if database synchronization is done.
		dbLoadSignalMapping(false);

		// Check if entity is already in the database.
		if(m_signalMappings.contains(signalMapping)) {
			return;
		}

		// Make sure the new child may be added.
		checkAddSignalMapping(signalMapping);

		// The child sets its parent, which adds it to this object via nonRecursiveAddSignalMapping.
		((ISignalMapping)signalMapping).nonRecursiveSetGateway( this );
	}

	/**
	 * A new reference from the opposite side was added to the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveAddSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadSignalMapping(false);


		// Add reference to object.
		m_signalMappings.add(signalMapping);

		// Immediately save subnode if available.
		dbSetSignalMapping(signalMapping);

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * Check parameters for reference handling method <code>addSignalMapping</code>.
	 */
	private void checkAddSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		if(signalMapping == null) {
			return;
		}

		// Make sure we have a parent. The database has no concept for objects without a parent.
		IClassEntity parent = ((IClassEntity)signalMapping).modelGetParent();
		if(signalMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Do not support to add objects from another TresosDB. Object have to be cloned before.
		if(this.dbGetTresosDB() != null && signalMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != signalMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Prevent two objects with the same name added as sub node
		if(signalMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) signalMapping);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#removeSignalMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping)
	 */
	@Override
	public void removeSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);

		// Check if database synchronization is done.
		dbLoadSignalMapping(false);

		// Remove reference from object only if set.
		if(m_signalMappings.contains(signalMapping)){
			// Removed before the child is told, so a call back from the child finds nothing left.
			m_signalMappings.remove(signalMapping);

			signalMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetSignalMapping(signalMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * An existing reference to the opposite side was removed from the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveRemoveSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		Assert.assertNotNull("signalMapping", signalMapping);

		// Check if database synchronization is done.
		dbLoadSignalMapping(false);

		// Remove reference from object only if set.
		if(m_signalMappings.contains(signalMapping)){
			m_signalMappings.remove(signalMapping);

			// Remove dangling reference created by cascade options.
			dbUnsetSignalMapping(signalMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * Removes all composition references to <code>ISignalMapping</code>.
	 */
	protected void unsetAllSignalMapping() throws TresosDBException {
		dbLoadSignalMapping(false);

		// Get set of subobjects and cancel if empty.
		if(m_signalMappings == null) {
			return;
		}

		// Remove backreference to each composite object.
		for(IISignalMapping signalMapping : new ArrayList<IISignalMapping>(m_signalMappings)){
			signalMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetSignalMapping(signalMapping);
		}

		// Clear set again.
		m_signalMappings.clear();

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getSignalMappings()
	 */
	@Override
	public Set<? extends IISignalMapping> getSignalMappings() throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadSignalMapping(false);


		// Return results.
		return Collections.unmodifiableSet(m_signalMappings);
	}


	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isSignalMappingOptional()
	 */
	@Override
	public boolean isSignalMappingOptional()  {
		return true;
	}

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetSignalMapping(IISignalMapping signalMapping) throws TresosDBException {
		dbSetSignalMapping(signalMapping, DB_SAVE_BOTH);
	}

	/** Database loop variable. */
	private HashSet<IISignalMapping> m_dbIsSetSignalMappings = new HashSet<IISignalMapping>(4);

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetSignalMapping(IISignalMapping signalMapping, int ref) throws TresosDBException {
		// Get table information for database insert and update.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Immediately save subnode if not persistent or flag is explicitely set.
				if(!signalMapping.dbIsPersistent()) {
					((IPersistentEntity)signalMapping).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)signalMapping).dbSave(m_tresosDB, ref);
				}

				// Same write-once rule as for frame mappings, tracked in m_dbIsSetSignalMappings.
				if(!m_dbIsSetSignalMappings.contains(signalMapping)){

					// Save opposite reference.
					long otherId = signalMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetSignalMapping");
			    	try {

						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetSignalMapping",
								accessor.createUpdateRow("SYS2_ISignalMapping", "ID", null, new String[] {"ISignalMapping_Gateway_ID"}));
						}

			    		// Parameter 1 is this Gateway's ID as the child's foreign key. Parameter 2
			    		// is the child's row ID.
			    		query.setLong(1, m_dbId);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Mark opposite reference.
						m_dbIsSetSignalMappings.add(signalMapping);
			    	}
					catch(SQLException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the reference of the subnode to this entity in the database.
	 */
	private void dbUnsetSignalMapping(IISignalMapping signalMapping) {
		// Only remove reference if persistent.
		if(dbIsPersistent() && signalMapping.dbIsPersistent()) {

			// Only clear the column if it was written before.
			if(m_dbIsSetSignalMappings.contains(signalMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					// Save opposite reference.
					long otherId = signalMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetSignalMapping");
		        	try {
						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetSignalMapping",
								accessor.createUpdateRow("SYS2_ISignalMapping", "ID", null, new String[] {"ISignalMapping_Gateway_ID"}));
						}

						query.setNull(1, Types.INTEGER);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);
		        	}
					catch(SQLException e) {
	        				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Remove internal flag again.
		m_dbIsSetSignalMappings.remove(signalMapping);
	}

	/**
	 * Load object backreference from database if necessary.
	 */
	protected void dbLoadSignalMapping(boolean recurse) {
		// Check if database synchronization is done.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 2 of the shared loaded flags, with the same rules as the frame mappings in
				// slot 1.
				if(cache.isLoaded(dbGetType(), 2)) {
					if(!recurse) {
						if(m_signalMappings == null) {
							m_signalMappings = new LinkedHashSet<IISignalMapping>();
						}
						return;
					}
					// Force reload for recursion.
					else {
						m_signalMappings = null;
					}
				}

				// Attributes loaded together with the referenced entities.
				ArrayList<String> dbLoadAttributesSignalMapping = new ArrayList<String>();

				// Query object and setup object again.
		    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadSignalMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Gateway_dbLoadSignalMapping",
							accessor.createSelectRow("SYS2_ISignalMapping", "ID", null, "ISignalMapping_Gateway_ID",
								                     dbLoadAttributesSignalMapping.toArray(new String[dbLoadAttributesSignalMapping.size()])));
					}
					List<Pair<Long, IISignalMapping>> referencedIds = new ArrayList<Pair<Long, IISignalMapping>>();
					ISignalMapping.dbClassLoadISignalMapping(m_tresosDB, query, dbLoadAttributesSignalMapping, recurse, referencedIds);

					// Map Id's of results.
					boolean isDbClassLoadGateway = false;
					for( Pair<Long, IISignalMapping> referencedId : referencedIds ) {
						long id = referencedId.getFirst();

						IGateway other = (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway) {
							if(((Gateway)other).m_signalMappings == null) {
								((Gateway)other).m_signalMappings = new LinkedHashSet<IISignalMapping>();
							}
							((Gateway)other).m_signalMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetSignalMappings.add((IISignalMapping) referencedId.getLast());
						}
					}

					// Cache is loaded for this attribute list now.
					cache.setLoaded(dbGetType(), 2);

					// Clear shortname cache.
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			// Always leaves a non-null set, even without a database.
			if(m_signalMappings == null) {
				m_signalMappings = new LinkedHashSet<IISignalMapping>();
			}
		}
	}

	/**
	 * Save the opposite reference.
	 */
	protected void dbSaveSignalMapping(int ref) throws TresosDBException {
		// Save depending on configuration.
		if(dbIsPersistent()) {
			// Save if there are new entries.
			if(m_signalMappings != null) {
				for(IISignalMapping o : m_signalMappings) {
					dbSetSignalMapping(o, ref);
				}
			}
			else {
				m_signalMappings = new LinkedHashSet<IISignalMapping>();
			}
		}
	}

	/**
	 * Replaces the composition references to <code>IPduMapping</code>.
	 * @param iPduMappings <code>IIPduMapping</code> references to set.
	 */
	protected void setIPduMappings_(Set<IIPduMapping> iPduMappings) {
		Set<? extends IIPduMapping> entities = getIPduMappings();
		if(entities != null){
			for(IIPduMapping entity : new ArrayList<IIPduMapping>(entities)){
				removeIPduMapping(entity);
			}
		}
		if(iPduMappings != null){
			for(IIPduMapping entity : iPduMappings){
				addIPduMapping(entity);
			}
		}
	}

	/**
	 * Gets the set of composition references to <code>IPduMapping</code>.
	 * @return <code>IPduMapping</code> A set of <code>IIPduMapping</code>.
	 */
	protected LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping> getIPduMappings_() {
		// Check if database synchronization is done.
		dbLoadIPduMapping(false);


		// Return result.
		Object result = m_iPduMappings;
		return (LinkedHashSet<lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping>) result;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#addIPduMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping)
	 */
	@Override
	public void addIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);

		// Check if database synchronization is done.
		dbLoadIPduMapping(false);

		// Check if entity is already in the database.
		if(m_iPduMappings.contains(iPduMapping)) {
			return;
		}

		// Make sure the new child may be added.
		checkAddIPduMapping(iPduMapping);

		// The child sets its parent, which adds it to this object via nonRecursiveAddIPduMapping.
		((IPduMapping)iPduMapping).nonRecursiveSetGateway( this );
	}

	/**
	 * A new reference from the opposite side was added to the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadIPduMapping(false);


		// Add reference to object.
		m_iPduMappings.add(iPduMapping);

		// Immediately save subnode if available.
		dbSetIPduMapping(iPduMapping);

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * Check parameters for reference handling method <code>addIPduMapping</code>.
	 */
	private void checkAddIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		if(iPduMapping == null) {
			return;
		}

		// Make sure we have a parent. The database has no concept for objects without a parent.
		IClassEntity parent = ((IClassEntity)iPduMapping).modelGetParent();
		if(iPduMapping.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		// Do not support to add objects from another TresosDB. Object have to be cloned before.
		if(this.dbGetTresosDB() != null && iPduMapping.dbGetTresosDB() != null && this.dbGetTresosDB() != iPduMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

		// Prevent two objects with the same name added as sub node
		if(iPduMapping instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity) iPduMapping);
		}
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#removeIPduMapping(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IIPduMapping)
	 */
	@Override
	public void removeIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);

		// Check if database synchronization is done.
		dbLoadIPduMapping(false);

		// Remove reference from object only if set.
		if(m_iPduMappings.contains(iPduMapping)){
			// Removed before the child is told, so a call back from the child finds nothing left.
			m_iPduMappings.remove(iPduMapping);

			iPduMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetIPduMapping(iPduMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * An existing reference to the opposite side was removed from the entity. In this case the referenced entity has already
	 * been updated and therefore it can be forgotten.
	 */
	public void nonRecursiveRemoveIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		Assert.assertNotNull("iPduMapping", iPduMapping);

		// Check if database synchronization is done.
		dbLoadIPduMapping(false);

		// Remove reference from object only if set.
		if(m_iPduMappings.contains(iPduMapping)){
			m_iPduMappings.remove(iPduMapping);

			// Remove dangling reference created by cascade options.
			dbUnsetIPduMapping(iPduMapping);

			// Clear shortname cache.
			clearShortNameCache();
		}
	}

	/**
	 * Removes all composition references to <code>IPduMapping</code>.
	 */
	protected void unsetAllIPduMapping() throws TresosDBException {
		dbLoadIPduMapping(false);

		// Get set of subobjects and cancel if empty.
		if(m_iPduMappings == null) {
			return;
		}

		// Remove backreference to each composite object.
		for(IIPduMapping iPduMapping : new ArrayList<IIPduMapping>(m_iPduMappings)){
			iPduMapping.setGateway( null );

			// Remove dangling reference created by cascade options.
			dbUnsetIPduMapping(iPduMapping);
		}

		// Clear set again.
		m_iPduMappings.clear();

		// Clear shortname cache.
		clearShortNameCache();
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getIPduMappings()
	 */
	@Override
	public Set<? extends IIPduMapping> getIPduMappings() throws TresosDBException {
		// Check if database synchronization is done.
		dbLoadIPduMapping(false);


		// Return results.
		return Collections.unmodifiableSet(m_iPduMappings);
	}


	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isIPduMappingOptional()
	 */
	@Override
	public boolean isIPduMappingOptional()  {
		return true;
	}

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetIPduMapping(IIPduMapping iPduMapping) throws TresosDBException {
		dbSetIPduMapping(iPduMapping, DB_SAVE_BOTH);
	}

	/** Database loop variable. */
	private HashSet<IIPduMapping> m_dbIsSetIPduMappings = new HashSet<IIPduMapping>(4);

	/**
	 * Set changed subnode. Immediately persist if this entity is persistent.
	 */
	private void dbSetIPduMapping(IIPduMapping iPduMapping, int ref) throws TresosDBException {
		// Get table information for database insert and update.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {

				// Immediately save subnode if not persistent or flag is explicitely set.
				if(!iPduMapping.dbIsPersistent()) {
					((IPersistentEntity)iPduMapping).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)iPduMapping).dbSave(m_tresosDB, ref);
				}

				// Same write-once rule as for frame mappings, tracked in m_dbIsSetIPduMappings.
				if(!m_dbIsSetIPduMappings.contains(iPduMapping)){

					// Save opposite reference.
					long otherId = iPduMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetIPduMapping");
			    	try {

						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetIPduMapping",
								accessor.createUpdateRow("SYS2_IPduMapping", "ID", null, new String[] {"IPduMapping_Gateway_ID"}));
						}

			    		query.setLong(1, m_dbId);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);

						// Mark opposite reference.
						m_dbIsSetIPduMappings.add(iPduMapping);
			    	}
					catch(SQLException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
	        			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the reference of the subnode to this entity in the database.
	 */
	private void dbUnsetIPduMapping(IIPduMapping iPduMapping) {
		// Only remove reference if persistent.
		if(dbIsPersistent() && iPduMapping.dbIsPersistent()) {

			// Only clear the column if it was written before.
			if(m_dbIsSetIPduMappings.contains(iPduMapping)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					// Save opposite reference.
					long otherId = iPduMapping.dbGetId();

					// Get prepared statement.
			    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbSetIPduMapping");
		        	try {
						if(query == null)
						{
							query = accessor.createPreparedStatement("Gateway_dbSetIPduMapping",
								accessor.createUpdateRow("SYS2_IPduMapping", "ID", null, new String[] {"IPduMapping_Gateway_ID"}));
						}

						query.setNull(1, Types.INTEGER);
			    		query.setLong(2, otherId);
						dbExecuteUpdate(query);
		        	}
					catch(SQLException e) {
	        				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// Remove internal flag again.
		m_dbIsSetIPduMappings.remove(iPduMapping);
	}

	/**
	 * Load object backreference from database if necessary.
	 */
	protected void dbLoadIPduMapping(boolean recurse) {
		// Check if database synchronization is done.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 3 of the shared loaded flags, with the same rules as the frame mappings.
				if(cache.isLoaded(dbGetType(), 3)) {
					if(!recurse) {
						if(m_iPduMappings == null) {
							m_iPduMappings = new LinkedHashSet<IIPduMapping>();
						}
						return;
					}
					// Force reload for recursion.
					else {
						m_iPduMappings = null;
					}
				}

				// Attributes loaded together with the referenced entities.
				ArrayList<String> dbLoadAttributesIPduMapping = new ArrayList<String>();
				// These two attributes are loaded together with the rows. The list must match the
				// statement, which is created once under its name.
				dbLoadAttributesIPduMapping.add("pdurTpChunkSize");
				dbLoadAttributesIPduMapping.add("pduMaxLength");

				// Query object and setup object again.
		    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadIPduMapping");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Gateway_dbLoadIPduMapping",
							accessor.createSelectRow("SYS2_IPduMapping", "ID", null, "IPduMapping_Gateway_ID",
								                     dbLoadAttributesIPduMapping.toArray(new String[dbLoadAttributesIPduMapping.size()])));
					}
					List<Pair<Long, IIPduMapping>> referencedIds = new ArrayList<Pair<Long, IIPduMapping>>();
					IPduMapping.dbClassLoadIPduMapping(m_tresosDB, query, dbLoadAttributesIPduMapping, recurse, referencedIds);

					// Map Id's of results.
					boolean isDbClassLoadGateway = false;
					for( Pair<Long, IIPduMapping> referencedId : referencedIds ) {
						long id = referencedId.getFirst();

						IGateway other = (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway) {
							if(((Gateway)other).m_iPduMappings == null) {
								((Gateway)other).m_iPduMappings = new LinkedHashSet<IIPduMapping>();
							}
							((Gateway)other).m_iPduMappings.add(referencedId.getLast());
							((Gateway)other).m_dbIsSetIPduMappings.add((IIPduMapping) referencedId.getLast());
						}
					}

					// Cache is loaded for this attribute list now.
					cache.setLoaded(dbGetType(), 3);

					// Clear shortname cache.
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized(this) {
			// Always leaves a non-null set, even without a database.
			if(m_iPduMappings == null) {
				m_iPduMappings = new LinkedHashSet<IIPduMapping>();
			}
		}
	}

	/**
	 * Save the opposite reference.
	 */
	protected void dbSaveIPduMapping(int ref) throws TresosDBException {
		// Save depending on configuration.
		if(dbIsPersistent()) {
			// Save if there are new entries.
			if(m_iPduMappings != null) {
				for(IIPduMapping o : m_iPduMappings) {
					dbSetIPduMapping(o, ref);
				}
			}
			else {
				m_iPduMappings = new LinkedHashSet<IIPduMapping>();
			}
		}
	}

	/**
	 * Sets a class reference to <code>ARPackage</code>.
	 * @param aRPackage <code>IARPackage</code> reference to set.
	 */
	protected void setARPackage_(IARPackage aRPackage) {
		setARPackage( aRPackage );
	}

	/**
	 * Gets the reference to <code>ARPackage</code>.
	 * @return The <code>ARPackage</code> object or null if not previously set.
	 */
	protected lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage getARPackage_() {
		dbLoadARPackage(false);
		return (ARPackage) m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#setARPackage(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage)
	 */
	@Override
	public void setARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		// Check if object is already set.
		if(m_aRPackage == aRPackage) {
			return;
		}

		// Make sure we are allowed to set the new value.
		checkSetARPackage(aRPackage);

		// Move the object to the new parent.
		nonRecursiveSetARPackage(aRPackage);
	}

	/**
	 * Changes the parent object immediately and updates the old and new parent.
	 */
	public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbLoadARPackage(false);

		// Check if object is already set.
		if(m_aRPackage == aRPackage) {
			return;
		}

		// If we have a new parent, remove from current parent.
		IARPackage old = m_aRPackage;
		// The old parent drops this Gateway first, whether the new value is null or another
		// package.
		if(old instanceof ARPackage) {
			((ARPackage)old).nonRecursiveRemoveGateway(this);
		}

		// If we lose our parent, we also lose our database object.
		if(aRPackage == null) {
			// Cleared before dbUnsetARPackage deletes the row. The setARPackage(null) reached from
			// inside dbDelete then finds the reference already null and does not come back here.
			m_aRPackage = null;
			dbUnsetARPackage(old);
			// Losing the parent detaches the Gateway and, through dbSetTresosDB, all its mappings
			// from the database.
			dbSetTresosDB(null);
		}

		// Set new parent and add the object as child.
		m_aRPackage = aRPackage;
		if(m_aRPackage != null) {
			if(m_aRPackage instanceof ARPackage) {
				((ARPackage)m_aRPackage).nonRecursiveAddGateway(this);
			}

			// Ensure object is set in correct tresosdb
			dbSetTresosDB(m_aRPackage.dbGetTresosDB());

			// Immediately persist reference if context is persistent.
			dbSetARPackage(m_aRPackage);
		}
	}

	/**
	 * Check parameters for reference handling method <code>setARPackage</code>.
	 */
	private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
		if(aRPackage == null) {
			return;
		}

		// Setting the parent of a root entity is illegal.
		if(this.dbGetTresosDB() != null && !((IClassEntity)this).modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// Do not support to add objects from another TresosDB. Object have to be cloned before.
		if(this.dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && this.dbGetTresosDB() != aRPackage.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the parent reference to <code>ARPackage</code>.
	 */
	protected void unsetAllARPackage() throws TresosDBException {
		setARPackage( null );
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getARPackage()
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException {
		dbLoadARPackage(false);
		return m_aRPackage;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#getValidARPackage()
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException {
		if(!isARPackageValid()) {
			throw newInvalidQueryException("ARPackage");
		}
		return getARPackage();
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isARPackageValid()
	 */
	@Override
	public boolean isARPackageValid() throws TresosDBException {
		return getARPackage() != null;
	}

	/**
	 * {@inheritDoc}
	 * @see lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IGateway#isARPackageOptional()
	 */
	@Override
	public boolean isARPackageOptional()  {
		return true;
	}

	/**
	 * Persists the parent reference.
	 */
	private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
		dbSetARPackage(aRPackage, DB_SAVE_BOTH);
	}

	/**
	 * Persists the parent reference; nothing is written from this side.
	 */
	private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
	}

	/**
	 * Deletes this entity from the database once it lost its parent.
	 */
	private void dbUnsetARPackage(IARPackage aRPackage) {
		dbDelete();
	}

	/**
	 * Load object reference from database if necessary.
	 */
	protected void dbLoadARPackage(boolean recurse) {
		// Check if database synchronization is done.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Slot 4. As for slot 0, one joined query fills the package of every Gateway.
				if(!recurse && cache.isLoaded(dbGetType(), 4)) {
					return;
				}

				// Attributes loaded together with the referenced entities.
				ArrayList<String> dbLoadAttributesARPackage = new ArrayList<String>();
				dbLoadAttributesARPackage.add("category");
				dbLoadAttributesARPackage.add("uuid");
				dbLoadAttributesARPackage.add("shortName");

				// Query object and setup object again.
		    	PreparedStatement query = accessor.getPreparedStatement("Gateway_dbLoadARPackage");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("Gateway_dbLoadARPackage",
								accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null,
										                         "SYS2_Gateway", "ID", "ARPackage_Gateway_ID",
										                         dbLoadAttributesARPackage.toArray(new String[dbLoadAttributesARPackage.size()])));
					}
					List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds);

					// Map Id's of results.
					m_aRPackage = null;
					boolean isDbClassLoadGateway = false;
					for(Pair<Long, IARPackage> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IGateway other = (IGateway) cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadGateway) {
							Gateway.dbClassLoadGateway(m_tresosDB, false);
							isDbClassLoadGateway = true;
							other = (IGateway) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof Gateway) {
							((Gateway)other).m_aRPackage = referencedId.getLast();
						}
					}

					// Cache is loaded for this attribute list now.
					cache.setLoaded(dbGetType(), 4);

					// Clear shortname cache.
					clearShortNameCache();
				}
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Save the opposite reference.
	 */
	protected void dbSaveARPackage(int ref) throws TresosDBException {
		// Save depending on configuration.
		if(dbIsPersistent()) {
			if(m_aRPackage != null) {
				dbSetARPackage(m_aRPackage, ref);
			}
		}
	}

	/**
	 * Get possible parent types for this class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[]{ IARPackage.class, IAUTOSAR.class });
	}

	/**
	 * Returns the parent package of this object or null if there is none.
	 */
	@Override
	public IClassEntity modelGetParent() {
		// Return the class type parent.
		IClassEntity parent  = (IClassEntity) getARPackage();
		if(parent != null) {
			return parent;
		}

		// Must not have a parent.
		return null;
	}

	/**
	 * Checks whether this object has a parent.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Create a new uninitialized (not in database) instance of the object
	 */
	@Override
	public IClassEntity newInstance() {
		return new Gateway();
	}

	/**
	 * Returns the role name of a child object in this object. Return null if object reference
	 * object does not exist.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {

		if(entity instanceof IFrameMapping && entity.modelGetParent() == this) {
			return "frameMapping";
		}
		if(entity instanceof IISignalMapping && entity.modelGetParent() == this) {
			return "signalMapping";
		}
		if(entity instanceof IIPduMapping && entity.modelGetParent() == this) {
			return "iPduMapping";
		}

		// Not a child of this object.
		return null;
	}

	/**
	 * Returns true if this class accepts childs.
	 */
	public boolean modelAcceptsChilds() {
		return true;
	}

	/** Cached list of children names, */
	private static List<String> s_modelChildNames = null;

	/**
	 * Returns list of children names which can be added to this object.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Create list if not yet done.
		if(s_modelChildNames == null) {
			// Built lazily. Two threads building at once produce equal lists, so it does not
			// matter which one is kept.
			List<String> modelChildNames = new ArrayList<String>();
				modelChildNames.add("frameMapping");
				modelChildNames.add("signalMapping");
				modelChildNames.add("iPduMapping");

			// Create unmodifyable list of childnames.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Returns list of all children set to this object.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed as frame, signal, then IPdu mappings. Each getter may first load its
		// set from the database.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getFrameMappings_());
		results.addAll(getSignalMappings_());
		results.addAll(getIPduMappings_());
		return results;
	}

	/**
	 * Returns list of children of specified type set to this object.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name throws NullPointerException from the switch.
		switch(name) {
            		case "frameMapping":
			{
                	results.addAll(getFrameMappings_());
                	break;
            		}
            		case "signalMapping":
			{
                	results.addAll(getSignalMappings_());
                	break;
            		}
            		case "iPduMapping":
			{
                	results.addAll(getIPduMappings_());
                	break;
            		}
            		default:
                		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        	}
		return results;
	}

	/**
	 * Add child object to this object given the name of the association.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "frameMapping":
			{
			if(!(child instanceof IFrameMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IFrameMapping.class.getSimpleName());
			}
			addFrameMapping((IFrameMapping) child);
			break;
			}
		case "signalMapping":
			{
			if(!(child instanceof IISignalMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IISignalMapping.class.getSimpleName());
			}
			addSignalMapping((IISignalMapping) child);
			break;
			}
		case "iPduMapping":
			{
			if(!(child instanceof IIPduMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IIPduMapping.class.getSimpleName());
			}
			addIPduMapping((IIPduMapping) child);
			break;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Remove child object from this object given the name of the association.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "frameMapping":
			{
			if(!(child instanceof IFrameMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IFrameMapping.class.getSimpleName());
			}
			removeFrameMapping((IFrameMapping) child);
			break;
			}
		case "signalMapping":
			{
			if(!(child instanceof IISignalMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IISignalMapping.class.getSimpleName());
			}
			removeSignalMapping((IISignalMapping) child);
			break;
			}
		case "iPduMapping":
			{
			if(!(child instanceof IIPduMapping)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IIPduMapping.class.getSimpleName());
			}
			removeIPduMapping((IIPduMapping) child);
			break;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns whether the child object type is single or multi-valued. To be used with
	 * modelGetChild(), modelSetChild() or modelRemoveChild().
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
			case "frameMapping":
			{
			return false;
			}
		case "signalMapping":
			{
			return false;
			}
		case "iPduMapping":
			{
			return false;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns true if the child type is marked ATP_SPLITABLE.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
			case "frameMapping":
			{
			return false;
			}
		case "signalMapping":
			{
			return false;
			}
		case "iPduMapping":
			{
			return false;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * Returns if the associated child objects for this child type are ordered. To be used with
	 * modelGetChild(), modelSetChild() or modelRemoveChild().
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
			case "frameMapping":
			{
			return false;
			}
		case "signalMapping":
			{
			return false;
			}
		case "iPduMapping":
			{
			return false;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/** Cached list of non child reference names. */
	private static List<String> s_modelReferenceNames = null;

	/**
	 * Returns the java class type of the of the child associated with this name.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "frameMapping":
			return IFrameMapping.class;
		case "signalMapping":
			return IISignalMapping.class;
		case "iPduMapping":
			return IIPduMapping.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns list of reference names which can be set for this type of object.
	 * Only references are returned here which are no parent-child relations.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Create list if not yet done.
		if(s_modelReferenceNames == null) {
			List<String> modelReferenceNames = new ArrayList<String>();
				modelReferenceNames.add("ecu");

			// Create unmodifyable list of reference names.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Returns list of all associated objects which have been set until now.
	 * Only associations are returned here which are no parent-child relations.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if(getEcu() != null) {
			results.add((IClassEntity)getEcu());
		}
		return results;
	}

	/**
	 * Returns list of all associated objects of the given type which have been set until now.
	 * Only associations are returned here which are no parent-child relations.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
            	case "ecu":
			if(getEcu() != null) {
				results.add((IClassEntity)getEcu());
			}
			return results;
            	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the association is marked ATP_SPLITABLE.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
            	case "ecu":
			return false;
            	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the association is marked AUTOSAR_ORIG.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
            	case "ecu":
			return true;
            	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns if the associated objects are ordered. To be used with
	 * modelGetAssociation(), modelSetAssociation() and modelRemoveAssociation().
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
            	case "ecu":
			return false;
            	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Add an association to this object given the name of the association.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
            	case "ecu":
			if(!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			setEcu((IEcuInstance) ref);
			return;
            	default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Remove an association from this object given the name of the association.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
            case "ecu":
			if(!(ref instanceof IEcuInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IEcuInstance.class.getSimpleName());
			}
			// The entity passed is only type checked. Whichever ECU is set gets cleared.
			setEcu((IEcuInstance) null);
			return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Returns whether the association object type is single or multi-valued. To be used with
	 * modelGetAssociation(), modelSetAssociation() or modelRemoveAssociation().
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
			case "ecu":
			{
			return true;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/** Cached list of attributes names. */
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the java class type of the of the association with the specified name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		case "ecu":
			return IEcuInstance.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns list of attribute names which can be set for this type of object.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		// Create list if not yet done.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = new ArrayList<String>();

				modelAttributeNames.add("category");
				modelAttributeNames.add("uuid");
				modelAttributeNames.add("shortName");

			// Create unmodifyable list of attribute names.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns the attribute value(s) for the specified attribute.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
            	case "category":
			if(isCategoryValid()) {
				results.add( getCategory() );
			}
			break;
            	case "uuid":
			if(isUuidValid()) {
				results.add( getUuid() );
			}
			break;
            	case "shortName":
			if(isShortNameValid()) {
				results.add( getShortName() );
			}
			break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Return all attribute values of this object in an ordered list.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	/**
	 * Add a value to the attribute value(s) for the specified attribute.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
            case "category":
			 // A value that is not a String throws ClassCastException.
			 setCategory( (String) value );
			 break;
            case "uuid":
			 setUuid( (String) value );
			 break;
            case "shortName":
			 setShortName( (String) value );
			 break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Remove a value from the attribute value(s) for the specified attribute.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
            case "category":
			 setCategoryInvalid();
			 break;
            case "uuid":
			 setUuidInvalid();
			 break;
            case "shortName":
			 setShortNameInvalid();
			 break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns whether the attribute is single or multi-valued. To be used with modelGetAttribute(),
	 * modelAddAttribute() or modelRemoveAttribute().
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "category":
			{
			return true;
			}
		case "uuid":
			{
			return true;
			}
		case "shortName":
			{
			return true;
			}
		default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
	}

	/**
	 * Returns the TYPE of an attribute.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks. A null or other verifier is reported in
		// status, when one is given, and nothing is verified.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyGateway(this, status);
			if(recursive) {
				for( IFrameMapping child : getFrameMappings_() ) {
					(child).verify(verifier, true, status);
				}
				for( IISignalMapping child : getSignalMappings_() ) {
					(child).verify(verifier, true, status);
				}
				for( IIPduMapping child : getIPduMappings_() ) {
					(child).verify(verifier, true, status);
				}
			}
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(Gateway.class.getName()));
			}
		}
		else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), Gateway.class.getName()));
			}
		}
	}

//****************************CUSTOM ATTRIBUTES*********************************

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Gateway");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Gateway", attributeName);
	}

	//****************************CLASS ATTRIBUTES*********************************
	/**
	 * Sets the short name and renames the entry in the parent package, if there is one.
	 */
	@Override
	public void setShortName( String shortName ) throws TresosDBException
	{
		// The same string, or both null, is a no-op, so no parent rename is triggered.
		if ( m_shortName == shortName || ( m_shortName != null && m_shortName.equals( shortName ) ) )
			return;
		// During dbLoad the name is set directly, without a rename inside the parent.
		if ( !m_dbLoop )
		{
			IEntity parent = (IEntity) getARPackage();
			if ( parent != null )
			{
				// The rename goes through the package, so the parent must be an ARPackage.
				if ( !( parent instanceof ARPackage ) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE,
							"parent is not derived from " + ARPackage.class.getSimpleName() );
				// The package rename and the name change both happen under the package's lock.
				// Other code locking the package sees both or neither.
				synchronized( parent )
				{
					((ARPackage)parent).renameGateway( this , shortName);
					super.setShortName( shortName );
				}
				return;
			}
		}
		super.setShortName( shortName );
	}
}
