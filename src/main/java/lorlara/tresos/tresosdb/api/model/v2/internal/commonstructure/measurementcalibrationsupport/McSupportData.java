/*
 * Stores in the database a measurement and calibration support object that sits under an
 * implementation, owns parameter instances, variable instances, emulation method supports and an
 * optional RPT support object, and references system constant value sets. Owned children are
 * linked by owner-ID columns on their own tables, and the references are rows of a separate
 * reference table. Each association loads lazily and once per class: one query fetches the rows
 * for every owner and hands each row to its cached owner, and a per-association flag in the
 * persistent entity cache records that this was done. In-memory collections plus "is set" tracking
 * sets record which links are already written, so set and unset calls write only the difference.
 * Saves and deletes join an open transaction or open their own, and most database errors are
 * queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The CMN2_McSupportData row written at insert carries no columns besides the generated ID; all
 * content lives in child tables pointing back to that ID and in the REF2 reference table.
 */
public class McSupportData extends AbstractARObject implements IPersistentEntity, IMcSupportData, IConstants, IModelElementNames {
	
	/**
	 * Sets neither a database nor an id itself; the object becomes persistent only through a
	 * dbSave that takes the insert path.
	 */
	public McSupportData() {
		
	}
	
	/**
	 * Reports the public interface, while dbGetType reports the concrete class; the concrete class
	 * is the key used for entity cache lookups and for the per-association loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IMcSupportData.class;
	}
		
	
	@Override
	public Class<?> dbGetType() {
		return McSupportData.class;
	}
	
	/**
	 * Binds the database and id, then runs dbLoad, which reads no columns; a negative id makes
	 * dbLoad throw CODE_INVALID_PARAMETER.
	 */
	@SuppressWarnings("javadoc")
	@Deprecated
	public McSupportData(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Used when a class load already holds a result row; the row and attribute list go to dbLoad,
	 * which does not read them.
	 */
	@SuppressWarnings({"javadoc", "unused"})
	@Deprecated
	public McSupportData(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Moves this object and everything it owns (both data instance maps, the emulation supports
	 * and the RPT support object) to another database. The identity check stops at once when
	 * nothing changes. Collections never loaded are still null and are skipped, so no load is
	 * triggered. The implementation and the referenced value sets are not owned and are not moved.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
		if (m_mcParameterInstances != null) {
			for (IMcDataInstance child : m_mcParameterInstances.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_emulationSupports != null) {
			for (IMcSwEmulationMethodSupport child : m_emulationSupports) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_mcVariableInstances != null) {
			for (IMcDataInstance child : m_mcVariableInstances.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if (m_rptSupportData != null) {
			((AbstractARObject) m_rptSupportData).dbSetTresosDB(tresosDB);
		}
	}
	
	/**
	 * Loads every McSupportData row. The id select is built once and stored in the accessor under
	 * its name, so later calls reuse it. Rows already in the entity cache come back as the cached
	 * objects.
	 */
	@SuppressWarnings({ "javadoc" })
	public static LinkedHashSet<IMcSupportData> dbClassLoadMcSupportData(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("McSupportData_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("McSupportData_selectIds", accessor.createSelectIds("CMN2_McSupportData", "ID", null, null));
		}
		return dbClassLoadMcSupportData(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one row by id. The statement is built through createPreparedStatement on each call
	 * rather than looked up with getPreparedStatement first.
	 */
	@SuppressWarnings({ "javadoc" })
	public static IMcSupportData dbClassLoadMcSupportData(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("McSupportData_selectClassById", accessor.createSelectRowById("CMN2_McSupportData", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IMcSupportData> loadedClasses = dbClassLoadMcSupportData(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded object, or null when the row is missing (empty set) or the load
		// failed.
		return loadedClasses == null || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
	}
	
	/**
	 * Overload that collects no owner ids.
	 */
	public static LinkedHashSet<IMcSupportData> dbClassLoadMcSupportData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadMcSupportData(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement under the accessor lock and turns each row into a cached or new
	 * McSupportData. When referingIds is given, the last column of each row is read as the id of
	 * the owner that refers to the row and is paired with the loaded object. With recurse,
	 * dbLoadReferenced runs on each result after the lock is released. Query and SQL failures are
	 * queued, and the objects gathered so far are returned; the returned set is never null.
	 */
	public static LinkedHashSet<IMcSupportData> dbClassLoadMcSupportData(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IMcSupportData>> referingIds) {
		LinkedHashSet<IMcSupportData> classes = new LinkedHashSet<IMcSupportData>();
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
				if (result == null) {
					return classes;
				}
				// -1 means no owner column is read; for example, with referingIds set and 5
				// columns per row, the owner id comes from column 5.
				int columns =  referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IMcSupportData o = dbClassLoadCreateClassMcSupportData(tresosDB, result, attributes);
					// A row whose id cannot be read yields null after its error is queued, and the
					// loop moves on to the next row.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IMcSupportData>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced associations load outside the synchronized block; each of those loads
			// takes the accessor lock itself.
			if (recurse) {
				for (IMcSupportData o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes; 
		}
	}
	
	/**
	 * Looks the id up in the entity cache first, so one database row maps to one object. Only a
	 * miss builds a new instance: the full-load constructor when no attribute list is given, the
	 * row constructor otherwise. The new instance is then added to the cache.
	 */
	private static IMcSupportData dbClassLoadCreateClassMcSupportData(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		IMcSupportData o = null;
		try {
			long id = result.getLong(1);
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			o = (IMcSupportData)accessor.getPersistentEntityCache().getEntity(McSupportData.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new McSupportData(tresosDB, id);
				} else {
					o = new McSupportData(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		return o;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Throws CODE_INVALID_PARAMETER when the id or the database is missing, then drops the cached
	 * custom attributes under the accessor lock. The result row and attribute list are not read
	 * because the table carries no attributes of its own. It returns true whenever it does not
	 * throw.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			m_customAttributes = null;
		}
		return true;	
	}
	
	/**
	 * Loads all six associations without recursion. Each load is class-wide, so calling this on
	 * one McSupportData also fills the same collection of every other cached McSupportData.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
			dbLoadMcParameterInstance(false);
			dbLoadEmulationSupport(false);
			dbLoadMcVariableInstance(false);
			dbLoadImplementation(false);
			dbLoadMeasurableSystemConstantValues(false);
			dbLoadRptSupportData(false);
	}
	
	/**
	 * Acts only on an entity that already has a database and id. In that case the call takes the
	 * DB_SAVE_BOTH path, which skips the insert block, so the call opens and commits a transaction
	 * but writes no rows.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Takes one of three paths. A persistent entity with refs == DB_SAVE_ASSOCIATIONS gets only
	 * its links written. A transient entity gets a full insert followed by its links. A persistent
	 * entity given an explicit database with any other refs returns early. m_dbLoop makes the call
	 * return at once while it is set, and an entity stored in one TresosDB cannot be saved into
	 * another.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return;
		// Example: an entity with id 7 in database A that is saved with database B throws; saving
		// it with A, or with null, goes on.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// refs must share at least one bit with DB_SAVE_BOTH; refs == 0 throws
		// CODE_INVALID_PARAMETER.
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// A persistent entity given an explicit database has nothing to insert. Only a pure
		// reference save (refs == DB_SAVE_ASSOCIATIONS) goes on.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		
			// A null argument means the current database; otherwise the given one becomes this
			// entity's database before the parent is checked.
			if (tresosDB == null) tresosDB = m_tresosDB;
			else m_tresosDB = tresosDB;
		
			// The only parent is the implementation, and it must already live in the target
			// database, so the parent has to be saved before its McSupportData.
			IEntity parentEntity = (IEntity)modelGetParent();
			if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// A transaction is opened only if the caller has none, so a nested save joins the
			// outer transaction and only the outermost call commits.
			boolean hasTransaction = accessor.hasTransaction();
			try {
			if (!hasTransaction) accessor.beginTransaction();
			// The association pass writes owner columns and reference rows using this id, so a
			// transient entity reaching it throws CODE_STATE.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				
				dbSaveMcParameterInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveEmulationSupport(DB_SAVE_ASSOCIATIONS);
				dbSaveMcVariableInstance(DB_SAVE_ASSOCIATIONS);
				dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
				dbSaveMeasurableSystemConstantValues(DB_SAVE_ASSOCIATIONS);
				dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
			} else {
				// Transient entity: insert a row with no explicit columns and take the generated
				// key from queryId. If the insert does not change exactly one row, the error is
				// queued and the method returns; the finally block then rolls back any transaction
				// opened here.
				if (m_dbId < 0) {
				
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("McSupportData_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("McSupportData_insertSingleAttributes", accessor.createInsertRow("CMN2_McSupportData", null, new String[0]));
						}
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be known before children are saved, because every owner
						// column they receive is written with m_dbId.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
				
			
				dbSaveCustomAttributes();
				
			
				// Registered in the cache as soon as it has an id, so id lookups made during the
				// child saves below return this object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				
				
				// Entity pass: only the four owned associations are written, saving each transient
				// child and setting its owner column. The implementation and the system constant
				// references follow in the association pass, after every owned child has an id.
				dbSaveMcParameterInstance(DB_SAVE_ENTITY);
				dbSaveEmulationSupport(DB_SAVE_ENTITY);
				dbSaveMcVariableInstance(DB_SAVE_ENTITY);
				dbSaveRptSupportData(DB_SAVE_ENTITY);
				// A refs value without the DB_SAVE_ASSOCIATIONS bit stops after the owned
				// children; DB_SAVE_BOTH runs the association pass at once.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					
					dbSaveMcParameterInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveEmulationSupport(DB_SAVE_ASSOCIATIONS);
					dbSaveMcVariableInstance(DB_SAVE_ASSOCIATIONS);
					dbSaveImplementation(DB_SAVE_ASSOCIATIONS);
					dbSaveMeasurableSystemConstantValues(DB_SAVE_ASSOCIATIONS);
					dbSaveRptSupportData(DB_SAVE_ASSOCIATIONS);
				}
				}
			}
				
			// Commits only a transaction opened here. If anything above threw or returned early,
			// the finally block finds the transaction still open and rolls it back.
			if (!hasTransaction) accessor.commitTransaction();
			} finally {
				if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
			}
	}
	
	/**
	 * Clears every link first, so child owner columns are nulled and reference rows deleted while
	 * this id is still valid. It then deletes the row, drops the entity from the cache and makes
	 * it transient, with no database and id -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;
		
		
		unsetAllMcParameterInstance();
		unsetAllEmulationSupport();
		unsetAllMcVariableInstance();
		unsetAllRptSupportData();
		unsetAllMeasurableSystemConstantValues();
		// When an implementation is set, unsetting it runs nonRecursiveSetImplementation(null),
		// whose dbUnsetImplementation calls dbDelete again. That inner call deletes the row and
		// resets the id, so the persistence check below ends this outer call.
		unsetAllImplementation();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			
			if (!hasTransaction) accessor.beginTransaction();
			
			// A failed delete statement is queued, not thrown, so the commit still runs for the
			// work already done in this transaction.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("McSupportData_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("McSupportData_removeSingleAttributes", accessor.deleteRowById("CMN2_McSupportData", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
				
		
		// The object is removed from the cache and reset even if the delete statement failed, so
		// it is transient in memory either way.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		
		m_tresosDB = null;
		m_dbId = -1;
	}
		
	/**
	 * Returns the shared factory instance; its model type selects the custom attribute definitions
	 * at the end of the class.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
			
	
	/**
	 * Parameter instances keyed by short name, in insertion order. The field is null until first
	 * loaded, and the load methods leave it non-null.
	 */
	private LinkedHashMap<String, IMcDataInstance> m_mcParameterInstances = null;
	/**
	 * Emulation supports, with membership decided by the set's equality; null until loaded.
	 */
	private LinkedHashSet<IMcSwEmulationMethodSupport> m_emulationSupports = null;
	private LinkedHashMap<String, IMcDataInstance> m_mcVariableInstances = null;
	/**
	 * The owning implementation, which modelGetParent reports as the parent. Its load sets no
	 * empty default, so the field can stay null.
	 */
	private IImplementation m_implementation = null;
	/**
	 * Referenced, not owned, value sets. Each link is a row in
	 * REF2_McSupportData_measurableSystemConstantValues.
	 */
	private LinkedHashSet<ISwSystemconstantValueSet> m_measurableSystemConstantValuess = null;
	/**
	 * The single RPT support child, linked by an owner column on that child's own row.
	 */
	private IRptSupportData m_rptSupportData = null;
	
	/**
	 * Replaces all parameter instances. It removes each current one while iterating a copy,
	 * because removal edits the map behind the unmodifiable view, and then adds each given one
	 * with the duplicate checks of addMcParameterInstance. A null map only clears.
	 */
	protected void setMcParameterInstances_(Map<String, IMcDataInstance> mcParameterInstances) {
		Map<String, ? extends IMcDataInstance> entities = getMcParameterInstances();
		if (entities != null) {
			for (IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities.values())) {
				removeMcParameterInstance(entity);
			}
		}
		if (mcParameterInstances != null) {
			for (IMcDataInstance entity : mcParameterInstances.values()) {
				addMcParameterInstance(entity);
			}
		}
	}
	
	/**
	 * Returns the internal map itself after loading, cast through Object to the concrete child
	 * type; changes made to it directly write nothing to the database.
	 */
	protected LinkedHashMap<String, McDataInstance> getMcParameterInstances_() {
		dbLoadMcParameterInstance(false);
		return (LinkedHashMap<String, McDataInstance>) (Object) m_mcParameterInstances;
	}
	
	/**
	 * Rejects a null child or an empty short name, then loads the map so the duplicate check also
	 * sees stored children. Adding the same object twice is a no-op; a different object with the
	 * same short name throws CODE_DUPLICATE_ENTRY naming the existing child's path. The map entry
	 * is not put here: the last step hands this object to the child's own non-recursive setter,
	 * and nonRecursiveAddMcParameterInstance is the method of this class that puts it.
	 */
	@Override
	public void addMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
		Assert.assertNotNull("mcParameterInstance", mcParameterInstance);
		Assert.assertNotEmpty("mcParameterInstance.getShortName()", mcParameterInstance.getShortName());
		
		dbLoadMcParameterInstance(false);
		
		if (m_mcParameterInstances.containsKey(mcParameterInstance.getShortName())) {
			
			if (m_mcParameterInstances.get(mcParameterInstance.getShortName()) == mcParameterInstance) {
				return;
			}
			
			IIdentifiableClassEntity existingChild = ((IIdentifiableClassEntity) m_mcParameterInstances.get(mcParameterInstance.getShortName()));
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + mcParameterInstance.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		checkAddMcParameterInstance(mcParameterInstance);
		
		((McDataInstance) mcParameterInstance).nonRecursiveSetMcSupportDataOfMcParameterInstance(this);
	}
	
	/**
	 * Puts the child under its short name and writes its owner column, without the checks of
	 * addMcParameterInstance; a different child under the same short name replaces the old map
	 * entry.
	 */
	public void nonRecursiveAddMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
		dbLoadMcParameterInstance(false);
		m_mcParameterInstances.put(mcParameterInstance.getShortName(), mcParameterInstance);
		
		
		dbSetMcParameterInstance(mcParameterInstance);
	}
	
	/**
	 * A child that is in a database but has no parent counts as a root and cannot be adopted, and
	 * a child in another database is rejected. When either side has no database, only the root
	 * rule applies.
	 */
	private void checkAddMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
		if (mcParameterInstance == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) mcParameterInstance).modelGetParent();
		if (mcParameterInstance.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && mcParameterInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcParameterInstance.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
    }
	
	/**
	 * Matching is by short name: the entry is removed from the map, then the child's pointer to
	 * this owner is cleared and its owner column nulled. A name not in the map does nothing.
	 */
	@Override
	public void removeMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
		Assert.assertNotNull("mcParameterInstance", mcParameterInstance);
		Assert.assertNotEmpty("mcParameterInstance.getShortName()", mcParameterInstance.getShortName());
		
		dbLoadMcParameterInstance(false);
		
		if (m_mcParameterInstances.containsKey(mcParameterInstance.getShortName())) {
			m_mcParameterInstances.remove(mcParameterInstance.getShortName());
			mcParameterInstance.setMcSupportDataOfMcParameterInstance((IMcSupportData) null);
			dbUnsetMcParameterInstance(mcParameterInstance);
		}
	}
	
	/**
	 * Same as removeMcParameterInstance but leaves the child's own pointer to this owner
	 * untouched.
	 */
	public void nonRecursiveRemoveMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
		Assert.assertNotNull("mcParameterInstance", mcParameterInstance);
		Assert.assertNotEmpty("mcParameterInstance.getShortName()", mcParameterInstance.getShortName());
		
		dbLoadMcParameterInstance(false);
		
		if (m_mcParameterInstances.containsKey(mcParameterInstance.getShortName())) {
			m_mcParameterInstances.remove(mcParameterInstance.getShortName());
			
			dbUnsetMcParameterInstance(mcParameterInstance);
		}
	}
	
	/**
	 * Rekeys one child without changing its position. The child must be the entry stored under its
	 * current short name, otherwise CODE_MODEL is thrown, and the new name must be free, otherwise
	 * CODE_DUPLICATE_ENTRY. Example: {A→a, B→b, C→c} with b renamed to X gives {A→a, X→b, C→c},
	 * whereas a remove followed by a put would move b to the end. Neither the child's own short
	 * name nor the database is touched.
	 */
	@Deprecated
	@Internal
	public void renameMcParameterInstance(IMcDataInstance mcParameterInstance, String newShortName) throws TresosDBException {
		Assert.assertNotNull("mcParameterInstance", mcParameterInstance);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadMcParameterInstance(false);
		
		if (m_mcParameterInstances.get(mcParameterInstance.getShortName()) != mcParameterInstance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_mcParameterInstances.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		LinkedHashMap<String, IMcDataInstance> newMcParameterInstances = new LinkedHashMap<String, IMcDataInstance>(m_mcParameterInstances.size());
		for (IMcDataInstance child : m_mcParameterInstances.values()) {
			String shortname = child == mcParameterInstance ? newShortName : child.getShortName();
			newMcParameterInstances.put(shortname, child);
		}
		m_mcParameterInstances = newMcParameterInstances;
	}
	
	/**
	 * Used by dbDelete. It loads first so stored children are detached too, clears each child's
	 * pointer and owner column while iterating a copy, then empties the map.
	 */
	protected void unsetAllMcParameterInstance() throws TresosDBException {
		dbLoadMcParameterInstance(false);
		if (m_mcParameterInstances == null) return;
		for (IMcDataInstance mcParameterInstance : new ArrayList<IMcDataInstance>(m_mcParameterInstances.values())) {
			mcParameterInstance.setMcSupportDataOfMcParameterInstance((IMcSupportData)null);
			dbUnsetMcParameterInstance(mcParameterInstance);
		}
		m_mcParameterInstances.clear();
	}
	
	/**
	 * Returns a read-only live view, so later adds and removes show through it.
	 */
	@Override
	public Map<String, ? extends IMcDataInstance> getMcParameterInstances() throws TresosDBException {
		dbLoadMcParameterInstance(false);
		return Collections.unmodifiableMap(m_mcParameterInstances);
	}
	
		
	@Override
	public boolean isMcParameterInstanceOptional() {
		return true;
	}
	
		
	
	/**
	 * Links with DB_SAVE_BOTH, so a transient child is fully saved before its owner column is
	 * written.
	 */
	private void dbSetMcParameterInstance(IMcDataInstance mcParameterInstance) throws TresosDBException {
			dbSetMcParameterInstance(mcParameterInstance, DB_SAVE_BOTH);
	}
		
	
	/**
	 * Children whose owner column is known to hold this id, filled by successful updates and by
	 * loads. dbSet skips the update for members, and dbUnset writes only for members.
	 */
	private HashSet<IMcDataInstance> m_dbIsSetMcParameterInstances = new HashSet<IMcDataInstance>(4);
		
	/**
	 * Saves a transient child first so that it has an id to update. With ref == DB_SAVE_ASSOCIATIONS, an already
	 * persistent child is saved again so that its references are written. The owner column update
	 * follows the statement layout of createUpdateRow: parameter 1 is the new column value and
	 * parameter 2 the child's ID. Errors are queued, and the child is marked as set only after a
	 * successful update.
	 */
	private void dbSetMcParameterInstance(IMcDataInstance mcParameterInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcParameterInstance.dbIsPersistent()) {
					
					((IPersistentEntity) mcParameterInstance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					
					((IPersistentEntity) mcParameterInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetMcParameterInstances.contains(mcParameterInstance)) {
					long otherId = mcParameterInstance.dbGetId();
				
						PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetMcParameterInstance");
					try {
									
							if (query == null) {
								query = accessor.createPreparedStatement("McSupportData_dbSetMcParameterInstance", accessor.createUpdateRow("CMN2_McDataInstance", "ID", null, new String[]{"McSupportData_McParameterInstance_ID"}));
							}
								
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
						
						m_dbIsSetMcParameterInstances.add(mcParameterInstance);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Nulls the child's owner column with the same update statement as dbSet, binding NULL where
	 * dbSet binds this id. The tracking entry is dropped in every case, even when no update ran
	 * because either side is transient.
	 */
	private void dbUnsetMcParameterInstance(IMcDataInstance mcParameterInstance) {
		if (dbIsPersistent() && mcParameterInstance.dbIsPersistent() && m_dbIsSetMcParameterInstances.contains(mcParameterInstance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = mcParameterInstance.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetMcParameterInstance");
				try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbSetMcParameterInstance", accessor.createUpdateRow("CMN2_McDataInstance", "ID", null, new String[]{"McSupportData_McParameterInstance_ID"}));
						}
							
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetMcParameterInstances.remove(mcParameterInstance);
	}
		
	/**
	 * Loads the parameter instances of all McSupportData objects at once. If flag 0 is already set
	 * for this class, a non-recursive call only makes sure the map exists, and a recursive call
	 * drops this map and queries again. The select reads data instance rows with the
	 * McSupportData_McParameterInstance_ID owner column, and the loader pairs each child with its
	 * owner id. Errors are queued. A transient entity skips the database and just gets an empty
	 * map.
	 */
	protected void dbLoadMcParameterInstance(boolean recurse) {
		
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_mcParameterInstances == null) {
							m_mcParameterInstances = new LinkedHashMap<String, IMcDataInstance>();
						}
						return;
					}
					m_mcParameterInstances = null;
				}
				// Attribute columns read into each McDataInstance along with its id.
				List<String> dbLoadAttributesMcParameterInstance = Arrays.asList("category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier");
							
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadMcParameterInstance");
				try {
					if (query == null) {
									
						query = accessor.createPreparedStatement("McSupportData_dbLoadMcParameterInstance",
							accessor.createSelectRow(
								"CMN2_McDataInstance",
								"ID", null, "McSupportData_McParameterInstance_ID", 
								dbLoadAttributesMcParameterInstance.toArray(new String[dbLoadAttributesMcParameterInstance.size()])));
					}
								
					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadIdentifiableMcDataInstance(m_tresosDB, query, dbLoadAttributesMcParameterInstance, recurse, referencedIds);
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, IMcDataInstance> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						// Children owned by this object go straight into its own map and tracking
						// set.
						if (id == m_dbId) {
							if (m_mcParameterInstances == null) {
								m_mcParameterInstances = new LinkedHashMap<String, IMcDataInstance>();
							}
							m_mcParameterInstances.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetMcParameterInstances.add(entry.getLast());
						} else {
							
							// Children of other owners go to the cached owner. On the first cache
							// miss, all McSupportData rows are loaded once, and the flag prevents
							// a second full load; an owner still missing afterwards is skipped.
							IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadMcSupportData) {
								dbClassLoadMcSupportData(m_tresosDB, false);
								isDbClassLoadMcSupportData = true;
								other = (IMcSupportData) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof McSupportData) {
								if (((McSupportData) other).m_mcParameterInstances == null) {
									((McSupportData) other).m_mcParameterInstances = new LinkedHashMap<String, IMcDataInstance>();
								}
								((McSupportData) other).m_mcParameterInstances.put(entry.getLast().getShortName(), entry.getLast());
								((McSupportData) other).m_dbIsSetMcParameterInstances.add(entry.getLast());
							}
						}
					}
					// Setting flag 0 marks the association loaded for every McSupportData, so
					// later non-recursive calls on any instance return without a query.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null map in every case, including transient objects and failed loads.
		synchronized (this) {
			if (m_mcParameterInstances == null) {
				m_mcParameterInstances = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}
	
	/**
	 * Writes the owner column of every child held in memory. A collection that was never loaded is
	 * replaced by an empty map instead of being loaded, so only children added in memory are
	 * written. A transient owner writes nothing.
	 */
	protected void dbSaveMcParameterInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcParameterInstances != null) {
				for (IMcDataInstance o : m_mcParameterInstances.values()) {
					dbSetMcParameterInstance(o, ref);
				}
			} else {
				m_mcParameterInstances = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}
	
		
	
		
	
	/**
	 * Replaces all emulation supports: it removes over a copy of the current set, then adds each
	 * given one. A null set only clears.
	 */
	protected void setEmulationSupports_(Set<IMcSwEmulationMethodSupport> emulationSupports) {
		Set<? extends IMcSwEmulationMethodSupport> entities = getEmulationSupports();
		if (entities != null) {
			for (IMcSwEmulationMethodSupport entity : new ArrayList<IMcSwEmulationMethodSupport>(entities)) {
				removeEmulationSupport(entity);
			}
		}
		if (emulationSupports != null) {
			for (IMcSwEmulationMethodSupport entity : emulationSupports) {
				addEmulationSupport(entity);
			}
		}
	}
	
	
		
	
	/**
	 * Returns the internal set itself, cast through Object; changes made to it directly write
	 * nothing to the database.
	 */
	protected LinkedHashSet<McSwEmulationMethodSupport> getEmulationSupports_() {
		dbLoadEmulationSupport(false);
		return (LinkedHashSet<McSwEmulationMethodSupport>) (Object) m_emulationSupports;
	}
	
	/**
	 * Duplicates are found by set membership, so adding the same object again is a no-op. The set
	 * entry is not added here: the child's non-recursive setter receives this object, and
	 * nonRecursiveAddEmulationSupport is the method here that adds it.
	 */
	@Override
	public void addEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
		Assert.assertNotNull("emulationSupport", emulationSupport);
		
		dbLoadEmulationSupport(false);
		
		if (m_emulationSupports.contains(emulationSupport)) {
			return;
		}
		checkAddEmulationSupport(emulationSupport);
		
		((McSwEmulationMethodSupport) emulationSupport).nonRecursiveSetMcSupportData(this);
	}
	
	/**
	 * Adds without checks and writes the support's owner column in
	 * CMN2_McSwEmulationMethodSupport.
	 */
	public void nonRecursiveAddEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
		dbLoadEmulationSupport(false);
		m_emulationSupports.add(emulationSupport);
		
		
		dbSetEmulationSupport(emulationSupport);
	}
	
	/**
	 * Same rules as for data instances: a child in a database but without a parent cannot be
	 * adopted, and two different databases cannot be mixed.
	 */
	private void checkAddEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
		if (emulationSupport == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) emulationSupport).modelGetParent();
		if (emulationSupport.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && emulationSupport.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != emulationSupport.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
    }
	
	/**
	 * Removes a member, clears its pointer to this object and nulls its owner column; a non-member
	 * is ignored.
	 */
	@Override
	public void removeEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
		Assert.assertNotNull("emulationSupport", emulationSupport);
		
		dbLoadEmulationSupport(false);
		
		if (m_emulationSupports.contains(emulationSupport)) {
			m_emulationSupports.remove(emulationSupport);
			emulationSupport.setMcSupportData((IMcSupportData)null);
			dbUnsetEmulationSupport(emulationSupport);
		}
	}
	
	/**
	 * Removes and nulls the owner column without touching the support's own pointer.
	 */
	public void nonRecursiveRemoveEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
		Assert.assertNotNull("emulationSupport", emulationSupport);
		
		dbLoadEmulationSupport(false);
		
		if (m_emulationSupports.contains(emulationSupport)) {
			m_emulationSupports.remove(emulationSupport);
			
			dbUnsetEmulationSupport(emulationSupport);
		}
	}
	
		
	
	/**
	 * Used by dbDelete. It loads first so stored supports are detached too, and iterates a copy
	 * while clearing each support.
	 */
	protected void unsetAllEmulationSupport() throws TresosDBException {
		dbLoadEmulationSupport(false);
		if (m_emulationSupports == null) return;
		for (IMcSwEmulationMethodSupport emulationSupport : new ArrayList<IMcSwEmulationMethodSupport>(m_emulationSupports)) {
			emulationSupport.setMcSupportData((IMcSupportData)null);
			dbUnsetEmulationSupport(emulationSupport);
		}
		m_emulationSupports.clear();
	}
	
	/**
	 * Read-only live view of the loaded set.
	 */
	@Override
	public Set<? extends IMcSwEmulationMethodSupport> getEmulationSupports() throws TresosDBException {
		dbLoadEmulationSupport(false);
		return Collections.unmodifiableSet(m_emulationSupports);
	}
	
		
	@Override
	public boolean isEmulationSupportOptional() {
		return true;
	}
	
		
	
	private void dbSetEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) throws TresosDBException {
			dbSetEmulationSupport(emulationSupport, DB_SAVE_BOTH);
	}
		
	
	/**
	 * Supports whose owner column holds this id; membership gates both the update in dbSet and the
	 * NULL update in dbUnset.
	 */
	private HashSet<IMcSwEmulationMethodSupport> m_dbIsSetEmulationSupports = new HashSet<IMcSwEmulationMethodSupport>(4);
		
	/**
	 * Saves a transient support first so it has an id, or saves a persistent one again during an
	 * association pass. Unless the link is already tracked, it then binds this id as parameter 1
	 * and the support's id as parameter 2. A failure is queued and leaves the support untracked,
	 * so a later save tries again.
	 */
	private void dbSetEmulationSupport(IMcSwEmulationMethodSupport emulationSupport, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!emulationSupport.dbIsPersistent()) {
					
					((IPersistentEntity) emulationSupport).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					
					((IPersistentEntity) emulationSupport).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetEmulationSupports.contains(emulationSupport)) {
					long otherId = emulationSupport.dbGetId();
				
						PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetEmulationSupport");
					try {
									
							if (query == null) {
								query = accessor.createPreparedStatement("McSupportData_dbSetEmulationSupport", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[]{"McSwEmulationMethodSupport_McSupportData_ID"}));
							}
								
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
						
						m_dbIsSetEmulationSupports.add(emulationSupport);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Binds NULL as the owner value for a tracked, persistent support; the tracking entry is
	 * removed whether or not an update ran.
	 */
	private void dbUnsetEmulationSupport(IMcSwEmulationMethodSupport emulationSupport) {
		if (dbIsPersistent() && emulationSupport.dbIsPersistent() && m_dbIsSetEmulationSupports.contains(emulationSupport)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = emulationSupport.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetEmulationSupport");
				try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbSetEmulationSupport", accessor.createUpdateRow("CMN2_McSwEmulationMethodSupport", "ID", null, new String[]{"McSwEmulationMethodSupport_McSupportData_ID"}));
						}
							
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetEmulationSupports.remove(emulationSupport);
	}
		
	/**
	 * Class-wide load under flag 1, following the parameter instance load. There is no separate
	 * branch for this object's own id: its supports reach it through the cache lookup like any
	 * other owner's, which works when this object is in the cache.
	 */
	protected void dbLoadEmulationSupport(boolean recurse) {
		
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 1)) {
					if (!recurse) {
						if (m_emulationSupports == null) {
							m_emulationSupports = new LinkedHashSet<IMcSwEmulationMethodSupport>();
						}
						return;
					}
					m_emulationSupports = null;
				}
				// Attribute columns read into each emulation support.
				List<String> dbLoadAttributesEmulationSupport = Arrays.asList("category", "shortLabel");
							
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadEmulationSupport");
				try {
					if (query == null) {
									
						query = accessor.createPreparedStatement("McSupportData_dbLoadEmulationSupport",
							accessor.createSelectRow(
								"CMN2_McSwEmulationMethodSupport",
								"ID", null, "McSwEmulationMethodSupport_McSupportData_ID", 
								dbLoadAttributesEmulationSupport.toArray(new String[dbLoadAttributesEmulationSupport.size()])));
					}
								
					List<Pair<Long, IMcSwEmulationMethodSupport>> referencedIds = new ArrayList<Pair<Long, IMcSwEmulationMethodSupport>>();
					McSwEmulationMethodSupport.dbClassLoadMcSwEmulationMethodSupport(m_tresosDB, query, dbLoadAttributesEmulationSupport, recurse, referencedIds);
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, IMcSwEmulationMethodSupport> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcSupportData) {
							dbClassLoadMcSupportData(m_tresosDB, false);
							isDbClassLoadMcSupportData = true;
							other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof McSupportData) {
							if (((McSupportData) other).m_emulationSupports == null) {
								((McSupportData) other).m_emulationSupports = new LinkedHashSet<IMcSwEmulationMethodSupport>();
							}
							((McSupportData) other).m_emulationSupports.add(referencedId.getLast());
							((McSupportData) other).m_dbIsSetEmulationSupports.add(referencedId.getLast());
						}
					}
					// Flag 1 marks the emulation supports loaded for the whole class.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null set in every case.
		synchronized (this) {
			if (m_emulationSupports == null) {
				m_emulationSupports = new LinkedHashSet<IMcSwEmulationMethodSupport>();
			}
		}
	}
	
	/**
	 * Writes links for the supports held in memory; a set never loaded becomes empty instead of
	 * being loaded.
	 */
	protected void dbSaveEmulationSupport(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_emulationSupports != null) {
				for (IMcSwEmulationMethodSupport o : m_emulationSupports) {
					dbSetEmulationSupport(o, ref);
				}
			} else {
				m_emulationSupports = new LinkedHashSet<IMcSwEmulationMethodSupport>();
			}
		}
	}
	
		
	
	/**
	 * Replaces all variable instances the same way as setMcParameterInstances_: it removes each
	 * current one over a copy, then adds each given one.
	 */
	protected void setMcVariableInstances_(Map<String, IMcDataInstance> mcVariableInstances) {
		Map<String, ? extends IMcDataInstance> entities = getMcVariableInstances();
		if (entities != null) {
			for (IMcDataInstance entity : new ArrayList<IMcDataInstance>(entities.values())) {
				removeMcVariableInstance(entity);
			}
		}
		if (mcVariableInstances != null) {
			for (IMcDataInstance entity : mcVariableInstances.values()) {
				addMcVariableInstance(entity);
			}
		}
	}
	
	/**
	 * Internal map, cast through Object; changes made to it directly write nothing to the
	 * database.
	 */
	protected LinkedHashMap<String, McDataInstance> getMcVariableInstances_() {
		dbLoadMcVariableInstance(false);
		return (LinkedHashMap<String, McDataInstance>) (Object) m_mcVariableInstances;
	}
	
	/**
	 * Mirrors addMcParameterInstance for the variable role, with the same null, empty-name and
	 * duplicate checks against the variable map only. The child's own non-recursive setter for
	 * this role receives this object.
	 */
	@Override
	public void addMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
		Assert.assertNotNull("mcVariableInstance", mcVariableInstance);
		Assert.assertNotEmpty("mcVariableInstance.getShortName()", mcVariableInstance.getShortName());
		
		dbLoadMcVariableInstance(false);
		
		if (m_mcVariableInstances.containsKey(mcVariableInstance.getShortName())) {
			
			if (m_mcVariableInstances.get(mcVariableInstance.getShortName()) == mcVariableInstance) {
				return;
			}
			
			IIdentifiableClassEntity existingChild = ((IIdentifiableClassEntity) m_mcVariableInstances.get(mcVariableInstance.getShortName()));
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + mcVariableInstance.getShortName() + " already exists in " + existingChild.modelGetAsPath());
		}
		
		checkAddMcVariableInstance(mcVariableInstance);
		
		((McDataInstance) mcVariableInstance).nonRecursiveSetMcSupportDataOfMcVariableInstance(this);
	}
	
	/**
	 * Puts the child under its short name without checks and writes its
	 * McSupportData_McVariableInstance_ID column.
	 */
	public void nonRecursiveAddMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
		dbLoadMcVariableInstance(false);
		m_mcVariableInstances.put(mcVariableInstance.getShortName(), mcVariableInstance);
		
		
		dbSetMcVariableInstance(mcVariableInstance);
	}
	
	/**
	 * Same root and same-database rules as for parameter instances.
	 */
	private void checkAddMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
		if (mcVariableInstance == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) mcVariableInstance).modelGetParent();
		if (mcVariableInstance.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && mcVariableInstance.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != mcVariableInstance.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
    }
	
	/**
	 * Removes by short name, clears the child's pointer for this role and nulls the variable-owner
	 * column.
	 */
	@Override
	public void removeMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
		Assert.assertNotNull("mcVariableInstance", mcVariableInstance);
		Assert.assertNotEmpty("mcVariableInstance.getShortName()", mcVariableInstance.getShortName());
		
		dbLoadMcVariableInstance(false);
		
		if (m_mcVariableInstances.containsKey(mcVariableInstance.getShortName())) {
			m_mcVariableInstances.remove(mcVariableInstance.getShortName());
			mcVariableInstance.setMcSupportDataOfMcVariableInstance((IMcSupportData) null);
			dbUnsetMcVariableInstance(mcVariableInstance);
		}
	}
	
	/**
	 * Removal that leaves the child's pointer untouched.
	 */
	public void nonRecursiveRemoveMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
		Assert.assertNotNull("mcVariableInstance", mcVariableInstance);
		Assert.assertNotEmpty("mcVariableInstance.getShortName()", mcVariableInstance.getShortName());
		
		dbLoadMcVariableInstance(false);
		
		if (m_mcVariableInstances.containsKey(mcVariableInstance.getShortName())) {
			m_mcVariableInstances.remove(mcVariableInstance.getShortName());
			
			dbUnsetMcVariableInstance(mcVariableInstance);
		}
	}
	
	/**
	 * Rekeys within the variable map, keeping the order, with the same CODE_MODEL and
	 * CODE_DUPLICATE_ENTRY checks as renameMcParameterInstance. Nothing is written, because the
	 * owner column holds an id rather than a name.
	 */
	@Deprecated
	@Internal
	public void renameMcVariableInstance(IMcDataInstance mcVariableInstance, String newShortName) throws TresosDBException {
		Assert.assertNotNull("mcVariableInstance", mcVariableInstance);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadMcVariableInstance(false);
		
		if (m_mcVariableInstances.get(mcVariableInstance.getShortName()) != mcVariableInstance) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_mcVariableInstances.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		LinkedHashMap<String, IMcDataInstance> newMcVariableInstances = new LinkedHashMap<String, IMcDataInstance>(m_mcVariableInstances.size());
		for (IMcDataInstance child : m_mcVariableInstances.values()) {
			String shortname = child == mcVariableInstance ? newShortName : child.getShortName();
			newMcVariableInstances.put(shortname, child);
		}
		m_mcVariableInstances = newMcVariableInstances;
	}
	
	/**
	 * Used by dbDelete to detach every stored and in-memory variable instance.
	 */
	protected void unsetAllMcVariableInstance() throws TresosDBException {
		dbLoadMcVariableInstance(false);
		if (m_mcVariableInstances == null) return;
		for (IMcDataInstance mcVariableInstance : new ArrayList<IMcDataInstance>(m_mcVariableInstances.values())) {
			mcVariableInstance.setMcSupportDataOfMcVariableInstance((IMcSupportData)null);
			dbUnsetMcVariableInstance(mcVariableInstance);
		}
		m_mcVariableInstances.clear();
	}
	
	/**
	 * Read-only live view of the loaded map.
	 */
	@Override
	public Map<String, ? extends IMcDataInstance> getMcVariableInstances() throws TresosDBException {
		dbLoadMcVariableInstance(false);
		return Collections.unmodifiableMap(m_mcVariableInstances);
	}
	
		
	@Override
	public boolean isMcVariableInstanceOptional() {
		return true;
	}
	
		
	
	private void dbSetMcVariableInstance(IMcDataInstance mcVariableInstance) throws TresosDBException {
			dbSetMcVariableInstance(mcVariableInstance, DB_SAVE_BOTH);
	}
		
	
	/**
	 * Variable instances whose variable-owner column holds this id.
	 */
	private HashSet<IMcDataInstance> m_dbIsSetMcVariableInstances = new HashSet<IMcDataInstance>(4);
		
	/**
	 * Same steps as dbSetMcParameterInstance, but it writes McSupportData_McVariableInstance_ID, a
	 * separate column of CMN2_McDataInstance from the parameter-owner column.
	 */
	private void dbSetMcVariableInstance(IMcDataInstance mcVariableInstance, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!mcVariableInstance.dbIsPersistent()) {
					
					((IPersistentEntity) mcVariableInstance).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					
					((IPersistentEntity) mcVariableInstance).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetMcVariableInstances.contains(mcVariableInstance)) {
					long otherId = mcVariableInstance.dbGetId();
				
						PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetMcVariableInstance");
					try {
									
							if (query == null) {
								query = accessor.createPreparedStatement("McSupportData_dbSetMcVariableInstance", accessor.createUpdateRow("CMN2_McDataInstance", "ID", null, new String[]{"McSupportData_McVariableInstance_ID"}));
							}
								
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							dbExecuteUpdate(query);
						
						m_dbIsSetMcVariableInstances.add(mcVariableInstance);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * NULL update for a tracked variable instance; the tracking entry is dropped in every case.
	 */
	private void dbUnsetMcVariableInstance(IMcDataInstance mcVariableInstance) {
		if (dbIsPersistent() && mcVariableInstance.dbIsPersistent() && m_dbIsSetMcVariableInstances.contains(mcVariableInstance)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId = mcVariableInstance.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetMcVariableInstance");
				try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbSetMcVariableInstance", accessor.createUpdateRow("CMN2_McDataInstance", "ID", null, new String[]{"McSupportData_McVariableInstance_ID"}));
						}
							
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetMcVariableInstances.remove(mcVariableInstance);
	}
		
	/**
	 * Class-wide load under flag 2 through the variable-owner column. Rows are distributed like
	 * the parameter load: this object's children go in directly, and other owners are found
	 * through the cache with at most one full McSupportData load.
	 */
	protected void dbLoadMcVariableInstance(boolean recurse) {
		
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_mcVariableInstances == null) {
							m_mcVariableInstances = new LinkedHashMap<String, IMcDataInstance>();
						}
						return;
					}
					m_mcVariableInstances = null;
				}
				List<String> dbLoadAttributesMcVariableInstance = Arrays.asList("category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier");
							
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadMcVariableInstance");
				try {
					if (query == null) {
									
						query = accessor.createPreparedStatement("McSupportData_dbLoadMcVariableInstance",
							accessor.createSelectRow(
								"CMN2_McDataInstance",
								"ID", null, "McSupportData_McVariableInstance_ID", 
								dbLoadAttributesMcVariableInstance.toArray(new String[dbLoadAttributesMcVariableInstance.size()])));
					}
								
					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<Pair<Long, IMcDataInstance>>();
					McDataInstance.dbClassLoadIdentifiableMcDataInstance(m_tresosDB, query, dbLoadAttributesMcVariableInstance, recurse, referencedIds);
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, IMcDataInstance> entry : referencedIds) {
						long id = entry.getFirst().longValue();
						if (id == m_dbId) {
							if (m_mcVariableInstances == null) {
								m_mcVariableInstances = new LinkedHashMap<String, IMcDataInstance>();
							}
							m_mcVariableInstances.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetMcVariableInstances.add(entry.getLast());
						} else {
							
							IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
							if (other == null && !isDbClassLoadMcSupportData) {
								dbClassLoadMcSupportData(m_tresosDB, false);
								isDbClassLoadMcSupportData = true;
								other = (IMcSupportData) cache.getEntity(dbGetType(), id);
							}
							if (other instanceof McSupportData) {
								if (((McSupportData) other).m_mcVariableInstances == null) {
									((McSupportData) other).m_mcVariableInstances = new LinkedHashMap<String, IMcDataInstance>();
								}
								((McSupportData) other).m_mcVariableInstances.put(entry.getLast().getShortName(), entry.getLast());
								((McSupportData) other).m_dbIsSetMcVariableInstances.add(entry.getLast());
							}
						}
					}
					// Flag 2 marks the variable instances loaded for the whole class.
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		synchronized (this) {
			if (m_mcVariableInstances == null) {
				m_mcVariableInstances = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}
	
	/**
	 * Writes owner columns for the variable instances held in memory; a map never loaded becomes
	 * empty instead of being loaded.
	 */
	protected void dbSaveMcVariableInstance(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_mcVariableInstances != null) {
				for (IMcDataInstance o : m_mcVariableInstances.values()) {
					dbSetMcVariableInstance(o, ref);
				}
			} else {
				m_mcVariableInstances = new LinkedHashMap<String, IMcDataInstance>();
			}
		}
	}
	
		
	
	/**
	 * Delegates to the public setter, so its checks and the links on both sides apply.
	 */
	protected void setImplementation_(IImplementation implementation) {
		setImplementation(implementation);
	}
	
	
		
	
	/**
	 * Loads, then returns the field cast to the abstract implementation base.
	 */
	protected AbstractImplementation getImplementation_() {
		dbLoadImplementation(false);
		return (AbstractImplementation) m_implementation;
	}
	
	/**
	 * Returns when the implementation is already the one set; otherwise checkSetImplementation
	 * runs before the change goes to nonRecursiveSetImplementation.
	 */
	@Override
	public void setImplementation(IImplementation implementation) throws TresosDBException {
		
		dbLoadImplementation(false);
		
		if (m_implementation == implementation) {
			return;
		}
		checkSetImplementation(implementation);
		
		nonRecursiveSetImplementation(implementation);
	}
	
	/**
	 * Swaps the parent link on both sides. The old implementation loses its pointer to this
	 * object. Setting null unlinks through dbUnsetImplementation, which deletes this entity, and
	 * then detaches it from the database. A new implementation is first taken from any
	 * McSupportData that held it, then pointed at this object, and this object moves into the
	 * implementation's database before the link is written.
	 */
	public void nonRecursiveSetImplementation(IImplementation implementation) throws TresosDBException {
		dbLoadImplementation(false);
		
		if (m_implementation == implementation) {
			return;
		}
		
		IImplementation old = m_implementation;
		
		if (old instanceof AbstractImplementation) {
			((AbstractImplementation) old).nonRecursiveSetMcSupport((IMcSupportData)null);
		}
		
		// The field is cleared before dbUnsetImplementation, so the dbDelete it triggers finds
		// m_implementation already null when it calls setImplementation(null) and returns there
		// instead of coming back here.
		if (implementation == null) {
			m_implementation = null;
			dbUnsetImplementation(old);
			dbSetTresosDB(null);
			
		}
		
		
		m_implementation = implementation;
		if (m_implementation != null) {
			
			// An implementation has one McSupportData: the previous holder's field is cleared
			// without further side effects before this object claims it.
			if (m_implementation.getMcSupport() instanceof McSupportData) {
				((McSupportData) m_implementation.getMcSupport()).nonRecursiveSetImplementation((IImplementation)null);
			}
			if (m_implementation instanceof AbstractImplementation) {
				((AbstractImplementation) m_implementation).nonRecursiveSetMcSupport((IMcSupportData)this);
			}
			
			// Joining the implementation's database also moves every owned child, through
			// dbSetTresosDB.
			dbSetTresosDB(m_implementation.dbGetTresosDB());
			
			
			dbSetImplementation(m_implementation);
		}
	}
	
	/**
	 * A persistent McSupportData without an implementation counts as a root and cannot be given
	 * one. When both sides have a database, it must be the same one. Null always passes.
	 */
	private void checkSetImplementation(IImplementation implementation) throws TresosDBException {
		if (implementation == null) {
			return;
		}
		
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && implementation.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != implementation.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
		
	
	/**
	 * Used by dbDelete; when an implementation is set, this also deletes the entity.
	 */
	protected void unsetAllImplementation() throws TresosDBException {
		setImplementation((IImplementation)null);
	}
	
	@Override
	public IImplementation getImplementation() throws TresosDBException {
		
		dbLoadImplementation(false);
		return m_implementation;
	}
	
	/**
	 * Throws the invalid-query exception when no implementation is set, instead of returning null.
	 */
	@Override
	public IImplementation getValidImplementation() throws TresosDBException {
		if (!isImplementationValid()) {
			throw newInvalidQueryException("Implementation");
		}
		return getImplementation();
	}
	
	/**
	 * Valid means set; loading first lets a stored link count.
	 */
	@Override
	public boolean isImplementationValid() throws TresosDBException {
		dbLoadImplementation(false);
		return m_implementation != null;
	}
	
		
	@Override
	public boolean isImplementationOptional() {
		return true;
	}
	
		
	
	private void dbSetImplementation(IImplementation implementation) throws TresosDBException {
			dbSetImplementation(implementation, DB_SAVE_BOTH);
	}
		
	private void dbSetImplementation(IImplementation implementation, int ref) throws TresosDBException {
	}
	
	/**
	 * Ignores its argument: unlinking from the implementation deletes the whole entity, because
	 * the implementation is the only parent modelGetParent reports.
	 */
	private void dbUnsetImplementation(IImplementation implementation) {
			dbDelete();
	}
		
	/**
	 * Loads the implementation of every McSupportData at once. The select is built by
	 * createSelectIdsFromJoin over CMN2_Implementation and CMN2_McSupportData, with the
	 * McSupportData_Implementation_ID column and the type column Implementation_Type. The loader
	 * pairs each implementation with the McSupportData id it belongs to, and the field of each
	 * cached owner is set. A recursive call queries even when flag 3 is set.
	 */
	protected void dbLoadImplementation(boolean recurse) throws TresosDBException {
		
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 3)) {
					return;
				}
				List<String> dbLoadAttributesImplementation = Arrays.asList("category", "uuid", "shortName", "programmingLanguage", "vendorId", "usedCodeGenerator", "swVersion", "requiredRTEVendor", "arReleaseVersion", "vendorApiInfix");
								
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadImplementation");
				try {
					if (query == null) {
						
							query = accessor.createPreparedStatement("McSupportData_dbLoadImplementation",
								accessor.createSelectIdsFromJoin(
									"CMN2_Implementation", "ID", 
									"Implementation_Type",
									"CMN2_McSupportData", "ID",
									"McSupportData_Implementation_ID", dbLoadAttributesImplementation.toArray(new String[dbLoadAttributesImplementation.size()])
								));
					}
					
					List<Pair<Long, IImplementation>> referencedIds = new ArrayList<Pair<Long, IImplementation>>();
					AbstractImplementation.dbClassLoadAbstractImplementation(m_tresosDB, query, dbLoadAttributesImplementation, recurse, referencedIds);
					// This object's field is cleared before distribution, so it ends null when no
					// row names it. Other owners that no row names keep their current value.
					m_implementation = null;
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, IImplementation> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcSupportData) {
							dbClassLoadMcSupportData(m_tresosDB, false);
							isDbClassLoadMcSupportData = true;
							other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof McSupportData) {
							((McSupportData) other).m_implementation = referencedId.getLast();
						}
					}
					// Flag 3 marks the implementations loaded for the whole class.
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Does nothing for a transient owner or when no implementation is set.
	 */
	protected void dbSaveImplementation(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_implementation != null) {
			dbSetImplementation(m_implementation, ref);
		}
	}
	
		
	
	/**
	 * Replaces all references by removing over a copy of the current set and adding each given
	 * one. The getter used here first drops targets that are no longer persistent.
	 */
	protected void setMeasurableSystemConstantValuess_(Set<ISwSystemconstantValueSet> measurableSystemConstantValuess) {
		Set<? extends ISwSystemconstantValueSet> entities = getMeasurableSystemConstantValuess();
		if (entities != null) {
			for (ISwSystemconstantValueSet entity : new ArrayList<ISwSystemconstantValueSet>(entities)) {
				removeMeasurableSystemConstantValues(entity);
			}
		}
		if (measurableSystemConstantValuess != null) {
			for (ISwSystemconstantValueSet entity : measurableSystemConstantValuess) {
				addMeasurableSystemConstantValues(entity);
			}
		}
	}
	
	
		
	/**
	 * Loads and drops targets that are no longer persistent, then returns the internal set cast
	 * through Object.
	 */
	protected LinkedHashSet<SwSystemconstantValueSet> getMeasurableSystemConstantValuess_() {
		dbLoadMeasurableSystemConstantValues(false);
		checkMeasurableSystemConstantValues();
		return (LinkedHashSet<SwSystemconstantValueSet>) (Object) m_measurableSystemConstantValuess;
	}
	
	/**
	 * Adds a reference without any parent relation, so there is no root check, only the
	 * same-database rule. A target already in the set is a no-op. When this object is persistent,
	 * the target must be persistent too, or dbSetMeasurableSystemConstantValues throws CODE_STATE.
	 */
	@Override
	public void addMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException {
		Assert.assertNotNull("measurableSystemConstantValues", measurableSystemConstantValues);
		
		dbLoadMeasurableSystemConstantValues(false);
		
		if (m_measurableSystemConstantValuess.contains(measurableSystemConstantValues)) {
			return;
		}
		
		checkAddMeasurableSystemConstantValues(measurableSystemConstantValues);
		
		m_measurableSystemConstantValuess.add(measurableSystemConstantValues);
		
		
		dbSetMeasurableSystemConstantValues(measurableSystemConstantValues);
	}
	
	/**
	 * References need only the same-database rule; the caller has already rejected null.
	 */
	private void checkAddMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException {
		if (dbGetTresosDB() != null && measurableSystemConstantValues.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != measurableSystemConstantValues.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
    }
	
	/**
	 * Removes the reference from memory and deletes its row when the row is tracked; a target not
	 * in the set is ignored.
	 */
	@Override
	public void removeMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException {
		Assert.assertNotNull("measurableSystemConstantValues", measurableSystemConstantValues);
		
		dbLoadMeasurableSystemConstantValues(false);
		
		if (!m_measurableSystemConstantValuess.contains(measurableSystemConstantValues)) {
			return;
		}
		m_measurableSystemConstantValuess.remove(measurableSystemConstantValues);
		
		dbUnsetMeasurableSystemConstantValues(measurableSystemConstantValues);
	}
	
		
	/**
	 * Takes the set away and deletes every reference row of this id with one statement. The field
	 * becomes null, and the next non-recursive load recreates it empty.
	 */
	protected void unsetAllMeasurableSystemConstantValues() throws TresosDBException {
		Set<? extends ISwSystemconstantValueSet> measurableSystemConstantValuess = m_measurableSystemConstantValuess;
		m_measurableSystemConstantValuess = null;
		dbUnsetMeasurableSystemConstantValues(measurableSystemConstantValuess);
	}
	
	/**
	 * Drops targets that are no longer persistent before returning a read-only view.
	 */
	@Override
	public Set<? extends ISwSystemconstantValueSet> getMeasurableSystemConstantValuess() throws TresosDBException {
		
		dbLoadMeasurableSystemConstantValues(false);
		checkMeasurableSystemConstantValues();
		return Collections.unmodifiableSet(m_measurableSystemConstantValuess);
	}

	/**
	 * Collects targets that are no longer persistent, removes them from memory and has their rows
	 * deleted through deleteRowByExclusionSelect against CMN2_SwSystemconstantValueSet. A
	 * transient owner skips all of this, so its targets may be transient.
	 */
	private void checkMeasurableSystemConstantValues() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<ISwSystemconstantValueSet> dangling = null;
				
			for (ISwSystemconstantValueSet measurableSystemConstantValues : m_measurableSystemConstantValuess) {
				if (!measurableSystemConstantValues.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<ISwSystemconstantValueSet>();
					}
					dangling.add(measurableSystemConstantValues);
				}
			}
			if (dangling != null) {
				m_measurableSystemConstantValuess.removeAll(dangling);
				dbUnsetMeasurableSystemConstantValuess_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isMeasurableSystemConstantValuesOptional() {
		return true;
	}
	
	
	private void dbSetMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) throws TresosDBException {
			dbSetMeasurableSystemConstantValues(measurableSystemConstantValues, DB_SAVE_BOTH);
	}
		
	
	/**
	 * References whose row is known to exist in the reference table.
	 */
	private HashSet<ISwSystemconstantValueSet> m_dbIsSetMeasurableSystemConstantValuess = new HashSet<ISwSystemconstantValueSet>(4);
		
	/**
	 * Inserts one row per reference, with this id as parameter 1 and the target's id as parameter
	 * 2. Unlike child links, the target is never saved from here: a transient target throws
	 * CODE_STATE with a message that names this object's path.
	 */
	private void dbSetMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!measurableSystemConstantValues.dbIsPersistent()) throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("McSupportData", "measurableSystemConstantValues", getNearestIdentifiableAsPath(), "ISwSystemconstantValueSet"));
				if (!m_dbIsSetMeasurableSystemConstantValuess.contains(measurableSystemConstantValues)) {
					long otherId = measurableSystemConstantValues.dbGetId();
						
						PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetMeasurableSystemConstantValues");
					try {
									
							if (query == null) {
								query = accessor.createPreparedStatement("McSupportData_dbSetMeasurableSystemConstantValues", accessor.createInsertRow("REF2_McSupportData_measurableSystemConstantValues", null, new String[]{"ID", "McSupportData_MeasurableSystemConstantValues_ID"}));
							}
								
								
							query.setLong(1, m_dbId);
							query.setLong(2, otherId);
							 dbExecuteUpdate(query);
						
						m_dbIsSetMeasurableSystemConstantValuess.add(measurableSystemConstantValues);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/**
	 * Deletes the row that matches both this id and the target id, only for a tracked, persistent
	 * target; the tracking entry is dropped in every case.
	 */
	private void dbUnsetMeasurableSystemConstantValues(ISwSystemconstantValueSet measurableSystemConstantValues) {
		if (dbIsPersistent() && measurableSystemConstantValues.dbIsPersistent() && m_dbIsSetMeasurableSystemConstantValuess.contains(measurableSystemConstantValues)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					
					PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbUnSetMeasurableSystemConstantValues");
				try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbUnSetMeasurableSystemConstantValues", accessor.deleteRowById2("REF2_McSupportData_measurableSystemConstantValues", "ID", "McSupportData_MeasurableSystemConstantValues_ID"));
						}
							
						query.setLong(1, m_dbId);
						query.setLong(2, measurableSystemConstantValues.dbGetId());
						 dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetMeasurableSystemConstantValuess.remove(measurableSystemConstantValues);
	}
	
	
	/**
	 * The statement binds only this owner's id; the dangling set is used just to drop tracking
	 * entries afterwards.
	 */
	private void dbUnsetMeasurableSystemConstantValuess_Dangling(Set<ISwSystemconstantValueSet> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbUnSetMeasurableSystemConstantValuess_Dangling");
					try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbUnSetMeasurableSystemConstantValuess_Dangling", accessor.deleteRowByExclusionSelect("REF2_McSupportData_measurableSystemConstantValues", "ID", "McSupportData_MeasurableSystemConstantValues_ID", "CMN2_SwSystemconstantValueSet", "ID"));
						}
						query.setLong(1, m_dbId);
						 dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		m_dbIsSetMeasurableSystemConstantValuess.removeAll(dangling);
	}
	
	
	
	/**
	 * Deletes every reference row of this owner with one statement bound to its id, then drops
	 * tracking for each given target; a null set skips that last step.
	 */
	private void dbUnsetMeasurableSystemConstantValues(Set<? extends ISwSystemconstantValueSet> measurableSystemConstantValuess) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
					
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbUnSetAllMeasurableSystemConstantValues");
					try {
							
						if (query == null) {
							query = accessor.createPreparedStatement("McSupportData_dbUnSetAllMeasurableSystemConstantValues", accessor.deleteRowById("REF2_McSupportData_measurableSystemConstantValues", "ID"));
						}
						query.setLong(1, m_dbId);
						 dbExecuteUpdate(query);
					
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if (measurableSystemConstantValuess != null) {
			for (ISwSystemconstantValueSet measurableSystemConstantValues : measurableSystemConstantValuess) {
				m_dbIsSetMeasurableSystemConstantValuess.remove(measurableSystemConstantValues);
			}
		}
	}
		
	/**
	 * Class-wide load under flag 4, through a select over CMN2_SwSystemconstantValueSet and the
	 * reference table. Each target is paired with the McSupportData id from its reference row and
	 * added to that owner's set and tracking set. A recursive call drops this object's set first.
	 */
	protected void dbLoadMeasurableSystemConstantValues(boolean recurse) {
		
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 4)) {
					if (!recurse) {
						if (m_measurableSystemConstantValuess == null) {
							m_measurableSystemConstantValuess = new LinkedHashSet<ISwSystemconstantValueSet>();
						}
						return;
					}
					m_measurableSystemConstantValuess = null;
				}
				List<String> dbLoadAttributesMeasurableSystemConstantValues = Arrays.asList("category", "uuid", "shortName");
					
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadMeasurableSystemConstantValues");
				try {
					if (query == null) {
									
						query = accessor.createPreparedStatement("McSupportData_dbLoadMeasurableSystemConstantValues",
							accessor.createSelectIdsFromJoin(
								"CMN2_SwSystemconstantValueSet",
								"ID", null,
								"REF2_McSupportData_measurableSystemConstantValues", "ID",
								"McSupportData_MeasurableSystemConstantValues_ID", dbLoadAttributesMeasurableSystemConstantValues.toArray(new String[dbLoadAttributesMeasurableSystemConstantValues.size()])));
					}
					List<Pair<Long, ISwSystemconstantValueSet>> referencedIds = new ArrayList<Pair<Long, ISwSystemconstantValueSet>>();
					SwSystemconstantValueSet.dbClassLoadSwSystemconstantValueSet(m_tresosDB, query, dbLoadAttributesMeasurableSystemConstantValues, recurse, referencedIds);
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, ISwSystemconstantValueSet> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcSupportData) {
							dbClassLoadMcSupportData(m_tresosDB, false);
							isDbClassLoadMcSupportData = true;
							other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						}
						// Owners found in the cache are cast straight to McSupportData.
						if (other != null) {
							if (((McSupportData) other).m_measurableSystemConstantValuess == null) {
								((McSupportData) other).m_measurableSystemConstantValuess = new LinkedHashSet<ISwSystemconstantValueSet>();
							}
							((McSupportData) other).m_measurableSystemConstantValuess.add(referencedId.getLast());
							((McSupportData) other).m_dbIsSetMeasurableSystemConstantValuess.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 4);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Leaves a non-null set in every case.
		if (m_measurableSystemConstantValuess == null) {
			m_measurableSystemConstantValuess = new LinkedHashSet<ISwSystemconstantValueSet>();
		}
	}

	/**
	 * Writes reference rows for the targets held in memory; each target must already be
	 * persistent.
	 */
	protected void dbSaveMeasurableSystemConstantValues(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_measurableSystemConstantValuess != null) {
				for (ISwSystemconstantValueSet o : m_measurableSystemConstantValuess) {
					dbSetMeasurableSystemConstantValues(o, ref);
				}
			} else {
				m_measurableSystemConstantValuess = new LinkedHashSet<ISwSystemconstantValueSet>();
			}
		}
	}
			
		
	
	/**
	 * Delegates to the public setter.
	 */
	protected void setRptSupportData_(IRptSupportData rptSupportData) {
		setRptSupportData(rptSupportData);
	}
	
	
		
	
	/**
	 * Loads, then returns the field cast to the concrete class.
	 */
	protected RptSupportData getRptSupportData_() {
		dbLoadRptSupportData(false);
		return (RptSupportData) m_rptSupportData;
	}
	
	/**
	 * The link is made from the child side. A new RPT support object receives this object through
	 * its non-recursive setter, and null passes null to the current object's setter. This method
	 * does not assign m_rptSupportData itself; nonRecursiveSetRptSupportData is the method here
	 * that does.
	 */
	@Override
	public void setRptSupportData(IRptSupportData rptSupportData) throws TresosDBException {
		
		dbLoadRptSupportData(false);
		
		if (m_rptSupportData == rptSupportData) {
			return;
		}
		checkSetRptSupportData(rptSupportData);
		
		if (rptSupportData == null) {
			
			((RptSupportData) m_rptSupportData).nonRecursiveSetMcSupportData((IMcSupportData)null);
		} else {
			((RptSupportData) rptSupportData).nonRecursiveSetMcSupportData((IMcSupportData)this);
		}
	}
	
	/**
	 * Assigns the field and, for a non-null value, writes the owner column on the RPT row; setting
	 * null writes nothing here.
	 */
	public void nonRecursiveSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException {
		dbLoadRptSupportData(false);
		
		if (m_rptSupportData == rptSupportData) {
			return;
		}
		
		m_rptSupportData = rptSupportData;
		
		if (m_rptSupportData != null) {
			
			dbSetRptSupportData(m_rptSupportData);
		}
	}
	
	/**
	 * A child in a database but without a parent counts as a root and cannot be adopted, and a
	 * child in a different database is rejected.
	 */
	private void checkSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException {
		if (rptSupportData == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity) rptSupportData).modelGetParent();
		if (rptSupportData.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && rptSupportData.dbGetTresosDB() != null) {
			if (dbGetTresosDB() != rptSupportData.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
			}
		}
	}
	
		
	
	/**
	 * Used by dbDelete; does nothing when no RPT object is set.
	 */
	protected void unsetAllRptSupportData() throws TresosDBException {
		setRptSupportData((IRptSupportData)null);
	}
	
	@Override
	public IRptSupportData getRptSupportData() throws TresosDBException {
		
		dbLoadRptSupportData(false);
		return m_rptSupportData;
	}
	
	/**
	 * Throws instead of returning null when no RPT object is set.
	 */
	@Override
	public IRptSupportData getValidRptSupportData() throws TresosDBException {
		if (!isRptSupportDataValid()) {
			throw newInvalidQueryException("RptSupportData");
		}
		return getRptSupportData();
	}
	
	@Override
	public boolean isRptSupportDataValid() throws TresosDBException {
		dbLoadRptSupportData(false);
		return m_rptSupportData != null;
	}
	
		
	@Override
	public boolean isRptSupportDataOptional() {
		return true;
	}
	
		
	
	private void dbSetRptSupportData(IRptSupportData rptSupportData) throws TresosDBException {
			dbSetRptSupportData(rptSupportData, DB_SAVE_BOTH);
	}
		
	/**
	 * Saves a transient child, or saves it again during an association pass, then writes this id
	 * into RptSupportData_McSupportData_ID. There is no tracking set for this single child, so
	 * every call updates the row again.
	 */
	private void dbSetRptSupportData(IRptSupportData rptSupportData, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!rptSupportData.dbIsPersistent()) {
					
					((IPersistentEntity) rptSupportData).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					
					((IPersistentEntity) rptSupportData).dbSave(m_tresosDB, ref);
				}
				long otherId = rptSupportData.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbSetRptSupportData");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("McSupportData_dbSetRptSupportData", accessor.createUpdateRow("CMN2_RptSupportData", "ID", null, new String[]{"RptSupportData_McSupportData_ID"}));
					}
							
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
		
	/**
	 * Class-wide load under flag 5. The attribute list is empty, so only ids and owner ids are
	 * read. A recursive call queries even when the flag is set.
	 */
	protected void dbLoadRptSupportData(boolean recurse) {
		
			
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 5)) {
					return;
				}
				List<String> dbLoadAttributesRptSupportData = Arrays.asList();
								
				PreparedStatement query = accessor.getPreparedStatement("McSupportData_dbLoadRptSupportData");
				try {
					if (query == null) {
									
						query = accessor.createPreparedStatement("McSupportData_dbLoadRptSupportData",
							accessor.createSelectRow(
								"CMN2_RptSupportData",
								"ID", null, "RptSupportData_McSupportData_ID", 
								dbLoadAttributesRptSupportData.toArray(new String[dbLoadAttributesRptSupportData.size()])));
					}
								
					List<Pair<Long, IRptSupportData>> referencedIds = new ArrayList<Pair<Long, IRptSupportData>>();
					RptSupportData.dbClassLoadRptSupportData(m_tresosDB, query, dbLoadAttributesRptSupportData, recurse, referencedIds);
					// Cleared before distribution, so this object ends with no RPT object when no
					// row names it.
					m_rptSupportData = null;
					boolean isDbClassLoadMcSupportData = false;
					for (Pair<Long, IRptSupportData> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						
						IMcSupportData other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadMcSupportData) {
							dbClassLoadMcSupportData(m_tresosDB, false);
							isDbClassLoadMcSupportData = true;
							other = (IMcSupportData) cache.getEntity(dbGetType(), id);
						}
						if (other instanceof McSupportData) {
							((McSupportData) other).m_rptSupportData = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 5);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Does nothing for a transient owner or when no RPT object is set.
	 */
	protected void dbSaveRptSupportData(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_rptSupportData != null) {
			dbSetRptSupportData(m_rptSupportData, ref);
		}
	}
	
		
	
	/**
	 * Lists the entity types this class declares as possible parents.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IImplementation.class);
	}
	
	/**
	 * Returns the implementation, or null for a root entity. It goes through getImplementation, so
	 * it can trigger the class-wide implementation load.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
			parent = (IClassEntity) getImplementation();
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
		return new McSupportData();
	}
	
	/**
	 * Finds which child role an entity fills, checking parameter, emulation, variable and RPT in
	 * that order. Data instances match by map values, so an instance present in both maps reports
	 * mcParameterInstance. Emulation supports match by their parent pointer. Anything else,
	 * including the implementation and referenced value sets, gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IMcDataInstance && getMcParameterInstances().values().contains(entity)) {
			return "mcParameterInstance";
		}
		if (entity instanceof IMcSwEmulationMethodSupport && entity.modelGetParent() == this) {
			return "emulationSupport";
		}
		if (entity instanceof IMcDataInstance && getMcVariableInstances().values().contains(entity)) {
			return "mcVariableInstance";
		}
		if (entity instanceof IRptSupportData && getRptSupportData() == entity) {
			return "rptSupportData";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	/**
	 * Maps a child role name to its type; both data instance roles use IMcDataInstance, and an
	 * unknown name throws CODE_INVALID_TYPE.
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
			case "mcParameterInstance":
				return IMcDataInstance.class;
			case "emulationSupport":
				return IMcSwEmulationMethodSupport.class;
			case "mcVariableInstance":
				return IMcDataInstance.class;
			case "rptSupportData":
				return IRptSupportData.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Built lazily on first use, then shared read-only by all instances.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
                "mcParameterInstance",
                "emulationSupport",
                "mcVariableInstance",
                "rptSupportData"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
			
	/**
	 * Collects children in role order: parameters, emulation supports, variables, then the RPT
	 * object if one is set. The internal accessors load each collection first.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			results.addAll(getMcParameterInstances_().values());
			results.addAll(getEmulationSupports_());
			results.addAll(getMcVariableInstances_().values());
			IClassEntity rptSupportData = (IClassEntity)getRptSupportData();
			if (rptSupportData != null) {
				results.add(rptSupportData);
			}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "mcParameterInstance":
				results.addAll(getMcParameterInstances_().values());
				break;
			case "emulationSupport":
				results.addAll(getEmulationSupports_());
				break;
			case "mcVariableInstance":
				results.addAll(getMcVariableInstances_().values());
				break;
			case "rptSupportData":
				IClassEntity rptSupportData = (IClassEntity)getRptSupportData();
				if (rptSupportData != null) {
					results.add(rptSupportData);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	
	/**
	 * Generic add by role name. It checks the child's type before the typed call, so a wrong type
	 * throws CODE_INVALID_TYPE instead of failing a cast. For rptSupportData it replaces any
	 * current RPT object.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "mcParameterInstance":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			addMcParameterInstance((IMcDataInstance)child);
			break;
		case "emulationSupport":
			if (!(child instanceof IMcSwEmulationMethodSupport)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSwEmulationMethodSupport.class.getSimpleName());
			}
			addEmulationSupport((IMcSwEmulationMethodSupport)child);
			break;
		case "mcVariableInstance":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			addMcVariableInstance((IMcDataInstance)child);
			break;
		case "rptSupportData":
			if (!(child instanceof IRptSupportData)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptSupportData.class.getSimpleName());
			}
			setRptSupportData((IRptSupportData)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Generic removal by role name; for rptSupportData it clears the current RPT object whichever
	 * child is passed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "mcParameterInstance":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			removeMcParameterInstance((IMcDataInstance)child);
			break;
		case "emulationSupport":
			if (!(child instanceof IMcSwEmulationMethodSupport)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSwEmulationMethodSupport.class.getSimpleName());
			}
			removeEmulationSupport((IMcSwEmulationMethodSupport)child);
			break;
		case "mcVariableInstance":
			if (!(child instanceof IMcDataInstance)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			removeMcVariableInstance((IMcDataInstance)child);
			break;
		case "rptSupportData":
			if (!(child instanceof IRptSupportData)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRptSupportData.class.getSimpleName());
			}
			setRptSupportData((IRptSupportData)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Only rptSupportData holds a single value.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			case "mcParameterInstance":
				return false;
			case "emulationSupport":
				return false;
			case "mcVariableInstance":
				return false;
			case "rptSupportData":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
			
	/**
	 * emulationSupport is the one child role reported as not splitable.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			case "mcParameterInstance":
				return true;
			case "emulationSupport":
				return false;
			case "mcVariableInstance":
				return true;
			case "rptSupportData":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
		
	/**
	 * No child role is reported as ordered, even though the maps keep insertion order.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "mcParameterInstance":
				return false;
			case "emulationSupport":
				return false;
			case "mcVariableInstance":
				return false;
			case "rptSupportData":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built lazily on first use, then shared read-only; it has a single entry.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
                "measurableSystemConstantValues"
			);
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Returns the referenced value sets after dropping those that are no longer persistent.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			results.addAll((Collection<? extends IClassEntity>) (Collection) getMeasurableSystemConstantValuess());
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name)  {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "measurableSystemConstantValues":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getMeasurableSystemConstantValuess());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "measurableSystemConstantValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "measurableSystemConstantValues":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "measurableSystemConstantValues":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/**
	 * The only reference role is measurableSystemConstantValues; a wrong type or name throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
			case "measurableSystemConstantValues":
				if (!(ref instanceof ISwSystemconstantValueSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconstantValueSet.class.getSimpleName());
				}
				addMeasurableSystemConstantValues((ISwSystemconstantValueSet) ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "measurableSystemConstantValues":
				if (!(ref instanceof ISwSystemconstantValueSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwSystemconstantValueSet.class.getSimpleName());
				}
				removeMeasurableSystemConstantValues((ISwSystemconstantValueSet) ref);
				return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "measurableSystemConstantValues":
				return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "measurableSystemConstantValues":
				return ISwSystemconstantValueSet.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
			
	/**
	 * There are no attributes: the name list is empty, and every attribute accessor below throws
	 * CODE_INVALID_TYPE.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	/**
	 * Returns a new empty list on each call.
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/* all attributes count: 0 */
	
	@Override 
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier is used. It checks this object and, when recursive is set,
		// every owned child in role order; the implementation and referenced value sets are not
		// visited. A null verifier, or one of another type, is reported on status as missing or
		// incompatible, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyMcSupportData(this, status);
		if (recursive) {
			for (IMcDataInstance child : getMcParameterInstances_().values()) {
				child.verify(verifier, true, status);
			}
			for (IMcSwEmulationMethodSupport child : getEmulationSupports_()) {
				child.verify(verifier, true, status);
			}
			for (IMcDataInstance child : getMcVariableInstances_().values()) {
				child.verify(verifier, true, status);
			}
			if (getRptSupportData() != null) {
				getRptSupportData().verify(verifier, true, status);
			}
		}
		
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData"));
			}
		}
	}
	
	/**
	 * Definitions come from the registry, keyed by the factory's model type and the entity name
	 * McSupportData.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "McSupportData");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "McSupportData", attributeName);
	}
		
}
