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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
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
 * Model class for SwcToEcuMappingConstraint_component.
 *
 */
public class SwcToEcuMappingConstraint_component extends AbstractARObject implements IPersistentEntity, ISwcToEcuMappingConstraint_component, IConstants, IModelElementNames {
	
	public SwcToEcuMappingConstraint_component() {
	}
	
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwcToEcuMappingConstraint_component.class;
	}
	
	@Override
	@SuppressWarnings("rawtypes")
	public Class<?> dbGetType() {
		return SwcToEcuMappingConstraint_component.class;
	}
	
	/**
	 * Constructor - loads object from database. This can be used for the
	 * initialization of a single referenced objects.
	 * Using this constructor leads to database hits when the object is used
	 * without being loaded before.
	 * 
	 * @param tresosDB
	 *            associated database
	 * @param id
	 *            database id of the SwcToEcuMappingConstraint_component object to load
	 */
	@Deprecated
	public SwcToEcuMappingConstraint_component(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Constructor - initializes object with data from database. This is used for
	 * the initialization of a list of referenced objects with a SELECT statement.
	 * This will not lead to database hits when the object is used without being
	 * loaded before.
	 * 
	 * @param tresosDB
	 *            associated database
	 * @param id
	 *            database id of the SwcToEcuMappingConstraint_component object to load
	 * @param result
	 *            ResultSet to load the SwcToEcuMappingConstraint_component object from
	 * @param attributes
	 *            names of attributes contained in result set
	 */
	@Deprecated
	public SwcToEcuMappingConstraint_component(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * Sets the TresosDB instance this object (and its referenced children) belong
	 * to.
	 * 
	 * @param tresosDB
	 *            the associated TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Assigning the same database again is skipped, so the superclass does not repeat its
		// work.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads all SwcToEcuMappingConstraint_component classes from the database.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the objects from
	 * @param recurse
	 *            when true, recursively load all references
	 * 
	 * @return list of SwcToEcuMappingConstraint_component instances
	 * 
	 * @throws TresosDBException
	 */
	@SuppressWarnings("null")
	public static LinkedHashSet<ISwcToEcuMappingConstraint_component> dbClassLoadSwcToEcuMappingConstraint_component(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// prepare statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once under this name and reused afterwards. A null result from
		// getPreparedStatement means it has not been built yet.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_selectIds"); //$NON-NLS-1$
		if (selectIds == null) {
			// SELECT ID FROM SYS_SwcToEcuMappingConstraint_component
			selectIds = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_selectIds", //$NON-NLS-1$
					accessor.createSelectIds("SYS_SwcToEcuMappingConstraint_component", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// load object
		return dbClassLoadSwcToEcuMappingConstraint_component(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads a SwcToEcuMappingConstraint_component class from the database.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the object from
	 * @param id
	 *            the id of the SwcToEcuMappingConstraint_component to load
	 * @param recurse
	 *            when true, recursively load all references
	 * 
	 * @return SwcToEcuMappingConstraint_component instance
	 * 
	 * @throws TresosDBException
	 */
	public static ISwcToEcuMappingConstraint_component dbClassLoadSwcToEcuMappingConstraint_component(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		// prepare statement
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_selectClassById", //$NON-NLS-1$
				accessor.createSelectRowById("SYS_SwcToEcuMappingConstraint_component", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$
		
		try {
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcToEcuMappingConstraint_component> loadedClasses = dbClassLoadSwcToEcuMappingConstraint_component(tresosDB, selectClassById, null, recurse);
		// The lookup by id yields at most one row, so the first element or null is returned. Null
		// is also returned when binding the id fails; that error is only queued.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads all SwcToEcuMappingConstraint_component classes from the database with
	 * the specified select statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the objects from
	 * @param statement
	 *            prepared statement to get all ids
	 * @param attributes
	 *            list of attribute names the prepared statement selects
	 * @param recurse
	 *            when true, recursively load all references
	 * 
	 * @return list of SwcToEcuMappingConstraint_component instances
	 */
	public static LinkedHashSet<ISwcToEcuMappingConstraint_component> dbClassLoadSwcToEcuMappingConstraint_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwcToEcuMappingConstraint_component(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads all SwcToEcuMappingConstraint_component classes from the database with
	 * the specified select statement.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the objects from
	 * @param statement
	 *            prepared statement to get all ids
	 * @param attributes
	 *            list of attribute names the prepared statement selects
	 * @param recurse
	 *            when true, recursively load all references
	 * 
	 * @return list of SwcToEcuMappingConstraint_component instances
	 */
	public static LinkedHashSet<ISwcToEcuMappingConstraint_component> dbClassLoadSwcToEcuMappingConstraint_component(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcToEcuMappingConstraint_component>> referingIds) {
		LinkedHashSet<ISwcToEcuMappingConstraint_component> classes = new LinkedHashSet<>();
		try {
			// load objects
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and reading the rows are serialised on the accessor, which is shared
			// by all entities of the database.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				// A null result set yields an empty set rather than an error.
				if (result == null) {
					return classes;
				}
				// The metadata call is made only when referring ids are wanted; -1 marks "not
				// used". The owning entity's id is read from the last column. For example, if the
				// metadata reports 5 columns, getLong(5) is read for every row.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Rows whose creation failed with an SQLException come back as null. They are
					// skipped, so the result can hold fewer entries than the query returned rows.
					ISwcToEcuMappingConstraint_component o = dbClassLoadCreateClassSwcToEcuMappingConstraint_component(tresosDB, result, attributes);
					if (o == null)
						continue;
					
					classes.add(o);
					
					if (referingIds != null) {
						// Each pair holds the referring owner id and the loaded entity. The
						// dbLoad* methods of other classes use these pairs to hand each entity to
						// its owner.
						referingIds.add(new Pair<Long, ISwcToEcuMappingConstraint_component>(Long.valueOf(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// load recursive
			if (recurse) {
				// Recursive loading runs only after the result set is closed and the accessor lock
				// is released.
				for (ISwcToEcuMappingConstraint_component o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Creates a SwcToEcuMappingConstraint_component instance from database.
	 * 
	 * @param tresosDB
	 *            the TresosDB to load the object from
	 * @param result
	 *            database result to load attributes from
	 */
	private static ISwcToEcuMappingConstraint_component dbClassLoadCreateClassSwcToEcuMappingConstraint_component(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is always the entity id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The persistent entity cache maps each database id to one instance. Rows whose id is
			// already cached reuse that object, and its in-memory state is not reloaded.
			ISwcToEcuMappingConstraint_component o = (ISwcToEcuMappingConstraint_component) accessor.getPersistentEntityCache().getEntity(SwcToEcuMappingConstraint_component.class, id);
			if (o == null) {
				// With no attribute list, the constructor that calls dbLoad() is used. Otherwise
				// the row itself is used as the attribute source.
				if (attributes == null) {
					o = new SwcToEcuMappingConstraint_component(tresosDB, id);
				}
				else {
					o = new SwcToEcuMappingConstraint_component(tresosDB, id, result, attributes);
				}
				// New instances are registered so that later lookups by id return the same object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Load Elements of this class from database. This does not load the
	 * referenced children.
	 * 
	 * @return true if load is successful
	 * @throws TresosDBException
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Load Elements of this class from database. This does not load the
	 * referenced children. As this entity has no single attributes, only the
	 * custom attributes are reset.
	 * 
	 * @param result
	 *            the ResultSet containing the child with id position 1
	 * @param attributes
	 *            the list of attributes that is encoded in the result set
	 * 
	 * @return true if load is successful
	 * 
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both the database id and the TresosDB must be set before loading, otherwise this throws
		// code 3. The entity has no single attributes of its own.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
		
		// reset custom attributes
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// The custom attributes are dropped under the accessor lock so the next access reads
			// them again.
			m_customAttributes = null;
		}
		
		return true;
	}
	
	/**
	 * Load referenced children.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		
			dbLoadComponentPrototype(false);
			dbLoadTargetComponentPrototype(false);
			dbLoadSoftwareComposition(false);
			dbLoadSwcToEcuMappingConstraint(false);
	}
	
	/**
	 * Save element and reference children to database.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// A transient or detached entity is left alone; dbSave(TresosDB) is the way to persist
		// one.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Save element and reference children to database.
	 * 
	 * @param tresosDB
	 *            associated database
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// The default of 3 saves both the row and the reference links.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Save element to database.
	 * 
	 * @param tresosDB
	 *            associated database
	 * @param refs
	 *            specifies how to save referenced children
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// This returns at once while m_dbLoop is set, so cyclic saves through references do not
		// recurse.
		if (m_dbLoop)
			return;
		
		// check for moving to another database
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
		
		// refs is a bit mask. Bit 1 writes this entity's own row and bit 2 writes the reference
		// links. A value of 2 alone saves links of an already persistent entity only, 1 inserts
		// the row only, and 3 does both. A call with neither bit set is rejected. When a database
		// is passed and the entity is already persistent, only refs == DB_SAVE_ASSOCIATIONS does any work.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		
		// when already persited and childrens should'nt be save - return without
		// any actions
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;
		
		// determine database
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// check parent (when persistent)
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database. Otherwise the row would be
		// written without its owner there.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
		
		// save element
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if the caller has none, so a surrounding transaction is
		// joined rather than nested. Commit and rollback below act only on a transaction opened
		// here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// Saving links only needs the database id of this entity, so refs == DB_SAVE_ASSOCIATIONS on a transient
			// entity throws with code 8.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				}
				
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcToEcuMappingConstraint(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) { // save SwcToEcuMappingConstraint_component when
									// not persistent
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_insertSingleAttributes"); //$NON-NLS-1$
				
				// create single attributes
				try {
					if (insertSingleAttributes == null) {
						// INSERT INTO SYS_SwcToEcuMappingConstraint_component ( ) VALUES ( )
						insertSingleAttributes = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_insertSingleAttributes", //$NON-NLS-1$
								accessor.createInsertRow("SYS_SwcToEcuMappingConstraint_component", null, new String[] {})); //$NON-NLS-1$
					}
					
					// The insert writes an empty row and must affect exactly one row. On any other
					// count the error is queued, the method returns, and the finally block rolls
					// back the transaction opened here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// get id of inserted row
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// create custom attributes
				dbSaveCustomAttributes();
				
				// add object to PersistenceCache
				accessor.getPersistentEntityCache().addEntity(this);
				
				// save referenced children
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					// Links are written only after the new id is known, because each link row or
					// column refers to m_dbId.
					dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveTargetComponentPrototype(DB_SAVE_ASSOCIATIONS);
					dbSaveSoftwareComposition(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcToEcuMappingConstraint(DB_SAVE_ASSOCIATIONS);
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		finally {
			// If this call opened the transaction and it is still open, the commit was not
			// reached, either because of an exception or one of the early returns. Everything
			// written since begin is then rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Removes the object and its references from the database.
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting a transient entity does nothing.
		if (!dbIsPersistent())
			return;
		
	
		// All reference links are removed while m_dbId still names the row, and before the row
		// itself is deleted.
		unsetAllComponentPrototype();
	
		unsetAllTargetComponentPrototype();
	
		unsetAllSoftwareComposition();
	
		unsetAllSwcToEcuMappingConstraint();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		// remove custom attributes
		dbDeleteCustomAttributes();
		
		// remove object
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// The same join-or-open transaction rule as in dbSave applies here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			// delete from SYS_SwcToEcuMappingConstraint_component
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_removeSingleAttributes"); //$NON-NLS-1$
				if (removeSingleAttributes == null) {
					// DELETE FROM SYS_SwcToEcuMappingConstraint_component WHERE ID = ?
					removeSingleAttributes = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_removeSingleAttributes", //$NON-NLS-1$
							accessor.deleteRowById("SYS_SwcToEcuMappingConstraint_component", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
				}
				// Failures of the row delete are only queued. Cache removal and the reset below
				// run either way.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// remove object from PersistenceCache
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// reset data
		m_tresosDB = null;
		// After the reset, dbIsPersistent is false, so a second dbDelete returns at once.
		m_dbId = -1;
	}
	
	/*
	 * Internal TresosDB factory.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
     * A set of references to ComponentPrototype.
     */
	private LinkedHashSet<IComponentPrototype> m_componentPrototypes = null;
		
	/*
	 * Set - set of ComponentPrototype entities.
	 * 
	 * @param componentPrototype
	 *            new entities
	 * 
	 * @throws TresosDBException
	 */
	protected void setComponentPrototypes_(Set<IComponentPrototype> componentPrototypes) {
		Set<? extends IComponentPrototype> entities = getComponentPrototypes();
		if (entities != null) {
			for(IComponentPrototype entity: new ArrayList<IComponentPrototype>(entities)) {
				removeComponentPrototype(entity);
			}
		}
		
		if (componentPrototypes != null) {
			for(IComponentPrototype entity: componentPrototypes) {
				addComponentPrototype(entity);
			}
		}
	}
	
	/**
	 * This returns the internal set itself rather than the unmodifiable view that
	 * getComponentPrototypes returns.
	 */
	protected LinkedHashSet<ComponentPrototype> getComponentPrototypes_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		@SuppressWarnings({ "rawtypes", "unchecked" })
		LinkedHashSet<ComponentPrototype> result = (LinkedHashSet) m_componentPrototypes;	
		return result;
	}
	
	/**
	 * Add a ComponentPrototype to this entity.
	 *
	 * @param componentPrototype
	 *            entity to add
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void addComponentPrototype(IComponentPrototype  componentPrototype) throws TresosDBException {	
		// A null argument fails here, before any loading takes place.
		Assert.assertNotNull("componentPrototype", componentPrototype); //$NON-NLS-1$

		// The set is loaded first so the duplicate check also covers links that are already in the
		// database.
		dbLoadComponentPrototype(false);

		// Nothing to do?
		if (m_componentPrototypes.contains(componentPrototype))
			return;
		
		// A prototype from a different TresosDB is rejected. If either side has no database yet,
		// the add is allowed.
		checkAddComponentPrototype(componentPrototype);
		// The in-memory set is changed before the database write. For a transient owner, that
		// in-memory change is the whole effect.
		m_componentPrototypes.add(componentPrototype);
		dbSetComponentPrototype(componentPrototype);
	}
	
	/**
	 * The check passes whenever either side has no TresosDB yet.
	 */
	private void checkAddComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != componentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Remove a ComponentPrototype from this entity.
	 *
	 * @param componentPrototype
	 *            entity to remove
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void removeComponentPrototype(IComponentPrototype  componentPrototype) throws TresosDBException {	
		Assert.assertNotNull("componentPrototype", componentPrototype); //$NON-NLS-1$

		dbLoadComponentPrototype(false);

		// Nothing to do?
		if (!m_componentPrototypes.contains(componentPrototype))
			return;
		
		// Removing a prototype that is not in the set does nothing and writes nothing.
		m_componentPrototypes.remove(componentPrototype);
		dbUnsetComponentPrototype(componentPrototype);
	} 

	/**
	 * The field is set to null before the rows are deleted. The next read reloads from the
	 * database, or starts from an empty set if the entity is no longer persistent.
	 */
	protected void unsetAllComponentPrototype() throws TresosDBException {
		Set<? extends IComponentPrototype> componentPrototypes = m_componentPrototypes;
		m_componentPrototypes = null;
		dbUnsetComponentPrototype(componentPrototypes);
	}
	
	/**
	 * Gets the ComponentPrototype entities for this entity.
	 * If the component is not loaded, it will be lazy loaded from the 
	 * database.
	 * 
	 * @return unmodifiable Set of entities
	 *
	 * @throws TresosDBException
	 */
	@Override
	public Set<? extends IComponentPrototype> getComponentPrototypes() throws TresosDBException {
		// The set is loaded lazily and cleaned of deleted prototypes before a read-only view is
		// handed out.
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return Collections.unmodifiableSet(m_componentPrototypes);
	}
	
	/**
	 * Only a persistent owner is checked. Prototypes that have lost persistence, for example
	 * because they were deleted, are removed from the set, and their link rows are purged.
	 */
	private void checkComponentPrototype() throws TresosDBException{
		if (dbIsPersistent()) {
			Set<IComponentPrototype> dangling = null;
			for (IComponentPrototype  componentPrototype: m_componentPrototypes) {
				if (!componentPrototype.dbIsPersistent()) {
					if (dangling == null) 
						dangling = new HashSet<IComponentPrototype >();
					dangling.add(componentPrototype);
				}
			}
			
			// The dangling entities are collected first and removed afterwards, because the set
			// cannot be changed while it is being iterated.
			if (dangling != null) {
				m_componentPrototypes.removeAll(dangling);
				dbUnsetComponentPrototypes_Dangling(dangling);
			}
		}
	}
	
	/**
	 * Checks if the entities are optional
	 * 
	 * @return true if the containment is optional. If it returns true, 
	 * the containment can be empty.
	 */
	@Override
	public boolean isComponentPrototypeOptional() {
		return true;
	}
	
	/*
	 * The following methods are for saving and loading a single object.
	 */
	
	/*
	 * Set ComponentPrototype to database.
	 *
	 * @param componentPrototype
	 *            entity to persist
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * This set mirrors the rows in the link table for this owner. It starts at a capacity of 4.
	 */
	private HashSet<IComponentPrototype > m_dbIsSetComponentPrototypes = new HashSet<IComponentPrototype>(4);
	
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref) throws TresosDBException {
		// While this entity is transient, nothing is written. The in-memory set is persisted later
		// by dbSaveComponentPrototype.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent owner cannot link to a transient prototype. The link row needs the
				// prototype's id, so this throws code 8.
				if (!componentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMappingConstraint_component", "componentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				
				// The tracking set holds every prototype whose link row is known to exist. It
				// prevents a second INSERT for the same pair when the entity is saved again.
				if (!m_dbIsSetComponentPrototypes.contains(componentPrototype)) { 
					long otherId = componentPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbSetComponentPrototype"); //$NON-NLS-1$
					try {
						if (query == null) {
							// INSERT INTO REF_SwcToEcuMappingConstraint_component_componentPrototype ( ID , SwcToEcuMappingConstraint_component_ComponentPrototype_ID ) VALUES ( ? , ? )
							query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbSetComponentPrototype", //$NON-NLS-1$
								accessor.createInsertRow("REF_SwcToEcuMappingConstraint_component_componentPrototype", null, new String[] { "ID", "SwcToEcuMappingConstraint_component_ComponentPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						// A prototype is tracked only after the insert succeeded. If the insert
						// fails, the error is queued and a later save retries it.
						m_dbIsSetComponentPrototypes.add(componentPrototype);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/*
	 * Remove ComponentPrototype from database.
	 *
	 * @param componentPrototype
	 *            entity to remove
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype) {
		// A link row is deleted only if both sides are persistent and the row is known to exist.
		// In every case the prototype stops being tracked.
		if (dbIsPersistent() && componentPrototype.dbIsPersistent() && m_dbIsSetComponentPrototypes.contains(componentPrototype)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetComponentPrototype"); //$NON-NLS-1$
				try {
					if (query == null) {
						// DELETE FROM REF_SwcToEcuMappingConstraint_component_componentPrototype WHERE ID = ? AND SwcToEcuMappingConstraint_component_ComponentPrototype_ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetComponentPrototype", //$NON-NLS-1$
							accessor.deleteRowById2("REF_SwcToEcuMappingConstraint_component_componentPrototype", "ID", "SwcToEcuMappingConstraint_component_ComponentPrototype_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					query.setLong(1, m_dbId);
					query.setLong(2, componentPrototype.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Tracking is cleared even when nothing was deleted, so the tracking set never keeps an
		// entity that is no longer referenced.
		m_dbIsSetComponentPrototypes.remove(componentPrototype);
	}
	
	/**
	 * This deletes every link row of this owner whose target id no longer exists in the prototype
	 * table, using one NOT IN select. Dangling rows are removed without knowing their ids.
	 */
	private void dbUnsetComponentPrototypes_Dangling(Set<IComponentPrototype> dangling) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetComponentPrototypes_Dangling"); //$NON-NLS-1$
				try {
					if (query == null) {
						// DELETE FROM REF_SwcToEcuMappingConstraint_component_componentPrototype WHERE ID = ? AND SwcToEcuMappingConstraint_component_ComponentPrototype_ID NOT IN (SELECT ID FROM SWC_ComponentPrototype) 
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetComponentPrototypes_Dangling",  //$NON-NLS-1$
								accessor.deleteRowByExclusionSelect("REF_SwcToEcuMappingConstraint_component_componentPrototype", "ID", "SwcToEcuMappingConstraint_component_ComponentPrototype_ID", "SWC_ComponentPrototype", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The dangling entities were already dropped from the in-memory set by the caller. Only
		// the tracking set is updated here.
		m_dbIsSetComponentPrototypes.removeAll(dangling);
	}
	
	/**
	 * This deletes all link rows of this owner with one statement, then clears tracking for the
	 * given elements. A null set skips that last step.
	 */
	private void dbUnsetComponentPrototype(Set<? extends IComponentPrototype> componentPrototypes) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetAllComponentPrototype"); //$NON-NLS-1$
				try {
					if (query == null) {
						// DELETE FROM REF_SwcToEcuMappingConstraint_component_componentPrototype WHERE ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbUnSetAllComponentPrototype", //$NON-NLS-1$
							accessor.deleteRowById("REF_SwcToEcuMappingConstraint_component_componentPrototype", "ID")); //$NON-NLS-1$ //$NON-NLS-2$
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		if (componentPrototypes != null) {
			for (IComponentPrototype componentPrototype:componentPrototypes) {
				m_dbIsSetComponentPrototypes.remove(componentPrototype);
			}
		}
	}
	
	/*
	 * Load all persistent ComponentPrototype entities. 
	 * The entities are added to m_componentPrototypes.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void dbLoadComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			// load all persistent children
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 0 of the cache's loaded flags belongs to the componentPrototype reference
				// of this whole type, not of this instance. Slots 1, 2 and 3 are used by
				// targetComponentPrototype, softwareComposition and the parent link, so each
				// reference needs its own distinct index. Once slot 0 is set, any instance with a
				// null set simply gets an empty one.
				if (cache.isLoaded(dbGetType(), 0)) {
					if (!recurse) {
						if (m_componentPrototypes == null) {
							m_componentPrototypes = new LinkedHashSet<IComponentPrototype >();
						}
						return;
					}
					// With recurse the loaded flag is ignored. This instance's set is discarded
					// and rebuilt by the distribution loop below.
					m_componentPrototypes = null;
				}

				// select the referenced SWC_ComponentPrototype rows
				List<String> dbLoadAttributesComponentPrototype = Arrays.asList("shortName", "category", "uuid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadComponentPrototype"); //$NON-NLS-1$
				try {
					if (query == null) {
						// SELECT SWC_ComponentPrototype.ID, SWC_ComponentPrototype.shortName, SWC_ComponentPrototype.category, SWC_ComponentPrototype.uuid FROM SWC_ComponentPrototype, REF_SwcToEcuMappingConstraint_component_componentPrototype WHERE SWC_ComponentPrototype.ID = REF_SwcToEcuMappingConstraint_component_componentPrototype.SwcToEcuMappingConstraint_component_ComponentPrototype_ID AND REF_SwcToEcuMappingConstraint_component_componentPrototype.ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
							"REF_SwcToEcuMappingConstraint_component_componentPrototype", "ID", "SwcToEcuMappingConstraint_component_ComponentPrototype_ID", dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					
					List<Pair<Long, IComponentPrototype >> referencedIds = new ArrayList<Pair<Long, IComponentPrototype >>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					
					boolean isDbClassLoadSwcToEcuMappingConstraint_component = false;
					// Each row carries the id of the owning entity. The referenced prototype is
					// handed to whichever cached owner that id names, which may be an instance
					// other than this one. A single pass therefore fills the sets of every owner
					// in the cache.
					for (Pair<Long, IComponentPrototype > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcToEcuMappingConstraint_component other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						// If an owner is missing from the cache, all instances of this type are
						// loaded once (flag below) and the lookup is retried. At most one full
						// class load happens per pass, however many owners are missing.
						if (other == null && !isDbClassLoadSwcToEcuMappingConstraint_component) {
							dbClassLoadSwcToEcuMappingConstraint_component(m_tresosDB, false);
							isDbClassLoadSwcToEcuMappingConstraint_component = true;
							other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						}
						
						if (other != null) {
							// The link is recorded both in the owner's set and in its tracking
							// set. Because of that, a later save does not insert a duplicate row
							// for a link that came from the database.
							if (((SwcToEcuMappingConstraint_component) other).m_componentPrototypes == null) {
								((SwcToEcuMappingConstraint_component) other).m_componentPrototypes = new LinkedHashSet<IComponentPrototype >();
							}
							((SwcToEcuMappingConstraint_component) other).m_componentPrototypes.add(referencedId.getLast());
							((SwcToEcuMappingConstraint_component) other).m_dbIsSetComponentPrototypes.add(referencedId.getLast());
						}
					}
					
					// This marks slot 0 as loaded for the type. It is skipped when the load fails
					// with a TresosDBException, so the next access tries again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The set is never null after this method, even for a transient entity or after a failed
		// load.
		if (m_componentPrototypes == null) { // create empty containment
			m_componentPrototypes = new LinkedHashSet<IComponentPrototype >();
		}
	}
	@SuppressWarnings("rawtypes")
	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// Only links that are not yet tracked are inserted; dbSetComponentPrototype skips the
			// ones already known.
			if (m_componentPrototypes != null) {
				for (IComponentPrototype o:m_componentPrototypes) {
					dbSetComponentPrototype(o, ref);
				}
			}
			else {
				// A persistent entity whose set was never loaded gets an empty set, and no link
				// rows are written.
				m_componentPrototypes = new LinkedHashSet<IComponentPrototype >();
			}
		}
	}
	

	/**
     * A reference to TargetComponentPrototype.
     */
	private IComponentPrototype  m_targetComponentPrototype = null;
		
	/*
	 * Set - sets the TargetComponentPrototype entity.
	 * 
	 * @param targetComponentPrototype
	 *            new entity, may be null
	 */ 
	protected void setTargetComponentPrototype_(IComponentPrototype  targetComponentPrototype) {
		setTargetComponentPrototype(targetComponentPrototype);
	}
	
	protected ComponentPrototype getTargetComponentPrototype_() {
		dbLoadTargetComponentPrototype(false);
		checkTargetComponentPrototype();
		return (ComponentPrototype) m_targetComponentPrototype;
	}
	
	/**
	 * Set - sets the TargetComponentPrototype.
	 *
	 * @param targetComponentPrototype defined entity
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setTargetComponentPrototype(IComponentPrototype  targetComponentPrototype) throws TresosDBException {
		// The current value is loaded first so the identity check and the unset below act on the
		// stored target.
		dbLoadTargetComponentPrototype(false);
		if (m_targetComponentPrototype == targetComponentPrototype)
			return;
		// A null target always passes this check.
		checkSetTargetComponentPrototype(targetComponentPrototype);
		
		// remove child from database
		if (m_targetComponentPrototype != null) {
			// The old target's column is cleared before the new one is written. The UPDATE is
			// skipped when the new value is written, because the flag was reset.
			dbUnsetTargetComponentPrototype(m_targetComponentPrototype);
		}

		m_targetComponentPrototype = targetComponentPrototype;
		// add child to database
		if (m_targetComponentPrototype != null) {
			dbSetTargetComponentPrototype(m_targetComponentPrototype);
		}
	}
	
	private void checkSetTargetComponentPrototype(IComponentPrototype  targetComponentPrototype) throws TresosDBException {
		if (targetComponentPrototype == null)
			return;
		
		if (dbGetTresosDB() != null && targetComponentPrototype.dbGetTresosDB() != null && dbGetTresosDB() != targetComponentPrototype.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllTargetComponentPrototype() throws TresosDBException {
		setTargetComponentPrototype(null);
	}
	
	/**
	 * Get the referenced entity.
	 *
	 * @return defined entity, may be null
	 *
	 * @throws TresosDBException
	 */
	@Override
    public IComponentPrototype getTargetComponentPrototype() throws TresosDBException{
        dbLoadTargetComponentPrototype(false);
        checkTargetComponentPrototype();
        return m_targetComponentPrototype;
    }
	
	/**
	 * Check if the reference is valid.
	 *
	 * @return True if the the reference is not null.
	 *
	 */
	@Override
	public boolean isTargetComponentPrototypeValid() throws TresosDBException{
		dbLoadTargetComponentPrototype(false);
		checkTargetComponentPrototype();
		return m_targetComponentPrototype != null;
	}
	
	/**
	 * Checks whether TargetComponentPrototype can be null
	 *
	 * @return true if TargetComponentPrototype can be null
	 */
	@Override
    public boolean isTargetComponentPrototypeOptional() {
		// This is only reported to callers. The setter itself still accepts null.
		return false;
    }
	
	private void checkTargetComponentPrototype() throws TresosDBException{
		// A target that has lost persistence is cleared through the setter, which also writes NULL
		// to the column.
		if (dbIsPersistent() && m_targetComponentPrototype != null && !m_targetComponentPrototype.dbIsPersistent()) {
			setTargetComponentPrototype(null);
		}
	}
	
	/*
	 * The following methods are for saving and loading a single object.
	 */
	
	/*
	 * Set TargetComponentPrototype to database.
	 *
	 * @param targetComponentPrototype
	 *            entity to persist
	 */
	private void dbSetTargetComponentPrototype(IComponentPrototype  targetComponentPrototype) throws TresosDBException {
		dbSetTargetComponentPrototype(targetComponentPrototype, DB_SAVE_BOTH);
	}
	
	/**
	 * This flag is true when the target column of this row holds a value, so a repeated save does
	 * not issue the UPDATE again.
	 */
	private boolean m_dbIsSetTargetComponentPrototype = false;
	
	private void dbSetTargetComponentPrototype(IComponentPrototype  targetComponentPrototype, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {			
				if (!targetComponentPrototype.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMappingConstraint_component", "targetComponentPrototype", getNearestIdentifiableAsPath(), "IComponentPrototype")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				
				// Only the first save after the flag was cleared writes the column. Changing the
				// target goes through dbUnsetTargetComponentPrototype, which clears the flag
				// first.
				if (!m_dbIsSetTargetComponentPrototype) {
					long otherId = targetComponentPrototype.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbSetTargetComponentPrototype"); //$NON-NLS-1$
					try {
						if (query == null) {
							// UPDATE SYS_SwcToEcuMappingConstraint_component SET SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID = ? WHERE ID = ?
							query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbSetTargetComponentPrototype", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID", null, new String[] { "SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						// The flag is set only after the UPDATE succeeded, so a failed write is
						// attempted again on the next save.
						m_dbIsSetTargetComponentPrototype = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/*
	 * Remove TargetComponentPrototype from database.
	 *
	 * @param targetComponentPrototype
	 *            entity to remove
	 */
	private void dbUnsetTargetComponentPrototype(IComponentPrototype  targetComponentPrototype) {
		if (dbIsPersistent() && m_dbIsSetTargetComponentPrototype) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {		
				
				// This shares the prepared statement of the set operation. The same UPDATE is
				// used, with NULL bound as the value.
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbSetTargetComponentPrototype"); //$NON-NLS-1$
				try {
					if (query == null) {
						// UPDATE SYS_SwcToEcuMappingConstraint_component SET SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID = ? WHERE ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbSetTargetComponentPrototype", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID", null, new String[] { "SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					// The column is cleared with an INTEGER-typed NULL, so the row no longer
					// points at any prototype.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The flag is cleared unconditionally so the next set writes the column again.
		m_dbIsSetTargetComponentPrototype = false;
	}
	
	/*
	 * Load one persistent TargetComponentPrototype entity. 
	 */
	
	protected void dbLoadTargetComponentPrototype(boolean recurse) {
		if (dbIsPersistent()) {
			// load persistent entity
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 1 is shared by all instances of this type. Once it is set, the field of
				// every instance is taken as loaded, even when no row referred to it.
				if (!recurse && cache.isLoaded(dbGetType(), 1))
					return;
				
				// select the referenced SWC_ComponentPrototype rows
				List<String> dbLoadAttributesTargetComponentPrototype = Arrays.asList("shortName", "category", "uuid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadTargetComponentPrototype"); //$NON-NLS-1$
				try {
					if (query == null) {
						// SELECT SWC_ComponentPrototype.ID, SWC_ComponentPrototype.shortName, SWC_ComponentPrototype.category, SWC_ComponentPrototype.uuid FROM SWC_ComponentPrototype, SYS_SwcToEcuMappingConstraint_component WHERE SWC_ComponentPrototype.ID = SYS_SwcToEcuMappingConstraint_component.SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID AND SYS_SwcToEcuMappingConstraint_component.ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadTargetComponentPrototype", accessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								"SYS_SwcToEcuMappingConstraint_component", "ID", "SwcToEcuMappingConstraint_component_TargetComponentPrototype_ID", dbLoadAttributesTargetComponentPrototype.toArray(new String[dbLoadAttributesTargetComponentPrototype.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					
					List<Pair<Long, IComponentPrototype >> referencedIds = new ArrayList<Pair<Long, IComponentPrototype >>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, query, dbLoadAttributesTargetComponentPrototype, recurse, referencedIds);
					
					// The field is cleared before the rows are distributed. An instance without a
					// matching row keeps null, which means no target is stored.
					m_targetComponentPrototype = null;
					boolean isDbClassLoadSwcToEcuMappingConstraint_component = false;
					for (Pair<Long, IComponentPrototype > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcToEcuMappingConstraint_component other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcToEcuMappingConstraint_component) {
							dbClassLoadSwcToEcuMappingConstraint_component(m_tresosDB, false);
							isDbClassLoadSwcToEcuMappingConstraint_component = true;
							other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						}
						
						// This works the same way as the componentPrototype load: each row goes to
						// the cached owner named by its referring id, and the owner is marked as
						// holding the column value.
						if (other instanceof SwcToEcuMappingConstraint_component) {
							((SwcToEcuMappingConstraint_component) other).m_targetComponentPrototype = referencedId.getLast();
							((SwcToEcuMappingConstraint_component) other).m_dbIsSetTargetComponentPrototype = true;
						}
					}
					
					// This marks slot 1 as loaded only if the query succeeded.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveTargetComponentPrototype(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_targetComponentPrototype != null) {
			dbSetTargetComponentPrototype(m_targetComponentPrototype, ref);
		}
	}
	
	
	

	/**
     * A reference to SoftwareComposition.
     */
	private ISoftwareComposition  m_softwareComposition = null;
		
	/*
	 * Set - sets the SoftwareComposition entity.
	 * 
	 * @param softwareComposition
	 *            new entity, may be null
	 */ 
	protected void setSoftwareComposition_(ISoftwareComposition  softwareComposition) {
		setSoftwareComposition(softwareComposition);
	}
	
	protected SoftwareComposition getSoftwareComposition_() {
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return (SoftwareComposition) m_softwareComposition;
	}
	
	/**
	 * Set - sets the SoftwareComposition.
	 *
	 * @param softwareComposition defined entity
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setSoftwareComposition(ISoftwareComposition  softwareComposition) throws TresosDBException {
		dbLoadSoftwareComposition(false);
		if (m_softwareComposition == softwareComposition)
			return;
		checkSetSoftwareComposition(softwareComposition);
		
		// remove child from database
		if (m_softwareComposition != null) {
			dbUnsetSoftwareComposition(m_softwareComposition);
		}

		m_softwareComposition = softwareComposition;
		// add child to database
		if (m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition);
		}
	}
	
	private void checkSetSoftwareComposition(ISoftwareComposition  softwareComposition) throws TresosDBException {
		if (softwareComposition == null)
			return;
		
		if (dbGetTresosDB() != null && softwareComposition.dbGetTresosDB() != null && dbGetTresosDB() != softwareComposition.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllSoftwareComposition() throws TresosDBException {
		setSoftwareComposition(null);
	}
	
	/**
	 * Get the referenced entity.
	 *
	 * @return defined entity, may be null
	 *
	 * @throws TresosDBException
	 */
	@Override
    public ISoftwareComposition getSoftwareComposition() throws TresosDBException{
        dbLoadSoftwareComposition(false);
        checkSoftwareComposition();
        return m_softwareComposition;
    }
	
	/**
	 * Check if the reference is valid.
	 *
	 * @return True if the the reference is not null.
	 *
	 */
	@Override
	public boolean isSoftwareCompositionValid() throws TresosDBException{
		dbLoadSoftwareComposition(false);
		checkSoftwareComposition();
		return m_softwareComposition != null;
	}
	
	/**
	 * Checks whether SoftwareComposition can be null
	 *
	 * @return true if SoftwareComposition can be null
	 */
	@Override
    public boolean isSoftwareCompositionOptional() {
		return false;
    }
	
	private void checkSoftwareComposition() throws TresosDBException{
		// A composition that has lost persistence is cleared through the setter, which also writes
		// NULL to the column.
		if (dbIsPersistent() && m_softwareComposition != null && !m_softwareComposition.dbIsPersistent()) {
			setSoftwareComposition(null);
		}
	}
	
	/*
	 * The following methods are for saving and loading a single object.
	 */
	
	/*
	 * Set SoftwareComposition to database.
	 *
	 * @param softwareComposition
	 *            entity to persist
	 */
	private void dbSetSoftwareComposition(ISoftwareComposition  softwareComposition) throws TresosDBException {
		dbSetSoftwareComposition(softwareComposition, DB_SAVE_BOTH);
	}
	
	/**
	 * This flag is true when the softwareComposition column of this row holds a value.
	 */
	private boolean m_dbIsSetSoftwareComposition = false;
	
	private void dbSetSoftwareComposition(ISoftwareComposition  softwareComposition, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {			
				if (!softwareComposition.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcToEcuMappingConstraint_component", "softwareComposition", getNearestIdentifiableAsPath(), "ISoftwareComposition")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				
				// The UPDATE is written only once per set; the flag is cleared again by
				// dbUnsetSoftwareComposition.
				if (!m_dbIsSetSoftwareComposition) {
					long otherId = softwareComposition.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbSetSoftwareComposition"); //$NON-NLS-1$
					try {
						if (query == null) {
							// UPDATE SYS_SwcToEcuMappingConstraint_component SET SwcToEcuMappingConstraint_component_SoftwareComposition_ID = ? WHERE ID = ?
							query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbSetSoftwareComposition", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID", null, new String[] { "SwcToEcuMappingConstraint_component_SoftwareComposition_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetSoftwareComposition = true;
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}
	
	/*
	 * Remove SoftwareComposition from database.
	 *
	 * @param softwareComposition
	 *            entity to remove
	 */
	private void dbUnsetSoftwareComposition(ISoftwareComposition  softwareComposition) {
		if (dbIsPersistent() && m_dbIsSetSoftwareComposition) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {		
				
				// This uses the same prepared statement as the set operation, binding NULL to
				// clear the column.
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbSetSoftwareComposition"); //$NON-NLS-1$
				try {
					if (query == null) {
						// UPDATE SYS_SwcToEcuMappingConstraint_component SET SwcToEcuMappingConstraint_component_SoftwareComposition_ID = ? WHERE ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbSetSoftwareComposition", //$NON-NLS-1$
								accessor.createUpdateRow("SYS_SwcToEcuMappingConstraint_component", "ID", null, new String[] { "SwcToEcuMappingConstraint_component_SoftwareComposition_ID" })); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The flag is reset even for a transient entity, so the next set writes the column.
		m_dbIsSetSoftwareComposition = false;
	}
	
	/*
	 * Load one persistent SoftwareComposition entity. 
	 */
	@SuppressWarnings("null")
	protected void dbLoadSoftwareComposition(boolean recurse) {
		if (dbIsPersistent()) {
			// load persistent entity
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 2 is used for this reference; the other rules match the target prototype
				// load.
				if (!recurse && cache.isLoaded(dbGetType(), 2))
					return;
				
				// select the referenced SYS_SoftwareComposition rows
				List<String> dbLoadAttributesSoftwareComposition = Arrays.asList("shortName", "category", "uuid"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadSoftwareComposition"); //$NON-NLS-1$
				try {
					if (query == null) {
						// SELECT SYS_SoftwareComposition.ID, SYS_SoftwareComposition.shortName, SYS_SoftwareComposition.category, SYS_SoftwareComposition.uuid FROM SYS_SoftwareComposition, SYS_SwcToEcuMappingConstraint_component WHERE SYS_SoftwareComposition.ID = SYS_SwcToEcuMappingConstraint_component.SwcToEcuMappingConstraint_component_SoftwareComposition_ID AND SYS_SwcToEcuMappingConstraint_component.ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadSoftwareComposition", accessor.createSelectIdsFromJoin("SYS_SoftwareComposition", "ID", null, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								"SYS_SwcToEcuMappingConstraint_component", "ID", "SwcToEcuMappingConstraint_component_SoftwareComposition_ID", dbLoadAttributesSoftwareComposition.toArray(new String[dbLoadAttributesSoftwareComposition.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					
					List<Pair<Long, ISoftwareComposition >> referencedIds = new ArrayList<Pair<Long, ISoftwareComposition >>();
					SoftwareComposition.dbClassLoadSoftwareComposition(m_tresosDB, query, dbLoadAttributesSoftwareComposition, recurse, referencedIds);
					
					// The field is cleared before distribution, so an owner without a row ends up
					// with no composition.
					m_softwareComposition = null;
					boolean isDbClassLoadSwcToEcuMappingConstraint_component = false;
					for (Pair<Long, ISoftwareComposition > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcToEcuMappingConstraint_component other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcToEcuMappingConstraint_component) {
							dbClassLoadSwcToEcuMappingConstraint_component(m_tresosDB, false);
							isDbClassLoadSwcToEcuMappingConstraint_component = true;
							other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						}
						
						// Only owners of this exact class are updated. Other implementations of
						// the interface are left untouched.
						if (other instanceof SwcToEcuMappingConstraint_component) {
							((SwcToEcuMappingConstraint_component) other).m_softwareComposition = referencedId.getLast();
							((SwcToEcuMappingConstraint_component) other).m_dbIsSetSoftwareComposition = true;
						}
					}
					
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	protected void dbSaveSoftwareComposition(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_softwareComposition != null) {
			dbSetSoftwareComposition(m_softwareComposition, ref);
		}
	}
	
	
	

	/**
     * A reference to SwcToEcuMappingConstraint.
     */
	private ISwcToEcuMappingConstraint  m_swcToEcuMappingConstraint = null;
		
	/*
	 * Set - sets the SwcToEcuMappingConstraint entity.
	 * 
	 * @param swcToEcuMappingConstraint
	 *            new entity, may be null
	 */ 
	protected void setSwcToEcuMappingConstraint_(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint) {
		setSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
	}
	
	protected SwcToEcuMappingConstraint getSwcToEcuMappingConstraint_() {
		dbLoadSwcToEcuMappingConstraint(false);
		return (SwcToEcuMappingConstraint) m_swcToEcuMappingConstraint;
	}
	
	/**
	 * Set - sets the SwcToEcuMappingConstraint.
	 *
	 * @param swcToEcuMappingConstraint defined entity
	 *
	 * @throws TresosDBException
	 */
	@Override
	public void setSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint) throws TresosDBException {
		// The stored parent is loaded first so that setting the same parent again returns before
		// any check runs.
		dbLoadSwcToEcuMappingConstraint(false);
		if (m_swcToEcuMappingConstraint == swcToEcuMappingConstraint)
			return;
		checkSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
		nonRecursiveSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint);
	}
	
    /**
     * This keeps both sides of the parent link in sync without calling back into the parent's
     * public add/remove methods. Setting the same parent again is a no-op.
     */
    public void nonRecursiveSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint) throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		if (m_swcToEcuMappingConstraint == swcToEcuMappingConstraint)
			return;

		// The old parent is captured first so it can be told to drop this entity. It is also
		// passed to the unset step after the field has been overwritten.
		ISwcToEcuMappingConstraint old = m_swcToEcuMappingConstraint;
		if(old instanceof SwcToEcuMappingConstraint)
			((SwcToEcuMappingConstraint)old).nonRecursiveRemoveComponent(this);

		// Clearing the field before dbUnsetSwcToEcuMappingConstraint matters. That call runs
		// dbDelete, and dbDelete calls unsetAllSwcToEcuMappingConstraint, which calls
		// setSwcToEcuMappingConstraint(null). Because the field is already null, that nested
		// setter sees no change and returns at once instead of running this removal again. Losing
		// the parent deletes this entity from the database.
		if (swcToEcuMappingConstraint == null) {
			m_swcToEcuMappingConstraint = null;
			dbUnsetSwcToEcuMappingConstraint(old);
			// Once the delete has run, the entity is detached. This call lines the owning TresosDB
			// up with that state, and it returns early if the database is already null. Execution
			// then continues below with a null argument, so the field simply stays null.
			dbSetTresosDB(null);
		}

		m_swcToEcuMappingConstraint = swcToEcuMappingConstraint;
		if (m_swcToEcuMappingConstraint != null) {

            // The parent's own bookkeeping is updated before this entity joins the parent's
            // database. That way the parent already lists this entity when the database is
            // switched.
            if(m_swcToEcuMappingConstraint instanceof SwcToEcuMappingConstraint)
	            ((SwcToEcuMappingConstraint) m_swcToEcuMappingConstraint).nonRecursiveAddComponent(this);
            
	        // An entity with a parent always follows the parent's TresosDB. Setting a parent that
	        // is still transient therefore leaves this entity transient as well.
	        dbSetTresosDB(m_swcToEcuMappingConstraint.dbGetTresosDB());
	        dbSetSwcToEcuMappingConstraint(m_swcToEcuMappingConstraint);
		}
    }
	
	private void checkSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint) throws TresosDBException {
		if (swcToEcuMappingConstraint == null)
			return;
		
		// A persistent entity that has no parent is a root entity. It cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		
		// As with the other references, a parent from a different TresosDB is rejected. If either
		// side has no database yet, the check passes.
		if (dbGetTresosDB() != null && swcToEcuMappingConstraint.dbGetTresosDB() != null && dbGetTresosDB() != swcToEcuMappingConstraint.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
		}
	}

	protected void unsetAllSwcToEcuMappingConstraint() throws TresosDBException {
		setSwcToEcuMappingConstraint(null);
	}
	
	/**
	 * Get the referenced entity.
	 *
	 * @return defined entity, may be null
	 *
	 * @throws TresosDBException
	 */
	@Override
	public ISwcToEcuMappingConstraint getSwcToEcuMappingConstraint() throws TresosDBException {
		dbLoadSwcToEcuMappingConstraint(false);
		return m_swcToEcuMappingConstraint;
	}
	
	/**
	 * Check if the reference is valid.
	 *
	 * @return True if the the reference is not null.
	 *
	 */
	@Override
	public boolean isSwcToEcuMappingConstraintValid() throws TresosDBException {
		return getSwcToEcuMappingConstraint() != null;
	}
	
	/**
	 * Checks whether SwcToEcuMappingConstraint can be null
	 *
	 * @return true if SwcToEcuMappingConstraint can be null
	 */
	@Override
	public boolean isSwcToEcuMappingConstraintOptional() {
		return false;
	}
	
	/*
	 * The following methods are for saving and loading a single object.
	 */
	
	/*
	 * Set SwcToEcuMappingConstraint to database.
	 *
	 * @param swcToEcuMappingConstraint
	 *            entity to persist
	 */
	private void dbSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint) throws TresosDBException {
		dbSetSwcToEcuMappingConstraint(swcToEcuMappingConstraint, DB_SAVE_BOTH);
	}
	
	private void dbSetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint, int refs) throws TresosDBException {}
	
	/*
	 * Remove SwcToEcuMappingConstraint from database. Without its parent this
	 * entity is deleted.
	 *
	 * @param swcToEcuMappingConstraint
	 *            former parent entity
	 */
	private void dbUnsetSwcToEcuMappingConstraint(ISwcToEcuMappingConstraint  swcToEcuMappingConstraint) throws TresosDBException {
		// A component cannot exist without its parent, so clearing the parent removes this entity
		// and all its links.
		dbDelete();
	}
	
	/*
	 * Load one persistent SwcToEcuMappingConstraint entity. 
	 */
	@SuppressWarnings("null")
	protected void dbLoadSwcToEcuMappingConstraint(boolean recurse) {
		if (dbIsPersistent()) {
			// load persistent entity
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Slot 3 marks the parent link as loaded for the whole type.
				if (!recurse && cache.isLoaded(dbGetType(), 3))
					return;
				
				// select the referenced SYS_MappingConstraint rows
				List<String> dbLoadAttributesSwcToEcuMappingConstraint = Arrays.asList("swcToEcuMappingConstraintType"); //$NON-NLS-1$
				// The parent rows come from the mapping-constraint table, which has a type column.
				// Loading is delegated to the SwcToEcuMappingConstraint class loader.
				PreparedStatement query = accessor.getPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadSwcToEcuMappingConstraint"); //$NON-NLS-1$
				try {
					if (query == null) {
						// join SYS_MappingConstraint.ID = SYS_SwcToEcuMappingConstraint_component.SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID for SYS_SwcToEcuMappingConstraint_component.ID = ?
						query = accessor.createPreparedStatement("SwcToEcuMappingConstraint_component_dbLoadSwcToEcuMappingConstraint", accessor.createSelectIdsFromJoin("SYS_MappingConstraint", "ID", "MappingConstraint_Type", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
								"SYS_SwcToEcuMappingConstraint_component", "ID", "SwcToEcuMappingConstraint_component_SwcToEcuMappingConstraint_ID", dbLoadAttributesSwcToEcuMappingConstraint.toArray(new String[dbLoadAttributesSwcToEcuMappingConstraint.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					}
					
					List<Pair<Long, ISwcToEcuMappingConstraint >> referencedIds = new ArrayList<Pair<Long, ISwcToEcuMappingConstraint >>();
					SwcToEcuMappingConstraint.dbClassLoadSwcToEcuMappingConstraint(m_tresosDB, query, dbLoadAttributesSwcToEcuMappingConstraint, recurse, referencedIds);
					
					m_swcToEcuMappingConstraint = null;
					boolean isDbClassLoadSwcToEcuMappingConstraint_component = false;
					for (Pair<Long, ISwcToEcuMappingConstraint > referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcToEcuMappingConstraint_component other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						if (other == null && !isDbClassLoadSwcToEcuMappingConstraint_component) {
							dbClassLoadSwcToEcuMappingConstraint_component(m_tresosDB, false);
							isDbClassLoadSwcToEcuMappingConstraint_component = true;
							other = (ISwcToEcuMappingConstraint_component) cache.getEntity(dbGetType(), id);
						}
						
						// The parent link has no tracking flag. Only the field of the owner named
						// by the referring id is set.
						if (other instanceof SwcToEcuMappingConstraint_component) {
							((SwcToEcuMappingConstraint_component) other).m_swcToEcuMappingConstraint = referencedId.getLast();
						}
					}
					
					// This marks slot 3 as loaded only when the query succeeded.
					cache.setLoaded(dbGetType(), 3);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}

			}
		}
	}
	
	protected void dbSaveSwcToEcuMappingConstraint(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_swcToEcuMappingConstraint != null) {
			dbSetSwcToEcuMappingConstraint(m_swcToEcuMappingConstraint, ref);
		}
	}
	
	
	/**
	 * Returns a set of parent type names.
	 *
	 * @return set of parent type names
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// These are the entity types that can appear above this one in the model hierarchy.
		return Arrays.asList(IARPackage.class,IAUTOSAR.class,ISwcToEcuMappingConstraint.class,ISystem.class,ISystemMapping.class);
	}
	
	/**
	 * Getter for parent in ModelAccess concept.
	 *
	 * @return parent of the entity
	 */
	@Override
	public IClassEntity modelGetParent() {
		// The parent is the owning constraint. Reading it can trigger the lazy load of the parent
		// link.
		IClassEntity parent = (IClassEntity) getSwcToEcuMappingConstraint();
		if (parent != null) 
			return parent;
		return null;
	}
	
	/**
	 * Has this entity a parent
	 *
	 */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Creates a new instance of this entity.
	 * 
	 * @return new entity instance
	 */
	@Override
	public IClassEntity newInstance() {
		return (IClassEntity) new SwcToEcuMappingConstraint_component();
	}
	
	/**
	 * Returns the name of the given entity.
	 * 
	 * @param entity
	 *            for which the name should be returned
	 * 
	 * @return name
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}
	
	/**
	 * Has this entity childs that could be accessed with the ModelAccess
	 * concept
	 *
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}
	
	/**
	 * Get the list of childs names that could be accessed with the ModelAccess
	 * concept
	 */
	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}
	
	/**
	 * Get the list of all childs that could be accessed with the ModelAccess
	 * concept
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Get the list of all childs of the given type that could be accessed with the ModelAccess concept.
	 * 
	 * @param name
	 *            type name of the childs.
	 * @return List of childs(maybe empty).
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}
	
	/**
	 * Adds a child to the given child type in the ModeAccess concept.
	 * 
	 * @param name
	 *            type name of the child
	 * @param child
	 *            to add
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// This entity has no child types, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Removes a child to the given child type in the ModeAccess concept.
	 * 
	 * @param name
	 *            type name of the child
	 * @param child
	 *            to remove
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Checks if the child type is a singe value.
	 * 
	 * @param name
	 *            for which the question is asked.
	 * 
	 * @return true if only a single value can be added to this child type.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Whether this entity child's might be a concatenation of multiple same child type nodes
	 * 
	 * @param name
	 * @return whether this entity child's might be a concatenation of multiple same child type nodes
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Whether the childs of the given type in the model access concept are sorted.
	 * 
	 * @param name
	 *            type name of the children
	 * @return true, if the list is sorted. This entity has no child types, so
	 *         this method always throws.
	 * 
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sorts the children of the given type in the model access concept with the comparators.
	 * 
	 * @param name
	 *            type name of the children
	 * @param comparator
	 *            with the sort order
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Gets the type of the children of the given child type.
	 * 
	 * @param name
	 *            of child type
	 * 
	 * @return type of the children
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns a set of reference names of this entity.
	 * 
	 * @return set of reference names
	 */
	
	@Override
	public List<String> modelGetReferenceNames() {
		
		// The list is built lazily and shared by all instances. It lists only the three plain
		// references, not the parent link.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("componentPrototype","targetComponentPrototype","softwareComposition"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Get the list of all references that could be accessed with the ModelAccess concept
	 * 
	 * @return List of references(maybe empty).
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// for each reference name
		results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
		if(getTargetComponentPrototype() != null) {
			results.add((IClassEntity) getTargetComponentPrototype());
		}
		if(getSoftwareComposition() != null) {
			results.add((IClassEntity) getSoftwareComposition());
		}
		return results;
	}
	
	/**
	 * Get the list of all references of the given type that could be accessed with the ModelAccess concept.
	 * 
	 * @param name
	 *            type name of the references.
	 * @return List of references(maybe empty).
	 */
	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "componentPrototype":// collect references
			results.addAll((Collection<? extends IClassEntity>) (Collection) getComponentPrototypes());
			break;
		case "targetComponentPrototype":// collect reference
			if(getTargetComponentPrototype() != null) {
				results.add((IClassEntity) getTargetComponentPrototype());
			}
			break;
		case "softwareComposition":// collect reference
			if(getSoftwareComposition() != null) {
				results.add((IClassEntity) getSoftwareComposition());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
		return results;
	}
	
	/**
	 * Whether this entity reference might be a concatenation of multiple same reference type nodes
	 * 
	 * @param name
	 * @return whether this entity reference might be a concatenation of multiple same reference type nodes
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "componentPrototype":
			return false;
		case "targetComponentPrototype":
			return false;
		case "softwareComposition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Checks the origin of the reference
	 * 
	 * @param name,
	 *            name of the reference
	 * 
	 * @return true, if the reference belongs to the original autosar model
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "componentPrototype":
			return true;
		case "targetComponentPrototype":
			return true;
		case "softwareComposition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Whether the references of the given type in the model access concept are sorted.
	 * 
	 * @param name
	 *            type name of the references
	 * @return true, if the list is sorted. Returns false for every known
	 *         reference type.
	 * 
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			
		case "componentPrototype":
			return false;
		case "targetComponentPrototype":
			return false;
		case "softwareComposition":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Sorts the references of the given type in the model access concept with the comparators.
	 * 
	 * @param name
	 *            type name of the references
	 * @param comparator
	 *            with the sort order
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// None of the references is ordered, so every known name throws as well.
		switch (name) {
		case "componentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		case "targetComponentPrototype":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		case "softwareComposition":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered"); //$NON-NLS-1$ //$NON-NLS-2$
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Adds a reference to the given association.
	 * 
	 * @param name
	 *            of association
	 * 
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			addComponentPrototype((IComponentPrototype) ref);
			break;
		case "targetComponentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			setTargetComponentPrototype((IComponentPrototype) ref);
			break;
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName()); //$NON-NLS-1$
			}
			setSoftwareComposition((ISoftwareComposition) ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Removes a reference from the given association.
	 * 
	 * @param name
	 *            of association
	 * 
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "componentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			removeComponentPrototype((IComponentPrototype) ref);
			break;
		case "targetComponentPrototype":
			if (!(ref instanceof IComponentPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName()); //$NON-NLS-1$
			}
			// For single-valued references, the passed entity only has its type checked. Whatever
			// value is currently set gets cleared.
			setTargetComponentPrototype(null);
			break;
		case "softwareComposition":
			if (!(ref instanceof ISoftwareComposition)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISoftwareComposition.class.getSimpleName()); //$NON-NLS-1$
			}
			setSoftwareComposition(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Is only a single value allowed in this reference?
	 * 
	 * @param name
	 *            of the reference
	 * 
	 * @return true, if only a single value is allowed
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "componentPrototype":
			return false;
		case "targetComponentPrototype":
			return true;
		case "softwareComposition":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Gets the type of the references of this association.
	 * 
	 * @param name
	 *            of reference
	 * 
	 * @return type of the reference
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "componentPrototype":
			return IComponentPrototype.class;
		case "targetComponentPrototype":
			return IComponentPrototype.class;
		case "softwareComposition":
			return ISoftwareComposition.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Returns a set of attribute names of this entity.
	 * 
	 * @return set of attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}
	
	/**
	 * Returns the attribute value with the given name.
	 * 
	 * @param name
	 *            of the attribute
	 * 
	 * @return value
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute"); //$NON-NLS-1$
	}
	
	/**
	 * Returns all attribute values of this entity.
	 * 
	 * @return values
	 */
	public List<Object> modelGetAttributes() {
		return new LinkedList<Object>();
	}
	
	/**
	 * Sets the attribute values given by a name.
	 * 
	 * @param name
	 *            of the attribute
	 * @param value
	 *            to set
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Removes the attribute value given by a name.
	 * 
	 * @param name
	 *            of the attribute
	 * @param value
	 *            to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Is only a single value allowed in this attribute?
	 * 
	 * @param name
	 *            of the attribute
	 * 
	 * @return true, if only a single value is allowed
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Gets the type of the values of this atribute.
	 * 
	 * @param name
	 *            of attribute
	 * 
	 * @return type of the values
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); //$NON-NLS-1$
		}
	}
	
	/**
	 * Verify the object.
	 * 
	 * @param verifier
	 *            the verifier to how to deal with the data
	 * 
	 * @param recursive
	 *            do recursive check
	 * 
	 * @param status
	 *            where to store any errors/warnings from the verification (can be null if no information should be returned)
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is not supported for this type. A null status means the call does nothing.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwcToEcuMappingConstraint_component")); //$NON-NLS-1$
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and this entity's
		// type name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcToEcuMappingConstraint_component"); //$NON-NLS-1$
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcToEcuMappingConstraint_component", attributeName); //$NON-NLS-1$
	}
	
}
