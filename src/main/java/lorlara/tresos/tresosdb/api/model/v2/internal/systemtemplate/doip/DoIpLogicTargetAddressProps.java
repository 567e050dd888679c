/*
 * Persists and exposes one kind of model entity, stored in the shared table
 * SYS2_AbstractDoIpLogicAddressProps and told apart from sibling subtypes by a discriminator
 * column. The static dbClassLoad methods run a select under the accessor's lock and turn each row
 * into an instance, reusing cached instances or building new ones reflectively. The instance
 * methods dbLoad, dbSave and dbDelete read, insert, update or remove the three string attributes
 * category, uuid and shortName, opening a transaction only when none is active. The model methods
 * give a generic name-based view: three single-valued String attributes, no children, no
 * references, and the DoIp logic address as parent.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Concrete subtype of AbstractDoIpLogicAddressProps; the persistence state used here (m_tresosDB,
 * m_dbId, m_dbLoop, m_customAttributes) is inherited, since none of it is declared in this class.
 */
public class DoIpLogicTargetAddressProps extends AbstractDoIpLogicAddressProps
		implements IPersistentEntity, IIdentifiableClassEntity, IDoIpLogicTargetAddressProps, 
			IConstants, IModelElementNames 
{
	/**
	 * Used by newInstance; gives the entity a fresh random UUID but leaves the short name unset.
	 */
	protected DoIpLogicTargetAddressProps() {
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name via Assert before assigning it; the entity is not stored
	 * anywhere until dbSave is called.
	 */
	public DoIpLogicTargetAddressProps(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IDoIpLogicTargetAddressProps.class;
	}

	// ---------------- DATABASE ------------------

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DoIpLogicTargetAddressProps.class);
	
	/**
	 * Loads the entity at once by id; dbLoad throws TresosDBException when the id is negative or
	 * the database is null, so the constructor fails the same way.
	 */
	@Deprecated
	public DoIpLogicTargetAddressProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Fills the entity from a row the caller has already positioned. Attribute i of the list is
	 * read from column i+3, e.g. ["category","uuid","shortName"] reads category from column 3,
	 * uuid from 4 and shortName from 5.
	 */
	@Deprecated
	public DoIpLogicTargetAddressProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returning early when the database is unchanged keeps the superclass logic from running again
	 * for the same owner.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects the ids of every row in the shared table, caching the statement under a fixed key.
	 * Rows of other subtypes are dropped later, because their discriminator maps to a class that
	 * does not implement this interface. Passing null attributes makes each new instance run its
	 * own dbLoad query.
	 */
	public static LinkedHashSet<IDoIpLogicTargetAddressProps> dbClassLoadDoIpLogicTargetAddressProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DoIpLogicTargetAddressProps_selectIds");
		if (selectIds == null)
			selectIds = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_selectIds", 
					accessor.createSelectIds("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type", null));
		return dbClassLoadDoIpLogicTargetAddressProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads one entity by id and returns the first loaded element, or null when the row is
	 * missing, has another subtype's discriminator, or the query fails.
	 */
	public static IDoIpLogicTargetAddressProps dbClassLoadDoIpLogicTargetAddressProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_selectClassById", 
				accessor.createSelectRowById("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDoIpLogicTargetAddressProps> loadedClasses = dbClassLoadDoIpLogicTargetAddressProps(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload for callers that do not need the referring ids.
	 */
	public static LinkedHashSet<IDoIpLogicTargetAddressProps> dbClassLoadDoIpLogicTargetAddressProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadDoIpLogicTargetAddressProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row loader. It holds the accessor's lock while the result set is iterated, so other
	 * users of the same accessor cannot interleave with the cursor. When referingIds is non-null,
	 * the last column of each row is read as a long and paired with the entity; a 6-column result
	 * pairs column 6. Errors are queued, and the entities collected so far are returned.
	 */
	public static LinkedHashSet<IDoIpLogicTargetAddressProps> dbClassLoadDoIpLogicTargetAddressProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDoIpLogicTargetAddressProps>> referingIds) 
	{
		LinkedHashSet<IDoIpLogicTargetAddressProps> classes = new LinkedHashSet<IDoIpLogicTargetAddressProps>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	                synchronized (accessor) {	
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				// The column count is fetched only when referring ids are wanted; -1 marks the
				// unused case.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDoIpLogicTargetAddressProps o = dbClassLoadCreateClassDoIpLogicTargetAddressProps(tresosDB,result,attributes);
					// Null means the row's discriminator is unknown or belongs to an unrelated
					// type, so the row is skipped rather than added.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the lock block has closed the result set,
			// so the nested loads cannot reuse this open cursor.
			if (recurse)
				for (IDoIpLogicTargetAddressProps o: classes)
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	public static LinkedHashMap<String, IDoIpLogicTargetAddressProps> dbClassLoadIdentifiableDoIpLogicTargetAddressProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		return dbClassLoadIdentifiableDoIpLogicTargetAddressProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Same as the set-based loader but keyed by short name. Two rows with the same short name
	 * leave only the later entity in the map, and it keeps the first row's position in the
	 * iteration order.
	 */
	public static LinkedHashMap<String, IDoIpLogicTargetAddressProps> dbClassLoadIdentifiableDoIpLogicTargetAddressProps(
			TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IDoIpLogicTargetAddressProps>> referingIds) 
	{
		LinkedHashMap<String, IDoIpLogicTargetAddressProps> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	                synchronized (accessor) {	
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDoIpLogicTargetAddressProps o = dbClassLoadCreateClassDoIpLogicTargetAddressProps(tresosDB,result,attributes);
					if (o == null)
						continue;
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair(new Long(result.getLong(columns)),o));
				}
				result.close();
			}
			if (recurse)
				for (IDoIpLogicTargetAddressProps o: classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Converts the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory maps to a class. Any class assignable to this interface is accepted, so
	 * subtypes load through here too. The cache is keyed by AbstractDoIpLogicAddressProps.class
	 * and id, so every subtype in the shared table uses one id space.
	 */
	private static IDoIpLogicTargetAddressProps dbClassLoadCreateClassDoIpLogicTargetAddressProps(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException 
	{
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || (!IDoIpLogicTargetAddressProps.class.isAssignableFrom(type)))
				return null;
			
			IDoIpLogicTargetAddressProps o = (IDoIpLogicTargetAddressProps)accessor.getPersistentEntityCache().getEntity(AbstractDoIpLogicAddressProps.class, id);
			if (o == null) {
				// New instances are built reflectively, so each accepted class must have public
				// (TresosDB,long) and (TresosDB,long,ResultSet,List) constructors. Any reflection
				// or load failure is rethrown as an unchecked IllegalStateException, not queued.
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class);
						o = (IDoIpLogicTargetAddressProps)c.newInstance(tresosDB,id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class,long.class,ResultSet.class,List.class);
						o = (IDoIpLogicTargetAddressProps)c.newInstance(tresosDB,id,result,attributes);
					}
					// Registering the instance means a later load of the same id returns this same
					// object instead of a second copy.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * The preconditions are a non-negative id and a set database. If either result or attributes
	 * is null, the method runs its own query for the three attributes and ignores anything that
	 * was passed in.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {	
		
			// ownQuery records that the result was opened here and must be closed here; a
			// caller-supplied result stays open so the caller can keep iterating it.
			boolean ownQuery = false;
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DoIpLogicTargetAddressProps_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"category",		// is category
					"uuid",		// is uuid
					"shortName",		// is shortName

				};
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_selectClassSingleAttributes", 
								accessor.createSelectRowById("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row for the id is reported as false without queuing an error.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A discriminator from another subtype is rejected with INVALID_TYPE, so that
				// subtype's data is never loaded into this class.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try {
				// While m_dbLoop is set, dbSave returns at once, so any save triggered by the
				// setters below is suppressed; the finally block clears the flag even when reading
				// fails.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 3;
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// assigning a value; the same pattern is repeated for uuid and shortName.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}

				if (ownQuery) {
					result.close();
				}

			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reset only after a successful load; every early return above leaves it as it was.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The logic address is the only association loaded; the false argument is passed straight
		// to the superclass helper.
		dbLoadDoIpLogicAddress(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity with no database or no id; otherwise it saves both attributes
		// and associations to its current database.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Checks run in this order: the load guard, a conflicting database, a refs value with no bit
	 * of DB_SAVE_BOTH, and then the already-persistent case. Work happens inside a transaction
	 * that is begun only if none is active and committed only if begun here. Every early return or
	 * exception reaches the finally block, which rolls back a transaction this call opened but did
	 * not commit.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop)
			return;
		
		if (tresosDB != null && m_tresosDB != null && 
				tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		
		// Saving an already persistent entity into an explicit database does nothing unless only
		// associations are requested; e.g. dbSave(db, DB_SAVE_BOTH) on a stored entity returns
		// here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// An explicit database becomes the owner; otherwise the current owner is used.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}

		// The parent must already belong to the same database, so a new subtree has to be saved
		// from the parent downward.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) 
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();

			// Associations-only mode writes no attribute row and requires the entity to already
			// have an id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);

			} else if (m_dbId < 0) {
				// Insert path: parameter 1 is the discriminator, and parameters 2 to 4 follow the
				// column list order category, uuid, shortName, with an invalid attribute written
				// as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DoIpLogicTargetAddressProps_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null)
						insertSingleAttributes = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_insertSingleAttributes", 
										accessor.createInsertRow("SYS2_AbstractDoIpLogicAddressProps", "AbstractDoIpLogicAddressProps_Type", 
												new String[] {
													"category",
													"uuid",
													"shortName",

										}));
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						insertSingleAttributes.setString(2, getCategory());
					else 
						insertSingleAttributes.setNull(2, Types.VARCHAR);	
					if (isUuidValid())
						insertSingleAttributes.setString(3, getUuid());
					else 
						insertSingleAttributes.setNull(3, Types.VARCHAR);	
					if (isShortNameValid())
						insertSingleAttributes.setString(4, getShortName());
					else 
						insertSingleAttributes.setNull(4, Types.VARCHAR);	
					// Anything other than exactly one inserted row queues an error and returns;
					// the finally block then rolls back a transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + 
								getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id is assigned before the entity is cached and before its
					// associations are saved, the step that the associations-only branch refuses
					// to run without an id.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// Associations are saved on insert only when refs includes that bit.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveDoIpLogicAddress(DB_SAVE_ASSOCIATIONS);
				}

			} else {
				// Update path: the same parameter layout as the insert, plus the row id as
				// parameter 5.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DoIpLogicTargetAddressProps_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null)
						updateSingleAttributes = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_updateSingleAttributes", 
										accessor.createUpdateRow("SYS2_AbstractDoIpLogicAddressProps", "ID", "AbstractDoIpLogicAddressProps_Type", 
												new String[] {
													"category",
													"uuid",
													"shortName",

										}));
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if (isCategoryValid())
						updateSingleAttributes.setString(2, getCategory());
					else 
						updateSingleAttributes.setNull(2, Types.VARCHAR);	
					if (isUuidValid())
						updateSingleAttributes.setString(3, getUuid());
					else 
						updateSingleAttributes.setNull(3, Types.VARCHAR);	
					if (isShortNameValid())
						updateSingleAttributes.setString(4, getShortName());
					else 
						updateSingleAttributes.setNull(4, Types.VARCHAR);	
					updateSingleAttributes.setLong(5, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_AbstractDoIpLogicAddressProps"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

			}
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Still having a transaction here means this call opened it and did not commit it,
			// because of an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}	
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity is not deleted.
		if (!dbIsPersistent())
			return ;

		// The parent link is removed first; as the comment below says, that may already delete
		// this entity, hence the second check.
		unsetAllDoIpLogicAddress();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return ;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) 
				accessor.beginTransaction();
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DoIpLogicTargetAddressProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("DoIpLogicTargetAddressProps_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_AbstractDoIpLogicAddressProps", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, and a failure is only queued, so the
				// transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
			
			if (!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The cache entry is removed and the id and database are reset even when the delete
		// failed; m_dbId -1 is the value dbSave treats as not yet stored.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Returns six possible parent types, while modelGetParent itself looks only at
	 * getDoIpLogicAddress.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IDoIpConfig.class,
				IDoIpLogicAddress.class, IDoIpTpConfig.class, IEcuInstance.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the logic address when one is set, and null otherwise.
		IClassEntity parent = (IClassEntity)getDoIpLogicAddress();
		if (parent != null)
			return parent;
		return null;
	}


	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Gives an instance with a fresh UUID and no short name, not a copy of this entity.
		return new DoIpLogicTargetAddressProps();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns null for every entity passed in.
		return null;
	} 

	/**
	 * Children are not supported: the list methods below return empty lists, and every lookup by
	 * child name throws CODE_INVALID_TYPE.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	} 

	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every child name is rejected; the same holds
		// for the child and reference switches that follow.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * Returns an empty list, whereas the named overload below throws for any name.
	 */
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Lazily built unmodifiable name list. The check is unsynchronized, so concurrent first calls
	 * may each build an equal list and the last write is kept.
	 */
	private static List<String> s_modelAttributeNames = null;
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category","uuid","shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns one element for a valid attribute and an empty list for an invalid one, so an unset
	 * value can be told apart from a set one.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category": if (isCategoryValid()) { results.add(getCategory()); } break;
		case "uuid": if (isUuidValid()) { results.add(getUuid()); } break;
		case "shortName": if (isShortNameValid()) { results.add(getShortName()); } break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Invalid attributes are skipped, so positions do not identify attributes; with category
	 * invalid the result is [uuid, shortName].
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) { results.add(getCategory()); }
		if (isUuidValid()) { results.add(getUuid()); }
		if (isShortNameValid()) { results.add(getShortName()); }
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": setCategory((String)value); break;
		case "uuid": setUuid((String)value); break;
		case "shortName": setShortName((String)value); break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": setCategoryInvalid(); break;
		case "uuid": setUuidInvalid(); break;
		case "shortName": setShortNameInvalid(); break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": return true;
		case "uuid": return true;
		case "shortName": return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// All three attributes are typed String.
		switch (name) {
		case "category": return String.class;
		case "uuid": return String.class;
		case "shortName": return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive,
			APIOperationStatus status) {
		//check type
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDoIpLogicTargetAddressProps(this, status);
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTargetAddressProps"));
		} else if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTargetAddressProps"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so they
		// are shared by every instance of this class.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DoIpLogicTargetAddressProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DoIpLogicTargetAddressProps", attributeName);
	}

}
