package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Entity stored in table BSW2_BswApiOptions, which it shares with other types. Rows are told apart
 * by column BswApiOptions_Type holding DB_DISCRIMINATOR_VALUE.
 */
public class BswParameterPolicy extends AbstractBswApiOptions
	implements IPersistentEntity , IBswParameterPolicy, IConstants, IModelElementNames
{
	/**
	 * Creates an entity bound to no database; newInstance relies on this constructor.
	 */
	public BswParameterPolicy() { /* nothing */ }

	@Override
	public Class<? extends IEntity> getClassType() { return IBswParameterPolicy.class; }

	// Type of the entity in TresosDB
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BswParameterPolicy.class);

	/**
	 * Signature looked up by reflection in dbClassLoadCreateClassBswParameterPolicy; loads the row
	 * immediately.
	 */
	@Deprecated
	/** Creates a new instance of BswParameterPolicy and loads it from the specified database.
	 */
	public BswParameterPolicy(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Signature looked up by reflection; values come from the current row of result.
	 */
	@Deprecated
	/** Creates a new instance of BswParameterPolicy and fills it with the specified values.
	 */
	public BswParameterPolicy(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Ignore if the TresosDB is already set
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all instances of BswParameterPolicy from the database.
	 * @param tresosDB Database
	 * @param recurse Recursively load referenced entities
	 * @return Loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<IBswParameterPolicy> dbClassLoadBswParameterPolicy(
		TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Load prepared statement
		PreparedStatement selectIds = accessor.getPreparedStatement("BswParameterPolicy_selectIds");
		// The statement is built once and then reused under its name.
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("BswParameterPolicy_selectIds",
				accessor.createSelectIds("BSW2_BswApiOptions", "ID",
					"BswApiOptions_Type", null));
		}
		// Load classes
		return dbClassLoadBswParameterPolicy(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads an instance of BswParameterPolicy from the database.
	 * @param tresosDB Database
	 * @param id ID to load
	 * @param recurse Recursively load referenced entities
	 * @return Loaded entity or <code>null</code> if no entity with the specified ID exists.
	 * @throws TresosDBException
	 */
	public static IBswParameterPolicy dbClassLoadBswParameterPolicy(
		TresosDB tresosDB, long id, boolean recurse)
		throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Load prepared statement
		PreparedStatement selectClassById = accessor.createPreparedStatement("BswParameterPolicy_selectClassById",
			accessor.createSelectRowById("BSW2_BswApiOptions", "ID",
				"BswApiOptions_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		// Load classes
		LinkedHashSet<IBswParameterPolicy> loadedClasses
			= dbClassLoadBswParameterPolicy(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned; an empty result gives null.
		return loadedClasses != null && loadedClasses.size() > 0
			? loadedClasses.iterator().next() : null;
	}

	/**
	 * Creates instances of BswParameterPolicy retrieved by the specified
	 * select statement. To reduce the amount of queries the statement
	 * should have attributes selected as specified by the second parameter
	 * which are added in the specified order to the instances.
	 * @param tresosDB Database
	 * @param statement Select statement which selects all required attributes.
	 *     If <code>null</code> all attributes are selected.
	 * @param attributes Ordered list of names of non-optional model attributes.
	 *     Selected attributes should be selected after the ID. When
	 *     the <code>statement</code> parameter is <code>null</code> all values
	 *     including the ID are ignored.
	 * @param recurse Recursively load referenced entities
	 * @return Loaded entities
	 * @throws TresosDBException
	 * @see #dbLoad(ResultSet, List)
	 */
	public static LinkedHashSet<IBswParameterPolicy> dbClassLoadBswParameterPolicy(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadBswParameterPolicy(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Creates instances of BswParameterPolicy retrieved by the specified
	 * select statement. To reduce the amount of queries the statement
	 * should have attributes selected as specified by the second parameter
	 * which are added in the specified order to the instances.
	 * @param tresosDB Database
	 * @param statement Select statement which selects all required attributes.
	 *     If <code>null</code> all attributes are selected.
	 * @param attributes Ordered list of names of non-optional model attributes.
	 *     Selected attributes should be selected after the ID. When
	 *     the <code>statement</code> parameter is <code>null</code> all values
	 *     including the ID are ignored.
	 * @param recurse Recursively load referenced entities
	 * @param referingIds New IDs will be added to this list in the form of pairs
	 *     of IDs of refering objects and loaded objects.
	 *     May be <code>null</code>.
	 * @return Loaded entities
	 * @throws TresosDBException
	 * @see #dbLoad(ResultSet, List)
	 */
	public static LinkedHashSet<IBswParameterPolicy> dbClassLoadBswParameterPolicy(
		TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
		List<Pair<Long, IBswParameterPolicy>> referingIds)
	{
		LinkedHashSet<IBswParameterPolicy> classes = new LinkedHashSet<IBswParameterPolicy>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query and row reading happen under the accessor lock. Recursive loading of
			// references runs after the lock is released.
			synchronized(accessor) {
				try {
					result = accessor.executeQuery(statement);
				} catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// Determine column containing referenced id
				int columns = referingIds != null
					? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IBswParameterPolicy o
						= dbClassLoadCreateClassBswParameterPolicy(tresosDB, result, attributes);
					// Rows of other types, and rows that failed to read, are skipped.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Recursively load referenced entities
			if (recurse) {
				for(IBswParameterPolicy o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Creates an instances of BswParameterPolicy retrieved by the ResultSet and the
	 * specified select statement. Only the current row of the ResultSet will be
	 * used. Before calling this method the caller has to call the
	 * {@link ResultSet#next()} method. To reduce the amount of queries the statement
	 * should have attributes selected as specified by the second parameter
	 * which are added in the specified order to the instances.
	 * @param tresosDB Database
	 * @param result Candidate of new instance.
	 * @param attributes Ordered list of names of non-optional model attributes.
	 *     Selected attributes should be selected after the ID. When
	 *     the <code>statement</code> parameter is <code>null</code> all values
	 *     including the ID are ignored.
	 * @return Loaded entity, or <code>null</code> if the row is not of this type
	 * @throws TresosDBException
	 * @see #dbLoad(ResultSet, List)
	 */
	private static IBswParameterPolicy dbClassLoadCreateClassBswParameterPolicy(TresosDB tresosDB,
		ResultSet result, List<String> attributes) throws TresosDBException
	{
		try {
			// Get values from the result
			long id = result.getLong(1);
			// Retrieve discriminator
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// Rows of subtypes are accepted and created as their own class. Rows of unrelated or
			// unknown types yield null and are skipped by the caller.
			if (type == null || !IBswParameterPolicy.class.isAssignableFrom(type)) {
				return null;
			}
			// Check if object already exists in database
			IBswParameterPolicy o =
				(IBswParameterPolicy) accessor.getPersistentEntityCache().getEntity(
				AbstractBswApiOptions.class, id);
			// Create instance if it doesn't exist
			if (o == null) {
				// Create instance
				try {
					// Without an attribute list, the (TresosDB, long) constructor is used, and it
					// queries the row itself. With a list, the constructor reads the current row.
					// Any subtype must offer both as public constructors, or creation fails with
					// IllegalStateException.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(
							new Class[] { TresosDB.class, Long.TYPE } );
						o = (IBswParameterPolicy) c.newInstance(new Object[] { tresosDB, new Long(id)} );
					}
					else {
						Constructor<?> c = type.getConstructor(
							new Class[] { TresosDB.class, Long.TYPE,
								ResultSet.class, List.class } );
						o = (IBswParameterPolicy) c.newInstance(new Object[] { tresosDB, new Long(id),
							result, attributes } );
					}
					// Adding the entity to the cache lets later rows, lookups and relation loads
					// reuse this instance instead of creating a second one.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch(Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		} catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/** Loads all single-valued attributes of the entity from the database.
	 *  If result or attributes are <code>null</code> the entity is queried from the database.
	 * @param result ResultSet which is positioned at the row of the entity.
	 * @param attributes List of attributes which are selected after the ID column.
	 * @return true if the entity was loaded
	 */
	public boolean dbLoad(ResultSet	result, List<String> attributes)
	throws	TresosDBException
	{
		// Both an ID and a database are preconditions. Missing either throws instead of queueing
		// an error.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		}

		// Determine if result set has standard values
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {

		// The result set is closed here only when this method ran the query itself. A result set
		// passed in by a caller is left open so the caller can go on iterating it.
		boolean ownQuery = false;
		if ( result == null
			|| attributes == null) {
			ownQuery = true;
			// Select single-valued attributes
			PreparedStatement stmnt
				= accessor.getPreparedStatement("BswParameterPolicy_selectClassSingleAttributes"); //$NON-NLS-1$
			String[] attrs = new String[] {
				"enableTakeAddress"
			};
			try {
				if (stmnt == null) {
					stmnt = accessor.createPreparedStatement("BswParameterPolicy_selectClassSingleAttributes", //$NON-NLS-1$
						accessor.createSelectRowById("BSW2_BswApiOptions", "ID", "BswApiOptions_Type", attrs));
				}
				attributes = Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);
				result = accessor.executeQuery(stmnt);
				// If no row exists for the ID, the method returns false and leaves the attributes
				// unchanged.
				if (result == null || !result.next()) {
					return false;
				}
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
		}

		// Check type
		try {
			// Retrieve discriminator
			String discriminator = result.getString(2); // Column index 2 by concept
			// Check discriminator and throw recoverable exception when type mismatch
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
					getClass().getSimpleName(), Long.toString(m_dbId)));
				return false;
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}

		// Load attributes
		try {

			// dbSave returns at once while this flag is set, so the setters called during loading
			// do not write back to the row being read. The finally block clears the flag on every
			// exit path.
			m_dbLoop = true;

		    // enableTakeAddress
			int idx = attributes.indexOf("enableTakeAddress") + 3;
			// If the column's reported type is Types.NULL, the attribute is marked invalid instead
			// of read. getBoolean would return false for a SQL NULL, which would look like a
			// stored false.
			if (result.getMetaData().getColumnType(idx) != Types.NULL) {
				setEnableTakeAddress(result.getBoolean(idx));
			}
			else {
				setEnableTakeAddressInvalid();
			}
			if ( ownQuery ) {
				result.close();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		finally {
			m_dbLoop = false;
		}

		// Reset custom attributes
		m_customAttributes = null;
		return true;

		} // syncronized
	}

	/**
	 * Loads all referenced entities.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadPerInstanceParameter(false);
		dbLoadBswInternalBehavior(false);
	}

	/**
	 * Saves the object to the TresosDB where it already belongs to.
	 * Does nothing if no TresosDB or no id is set.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null) {
			// Do nothing if the tresosdb is not set
			return;
		}
		if (m_dbId < 0) {
			// Do nothing if the id is not set
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves this object including all its children to the specified database.
	 * @param tresosDB Database
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves the object and optionally its children to the specified database.
	 * @param tresosDB Database
	 * @param refs Specifies refs to save
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// This guard stops saves made while dbLoad is filling attributes (m_dbLoop set).
		if (m_dbLoop) {
			return;
		}
		// Check if entity is already saved to another database
		if ( tresosDB != null
			&& m_tresosDB != null
			&& tresosDB != m_tresosDB
			&& m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Object is already saved to another TresosDB"); //$NON-NLS-1$
		}
		// refs is a bit set. Bit 1 saves this entity's own row and bit 2 saves its references, so
		// 3 means both and 2 means references only. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"refs is not set"); //$NON-NLS-1$
		}
		// A persistent entity given an explicit database is treated as already saved, unless only
		// references were asked for. For example, dbSave(db) on a persistent entity returns here,
		// but dbSave() passes null and goes on to update the row.
		if ( tresosDB != null
			&& m_dbId >= 0
			&& refs != DB_SAVE_ASSOCIATIONS) {
			// Do nothing if object is already part of the database
			return;
		}
		// A null target means "save to the database this entity already belongs to". A non-null
		// target binds the entity to that database.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already be in the same database, so a parent has to be saved before its
		// children.
		if (parentEntity != null
			&& parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,
				"Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when none is active, so a nested save joins
		// the caller's transaction. If this method opened it and never reached the commit, because
		// of an early return or an exception, the finally block rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
						"Entity is not persistent"); //$NON-NLS-1$
				}
				dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
				dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				//
				// Insert THIS new to Database
				//

				PreparedStatement insertSingleAttributes
					= accessor.getPreparedStatement("BswParameterPolicy_insertSingleAttributes"); //$NON-NLS-1$
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("BswParameterPolicy_insertSingleAttributes", //$NON-NLS-1$
							accessor.createInsertRow("BSW2_BswApiOptions", "BswApiOptions_Type",
									new String[] {
										"enableTakeAddress"
							}));
					}
					// Parameter 1 is the discriminator and parameter 2 is enableTakeAddress. An
					// invalid attribute is stored as SQL NULL, which dbLoad turns back into the
					// invalid state.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// enableTakeAddress
						if (isEnableTakeAddressValid()) {
							insertSingleAttributes.setBoolean(2, getEnableTakeAddress());
						}
						else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
					// Exactly one row must be affected. Any other count queues an error and
					// returns without committing, so an own transaction is rolled back.
					if (1 != accessor.executeUpdate(insertSingleAttributes)) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " //$NON-NLS-1$
							+ getClass().getSimpleName() + " to database")); //$NON-NLS-1$
						return;
					}
					// The generated ID must be fetched before custom attributes, the cache entry
					// and the reference columns are written, because all of those use m_dbId or
					// dbIsPersistent().
					m_dbId = accessor.queryId();
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePerInstanceParameter(DB_SAVE_ASSOCIATIONS);
					dbSaveBswInternalBehavior(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				
				///
				/// Use prepared statement to update single valued attributes.
				///
				
				PreparedStatement updateSingleAttributes
					= accessor.getPreparedStatement("BswParameterPolicy_updateSingleAttributes"); //$NON-NLS-1$
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("BswParameterPolicy_updateSingleAttributes", //$NON-NLS-1$
							accessor.createUpdateRow("BSW2_BswApiOptions", "ID", "BswApiOptions_Type",
									new String[] {
										"enableTakeAddress"
									}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// enableTakeAddress
					if (isEnableTakeAddressValid()) {
						updateSingleAttributes.setBoolean(2, getEnableTakeAddress());
					}
					else {
						updateSingleAttributes.setNull(2, Types.BOOLEAN);
					}
					// Parameter 3 is the row ID in the WHERE clause; parameters 1 and 2 match the
					// insert.
					updateSingleAttributes.setLong(3, m_dbId);

					// Execute
					if (1 != accessor.executeUpdate(updateSingleAttributes)) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " //$NON-NLS-1$
							+ m_dbId + " of BSW2_BswApiOptions"));
						return;
					}
				} catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the entity and its children from database.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting a non-persistent entity is a no-op.
		if (!dbIsPersistent()) {
			// Do not delete non-persistent entities
			return;
		}
		// Unregister all relations
		unsetAllPerInstanceParameter();
		unsetAllBswInternalBehavior();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Delete custom attributes
		dbDeleteCustomAttributes();

		// Delete entity

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Remove from Database
			try {
				PreparedStatement removeSingleAttributes
					= accessor.getPreparedStatement("BswParameterPolicy_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("BswParameterPolicy_removeSingleAttributes", //$NON-NLS-1$
						accessor.deleteRowById("BSW2_BswApiOptions", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// The entity leaves the cache even if the delete statement queued an error.
		accessor.getPersistentEntityCache().removeEntity(this);

		// The entity is not part of the database anymore. Register the object
		// with null.
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	//
	// one-to-one
	//

	/**
	 * Referenced instance
	 */
	private IParameterDataPrototype m_perInstanceParameter = null;

	/**
	 * Referencing instance
	 */
	private IBswInternalBehavior m_bswInternalBehavior = null;

	protected void setPerInstanceParameter_(IParameterDataPrototype perInstanceParameter) {
		setPerInstanceParameter(perInstanceParameter);
	}
	protected ParameterDataPrototype getPerInstanceParameter_() {
		dbLoadPerInstanceParameter(false);
		checkPerInstanceParameter();
		return (ParameterDataPrototype) m_perInstanceParameter;
	}

	@Override
	public void setPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
		throws TresosDBException
	{
		// Load other side
		dbLoadPerInstanceParameter(false);

		// Ignore if nothing to change
		if (m_perInstanceParameter == perInstanceParameter) {
			return;
		}

		// Verify parameter
		checkSetPerInstanceParameter(perInstanceParameter);

		// Remove reference to old object
		if (m_perInstanceParameter != null) {
			dbUnsetPerInstanceParameter(m_perInstanceParameter);
		}

		// Set attribute
		m_perInstanceParameter = perInstanceParameter;

		// Define reference to new object
		if (m_perInstanceParameter != null) {
			dbSetPerInstanceParameter(m_perInstanceParameter);
		}
	}

	/**
	 * Null is always accepted. A target in a different database is rejected; a side without a
	 * database passes.
	 */
	private void checkSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
		throws TresosDBException
	{
		// No check needed when no new value is set
		if (perInstanceParameter == null) {
			return;
		}

		// Check if the objects is contained by the same TresosDB
		if ( dbGetTresosDB() != null
			&& perInstanceParameter.dbGetTresosDB() != null
			&& dbGetTresosDB() != perInstanceParameter.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllPerInstanceParameter() throws TresosDBException
	{
		setPerInstanceParameter(null);
	}

	@Override
	public IParameterDataPrototype getPerInstanceParameter() throws TresosDBException
	{
		dbLoadPerInstanceParameter(false);
		checkPerInstanceParameter();
		return m_perInstanceParameter;
	}

	@Override
	public IParameterDataPrototype getValidPerInstanceParameter() throws TresosDBException
	{
		if (!isPerInstanceParameterValid()) {
			throw newInvalidQueryException("PerInstanceParameter");
		}
		return getPerInstanceParameter();
	}

	@Override
	public boolean isPerInstanceParameterValid() throws TresosDBException
	{
		dbLoadPerInstanceParameter(false);
		checkPerInstanceParameter();
		return m_perInstanceParameter != null;
	}

	@Override
public boolean isPerInstanceParameterOptional() { return true; }

	/**
	 * Unsets the reference if the referenced Object is not part of the database
	 * anymore.
	 * @throws TresosDBException
	 */
	private void checkPerInstanceParameter() throws TresosDBException
	{
		// A reference whose target has lost its row is dropped, which also clears the stored
		// column.
		if ( dbIsPersistent()
			&& m_perInstanceParameter != null
			&& !m_perInstanceParameter.dbIsPersistent()) {
			setPerInstanceParameter(null);
		}
	}

	/**
	 * Creates a reference to obj
	 */
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
		throws TresosDBException
	{
		dbSetPerInstanceParameter(perInstanceParameter, DB_SAVE_BOTH);
	}
	/**
	 * Whether the reference is stored in the database
	 */
	private boolean m_dbIsSetPerInstanceParameter = false;
	private void dbSetPerInstanceParameter(IParameterDataPrototype perInstanceParameter, int ref)
		throws TresosDBException
	{
		// Nothing is written for a non-persistent entity, and the flag stays false. dbSave later
		// writes the reference through dbSavePerInstanceParameter once the row has an ID.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Check if referenced object is persistent
				if (!perInstanceParameter.dbIsPersistent()) {
					// Throw recoverable exception
					throw new TresosDBException(TresosDBException.CODE_STATE,
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"BswParameterPolicy", "perInstanceParameter", getNearestIdentifiableAsPath(), //$NON-NLS-1$
							"IParameterDataPrototype")); //$NON-NLS-1$
				}
				// The update is skipped while the flag says the reference is already stored.
				// setPerInstanceParameter clears the flag through dbUnsetPerInstanceParameter
				// before storing a new target, so a changed target is still written.
				if (!m_dbIsSetPerInstanceParameter) {
					long otherId = perInstanceParameter.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("BswParameterPolicy_dbSetPerInstanceParameter"); //$NON-NLS-1$
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("BswParameterPolicy_dbSetPerInstanceParameter", //$NON-NLS-1$
								accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null,
									new String[] {
										"BswParameterPolicy_PerInstanceParameter_ID"
							}));
						}
						// Parameter 1 is the referenced ID for column
						// BswParameterPolicy_PerInstanceParameter_ID, and parameter 2 is this
						// row's ID.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceParameter = true;
					} catch(SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	/**
	 * Removes a reference to obj
	 */
	private void dbUnsetPerInstanceParameter(IParameterDataPrototype perInstanceParameter)
	{
		if (dbIsPersistent() && m_dbIsSetPerInstanceParameter) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("BswParameterPolicy_dbSetPerInstanceParameter"); //$NON-NLS-1$
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("BswParameterPolicy_dbSetPerInstanceParameter", //$NON-NLS-1$
							accessor.createUpdateRow("BSW2_BswApiOptions", "ID", null,
								new String[] {
									"BswParameterPolicy_PerInstanceParameter_ID"
							}));
					}
					// The same statement as dbSetPerInstanceParameter is reused, with NULL in
					// place of the referenced ID.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even if nothing was written or the update failed.
		m_dbIsSetPerInstanceParameter = false;
	}
	/**
	 * Loads referenced instances
	 */
	protected void dbLoadPerInstanceParameter(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

			// Load other sides
			if (!recurse && cache.isLoaded(dbGetType(), 7)) {
				return;
			}
			List<String> dbLoadAttributesPerInstanceParameter = Arrays.asList(
				new String[] {
					"category",
					"uuid",
					"shortName"
				});
			PreparedStatement query = accessor.getPreparedStatement("BswParameterPolicy_dbLoadPerInstanceParameter"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("BswParameterPolicy_dbLoadPerInstanceParameter", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type",
							"BSW2_BswApiOptions", "ID", "BswParameterPolicy_PerInstanceParameter_ID",
							dbLoadAttributesPerInstanceParameter.toArray(new String[dbLoadAttributesPerInstanceParameter.size()])));
				}
				List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<Pair<Long, IParameterDataPrototype>>();
				ParameterDataPrototype.dbClassLoadParameterDataPrototype(m_tresosDB, query,
					dbLoadAttributesPerInstanceParameter, recurse, referencedIds);
				// This entity's reference is cleared first, so it stays null when the join returns
				// no row for it.
				m_perInstanceParameter = null;
				boolean isDbClassLoadBswParameterPolicy = false;
				// Each pair holds the ID of the referring policy and the prototype loaded for it.
				for (Pair<Long, IParameterDataPrototype> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst();
					IBswParameterPolicy other = (IBswParameterPolicy) cache.getEntity(
						dbGetType(), id);
					// A referring policy missing from the cache triggers one full load of all
					// policies. The flag keeps that load from repeating for later pairs.
					if (other == null && !isDbClassLoadBswParameterPolicy) {
						dbClassLoadBswParameterPolicy(m_tresosDB, false);
						isDbClassLoadBswParameterPolicy = true;
						other = (IBswParameterPolicy) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof BswParameterPolicy) {
						((BswParameterPolicy) other).m_perInstanceParameter = (IParameterDataPrototype)referencedId.getLast();
						((BswParameterPolicy) other).m_dbIsSetPerInstanceParameter = true;
					}
				}
				// The type is marked as loaded only on success, so a failed load is tried again on
				// the next call.
				cache.setLoaded(dbGetType(), 7);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

			} // synchronized

		}
	}

	protected void dbSavePerInstanceParameter(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_perInstanceParameter != null) {
			dbSetPerInstanceParameter(m_perInstanceParameter, ref);
		}
	}

	//
	// many-to-one
	//

	protected void setBswInternalBehavior_(IBswInternalBehavior bswInternalBehavior) {
		setBswInternalBehavior(bswInternalBehavior);
	}
	protected BswInternalBehavior getBswInternalBehavior_() {
		dbLoadBswInternalBehavior(false);
		return (BswInternalBehavior) m_bswInternalBehavior;
	}

	@Override
	public void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		// Load other side
		dbLoadBswInternalBehavior(false);

		// Ignore if nothing to change
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}

		// Verify parameter
		checkSetBswInternalBehavior(bswInternalBehavior);

		nonRecursiveSetBswInternalBehavior(bswInternalBehavior);
	}

	public void nonRecursiveSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) 
		throws TresosDBException
	{
		// Load other side
		dbLoadBswInternalBehavior(false);

		// Ignore if nothing to change
		if (m_bswInternalBehavior == bswInternalBehavior) {
			return;
		}

		// delete old parent
		IBswInternalBehavior old = m_bswInternalBehavior;
		// The nonRecursive calls on the parent keep parent and child from calling back into each
		// other.
		if (old instanceof BswInternalBehavior) {
			((BswInternalBehavior) old).nonRecursiveRemoveParameterPolicy(this);
		}
		// Clearing the parent deletes this entity from the database and detaches it from its
		// database.
		if (bswInternalBehavior == null) {
			m_bswInternalBehavior = null;
			dbUnsetBswInternalBehavior(old);
			dbSetTresosDB(null);
		}

		// set new parent
		m_bswInternalBehavior = bswInternalBehavior;

		if (m_bswInternalBehavior != null) {
			if (m_bswInternalBehavior instanceof BswInternalBehavior) {
				((BswInternalBehavior) m_bswInternalBehavior).
					nonRecursiveAddParameterPolicy(this);
			}

			// Register object in tresosDB if not already done
			dbSetTresosDB(m_bswInternalBehavior.dbGetTresosDB());

			// Create reference in database
			dbSetBswInternalBehavior(m_bswInternalBehavior);
		}
	}

	private void checkSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		// do the same check as with MM parent
		if(bswInternalBehavior == null) {
			return;
		}
		// An entity that is in a database but has no parent counts as a root and cannot be given a
		// parent.
		if(dbGetTresosDB() != null && !modelHasParent()) {
			// nested calls to setParent
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot set parent of root entity");
		}

		// ensure correct tresosdb
		if( dbGetTresosDB() != null
			&& bswInternalBehavior.dbGetTresosDB() != null
			&& dbGetTresosDB() != bswInternalBehavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
				"Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBswInternalBehavior() throws TresosDBException
	{
		setBswInternalBehavior(null);
	}

	@Override
	public IBswInternalBehavior getBswInternalBehavior()
		throws TresosDBException
	{
		dbLoadBswInternalBehavior(false);
		return m_bswInternalBehavior;
	}

	@Override
	public IBswInternalBehavior getValidBswInternalBehavior()
		throws TresosDBException
	{
		if (!isBswInternalBehaviorValid()) {
			throw newInvalidQueryException("BswInternalBehavior");
		}
		return getBswInternalBehavior();
	}

	@Override
	public boolean isBswInternalBehaviorValid()
		throws TresosDBException
	{
		return getBswInternalBehavior() != null;
	}

	@Override
	public boolean isBswInternalBehaviorOptional() { return true; }

	/**
	 * Creates a reference to obj
	 */
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		dbSetBswInternalBehavior(bswInternalBehavior, DB_SAVE_BOTH);
	}
	private void dbSetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior, int ref)
		throws TresosDBException
	{
	}

	/**
	 * Removes this entity from the database when its parent is unset
	 */
	private void dbUnsetBswInternalBehavior(IBswInternalBehavior bswInternalBehavior)
		throws TresosDBException
	{
		// Detaching from the parent deletes this entity's row; the argument is not used.
		dbDelete();
	}

	/**
	 * Loads referencing instance
	 */
	protected void dbLoadBswInternalBehavior(boolean recurse)
	{
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor) {

			// Load other sides
			if (!recurse && cache.isLoaded(dbGetType(), 8)) {
				return;
			}
			List<String> dbLoadAttributesBswInternalBehavior = Arrays.asList(
				new String[] {
					"category",
					"uuid",
					"shortName"
				});
			PreparedStatement query = accessor.getPreparedStatement("BswParameterPolicy_dbLoadBswInternalBehavior"); //$NON-NLS-1$
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("BswParameterPolicy_dbLoadBswInternalBehavior", //$NON-NLS-1$
						accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", "ID", "InternalBehavior_Type",
							"BSW2_BswApiOptions", "ID", "BswParameterPolicy_BswInternalBehavior_ID",
							dbLoadAttributesBswInternalBehavior.toArray(new String[dbLoadAttributesBswInternalBehavior.size()])));
				}
				List<Pair<Long, IBswInternalBehavior>> referencedIds = new ArrayList<Pair<Long, IBswInternalBehavior>>();
				BswInternalBehavior.dbClassLoadBswInternalBehavior(m_tresosDB, query,
					dbLoadAttributesBswInternalBehavior, recurse, referencedIds);
				// This entity's parent is cleared first, so it stays null when the join returns no
				// row for it.
				m_bswInternalBehavior = null;
				boolean isDbClassLoadBswParameterPolicy = false;
				for (Pair<Long, IBswInternalBehavior> referencedId : referencedIds) {
					long id = (Long)referencedId.getFirst();
					IBswParameterPolicy other = (IBswParameterPolicy) cache.getEntity(
						dbGetType(), id);
					// As with perInstanceParameter, at most one full load of all policies runs per
					// call.
					if (other == null && !isDbClassLoadBswParameterPolicy) {
						dbClassLoadBswParameterPolicy(m_tresosDB, false);
						isDbClassLoadBswParameterPolicy = true;
						other = (IBswParameterPolicy) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof BswParameterPolicy) {
						((BswParameterPolicy) other).m_bswInternalBehavior = (IBswInternalBehavior)referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 8);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			} // synchronized

		}
	}

	protected void dbSaveBswInternalBehavior(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_bswInternalBehavior != null) {
			dbSetBswInternalBehavior(m_bswInternalBehavior, ref);
		}
	}

	//
	// Model operations
	//

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
			 IARPackage.class,
			 IAUTOSAR.class,
			 IBswInternalBehavior.class,
			 IBswModuleDescription.class
		);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is derived only from the BswInternalBehavior relation.
		IClassEntity parent = (IClassEntity) getBswInternalBehavior();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new BswParameterPolicy();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This entity has no child kinds, so every name is rejected.
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown child type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelGetReferenceNames()
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first call and shared by all instances as an unmodifiable list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
			    "perInstanceParameter"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getPerInstanceParameter() != null) {
			results.add((IClassEntity) getPerInstanceParameter());
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelGetReferences(String)
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "perInstanceParameter":
			if (getPerInstanceParameter() != null) {
				results.add((IClassEntity) getPerInstanceParameter());
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAtpSplitable(String)
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name) {
		case "perInstanceParameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceAutosarOrig(String)
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name) {
		case "perInstanceParameter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsReferenceOrdered(String)
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name) {
		case "perInstanceParameter":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown reference type " + name);
		}
	}

	/**
	 * @see IClassEntity#modelAddReference(String, IClassEntity)
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name) {
		case "perInstanceParameter":
			if (!(ref instanceof IParameterDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
			}
			setPerInstanceParameter((IParameterDataPrototype) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveReference(String, IClassEntity)
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name) {
		case "perInstanceParameter":
			if (!(ref instanceof IParameterDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"ref is not derived from " + IParameterDataPrototype.class.getSimpleName());
			}
			// Any IParameterDataPrototype clears the reference, whether or not it is the one
			// currently set.
			setPerInstanceParameter(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueReference(String)
	 */
	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name) {
		case "perInstanceParameter":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) {
		case "perInstanceParameter":
			return IParameterDataPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
		}
	}

	/**
	 * @see IClassEntity#modelGetAttributeNames()
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
			    "enableTakeAddress"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @see IClassEntity#modelGetAttribute(String)
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "enableTakeAddress":
			// An invalid attribute yields an empty list rather than false.
			if (isEnableTakeAddressValid()) {
				results.add(Boolean.valueOf(getEnableTakeAddress()));
			}
			return results;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isEnableTakeAddressValid()) {
			results.add(Boolean.valueOf(getEnableTakeAddress()));
		}
		return results;
	}

	/**
	 * @see IClassEntity#modelAddAttribute(String, Object)
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
		case "enableTakeAddress":
			// The value is cast to Boolean and unboxed, so null throws NullPointerException and a
			// non-Boolean throws ClassCastException.
			setEnableTakeAddress((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	/**
	 * @see IClassEntity#modelRemoveAttribute(String, Object)
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name) {
		case "enableTakeAddress":
			// The value is ignored; the attribute simply becomes invalid.
			setEnableTakeAddressInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	/**
	 * @see IClassEntity#modelIsSingleValueAttribute(String)
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
		case "enableTakeAddress":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name) {
		case "enableTakeAddress":
			return Boolean.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown attribute " + name);
		}
	}

	//
	// Verifier
	//

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks. A null or other verifier only adds a status entry
		// when status is not null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyBswParameterPolicy(this, status);
		}
		else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(BswParameterPolicy.class.getName()));
			}
		}
		else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					BswParameterPolicy.class.getName()));
			}
		}
	}
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BswParameterPolicy");
	}
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BswParameterPolicy", attributeName);
	}
}
