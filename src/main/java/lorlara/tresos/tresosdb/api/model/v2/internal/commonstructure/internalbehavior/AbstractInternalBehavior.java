/*
 * Persists and manages an internal-behavior model element that owns four keyed child collections
 * (static memory, exclusive areas, constant memory and exclusive-area nesting orders) and two
 * plain reference sets (constant-value mapping sets and data-type mapping sets). Static loaders
 * read behavior rows, pick the concrete subclass from a discriminator column through the factory,
 * and reuse or register each instance in the accessor's shared PersistentEntityCache. Each
 * collection is filled lazily by its dbLoad method on first access; one query distributes rows to
 * every behavior it names, and a per-type loaded flag in the cache stops later queries. Parallel
 * m_dbIsSet sets record which links already exist in the database, so foreign-key updates and
 * join-table inserts are written once and cleared only when recorded. Database work locks on the
 * DatabaseAccessor, and failures are mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract base for behavior entities; rows are turned into concrete subclasses by reflection, so
 * every concrete subclass needs a public (TresosDB, long) constructor, plus a (TresosDB, long,
 * ResultSet, List) one when loaded with an attribute list.
 */
public abstract class AbstractInternalBehavior extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IInternalBehavior, IConstants, IModelElementNames {
	
	/**
	 *  DB ACCESS
	 *  PERSISTENCE
	 */

	@Override
	public Class<?> dbGetType() {
		// Returns the abstract class rather than getClass(), so every subclass shares one cache
		// namespace: the loaders look up and mark collections as loaded under this key, and an id
		// resolves to the same instance whatever its concrete type.
		return AbstractInternalBehavior.class;
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Re-attaching to the database already held is a no-op, which avoids walking and
		// re-attaching every child again.
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		// Only collections that have already been loaded are walked, since a null map has no
		// in-memory children yet; the two mapping sets are not walked at all.
		if(m_staticMemorys != null) {
			for(IVariableDataPrototype child : m_staticMemorys.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_exclusiveAreas != null) {
			for(IExclusiveArea child : m_exclusiveAreas.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_constantMemorys != null) {
			for(IParameterDataPrototype child : m_constantMemorys.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_exclusiveAreaNestingOrders != null) {
			for(IExclusiveAreaNestingOrder child : m_exclusiveAreaNestingOrders.values()) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads every behavior row; the statement is cached on the accessor under its name and built
	 * on first use, so later calls reuse it.
	 */
	public static LinkedHashSet<IInternalBehavior> dbClassLoadAbstractInternalBehavior(TresosDB tresosDB, boolean recurse) throws TresosDBException { 
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		PreparedStatement statement = dbAccessor.getPreparedStatement("AbstractInternalBehavior_selectIds");
		if(statement == null) {
			statement = dbAccessor.createPreparedStatement("AbstractInternalBehavior_selectIds", dbAccessor.createSelectIds("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		}
		
		// No attribute list is passed, so each new instance is built through its (TresosDB, long)
		// constructor and reads nothing from the row beyond id and type.
		return dbClassLoadAbstractInternalBehavior(tresosDB, statement, null, recurse);
	}
	
	/**
	 * Loads a single behavior by id, returning the cached instance when one exists for that id.
	 */
	public static IInternalBehavior dbClassLoadAbstractInternalBehavior(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		PreparedStatement statement = dbAccessor.createPreparedStatement("AbstractInternalBehavior_selectClassById", dbAccessor.createSelectRowById("CMN2_InternalBehavior", "ID", "InternalBehavior_Type", null));
		
		try {
			// Binds the row id as the only parameter; if binding fails, the error is queued and
			// null returned instead of running the query.
			statement.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IInternalBehavior> classes = dbClassLoadAbstractInternalBehavior(tresosDB, statement, null, recurse);
		// Returns the first loaded behavior, or null when no row matched or the row's
		// discriminator did not name an IInternalBehavior class.
		return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
	}
	
	/**
	 * Convenience form with no referring-id list, so the last column of each row is never read as
	 * an owner id.
	 */
	public static LinkedHashSet<IInternalBehavior> dbClassLoadAbstractInternalBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAbstractInternalBehavior(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Core row loader. When referingIds is given, the last column of every row must hold the id of
	 * the entity that refers to the loaded behavior, and a (thatId, behavior) pair is appended for
	 * each created row so the caller can attach them to their owners.
	 */
	public static LinkedHashSet<IInternalBehavior> dbClassLoadAbstractInternalBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInternalBehavior>> referingIds) {
		LinkedHashSet<IInternalBehavior> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			// Query, row walk and close happen under the accessor lock, the same monitor every
			// persistence method in this class uses, so another thread cannot reuse the shared
			// prepared statement mid-read.
			synchronized (dbAccessor) {
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// Query failures are queued, not thrown; the caller receives the empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				// The column count is fetched once, as the owner id is read from the last column
				// of every row; -1 marks it unused and it is read only when referingIds is
				// non-null.
				int col = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IInternalBehavior clazz = dbClassLoadCreateClassAbstractInternalBehavior(tresosDB, result, attributes);
					// A null instance means the discriminator was unknown or not a behavior type,
					// or an SQL error was queued; the row is skipped and adds no pair.
					if(clazz == null) {
						continue;
					}

					// Insertion order follows row order; because instances come from the cache, a
					// behavior appearing in two rows is stored once in the set.
					classes.add(clazz);
					
					if(referingIds != null) {
						// One pair is added per row, so a behavior returned by two rows yields two
						// pairs even though the set holds it once.
						referingIds.add(new Pair<>(new Long(result.getLong(col)), clazz));
					}

				}
				result.close();
			}
			
			// With recurse, each loaded behavior then loads its six collections, after the result
			// set has been closed and the lock released.
			if(recurse) {
				for(IInternalBehavior clazz : classes) {
					((IPersistentEntity)clazz).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			// SQL errors from metadata, row stepping or close are queued, and whatever behaviors
			// were gathered before the failure are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Same loading as the set variant, but results are keyed by short name, which suits callers
	 * that look children up by name.
	 */
	public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableAbstractInternalBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAbstractInternalBehavior(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Keyed by short name through put: if two rows carry the same short name, the later instance
	 * replaces the earlier value while the key keeps its first position, though both still produce
	 * a referingIds pair.
	 */
	public static LinkedHashMap<String, IInternalBehavior> dbClassLoadIdentifiableAbstractInternalBehavior(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IInternalBehavior>> referingIds) {
		LinkedHashMap<String, IInternalBehavior> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			synchronized (dbAccessor) {
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}

				int col = (referingIds != null)? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					IInternalBehavior clazz = dbClassLoadCreateClassAbstractInternalBehavior(tresosDB, result, attributes);
					if(clazz == null) {
						continue;
					}

					// The instance must already know its short name here, which it gets from the
					// attribute columns when an attribute list was passed.
					classes.put(clazz.getShortName(), clazz);

					if(referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(col)), clazz));
					}
					
				}
				result.close();
			}
			
			if(recurse) {
				for(IInternalBehavior clazz : classes.values()) {
					((IPersistentEntity)clazz).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Column 1 is the row id and column 2 the discriminator naming the concrete class; SQL errors
	 * are queued and turn into a null result.
	 */
	private static IInternalBehavior dbClassLoadCreateClassAbstractInternalBehavior(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			
			IInternalBehavior clazz = null;

			// resolve the concrete class from the discriminator column
			final String type = result.getString(2);
			// The factory resolves the discriminator to a class; rows whose class is unknown or
			// not assignable to IInternalBehavior are ignored, not reported.
			Class<?> clazzType = tresosDB.getFactory().getClass(type);
			if(clazzType == null || !IInternalBehavior.class.isAssignableFrom(clazzType)) {
				// discriminator does not denote an internal behavior
				return null;
			}

			// if class already loaded, return simple
			clazz = (IInternalBehavior) dbAccessor.getPersistentEntityCache().getEntity(AbstractInternalBehavior.class, id);

			if(clazz == null) {
				// never loaded, then create use constructor
				try {
					// With no attribute list only the id is given; otherwise the constructor
					// receives the ResultSet positioned on the current row plus the column names
					// to read from it.
					if(attributes == null) {
						Constructor<?> constructor = clazzType.getConstructor(TresosDB.class, long.class);
						clazz = (IInternalBehavior) constructor.newInstance(tresosDB, id);
					} else {
						Constructor<?> constructor = clazzType.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						clazz = (IInternalBehavior) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Registering straight after construction means later rows, loads and owner
					// lookups for this id find this instance.
					dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity) clazz);
				} catch (Exception e) {
					// Any reflection failure (missing constructor, access, constructor exception)
					// is wrapped in an unchecked IllegalStateException, unlike SQL errors, which
					// are queued.
					throw new IllegalStateException("Cannot access class " + clazzType.getName() + ": " + e.getMessage(), e);
				}
			}

			return clazz;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	/**
	 * Loads all six collections without recursion; each call is cheap once its collection is
	 * marked loaded in the cache.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadStaticMemory(false);
		dbLoadExclusiveArea(false);
		dbLoadConstantMemory(false);
		dbLoadConstantValueMapping(false);
		dbLoadDataTypeMapping(false);
		dbLoadExclusiveAreaNestingOrder(false);
	}

	/**
	 * Deletes this behavior's row and detaches it from its children, references and the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// A transient object has no row, so there is nothing to delete and its in-memory children
		// are left untouched.
		if (!dbIsPersistent()) {
			// is transient, do nothing
			return;
		}

		// Delete object
		unsetAllStaticMemory();
		unsetAllExclusiveArea();
		unsetAllConstantMemory();
		unsetAllExclusiveAreaNestingOrder();
		unsetAllConstantValueMapping();
		unsetAllDataTypeMapping();
				
		// Inherited custom attributes are removed before the behavior's own row.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// When the caller already holds a transaction, the delete joins it and neither commits nor
		// rolls back; otherwise this method opens, commits and, on failure, rolls back its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_removeSingleAttributes");
				
				if(statement == null) {
					statement = accessor.createPreparedStatement("AbstractInternalBehavior_removeSingleAttributes", accessor.deleteRowById("CMN2_InternalBehavior", "ID"));
				}

				// DELETE request
				statement.setLong(1, m_dbId);
				accessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException sqle) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(sqle.getMessage()));
		} finally {
			// Rolls back only a transaction this method opened and that is still open, which
			// happens when an SQLException skipped the commit.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// After removal from the cache, the database reference is cleared and the id set to -1, so
		// later calls on this object behave as on a transient one.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 *  DATA
	 */


	private LinkedHashMap<String, IVariableDataPrototype> m_staticMemorys = null;
	/**
	 * These fields, like m_staticMemorys above, stay null until first touched by a dbLoad method;
	 * the maps are keyed by each child's short name and keep insertion order, while the two sets
	 * hold referenced mapping sets.
	 */
	private LinkedHashMap<String, IExclusiveArea> m_exclusiveAreas = null;
	private LinkedHashMap<String, IParameterDataPrototype> m_constantMemorys = null;
	private LinkedHashSet<IConstantSpecificationMappingSet> m_constantValueMappings = null;
	private LinkedHashSet<IDataTypeMappingSet> m_dataTypeMappings = null;
	private LinkedHashMap<String, IExclusiveAreaNestingOrder> m_exclusiveAreaNestingOrders = null;

	/**
	 *  STATIC MEMORY 
	 */
	protected void setStaticMemorys_(final Map<String, IVariableDataPrototype> staticMemorys) {
		// Replaces the whole collection: current children are removed through the public remove
		// method, then each new one is added, so every change goes through the same checks and
		// database sync.
		Map<String, ? extends IVariableDataPrototype> entities = getStaticMemorys();
		if(entities != null) {
			// Iterates a copy because removeStaticMemory mutates the map behind the unmodifiable
			// view, and walking the live view would fail with ConcurrentModificationException.
			for(IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
				removeStaticMemory(entity);
			}
		}
		// A null argument only clears the collection.
		if(staticMemorys != null) {
			for (IVariableDataPrototype entity : staticMemorys.values()) {
				addStaticMemory(entity);
			}
		}
	}
	
	/**
	 *  STATIC MEMORY INTERNALS 
	 */
	protected LinkedHashMap<String, VariableDataPrototype> getStaticMemorys_() {
		// Returns the live backing map without a read-only wrapper, cast to the concrete element
		// type; changes made through it skip the database sync of the add and remove methods.
		dbLoadStaticMemory(false);
		return (LinkedHashMap) m_staticMemorys;
	}

	/**
	 *  STATIC MEMORY API  
	 */
	@Override 
	public void addStaticMemory(final IVariableDataPrototype staticMemory) throws TresosDBException {
		// The short name is the map key, so it must be non-empty before any lookup.
		Assert.assertNotNull("staticMemory", staticMemory);
		Assert.assertNotEmpty("staticMemory.getShortName()", staticMemory.getShortName());
		dbLoadStaticMemory(false);
		// Adding the same instance again is a no-op; a different child with the same short name is
		// rejected with CODE_DUPLICATE_ENTRY naming the path of the existing one.
		if (m_staticMemorys.containsKey(staticMemory.getShortName())) {
			if(m_staticMemorys.get(staticMemory.getShortName()) == staticMemory) {
				return;
			}
			IIdentifiableClassEntity clazz = (IIdentifiableClassEntity) m_staticMemorys.get(staticMemory.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + staticMemory.getShortName() + " already exists in " + clazz.modelGetAsPath());
		}
		// This method never stores the child in m_staticMemorys itself: after the checks it hands
		// this behavior to the child's nonRecursiveSetInternalBehavior, while storage and the
		// database link belong to nonRecursiveAddStaticMemory.
		checkAddStaticMemory(staticMemory);
		((VariableDataPrototype) staticMemory).nonRecursiveSetInternalBehavior(this);
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveAddStaticMemory(final IVariableDataPrototype staticMemory) throws TresosDBException {
		// Stores without asserts or duplicate checks, so an existing entry with the same short
		// name is silently replaced; then links the child in the database and drops cached
		// short-name lookups.
		dbLoadStaticMemory(false);
		m_staticMemorys.put(staticMemory.getShortName(), staticMemory);
		dbSetStaticMemory(staticMemory);
		clearShortNameCache();
	}
	
	/**
	 * A child that has a database but no parent is a root entity and is refused; so is one from a
	 * different TresosDB; a transient child or transient behavior passes the database check.
	 */
	private void checkAddStaticMemory(final IVariableDataPrototype staticMemory)  throws TresosDBException {
		if(staticMemory == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)staticMemory).modelGetParent();
		
		if((staticMemory.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if(dbGetTresosDB() != null && staticMemory.dbGetTresosDB() != null && dbGetTresosDB() != staticMemory.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if(staticMemory instanceof IIdentifiableClassEntity) {
			// Inherited short-name rule for new children of this identifiable.
			checkAddNewShortNameChild((IIdentifiableClassEntity)staticMemory);
		}
	}

	/**
	 * Looks the entry up by short name only, so whichever child holds that name is removed; an
	 * unknown name is a silent no-op.
	 */
	@Override 
	public void removeStaticMemory(final IVariableDataPrototype staticMemory) throws TresosDBException {
		Assert.assertNotNull("staticMemory", staticMemory);
		Assert.assertNotEmpty("staticMemory.getShortName()", staticMemory.getShortName());
		dbLoadStaticMemory(false);
		if (m_staticMemorys.containsKey(staticMemory.getShortName())) {
			m_staticMemorys.remove(staticMemory.getShortName());
			// Clears the child's back-reference to this behavior before the database link, so both
			// sides drop the relation.
			staticMemory.setInternalBehavior(null);
			dbUnsetStaticMemory(staticMemory);
			clearShortNameCache();
		}
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveRemoveStaticMemory(final IVariableDataPrototype staticMemory) throws TresosDBException {
		// Same as removeStaticMemory but leaves the child's own back-reference unchanged, for
		// callers already updating the child side.
		Assert.assertNotNull("staticMemory", staticMemory);
		Assert.assertNotEmpty("staticMemory.getShortName()", staticMemory.getShortName());
		dbLoadStaticMemory(false);
		if (m_staticMemorys.containsKey(staticMemory.getShortName())) {
			m_staticMemorys.remove(staticMemory.getShortName());
			dbUnsetStaticMemory(staticMemory);
			clearShortNameCache();
		}
	}
	
	/**
	 * Re-keys a child without changing its position: for children A, B, C, renaming B to X gives
	 * A, X, C. The child's own short name and the database are not changed here.
	 */
	@Deprecated @Internal
	public void renameStaticMemory(final IVariableDataPrototype staticMemory, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("staticMemory", staticMemory);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadStaticMemory(false);
		// Identity check: the child must be the exact object stored under its current short name,
		// otherwise CODE_MODEL "unknown child".
		if( m_staticMemorys.get(staticMemory.getShortName()) != staticMemory) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_staticMemorys.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// The map is rebuilt rather than edited in place, because LinkedHashMap would put a
		// removed and re-added key at the end.
		LinkedHashMap<String, IVariableDataPrototype> newStaticMemorys = new LinkedHashMap<>(m_staticMemorys.size());
		for(IVariableDataPrototype child : m_staticMemorys.values()) {
			String shortname = (child == staticMemory)? newShortName : child.getShortName(); 
			newStaticMemorys.put(shortname, child);
		}
		m_staticMemorys = newStaticMemorys;
		clearShortNameCache();
	}
	
	/**
	 * Detaches every child: back-references are cleared and foreign keys nulled one by one, then
	 * the map is emptied.
	 */
	protected void unsetAllStaticMemory() throws TresosDBException {
		dbLoadStaticMemory(false);
		if(m_staticMemorys == null) {
			return;
		}
		// Copies the values first, since setInternalBehavior on a child may call back into this
		// map.
		for(IVariableDataPrototype staticMemory : new ArrayList<>(m_staticMemorys.values())) {
			staticMemory.setInternalBehavior(null);
			dbUnsetStaticMemory(staticMemory);
		}
		m_staticMemorys.clear();
		clearShortNameCache();
	}

	/**
	 * Returns a read-only view of the live map, so later adds and removes show through it.
	 */
	@Override 
	public Map<String, ? extends IVariableDataPrototype> getStaticMemorys() throws TresosDBException {
		dbLoadStaticMemory(false);
		return Collections.unmodifiableMap(m_staticMemorys);

	}

	@Override
	public boolean isStaticMemoryOptional() {
		// Static memory may be empty; the same holds for every collection of this behavior.
		return true;
	}

	/**
	 *  STATIC MEMORY PERSISTENCY  
	 */

	private void dbSetStaticMemory(IVariableDataPrototype staticMemory) throws TresosDBException {
		// The default save mode for a newly added child is DB_SAVE_BOTH.
		dbSetStaticMemory(staticMemory, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key in the database currently points at this behavior; filled after a
	 * successful update and by the loader, emptied by dbUnsetStaticMemory, so each link is written
	 * once.
	 */
	private HashSet<IVariableDataPrototype> m_dbIsSetStaticMemorys = new HashSet<>(4);

	/**
	 * Does nothing while this behavior is transient. Otherwise a transient child is saved first so
	 * it gets an id, a persistent one is re-saved only for DB_SAVE_ASSOCIATIONS, and then the
	 * foreign key is written if not yet recorded.
	 */
	private void dbSetStaticMemory(IVariableDataPrototype staticMemory, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// update DB
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!staticMemory.dbIsPersistent()) {
					// persist aggregated object, same database
					((IPersistentEntity) staticMemory).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) staticMemory).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetStaticMemorys.contains(staticMemory)) {

					long otherId =  staticMemory.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetStaticMemory");
					try {
						if(statement == null) {
							// The statement sets InternalBehavior_StaticMemory_ID on the
							// SWC2_AutosarDataPrototype row: parameter 1 is this behavior's id and
							// parameter 2 the child's ID.
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetStaticMemory",  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"InternalBehavior_StaticMemory_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);

						// Recorded only after the update succeeds; on a queued failure the next
						// call tries the write again.
						m_dbIsSetStaticMemorys.add(staticMemory);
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
	 * Clears the foreign key only when both sides are persistent and the link is recorded; the
	 * record is dropped in every case, even if the update failed or never ran.
	 */
	private void dbUnsetStaticMemory(IVariableDataPrototype staticMemory) {
		if(dbIsPersistent() && staticMemory.dbIsPersistent() && m_dbIsSetStaticMemorys.contains(staticMemory)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId =  staticMemory.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetStaticMemory");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetStaticMemory",  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"InternalBehavior_StaticMemory_ID"}));
					}
					// Reuses the set statement and binds SQL NULL in place of the owner id, so the
					// child row stays but no longer points here.
					statement.setNull(1, 4);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//remove
		m_dbIsSetStaticMemorys.remove(staticMemory);

	}

	/**
	 * Lazy loader shared by every accessor. The loaded flag lives in the cache per behavior type,
	 * not per object, so the first call for any behavior loads static memory for all behaviors at
	 * once.
	 */
	protected void dbLoadStaticMemory(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Once the flag is set, a non-recursive call only ensures the map exists; a
				// recursive call discards this object's map and reloads from the database.
				if(cache.isLoaded(dbGetType(), 17)) {
					if(!recurse) {
						if(m_staticMemorys == null) {
							m_staticMemorys = new LinkedHashMap<>();
						}
						return;
					} else {
						m_staticMemorys = null;
					}
				}

				// Columns read into each new child through its attribute constructor; children
				// already cached keep their current state.
				List<String> dbLoadAttributesStaticMemory = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadStaticMemory");
				try {
					if(statement == null) {
						// The query has no bound parameter and names
						// InternalBehavior_StaticMemory_ID as the referring column, which arrives
						// as the last column and becomes the first value of each pair.
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadStaticMemory", accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "InternalBehavior_StaticMemory_ID", dbLoadAttributesStaticMemory.toArray(new String[dbLoadAttributesStaticMemory.size()])));
					} 

					List<Pair<Long, IVariableDataPrototype>> referencedIds = new ArrayList<>();
					// The returned map is not used; only the (owner id, child) pairs in
					// referencedIds are.
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, statement, dbLoadAttributesStaticMemory, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Distributes each child to its owner. With this id 5 and pairs (5, a) and (9,
					// b), a goes into this map and b into behavior 9's map, found in the cache.
					for(Pair<Long, IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if(m_staticMemorys == null) {
								m_staticMemorys = new LinkedHashMap<>();
							}
							m_staticMemorys.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetStaticMemorys.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							// An owner missing from the cache triggers one load of all behaviors
							// for this pass, not one query per missing id.
							if (other == null && !behaviorClassesLoaded) {
								dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
								behaviorClassesLoaded = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							// Owners still not found are skipped, and so are their children.
							if(other instanceof AbstractInternalBehavior) {
								if (((AbstractInternalBehavior) other).m_staticMemorys == null){
									((AbstractInternalBehavior) other).m_staticMemorys = new LinkedHashMap<>();
								}
								((AbstractInternalBehavior) other).m_staticMemorys.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractInternalBehavior) other).m_dbIsSetStaticMemorys.add(entry.getLast());
							}
						}
					}
					// Marking loaded here means no behavior in this cache queries static memory
					// again unless asked to recurse; on a queued error the flag stays unset and
					// the next call retries.
					cache.setLoaded(dbGetType(), 17);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Runs for transient objects and after failures too, so every caller can rely on a
		// non-null map.
		synchronized (this) {
			if (m_staticMemorys == null) {
				m_staticMemorys = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Re-links every child held in memory with the given save mode; a null map becomes empty
	 * instead of triggering a load, so unloaded children are not touched.
	 */
	protected void dbSaveStaticMemory(int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				if(m_staticMemorys != null) {
					for (IVariableDataPrototype child : m_staticMemorys.values()) {		
						dbSetStaticMemory(child, ref);
					}
				} else {
					m_staticMemorys = new LinkedHashMap<>();
				}
			}
	}


	/**
	 *  EXCLUSIVE AREA 
	 */
	protected void setExclusiveAreas_(final Map<String, IExclusiveArea> exclusiveAreas) {
		// Replaces all exclusive areas through the public remove and add methods, working on a
		// copy because removal mutates the backing map.
		Map<String, ? extends IExclusiveArea> entities = getExclusiveAreas();
		if(entities != null) {
			for(IExclusiveArea entity : new ArrayList<IExclusiveArea>(entities.values())) {
				removeExclusiveArea(entity);
			}
		}
		if(exclusiveAreas != null) {
			for (IExclusiveArea entity : exclusiveAreas.values()) {
				addExclusiveArea(entity);
			}
		}
	}
	
	/**
	 *  EXCLUSIVE AREA INTERNALS 
	 */
	protected LinkedHashMap<String, ExclusiveArea> getExclusiveAreas_() {
		// Live map of exclusive areas after loading, cast to the concrete element type, for
		// internal use such as verification.
		dbLoadExclusiveArea(false);
		return (LinkedHashMap) m_exclusiveAreas;
	}

	/**
	 *  EXCLUSIVE AREA API  
	 */
	@Override 
	public void addExclusiveArea(final IExclusiveArea exclusiveArea) throws TresosDBException {
		Assert.assertNotNull("exclusiveArea", exclusiveArea);
		Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
		dbLoadExclusiveArea(false);
		// Same duplicate rule as for static memory: the identical instance is a no-op, a different
		// child with the same short name throws CODE_DUPLICATE_ENTRY.
		if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
			if(m_exclusiveAreas.get(exclusiveArea.getShortName()) == exclusiveArea) {
				return;
			}
			IIdentifiableClassEntity clazz = (IIdentifiableClassEntity) m_exclusiveAreas.get(exclusiveArea.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + exclusiveArea.getShortName() + " already exists in " + clazz.modelGetAsPath());
		}
		// After the checks the exclusive area receives this behavior through
		// nonRecursiveSetInternalBehavior; insertion into m_exclusiveAreas is done by
		// nonRecursiveAddExclusiveArea.
		checkAddExclusiveArea(exclusiveArea);
		((ExclusiveArea) exclusiveArea).nonRecursiveSetInternalBehavior(this);
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveAddExclusiveArea(final IExclusiveArea exclusiveArea) throws TresosDBException {
		// Stores under the short name with no checks, then writes
		// InternalBehavior_ExclusiveArea_ID on the area's row.
		dbLoadExclusiveArea(false);
		m_exclusiveAreas.put(exclusiveArea.getShortName(), exclusiveArea);
		dbSetExclusiveArea(exclusiveArea);
		clearShortNameCache();
	}
	
	/**
	 * Refuses root entities and areas from another TresosDB, then applies the inherited short-name
	 * check.
	 */
	private void checkAddExclusiveArea(final IExclusiveArea exclusiveArea)  throws TresosDBException {
		if(exclusiveArea == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)exclusiveArea).modelGetParent();
		
		if((exclusiveArea.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if(dbGetTresosDB() != null && exclusiveArea.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveArea.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if(exclusiveArea instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)exclusiveArea);
		}
	}

	@Override 
	public void removeExclusiveArea(final IExclusiveArea exclusiveArea) throws TresosDBException {
		Assert.assertNotNull("exclusiveArea", exclusiveArea);
		Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
		dbLoadExclusiveArea(false);
		// Removal is by short name; the area's back-reference is cleared, then its foreign key.
		if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
			m_exclusiveAreas.remove(exclusiveArea.getShortName());
			exclusiveArea.setInternalBehavior(null);
			dbUnsetExclusiveArea(exclusiveArea);
			clearShortNameCache();
		}
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveRemoveExclusiveArea(final IExclusiveArea exclusiveArea) throws TresosDBException {
		Assert.assertNotNull("exclusiveArea", exclusiveArea);
		Assert.assertNotEmpty("exclusiveArea.getShortName()", exclusiveArea.getShortName());
		dbLoadExclusiveArea(false);
		// Variant that keeps the area's own back-reference unchanged.
		if (m_exclusiveAreas.containsKey(exclusiveArea.getShortName())) {
			m_exclusiveAreas.remove(exclusiveArea.getShortName());
			dbUnsetExclusiveArea(exclusiveArea);
			clearShortNameCache();
		}
	}
	
	@Deprecated @Internal
	public void renameExclusiveArea(final IExclusiveArea exclusiveArea, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("exclusiveArea", exclusiveArea);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadExclusiveArea(false);
		// Only an area stored under its current short name can be renamed; the new key must be
		// free and the order is kept.
		if( m_exclusiveAreas.get(exclusiveArea.getShortName()) != exclusiveArea) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_exclusiveAreas.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IExclusiveArea> newExclusiveAreas = new LinkedHashMap<>(m_exclusiveAreas.size());
		for(IExclusiveArea child : m_exclusiveAreas.values()) {
			String shortname = (child == exclusiveArea)? newShortName : child.getShortName(); 
			newExclusiveAreas.put(shortname, child);
		}
		m_exclusiveAreas = newExclusiveAreas;
		clearShortNameCache();
	}
	
	protected void unsetAllExclusiveArea() throws TresosDBException {
		dbLoadExclusiveArea(false);
		if(m_exclusiveAreas == null) {
			return;
		}
		// Copy first, because clearing an area's back-reference may change this map during the
		// walk.
		for(IExclusiveArea exclusiveArea : new ArrayList<>(m_exclusiveAreas.values())) {
			exclusiveArea.setInternalBehavior(null);
			dbUnsetExclusiveArea(exclusiveArea);
		}
		m_exclusiveAreas.clear();
		clearShortNameCache();
	}

	/**
	 * Read-only live view after loading.
	 */
	@Override 
	public Map<String, ? extends IExclusiveArea> getExclusiveAreas() throws TresosDBException {
		dbLoadExclusiveArea(false);
		return Collections.unmodifiableMap(m_exclusiveAreas);

	}

	@Override
	public boolean isExclusiveAreaOptional() {
		return true;
	}

	/**
	 *  EXCLUSIVE AREA PERSISTENCY  
	 */

	private void dbSetExclusiveArea(IExclusiveArea exclusiveArea) throws TresosDBException {
		dbSetExclusiveArea(exclusiveArea, DB_SAVE_BOTH);
	}

	/**
	 * Exclusive areas whose InternalBehavior_ExclusiveArea_ID is known to point at this behavior
	 * in the database.
	 */
	private HashSet<IExclusiveArea> m_dbIsSetExclusiveAreas = new HashSet<>(4);

	/**
	 * Saves a transient area first so it has an id, then writes the foreign key into
	 * CMN2_ExclusiveArea once per recorded link.
	 */
	private void dbSetExclusiveArea(IExclusiveArea exclusiveArea, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// update DB
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!exclusiveArea.dbIsPersistent()) {
					// persist aggregated object, same database
					((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) exclusiveArea).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {

					long otherId =  exclusiveArea.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetExclusiveArea");
					try {
						if(statement == null) {
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetExclusiveArea",  accessor.createUpdateRow("CMN2_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);

						// Recorded only on success, so a queued failure is retried on the next
						// call.
						m_dbIsSetExclusiveAreas.add(exclusiveArea);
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
	 * Nulls the area's foreign key only if the link is recorded and both sides are persistent; the
	 * record is dropped regardless.
	 */
	private void dbUnsetExclusiveArea(IExclusiveArea exclusiveArea) {
		if(dbIsPersistent() && exclusiveArea.dbIsPersistent() && m_dbIsSetExclusiveAreas.contains(exclusiveArea)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId =  exclusiveArea.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetExclusiveArea");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetExclusiveArea",  accessor.createUpdateRow("CMN2_ExclusiveArea", "ID", null, new String[]{"InternalBehavior_ExclusiveArea_ID"}));
					}
					statement.setNull(1, 4);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//remove
		m_dbIsSetExclusiveAreas.remove(exclusiveArea);

	}

	/**
	 * Loads exclusive areas for every behavior in one pass, guarded by its own loaded key in the
	 * cache, separate from the one used for static memory.
	 */
	protected void dbLoadExclusiveArea(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 18)) {
					if(!recurse) {
						if(m_exclusiveAreas == null) {
							m_exclusiveAreas = new LinkedHashMap<>();
						}
						return;
					} else {
						m_exclusiveAreas = null;
					}
				}

				List<String> dbLoadAttributesExclusiveArea = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadExclusiveArea");
				try {
					if(statement == null) {
						// No discriminator column is given, so ExclusiveArea's loader builds rows
						// without choosing a subclass from the row.
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadExclusiveArea", accessor.createSelectRow("CMN2_ExclusiveArea", "ID", null, "InternalBehavior_ExclusiveArea_ID", dbLoadAttributesExclusiveArea.toArray(new String[dbLoadAttributesExclusiveArea.size()])));
					} 

					List<Pair<Long, IExclusiveArea>> referencedIds = new ArrayList<>();
					ExclusiveArea.dbClassLoadIdentifiableExclusiveArea(m_tresosDB, statement, dbLoadAttributesExclusiveArea, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Same owner distribution as for static memory: rows owned by this id fill
					// this map, others go to the owner found in the cache, loading all behaviors
					// at most once.
					for(Pair<Long, IExclusiveArea> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if(m_exclusiveAreas == null) {
								m_exclusiveAreas = new LinkedHashMap<>();
							}
							m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetExclusiveAreas.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other == null && !behaviorClassesLoaded) {
								dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
								behaviorClassesLoaded = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof AbstractInternalBehavior) {
								if (((AbstractInternalBehavior) other).m_exclusiveAreas == null){
									((AbstractInternalBehavior) other).m_exclusiveAreas = new LinkedHashMap<>();
								}
								((AbstractInternalBehavior) other).m_exclusiveAreas.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractInternalBehavior) other).m_dbIsSetExclusiveAreas.add(entry.getLast());
							}
						}
					}
					// The flag is set only after every pair was handed out; the short-name cache
					// is cleared because this map may have new entries.
					cache.setLoaded(dbGetType(), 18);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Guarantees a non-null map for transient objects and after queued errors.
		synchronized (this) {
			if (m_exclusiveAreas == null) {
				m_exclusiveAreas = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Re-links the exclusive areas held in memory with the given save mode, without loading any
	 * that are not.
	 */
	protected void dbSaveExclusiveArea(int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				if(m_exclusiveAreas != null) {
					for (IExclusiveArea child : m_exclusiveAreas.values()) {		
						dbSetExclusiveArea(child, ref);
					}
				} else {
					m_exclusiveAreas = new LinkedHashMap<>();
				}
			}
	}


	/**
	 *  CONSTANT MEMORY 
	 */
	protected void setConstantMemorys_(final Map<String, IParameterDataPrototype> constantMemorys) {
		// Replaces all constant memory through remove and add on a copied list, so every change is
		// checked and synced.
		Map<String, ? extends IParameterDataPrototype> entities = getConstantMemorys();
		if(entities != null) {
			for(IParameterDataPrototype entity : new ArrayList<IParameterDataPrototype>(entities.values())) {
				removeConstantMemory(entity);
			}
		}
		if(constantMemorys != null) {
			for (IParameterDataPrototype entity : constantMemorys.values()) {
				addConstantMemory(entity);
			}
		}
	}
	
	/**
	 *  CONSTANT MEMORY INTERNALS 
	 */
	protected LinkedHashMap<String, ParameterDataPrototype> getConstantMemorys_() {
		// Live constant-memory map, cast to ParameterDataPrototype, for internal callers.
		dbLoadConstantMemory(false);
		return (LinkedHashMap) m_constantMemorys;
	}

	/**
	 *  CONSTANT MEMORY API  
	 */
	@Override 
	public void addConstantMemory(final IParameterDataPrototype constantMemory) throws TresosDBException {
		Assert.assertNotNull("constantMemory", constantMemory);
		Assert.assertNotEmpty("constantMemory.getShortName()", constantMemory.getShortName());
		dbLoadConstantMemory(false);
		// Same instance again is ignored; another prototype with that short name is a
		// CODE_DUPLICATE_ENTRY error.
		if (m_constantMemorys.containsKey(constantMemory.getShortName())) {
			if(m_constantMemorys.get(constantMemory.getShortName()) == constantMemory) {
				return;
			}
			IIdentifiableClassEntity clazz = (IIdentifiableClassEntity) m_constantMemorys.get(constantMemory.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + constantMemory.getShortName() + " already exists in " + clazz.modelGetAsPath());
		}
		// The prototype receives this behavior through nonRecursiveSetInternalBehavior; the map
		// entry and link come from nonRecursiveAddConstantMemory.
		checkAddConstantMemory(constantMemory);
		((ParameterDataPrototype) constantMemory).nonRecursiveSetInternalBehavior(this);
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveAddConstantMemory(final IParameterDataPrototype constantMemory) throws TresosDBException {
		// Stores unconditionally and writes the InternalBehavior_ConstantMemory_ID link.
		dbLoadConstantMemory(false);
		m_constantMemorys.put(constantMemory.getShortName(), constantMemory);
		dbSetConstantMemory(constantMemory);
		clearShortNameCache();
	}
	
	/**
	 * Same root, cross-database and short-name checks as for the other owned children.
	 */
	private void checkAddConstantMemory(final IParameterDataPrototype constantMemory)  throws TresosDBException {
		if(constantMemory == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)constantMemory).modelGetParent();
		
		if((constantMemory.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if(dbGetTresosDB() != null && constantMemory.dbGetTresosDB() != null && dbGetTresosDB() != constantMemory.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if(constantMemory instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)constantMemory);
		}
	}

	@Override 
	public void removeConstantMemory(final IParameterDataPrototype constantMemory) throws TresosDBException {
		Assert.assertNotNull("constantMemory", constantMemory);
		Assert.assertNotEmpty("constantMemory.getShortName()", constantMemory.getShortName());
		dbLoadConstantMemory(false);
		// Matches by short name; an unknown name leaves everything unchanged.
		if (m_constantMemorys.containsKey(constantMemory.getShortName())) {
			m_constantMemorys.remove(constantMemory.getShortName());
			constantMemory.setInternalBehavior(null);
			dbUnsetConstantMemory(constantMemory);
			clearShortNameCache();
		}
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveRemoveConstantMemory(final IParameterDataPrototype constantMemory) throws TresosDBException {
		Assert.assertNotNull("constantMemory", constantMemory);
		Assert.assertNotEmpty("constantMemory.getShortName()", constantMemory.getShortName());
		dbLoadConstantMemory(false);
		// Leaves the prototype's own back-reference unchanged.
		if (m_constantMemorys.containsKey(constantMemory.getShortName())) {
			m_constantMemorys.remove(constantMemory.getShortName());
			dbUnsetConstantMemory(constantMemory);
			clearShortNameCache();
		}
	}
	
	@Deprecated @Internal
	public void renameConstantMemory(final IParameterDataPrototype constantMemory, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("constantMemory", constantMemory);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadConstantMemory(false);
		// The prototype must be stored under its current short name; order is kept, the
		// prototype's own name and the database are untouched.
		if( m_constantMemorys.get(constantMemory.getShortName()) != constantMemory) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_constantMemorys.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IParameterDataPrototype> newConstantMemorys = new LinkedHashMap<>(m_constantMemorys.size());
		for(IParameterDataPrototype child : m_constantMemorys.values()) {
			String shortname = (child == constantMemory)? newShortName : child.getShortName(); 
			newConstantMemorys.put(shortname, child);
		}
		m_constantMemorys = newConstantMemorys;
		clearShortNameCache();
	}
	
	protected void unsetAllConstantMemory() throws TresosDBException {
		dbLoadConstantMemory(false);
		if(m_constantMemorys == null) {
			return;
		}
		// Clears back-references and foreign keys on a copy, then empties the map.
		for(IParameterDataPrototype constantMemory : new ArrayList<>(m_constantMemorys.values())) {
			constantMemory.setInternalBehavior(null);
			dbUnsetConstantMemory(constantMemory);
		}
		m_constantMemorys.clear();
		clearShortNameCache();
	}

	@Override 
	public Map<String, ? extends IParameterDataPrototype> getConstantMemorys() throws TresosDBException {
		dbLoadConstantMemory(false);
		return Collections.unmodifiableMap(m_constantMemorys);

	}

	@Override
	public boolean isConstantMemoryOptional() {
		return true;
	}

	/**
	 *  CONSTANT MEMORY PERSISTENCY  
	 */

	private void dbSetConstantMemory(IParameterDataPrototype constantMemory) throws TresosDBException {
		dbSetConstantMemory(constantMemory, DB_SAVE_BOTH);
	}

	/**
	 * Constant-memory prototypes whose InternalBehavior_ConstantMemory_ID is recorded as pointing
	 * here.
	 */
	private HashSet<IParameterDataPrototype> m_dbIsSetConstantMemorys = new HashSet<>(4);

	/**
	 * Same table as static memory but a different column, so one prototype row can carry both
	 * links independently.
	 */
	private void dbSetConstantMemory(IParameterDataPrototype constantMemory, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// update DB
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!constantMemory.dbIsPersistent()) {
					// persist aggregated object, same database
					((IPersistentEntity) constantMemory).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) constantMemory).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetConstantMemorys.contains(constantMemory)) {

					long otherId =  constantMemory.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetConstantMemory");
					try {
						if(statement == null) {
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetConstantMemory",  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"InternalBehavior_ConstantMemory_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);

						// Recorded after the update succeeds; failures are queued and retried
						// later.
						m_dbIsSetConstantMemorys.add(constantMemory);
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
	 * Binds NULL for the constant-memory owner column; the record is removed even if nothing was
	 * written.
	 */
	private void dbUnsetConstantMemory(IParameterDataPrototype constantMemory) {
		if(dbIsPersistent() && constantMemory.dbIsPersistent() && m_dbIsSetConstantMemorys.contains(constantMemory)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId =  constantMemory.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetConstantMemory");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetConstantMemory",  accessor.createUpdateRow("SWC2_AutosarDataPrototype", "ID", null, new String[]{"InternalBehavior_ConstantMemory_ID"}));
					}
					statement.setNull(1, 4);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//remove
		m_dbIsSetConstantMemorys.remove(constantMemory);

	}

	/**
	 * One-pass load of constant memory for all behaviors, with its own loaded key; rows come from
	 * the shared prototype table filtered by the InternalBehavior_ConstantMemory_ID column.
	 */
	protected void dbLoadConstantMemory(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 19)) {
					if(!recurse) {
						if(m_constantMemorys == null) {
							m_constantMemorys = new LinkedHashMap<>();
						}
						return;
					} else {
						m_constantMemorys = null;
					}
				}

				List<String> dbLoadAttributesConstantMemory = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadConstantMemory");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadConstantMemory", accessor.createSelectRow("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "InternalBehavior_ConstantMemory_ID", dbLoadAttributesConstantMemory.toArray(new String[dbLoadAttributesConstantMemory.size()])));
					} 

					List<Pair<Long, IParameterDataPrototype>> referencedIds = new ArrayList<>();
					ParameterDataPrototype.dbClassLoadIdentifiableParameterDataPrototype(m_tresosDB, statement, dbLoadAttributesConstantMemory, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Pairs owned by this id fill this map; others are routed to their cached
					// owner, loading all behaviors once if the owner is missing.
					for(Pair<Long, IParameterDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if(m_constantMemorys == null) {
								m_constantMemorys = new LinkedHashMap<>();
							}
							m_constantMemorys.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetConstantMemorys.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other == null && !behaviorClassesLoaded) {
								dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
								behaviorClassesLoaded = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof AbstractInternalBehavior) {
								if (((AbstractInternalBehavior) other).m_constantMemorys == null){
									((AbstractInternalBehavior) other).m_constantMemorys = new LinkedHashMap<>();
								}
								((AbstractInternalBehavior) other).m_constantMemorys.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractInternalBehavior) other).m_dbIsSetConstantMemorys.add(entry.getLast());
							}
						}
					}
					// Marks constant memory loaded for every behavior only after distribution; on
					// a queued error the next call queries again.
					cache.setLoaded(dbGetType(), 19);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		synchronized (this) {
			if (m_constantMemorys == null) {
				m_constantMemorys = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Re-links the constant memory held in memory, creating an empty map instead of loading.
	 */
	protected void dbSaveConstantMemory(int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				if(m_constantMemorys != null) {
					for (IParameterDataPrototype child : m_constantMemorys.values()) {		
						dbSetConstantMemory(child, ref);
					}
				} else {
					m_constantMemorys = new LinkedHashMap<>();
				}
			}
	}


	/**
	 *  CONSTANT VALUE MAPPING 
	 */
	protected void setConstantValueMappings_(final Set<IConstantSpecificationMappingSet> constantValueMappings) {
		// Replaces the referenced mapping sets by removing each current one from a copy and adding
		// each new one; there are no short-name keys here.
		Set<? extends IConstantSpecificationMappingSet> entities = getConstantValueMappings();
		if(entities != null) {
			for(IConstantSpecificationMappingSet entity : new ArrayList<IConstantSpecificationMappingSet>(entities)) {
				removeConstantValueMapping(entity);
			}
		}
		if(constantValueMappings != null) {
			for (IConstantSpecificationMappingSet entity : constantValueMappings) {
				addConstantValueMapping(entity);
			}
		}
	}
	
	/**
	 *  CONSTANT VALUE MAPPING INTERNALS 
	 */
	protected LinkedHashSet<ConstantSpecificationMappingSet> getConstantValueMappings_() {
		// Loads the references and prunes those whose target is no longer persistent before
		// returning the live set.
		dbLoadConstantValueMapping(false);
		checkConstantValueMapping();
		return (LinkedHashSet) m_constantValueMappings;
	}

	/**
	 *  CONSTANT VALUE MAPPING API  
	 */
	@Override 
	public void addConstantValueMapping(final IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException {
		Assert.assertNotNull("constantValueMapping", constantValueMapping);
		dbLoadConstantValueMapping(false);
		// Duplicates are ignored: the set holds each mapping set once.
		if(m_constantValueMappings.contains(constantValueMapping)) {
			return;
		}
		// Only the database check applies: mapping sets are referenced, not owned, so no parent,
		// root or short-name rules are checked.
		checkAddConstantValueMapping(constantValueMapping);
		// The set is updated before the join row is written; if the write throws because the
		// target is transient, the entry stays in memory until the getter prunes it.
		m_constantValueMappings.add(constantValueMapping);
		dbSetConstantValueMapping(constantValueMapping);
	}
	
	private void checkAddConstantValueMapping(final IConstantSpecificationMappingSet constantValueMapping)  throws TresosDBException {
		// References may cross only within one TresosDB; a transient side on either end passes.
		if(dbGetTresosDB() != null && constantValueMapping.dbGetTresosDB() != null && dbGetTresosDB() != constantValueMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override 
	public void removeConstantValueMapping(final IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException {
		Assert.assertNotNull("constantValueMapping", constantValueMapping);
		dbLoadConstantValueMapping(false);
		// Removing a mapping set not held is a no-op.
		if(!m_constantValueMappings.contains(constantValueMapping)) {
			return;
		}
		m_constantValueMappings.remove(constantValueMapping);
		dbUnsetConstantValueMapping(constantValueMapping);
	}
	
	/**
	 * Drops the whole set without loading it and deletes every join row for this id; the field
	 * stays null until the next load recreates it.
	 */
	protected void unsetAllConstantValueMapping() throws TresosDBException {
		Set<? extends IConstantSpecificationMappingSet> constantValueMappings = m_constantValueMappings;
		m_constantValueMappings = null;
		dbUnsetConstantValueMapping(constantValueMappings);
	}

	@Override 
	public Set<? extends IConstantSpecificationMappingSet> getConstantValueMappings() throws TresosDBException {
		dbLoadConstantValueMapping(false);
		checkConstantValueMapping();
		// Read-only view of the live set, returned after pruning.
		return Collections.unmodifiableSet(m_constantValueMappings);

	}
	
	/**
	 * While this behavior is persistent, entries whose target is no longer persistent are removed
	 * from the set and their join rows deleted in one statement.
	 */
	private void checkConstantValueMapping() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IConstantSpecificationMappingSet> dangling = null;
			for(IConstantSpecificationMappingSet constantValueMapping : m_constantValueMappings) {
				if(!constantValueMapping.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(constantValueMapping);
				}
			}
			if(dangling != null) {
				m_constantValueMappings.removeAll(dangling);
				// One statement bound to this behavior's id, built by deleteRowByExclusionSelect
				// over the join table and CMN2_ConstantSpecificationMappingSet, clears the join
				// rows, and the pruned entries leave the tracking set.
				dbUnsetConstantValueMappings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isConstantValueMappingOptional() {
		return true;
	}

	/**
	 *  CONSTANT VALUE MAPPING PERSISTENCY  
	 */

	private void dbSetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) throws TresosDBException {
		dbSetConstantValueMapping(constantValueMapping, DB_SAVE_BOTH);
	}

	/**
	 * Mapping sets for which a join row exists in REF2_InternalBehavior_constantValueMapping for
	 * this behavior.
	 */
	private HashSet<IConstantSpecificationMappingSet> m_dbIsSetConstantValueMappings = new HashSet<>(4);

	/**
	 * Referenced targets must already be persistent: unlike owned children they are never saved
	 * from here, and a transient one throws CODE_STATE.
	 */
	private void dbSetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!constantValueMapping.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractInternalBehavior", "constantValueMapping", getNearestIdentifiableAsPath(), "IConstantSpecificationMappingSet"));
				}
				if (!m_dbIsSetConstantValueMappings.contains(constantValueMapping)) {
					long jtId =  constantValueMapping.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetConstantValueMapping");
					try {
						if(statement == null) {
							// Inserts one join row: parameter 1 is this behavior's id, parameter 2
							// the mapping set's id.
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetConstantValueMapping", accessor.createInsertRow("REF2_InternalBehavior_constantValueMapping", null, new String[]{"ID", "InternalBehavior_ConstantValueMapping_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, jtId);
						dbExecuteUpdate(statement);

						m_dbIsSetConstantValueMappings.add(constantValueMapping);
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

	private void dbUnsetConstantValueMapping(IConstantSpecificationMappingSet constantValueMapping) {
		// Deletes the single join row for this pair only if the link was recorded and both sides
		// are persistent; the record is dropped either way.
		if(dbIsPersistent() && constantValueMapping.dbIsPersistent() && m_dbIsSetConstantValueMappings.contains(constantValueMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetConstantValueMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetConstantValueMapping", accessor.deleteRowById2("REF2_InternalBehavior_constantValueMapping", "ID", "InternalBehavior_ConstantValueMapping_ID"));
					}
					statement.setLong(1, m_dbId);
					statement.setLong(2, constantValueMapping.dbGetId());
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//remove
		m_dbIsSetConstantValueMappings.remove(constantValueMapping);
	}

	private void dbUnsetConstantValueMappings_Dangling(Set<IConstantSpecificationMappingSet> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetConstantValueMappings_Dangling");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetConstantValueMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_InternalBehavior_constantValueMapping", "ID", "InternalBehavior_ConstantValueMapping_ID", "CMN2_ConstantSpecificationMappingSet", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//remove
		m_dbIsSetConstantValueMappings.removeAll(dangling);
	}
	
	/**
	 * Deletes every join row for this id in one statement, then forgets each given entry; a null
	 * set only skips the forgetting.
	 */
	private void dbUnsetConstantValueMapping(Set<? extends IConstantSpecificationMappingSet> constantValueMappings) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetAllConstantValueMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetAllConstantValueMapping", accessor.deleteRowById("REF2_InternalBehavior_constantValueMapping", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(constantValueMappings != null) {
			for(IConstantSpecificationMappingSet constantValueMapping : constantValueMappings) {
				m_dbIsSetConstantValueMappings.remove(constantValueMapping);
			}
		}
	}

	/**
	 * Loads mapping-set references for all behaviors by joining the mapping-set table with the
	 * join table; each pair carries the referring behavior id.
	 */
	protected void dbLoadConstantValueMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 20)) {
					if(!recurse) {
						if(m_constantValueMappings == null) {
							m_constantValueMappings = new LinkedHashSet<>();
						}
						return;
					} else {
						m_constantValueMappings = null;
					}
				}
				List<String> dbLoadAttributesConstantValueMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadConstantValueMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadConstantValueMapping", accessor.createSelectIdsFromJoin("CMN2_ConstantSpecificationMappingSet", "ID", null, "REF2_InternalBehavior_constantValueMapping", "ID", "InternalBehavior_ConstantValueMapping_ID", dbLoadAttributesConstantValueMapping.toArray(new String[dbLoadAttributesConstantValueMapping.size()])));
					}
					List<Pair<Long, IConstantSpecificationMappingSet>> referencedIds = new ArrayList<>();
					ConstantSpecificationMappingSet.dbClassLoadConstantSpecificationMappingSet(m_tresosDB, statement, dbLoadAttributesConstantValueMapping, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Every pair, including this behavior's own, is routed through the cache
					// lookup; there is no separate branch for this id.
					for(Pair<Long, IConstantSpecificationMappingSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !behaviorClassesLoaded) {
							dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
							behaviorClassesLoaded = true;
							other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if (((AbstractInternalBehavior) other).m_constantValueMappings == null){
								((AbstractInternalBehavior) other).m_constantValueMappings = new LinkedHashSet<>();
							}
							((AbstractInternalBehavior) other).m_constantValueMappings.add(referencedId.getLast());
							((AbstractInternalBehavior) other).m_dbIsSetConstantValueMappings.add(referencedId.getLast());
						}
					}
					// No short-name cache is cleared here, as referenced sets are not named
					// children of this behavior.
					cache.setLoaded(dbGetType(), 20);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Ensures a non-null set for transient objects and after errors.
		if (m_constantValueMappings == null) {
			m_constantValueMappings = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes a join row for each set held in memory; a transient target makes
	 * dbSetConstantValueMapping throw.
	 */
	protected void dbSaveConstantValueMapping(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_constantValueMappings != null) {
				for (IConstantSpecificationMappingSet  child : m_constantValueMappings) {
					dbSetConstantValueMapping(child, ref);
				}
			} else {
				m_constantValueMappings = new LinkedHashSet<>();
			}
		}
	}


	/**
	 *  DATA TYPE MAPPING 
	 */
	protected void setDataTypeMappings_(final Set<IDataTypeMappingSet> dataTypeMappings) {
		// Replaces the referenced data-type mapping sets through remove and add on a copied list.
		Set<? extends IDataTypeMappingSet> entities = getDataTypeMappings();
		if(entities != null) {
			for(IDataTypeMappingSet entity : new ArrayList<IDataTypeMappingSet>(entities)) {
				removeDataTypeMapping(entity);
			}
		}
		if(dataTypeMappings != null) {
			for (IDataTypeMappingSet entity : dataTypeMappings) {
				addDataTypeMapping(entity);
			}
		}
	}
	
	/**
	 *  DATA TYPE MAPPING INTERNALS 
	 */
	protected LinkedHashSet<DataTypeMappingSet> getDataTypeMappings_() {
		// Loads, prunes non-persistent targets, then returns the live set cast to
		// DataTypeMappingSet.
		dbLoadDataTypeMapping(false);
		checkDataTypeMapping();
		return (LinkedHashSet) m_dataTypeMappings;
	}

	/**
	 *  DATA TYPE MAPPING API  
	 */
	@Override 
	public void addDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
		Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
		dbLoadDataTypeMapping(false);
		// Ignores a set already referenced; the set cannot hold duplicates.
		if(m_dataTypeMappings.contains(dataTypeMapping)) {
			return;
		}
		// Only the same-database rule applies to data-type mapping references.
		checkAddDataTypeMapping(dataTypeMapping);
		// Added to memory before the join row is written; a transient target throws from the write
		// and is pruned on a later get.
		m_dataTypeMappings.add(dataTypeMapping);
		dbSetDataTypeMapping(dataTypeMapping);
	}
	
	private void checkAddDataTypeMapping(final IDataTypeMappingSet dataTypeMapping)  throws TresosDBException {
		if(dbGetTresosDB() != null && dataTypeMapping.dbGetTresosDB() != null && dbGetTresosDB() != dataTypeMapping.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	
	@Override 
	public void removeDataTypeMapping(final IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
		Assert.assertNotNull("dataTypeMapping", dataTypeMapping);
		dbLoadDataTypeMapping(false);
		// Removing an unreferenced set does nothing.
		if(!m_dataTypeMappings.contains(dataTypeMapping)) {
			return;
		}
		m_dataTypeMappings.remove(dataTypeMapping);
		dbUnsetDataTypeMapping(dataTypeMapping);
	}
	
	/**
	 * Drops the set without loading it and deletes all its join rows; the field is null until the
	 * next load.
	 */
	protected void unsetAllDataTypeMapping() throws TresosDBException {
		Set<? extends IDataTypeMappingSet> dataTypeMappings = m_dataTypeMappings;
		m_dataTypeMappings = null;
		dbUnsetDataTypeMapping(dataTypeMappings);
	}

	@Override 
	public Set<? extends IDataTypeMappingSet> getDataTypeMappings() throws TresosDBException {
		dbLoadDataTypeMapping(false);
		checkDataTypeMapping();
		return Collections.unmodifiableSet(m_dataTypeMappings);

	}
	
	/**
	 * For a persistent behavior, removes entries whose target lost persistence, from memory and
	 * from the join table.
	 */
	private void checkDataTypeMapping() throws TresosDBException {
		if(dbIsPersistent()) {
			Set<IDataTypeMappingSet> dangling = null;
			for(IDataTypeMappingSet dataTypeMapping : m_dataTypeMappings) {
				if(!dataTypeMapping.dbIsPersistent()) {
					if(dangling == null) {
						dangling = new HashSet<>();
					}
					dangling.add(dataTypeMapping);
				}
			}
			if(dangling != null) {
				m_dataTypeMappings.removeAll(dangling);
				// A single delete bound to this id, built from
				// REF2_InternalBehavior_dataTypeMapping and SWC2_DataTypeMappingSet, handles all
				// pruned entries at once.
				dbUnsetDataTypeMappings_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isDataTypeMappingOptional() {
		return true;
	}

	/**
	 *  DATA TYPE MAPPING PERSISTENCY  
	 */

	private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) throws TresosDBException {
		dbSetDataTypeMapping(dataTypeMapping, DB_SAVE_BOTH);
	}

	/**
	 * Data-type mapping sets that have a join row for this behavior.
	 */
	private HashSet<IDataTypeMappingSet> m_dbIsSetDataTypeMappings = new HashSet<>(4);

	/**
	 * The target must already be persistent, otherwise CODE_STATE is thrown; a join row is then
	 * inserted once.
	 */
	private void dbSetDataTypeMapping(IDataTypeMappingSet dataTypeMapping, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!dataTypeMapping.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AbstractInternalBehavior", "dataTypeMapping", getNearestIdentifiableAsPath(), "IDataTypeMappingSet"));
				}
				if (!m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
					long jtId =  dataTypeMapping.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetDataTypeMapping");
					try {
						if(statement == null) {
							// Parameter 1 is this behavior's id, parameter 2 the data-type mapping
							// set's id.
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetDataTypeMapping", accessor.createInsertRow("REF2_InternalBehavior_dataTypeMapping", null, new String[]{"ID", "InternalBehavior_DataTypeMapping_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, jtId);
						dbExecuteUpdate(statement);

						m_dbIsSetDataTypeMappings.add(dataTypeMapping);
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
	 * Deletes one join row if the link is recorded and both sides are persistent; the record is
	 * removed in any case.
	 */
	private void dbUnsetDataTypeMapping(IDataTypeMappingSet dataTypeMapping) {
		if(dbIsPersistent() && dataTypeMapping.dbIsPersistent() && m_dbIsSetDataTypeMappings.contains(dataTypeMapping)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetDataTypeMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetDataTypeMapping", accessor.deleteRowById2("REF2_InternalBehavior_dataTypeMapping", "ID", "InternalBehavior_DataTypeMapping_ID"));
					}
					statement.setLong(1, m_dbId);
					statement.setLong(2, dataTypeMapping.dbGetId());
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//remove
		m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
	}

	private void dbUnsetDataTypeMappings_Dangling(Set<IDataTypeMappingSet> dangling) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetDataTypeMappings_Dangling");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetDataTypeMappings_Dangling", accessor.deleteRowByExclusionSelect("REF2_InternalBehavior_dataTypeMapping", "ID", "InternalBehavior_DataTypeMapping_ID", "SWC2_DataTypeMappingSet", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		//remove
		m_dbIsSetDataTypeMappings.removeAll(dangling);
	}
	
	/**
	 * Deletes every data-type mapping join row for this id, then forgets the given entries; a null
	 * set only skips that step.
	 */
	private void dbUnsetDataTypeMapping(Set<? extends IDataTypeMappingSet> dataTypeMappings) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbUnSetAllDataTypeMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbUnSetAllDataTypeMapping", accessor.deleteRowById("REF2_InternalBehavior_dataTypeMapping", "ID"));
					}
					statement.setLong(1, m_dbId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(dataTypeMappings != null) {
			for(IDataTypeMappingSet dataTypeMapping : dataTypeMappings) {
				m_dbIsSetDataTypeMappings.remove(dataTypeMapping);
			}
		}
	}

	/**
	 * Loads data-type mapping references for all behaviors through the join table, under its own
	 * loaded key.
	 */
	protected void dbLoadDataTypeMapping(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 21)) {
					if(!recurse) {
						if(m_dataTypeMappings == null) {
							m_dataTypeMappings = new LinkedHashSet<>();
						}
						return;
					} else {
						m_dataTypeMappings = null;
					}
				}
				List<String> dbLoadAttributesDataTypeMapping = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadDataTypeMapping");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadDataTypeMapping", accessor.createSelectIdsFromJoin("SWC2_DataTypeMappingSet", "ID", null, "REF2_InternalBehavior_dataTypeMapping", "ID", "InternalBehavior_DataTypeMapping_ID", dbLoadAttributesDataTypeMapping.toArray(new String[dbLoadAttributesDataTypeMapping.size()])));
					}
					List<Pair<Long, IDataTypeMappingSet>> referencedIds = new ArrayList<>();
					DataTypeMappingSet.dbClassLoadDataTypeMappingSet(m_tresosDB, statement, dbLoadAttributesDataTypeMapping, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Each pair goes to its referring behavior found in the cache, loading all
					// behaviors once when one is missing.
					for(Pair<Long, IDataTypeMappingSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
						if (other == null && !behaviorClassesLoaded) {
							dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
							behaviorClassesLoaded = true;
							other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
						}
						if(other != null) {
							if (((AbstractInternalBehavior) other).m_dataTypeMappings == null){
								((AbstractInternalBehavior) other).m_dataTypeMappings = new LinkedHashSet<>();
							}
							((AbstractInternalBehavior) other).m_dataTypeMappings.add(referencedId.getLast());
							((AbstractInternalBehavior) other).m_dbIsSetDataTypeMappings.add(referencedId.getLast());
						}
					}
					// Marked loaded after distribution; a queued error leaves the flag unset for a
					// retry.
					cache.setLoaded(dbGetType(), 21);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Guarantees a non-null set when transient or after a failure.
		if (m_dataTypeMappings == null) {
			m_dataTypeMappings = new LinkedHashSet<>();
		}
	}

	/**
	 * Writes join rows for the referenced sets held in memory, each target having to be
	 * persistent.
	 */
	protected void dbSaveDataTypeMapping(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_dataTypeMappings != null) {
				for (IDataTypeMappingSet  child : m_dataTypeMappings) {
					dbSetDataTypeMapping(child, ref);
				}
			} else {
				m_dataTypeMappings = new LinkedHashSet<>();
			}
		}
	}


	/**
	 *  EXCLUSIVE AREA NESTING ORDER 
	 */
	protected void setExclusiveAreaNestingOrders_(final Map<String, IExclusiveAreaNestingOrder> exclusiveAreaNestingOrders) {
		// Replaces nesting orders through remove and add, reading them through the map getter and
		// iterating a copy.
		Map<String, ? extends IExclusiveAreaNestingOrder> entities = getExclusiveAreaNestingOrderMap();
		if(entities != null) {
			for(IExclusiveAreaNestingOrder entity : new ArrayList<IExclusiveAreaNestingOrder>(entities.values())) {
				removeExclusiveAreaNestingOrder(entity);
			}
		}
		if(exclusiveAreaNestingOrders != null) {
			for (IExclusiveAreaNestingOrder entity : exclusiveAreaNestingOrders.values()) {
				addExclusiveAreaNestingOrder(entity);
			}
		}
	}
	
	/**
	 *  EXCLUSIVE AREA NESTING ORDER INTERNALS 
	 */
	protected LinkedHashMap<String, ExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders_() {
		// Live nesting-order map cast to the concrete type, used by verification.
		dbLoadExclusiveAreaNestingOrder(false);
		return (LinkedHashMap) m_exclusiveAreaNestingOrders;
	}

	/**
	 *  EXCLUSIVE AREA NESTING ORDER API  
	 */
	@Override 
	public void addExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);
		Assert.assertNotEmpty("exclusiveAreaNestingOrder.getShortName()", exclusiveAreaNestingOrder.getShortName());
		dbLoadExclusiveAreaNestingOrder(false);
		// Same duplicate handling: the identical instance is ignored, another child with that
		// short name throws CODE_DUPLICATE_ENTRY.
		if (m_exclusiveAreaNestingOrders.containsKey(exclusiveAreaNestingOrder.getShortName())) {
			if(m_exclusiveAreaNestingOrders.get(exclusiveAreaNestingOrder.getShortName()) == exclusiveAreaNestingOrder) {
				return;
			}
			IIdentifiableClassEntity clazz = (IIdentifiableClassEntity) m_exclusiveAreaNestingOrders.get(exclusiveAreaNestingOrder.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + exclusiveAreaNestingOrder.getShortName() + " already exists in " + clazz.modelGetAsPath());
		}
		// The nesting order is given this behavior through nonRecursiveSetInternalBehavior;
		// storing and linking are done by nonRecursiveAddExclusiveAreaNestingOrder.
		checkAddExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
		((ExclusiveAreaNestingOrder) exclusiveAreaNestingOrder).nonRecursiveSetInternalBehavior(this);
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveAddExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		// Stores by short name without checks and writes
		// InternalBehavior_ExclusiveAreaNestingOrder_ID.
		dbLoadExclusiveAreaNestingOrder(false);
		m_exclusiveAreaNestingOrders.put(exclusiveAreaNestingOrder.getShortName(), exclusiveAreaNestingOrder);
		dbSetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
		clearShortNameCache();
	}
	
	/**
	 * Root, cross-database and short-name checks, as for the other owned children.
	 */
	private void checkAddExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder)  throws TresosDBException {
		if(exclusiveAreaNestingOrder == null) {
			return;
		}
		
		IClassEntity parent = ((IClassEntity)exclusiveAreaNestingOrder).modelGetParent();
		
		if((exclusiveAreaNestingOrder.dbGetTresosDB() != null) && (parent == null)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		
		if(dbGetTresosDB() != null && exclusiveAreaNestingOrder.dbGetTresosDB() != null && dbGetTresosDB() != exclusiveAreaNestingOrder.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		
		if(exclusiveAreaNestingOrder instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)exclusiveAreaNestingOrder);
		}
	}

	@Override 
	public void removeExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);
		Assert.assertNotEmpty("exclusiveAreaNestingOrder.getShortName()", exclusiveAreaNestingOrder.getShortName());
		dbLoadExclusiveAreaNestingOrder(false);
		// Matches by short name; the nesting order's back-reference is cleared before its foreign
		// key.
		if (m_exclusiveAreaNestingOrders.containsKey(exclusiveAreaNestingOrder.getShortName())) {
			m_exclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder.getShortName());
			exclusiveAreaNestingOrder.setInternalBehavior(null);
			dbUnsetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
			clearShortNameCache();
		}
	}
	
	/* NON RECURSIVE */
	public void nonRecursiveRemoveExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);
		Assert.assertNotEmpty("exclusiveAreaNestingOrder.getShortName()", exclusiveAreaNestingOrder.getShortName());
		dbLoadExclusiveAreaNestingOrder(false);
		// Keeps the nesting order's own back-reference unchanged.
		if (m_exclusiveAreaNestingOrders.containsKey(exclusiveAreaNestingOrder.getShortName())) {
			m_exclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder.getShortName());
			dbUnsetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
			clearShortNameCache();
		}
	}
	
	@Deprecated @Internal
	public void renameExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final String newShortName) throws TresosDBException {
		Assert.assertNotNull("exclusiveAreaNestingOrder", exclusiveAreaNestingOrder);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadExclusiveAreaNestingOrder(false);
		// Renames only the exact stored instance and keeps its position in the map.
		if( m_exclusiveAreaNestingOrders.get(exclusiveAreaNestingOrder.getShortName()) != exclusiveAreaNestingOrder) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		if (m_exclusiveAreaNestingOrders.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		LinkedHashMap<String, IExclusiveAreaNestingOrder> newExclusiveAreaNestingOrders = new LinkedHashMap<>(m_exclusiveAreaNestingOrders.size());
		for(IExclusiveAreaNestingOrder child : m_exclusiveAreaNestingOrders.values()) {
			String shortname = (child == exclusiveAreaNestingOrder)? newShortName : child.getShortName(); 
			newExclusiveAreaNestingOrders.put(shortname, child);
		}
		m_exclusiveAreaNestingOrders = newExclusiveAreaNestingOrders;
		clearShortNameCache();
	}
	
	protected void unsetAllExclusiveAreaNestingOrder() throws TresosDBException {
		dbLoadExclusiveAreaNestingOrder(false);
		if(m_exclusiveAreaNestingOrders == null) {
			return;
		}
		// Iterates a copy while clearing back-references and foreign keys, then empties the map.
		for(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder : new ArrayList<>(m_exclusiveAreaNestingOrders.values())) {
			exclusiveAreaNestingOrder.setInternalBehavior(null);
			dbUnsetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder);
		}
		m_exclusiveAreaNestingOrders.clear();
		clearShortNameCache();
	}

	@Override 
	@Deprecated
	public Set<? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrders() throws TresosDBException {
		// Returns a read-only snapshot copy of the values, so unlike the map getter it does not
		// show later changes.
		return Collections.unmodifiableSet(new LinkedHashSet<IExclusiveAreaNestingOrder>(getExclusiveAreaNestingOrderMap().values()));
	}


	@Override
	public Map<String, ? extends IExclusiveAreaNestingOrder> getExclusiveAreaNestingOrderMap() throws TresosDBException {
		dbLoadExclusiveAreaNestingOrder(false);
		// Read-only live view keyed by short name.
		return Collections.unmodifiableMap(m_exclusiveAreaNestingOrders);

	}

	@Override
	public boolean isExclusiveAreaNestingOrderOptional() {
		return true;
	}

	/**
	 *  EXCLUSIVE AREA NESTING ORDER PERSISTENCY  
	 */

	private void dbSetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) throws TresosDBException {
		dbSetExclusiveAreaNestingOrder(exclusiveAreaNestingOrder, DB_SAVE_BOTH);
	}

	/**
	 * Nesting orders whose foreign key is known to point at this behavior.
	 */
	private HashSet<IExclusiveAreaNestingOrder> m_dbIsSetExclusiveAreaNestingOrders = new HashSet<>(4);

	/**
	 * Saves a transient nesting order first, then writes its foreign key in
	 * CMN2_ExclusiveAreaNestingOrder once.
	 */
	private void dbSetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			// update DB
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {        
				if (!exclusiveAreaNestingOrder.dbIsPersistent()) {
					// persist aggregated object, same database
					((IPersistentEntity) exclusiveAreaNestingOrder).dbSave(m_tresosDB, ref);
				} else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) exclusiveAreaNestingOrder).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetExclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder)) {

					long otherId =  exclusiveAreaNestingOrder.dbGetId();
					PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetExclusiveAreaNestingOrder");
					try {
						if(statement == null) {
							statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetExclusiveAreaNestingOrder",  accessor.createUpdateRow("CMN2_ExclusiveAreaNestingOrder", "ID", null, new String[]{"InternalBehavior_ExclusiveAreaNestingOrder_ID"}));
						}
						statement.setLong(1, m_dbId);
						statement.setLong(2, otherId);
						dbExecuteUpdate(statement);

						// Recorded only after success, so a queued failure is retried on the next
						// call.
						m_dbIsSetExclusiveAreaNestingOrders.add(exclusiveAreaNestingOrder);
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
	 * Nulls the nesting order's foreign key when the link is recorded and both sides are
	 * persistent; the record is always dropped.
	 */
	private void dbUnsetExclusiveAreaNestingOrder(IExclusiveAreaNestingOrder exclusiveAreaNestingOrder) {
		if(dbIsPersistent() && exclusiveAreaNestingOrder.dbIsPersistent() && m_dbIsSetExclusiveAreaNestingOrders.contains(exclusiveAreaNestingOrder)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				long otherId =  exclusiveAreaNestingOrder.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbSetExclusiveAreaNestingOrder");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbSetExclusiveAreaNestingOrder",  accessor.createUpdateRow("CMN2_ExclusiveAreaNestingOrder", "ID", null, new String[]{"InternalBehavior_ExclusiveAreaNestingOrder_ID"}));
					}
					statement.setNull(1, 4);
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		//remove
		m_dbIsSetExclusiveAreaNestingOrders.remove(exclusiveAreaNestingOrder);

	}

	/**
	 * One-pass load of nesting orders for all behaviors, under its own loaded key.
	 */
	protected void dbLoadExclusiveAreaNestingOrder(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if(cache.isLoaded(dbGetType(), 22)) {
					if(!recurse) {
						if(m_exclusiveAreaNestingOrders == null) {
							m_exclusiveAreaNestingOrders = new LinkedHashMap<>();
						}
						return;
					} else {
						m_exclusiveAreaNestingOrders = null;
					}
				}

				// Only the short name is read from each row, which is all the map key needs.
				List<String> dbLoadAttributesExclusiveAreaNestingOrder = Arrays.asList("shortName");
				PreparedStatement statement = accessor.getPreparedStatement("AbstractInternalBehavior_dbLoadExclusiveAreaNestingOrder");
				try {
					if(statement == null) {
						statement = accessor.createPreparedStatement("AbstractInternalBehavior_dbLoadExclusiveAreaNestingOrder", accessor.createSelectRow("CMN2_ExclusiveAreaNestingOrder", "ID", null, "InternalBehavior_ExclusiveAreaNestingOrder_ID", dbLoadAttributesExclusiveAreaNestingOrder.toArray(new String[dbLoadAttributesExclusiveAreaNestingOrder.size()])));
					} 

					List<Pair<Long, IExclusiveAreaNestingOrder>> referencedIds = new ArrayList<>();
					ExclusiveAreaNestingOrder.dbClassLoadIdentifiableExclusiveAreaNestingOrder(m_tresosDB, statement, dbLoadAttributesExclusiveAreaNestingOrder, recurse, referencedIds);
					boolean behaviorClassesLoaded = false;
					// Pairs owned by this id fill this map; the rest go to their cached owners,
					// loading all behaviors once if needed.
					for(Pair<Long, IExclusiveAreaNestingOrder> entry : referencedIds) {
						long id = entry.getFirst();
						if(id == m_dbId) {
							if(m_exclusiveAreaNestingOrders == null) {
								m_exclusiveAreaNestingOrders = new LinkedHashMap<>();
							}
							m_exclusiveAreaNestingOrders.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetExclusiveAreaNestingOrders.add(entry.getLast());
						} else {
							IInternalBehavior other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							if (other == null && !behaviorClassesLoaded) {
								dbClassLoadAbstractInternalBehavior(m_tresosDB, false);
								behaviorClassesLoaded = true;
								other = (IInternalBehavior) cache.getEntity(dbGetType(), id);
							}
							if(other instanceof AbstractInternalBehavior) {
								if (((AbstractInternalBehavior) other).m_exclusiveAreaNestingOrders == null){
									((AbstractInternalBehavior) other).m_exclusiveAreaNestingOrders = new LinkedHashMap<>();
								}
								((AbstractInternalBehavior) other).m_exclusiveAreaNestingOrders.put(entry.getLast().getShortName(), entry.getLast());
								((AbstractInternalBehavior) other).m_dbIsSetExclusiveAreaNestingOrders.add(entry.getLast());
							}
						}
					}
					// Marked loaded for every behavior after distribution; the short-name cache is
					// cleared since children may have been added.
					cache.setLoaded(dbGetType(), 22);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		} 
		// Ensures the map exists for transient objects and after errors.
		synchronized (this) {
			if (m_exclusiveAreaNestingOrders == null) {
				m_exclusiveAreaNestingOrders = new LinkedHashMap<>();
			}
		}
	}

	/**
	 * Re-links the nesting orders held in memory with the given save mode, without loading.
	 */
	protected void dbSaveExclusiveAreaNestingOrder(int ref) throws TresosDBException {
			if(dbIsPersistent()) {
				if(m_exclusiveAreaNestingOrders != null) {
					for (IExclusiveAreaNestingOrder child : m_exclusiveAreaNestingOrders.values()) {		
						dbSetExclusiveAreaNestingOrder(child, ref);
					}
				} else {
					m_exclusiveAreaNestingOrders = new LinkedHashMap<>();
				}
			}
	}


	/**  AR STRUCTURE 
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Types under which a behavior may be placed in the model tree: package, AUTOSAR root,
		// atomic software component or BSW module description.
		return  Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IBswModuleDescription.class);
	}
	
	@Override
	public IClassEntity modelGetParent() {
		// Returns null at this level, so modelHasParent is false unless a subclass overrides
		// modelGetParent.
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * {@inheritDoc}  
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, final APIOperationStatus status) {
		// Only AbstractVerifier instances can check behaviors: inherited checks run first, then
		// the behavior-specific ones.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyInternalBehavior(this, status);
			// Recursive checks descend into the four owned collections, loading them if needed;
			// referenced mapping sets are not verified from here.
			if(recursive) {
				for(IVariableDataPrototype child : getStaticMemorys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IExclusiveArea child : getExclusiveAreas_().values()) {
					child.verify(verifier, true, status);
				}
				for(IParameterDataPrototype child : getConstantMemorys_().values()) {
					child.verify(verifier, true, status);
				}
				for(IExclusiveAreaNestingOrder child : getExclusiveAreaNestingOrders_().values()) {
					child.verify(verifier, true, status);
				}
			}
		} else {
			// A null verifier records MISSING_VERIFIER and any other verifier
			// INCOMPATIBLE_VERIFIER with its class name; with a null status nothing is recorded
			// and no check runs.
			if(verifier == null) {
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior"));
				}
			} else {
				if(status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior"));
				}
			}
		}
	}
}
