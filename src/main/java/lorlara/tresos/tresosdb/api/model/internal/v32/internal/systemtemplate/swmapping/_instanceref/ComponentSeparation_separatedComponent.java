/*
 * Stores one separated-component instance reference of a component separation in a relational
 * database and exposes it through the generic model API. Each instance is one row of
 * SYS_ComponentSeparation_separatedComponent. Its software composition and separated component are
 * columns of that row, its component prototypes are rows of a REF link table, and its owning
 * component separation is read through a join. The static dbClassLoad methods turn query rows into
 * instances through the shared PersistentEntityCache, so each row id maps to one object. Each
 * dbLoadX method loads one association for every cached instance at once and then sets a per-type
 * loaded flag, so later calls skip the query. Setters change the in-memory field first and then
 * mirror it with insert, update or delete statements, using "written" flags to avoid duplicate
 * writes, while dbSave and dbDelete open and commit a transaction only when none is active.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent;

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
 * The model-facing type is the interface IComponentSeparation_separatedComponent, while this
 * concrete class is the key under which the cache stores instances and per-association loaded
 * flags; every reference field below is lazily loaded and guarded by one of those flags.
 */
public class ComponentSeparation_separatedComponent
    extends AbstractARObject
    implements IPersistentEntity, IComponentSeparation_separatedComponent, IConstants, IModelElementNames
{
	
	/**
	 * ComponentSeparation_separatedComponent() 
	 *
	 * Default constructor to create a new instance. The object must be 
	 * persisted to database manually.
	 */
	public ComponentSeparation_separatedComponent() {
	    // Creates a detached instance with no TresosDB; references set on it live only in memory
	    // until dbSave inserts a row and assigns an id.
	    super();
	}
	
	/**
	 * Return class type
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
	    // The public interface is returned here, in contrast to dbGetType, which the persistence
	    // layer uses as the cache and load-flag key.
	    return IComponentSeparation_separatedComponent.class;              
	}
	
	/**
	 * Return database type
	 */
	@Override
	public Class<?> dbGetType() {
	    // Used as the key in PersistentEntityCache.getEntity and isLoaded/setLoaded, so every
	    // instance of this class shares the same loaded flags, numbered 0 to 3 for the four
	    // associations.
	    return ComponentSeparation_separatedComponent.class;
	}
	
	/**
	 * ComponentSeparation_separatedComponent(TresosDB tresosDB, long id)
	 *
	 * Constructor for internal use only. Used when loading from the database.
	 *
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            database id
	 * @deprecated Do not use this constructor to create an instance. Use ComponentSeparation_separatedComponent() instead. 
	 */
	@Deprecated
	public ComponentSeparation_separatedComponent(TresosDB tresosDB, long id) {
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    // dbLoad throws TresosDBException when the id is negative or tresosDB is null, so both
	    // fields must be assigned before this call.
	    dbLoad();
	}
	
	/**
	 * ComponentSeparation_separatedComponent(TresosDB tresosDB, long id, ResultSet result, List attributes)
	 *
	 * Constructor for internal use only. Used when loading from the database.
	 *
	 * @param tresosDB
	 *            TresosDB
	 * @param id
	 *            database id
	 * @param result
	 *            result set
	 * @param attributes
	 *            list of attributes
	 * @deprecated Do not use this constructor to create an instance. Use ComponentSeparation_separatedComponent() instead. 
	 */
	@Deprecated
	public ComponentSeparation_separatedComponent(
	    TresosDB tresosDB,
	        long id,
	        ResultSet result,
	        List<String> attributes)
	{
	    m_tresosDB = tresosDB;
	    m_dbId = id;
	    // The result set and attribute list are handed on, but the row has no single-valued
	    // columns to copy, so dbLoad only clears the custom attributes.
	    dbLoad(result, attributes);
	}
	
	/**
	 * Set TresosDB
	 * @param tresosDB
	 *            TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
	    // Assigning the same TresosDB again returns early; this happens during deletion, when
	    // nonRecursiveSetComponentSeparation passes null after the nested dbDelete has already
	    // cleared m_tresosDB.
	    if (m_tresosDB == tresosDB) {
	        return;
	    }
			
	    super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The id-select statement is cached in the accessor under a
	 * fixed key and built only on first use, and instances already in the cache are reused rather
	 * than recreated.
	 */
	public static LinkedHashSet<IComponentSeparation_separatedComponent> dbClassLoadComponentSeparation_separatedComponent(
	    TresosDB tresosDB, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    PreparedStatement selectIds = accessor.getPreparedStatement("ComponentSeparation_separatedComponent_selectIds");
	    if (selectIds == null) {
	        selectIds =
	            accessor.createPreparedStatement("ComponentSeparation_separatedComponent_selectIds",
	                accessor.createSelectIds("SYS_ComponentSeparation_separatedComponent",
	                    "ID",
	                    null,
	                    null));
	    }
	    return dbClassLoadComponentSeparation_separatedComponent(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Unlike the all-rows variant, this calls createPreparedStatement on every call instead of
	 * first trying getPreparedStatement. A failing parameter bind queues FAILED_SELECT and returns
	 * null.
	 */
	public static IComponentSeparation_separatedComponent dbClassLoadComponentSeparation_separatedComponent(
	    TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    PreparedStatement selectClassById =
	        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_selectClassById",
	            accessor.createSelectRowById("SYS_ComponentSeparation_separatedComponent",
	                "ID",
	                null,
	                null));
	    try {
	        selectClassById.setLong(1, id);
	    } catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	    LinkedHashSet<IComponentSeparation_separatedComponent> loadedClasses =
	        dbClassLoadComponentSeparation_separatedComponent(tresosDB, selectClassById, null, recurse);
	    // Selecting by id yields at most one element; an empty or null set, meaning no such row,
	    // gives null.
	    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IComponentSeparation_separatedComponent> dbClassLoadComponentSeparation_separatedComponent(
	    TresosDB tresosDB,
	        PreparedStatement statement,
	        List<String> attributes,
	        boolean recurse
	) {
	    // Passes null for referingIds, so no column count is read and no pairs are built.
	    return dbClassLoadComponentSeparation_separatedComponent(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement and turns each row into a cached instance. When referingIds is given, each
	 * row's last column is read as the id of the entity that refers to the loaded one and paired
	 * with it; the dbLoadX methods of other classes use these pairs to hand results to their
	 * owners. No exception escapes: a failed query or SQLException queues FAILED_SELECT and
	 * returns what was collected so far, possibly an empty set.
	 */
	public static LinkedHashSet<IComponentSeparation_separatedComponent> dbClassLoadComponentSeparation_separatedComponent(
	    TresosDB tresosDB,
	        PreparedStatement statement,
	        List<String> attributes,
	        boolean recurse,
	        List<Pair<Long, IComponentSeparation_separatedComponent>> referingIds
	    ) {
	    LinkedHashSet<IComponentSeparation_separatedComponent> classes = new LinkedHashSet<IComponentSeparation_separatedComponent>();
	    try {
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // Holding the accessor lock keeps another thread from using the shared prepared
	        // statement and its result set while rows are read.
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
	            // -1 marks that the column count is not needed; metadata is only read when pairs
	            // are wanted, and getLong(columns) then reads the last column.
	            int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
	            while (result.next()) {
	                IComponentSeparation_separatedComponent o = dbClassLoadCreateClassComponentSeparation_separatedComponent(tresosDB, result, attributes);
	                // A null here means reading the row failed and the error was already queued;
	                // that row is skipped and the loop goes on.
	                if (o == null) {
	                    continue;
	                }
	                // The LinkedHashSet keeps query order and ignores a second row with the same
	                // id, because the cache hands back the same instance; the pair below is still
	                // recorded for every row.
	                classes.add(o);
	                if (referingIds != null) {
	                    referingIds.add(new Pair<Long, IComponentSeparation_separatedComponent>(
	                            new Long(result.getLong(columns)),
	                            o));
	                }
	            }
	            result.close();
	        }
	        // Referenced associations are loaded after the lock block ends, each through its own
	        // synchronized load.
	        if (recurse) {
	            for (IComponentSeparation_separatedComponent o : classes) {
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
	 * Column 1 is the row id. An id already in the cache returns the existing object, so each
	 * database row has one instance per accessor; only a newly built instance is added to the
	 * cache.
	 */
	private static IComponentSeparation_separatedComponent dbClassLoadCreateClassComponentSeparation_separatedComponent(
	    TresosDB tresosDB,
	        ResultSet result,
	        List<String> attributes
	    ) throws TresosDBException {
	    try {
	        long id = result.getLong(1);
	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        IComponentSeparation_separatedComponent o =
	            (IComponentSeparation_separatedComponent) accessor.getPersistentEntityCache().getEntity(
	                ComponentSeparation_separatedComponent.class,
	                id);
	        if (o == null) {
	            // With no attribute list the id-only constructor is used; both paths end in
	            // dbLoad, which needs m_tresosDB and m_dbId set.
	            if (attributes == null) {
	                o = new ComponentSeparation_separatedComponent(tresosDB, id);
	            } else {
	                o = new ComponentSeparation_separatedComponent(tresosDB, id, result, attributes);
	            }
	            accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	        }
	        return o;
	    } catch (SQLException e) {
	        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	        return null;
	    }
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException {
	    // Passes no result set; the row has no single-valued columns, so one reset serves both
	    // load paths.
	    return dbLoad(null, null);
	}
	
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	    // Fails fast on an instance that was never saved or has been deleted.
	    if (m_dbId < 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	    }
	    if (m_tresosDB == null) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	    }
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	        // Clears the cached custom attributes under the accessor lock; nothing else is read
	        // for this row, and the method returns true whenever it does not throw.
	        m_customAttributes = null;
	    }
	    return true;
	    
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException {
	    // Each call loads one association for every cached instance and returns early once that
	    // association's loaded flag is set, so calling this on many instances queries each
	    // association only once.
	    dbLoadComponentPrototype(false);
	    dbLoadSoftwareComposition(false);
	    dbLoadSeparatedComponent(false);
	    dbLoadComponentSeparation(false);
	}
	
	@Override
	public void dbSave() throws TresosDBException {
	    // A never-saved or deleted instance is ignored; a first save needs dbSave(TresosDB) so
	    // that a database is known.
	    if (m_tresosDB == null || m_dbId < 0) {
	        return;
	    }
	    dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
	    dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	    // m_dbLoop is inherited and only read here; while it is set the save returns without doing
	    // anything.
	    if (m_dbLoop) {
	        return;
	    }
	    // An instance that already has an id in one database cannot be saved into another.
	    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
	            "Object is already saved to another TresosDB");
	    }
	    // refs must share at least one bit with DB_SAVE_BOTH; otherwise the call is refused.
	    if ((refs & DB_SAVE_BOTH) == 0) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	    }
	    // Saving an already persistent instance with an explicit database does nothing unless
	    // exactly DB_SAVE_ASSOCIATIONS is requested.
	    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
	        return;
	    }
	    // A null argument means the instance's own database; a non-null one is adopted before the
	    // parent check below.
	    if (tresosDB == null) {
	        tresosDB = m_tresosDB;
	    } else {
	        m_tresosDB = tresosDB;
	    }
	    // The parent comes from getComponentSeparation, which may trigger a load, and it must
	    // already live in the same database, so a child cannot be saved before its parent.
	    IEntity parentEntity = (IEntity) modelGetParent();
	    if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
	        throw new TresosDBException(TresosDBException.CODE_DATABASE,
	            "Parent element is not part of the database");
	    }
	    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	    // Only a transaction opened here is committed or rolled back here; an outer transaction
	    // stays under its caller's control.
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
	        if (!hasTransaction) {
	            accessor.beginTransaction();
	        }
	        // Associations-only mode rewrites the four references of an existing row; the written
	        // flags make already stored links skip their statements.
	        if (refs == DB_SAVE_ASSOCIATIONS) {
	            if (m_dbId < 0) {
	                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	            }
	            dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
	            dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
	            dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
	            dbSaveComponentSeparation(DB_SAVE_ASSOCIATIONS);
	        } else {
	            // The insert branch runs only for an instance without an id, so a persistent
	            // instance saved with refs other than DB_SAVE_ASSOCIATIONS writes nothing here.
	            if (m_dbId < 0) {
	                PreparedStatement insertSingleAttributes =
	                    accessor.getPreparedStatement("ComponentSeparation_separatedComponent_insertSingleAttributes");
	                try {
	                    if (insertSingleAttributes == null) {
	                        insertSingleAttributes =
	                            accessor.createPreparedStatement("ComponentSeparation_separatedComponent_insertSingleAttributes",
	                                accessor.createInsertRow(
	                                    "SYS_ComponentSeparation_separatedComponent",
	                                    null,
	                                    new String[] {}));
	                    }
	                    // The row has no single-valued columns, so the insert lists none. Exactly
	                    // one affected row is required; otherwise an error is queued and the
	                    // method returns before the commit, which lets the finally block roll back
	                    // a transaction opened here.
	                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
	                            + getClass().getSimpleName() + " to database"));
	                        return;
	                    }
	                    // queryId reads the id the database assigned to the insert; from here on
	                    // the instance counts as persistent, which the dbSaveX calls below rely
	                    // on.
	                    m_dbId = accessor.queryId();
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                    return;
	                }
	                // Custom attributes and the cache entry need the new id, so they follow the
	                // insert; associations come last because each dbSetX returns early for a
	                // non-persistent instance.
	                dbSaveCustomAttributes();
	                accessor.getPersistentEntityCache().addEntity(this);
	                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                    dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
	                    dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
	                    dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
	                    dbSaveComponentSeparation(DB_SAVE_ASSOCIATIONS);
	                }
	            }
	        }
	        if (!hasTransaction) {
	            accessor.commitTransaction();
	        }
	    } finally {
	        // The transaction is still open here only if the commit was skipped by an early return
	        // or an exception, so a partial insert is undone.
	        if (!hasTransaction && accessor.hasTransaction()) {
	            accessor.rollbackTransaction();
	        }
	    }
	}
	
	@Override
	public void dbDelete() throws TresosDBException {
	    // Deleting a detached instance does nothing.
	    if (!dbIsPersistent()) {
	        return;
	    }
	    // References are cleared first so their link rows and columns are removed while m_dbId is
	    // still valid. Clearing the component separation itself runs dbDelete through
	    // nonRecursiveSetComponentSeparation and dbUnsetComponentSeparation.
	    unsetAllComponentPrototype();
	    unsetAllSoftwareComposition();
	    unsetAllSeparatedComponent();
	    unsetAllComponentSeparation();
	    // Unsetting the parent may already have deleted this entity.
	    if (!dbIsPersistent()) {
	        return;
	    }
	    // Custom attributes are removed before the main row while the id is still set.
	    dbDeleteCustomAttributes();
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    boolean hasTransaction = accessor.hasTransaction();
	    try {
	        if (!hasTransaction) {
	            accessor.beginTransaction();
	        }
	        try {
	            PreparedStatement removeSingleAttributes =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_removeSingleAttributes");
	            if (removeSingleAttributes == null) {
	                removeSingleAttributes =
	                    accessor.createPreparedStatement("ComponentSeparation_separatedComponent_removeSingleAttributes",
	                        accessor.deleteRowById(
	                            "SYS_ComponentSeparation_separatedComponent",
	                            "ID"));
	            }
	            removeSingleAttributes.setLong(1, m_dbId);
	            // The affected-row count is not checked; a TresosDBException from this block is
	            // queued, and the transaction is still committed below.
	            accessor.executeUpdate(removeSingleAttributes);
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	        if (!hasTransaction) {
	            accessor.commitTransaction();
	        }
	    } catch (SQLException e) {
	        // A failed bind skips the commit, so the finally block rolls back a transaction opened
	        // here.
	        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	    } finally {
	        if (!hasTransaction && accessor.hasTransaction()) {
	            accessor.rollbackTransaction();
	        }
	    }
	    // Cache removal and the reset of database and id run even after queued errors, leaving the
	    // instance detached with id -1.
	    accessor.getPersistentEntityCache().removeEntity(this);
	    m_tresosDB = null;
	    m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
	    // The shared factory also supplies the model type used by the custom attribute lookups at
	    // the end of this class.
	    return TresosDBFactory.getInstance();
	}
	
	/**
	 * Null means not loaded yet; every accessor calls dbLoadComponentPrototype first, which
	 * replaces null with at least an empty set.
	 */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
	
	/**
	 * Stored in a column of this entity's own row and loaded through a join;
	 * m_dbIsSetSoftwareComposition tracks whether the column holds it.
	 */
	private ISoftwareComposition m_softwareComposition = null;
		
	/**
	 * Stored in its own column of this entity's row, like the software composition, and tracked by
	 * m_dbIsSetSeparatedComponent.
	 */
	private IComponentPrototype m_separatedComponent = null;
		
	/**
	 * The owning component separation; modelGetParent returns it, and clearing it deletes this
	 * instance from the database.
	 */
	private IComponentSeparation m_componentSeparation = null;
	
	/**
	 * Replaces the whole set through remove and add so every change runs the same checks and
	 * link-row writes. The current set is copied first because removeComponentPrototype changes
	 * the set that getComponentPrototypes wraps, which would break the iteration.
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes ) {
	    Set<? extends IComponentPrototype> entities = getComponentPrototypes();
	    if (entities != null) {
	        for (IComponentPrototype entity : new ArrayList<IComponentPrototype>(entities)) {
	            removeComponentPrototype(entity);
	        }
	    }
	    if (componentPrototypes != null) {
	        for (IComponentPrototype entity : componentPrototypes) {
	            addComponentPrototype(entity);
	        }
	    }
	}
	
	@SuppressWarnings("unchecked")
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
	    dbLoadComponentPrototype(false);
	    checkComponentPrototype();
	    Object result = m_componentPrototypes;
	    return (LinkedHashSet<ComponentPrototype>) result;
	}
	
	@Override
	public void addComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
	    // Duplicates are ignored. The database check runs before the set changes, but
	    // dbSetComponentPrototype runs after, so if it throws because the target is not persistent
	    // the element stays in the in-memory set.
	    Assert.assertNotNull("componentPrototype", componentPrototype);
	    dbLoadComponentPrototype(false);
	    if (m_componentPrototypes.contains(componentPrototype)) {
	        return;
	    }
	    checkAddComponentPrototype(componentPrototype);
	    m_componentPrototypes.add(componentPrototype);
	    dbSetComponentPrototype(componentPrototype);
	}
	
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
	    // Cross-database references are refused only when both sides already belong to a database;
	    // a detached side passes.
	    if (dbGetTresosDB() != null
	        && componentPrototype.dbGetTresosDB() != null
	        && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
	        throw new TresosDBException(
	            TresosDBException.CODE_INVALID_PARAMETER,
	            "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	@Override
	public void removeComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
	    Assert.assertNotNull("componentPrototype", componentPrototype);
	    dbLoadComponentPrototype(false);
	    // Removing an element not in the set does nothing; the link row is deleted only if the
	    // written-links record holds the target.
	    if (!m_componentPrototypes.contains(componentPrototype)) {
	        return;
	    }
	    m_componentPrototypes.remove(componentPrototype);
	    dbUnsetComponentPrototype(componentPrototype);    
	}
	
	protected void unsetAllComponentPrototype() throws TresosDBException {
	    // Detaches the set before deleting so a later accessor reloads it, and passes the possibly
	    // null old set so that only its members leave the written-links record.
	    Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
	    m_componentPrototypes = null;
	    dbUnsetComponentPrototype(componentPrototypes);    
	}
	
	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
	    dbLoadComponentPrototype(false);
	    checkComponentPrototype();
	    // The read-only view wraps the live set, so later adds and removes show through it.
	    return Collections.unmodifiableSet(m_componentPrototypes);
	}
	
	/**
	 * Prunes references to targets that are no longer persistent, for example ones deleted
	 * elsewhere, from memory and from the database. Example: with {A, B} where B was deleted, B is
	 * collected, removed from the set, and dbUnsetComponentPrototypes_Dangling runs. A detached
	 * instance has no link rows and is skipped.
	 */
	private void checkComponentPrototype() throws TresosDBException {
	    if (!dbIsPersistent()) {
	        return;
	    }
	    // Collected separately because removing elements inside the for-each over the same set
	    // would break iteration.
	    Set<IComponentPrototype> dangling = null;
	    for (IComponentPrototype componentPrototype : m_componentPrototypes) {
	        if (!componentPrototype.dbIsPersistent()) {
	            if (dangling == null) {
	                dangling = new HashSet<IComponentPrototype>();
	            }
	            dangling.add(componentPrototype);
	        }
	    }
	    if (dangling != null) {
	        m_componentPrototypes.removeAll(dangling);
	        dbUnsetComponentPrototypes_Dangling(dangling);
	    }
	}
	
	@Override
	public boolean isComponentPrototypeOptional() {
	    // The list reference may be empty; the two single references and the parent report false.
	    return true;
	}
		
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
	    dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * Records which targets have a link row in the database: dbSet skips targets already in it,
	 * dbUnset deletes only for targets in it, and dbLoadComponentPrototype fills it for loaded
	 * links.
	 */
	private HashSet<IComponentPrototype> m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref)
	    throws TresosDBException {
	    // A detached instance keeps the reference only in memory; dbSave writes it later.
	    if (!dbIsPersistent()) {
	        return;
	    }
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	        // A persistent instance may only link to a persistent target, because the link row
	        // needs the target's id.
	        if (!componentPrototype.dbIsPersistent()) {
	            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "ComponentSeparation_separatedComponent",
	                "componentPrototype",
	                getNearestIdentifiableAsPath(),
	                "IComponentPrototype"));
	        }
	        if (m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
	            return;
	        }
	        long otherId = componentPrototype.dbGetId();
	        PreparedStatement query =
	            accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbSetComponentPrototype");
	        try {
	            if (query == null) {
	                query =
	                    accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbSetComponentPrototype",
	                        accessor.createInsertRow(
	                            "REF_ComponentSeparation_separatedComponent_componentPrototype",
	                            null,
	                            new String[] {
	                                "ID",
	                                "ComponentSeparation_separatedComponent_ComponentPrototype_ID"
	                            }));
	            }
	            // Parameter 1 is this row's ID and parameter 2 the target's id, matching the
	            // column order given to createInsertRow.
	            query.setLong(1, m_dbId);
	            query.setLong(2, otherId);
	            dbExecuteUpdate(query);
	            // Recorded only after the insert succeeded; on failure the error is queued and the
	            // target stays unrecorded, so a later save tries again.
	            m_dbIsSetComponentPrototypes.add(componentPrototype);
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	    }
	}
	
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
	    // Needs both sides persistent and a recorded row; otherwise only the record is dropped
	    // below.
	    if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetComponentPrototype");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetComponentPrototype",
	                            accessor.deleteRowById2(
	                                "REF_ComponentSeparation_separatedComponent_componentPrototype",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_ComponentPrototype_ID"));
	                }
	                query.setLong(1, m_dbId);
	                query.setLong(2, componentPrototype.dbGetId());
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    // Runs on every path, so the record follows the in-memory set even when no statement ran
	    // or it failed.
	    m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
	
	/**
	 * The statement is bound only to this entity's id; which link rows it deletes is decided by
	 * the exclusion select the accessor builds against SWC_ComponentPrototype, while the passed
	 * set only clears the written-links record.
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetComponentPrototypes_Dangling");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetComponentPrototypes_Dangling",
	                            accessor.deleteRowByExclusionSelect(
	                                "REF_ComponentSeparation_separatedComponent_componentPrototype",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_ComponentPrototype_ID",
	                                "SWC_ComponentPrototype",
	                                "ID"));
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
	    m_dbIsSetComponentPrototypes.removeAll(dangling);
	}
	
	/**
	 * Deletes every link row of this entity by its ID in one statement, then drops the given
	 * targets from the record; a null set leaves the record untouched.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetAllComponentPrototype");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbUnSetAllComponentPrototype",
	                            accessor.deleteRowById(
	                                "REF_ComponentSeparation_separatedComponent_componentPrototype",
	                                "ID"));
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
	    if (componentPrototypes != null) {
	        for (IComponentPrototype componentPrototype : componentPrototypes) {
	            m_dbIsSetComponentPrototypes.remove(componentPrototype);
	        }
	    }
	}
	
	/**
	 * Loads the list for all instances of this type at once, under loaded flag 0. Once the flag is
	 * set, a non-recursive call only makes sure this instance's set is non-null; a recursive call
	 * resets this instance's set and queries again.
	 */
	protected void dbLoadComponentPrototype(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (cache.isLoaded(dbGetType(), 0)) {
	                if (!recurse) {
	                    if (m_componentPrototypes == null) {
	                        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
	                    }
	                    return;
	                }
	                m_componentPrototypes = null;
	            }
	            // The same column list builds the join and is handed to the loader, so both agree
	            // on which target columns are read.
	            List<String> dbLoadAttributesComponentPrototype = Arrays.asList(
	                new String[] {
	                    "shortName",
	                    "category",
	                    "uuid"
	                });
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbLoadComponentPrototype");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbLoadComponentPrototype",
	                            accessor.createSelectIdsFromJoin(
	                                "SWC_ComponentPrototype",
	                                "ID",
	                                null,
	                                "REF_ComponentSeparation_separatedComponent_componentPrototype",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_ComponentPrototype_ID",
	                                dbLoadAttributesComponentPrototype
	                                    .toArray(new String[dbLoadAttributesComponentPrototype.size()])));
	                }
	                // Each pair holds the id of the referring instance and one loaded target.
	                // Example: pairs (7, P1), (7, P2), (9, P1) give instance 7 the set {P1, P2}
	                // and instance 9 the set {P1}.
	                List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
	                ComponentPrototype.dbClassLoadComponentPrototype(
	                    m_tresosDB,
	                    query,
	                    dbLoadAttributesComponentPrototype,
	                    recurse,
	                    referencedIds);
	                boolean isDbClassLoadComponentSeparation_separatedComponent = false;
	                for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
	                    long id = referencedId.getFirst();
	                    IComponentSeparation_separatedComponent other = (IComponentSeparation_separatedComponent)
	                        cache.getEntity(dbGetType(), id);
	                    // If an owner id is missing from the cache, all rows of this type are
	                    // loaded once, which fills the cache, and the lookup is repeated; the flag
	                    // keeps that full load to one per call.
	                    if (other == null && !isDbClassLoadComponentSeparation_separatedComponent) {
	                        dbClassLoadComponentSeparation_separatedComponent(m_tresosDB, false);
	                        isDbClassLoadComponentSeparation_separatedComponent = true;
	                        other = (IComponentSeparation_separatedComponent)
	                            cache.getEntity(dbGetType(), id);
	                    }
	                    if (other != null) {
	                        // Other instances' sets are created here when needed, so each owner
	                        // receives its links even if it never asked; its written-links record
	                        // is filled too, so a later save does not insert them again.
	                        if (((ComponentSeparation_separatedComponent) other).m_componentPrototypes == null) {
	                            ((ComponentSeparation_separatedComponent) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
	                        }
	                        ((ComponentSeparation_separatedComponent) other).m_componentPrototypes.add(referencedId
	                                .getLast());
	                        ((ComponentSeparation_separatedComponent) other).m_dbIsSetComponentPrototypes.add(referencedId
	                                .getLast());
	                    }
	                }
	                // Set after distribution, even when no pairs came back, so later calls on any
	                // instance skip the query.
	                cache.setLoaded(dbGetType(), 0);
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    // A persistent instance with no links, or a detached one, still ends with an empty set,
	    // which the callers above dereference.
	    if (m_componentPrototypes == null) {
	        m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
	    }
	}
	
	/**
	 * Writes a link row for every target not yet recorded; a list that was never loaded becomes an
	 * empty set instead.
	 */
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	        if (m_componentPrototypes != null) {
	            for (IComponentPrototype o : m_componentPrototypes) {
	                dbSetComponentPrototype(o, ref);
	            }
	        } else {
	            m_componentPrototypes = new LinkedHashSet<IComponentPrototype>();
	        }
	    }
	}
	
	/**
	 * Behaves exactly like the public setter, including its database writes.
	 */
	protected void setSoftwareComposition_(ISoftwareComposition softwareComposition) {
	    setSoftwareComposition(softwareComposition);
	}
	
	protected SoftwareComposition getSoftwareComposition_() {
	    dbLoadSoftwareComposition(false);
	    checkSoftwareComposition();
	    return (SoftwareComposition) m_softwareComposition;
	}
	
	@Override
	public void setSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
	    // Loading first makes the comparison use the stored value, so setting the current value
	    // again writes nothing.
	    dbLoadSoftwareComposition(false);
	    if (m_softwareComposition == softwareComposition) {
	        return;
	    }
	    checkSetSoftwareComposition(softwareComposition);
	    // The old column value is cleared before the field changes; this also resets
	    // m_dbIsSetSoftwareComposition, without which dbSetSoftwareComposition would return early
	    // and not write the new id.
	    if (m_softwareComposition != null) {
	        dbUnsetSoftwareComposition(m_softwareComposition);
	    }
	    m_softwareComposition = softwareComposition;
	    if (m_softwareComposition != null) {
	        dbSetSoftwareComposition(m_softwareComposition);
	    }
	}
	
	private void checkSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
	    if (softwareComposition == null) {
	        return;
	    }
	    if (dbGetTresosDB() != null
	        && softwareComposition.dbGetTresosDB() != null
	        && dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
	        throw new TresosDBException(
	            TresosDBException.CODE_INVALID_PARAMETER,
	            "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	protected void unsetAllSoftwareComposition() throws TresosDBException {
	    // Clearing writes NULL into the column of a persistent instance.
	    setSoftwareComposition(null);    
	}
	
	@Override
	public ISoftwareComposition getSoftwareComposition() throws TresosDBException {
	    dbLoadSoftwareComposition(false);
	    checkSoftwareComposition();
	    return m_softwareComposition;
	}
	
	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException {
	    dbLoadSoftwareComposition(false);
	    checkSoftwareComposition();
	    // Valid means present after the dangling check; isSoftwareCompositionOptional reports the
	    // reference as mandatory.
	    return m_softwareComposition != null;
	}
	
	@Override
	public boolean isSoftwareCompositionOptional() {
	    return false;
	}
	
	private void checkSoftwareComposition() throws TresosDBException {
	    // A target that lost persistence is cleared through the setter, which also nulls the
	    // column.
	    if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
	        setSoftwareComposition(null);
	    }
	}
	
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition) throws TresosDBException {
	    dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column is known to hold the current target's id; set by writes and loads,
	 * cleared by unset.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	
	private void dbSetSoftwareComposition(ISoftwareComposition softwareComposition, int ref)
	    throws TresosDBException {
	    if (!dbIsPersistent()) {
	        return;
	    }
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	        if (!softwareComposition.dbIsPersistent()) {
	            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "ComponentSeparation_separatedComponent",
	                "softwareComposition",
	                getNearestIdentifiableAsPath(),
	                "ISoftwareComposition"));
	        }
	        // Already written, which is what keeps dbSave from rewriting the column.
	        if (m_dbIsSetSoftwareComposition) {
	            return;
	        }
	        long otherId = softwareComposition.dbGetId();
	        PreparedStatement query =
	            accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbSetSoftwareComposition");
	        try {
	            if (query == null) {
	                query =
	                    accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbSetSoftwareComposition",
	                        accessor.createUpdateRow(
	                            "SYS_ComponentSeparation_separatedComponent",
	                            "ID",
	                            null,
	                            new String[] {
	                                "ComponentSeparation_separatedComponent_SoftwareComposition_ID"
	                            }));
	            }
	            // For the update the new value is bound first and the row id second, matching how
	            // createUpdateRow was given the column and the key.
	            query.setLong(1, otherId);
	            query.setLong(2, m_dbId);
	            dbExecuteUpdate(query);
	            m_dbIsSetSoftwareComposition = true;
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	    }
	}
	
	private void dbUnsetSoftwareComposition(ISoftwareComposition softwareComposition) {
	    // Only a column known to hold a value is nulled; the flag is cleared in every case.
	    if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbSetSoftwareComposition");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbSetSoftwareComposition",
	                            accessor.createUpdateRow(
	                                "SYS_ComponentSeparation_separatedComponent",
	                                "ID",
	                                null,
	                                new String[] {
	                                    "ComponentSeparation_separatedComponent_SoftwareComposition_ID"
	                                }));
	                }
	                // Parameter 1 is bound to SQL NULL with the given JDBC type code; parameter 2
	                // selects this row.
	                query.setNull(1, 4);
	                query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    m_dbIsSetSoftwareComposition = false;
	}
	
	/**
	 * Same class-wide pattern as dbLoadComponentPrototype under loaded flag 1, except that a
	 * loaded flag returns at once. The join reads every composition referenced from a row of this
	 * table.
	 */
	protected void dbLoadSoftwareComposition(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
	                return;
	            }
	            List<String> dbLoadAttributesSoftwareComposition = Arrays.asList(
	                new String[] {
	                    "shortName",
	                    "category",
	                    "uuid"
	                });
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbLoadSoftwareComposition");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbLoadSoftwareComposition",
	                            accessor.createSelectIdsFromJoin(
	                                "SYS_SoftwareComposition",
	                                "ID",
	                                null,
	                                "SYS_ComponentSeparation_separatedComponent",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_SoftwareComposition_ID",
	                                dbLoadAttributesSoftwareComposition
	                                    .toArray(new String[dbLoadAttributesSoftwareComposition.size()])));
	                }
	                List<Pair<Long, ISoftwareComposition>> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition>>();
	                SoftwareComposition.dbClassLoadSoftwareComposition(
	                    m_tresosDB,
	                    query,
	                    dbLoadAttributesSoftwareComposition,
	                    recurse,
	                    referencedIds);
	                // Only this instance's field is reset before distribution; an instance whose
	                // row has no composition gets no pair and keeps whatever its field held.
	                m_softwareComposition = null;
	                boolean isDbClassLoadComponentSeparation_separatedComponent = false;
	                for (Pair<Long, ISoftwareComposition> referencedId : referencedIds) {
	                    long id = referencedId.getFirst();
	                    IComponentSeparation_separatedComponent other = (IComponentSeparation_separatedComponent)
	                        cache.getEntity(dbGetType(), id);
	                    if (other == null && !isDbClassLoadComponentSeparation_separatedComponent) {
	                        dbClassLoadComponentSeparation_separatedComponent(m_tresosDB, false);
	                        isDbClassLoadComponentSeparation_separatedComponent = true;
	                        other = (IComponentSeparation_separatedComponent)
	                            cache.getEntity(dbGetType(), id);
	                    }
	                    // instanceof also filters out a lookup that stayed null after the full
	                    // load.
	                    if (other instanceof ComponentSeparation_separatedComponent) {
	                        ((ComponentSeparation_separatedComponent) other).m_softwareComposition = referencedId
	                                .getLast();
	                        ((ComponentSeparation_separatedComponent) other).m_dbIsSetSoftwareComposition = true;
	                    }
	                }
	                cache.setLoaded(dbGetType(), 1);
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            }
	        }
	    }
	}
	
	/**
	 * Rewrites the column only when it is not already marked written.
	 */
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
	    if (dbIsPersistent() && m_softwareComposition != null) {
	        dbSetSoftwareComposition(m_softwareComposition, ref);
	    }
	}
	
	/**
	 * Behaves exactly like the public setter, including its database writes.
	 */
	protected void setSeparatedComponent_(IComponentPrototype separatedComponent) {
	    setSeparatedComponent(separatedComponent);
	}
	
	protected ComponentPrototype getSeparatedComponent_() {
	    dbLoadSeparatedComponent(false);
	    checkSeparatedComponent();
	    return (ComponentPrototype) m_separatedComponent;
	}
	
	@Override
	public void setSeparatedComponent(IComponentPrototype separatedComponent) throws TresosDBException {
	    // Same order as setSoftwareComposition: load, compare, check, null the old column, then
	    // write the new id.
	    dbLoadSeparatedComponent(false);
	    if (m_separatedComponent == separatedComponent) {
	        return;
	    }
	    checkSetSeparatedComponent(separatedComponent);
	    if (m_separatedComponent != null) {
	        // Nulling first clears m_dbIsSetSeparatedComponent, without which
	        // dbSetSeparatedComponent would skip the new id.
	        dbUnsetSeparatedComponent(m_separatedComponent);
	    }
	    m_separatedComponent = separatedComponent;
	    if (m_separatedComponent != null) {
	        dbSetSeparatedComponent(m_separatedComponent);
	    }
	}
	
	private void checkSetSeparatedComponent(IComponentPrototype separatedComponent) throws TresosDBException {
	    if (separatedComponent == null) {
	        return;
	    }
	    if (dbGetTresosDB() != null
	        && separatedComponent.dbGetTresosDB() != null
	        && dbGetTresosDB() != separatedComponent.dbGetTresosDB()) {
	        throw new TresosDBException(
	            TresosDBException.CODE_INVALID_PARAMETER,
	            "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	protected void unsetAllSeparatedComponent() throws TresosDBException {
	    // Clearing writes NULL into the separated component column of a persistent instance.
	    setSeparatedComponent(null);    
	}
	
	@Override
	public IComponentPrototype getSeparatedComponent() throws TresosDBException {
	    dbLoadSeparatedComponent(false);
	    checkSeparatedComponent();
	    return m_separatedComponent;
	}
	
	@Override
	public boolean isSeparatedComponentValid() throws TresosDBException {
	    dbLoadSeparatedComponent(false);
	    checkSeparatedComponent();
	    // Valid means present after the dangling check; isSeparatedComponentOptional reports the
	    // reference as mandatory.
	    return m_separatedComponent != null;
	}
	
	@Override
	public boolean isSeparatedComponentOptional() {
	    return false;
	}
	
	private void checkSeparatedComponent() throws TresosDBException {
	    // A separated component that lost persistence is cleared through the setter, which also
	    // nulls the column.
	    if (dbIsPersistent() && m_separatedComponent != null && !m_separatedComponent.dbIsPersistent()) {
	        setSeparatedComponent(null);
	    }
	}
	
	private void dbSetSeparatedComponent(IComponentPrototype separatedComponent) throws TresosDBException {
	    dbSetSeparatedComponent(separatedComponent, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the separated component column holds the current target's id; set by writes and
	 * loads, cleared by unset.
	 */
	private boolean m_dbIsSetSeparatedComponent = false;
	
	private void dbSetSeparatedComponent(IComponentPrototype separatedComponent, int ref)
	    throws TresosDBException {
	    if (!dbIsPersistent()) {
	        return;
	    }
	    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    synchronized (accessor) {
	        // A persistent instance may only point at a persistent target, because the column
	        // needs the target's id.
	        if (!separatedComponent.dbIsPersistent()) {
	            throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
	                "ComponentSeparation_separatedComponent",
	                "separatedComponent",
	                getNearestIdentifiableAsPath(),
	                "IComponentPrototype"));
	        }
	        if (m_dbIsSetSeparatedComponent) {
	            return;
	        }
	        long otherId = separatedComponent.dbGetId();
	        PreparedStatement query =
	            accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbSetSeparatedComponent");
	        try {
	            if (query == null) {
	                query =
	                    accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbSetSeparatedComponent",
	                        accessor.createUpdateRow(
	                            "SYS_ComponentSeparation_separatedComponent",
	                            "ID",
	                            null,
	                            new String[] {
	                                "ComponentSeparation_separatedComponent_SeparatedComponent_ID"
	                            }));
	            }
	            // New value first, row id second, as for the software composition update.
	            query.setLong(1, otherId);
	            query.setLong(2, m_dbId);
	            dbExecuteUpdate(query);
	            m_dbIsSetSeparatedComponent = true;
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        } catch (TresosDBException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
	    }
	}
	
	private void dbUnsetSeparatedComponent(IComponentPrototype separatedComponent) {
	    // Only a column known to hold a value is nulled; the flag is cleared in every case.
	    if (dbIsPersistent() && m_dbIsSetSeparatedComponent) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbSetSeparatedComponent");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbSetSeparatedComponent",
	                            accessor.createUpdateRow(
	                                "SYS_ComponentSeparation_separatedComponent",
	                                "ID",
	                                null,
	                                new String[] {
	                                    "ComponentSeparation_separatedComponent_SeparatedComponent_ID"
	                                }));
	                }
	                query.setNull(1, 4);
	                query.setLong(2, m_dbId);
	                dbExecuteUpdate(query);
	            } catch (SQLException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    m_dbIsSetSeparatedComponent = false;
	}
	
	/**
	 * Loaded flag 2; joins SWC_ComponentPrototype through the separated component column and hands
	 * each target to its owner as in the other loads.
	 */
	protected void dbLoadSeparatedComponent(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (!recurse && cache.isLoaded(dbGetType(), 2)) {
	                return;
	            }
	            List<String> dbLoadAttributesSeparatedComponent = Arrays.asList(
	                new String[] {
	                    "shortName",
	                    "category",
	                    "uuid"
	                });
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbLoadSeparatedComponent");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbLoadSeparatedComponent",
	                            accessor.createSelectIdsFromJoin(
	                                "SWC_ComponentPrototype",
	                                "ID",
	                                null,
	                                "SYS_ComponentSeparation_separatedComponent",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_SeparatedComponent_ID",
	                                dbLoadAttributesSeparatedComponent
	                                    .toArray(new String[dbLoadAttributesSeparatedComponent.size()])));
	                }
	                List<Pair<Long, IComponentPrototype>> referencedIds = new ArrayList<Pair<Long, IComponentPrototype>>();
	                ComponentPrototype.dbClassLoadComponentPrototype(
	                    m_tresosDB,
	                    query,
	                    dbLoadAttributesSeparatedComponent,
	                    recurse,
	                    referencedIds);
	                // Only this instance's field is reset; owners found in the pairs then get
	                // their target and a set written flag.
	                m_separatedComponent = null;
	                boolean isDbClassLoadComponentSeparation_separatedComponent = false;
	                for (Pair<Long, IComponentPrototype> referencedId : referencedIds) {
	                    long id = referencedId.getFirst();
	                    IComponentSeparation_separatedComponent other = (IComponentSeparation_separatedComponent)
	                        cache.getEntity(dbGetType(), id);
	                    if (other == null && !isDbClassLoadComponentSeparation_separatedComponent) {
	                        dbClassLoadComponentSeparation_separatedComponent(m_tresosDB, false);
	                        isDbClassLoadComponentSeparation_separatedComponent = true;
	                        other = (IComponentSeparation_separatedComponent)
	                            cache.getEntity(dbGetType(), id);
	                    }
	                    if (other instanceof ComponentSeparation_separatedComponent) {
	                        ((ComponentSeparation_separatedComponent) other).m_separatedComponent = referencedId
	                                .getLast();
	                        ((ComponentSeparation_separatedComponent) other).m_dbIsSetSeparatedComponent = true;
	                    }
	                }
	                cache.setLoaded(dbGetType(), 2);
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            }
	        }
	    }
	}
	
	/**
	 * Rewrites the column only when it is not already marked written.
	 */
	protected void dbSaveSeparatedComponent(int ref) throws TresosDBException {
	    if (dbIsPersistent() && m_separatedComponent != null) {
	        dbSetSeparatedComponent(m_separatedComponent, ref);
	    }
	}
	
	protected void setComponentSeparation_(IComponentSeparation componentSeparation) {
	    setComponentSeparation(componentSeparation);
	}
	
	protected ComponentSeparation getComponentSeparation_() {
	    dbLoadComponentSeparation(false);
	    // Unlike the other getters, no persistence check is made on the returned parent.
	    return (ComponentSeparation) m_componentSeparation;
	}
	
	@Override
	public void setComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
	    // Validates and then delegates; nonRecursiveSetComponentSeparation is public and can be
	    // called without these checks.
	    dbLoadComponentSeparation(false);
	    if (m_componentSeparation == componentSeparation) {
	        return;
	    }
	    checkSetComponentSeparation(componentSeparation);
	    nonRecursiveSetComponentSeparation(componentSeparation);    
	}
			
	/**
	 * Re-parents in memory on both sides and in the database. The old and new parents are updated
	 * through their non-recursive methods, so the two sides do not call back into each other.
	 */
	public void nonRecursiveSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
	    dbLoadComponentSeparation(false);
	    if (m_componentSeparation == componentSeparation) {
	        return;
	    }
	    IComponentSeparation old = m_componentSeparation;
	    if (old instanceof ComponentSeparation) {
	        ((ComponentSeparation) old).nonRecursiveRemoveSeparatedComponent(this);
	    }
	    // Clearing the parent deletes this instance from the database and then detaches it from
	    // its TresosDB; the field is nulled first so the nested dbDelete finds no parent and does
	    // not come back here.
	    if (componentSeparation == null) {
	        m_componentSeparation = null;
	        dbUnsetComponentSeparation(old);
	        dbSetTresosDB(null);
	    }
	    m_componentSeparation = componentSeparation;
	    if (m_componentSeparation != null) {
	        if (m_componentSeparation instanceof ComponentSeparation) {
	            ((ComponentSeparation) m_componentSeparation).nonRecursiveAddSeparatedComponent(this);
	        }
	        // The child takes its parent's database, so attaching to a persistent parent makes
	        // this instance belong to that database before the reference is handled.
	        dbSetTresosDB(m_componentSeparation.dbGetTresosDB());
	        dbSetComponentSeparation(m_componentSeparation);
	    }
	}
	
	private void checkSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
	    if (componentSeparation == null) {
	        return;
	    }
	    // An instance in a database without a parent counts as a root and cannot be given one; a
	    // detached instance, or one that already has a parent, may.
	    if (dbGetTresosDB() != null && !modelHasParent()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
	            "Cannot set parent of root entity");
	    }
	    if (dbGetTresosDB() != null
	        && componentSeparation.dbGetTresosDB() != null
	        && dbGetTresosDB() != componentSeparation.dbGetTresosDB()) {
	        throw new TresosDBException(
	            TresosDBException.CODE_INVALID_PARAMETER,
	            "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	protected void unsetAllComponentSeparation() throws TresosDBException {
	    // Used by dbDelete; when a parent is present this call itself deletes the instance.
	    setComponentSeparation(null);    
	}
	
	@Override
	public IComponentSeparation getComponentSeparation() throws TresosDBException {
	    dbLoadComponentSeparation(false);
	    return m_componentSeparation;
	}
	
	@Override
	public boolean isComponentSeparationValid() throws TresosDBException {
	    // Triggers a load through getComponentSeparation.
	    return getComponentSeparation() != null;
	}
	
	@Override
	public boolean isComponentSeparationOptional() {
	    return false;
	}
	
	private void dbSetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
	    dbSetComponentSeparation(componentSeparation, DB_SAVE_BOTH);
	}
	
	private void dbSetComponentSeparation(IComponentSeparation componentSeparation, int ref)
	    throws TresosDBException {
	}
	
	private void dbUnsetComponentSeparation(IComponentSeparation componentSeparation) throws TresosDBException {
	    // Removing the parent reference deletes the whole instance; the argument is not used.
	    dbDelete();
	}
	
	/**
	 * Loaded flag 3; the join passes MappingConstraint_Type as its third argument where the other
	 * loads pass null, and reads no extra attributes. There is no written flag to set for the
	 * owners here.
	 */
	protected void dbLoadComponentSeparation(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (!recurse && cache.isLoaded(dbGetType(), 3)) {
	                return;
	            }
	            List<String> dbLoadAttributesComponentSeparation = Arrays.asList(new String[] {});
	            PreparedStatement query =
	                accessor.getPreparedStatement("ComponentSeparation_separatedComponent_dbLoadComponentSeparation");
	            try {
	                if (query == null) {
	                    query =
	                        accessor.createPreparedStatement("ComponentSeparation_separatedComponent_dbLoadComponentSeparation",
	                            accessor.createSelectIdsFromJoin(
	                                "SYS_MappingConstraint",
	                                "ID",
	                                "MappingConstraint_Type",
	                                "SYS_ComponentSeparation_separatedComponent",
	                                "ID",
	                                "ComponentSeparation_separatedComponent_ComponentSeparation_ID",
	                                dbLoadAttributesComponentSeparation
	                                    .toArray(new String[dbLoadAttributesComponentSeparation.size()])));
	                }
	                List<Pair<Long, IComponentSeparation>> referencedIds = new ArrayList<Pair<Long, IComponentSeparation>>();
	                ComponentSeparation.dbClassLoadComponentSeparation(
	                    m_tresosDB,
	                    query,
	                    dbLoadAttributesComponentSeparation,
	                    recurse,
	                    referencedIds);
	                m_componentSeparation = null;
	                boolean isDbClassLoadComponentSeparation_separatedComponent = false;
	                for (Pair<Long, IComponentSeparation> referencedId : referencedIds) {
	                    long id = referencedId.getFirst();
	                    IComponentSeparation_separatedComponent other = (IComponentSeparation_separatedComponent)
	                        cache.getEntity(dbGetType(), id);
	                    if (other == null && !isDbClassLoadComponentSeparation_separatedComponent) {
	                        dbClassLoadComponentSeparation_separatedComponent(m_tresosDB, false);
	                        isDbClassLoadComponentSeparation_separatedComponent = true;
	                        other = (IComponentSeparation_separatedComponent)
	                            cache.getEntity(dbGetType(), id);
	                    }
	                    if (other instanceof ComponentSeparation_separatedComponent) {
	                        ((ComponentSeparation_separatedComponent) other).m_componentSeparation = referencedId
	                                .getLast();
	                    }
	                }
	                cache.setLoaded(dbGetType(), 3);
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	}
	
	protected void dbSaveComponentSeparation(int ref) throws TresosDBException {
	    if (dbIsPersistent() && m_componentSeparation != null) {
	        dbSetComponentSeparation(m_componentSeparation, ref);
	    }
	}
		
	/**
	 * Lists five types as possible parents in the model, while modelGetParent only ever returns
	 * the component separation.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
	    return Arrays.asList(
	        new Class[] {
	            IARPackage.class,
	            IAUTOSAR.class,
	            IComponentSeparation.class,
	            ISystem.class,
	            ISystemMapping.class
	        });
	}
	
	@Override
	public IClassEntity modelGetParent() {
	    // The parent is looked up, and loaded if needed, on every call.
	    IClassEntity parent = (IClassEntity) getComponentSeparation();
	    if (parent != null) {
	        return parent;
	    }
	    return null;
	}
	
	public boolean modelHasParent() {
	    // Also used by checkSetComponentSeparation, so that check can trigger a load.
	    return modelGetParent() != null;
	}
	
	@Override
	public IClassEntity newInstance() {
	    // Returns a new detached instance, not a copy of this instance's references.
	    return new ComponentSeparation_separatedComponent();
	}
	
	@Override
	public String modelGetName(IClassEntity entity) {
	    // No name is provided for elements of this type, whatever entity is passed.
	    return null;
	}
	
	public boolean modelAcceptsChilds() {
	    return false;
	}
	
	@Override
	public List<String> modelGetChildNames() {
	    // This type has no containment children; the child methods below return empty lists or,
	    // for any name, throw.
	    return Collections.emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
	    return new LinkedList<IClassEntity>();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    return results;
	}
	
	@Override
	public void modelAddChild(String name, IClassEntity child) {
	    // Only a default branch exists, so every name is refused; a null name makes the switch
	    // throw NullPointerException instead.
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
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	    
	}
	
	/**
	 * Built lazily on first use by modelGetReferenceNames and then shared by every instance.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class<?> modelGetChildType(String name) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
	}
	
	@Override
	public List<String> modelGetReferenceNames() {
	    // The three names are the non-parent references; componentSeparation is reached through
	    // modelGetParent instead.
	    if (s_modelReferenceNames == null) {
	        List<String> modelReferenceNames =
	            Arrays.asList(
	                new String[] {
	                    "componentPrototype",
	                    "softwareComposition",
	                    "separatedComponent"
	                });
	        s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
	    }
	    return s_modelReferenceNames;
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    // Result order: component prototypes in set order, then the composition and the separated
	    // component when present; the getters run the dangling checks, which may clear values as a
	    // side effect.
	    results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
	    if (getSoftwareComposition() != null) {
	        results.add((IClassEntity) getSoftwareComposition());
	    }
	    if (getSeparatedComponent() != null) {
	        results.add((IClassEntity) getSeparatedComponent());
	    }
	    return results;
	}
	
	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name) {
	    List<IClassEntity> results = new LinkedList<IClassEntity>();
	    
	    // Each name returns the same values as the matching part of modelGetReferences; an unknown
	    // name throws.
	    switch (name) {
	        case "componentPrototype":
	            results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
	            break;
	        case "softwareComposition":
	            if (getSoftwareComposition() != null) {
	                results.add((IClassEntity) getSoftwareComposition());
	            }
	            break;
	        case "separatedComponent":
	            if (getSeparatedComponent() != null) {
	                results.add((IClassEntity) getSeparatedComponent());
	            }
	            break;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	    return results;
	}
	
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
	    // None of the three references can be split; unknown names throw.
	    switch (name) {
	        
	        case "componentPrototype":
	            return false;
	        
	        case "softwareComposition":
	            return false;
	        
	        case "separatedComponent":
	            return false;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	    
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
	    // All three references report true; unknown names throw.
	    switch (name) {
	        case "componentPrototype":
	            return true;
	        
	        case "softwareComposition":
	            return true;
	        
	        case "separatedComponent":
	            return true;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
	    // None of the references is ordered, matching modelSortOrderedReferences, which refuses
	    // every name.
	    switch (name) {
	        
	        case "componentPrototype":
	            return false;
	        
	        case "softwareComposition":
	            return false;
	        
	        case "separatedComponent":
	            return false;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	@SuppressWarnings("unused")
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
	    switch (name) {
	        
	        case "componentPrototype":
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
	                + " is not ordered");
	        
	        case "softwareComposition":
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
	                + " is not ordered");
	        
	        case "separatedComponent":
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name
	                + " is not ordered");
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	    }
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
	    // Dispatches to the typed API after an instanceof check; a wrong type or a null ref is
	    // refused with CODE_INVALID_TYPE, and for the single references adding replaces the
	    // current value.
	    switch (name) {
	        
	        case "componentPrototype":
	            if (!(ref instanceof IComponentPrototype)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + IComponentPrototype.class.getSimpleName());
	            }
	            addComponentPrototype((IComponentPrototype) ref);
	            break;
	        
	        case "softwareComposition":
	            if (!(ref instanceof ISoftwareComposition)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + ISoftwareComposition.class.getSimpleName());
	            }
	            setSoftwareComposition((ISoftwareComposition) ref);
	            break;
	        
	        case "separatedComponent":
	            if (!(ref instanceof IComponentPrototype)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + IComponentPrototype.class.getSimpleName());
	            }
	            setSeparatedComponent((IComponentPrototype) ref);
	            break;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
	    // For the two single references the argument is only type-checked; the current value is
	    // cleared whichever instance of the right type is passed.
	    switch (name) {
	        
	        case "componentPrototype":
	            if (!(ref instanceof IComponentPrototype)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + IComponentPrototype.class.getSimpleName());
	            }
	            removeComponentPrototype((IComponentPrototype) ref);
	            break;
	        
	        case "softwareComposition":
	            if (!(ref instanceof ISoftwareComposition)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + ISoftwareComposition.class.getSimpleName());
	            }
	            setSoftwareComposition(null);
	            break;
	        
	        case "separatedComponent":
	            if (!(ref instanceof IComponentPrototype)) {
	                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "
	                    + IComponentPrototype.class.getSimpleName());
	            }
	            setSeparatedComponent(null);
	            break;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
	    // Only componentPrototype holds several values; the other two hold at most one.
	    switch (name) {
	        
	        case "componentPrototype":
	            return false;
	        
	        case "softwareComposition":
	            return true;
	        
	        case "separatedComponent":
	            return true;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	    
	}
	
	public Class<?> modelGetReferenceType(String name) {
	    // separatedComponent has the same target type as componentPrototype, but lives in a column
	    // instead of a link table.
	    switch (name) {
	        
	        case "componentPrototype":
	            return IComponentPrototype.class;
	        
	        case "softwareComposition":
	            return ISoftwareComposition.class;
	        
	        case "separatedComponent":
	            return IComponentPrototype.class;
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	    }
	    
	}
	
	@Override
	public List<String> modelGetAttributeNames() {
	    // This type has no model attributes; every attribute accessor below returns empty or
	    // throws.
	    return Collections.emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
	    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}
	
	public List<Object> modelGetAttributes() {
	    List<Object> results = new LinkedList<Object>();
	    
	    return results;
	}
	
	@Override
	@SuppressWarnings("unused")
	public void modelAddAttribute(String name, Object value) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    
	}
	
	@Override
	@SuppressWarnings("unused")
	public void modelRemoveAttribute(String name, Object value) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    
	}
	
	@Override
	@SuppressWarnings("unused")
	public boolean modelIsSingleValueAttribute(String name) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    
	}
	
	@SuppressWarnings("unused")
	public Class<?> modelGetAttributeType(String name) {
	    switch (name) {
	        
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	    }
	    
	}
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not implemented for this type: a non-null status gets a
		// VERIFICATION_NOT_SUPPORTED entry naming this class, and a null status makes the call a
		// no-op.
		if (status != null ) 
		{
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32."
					+ "internal.systemtemplate.swmapping._instanceref.ComponentSeparation_separatedComponent"));
		}
	
	}
	
	/**
	 * Get custom attribute definitions
	 * @return attribute definitions
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looks definitions up by the factory's model type and the entity name string, so every
		// instance shares them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),
				"ComponentSeparation_separatedComponent");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same lookup as above, narrowed to one attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(),
			"ComponentSeparation_separatedComponent",
			attributeName);
	}
	
	}
