/*
 * Persists and exposes a model entity with two optional enum attributes, a send indication and a
 * data consistency policy. They are stored as one row of the
 * SYS2_CpSoftwareClusterCommunicationResourceProps table, whose second column holds a type
 * discriminator. Static loaders run a select and build or reuse cached instances by reflection.
 * Instance methods read, insert, update or delete that row through the TresosDB's
 * DatabaseAccessor, and each setter writes through with dbSave. The link to the owning
 * communication resource is kept on both sides and serves as the parent, while the generic model*
 * methods map attribute names onto the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.DataConsistencyPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.SendIndicationEnum;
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
*
* "The Details of Data Com Properties."
*
*/

public class DataComProps
  extends AbstractCpSoftwareClusterCommunicationResourceProps
  implements IPersistentEntity,
  		IDataComProps,
  		IConstants,
  		IModelElementNames 
{
	/**
	 * Creates a transient instance with no database; the setters only change memory until the
	 * entity is saved, because dbSave() writes only when a TresosDB and a non-negative id are set.
	 */
	public DataComProps() {
		super();
	}

	/**
	 * Reports the public interface type rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDataComProps.class;
	}

	/**
	 * Type string that the factory assigns to this class; it is written into the discriminator
	 * column on insert and update, and dbLoad rejects a row whose discriminator differs from it.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = 
			TresosDBFactory.getInstance().getType(DataComProps.class);

	/**
	 * Enum attributes of this entity; null means the attribute is invalid (unset), and such a
	 * value is stored as SQL NULL.
	 */
	protected SendIndicationEnum m_sendIndication;
	protected DataConsistencyPolicyEnum m_dataConsistencyPolicy;

	/**
	 * Used by reflection in dbClassLoadCreateClassDataComProps when no attribute list is given; it
	 * binds the database and id and then runs its own select through dbLoad().
	 */
	@Deprecated
	public DataComProps(TresosDB tresosDB, long id) {
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * Used by reflection when the caller already has a result row positioned on this entity; the
	 * attribute values are read from that row instead of a new query.
	 */
	@Deprecated
	public DataComProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();

		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, so the superclass rebinding runs only on a
	 * real change.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all persistent objects of this type.
	 * 
	 * @param tresosDB database to load from.
	 * @param recurse flag indicating whether all contained objects should be
	 * loaded recursively.
	 */

	public static LinkedHashSet<IDataComProps> dbClassLoadDataComProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Prepared statements are cached in the accessor by name, so the select is built only on
		// the first call and reused afterwards.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataComProps_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DataComProps_selectIds", 
					accessor.createSelectIds("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));

		// Passes no attribute list, so each new instance is built by the two-argument constructor
		// and loads its own row.
		return dbClassLoadDataComProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id through the shared multi-row loader and returns the first result, or
	 * null when no row matched, when the row has another type, or when binding the id failed (the
	 * error is queued).
	 */
	public static IDataComProps dbClassLoadDataComProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataComProps_selectClassById", accessor.createSelectRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDataComProps> loadedClasses = dbClassLoadDataComProps(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that collects no referring ids.
	 */
	public static LinkedHashSet<IDataComProps> dbClassLoadDataComProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadDataComProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the statement under the accessor lock and turns each row into an instance, keeping
	 * query order in a LinkedHashSet; rows of other types are skipped. When referingIds is given,
	 * the last column of each row is read as the id of the referencing entity and paired with the
	 * loaded instance, which is how association loaders map rows back. Errors are queued on the
	 * TresosDB and whatever was collected so far is returned, never null.
	 */
	public static LinkedHashSet<IDataComProps> dbClassLoadDataComProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataComProps>> referingIds) {
		LinkedHashSet<IDataComProps> classes = new LinkedHashSet<IDataComProps>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The lock on the accessor serializes use of its shared statements and result sets
			// with other loaders and saves.
			synchronized (accessor) {
				ResultSet result = null;

				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null)
					return classes;

				// The referring id is expected in the last column, so the column count is taken
				// only when it will be needed; -1 marks that it is not read.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				while (result.next()) {
					IDataComProps o = dbClassLoadCreateClassDataComProps(tresosDB, result, attributes);
					if (o == null)
						continue;

					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IDataComProps>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Associations are loaded after the lock block ends, once every row of this query has
			// been turned into an instance.
			if (recurse) {
				for (IDataComProps o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}

			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Builds or reuses the instance for the current row: column 1 is the id and column 2 the
	 * discriminator, which the factory maps to a class. A null class or one not implementing
	 * IDataComProps yields null, so the caller skips the row.
	 */
	private static IDataComProps dbClassLoadCreateClassDataComProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);

			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IDataComProps.class.isAssignableFrom(type)) {
				// load as different type
				return null;
			}

			// check cache
			IDataComProps o = (IDataComProps)accessor.getPersistentEntityCache().getEntity(AbstractCpSoftwareClusterCommunicationResourceProps.class, id);
			if (o == null) {
				// A constructor that is missing or that throws is wrapped in
				// IllegalStateException, which is not caught by the callers' SQLException
				// handlers.
				try {

					// if not found create a new instance
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class} );
						o = (IDataComProps)c.newInstance(new Object[] { tresosDB, id } );
					} else {
						Constructor<?> c = type.getConstructor(new Class<?>[] {TresosDB.class, long.class, ResultSet.class, List.class} );
						o = (IDataComProps)c.newInstance(new Object[] { tresosDB, id, result, attributes } );
					}

					// The new instance is cached right after construction, so later rows or loads
					// with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads by running this entity's own select for its id.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Fills the attributes from a row, either the given one or one selected here by m_dbId.
	 * Returns false and queues an error when the select fails, no row exists or the discriminator
	 * differs; throws when the id or the database is not set. A negative id means the entity was
	 * never saved.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes)
			throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor) {
			boolean ownQuery = false;

	  		// Both the row and the attribute list are needed to locate columns, so a missing one
	  		// causes a fresh select with the fixed attribute list.
	  		if (result == null || attributes == null) {
	  			
	  			ownQuery = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DataComProps_selectClassSingleAttributes");
				String[] attrs = new String[] {	"sendIndication",
						"dataConsistencyPolicy" };

				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("DataComProps_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", 
								"ID", "CpSoftwareClusterCommunicationResourceProps_Type", attrs));
					}

					// The list must match the column order of the select built just above, because
					// the column indexes below are derived from it.
					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The query's own result set is advanced to its first row here; a given result
					// set is expected to be already positioned by the caller.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}

			}

			try {
				String discriminator = result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(
					TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),
							Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While this flag is set dbSave returns at once, so the setters called below
				// update the fields without writing the just-read values back; the finally block
				// clears it even on error.
				m_dbLoop = true;

				// sendIndication
				int idx = attributes.indexOf("sendIndication") + 3;
				// The decision is made from the column type in the result metadata; when it is not
				// Types.NULL the stored text is mapped by Enum.valueOf, which throws
				// IllegalArgumentException for a name that is not a constant.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSendIndication(SendIndicationEnum.valueOf(result.getString(idx)));
				}
				else {
					setSendIndicationInvalid();
				}

				// dataConsistencyPolicy
				idx = attributes.indexOf("dataConsistencyPolicy") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setDataConsistencyPolicy(DataConsistencyPolicyEnum.valueOf(result.getString(idx)));
				}
				else {
					setDataConsistencyPolicyInvalid();
				}

				// Only a result set opened here is closed; one passed in stays open for the
				// caller's loop.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}

			// Cleared after each successful load, together with the attribute fields that were
			// just read.
			m_customAttributes = null;
		}

		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);
	}

	/**
	 * No-op for an entity without a database or id, which is why setters on a transient object
	 * never touch the database.
	 */
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0))
			dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves the row and its associations into the given database, or into the current one when
	 * null.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * The refs bit mask chooses what to write: the row, the associations, or both. Returns at once
	 * during a load. Throws when a persistent entity is offered to a different database or no refs
	 * bit is set. An entity already persistent in the given database is not rewritten unless only
	 * associations are requested. A new entity is inserted, and an existing one with a null
	 * argument is updated.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;

		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		// DB_SAVE_BOTH is used as a mask here, so any of its bits is enough to pass.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		// A null argument means to keep the current database; a non-null one becomes the entity's
		// database from here on.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent is read before any write, so an entity whose owner lives in another database
		// is never stored.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB))
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a save inside an outer transaction
		// commits with it rather than on its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving only associations needs an existing row id to refer to.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);

				dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataComProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("DataComProps_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CpSoftwareClusterCommunicationResourceProps", "CpSoftwareClusterCommunicationResourceProps_Type",
										new String[] {
												"sendIndication",
												"dataConsistencyPolicy" }));
					}

					// Parameter order follows the insert built above: 1 is the discriminator, 2 is
					// sendIndication and 3 is dataConsistencyPolicy; invalid values are bound as
					// SQL NULL.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// sendIndication
					if (isSendIndicationValid()) {
						insertSingleAttributes.setString(2, getSendIndication().toString());
					}
					else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// dataConsistencyPolicy
					if (isDataConsistencyPolicyValid()) {
						insertSingleAttributes.setString(3, getDataConsistencyPolicy().toString());
					}
					else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}

					// Exactly one inserted row is expected; otherwise an error is queued and the
					// return skips the commit, so the finally block rolls back the transaction
					// opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}

					// The id of the row just inserted becomes this entity's id, which from now on
					// makes it persistent and sends later saves down the update path.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				// Caching the entity now lets association and class loaders find it by id instead
				// of creating a second instance.
				accessor.getPersistentEntityCache().addEntity(this);

				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);

					dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataComProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("DataComProps_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID", "CpSoftwareClusterCommunicationResourceProps_Type",
										new String[] {
												"sendIndication",
												"dataConsistencyPolicy" }));
					}

					// Same parameter order as the insert, with the row id bound last at 4 as the
					// condition of the update.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

					// sendIndication
					if (isSendIndicationValid()) {
						updateSingleAttributes.setString(2, getSendIndication().toString());
					}
					else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}

					// dataConsistencyPolicy
					if (isDataConsistencyPolicyValid()) {
						updateSingleAttributes.setString(3, getDataConsistencyPolicy().toString());
					}
					else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}

					updateSingleAttributes.setLong(4, m_dbId);

					// An update count other than one, for example when the row is gone, queues an
					// error and returns, and the finally block then rolls back a transaction
					// opened here.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CpSoftwareClusterCommunicationResourceProps"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Still open only when this method opened it and the commit was not reached, through
			// an early return or an exception, so the pending work is rolled back.
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}
	}

	/**
	 * Removes the row and all in-memory database binding; a non-persistent entity is left
	 * untouched. The link to the resource is cleared first, which can itself delete the entity
	 * through dbUnset, hence the second persistence check.
	 */
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;

		unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();

		unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the main row and outside the transaction opened
		// below.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if ( !hasTransaction )
				accessor.beginTransaction();

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataComProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DataComProps_removeSingleAttributes", accessor.deleteRowById("SYS2_CpSoftwareClusterCommunicationResourceProps", "ID"));

				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked, so a row that is already gone is not
				// an error here.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if ( !hasTransaction )
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if ( !hasTransaction && accessor.hasTransaction() )
				accessor.rollbackTransaction();
		}

		// After deletion the entity is dropped from the cache and reset to the transient state (no
		// database, id -1), so dbIsPersistent reports false and a later save would insert a new
		// row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Owning communication resource; it is filled lazily by the association loader and read
	 * through the getters below.
	 */
	private ICpSoftwareClusterCommunicationResource m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;

	/**
	 * Each setter stores the value and writes through with dbSave(); passing null has the same
	 * effect as setSendIndicationInvalid.
	 */
	public synchronized void setSendIndication(SendIndicationEnum sendIndication) throws TresosDBException {
		m_sendIndication = sendIndication;

		dbSave();
	}

	public synchronized SendIndicationEnum getSendIndication() {
		return m_sendIndication;
	}

	/**
	 * Throws instead of returning null when the attribute is unset.
	 */
	public synchronized SendIndicationEnum getValidSendIndication() throws TresosDBException {
		if (!isSendIndicationValid())
			throw newInvalidQueryException("SendIndication");

		return getSendIndication();
	}

	public synchronized boolean isSendIndicationValid() {
		return m_sendIndication != null;
	}

	/**
	 * The attribute may be left unset, so null is a legal state.
	 */
	public synchronized boolean isSendIndicationOptional() {
		return true;
	}

	public synchronized void setSendIndicationInvalid() throws TresosDBException {
		m_sendIndication = null;

		dbSave();
	}

	/**
	 * Same write-through rule as setSendIndication.
	 */
	public synchronized void setDataConsistencyPolicy(DataConsistencyPolicyEnum dataConsistencyPolicy) throws TresosDBException {
		m_dataConsistencyPolicy = dataConsistencyPolicy;

		dbSave();
	}

	public synchronized DataConsistencyPolicyEnum getDataConsistencyPolicy() {
		return m_dataConsistencyPolicy;
	}

	/**
	 * Throws instead of returning null when the policy is unset.
	 */
	public synchronized DataConsistencyPolicyEnum getValidDataConsistencyPolicy() throws TresosDBException {
		if (!isDataConsistencyPolicyValid())
			throw newInvalidQueryException("DataConsistencyPolicy");

		return getDataConsistencyPolicy();
	}

	public synchronized boolean isDataConsistencyPolicyValid() {
		return m_dataConsistencyPolicy != null;
	}

	public synchronized boolean isDataConsistencyPolicyOptional() {
		return true;
	}

	public synchronized void setDataConsistencyPolicyInvalid() throws TresosDBException {
		m_dataConsistencyPolicy = null;

		dbSave();
	}


	/**
	 * Set the communication resource that holds these 'ComProps'.
	 * 
	 * @param cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource the communication resource.
	 */

	protected void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) {

		// Protected alias for the public setter, so it runs the same checks and association
		// updates.
		setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
	}

	/**
	 * Get the communication resource that holds these 'ComProps'.
	 * 
	 * @return the communication resource.
	 */

	protected CpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_() {
		// Loads the association first, then casts to the concrete class; a different
		// ICpSoftwareClusterCommunicationResource implementation would fail the cast with
		// ClassCastException.
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		return (CpSoftwareClusterCommunicationResource)m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
	}

	/**
	 * Set the communication resource that holds these 'ComProps'.
	 * 
	 * @param cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource the communication resource.
	 */

	public void setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) throws TresosDBException {
		// The association is loaded before the comparison so that the check is made against the
		// stored owner rather than an unloaded null.
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
			return;

		// check before unsetting current value
		checkSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);

		nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
	}

	/**
	 * Set the communication resource that holds these 'ComProps' without the
	 * checks done by the public setter.
	 * 
	 * @param cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource the communication resource.
	 */

	public void nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) throws TresosDBException {
		// The current owner must be loaded before the comparison, otherwise an unloaded link would
		// look like null and the old owner would not be released.
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource)
			return;

		// save current value
		ICpSoftwareClusterCommunicationResource old = m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;

		// unset current value
		if (old instanceof CpSoftwareClusterCommunicationResource) {
			((CpSoftwareClusterCommunicationResource)old).nonRecursiveSetComProps(null);
		}

		// Clearing the field before dbUnset lets the nested dbDelete, which resets the link again,
		// find it already null and return without further work.
		if (cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == null) {
			m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;
			dbUnsetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(old);

			dbSetTresosDB(null);
		}

		m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
		if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource != null) {

			// detach the props previously held by the new resource
			if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.getComProps() instanceof DataComProps) {
				((DataComProps)m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.getComProps()).nonRecursiveSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
			}

			// set this entity and update TresosDB
			if (m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource instanceof CpSoftwareClusterCommunicationResource)
				((CpSoftwareClusterCommunicationResource)m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource).nonRecursiveSetComProps(this);

			// The props take the database of their new owner, so they are saved where the owner
			// lives.
			dbSetTresosDB(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB());

			dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource);
		}
	}

	/**
	 * Check if the communication resource may be set.
	 * 
	 * @param cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource the communication resource.
	 * 
	 * @throws TresosDBException Thrown if the communication resource must not be set.
	 */

	private void checkSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) throws TresosDBException {
		if (cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == null)
			return;

		// check parent
		if (dbGetTresosDB() != null &&
				!modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

		// check database
		if (dbGetTresosDB() != null &&
				cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB() != null &&
						dbGetTresosDB() != cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Unset the communication resource.
	 * 
	 */

	protected void unsetAllCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource() throws TresosDBException {
		// Goes through the public setter, so the owner drops these props and the entity is deleted
		// as part of the unset.
		setCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(null);
	}

	/**
	 * Get the communication resource that holds these 'ComProps'.
	 * 
	 * @return the communication resource.
	 */

	public ICpSoftwareClusterCommunicationResource getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource() throws TresosDBException {
		// Loads the association before reading, so the result reflects the database and not only
		// what has been set in memory.
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		return m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource;
	}

	/**
	 * Get the communication resource, failing if it is not set.
	 * 
	 * @return the communication resource.
	 */

	public ICpSoftwareClusterCommunicationResource getValidCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource() throws TresosDBException {

		// The validity check already loads the association, so the getter below finds it in
		// memory.
		if (!isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid())
			throw newInvalidQueryException("CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource");

		return getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
	}

	/**
	 * Check if the communication resource is set.
	 * 
	 * @return true if the communication resource is set, false if not.
	 */

	public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceValid() throws TresosDBException {
		dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(false);

		return m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource != null;
	}

	/**
	 * Check if the communication resource is optional.
	 * 
	 * @return true if the communication resource is optional, false otherwise.
	 */

	public boolean isCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResourceOptional() {

		// The owner may be absent, which is the state of a transient entity.
		return true;
	}

	// database access methods for the communication resource
	private void dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) throws TresosDBException {
		dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, DB_SAVE_BOTH);
	}

	private void dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, int ref) throws TresosDBException {

		return;
	}

	private void dbUnsetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource) {

		dbDelete();
	}

	/**
	 * Fills the owner field of every cached entity of this type in one join query and marks the
	 * association as loaded per type, so later calls return at once unless recurse is true. Each
	 * result row pairs the resource with the id of the props row that refers to it (last column).
	 * This entity's field is cleared before matching, so it stays null when no row refers to it.
	 */
	protected void dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Index 1 names this association in the cache's per-type loaded flags; setLoaded at
			// the end uses the same index.
			if (!recurse && 
					cache.isLoaded(dbGetType(), 1))
				return;

			// list of attributes to load
			List<String> dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = Arrays.asList(new String[] 
					{
					"globalResourceId",
					"isMandatory",
					"category",
					"uuid",
					"shortName"

			});

			PreparedStatement query = accessor.getPreparedStatement("DataComProps_dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataComProps_dbLoadCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource",
							accessor.createSelectIdsFromJoin(
							"SYS2_CpSoftwareClusterResource",
							"ID",
							"CpSoftwareClusterResource_Type",
							"SYS2_CpSoftwareClusterCommunicationResourceProps",
							"ID",
							"DataComProps_CpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource_ID",
							dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.toArray(new String[dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource.size()])
							));
				}

				List<Pair<Long, ICpSoftwareClusterCommunicationResource>> referencedIds = new ArrayList<Pair<Long, ICpSoftwareClusterCommunicationResource>>();
				
				CpSoftwareClusterCommunicationResource.dbClassLoadCpSoftwareClusterCommunicationResource(m_tresosDB, query, dbLoadAttributesCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, recurse, referencedIds);

				m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = null;
				boolean isDbClassLoadDataComProps = false;
				
				for (Pair<Long, ICpSoftwareClusterCommunicationResource> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					// find the referencing entity and set the association
					IDataComProps other = (IDataComProps)cache.getEntity(dbGetType(), id);
					if (other == null && !isDbClassLoadDataComProps ) {
						// load all entities of this type once if not yet cached
						DataComProps.dbClassLoadDataComProps(m_tresosDB, false);
						isDbClassLoadDataComProps = true;
						other = (IDataComProps)cache.getEntity(dbGetType(), id);
					}
					// The field is assigned directly rather than through the setter, so loading
					// does not trigger saves or rewire the resource side.
					if (other instanceof DataComProps) {
						((DataComProps)other).m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Nothing to write when the entity is transient or has no owner; otherwise the current owner
	 * is handed to dbSet with the given refs mask.
	 */
	protected void dbSaveCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(int ref) throws TresosDBException {

		if (!dbIsPersistent() || m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource == null)
			return;

		dbSetCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource(m_cpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource, ref);
	}


	/**
	 * Lists four interface types an entity of this kind may be nested under.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
				IARPackage.class,
				IAUTOSAR.class,
				ICpSoftwareClusterCommunicationResource.class,
				ICpSoftwareClusterResourcePool.class,
		});
	}

	/**
	 * The parent is the owning communication resource, loaded from the database if needed; null
	 * when there is no owner.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;

		parent = (IClassEntity)getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
		if ( parent != null )
			return parent;

		parent = (IClassEntity)getCpSoftwareClusterCommunicationResourceCpSoftwareClusterCommunicationResource();
		if ( parent != null )
			return parent;

		return null;
	}

	/**
	 * Used by the parent check in checkSetCp…, so an unowned persistent entity may not be given a
	 * new owner.
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Returns a new transient instance, not bound to any database.
	 */
	public IClassEntity newInstance() {
		return (IClassEntity)new DataComProps();
	}

	/**
	 * Returns no name for any argument, as this entity has none.
	 */
	public String modelGetName(IClassEntity entity) {
		return null;
	}

	/**
	 * This type holds no child elements, so the child accessors below return empty lists and every
	 * name-based child query throws.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	public void modelAddChild(String name, IClassEntity child) {
		// No child names exist, so every name reaches the default branch and throws
		// TresosDBException.
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelRemoveChild(String name, IClassEntity child) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsSingleValueChild(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildAtpSplitable(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public boolean modelIsChildOrdered(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This type has no association references; every name-based reference query below throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	public void modelAddReference(String name, IClassEntity ref) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public void modelRemoveReference(String name, IClassEntity ref) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch ( name ) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Shared across all instances and built on first use; the list is unmodifiable, so callers
	 * cannot change it.
	 */
	private static List<String> s_modelAttributeNames = null;

	public List<String> modelGetAttributeNames() {
		if ( s_modelAttributeNames == null ) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
					"sendIndication",
					"dataConsistencyPolicy",
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list of zero or one element: the value when it is set, empty when it is invalid.
	 * An unknown name throws.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();

		switch ( name ) {
		case "sendIndication":
			if ( isSendIndicationValid() )
				results.add(getSendIndication());
			break;

		case "dataConsistencyPolicy":
			if ( isDataConsistencyPolicyValid() )
				results.add(getDataConsistencyPolicy());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Collects only the set values in the order sendIndication, dataConsistencyPolicy, so the
	 * result has zero to two elements and gives no sign of which one is missing.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();

		if ( isSendIndicationValid() )
			results.add(getSendIndication());
		if ( isDataConsistencyPolicyValid() )
			results.add(getDataConsistencyPolicy());

		return results;
	}

	/**
	 * Casts the value to the attribute's enum type, so a value of another type throws
	 * ClassCastException; each set writes through with dbSave.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch ( name ) {
		case "sendIndication":
			setSendIndication((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.SendIndicationEnum)value);
			break;

		case "dataConsistencyPolicy":
			setDataConsistencyPolicy((lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.DataConsistencyPolicyEnum)value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored: removing an attribute just marks it invalid and saves.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch ( name ) {
		case "sendIndication":
			setSendIndicationInvalid();
			break;

		case "dataConsistencyPolicy":
			setDataConsistencyPolicyInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Both attributes hold one value each.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch ( name ) {
		case "sendIndication":
			return true;

		case "dataConsistencyPolicy":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch ( name ) {
		case "sendIndication":
			return SendIndicationEnum.class;

		case "dataConsistencyPolicy":
			return DataConsistencyPolicyEnum.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	  	if ( verifier instanceof AbstractVerifier ) {
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyDataComProps(this, status);
		}
	  	else if ( verifier == null ) {
	  		if ( status != null )
	  			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.DataComProps"));
	  	}
	  	else {
	  		if ( status != null )
	  			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.DataComProps"));
	  	}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataComProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataComProps", attributeName);
	}
}
