/*
 * Maps a component-separation mapping constraint onto a row of SYS_MappingConstraint that holds
 * only an ID and a type discriminator, and keeps its unordered separatedComponent children in
 * SYS_ComponentSeparation_separatedComponent, where each child row points back through a
 * foreign-key column. The static dbClassLoad methods run a query, create each instance by
 * reflection from the discriminator and register it in the shared PersistentEntityCache, so one ID
 * always resolves to one object. Child sets load lazily, and one query fills the sets of every
 * cached owner at once; a loaded flag in the cache keeps that query from running again. Saving
 * writes the owner row first, then each child's foreign key, inside a transaction that is opened
 * only when the caller has none. The name-based model API exposes just the one child kind and no
 * references or attributes.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentSeparation_separatedComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Persistent form of IComponentSeparation: m_tresosDB and m_dbId bind it to a database row,
 * m_separatedComponents holds the children once loaded, and m_dbIsSetSeparatedComponents records
 * which children already have their foreign key written to point at this row.
 */
public class ComponentSeparation extends AbstractMappingConstraint implements IPersistentEntity, IComponentSeparation, IConstants, IModelElementNames
{
	
	 // Constructors
	public ComponentSeparation()
	{
	}

	
	// Getters
	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the interface type, not this implementation class, so callers that compare types
		// see the same type whatever concrete class the factory created.
		return IComponentSeparation.class;
	}
	
	// De- / Serialization
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(ComponentSeparation.class);

	/**
	 * Chosen by reflection in dbClassLoadCreateClassComponentSeparation when no attribute list is
	 * given; dbLoad() throws if id is negative or tresosDB is null, so a bound, persisted ID is
	 * required.
	 */
	@Deprecated
	public ComponentSeparation(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Chosen by reflection when an attribute list is given; the row has no columns of its own
	 * beyond ID and discriminator, so dbLoad only checks the binding and resets the custom
	 * attributes.
	 */
	@Deprecated
	public ComponentSeparation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early when the database is unchanged skips the superclass call and the walk
		// over the children.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		// The binding passes on only to children that are already loaded; a null set is left alone
		// and no load is triggered.
		super.dbSetTresosDB(tresosDB);
		
		//elements
		if (m_separatedComponents != null) {
			for (IComponentSeparation_separatedComponent child : m_separatedComponents) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every ComponentSeparation row without following references unless recurse is set. The
	 * statement is built once and cached in the accessor under its name, so later calls reuse it.
	 */
	public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("ComponentSeparation_selectIds");
		if (selectIds == null) {
			// Rows of other mapping-constraint types may come back;
			// dbClassLoadCreateClassComponentSeparation drops any whose discriminator class is not
			// an IComponentSeparation.
			selectIds = accessor.createPreparedStatement("ComponentSeparation_selectIds", accessor.createSelectIds("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
		}
		
		return dbClassLoadComponentSeparation(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Loads one entity by ID and returns null when the ID is not found, the row is of another
	 * type, or binding the parameter fails. Unlike the load-all variant, this builds a new
	 * statement on every call instead of fetching the cached one first.
	 */
	public static IComponentSeparation dbClassLoadComponentSeparation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectClassById = accessor.createPreparedStatement("ComponentSeparation_selectClassById", accessor.createSelectRowById("SYS_MappingConstraint", "ID", "MappingConstraint_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<IComponentSeparation> loadedClasses = dbClassLoadComponentSeparation(tresosDB, selectClassById, null, recurse);
		// The set holds at most the one row selected by ID, so its first element is the result; an
		// empty or null set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadComponentSeparation(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement and turns each row into a cached entity, keeping query order. When
	 * referingIds is given, the last column of each row is read as the ID of a referring entity
	 * and paired with the loaded object; dbLoadSeparatedComponent uses this shape to map children
	 * to their owners. Failures are queued on tresosDB instead of thrown, and the objects gathered
	 * so far are returned.
	 */
	public static LinkedHashSet<IComponentSeparation> dbClassLoadComponentSeparation(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IComponentSeparation>> referingIds)
	{
		LinkedHashSet<IComponentSeparation> classes = new LinkedHashSet<IComponentSeparation>();
		
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor(); 
			
			// The accessor lock covers running the query and walking the result set; recursive
			// loading runs after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query leaves an empty set, so callers cannot tell an error from no
					// rows except through the queued error.
					return classes;
				}
				if (result == null) {
					return classes;
				}
				
				// The column count is the index of the last column; with three columns, getLong(3)
				// is read as the referring ID.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; //otherwise not used
				
				while (result.next()) {
					IComponentSeparation o = dbClassLoadCreateClassComponentSeparation(tresosDB, result, attributes);
					// A null here means a row whose discriminator names another type; that row is
					// skipped and not paired in referingIds.
					if (o == null) {
						continue;
					}
					
					// Because the cache returns the same instance for the same ID, a repeated ID
					// adds nothing new to the LinkedHashSet.
					classes.add(o);
					
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IComponentSeparation>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			// Referenced entities are loaded only after every row has been read and registered, so
			// objects met while recursing can already be found in the cache.
			if (recurse) {
				for (IComponentSeparation o : classes) {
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
	 * Reads the ID from column 1 and the discriminator from column 2, so every statement passed in
	 * must put them first. A row that is already cached returns the cached object and is not
	 * rebuilt.
	 */
	private static IComponentSeparation dbClassLoadCreateClassComponentSeparation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		IComponentSeparation o = null;
		
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			String discriminator = result.getString(2);
			// The factory maps the stored discriminator to a class; an unknown value gives null
			// and the row is ignored.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			if (type == null || !IComponentSeparation.class.isAssignableFrom(type)) {
				return null;
			}
			
			// The cache is keyed by AbstractMappingConstraint, so one ID maps to one object across
			// all mapping-constraint subtypes sharing the table.
			o = (IComponentSeparation) accessor.getPersistentEntityCache().getEntity(AbstractMappingConstraint.class, id);
			if (o == null) {
				try {
					// instantiate the class named by the discriminator value
					Constructor<?> c = null;
					if (attributes == null) {
						c = type.getConstructor(TresosDB.class, long.class);
						o = (IComponentSeparation) c.newInstance(tresosDB, id);
					}
					else {
						c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IComponentSeparation) c.newInstance(tresosDB, id, result, attributes);
					}

					// Registering at once lets later rows and recursive loads with the same ID
					// reuse this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflection failure, such as a missing constructor, becomes an unchecked
					// IllegalStateException that escapes the load instead of being queued.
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
	 * Passes no row data, so only the checks and the reset of custom attributes run.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Always returns true once the checks pass; the checks throw for an unset ID or database.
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
			// Clearing the custom attributes under the accessor lock discards any values held for
			// the previous load of this row.
			m_customAttributes = null;
		}
		
		return true;
	}
	
	/**
	 * Loads the parent system mapping and then the children, both without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSystemMapping(false);
		
		dbLoadSeparatedComponent(false);
	}
	
	/**
	 * Does nothing for an object that is not bound or has no row. Passing a null database sends
	 * dbSave into its update branch, because the early "already saved" return needs a non-null
	 * database.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB == null || m_dbId < 0) {
			return;
		}
		
		dbSave(null, DB_SAVE_BOTH);
	}
	
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when m_dbId is negative, updates it otherwise, or with refs equal to
	 * DB_SAVE_ASSOCIATIONS rewrites only the child links of an existing row. Passing the same
	 * database as an explicit argument to a persisted object returns at once unless only
	 * associations are asked for, so dbSave(db) on a saved object does not update it while
	 * dbSave() does. Errors are queued on m_tresosDB, and the early returns inside the try skip
	 * the commit so the finally block rolls back.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		
		//make sure to be save from recursive calls
		if (m_dbLoop) {
			return; //we are already saving this one
		}
		
		// A persisted object cannot move to another database; it must be deleted first.
		if (tresosDB != null && m_tresosDB != null &&
				tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH; zero is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		
		// already saved ?
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		
		// The parent must already live in the target database, so a parent has to be saved before
		// its children.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Remembering whether a transaction was already open makes this method commit or roll back
		// only a transaction it started itself, leaving an outer caller's transaction alone.
		boolean hasTransaction = accessor.hasTransaction();

		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					// refs == DB_SAVE_ASSOCIATIONS needs an existing row, because the child foreign keys point at
					// m_dbId.
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0) {
				// Only the discriminator is inserted; the database assigns the ID, which queryId
				// reads back right after.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement("ComponentSeparation_insertSingleAttributes", accessor.createInsertRow("SYS_MappingConstraint", "MappingConstraint_Type", new String[0]));
					}
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					
					// Anything other than exactly one inserted row counts as failure; the return
					// skips the commit and the finally block rolls back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					
					// m_dbId has to be set before any child link is written, because
					// dbSetSeparatedComponent puts it into each child's foreign-key column.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				//Custom Attribute dieser Klasse speichern
				dbSaveCustomAttributes();
				
				// Added to the cache before children are saved, so a lookup of this ID during the
				// child saves finds this instance.
				accessor.getPersistentEntityCache().addEntity(this);
		
				// Children that are not yet persistent are inserted here with DB_SAVE_ENTITY,
				// which also writes their foreign key to this row; associations follow only when
				// refs asks for them.
				dbSaveSeparatedComponent(DB_SAVE_ENTITY);
	
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveSystemMapping(DB_SAVE_ASSOCIATIONS);
					
					dbSaveSeparatedComponent(DB_SAVE_ASSOCIATIONS);
				}
			}
			else {
				// The update branch rewrites only the discriminator for this ID and leaves child
				// links untouched.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_updateSingleAttributes");
				
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement("ComponentSeparation_updateSingleAttributes", accessor.createUpdateRow("SYS_MappingConstraint", "ID", "MappingConstraint_Type", new String[0]));
					}
					
					// Parameter 1 is the discriminator and parameter 2 the ID for the WHERE
					// clause.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					updateSingleAttributes.setLong(2, m_dbId);
					
					// Zero updated rows, such as a row deleted elsewhere, is queued as a failure
					// and rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS_MappingConstraint"));
						return;
					}
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally {
			// Rolls back only when this call opened the transaction and it is still open, which
			// happens after an early return or an exception.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Clears every child's link and the parent link before deleting the row, then drops this
	 * object from the cache and unbinds it; a later dbSave with a database therefore inserts a new
	 * row.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}

		// Children are detached first, so their foreign keys are set to NULL before the owning row
		// goes away.
		unsetAllSeparatedComponent();
	
		unsetAllSystemMapping();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ComponentSeparation_removeSingleAttributes");
		
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("ComponentSeparation_removeSingleAttributes", accessor.deleteRowById("SYS_MappingConstraint", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				
				// A failure here is queued but does not stop the commit that follows.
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
		
		// The cache entry and the binding are removed even when the delete failed and its error
		// was queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Every instance shares the single factory instance.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	
	// ComponentSeparation_separatedComponent: unordered containment reference
	private LinkedHashSet<IComponentSeparation_separatedComponent> m_separatedComponents = null;

	/**
	 * Replaces the whole child set: current children are removed one by one through a copy,
	 * because removeSeparatedComponent changes the live set, then each new one is added. A null
	 * argument only clears.
	 */
	protected void setSeparatedComponents_(Set<IComponentSeparation_separatedComponent> separatedComponents) {
		Set<? extends IComponentSeparation_separatedComponent> entities = getSeparatedComponents();
		if (entities != null) {
			for (IComponentSeparation_separatedComponent entity : new ArrayList<IComponentSeparation_separatedComponent>(entities)) {
				removeSeparatedComponent(entity);
			}
		}
		if (separatedComponents != null) {
			for (IComponentSeparation_separatedComponent entity : separatedComponents) {
				addSeparatedComponent(entity);
			}
		}
	}

	/**
	 * Returns the live internal set, cast without a check to the implementation type, after making
	 * sure it is loaded; changes made through it skip the database link handling.
	 */
	protected LinkedHashSet<ComponentSeparation_separatedComponent> getSeparatedComponents_() {
		dbLoadSeparatedComponent(false);
		Object result = m_separatedComponents;
		return (LinkedHashSet<ComponentSeparation_separatedComponent>) result;
	}

	/**
	 * A child already in the set is ignored. This method never touches m_separatedComponents
	 * directly; the membership change and link write rely on the call on the child.
	 */
	@Override
	public void addSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException
	{
		Assert.assertNotNull("separatedComponent", separatedComponent);
		
		dbLoadSeparatedComponent(false);
		
		if (m_separatedComponents.contains(separatedComponent)) { // nothing to do
			return;
		}
		
		checkAddSeparatedComponent(separatedComponent);
		
		((ComponentSeparation_separatedComponent) separatedComponent).nonRecursiveSetComponentSeparation(this);
	}
	
	/**
	 * Adds the child and writes its foreign key right away when this object is persistent, without
	 * the checks of addSeparatedComponent and without setting the child's back-pointer.
	 */
	public void nonRecursiveAddSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException
	{
		dbLoadSeparatedComponent(false);
		
		m_separatedComponents.add(separatedComponent);
		dbSetSeparatedComponent(separatedComponent);
	}

	/**
	 * Rejects a child that is stored in a database but has no parent, and a child stored in a
	 * different database; a child with no database passes both checks.
	 */
	private void checkAddSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException
	{
		if (separatedComponent == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity) separatedComponent).modelGetParent();
		if ((separatedComponent.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if (dbGetTresosDB() != null && separatedComponent.dbGetTresosDB() != null && dbGetTresosDB() != separatedComponent.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	
	/**
	 * Removing a child that is not in the set does nothing. Otherwise the set entry, the child's
	 * back-pointer and its stored foreign key are all cleared.
	 */
	@Override
	public void removeSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException
	{
		Assert.assertNotNull("separatedComponent", separatedComponent);
		
		dbLoadSeparatedComponent(false);
		
		if (m_separatedComponents.contains(separatedComponent)) {
			m_separatedComponents.remove(separatedComponent);
			separatedComponent.setComponentSeparation(null);
			
			dbUnsetSeparatedComponent(separatedComponent);
			
		}
	}

	/**
	 * Same as removeSeparatedComponent but leaves the child's back-pointer as it is.
	 */
	public void nonRecursiveRemoveSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException
	{
		Assert.assertNotNull("separatedComponent", separatedComponent);
		
		dbLoadSeparatedComponent(false);
		
		if (m_separatedComponents.contains(separatedComponent)) {
			m_separatedComponents.remove(separatedComponent);
			
			dbUnsetSeparatedComponent(separatedComponent);
		}
	}
	
	/**
	 * Walks a copy because the loop body changes state tied to the live set. Each child's
	 * back-pointer and foreign key are cleared before the set is emptied.
	 */
	protected void unsetAllSeparatedComponent() throws TresosDBException {
		dbLoadSeparatedComponent(false);
		if (m_separatedComponents == null) { // nothing to do
			return;
		}
		
		for ( IComponentSeparation_separatedComponent separatedComponent  : new ArrayList<IComponentSeparation_separatedComponent>(m_separatedComponents)) {
			
			separatedComponent.setComponentSeparation(null);
			dbUnsetSeparatedComponent(separatedComponent);
		}
		
		m_separatedComponents.clear();
	}

	/**
	 * The unmodifiable view follows later changes to the set but cannot be written through.
	 */
	@Override
	public Set<? extends IComponentSeparation_separatedComponent> getSeparatedComponents() throws TresosDBException
	{
		dbLoadSeparatedComponent(false);
		return Collections.unmodifiableSet(m_separatedComponents);
	}
	
	/**
	 * The containment has no optional marker: this always returns false.
	 */
	@Override
	public boolean isSeparatedComponentOptional() {
		return false;
	}


	/**
	 * Uses DB_SAVE_BOTH, so a child that is not yet persistent is saved with its own associations.
	 */
	private void dbSetSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) throws TresosDBException {
		dbSetSeparatedComponent(separatedComponent, DB_SAVE_BOTH);
	}
	
	/**
	 * Children whose foreign key already points at this row; it keeps dbSetSeparatedComponent from
	 * running the same update twice and tells dbUnsetSeparatedComponent which links exist.
	 */
	private HashSet<IComponentSeparation_separatedComponent> m_dbIsSetSeparatedComponents = new HashSet<IComponentSeparation_separatedComponent>(4);

	/**
	 * Does nothing while this owner has no row. On a failed update the child is not recorded, so
	 * the next call tries again.
	 */
	private void dbSetSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor) {
				// The child is saved first so that dbGetId returns a valid ID for the WHERE
				// clause. An already persisted child is saved again only for ref == DB_SAVE_ASSOCIATIONS, to write
				// its references.
				if (!separatedComponent.dbIsPersistent()) {
					((IPersistentEntity) separatedComponent).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) separatedComponent).dbSave(m_tresosDB, ref);
				}
				
				// Only the link update is skipped for a recorded child; the dbSave above has
				// already run.
				if (!m_dbIsSetSeparatedComponents.contains(separatedComponent)) {
					long otherId = separatedComponent.dbGetId();
	
					PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbSetSeparatedComponent");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ComponentSeparation_dbSetSeparatedComponent", accessor.createUpdateRow("SYS_ComponentSeparation_separatedComponent", "ID", null, new String[] {"ComponentSeparation_separatedComponent_ComponentSeparation_ID"}));
						}
						
						// Parameter 1 is the new foreign-key value (this ID) and parameter 2 the
						// child's ID for the WHERE clause; dbUnsetSeparatedComponent reuses this
						// statement with a NULL first value.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						
						m_dbIsSetSeparatedComponents.add(separatedComponent);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Clears the child's foreign key only when both sides are persistent and the link is recorded.
	 * The record is dropped in every case, so a link removed from a transient owner leaves no
	 * stale entry.
	 */
	private void dbUnsetSeparatedComponent(IComponentSeparation_separatedComponent separatedComponent) {
		if (dbIsPersistent()) {
			if (separatedComponent.dbIsPersistent() && m_dbIsSetSeparatedComponents.contains(separatedComponent)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				
				synchronized (accessor) {
					long otherId = separatedComponent.dbGetId();

					PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbSetSeparatedComponent");
					
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("ComponentSeparation_dbSetSeparatedComponent", accessor.createUpdateRow("SYS_ComponentSeparation_separatedComponent", "ID", null, new String[] {"ComponentSeparation_separatedComponent_ComponentSeparation_ID"}));
						}
						
						// Writing NULL detaches the child row without deleting it.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
					}
					catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetSeparatedComponents.remove(separatedComponent);
	}
	
	/**
	 * Loads children for every cached ComponentSeparation in one query, not just for this one.
	 * Rows are grouped by the referring owner ID taken from the last column; an owner missing from
	 * the cache triggers at most one class-wide load of all ComponentSeparation rows per call. On
	 * success the type is marked loaded, so later calls without recurse skip the query; on failure
	 * the error is queued and the flag stays unset, so the next call retries.
	 */
	protected void dbLoadSeparatedComponent(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor) {
				// With the flag set and no recurse, only a null set is replaced by an empty one;
				// with recurse the set of this object is dropped and the query runs again.
				if (cache.isLoaded(dbGetType(), 2)) {
					if (!recurse) {
						if (m_separatedComponents == null) {
							m_separatedComponents = new LinkedHashSet<IComponentSeparation_separatedComponent>();
						}
						return;
					}
					
					m_separatedComponents = null;
				}
				
				// The children are loaded with an empty attribute list, so their reflective
				// constructor that takes a ResultSet is used.
				final List<String> dbLoadAttributesSeparatedComponent = Arrays.asList(new String[] {
				});
				
				PreparedStatement query = accessor.getPreparedStatement("ComponentSeparation_dbLoadSeparatedComponent");
				
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("ComponentSeparation_dbLoadSeparatedComponent", accessor.createSelectRow("SYS_ComponentSeparation_separatedComponent", "ID", (String) null, "ComponentSeparation_separatedComponent_ComponentSeparation_ID", dbLoadAttributesSeparatedComponent.toArray(new String[dbLoadAttributesSeparatedComponent.size()])));
					}
					
					List<Pair<Long, IComponentSeparation_separatedComponent>> referencedIds = new ArrayList<Pair<Long, IComponentSeparation_separatedComponent>>();
					ComponentSeparation_separatedComponent.dbClassLoadComponentSeparation_separatedComponent(m_tresosDB, query, dbLoadAttributesSeparatedComponent, recurse, referencedIds);
					boolean isDbClassLoadComponentSeparation = false;
					for (Pair<Long, IComponentSeparation_separatedComponent> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IComponentSeparation other = (IComponentSeparation) cache.getEntity(dbGetType(), id);
						// The class-wide load runs only the first time an owner is missing; after
						// it, an owner still not found is skipped.
						if (other == null && !isDbClassLoadComponentSeparation) {
							dbClassLoadComponentSeparation(m_tresosDB, false);
							
							isDbClassLoadComponentSeparation = true;
							
							other = (IComponentSeparation) cache.getEntity(dbGetType(), id);
						}
						// Children whose owner is not a ComponentSeparation, or is not found, are
						// attached to no set.
						if (other instanceof ComponentSeparation) {
							if (((ComponentSeparation) other).m_separatedComponents == null) {
								((ComponentSeparation) other).m_separatedComponents = new LinkedHashSet<IComponentSeparation_separatedComponent>();
							}
							
							((ComponentSeparation) other).m_separatedComponents.add(referencedId.getLast());
							((ComponentSeparation) other).m_dbIsSetSeparatedComponents.add(referencedId.getLast());
						}
					}
					
					// The flag is set for the whole type, so an owner with no child rows still
					// counts as loaded and keeps an empty set.
					cache.setLoaded(dbGetType(), 2);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Runs even when this object is not persistent, so a transient object always gets an
		// empty, non-null set.
		synchronized (this) {
			if (m_separatedComponents == null) {
				m_separatedComponents = new LinkedHashSet<IComponentSeparation_separatedComponent>();
			}
		}
	}
	
	/**
	 * Writes every child link with the given ref when this object has a row; a set that was never
	 * loaded is replaced by an empty one, so nothing is written for children not loaded from the
	 * database.
	 */
	protected void dbSaveSeparatedComponent(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_separatedComponents != null) {
				for (IComponentSeparation_separatedComponent o : m_separatedComponents) {
					dbSetSeparatedComponent(o, ref);
				}
			} else {
                m_separatedComponents = new LinkedHashSet<>();
            }
		}
	}

	
	/**
	 * Lists four parent types, while modelGetParent consults only getSystemMapping.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
			ISystem.class,
			ISystemMapping.class
		});
	}
	
	/**
	 * Returns the system mapping when one is set and null otherwise.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = (IClassEntity) getSystemMapping();
		if (parent != null) {
			return parent;
		}

		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance()
	{
		return new ComponentSeparation();
	}

	/**
	 * Names only children whose parent is this object; any other entity yields null.
	 */
	@Override
	public String modelGetName(IClassEntity entity)
	{
		if (entity instanceof IComponentSeparation_separatedComponent &&
				 	entity.modelGetParent() == this) {
			return "separatedComponent";
		} 

		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}
	/**
	 * Built on first use; threads racing here may each build a list, and the lists are equal.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			final List<String> modelChildNames = Arrays.asList(new String[] {
				"separatedComponent"
			});
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	/**
	 * Copies into a new LinkedList, so callers can change the result without touching the internal
	 * set; the call loads the children if needed.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getSeparatedComponents_());

		return results;
	}

	/**
	 * Names are matched with a string switch, so a null name throws NullPointerException before
	 * the unknown-name error is reached.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
	
		List<IClassEntity> results;
	
		switch (name)
		{

		case "separatedComponent":
			results = new LinkedList<IClassEntity>();
			results.addAll(getSeparatedComponents_());
			return results;

		}

		// TresosDBException is thrown here without a throws clause, so it is an unchecked
		// exception.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Checks the type, then delegates to addSeparatedComponent, so its duplicate, root and
	 * database checks apply.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name)
		{

		case "separatedComponent":
			if (!(child instanceof IComponentSeparation_separatedComponent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentSeparation_separatedComponent.class.getSimpleName());
			}
			addSeparatedComponent((IComponentSeparation_separatedComponent) child);
			return;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Delegates to removeSeparatedComponent, so a child that is not present is ignored.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name)
		{

		case "separatedComponent":
			if (!(child instanceof IComponentSeparation_separatedComponent)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IComponentSeparation_separatedComponent.class.getSimpleName());
			}
			removeSeparatedComponent((IComponentSeparation_separatedComponent) child);
			return;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * separatedComponent holds many children, so false; any other name throws.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {

		switch (name)
		{

		case "separatedComponent":
			return false;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {

		switch (name)
		{

		case "separatedComponent":
			return false;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {

		switch (name)
		{

		case "separatedComponent":
			return false;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	
	/**
	 * Even the known name throws, because separatedComponent is unordered and has no order to
	 * sort.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

		switch (name)
		{

		case "separatedComponent":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/**
	 * Gives the interface children must implement; modelAddChild checks the same type.
	 */
	public Class<?> modelGetChildType(String name) {

		switch (name)
		{

		case "separatedComponent":
			return IComponentSeparation_separatedComponent.class;

		}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	/*
	 * References
	 */
	private static List<String> s_modelReferenceNames = Collections.<String>emptyList();
	
	@Override
	public List<String> modelGetReferenceNames() {
		return s_modelReferenceNames;
	}

	/**
	 * There are no association references, so each call returns a new empty list.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * Throws for every name, since no association exists.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * The empty switch matches nothing, so every name, this one included, reaches the throw; the
	 * same holds for the reference and attribute methods below.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}

	/*
	 * Attributes
	 */
	private static List<String> s_modelAttributeNames = Collections.<String>emptyList();

	@Override
	public List<String> modelGetAttributeNames() {
		return s_modelAttributeNames;
	}

	/**
	 * There are no attributes, so every name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Returns a new empty list on each call.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	
	/**
	 * Verification is not implemented: a non-null status gets a not-supported entry, while
	 * verifier and recursive are ignored and a null status means nothing happens.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(ComponentSeparation.class.getName()));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions come from the registry, keyed by the factory's model type
		// and the fixed entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ComponentSeparation");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition with the same key plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ComponentSeparation", attributeName);
	}
	
}
