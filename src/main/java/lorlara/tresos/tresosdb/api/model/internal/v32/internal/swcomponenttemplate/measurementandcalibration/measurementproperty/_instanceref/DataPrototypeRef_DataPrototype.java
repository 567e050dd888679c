package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.AbstractPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.IDataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The loaders below key their "already loaded" markers on dbGetType() plus a slot number: 0
 * portPrototype, 1 dataPrototype, 2 compositionComponentPrototype, 3 componentPrototype, 4
 * dataPrototypeRef. A new reference needs a slot number that none of these uses, or its loader
 * would be skipped.
 */
public class DataPrototypeRef_DataPrototype extends AbstractARObject implements IPersistentEntity, IDataPrototypeRef_DataPrototype, IConstants, IModelElementNames {

	/**
	 * Used by newInstance(); database and id stay at whatever the superclass starts them with
	 * until the entity is saved or bound through its parent.
	 */
	public DataPrototypeRef_DataPrototype() {
	}
	
	/**
	 * Returns the public interface, whereas dbGetType() returns the implementation class; the
	 * cache lookups and loaded markers in this class use dbGetType(), not this.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IDataPrototypeRef_DataPrototype.class;
	}
	
	@Override
	public Class<?> dbGetType() {
		return DataPrototypeRef_DataPrototype.class;
	}
	
	/**
	 * Binds to the database and id, then calls dbLoad(), which throws TresosDBException when the
	 * id is negative or the database is null.
	 */
	@Deprecated
	public DataPrototypeRef_DataPrototype(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * The row and attribute names are handed to dbLoad(result, attributes), which checks id and
	 * database but reads neither argument.
	 */
	@Deprecated
	public DataPrototypeRef_DataPrototype(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning on an unchanged database keeps the repeated calls from
		// nonRecursiveSetDataPrototypeRef from reaching the superclass when nothing changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
  
	public static LinkedHashSet<IDataPrototypeRef_DataPrototype> dbClassLoadDataPrototypeRef_DataPrototype(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached in the accessor under a string key, so the select of all IDs is
		// built only on the first call for a given accessor.
		PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_selectIds");
		
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_selectIds", accessor.createSelectIds("SWC_DataPrototypeRef_DataPrototype", "ID", null, null));
		}
		
		// Passing null attributes makes each new entity go through the id-only constructor;
		// recurse is forwarded so each loaded entity can also load its references.
		return dbClassLoadDataPrototypeRef_DataPrototype(tresosDB, selectIds, null, recurse);
	}

	public static IDataPrototypeRef_DataPrototype dbClassLoadDataPrototypeRef_DataPrototype(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the all-rows loader, this creates a new prepared statement on every call instead
		// of looking up a cached one by the key.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_selectClassById", accessor.createSelectRowById("SWC_DataPrototypeRef_DataPrototype", "ID", null, null));
	
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure binding the id is queued on the database rather than thrown, and the
			// caller gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataPrototypeRef_DataPrototype> loadedClasses = dbClassLoadDataPrototypeRef_DataPrototype(tresosDB, selectClassById, null, recurse);
		// The id is the primary key, so at most one entity is expected; an empty or null set
		// yields null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IDataPrototypeRef_DataPrototype> dbClassLoadDataPrototypeRef_DataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Convenience overload for callers that do not need the referring ids paired with the
		// loaded entities.
		return dbClassLoadDataPrototypeRef_DataPrototype(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Central loader: every row becomes an entity through the cache-aware creator, so an id
	 * already in memory maps to the same object. When referingIds is given, the last column of
	 * each row holds the id of the row that refers to the loaded entity; the reference loaders
	 * below rely on that pairing to attach targets. Errors are queued, and whatever was loaded
	 * before the failure is returned.
	 */
	public static LinkedHashSet<IDataPrototypeRef_DataPrototype> dbClassLoadDataPrototypeRef_DataPrototype(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataPrototypeRef_DataPrototype>> referingIds) {
		LinkedHashSet<IDataPrototypeRef_DataPrototype> classes = new LinkedHashSet<>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read under the accessor lock, which the reference loaders also
			// take, so statement execution and cache updates do not interleave between threads.
			synchronized (accessor) {
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (null==result) return classes;
				// The column count is read only when pairs are wanted; with, say, four columns
				// each pair takes its referring id from column 4. The -1 is never read.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IDataPrototypeRef_DataPrototype o = dbClassLoadCreateClassDataPrototypeRef_DataPrototype(tresosDB, result, attributes);
					// A null entity means the creator hit an SQLException and already queued it,
					// so the row is skipped and the rest are still read.
					if (null==o) continue;
					
					classes.add(o);
					
					if (referingIds!=null) {
						referingIds.add(new Pair<Long,IDataPrototypeRef_DataPrototype>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			
			// Referenced entities are loaded after the lock block ends, once the whole set has
			// been built.
			if (recurse) {
				for (IDataPrototypeRef_DataPrototype o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
			
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;		
	}
	
	/**
	 * Column 1 carries the entity id. A cached instance wins over a new object, so repeated loads
	 * keep identity stable; a new one is added to the cache before returning. On SQLException the
	 * error is queued and null returned.
	 */
	private static IDataPrototypeRef_DataPrototype dbClassLoadCreateClassDataPrototypeRef_DataPrototype(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			IDataPrototypeRef_DataPrototype o = (IDataPrototypeRef_DataPrototype) accessor.getPersistentEntityCache().getEntity(DataPrototypeRef_DataPrototype.class, id);
			if (null != o) return o;
			
			// Without an attribute list the id-only constructor is used; otherwise the row and
			// attribute names go through the row-based constructor.
			if (attributes == null) {
				o = new DataPrototypeRef_DataPrototype(tresosDB, id);
			} else {
				o = new DataPrototypeRef_DataPrototype(tresosDB, id, result, attributes);
			}
			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Requires an id of zero or more and a bound database, else TresosDBException. The only
	 * loading done here is dropping m_customAttributes under the accessor lock; the row and
	 * attribute arguments are not read, and true is returned whenever nothing is thrown.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor) {
			m_customAttributes = null;
		}
		
		return true;
	}
 
	/**
	 * Each loader is called with recurse false, so one whose cache slot is already marked returns
	 * at once and only the missing references hit the database.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadPortPrototype(false);
		dbLoadDataPrototype(false);
		dbLoadCompositionComponentPrototype(false);
		dbLoadComponentPrototype(false);
		dbLoadDataPrototypeRef(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
		// Runs only for an entity that is bound and has an id; the null database argument means
		// "use the current one". With DB_SAVE_BOTH and an existing id neither the association
		// branch nor the insert branch below runs, so no row is written.
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves with both the row and its references requested.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// m_dbLoop is not set anywhere in this class; while it is true, the call does nothing.
		if (m_dbLoop) return;
		
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs is a bit mask: 1 inserts this entity's row, 2 writes its references. A value
		// without either bit is rejected. refs == DB_SAVE_ASSOCIATIONS only rewrites references and requires an
		// existing row.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");			
		}
		
		// An entity that already has an id and is given a database is not inserted again; only an
		// association-only request goes on past this point.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) return;
		
		// A null argument falls back to the bound database; otherwise the entity adopts the given
		// one, which is also what m_tresosDB.queueError uses later.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// the parent object must already be part of the same database
		Object parentEntity = modelGetParent();
		if ((parentEntity != null) && (((IEntity)parentEntity).dbGetTresosDB()	!= tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The transaction is opened and committed here only when the caller has none; inside an
		// outer transaction this method leaves the commit to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		
		try 
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			
			// Association-only path: rewrites the references of an existing row, and it throws
			// CODE_STATE when the entity has no id yet.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositionComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataPrototypeRef(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				// Insert path for an entity without an id.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_insertSingleAttributes");
				
				try {
					if (insertSingleAttributes == null) {
						// The insert names no columns (empty array), so the new row carries only
						// its generated id; the reference columns are set afterwards by the
						// association writers.
						insertSingleAttributes = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_insertSingleAttributes", accessor.createInsertRow("SWC_DataPrototypeRef_DataPrototype", null, new String[] {}));
					}
					
					
					// Anything but exactly one affected row is queued as a failure and the method
					// returns early; the finally block then rolls back a transaction this call
					// began.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					} 
					
					// The generated key becomes m_dbId, which makes dbIsPersistent-style checks in
					// the reference writers succeed from here on.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}				
				
				
				dbSaveCustomAttributes();
				// Caching the new entity lets the class-wide loaders find this instance by id
				// instead of creating a second object.
				accessor.getPersistentEntityCache().addEntity(this);
				
				// The references are written only if the association bit was requested; each
				// writer skips values already marked as stored.
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSavePortPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveCompositionComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveDataPrototypeRef(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} finally {
			// Rolls back only a transaction this call opened and that is still open, which happens
			// when an exception escapes or an early return skips the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient entity has no row to delete.
		if (!dbIsPersistent()) return;

		// References are cleared first so their columns and join rows are dropped in the database.
		// unsetAllDataPrototypeRef detaches the parent, and that path itself ends in dbDelete().
		unsetAllPortPrototype();
		unsetAllDataPrototype();
		unsetAllCompositionComponentPrototype();
		unsetAllComponentPrototype();
		unsetAllDataPrototypeRef();
		// When the parent link was set, the nested dbDelete() has already deleted the row and
		// reset the id, so this check stops a second delete.
		if (!dbIsPersistent()) return;
		
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try 
		{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try
			{
				// Deletes the single row keyed by ID; failures are queued, not thrown, and the
				// method goes on to uncache and reset the entity.
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_removeSingleAttributes");
				
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_removeSingleAttributes", accessor.deleteRowById("SWC_DataPrototypeRef_DataPrototype", "ID"));
				}
				
				
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
						
				
			if (!hasTransaction) {
				accessor.commitTransaction();
			}				
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	
		// Removed from the cache so later loads by this id create a fresh object instead of
		// returning this detached one.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		// Unbinding and setting the id to -1 makes a later dbSave treat the entity as new and
		// insert it again.
		m_dbId = -1;				
	}
 
	@Override
	public ITresosDBFactory dbGetFactory() {
		// All entities of this model share the factory singleton; its model type selects the
		// custom attribute definitions below.
		return TresosDBFactory.getInstance();
	}
	
	// ============================================================
	// portPrototype
	// ============================================================
	 
	private IPortPrototype m_portPrototype = null; // portPrototype
	
	/**
	 * m_portPrototype holds the target once loaded or set, and null otherwise. The underscore
	 * variants serve subclass and generic code; this setter just delegates.
	 */
	protected void setPortPrototype_(IPortPrototype portPrototype) { setPortPrototype(portPrototype); }
	/**
	 * Loads and drops a target that is no longer persistent before casting; a target that is not
	 * an AbstractPortPrototype raises ClassCastException.
	 */
	protected AbstractPortPrototype getPortPrototype_() { 
		dbLoadPortPrototype(false); 
		checkPortPrototype();
		return (AbstractPortPrototype) m_portPrototype;
	}
	
	@Override
	public void setPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		// Loading first makes m_portPrototype and its stored flag reflect the database before the
		// identity comparison, so a stale null cannot cause a redundant write.
		dbLoadPortPrototype(false);
		
		if (m_portPrototype == portPrototype) {
			return;
		}
		
		// Validation runs before anything changes, so a rejected argument leaves both memory and
		// database untouched.
		checkSetPortPrototype(portPrototype);
	
		if (m_portPrototype != null) {
			// The column is set to NULL before the new id is written, so a change takes two
			// UPDATEs on the same column.
			dbUnsetPortPrototype(m_portPrototype);
		}
		
		m_portPrototype = portPrototype;
		
		if (m_portPrototype != null) {
			dbSetPortPrototype(m_portPrototype);
		}
	}
	
	/**
	 * Rejects only a target bound to a different database; a transient target passes here, though
	 * dbSetPortPrototype then throws if this entity is persistent.
	 */
	private void checkSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException {
		if (portPrototype == null) return;
		
		if ((dbGetTresosDB() != null) && (portPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != portPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Passing null through the normal setter clears both the field and the stored column.
	 */
	protected void unsetAllPortPrototype() throws TresosDBException { setPortPrototype(null); } // portPrototype
	
	@Override
	public IPortPrototype getPortPrototype() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return m_portPrototype;
	}
	
	@Override
	public boolean isPortPrototypeValid() throws TresosDBException {
		dbLoadPortPrototype(false);
		checkPortPrototype();
		return (m_portPrototype != null);
	}	
	
	@Override
	public boolean isPortPrototypeOptional() {	
		return false;
	}
	
	/**
	 * If this entity is stored but its target is not (for example the target was deleted), the
	 * reference is dropped in memory and its column set to NULL.
	 */
	private void checkPortPrototype() throws TresosDBException {
		if (dbIsPersistent() && (m_portPrototype != null) && (!m_portPrototype.dbIsPersistent())) {
			setPortPrototype(null);
		}
	}
	
	private void dbSetPortPrototype(IPortPrototype portPrototype) throws TresosDBException { dbSetPortPrototype(portPrototype, DB_SAVE_BOTH); }
	/**
	 * True while the column is known to hold the current target's id; set by the writer and the
	 * loader, cleared by the unsetter.
	 */
	private boolean m_dbIsSetPortPrototype = false; // portPrototype
	
	/**
	 * For a transient entity nothing is written; the target stays in memory and dbSave's
	 * association pass writes it later through dbSavePortPrototype. The ref argument does not
	 * change the statement.
	 */
	private void dbSetPortPrototype(IPortPrototype portPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent entity cannot store a reference to an unsaved target, because the
				// column needs the target's id.
				if (!portPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DataPrototypeRef_DataPrototype", "portPrototype", getNearestIdentifiableAsPath(),
							"IPortPrototype"));
				}
		
				// The flag stops repeated saves from issuing the same UPDATE again.
				if (m_dbIsSetPortPrototype) return;
	
				long otherId = portPrototype.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetPortPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetPortPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_PortPrototype_ID" }));
					}
					
					// Parameter 1 is the new column value and parameter 2 the row's ID, matching
					// an UPDATE of one column keyed by ID.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
				
					
					dbExecuteUpdate(query);	
				
					
					// The flag is set only after the update runs without an exception; failures
					// are queued and leave it false so a later save retries.
					m_dbIsSetPortPrototype= true;
				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Writes NULL only if the column is known to be set; the flag is cleared whether or not a
	 * write happened. The argument is not read, because the column identifies the old value.
	 */
	private void dbUnsetPortPrototype(IPortPrototype portPrototype) {
		if (dbIsPersistent() && (m_dbIsSetPortPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Same statement key as the writer, since clearing is the same single-column
				// UPDATE with NULL bound.
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetPortPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetPortPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_PortPrototype_ID" }));
					}
	
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetPortPrototype = false;
	}
	
	/**
	 * Loads the port targets for every row of this table in one join query, not just for this
	 * instance. The join reads the target attributes listed below plus the referring row's ID as
	 * the last column; each pair is then attached to the cached DataPrototypeRef_DataPrototype
	 * with that ID.
	 */
	protected void dbLoadPortPrototype(boolean recurse){
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {			
			// Once slot 0 is marked, every cached instance already has its value, so only recurse
			// forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) return;

			List<String> dbLoadAttributesPortPrototype = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadPortPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadPortPrototype", accessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", "SWC_DataPrototypeRef_DataPrototype", "ID", "DataPrototypeRef_DataPrototype_PortPrototype_ID", dbLoadAttributesPortPrototype.toArray(new String[dbLoadAttributesPortPrototype.size()])));
				}
				
				List<Pair<Long,IPortPrototype>> referencedIds = new ArrayList<>();
				
				AbstractPortPrototype.dbClassLoadAbstractPortPrototype(m_tresosDB, query, dbLoadAttributesPortPrototype, recurse, referencedIds);
	
				// This instance is cleared first, so it ends with null if no joined row refers to
				// it.
				m_portPrototype = null;
				
				boolean isDbClassLoadDataPrototypeRef_DataPrototype = false;
				for (Pair<Long,IPortPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					
					IDataPrototypeRef_DataPrototype other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						// A referring row not yet in memory triggers one load of all rows of this
						// class; the flag keeps later misses in the same pass from reloading
						// everything.
						if (!isDbClassLoadDataPrototypeRef_DataPrototype) {
							dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, false);
							isDbClassLoadDataPrototypeRef_DataPrototype = true;
							
							other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);				
						}
					}
					// The loaded target is marked as stored, so a later save does not write it
					// back.
					if (other instanceof DataPrototypeRef_DataPrototype) {
						((DataPrototypeRef_DataPrototype)other).m_portPrototype = referencedId.getLast();
						((DataPrototypeRef_DataPrototype)other).m_dbIsSetPortPrototype = true;
					}
				}
				// Marked after a successful pass; on an error the slot stays unmarked and the next
				// getter queries again.
				cache.setLoaded(dbGetType(), 0);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Called from dbSave; writes only for a stored entity with a target, and the stored flag makes
	 * it a no-op when the column is already current.
	 */
	protected void dbSavePortPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_portPrototype != null)) {
			dbSetPortPrototype(m_portPrototype, ref);
		}
	}
	
	// ============================================================
	// dataPrototype
	// ============================================================
	 
	private IDataElementPrototype m_dataPrototype = null; // dataPrototype
	
	/**
	 * Same pattern as the port prototype, with m_dataPrototype as the held target.
	 */
	protected void setDataPrototype_(IDataElementPrototype dataPrototype) { setDataPrototype(dataPrototype); }
	/**
	 * A target that is not a DataElementPrototype raises ClassCastException.
	 */
	protected DataElementPrototype getDataPrototype_() { 
		dbLoadDataPrototype(false); 
		checkDataPrototype();
		return (DataElementPrototype) m_dataPrototype;
	}
	
	@Override
	public void setDataPrototype(IDataElementPrototype dataPrototype) throws TresosDBException {
		// Loads slot 1 first so the identity comparison sees the stored target.
		dbLoadDataPrototype(false);
		
		if (m_dataPrototype == dataPrototype) {
			return;
		}
		
		checkSetDataPrototype(dataPrototype);
	
		if (m_dataPrototype != null) {
			// Clears the old column value before assigning and writing the new one.
			dbUnsetDataPrototype(m_dataPrototype);
		}
		
		m_dataPrototype = dataPrototype;
		
		if (m_dataPrototype != null) {
			dbSetDataPrototype(m_dataPrototype);
		}
	}
	
	/**
	 * Only a target bound to another database is rejected here.
	 */
	private void checkSetDataPrototype(IDataElementPrototype dataPrototype) throws TresosDBException {
		if (dataPrototype == null) return;
		
		if ((dbGetTresosDB() != null) && (dataPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != dataPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears field and column through the setter.
	 */
	protected void unsetAllDataPrototype() throws TresosDBException { setDataPrototype(null); } // dataPrototype
	
	@Override
	public IDataElementPrototype getDataPrototype() throws TresosDBException {
		dbLoadDataPrototype(false);
		checkDataPrototype();
		return m_dataPrototype;
	}
	
	@Override
	public boolean isDataPrototypeValid() throws TresosDBException {
		dbLoadDataPrototype(false);
		checkDataPrototype();
		return (m_dataPrototype != null);
	}	
	
	@Override
	public boolean isDataPrototypeOptional() {	
		return false;
	}
	
	/**
	 * Drops a target that has lost persistence while this entity is stored.
	 */
	private void checkDataPrototype() throws TresosDBException {
		if (dbIsPersistent() && (m_dataPrototype != null) && (!m_dataPrototype.dbIsPersistent())) {
			setDataPrototype(null);
		}
	}
	
	private void dbSetDataPrototype(IDataElementPrototype dataPrototype) throws TresosDBException { dbSetDataPrototype(dataPrototype, DB_SAVE_BOTH); }
	/**
	 * True while the column matches m_dataPrototype.
	 */
	private boolean m_dbIsSetDataPrototype = false; // dataPrototype
	
	/**
	 * Transient entities defer the write to dbSave; persistent ones need a persistent target.
	 */
	private void dbSetDataPrototype(IDataElementPrototype dataPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!dataPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DataPrototypeRef_DataPrototype", "dataPrototype", getNearestIdentifiableAsPath(),
							"IDataElementPrototype"));
				}
		
				if (m_dbIsSetDataPrototype) return;
	
				long otherId = dataPrototype.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetDataPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetDataPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_DataPrototype_ID" }));
					}
					
					// New value first, row ID second.
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
				
					
					dbExecuteUpdate(query);	
				
					
					m_dbIsSetDataPrototype= true;
				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Nulls the column only when it is known to be set, then clears the flag in every case.
	 */
	private void dbUnsetDataPrototype(IDataElementPrototype dataPrototype) {
		if (dbIsPersistent() && (m_dbIsSetDataPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetDataPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetDataPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_DataPrototype_ID" }));
					}
	
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataPrototype = false;
	}
	
	/**
	 * Class-wide loader for slot 1, joining SWC_DataElementPrototype; it also reads isQueued for
	 * each loaded target.
	 */
	protected void dbLoadDataPrototype(boolean recurse){
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {			
			if (!recurse && cache.isLoaded(dbGetType(), 1)) return;

			List<String> dbLoadAttributesDataPrototype = Arrays.asList("shortName", "category", "uuid", "isQueued");
			PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadDataPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadDataPrototype", accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null, "SWC_DataPrototypeRef_DataPrototype", "ID", "DataPrototypeRef_DataPrototype_DataPrototype_ID", dbLoadAttributesDataPrototype.toArray(new String[dbLoadAttributesDataPrototype.size()])));
				}
				
				List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<>();
				
				DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, query, dbLoadAttributesDataPrototype, recurse, referencedIds);
	
				// This instance ends with null when no joined row refers to it.
				m_dataPrototype = null;
				
				boolean isDbClassLoadDataPrototypeRef_DataPrototype = false;
				for (Pair<Long,IDataElementPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					
					IDataPrototypeRef_DataPrototype other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						// At most one full-class load per pass to resolve referring rows not yet
						// cached.
						if (!isDbClassLoadDataPrototypeRef_DataPrototype) {
							dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, false);
							isDbClassLoadDataPrototypeRef_DataPrototype = true;
							
							other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);				
						}
					}
					if (other instanceof DataPrototypeRef_DataPrototype) {
						((DataPrototypeRef_DataPrototype)other).m_dataPrototype = referencedId.getLast();
						((DataPrototypeRef_DataPrototype)other).m_dbIsSetDataPrototype = true;
					}
				}
				// Slot 1 is marked only after the pass completes without an exception.
				cache.setLoaded(dbGetType(), 1);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Called from dbSave; skipped when nothing is set or the column is already current.
	 */
	protected void dbSaveDataPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_dataPrototype != null)) {
			dbSetDataPrototype(m_dataPrototype, ref);
		}
	}
	
	// ============================================================
	// compositionComponentPrototype
	// ============================================================
	 
	private LinkedHashSet<IComponentPrototype> m_compositionComponentPrototypes = null; // compositionComponentPrototype
	
	/**
	 * Removes every current entry and then adds the given ones, each with its own database write.
	 * Iteration runs over an ArrayList copy because the getter returns a view of the live set that
	 * removal changes. A null argument only clears.
	 */
	protected void setCompositionComponentPrototypes_(Set<IComponentPrototype> compositionComponentPrototypes) {
		{
			Set<? extends IComponentPrototype> entities = getCompositionComponentPrototypes();
			
			if (entities != null) {
				for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
					removeCompositionComponentPrototype(entity);
				}
			}
		}
		{
			
			if (compositionComponentPrototypes != null) {
				for (IComponentPrototype entity : compositionComponentPrototypes) {
					addCompositionComponentPrototype(entity);
				}
			}
		}		
	}
	
	/**
	 * Returns the live set itself under an unchecked cast; changes made through it skip the
	 * database writes done by add and remove, and elements are not checked to be
	 * ComponentPrototype.
	 */
	protected LinkedHashSet<ComponentPrototype> getCompositionComponentPrototypes_() {
		dbLoadCompositionComponentPrototype(false);
		checkCompositionComponentPrototype();
		Object result = m_compositionComponentPrototypes;
		return (LinkedHashSet<ComponentPrototype>) result;
	}
	
	@Override
	public void addCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype) throws TresosDBException {
		// Null elements are rejected before any state is touched.
		Assert.assertNotNull("compositionComponentPrototype", compositionComponentPrototype); 
		
		// The loader guarantees m_compositionComponentPrototypes is non-null afterwards, which the
		// contains call relies on.
		dbLoadCompositionComponentPrototype(false);
	
		// Membership uses the set's equality, so adding an entry already present changes nothing
		// and writes no row.
		if (m_compositionComponentPrototypes.contains(compositionComponentPrototype)) {
			return;
		}
		
		checkAddCompositionComponentPrototype(compositionComponentPrototype);
	
		// Added in memory before the join row is written; if the write fails it is queued and the
		// entry stays in the set without being marked stored.
		m_compositionComponentPrototypes.add(compositionComponentPrototype);
		dbSetCompositionComponentPrototype(compositionComponentPrototype);
	}
	
	private void checkAddCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype) throws TresosDBException {
		// Only a prototype bound to a different database is refused.
		if ((dbGetTresosDB() != null) && (compositionComponentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != compositionComponentPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}	
	}
	
	@Override
	public void removeCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype) throws TresosDBException {
		Assert.assertNotNull("compositionComponentPrototype", compositionComponentPrototype);
		
		dbLoadCompositionComponentPrototype(false);
	
		// Removing an absent entry is a no-op.
		if (!m_compositionComponentPrototypes.contains(compositionComponentPrototype)) {
			return;
		}
		
		m_compositionComponentPrototypes.remove(compositionComponentPrototype);
		// Deletes only the one join row for this pair.
		dbUnsetCompositionComponentPrototype(compositionComponentPrototype);
	}
	
	protected void unsetAllCompositionComponentPrototype() throws TresosDBException {
		// The field is nulled before the bulk delete; the next read rebuilds it from the loader,
		// or as an empty set once slot 2 is marked.
		Set<? extends IComponentPrototype> compositionComponentPrototypes = m_compositionComponentPrototypes;
		m_compositionComponentPrototypes = null;
		dbUnsetCompositionComponentPrototype(compositionComponentPrototypes);
	}
	
	/**
	 * Returns an unmodifiable view of the live set, so it reflects later additions and removals.
	 */
	@Override
	public Set<? extends IComponentPrototype> getCompositionComponentPrototypes() throws TresosDBException {
		dbLoadCompositionComponentPrototype(false);
		checkCompositionComponentPrototype();
		
		return Collections.unmodifiableSet(m_compositionComponentPrototypes);
	}
	
	/**
	 * Targets that are no longer persistent are collected into a separate set first, because
	 * removing them while iterating m_compositionComponentPrototypes would fail. Nothing is
	 * allocated when none are found.
	 */
	private void checkCompositionComponentPrototype() throws TresosDBException {
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype compositionComponentPrototype : m_compositionComponentPrototypes) {
				if (!compositionComponentPrototype.dbIsPersistent()) {
					if (dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(compositionComponentPrototype);
				}
			}
			
			if (dangling != null) {
				m_compositionComponentPrototypes.removeAll(dangling);
				// One statement bound only to this entity's id clears the dangling join rows,
				// rather than one delete per target.
				dbUnsetCompositionComponentPrototypes_Dangling(dangling);
			}
		}
	}
	
	@Override
	public boolean isCompositionComponentPrototypeOptional() {	
		return true;
	}
	
	private void dbSetCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype) throws TresosDBException { dbSetCompositionComponentPrototype(compositionComponentPrototype, DB_SAVE_BOTH); }
	/**
	 * Targets whose join row is known to exist; it keeps a save from inserting the same pair
	 * twice.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetCompositionComponentPrototypes = new HashSet<>(4); // compositionComponentPrototype
	
	/**
	 * Inserts the pair (this ID, target ID) into the join table, or defers it to dbSave while this
	 * entity is transient.
	 */
	private void dbSetCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The join row needs both ids, so an unsaved target is refused with CODE_STATE.
				if (!compositionComponentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DataPrototypeRef_DataPrototype", "compositionComponentPrototype", getNearestIdentifiableAsPath(),
							"IComponentPrototype"));
				}
		
				if (m_dbIsSetCompositionComponentPrototypes.contains(compositionComponentPrototype)) return;
	
				long otherId = compositionComponentPrototype.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetCompositionComponentPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetCompositionComponentPrototype", accessor.createInsertRow("REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype", null, new String[] {"ID","DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID" })); 
					}
					
					// The insert lists ID first, then the target column, matching this binding
					// order.
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
				
					
					dbExecuteUpdate(query);	
				
					
					m_dbIsSetCompositionComponentPrototypes.add(compositionComponentPrototype);
				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Deletes the join row only when both sides are stored and the row is known to exist; the
	 * target leaves the stored set in any case.
	 */
	private void dbUnsetCompositionComponentPrototype(IComponentPrototype compositionComponentPrototype) {
		if (dbIsPersistent() && compositionComponentPrototype.dbIsPersistent() && m_dbIsSetCompositionComponentPrototypes.contains(compositionComponentPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetCompositionComponentPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetCompositionComponentPrototype", accessor.deleteRowById2("REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype", "ID", "DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID")); 
					}
	
					// The delete matches both the owner ID and the target ID, so other links of
					// this entity stay.
					query.setLong(1, m_dbId);
					query.setLong(2, compositionComponentPrototype.dbGetId());
					
					dbExecuteUpdate(query);				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetCompositionComponentPrototypes.remove(compositionComponentPrototype);
	}
	
	/**
	 * Bulk removal used by the dangling check; the dangling entries leave the stored set even if
	 * the statement fails.
	 */
	private void dbUnsetCompositionComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetCompositionComponentPrototypes_Dangling");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetCompositionComponentPrototypes_Dangling", accessor.deleteRowByExclusionSelect("REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype", "ID", "DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID", "SWC_ComponentPrototype", "ID")); 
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
		
		m_dbIsSetCompositionComponentPrototypes.removeAll(dangling);		
	}
	
	/**
	 * Deletes every join row of this entity with one statement keyed by ID; the passed set only
	 * drives removal from the stored set and may be null.
	 */
	private void dbUnsetCompositionComponentPrototype(Set<? extends IComponentPrototype> compositionComponentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetAllCompositionComponentPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbUnSetAllCompositionComponentPrototype", accessor.deleteRowById("REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype", "ID")); 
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
		
		if (compositionComponentPrototypes != null) {
			for (IComponentPrototype compositionComponentPrototype : compositionComponentPrototypes) {
				m_dbIsSetCompositionComponentPrototypes.remove(compositionComponentPrototype);
			}
		}		
	}	
	
	/**
	 * A transient entity just gets an empty set. Stored entities share slot 2: a marked slot
	 * returns unless recurse, in which case this instance's set is dropped and rebuilt. Unlike the
	 * single-valued loaders, entries are added to each referring instance's set rather than
	 * replacing it.
	 */
	protected void dbLoadCompositionComponentPrototype(boolean recurse){	
		if (!dbIsPersistent()) {
			if (m_compositionComponentPrototypes == null) {
				m_compositionComponentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
			return;
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {	
			// With the slot marked and no recurse, the other instances were already filled; this
			// one only needs a non-null set.
			if (cache.isLoaded(dbGetType(), 2)) {
				if (!recurse) {
					if (m_compositionComponentPrototypes == null) {
						m_compositionComponentPrototypes = new LinkedHashSet<>();
					}
					return;
				} else {
					m_compositionComponentPrototypes = null;
				}
			}
		
			List<String> dbLoadAttributesCompositionComponentPrototype = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadCompositionComponentPrototype");
			try {
				if (query == null) {
					// The join goes through the REF_ table, so an entity with three links yields
					// three rows and three pairs.
					query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadCompositionComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "REF_DataPrototypeRef_DataPrototype_compositionComponentPrototype", "ID", "DataPrototypeRef_DataPrototype_CompositionComponentPrototype_ID", dbLoadAttributesCompositionComponentPrototype.toArray(new String[dbLoadAttributesCompositionComponentPrototype.size()])));
				}
				
				List<Pair<Long,IComponentPrototype>> referencedIds = new ArrayList<>();
				
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesCompositionComponentPrototype, recurse, referencedIds);
	
				boolean isDbClassLoadDataPrototypeRef_DataPrototype = false;
				for (Pair<Long,IComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					
					IDataPrototypeRef_DataPrototype other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						// At most one full-class load per pass resolves referring rows not yet
						// cached.
						if (!isDbClassLoadDataPrototypeRef_DataPrototype) {
							dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, false);
							isDbClassLoadDataPrototypeRef_DataPrototype = true;
							
							other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);				
						}
					}
					if (other != null) {
						if (((DataPrototypeRef_DataPrototype)other).m_compositionComponentPrototypes == null) {
							((DataPrototypeRef_DataPrototype)other).m_compositionComponentPrototypes = new LinkedHashSet<>();
						}
						((DataPrototypeRef_DataPrototype)other).m_compositionComponentPrototypes.add(referencedId.getLast());
						((DataPrototypeRef_DataPrototype)other).m_dbIsSetCompositionComponentPrototypes.add(referencedId.getLast());
					}
				}
				// Slot 2 is marked only after a complete pass.
				cache.setLoaded(dbGetType(), 2);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
				
		// Makes sure callers can iterate even after an error or when no rows refer to this entity.
		if (m_compositionComponentPrototypes == null) {
			m_compositionComponentPrototypes = new LinkedHashSet<IComponentPrototype>();
		}
	}
	
	/**
	 * Called from dbSave: writes a join row for each entry not yet marked stored; a null set is
	 * replaced by an empty one.
	 */
	protected void dbSaveCompositionComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_compositionComponentPrototypes != null) {
				for (IComponentPrototype o : m_compositionComponentPrototypes) {
					dbSetCompositionComponentPrototype(o, ref);
				}
			} else {
				m_compositionComponentPrototypes = new LinkedHashSet<IComponentPrototype>();
			}
		}							
	}																								
	
	
	// ============================================================
	// componentPrototype
	// ============================================================
	 
	private IComponentPrototype m_componentPrototype = null; // componentPrototype
	
	/**
	 * Same pattern as the port prototype, with m_componentPrototype as the single held target in
	 * its own column.
	 */
	protected void setComponentPrototype_(IComponentPrototype componentPrototype) { setComponentPrototype(componentPrototype); }
	/**
	 * A target that is not a ComponentPrototype raises ClassCastException.
	 */
	protected ComponentPrototype getComponentPrototype_() { 
		dbLoadComponentPrototype(false); 
		checkComponentPrototype();
		return (ComponentPrototype) m_componentPrototype;
	}
	
	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		// Loads slot 3 first so the identity comparison sees the stored target.
		dbLoadComponentPrototype(false);
		
		if (m_componentPrototype == componentPrototype) {
			return;
		}
		
		checkSetComponentPrototype(componentPrototype);
	
		if (m_componentPrototype != null) {
			dbUnsetComponentPrototype(m_componentPrototype);
		}
		
		m_componentPrototype = componentPrototype;
		
		if (m_componentPrototype != null) {
			dbSetComponentPrototype(m_componentPrototype);
		}
	}
	
	/**
	 * Only a target bound to another database is refused.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (componentPrototype == null) return;
		
		if ((dbGetTresosDB() != null) && (componentPrototype.dbGetTresosDB() != null) && (dbGetTresosDB() != componentPrototype.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	/**
	 * Clears field and column through the setter.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException { setComponentPrototype(null); } // componentPrototype
	
	@Override
	public IComponentPrototype getComponentPrototype() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype;
	}
	
	@Override
	public boolean isComponentPrototypeValid() throws TresosDBException {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (m_componentPrototype != null);
	}	
	
	@Override
	public boolean isComponentPrototypeOptional() {	
		return true;
	}
	
	/**
	 * Drops a target that lost persistence while this entity is stored.
	 */
	private void checkComponentPrototype() throws TresosDBException {
		if (dbIsPersistent() && (m_componentPrototype != null) && (!m_componentPrototype.dbIsPersistent())) {
			setComponentPrototype(null);
		}
	}
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException { dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH); }
	/**
	 * True while the ComponentPrototype column matches m_componentPrototype.
	 */
	private boolean m_dbIsSetComponentPrototype = false; // componentPrototype
	
	/**
	 * Writes the target id into this row's ComponentPrototype column; transient entities defer to
	 * dbSave.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
							"DataPrototypeRef_DataPrototype", "componentPrototype", getNearestIdentifiableAsPath(),
							"IComponentPrototype"));
				}
		
				if (m_dbIsSetComponentPrototype) return;
	
				long otherId = componentPrototype.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetComponentPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetComponentPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_ComponentPrototype_ID" }));
					}
					
					query.setLong(1, otherId);
					query.setLong(2, m_dbId);
				
					
					dbExecuteUpdate(query);	
				
					
					m_dbIsSetComponentPrototype= true;
				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	/**
	 * Nulls the column only when it is known to be set; the flag is cleared regardless.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		if (dbIsPersistent() && (m_dbIsSetComponentPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbSetComponentPrototype");
				try
				{
					if (query == null) {
						query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbSetComponentPrototype", accessor.createUpdateRow("SWC_DataPrototypeRef_DataPrototype", "ID", null, new String[] {"DataPrototypeRef_DataPrototype_ComponentPrototype_ID" }));
					}
	
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, m_dbId);
					
					dbExecuteUpdate(query);				
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetComponentPrototype = false;
	}
	
	/**
	 * Class-wide loader for slot 3, joining SWC_ComponentPrototype on this table's
	 * ComponentPrototype column.
	 */
	protected void dbLoadComponentPrototype(boolean recurse){
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {			
			if (!recurse && cache.isLoaded(dbGetType(), 3)) return;

			List<String> dbLoadAttributesComponentPrototype = Arrays.asList("shortName", "category", "uuid");
			PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadComponentPrototype");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, "SWC_DataPrototypeRef_DataPrototype", "ID", "DataPrototypeRef_DataPrototype_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
				}
				
				List<Pair<Long,IComponentPrototype>> referencedIds = new ArrayList<>();
				
				ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
	
				// This instance keeps null when no joined row points from it.
				m_componentPrototype = null;
				
				boolean isDbClassLoadDataPrototypeRef_DataPrototype = false;
				for (Pair<Long,IComponentPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					
					IDataPrototypeRef_DataPrototype other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						if (!isDbClassLoadDataPrototypeRef_DataPrototype) {
							dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, false);
							isDbClassLoadDataPrototypeRef_DataPrototype = true;
							
							other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);				
						}
					}
					if (other instanceof DataPrototypeRef_DataPrototype) {
						((DataPrototypeRef_DataPrototype)other).m_componentPrototype = referencedId.getLast();
						((DataPrototypeRef_DataPrototype)other).m_dbIsSetComponentPrototype = true;
					}
				}
				// Marked only after a complete pass.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	/**
	 * Called from dbSave; no write when unset or already stored.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_componentPrototype != null)) {
			dbSetComponentPrototype(m_componentPrototype, ref);
		}
	}
	
	// ============================================================
	// dataPrototypeRef
	// ============================================================
	 
	private IDataPrototypeRef m_dataPrototypeRef = null; // dataPrototypeRef
	
	/**
	 * m_dataPrototypeRef is the containing DataPrototypeRef; modelGetParent reports it. Unlike the
	 * other getters, no persistence check runs on it.
	 */
	protected void setDataPrototypeRef_(IDataPrototypeRef dataPrototypeRef) { setDataPrototypeRef(dataPrototypeRef); }
	protected DataPrototypeRef getDataPrototypeRef_() { 
		dbLoadDataPrototypeRef(false); 
		return (DataPrototypeRef) m_dataPrototypeRef;
	}
	
	@Override
	public void setDataPrototypeRef(IDataPrototypeRef dataPrototypeRef) throws TresosDBException {
		// Loads slot 4 first so the identity comparison sees the stored parent.
		dbLoadDataPrototypeRef(false);
		
		if (m_dataPrototypeRef == dataPrototypeRef) {
			return;
		}
		
		checkSetDataPrototypeRef(dataPrototypeRef);
	
		// Validation runs once here; the non-recursive variant also serves the parent when it
		// links the pair from its side.
		nonRecursiveSetDataPrototypeRef(dataPrototypeRef);
	}

	/**
	 * Keeps both sides of the containment in step: each side calls the other's non-recursive
	 * setter, so neither calls back into its own public setter. Setting null deletes this entity.
	 * Setting a new parent first detaches whatever DataPrototypeRef_DataPrototype the parent held,
	 * which deletes that one, then links this entity and adopts the parent's database.
	 */
	public void nonRecursiveSetDataPrototypeRef(IDataPrototypeRef dataPrototypeRef) throws TresosDBException {
		dbLoadDataPrototypeRef(false);
		
		if (m_dataPrototypeRef == dataPrototypeRef) {
			return;
		}
		
		IDataPrototypeRef old = m_dataPrototypeRef;
		// The old parent stops pointing at this entity before the link changes.
		if (old instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef) {
			((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef)old).nonRecursiveSetDataPrototype(null);
		}
		
		if (dataPrototypeRef == null) {
			m_dataPrototypeRef = null;
			// The parent link is cleared before dbDelete runs, so the nested
			// unsetAllDataPrototypeRef finds nothing to clear and the deletion does not recurse
			// again.
			dbUnsetDataPrototypeRef(old); // Delete always on release
			dbSetTresosDB(null);
		}	
		
		m_dataPrototypeRef = dataPrototypeRef;
		
		if (m_dataPrototypeRef != null) {
			// The parent holds at most one such child; a previous one is detached and, by the null
			// path above, deleted.
			if (m_dataPrototypeRef.getDataPrototype() instanceof DataPrototypeRef_DataPrototype) {
				((DataPrototypeRef_DataPrototype)m_dataPrototypeRef.getDataPrototype()).nonRecursiveSetDataPrototypeRef(null);
			}

			if (m_dataPrototypeRef instanceof lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef) {
				((lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef)m_dataPrototypeRef).nonRecursiveSetDataPrototype(this);
			}

			// This entity joins the parent's database, and stays transient if the parent is.
			dbSetTresosDB(m_dataPrototypeRef.dbGetTresosDB());
			dbSetDataPrototypeRef(m_dataPrototypeRef);
		}
	}
	
	/**
	 * An entity bound to a database must already have a parent before it can be given one; a
	 * fresh, unbound entity passes. A new parent from another database is refused.
	 */
	private void checkSetDataPrototypeRef(IDataPrototypeRef dataPrototypeRef) throws TresosDBException {
		if (dataPrototypeRef == null) return;
		
		if ((dbGetTresosDB() != null) && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		
		if ((dbGetTresosDB() != null) && (dataPrototypeRef.dbGetTresosDB() != null) && (dbGetTresosDB() != dataPrototypeRef.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	/**
	 * Clearing the parent deletes this entity, which is why dbDelete calls this last.
	 */
	protected void unsetAllDataPrototypeRef() throws TresosDBException { setDataPrototypeRef(null); } // dataPrototypeRef
	
	@Override
	public IDataPrototypeRef getDataPrototypeRef() throws TresosDBException {
		dbLoadDataPrototypeRef(false);
		return m_dataPrototypeRef;
	}
	
	@Override
	public boolean isDataPrototypeRefValid() throws TresosDBException {
		dbLoadDataPrototypeRef(false);
		return (m_dataPrototypeRef != null);
	}	
	
	@Override
	public boolean isDataPrototypeRefOptional() {	
		return false;
	}
	
	private void dbSetDataPrototypeRef(IDataPrototypeRef dataPrototypeRef) throws TresosDBException { dbSetDataPrototypeRef(dataPrototypeRef, DB_SAVE_BOTH); }
	
	/**
	 * Nothing is written from here; the loader reads the link from this table's
	 * DataPrototypeRef_DataPrototype_DataPrototypeRef_ID column.
	 */
	private void dbSetDataPrototypeRef(IDataPrototypeRef dataPrototypeRef, int ref) throws TresosDBException {
		// only contained
	}
	
	private void dbUnsetDataPrototypeRef(IDataPrototypeRef dataPrototypeRef) {
		// Losing the container removes this entity's row, its references and its cache entry.
		dbDelete(); // Contained element - delete always
	}
	
	/**
	 * Class-wide loader for slot 4, joining SWC_DataPrototypeRef with no extra attributes; unlike
	 * the others, there is no stored flag to set.
	 */
	protected void dbLoadDataPrototypeRef(boolean recurse) throws TresosDBException {
		if (!dbIsPersistent()) return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {			
			if (!recurse && cache.isLoaded(dbGetType(), 4)) return;

			List<String> dbLoadAttributesDataPrototypeRef = Arrays.asList();
			PreparedStatement query = accessor.getPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadDataPrototypeRef");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("DataPrototypeRef_DataPrototype_dbLoadDataPrototypeRef", accessor.createSelectIdsFromJoin("SWC_DataPrototypeRef", "ID", null, "SWC_DataPrototypeRef_DataPrototype", "ID", "DataPrototypeRef_DataPrototype_DataPrototypeRef_ID", dbLoadAttributesDataPrototypeRef.toArray(new String[dbLoadAttributesDataPrototypeRef.size()])));
				}
				
				List<Pair<Long,IDataPrototypeRef>> referencedIds = new ArrayList<>();
				
				DataPrototypeRef.dbClassLoadDataPrototypeRef(m_tresosDB, query, dbLoadAttributesDataPrototypeRef, recurse, referencedIds);
	
				// This instance keeps null when no row links it to a parent.
				m_dataPrototypeRef = null;
				
				boolean isDbClassLoadDataPrototypeRef_DataPrototype = false;
				for (Pair<Long,IDataPrototypeRef> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					
					IDataPrototypeRef_DataPrototype other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);
					
					if (other == null) {
						if (!isDbClassLoadDataPrototypeRef_DataPrototype) {
							dbClassLoadDataPrototypeRef_DataPrototype(m_tresosDB, false);
							isDbClassLoadDataPrototypeRef_DataPrototype = true;
							
							other = (IDataPrototypeRef_DataPrototype) cache.getEntity(dbGetType(), id);				
						}
					}
					if (other instanceof DataPrototypeRef_DataPrototype) {
						((DataPrototypeRef_DataPrototype)other).m_dataPrototypeRef = referencedId.getLast();
					}
				}
				// Marked only after a complete pass.
				cache.setLoaded(dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Keeps the save sequence uniform; the called method writes nothing.
	 */
	protected void dbSaveDataPrototypeRef(int ref) throws TresosDBException {
		if (dbIsPersistent() && (m_dataPrototypeRef != null)) {
			dbSetDataPrototypeRef(m_dataPrototypeRef, ref);
		}
	}
	
	// ============================================================
	//   Parent Types
	// ============================================================
	
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Fixed-size list of six container interfaces; modelGetParent below only follows
		// IDataPrototypeRef.
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IDataPrototypeRef.class,
				INvBlockDataMapping.class,
				INvBlockDescriptor.class,
				INvBlockSwComponentType.class
		);
	}
  
	// ============================================================
	// lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
	// ============================================================
  
	@Override
	public IClassEntity modelGetParent() {
		// Goes through getDataPrototypeRef(), so asking for the parent can trigger the slot 4
		// load; a parent that is not an IClassEntity raises ClassCastException.
		IClassEntity parent;
		if ((parent = (IClassEntity)getDataPrototypeRef()) != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		// Also triggers the lazy parent load; checkSetDataPrototypeRef uses this to tell root
		// entities from contained ones.
		return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
		// Returns a transient instance without copying any state from this one.
		return new DataPrototypeRef_DataPrototype();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) { 
		// This entity has no name of its own to report.
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		// No child kinds exist, which is why every child-name switch below has only a default
		// branch.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
		// Shared immutable empty list, since there are no child names.
		return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		// A new mutable list per call, so callers may modify it freely.
		return new LinkedList<>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {	
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {		
		
		// Any name is unknown and raises CODE_INVALID_TYPE, because no child kinds exist.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}				
	}
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// Removal fails for any name, just as addition does.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {		
		// No child name is recognised, so any query throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {	
		// Any name throws, since there are no children to split.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		
		// Any name throws; there is no child whose order could be asked about.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}		
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	
		// Sorting has nothing to act on and rejects any name.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// ============================================================
	// lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
	// ============================================================
	
	public Class<?> modelGetChildType(String name) {

		// No child type exists to return.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Built lazily on first use and then shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		// Without synchronization, racing first calls may each build a list; the contents are
		// identical either way.
		if (s_modelReferenceNames == null) {
			// Only the four associations are listed; the containing dataPrototypeRef is reported
			// through modelGetParent instead.
			List<String> modelReferenceNames = Arrays.asList("portPrototype", "dataPrototype", "compositionComponentPrototype", "componentPrototype");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}
  
	/**
	 * Order is port, data, the composition set in insertion order, then component. Each getter may
	 * load from the database and drop dangling targets; the second call per single-valued
	 * reference is served from memory.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		{
			if (getPortPrototype() != null) {
				results.add((IClassEntity) getPortPrototype());
			}
		}
		{
			if (getDataPrototype() != null) {
				results.add((IClassEntity) getDataPrototype());
			}
		}
		{
			// The raw Collection cast bridges the wildcard set type to the element type of the
			// result list.
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCompositionComponentPrototypes());
		}
		{
			if (getComponentPrototype() != null) {
				results.add((IClassEntity) getComponentPrototype());
			}
		}
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Collects the targets of one association by name, with the same loading side effects as
		// the getters.
		List<IClassEntity> results = new LinkedList<>();
		
		switch (name) {
			case "portPrototype": {
				if (getPortPrototype() != null) {
					results.add((IClassEntity) getPortPrototype());
				}
				break;
			}
			case "dataPrototype": {
				if (getDataPrototype() != null) {
					results.add((IClassEntity) getDataPrototype());
				}
				break;
			}
			case "compositionComponentPrototype": {
				results.addAll((Collection<? extends IClassEntity>) (Collection) getCompositionComponentPrototypes());
				break;
			}
			case "componentPrototype": {
				if (getComponentPrototype() != null) {
					results.add((IClassEntity) getComponentPrototype());
				}
				break;
			}
			default:
				// Names outside the four associations, including dataPrototypeRef, raise
				// CODE_INVALID_TYPE.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// None of the four associations is marked as splittable.
		switch (name) {
			case "portPrototype":
				return false;
			case "dataPrototype":
				return false;
			case "compositionComponentPrototype":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// All four associations are flagged true; unknown names throw.
		switch (name) {
			case "portPrototype":
				return true;
			case "dataPrototype":
				return true;
			case "compositionComponentPrototype":
				return true;
			case "componentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		// None of the associations keeps an order, including the composition set.
		switch (name) {
			case "portPrototype":
				return false;
			case "dataPrototype":
				return false;
			case "compositionComponentPrototype":
				return false;
			case "componentPrototype":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		
		// Every association is unordered, so sorting is refused for known and unknown names alike.
		switch (name) {
			case "portPrototype": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "dataPrototype": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "compositionComponentPrototype": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			case "componentPrototype": 
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		
		// Checks the reference type, then delegates: single-valued names replace the current
		// target, and compositionComponentPrototype adds to the set. A null ref fails the
		// instanceof test and throws.
		switch (name) {
			case "portPrototype":
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype((IPortPrototype)ref);;
				break;
			case "dataPrototype":
				if (!(ref instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				setDataPrototype((IDataElementPrototype)ref);;
				break;
			case "compositionComponentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				addCompositionComponentPrototype((IComponentPrototype)ref);;
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				setComponentPrototype((IComponentPrototype)ref);;
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
			case "portPrototype":
				// For single-valued names only the type of ref is checked; the current target is
				// cleared even if ref is a different object.
				if (!(ref instanceof IPortPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPortPrototype.class.getSimpleName());
				}
				setPortPrototype(null);
			
				break;
			case "dataPrototype":
				if (!(ref instanceof IDataElementPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataElementPrototype.class.getSimpleName());
				}
				setDataPrototype(null);
			
				break;
			case "compositionComponentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				// Only here is the given object itself removed, and only if it is in the set.
				removeCompositionComponentPrototype((IComponentPrototype)ref);
			
				break;
			case "componentPrototype":
				if (!(ref instanceof IComponentPrototype)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());
				}
				setComponentPrototype(null);
			
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		// compositionComponentPrototype is the only multi-valued association.
		switch (name) {
			case "portPrototype":
				return true;
			case "dataPrototype":
				return true;
			case "compositionComponentPrototype":
				return false;
			case "componentPrototype":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		// Both component associations share IComponentPrototype as their element type.
		switch (name) {
			case "portPrototype": 
				return IPortPrototype.class;
			case "dataPrototype": 
				return IDataElementPrototype.class;
			case "compositionComponentPrototype": 
				return IComponentPrototype.class;
			case "componentPrototype": 
				return IComponentPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	// ============================================================
	// lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity
	// ============================================================
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The entity declares no modelled attributes; custom attributes come from the registry
		// below.
		return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		// Any name throws, since no attribute exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
		// A new empty list per call, consistent with having no attributes.
		return new LinkedList<>();
	}
	
	@Override
	public void modelAddAttribute(String name, Object value) {
		
		// Any attribute name is refused.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}	
	}
	
	@Override
	public void modelRemoveAttribute(String name, Object value) {

		// Removal refuses any name as well.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		
		// No attribute exists to classify, so any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		
		// No attribute type can be reported, so any name throws.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}	
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

		// Verification is not done for this entity; a non-null status gets a "not supported" entry
		// naming the class, and a null status leaves nothing recorded.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.DataPrototypeRef_DataPrototype"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so
		// every instance of this class sees the same set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeRef_DataPrototype");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {			
		// Same lookup narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeRef_DataPrototype", attributeName);
	}
	
}
