/*
 * Maps one kind of supervised entity needs onto rows of the CMN_ServiceNeeds table, telling its
 * rows apart by a discriminator column, and keeps a set of role based R-port assignment children
 * linked through an owner column in SWC_RoleBasedRPortAssignment. Static loaders run a query, turn
 * each matching row into a cached instance through reflection, and can collect an owner id per row
 * for callers that group children by owner. Instance methods load, insert, update and delete the
 * single row inside a transaction they open only when none is running, and write or clear child
 * foreign keys as children are added or removed. Children are loaded lazily for all owners at
 * once, and a per-type loaded flag in the entity cache keeps that query from running again. The
 * remaining model methods expose the attributes and the one child role by name for generic tree
 * access.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 *  Supervised entity needs of a software component. Besides the attributes inherited from
 *  SupervisedEntityNeeds it contains role based service call port assignments as children.
 */
public class SwcSupervisedEntityNeeds 
		extends SupervisedEntityNeeds 
		implements IPersistentEntity, IIdentifiableClassEntity, ISwcSupervisedEntityNeeds, IConstants, IModelElementNames
{
	/**
	 * Used by newInstance; the fresh UUID means every new object starts with a valid uuid
	 * attribute, which the save paths write as the tenth statement parameter.
	 */
	protected SwcSupervisedEntityNeeds() {
		super();
		setUuid( UUID.randomUUID().toString() );
	}
	/**
	 * Rejects an empty or missing short name through Assert before anything is set, then gives the
	 * object a new random UUID like the no-argument constructor.
	 */
	public SwcSupervisedEntityNeeds( String shortNameValue ) {
		super();
		Assert.assertNotEmpty( "shortName", shortNameValue );
		setShortName(shortNameValue);
		
		setUuid( UUID.randomUUID().toString() );
	}
	/**
	 * Reports the model interface rather than this class, so callers comparing types see
	 * ISwcSupervisedEntityNeeds.
	 */
	public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType() {
		return lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds.class;
	}


	/**
	 * Type string the factory assigns to this class; it is written as parameter 1 of the insert
	 * and update statements and compared against column 2 in dbLoad, so rows of other
	 * service-needs kinds are refused.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcSupervisedEntityNeeds.class);

	/**
	 * Creates an object and loads its data from the database.
	 */
	 @Deprecated
	public SwcSupervisedEntityNeeds(TresosDB tresosDB, long id) {
		// Sets the database and id before dbLoad, which throws if either is missing; reflection
		// picks this constructor when no attribute list is given, so the object runs its own query
		// for its row.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	 @Deprecated
	public SwcSupervisedEntityNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflection uses this form when a row is already at hand: the result set must sit on the
		// row for id, and attributes must list its columns in the order they follow the id and
		// discriminator columns.
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	

	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning when the database is unchanged keeps the call from walking the children again;
		// only children already loaded into m_serviceCallPorts are moved, since a null set means
		// none were loaded.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		if (m_serviceCallPorts != null) 
			for (IRoleBasedRPortAssignment child : m_serviceCallPorts)
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row the cached select statement yields without an attribute list, so each object
	 * is built through the (TresosDB, long) constructor and reads its own row.
	 */
	public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built once under this name and taken from the accessor on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"SwcSupervisedEntityNeeds_selectIds", 
				accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
			);
		}
		return dbClassLoadSwcSupervisedEntityNeeds(tresosDB, selectIds, null, recurse);
	}

	public static ISwcSupervisedEntityNeeds dbClassLoadSwcSupervisedEntityNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement selecting one row by id is built on each call; binding failure queues an
		// error and returns null.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"SwcSupervisedEntityNeeds_selectClassById", 
			accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null)
		);
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcSupervisedEntityNeeds> loadedClasses = dbClassLoadSwcSupervisedEntityNeeds(tresosDB, selectClassById, null, recurse);
		// Yields the first object found, or null when the row is missing or its discriminator
		// names a type outside this hierarchy.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Overload without owner collection; passing null for referingIds skips reading the last
	 * column.
	 */
	public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwcSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISwcSupervisedEntityNeeds>>) null);
	}
	public static LinkedHashSet<ISwcSupervisedEntityNeeds> dbClassLoadSwcSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcSupervisedEntityNeeds>> referingIds) {
		LinkedHashSet<ISwcSupervisedEntityNeeds> classes = new LinkedHashSet<ISwcSupervisedEntityNeeds>();
		try {

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Query execution and row iteration run under the accessor lock, the same lock dbLoad
			// and the child loaders take.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result yields an empty set rather than an error.
				if (result == null) return classes;
				// When owner ids are wanted they come from the last column of each row; with, for
				// example, 4 columns every pair gets result.getLong(4) as its first value and the
				// built object as its second.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : (-1);
				while (result.next()) {
					ISwcSupervisedEntityNeeds o = dbClassLoadCreateClassSwcSupervisedEntityNeeds(tresosDB, result, attributes);
					// Null means the discriminator named a type outside this hierarchy, so the row
					// is skipped rather than failing the load; the set keeps row order and holds a
					// cached instance only once even if its id repeats.
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcSupervisedEntityNeeds>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced objects are loaded after the lock block has closed the result, one object
			// at a time.
			if (recurse)
				for (ISwcSupervisedEntityNeeds o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			// SQL errors are queued on the database and not thrown, so the caller receives
			// whatever was collected before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ISwcSupervisedEntityNeeds> dbClassLoadIdentifiableSwcSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcSupervisedEntityNeeds(tresosDB, statement, attributes, recurse, (List<Pair<Long, ISwcSupervisedEntityNeeds>>) null);
	}
	/**
	 * Same as the set loader but keys results by short name; if two rows share a short name the
	 * later object replaces the earlier value while the key keeps its first position.
	 */
	public static LinkedHashMap<String, ISwcSupervisedEntityNeeds> dbClassLoadIdentifiableSwcSupervisedEntityNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcSupervisedEntityNeeds>> referingIds) {
		LinkedHashMap<String, ISwcSupervisedEntityNeeds> classes = new LinkedHashMap<String, ISwcSupervisedEntityNeeds>();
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
					if (result == null) return classes;


				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : (-1);

				while (result.next()) {
					ISwcSupervisedEntityNeeds o = dbClassLoadCreateClassSwcSupervisedEntityNeeds(tresosDB, result, attributes);
					if (o == null) continue;
					// For example rows A1 and A2 both named x leave one entry x pointing to A2,
					// though both still get owner pairs and, with recurse, only A2 loads its
					// references.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcSupervisedEntityNeeds>(new Long(result.getLong(columns)), o));			
	
				}
				result.close();
				}
			if (recurse)
				for (ISwcSupervisedEntityNeeds o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();

		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Resolves one row to an object: column 1 is the id and column 2 the discriminator, which the
	 * factory maps to a class.
	 */
	private static ISwcSupervisedEntityNeeds dbClassLoadCreateClassSwcSupervisedEntityNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException  {

			try{
				long id = result.getLong(1);

				DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
				String discriminator = result.getString(2);
				Class<?> type = tresosDB.getFactory().getClass(discriminator);
				// A type unknown to the factory or not implementing ISwcSupervisedEntityNeeds
				// yields null for the caller to skip.
				if (type == null || !ISwcSupervisedEntityNeeds.class.isAssignableFrom(type)) return null;
				// The cache is keyed by ServiceNeeds.class, so an instance already loaded with
				// this id through any service-needs loader is reused instead of built again.
				ISwcSupervisedEntityNeeds o = (ISwcSupervisedEntityNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);				
				if (o == null) {
					try {
						// Without an attribute list the object cannot read the current row, so the
						// two-argument constructor runs dbLoad with its own query.
						if (attributes == null) {
							@SuppressWarnings("rawtypes")
							Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class});
							o = (ISwcSupervisedEntityNeeds)c.newInstance(new Object[] {tresosDB, id});
						} else {
							@SuppressWarnings("rawtypes")
							Constructor c = type.getConstructor(new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
							o = (ISwcSupervisedEntityNeeds)c.newInstance(new Object[] {tresosDB, id, result, attributes});
						}
	 
						// Registering in the cache right after construction lets later lookups of
						// the same id return this instance.
						accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
					} catch (Exception e) {
						// Reflection or constructor failures are rethrown unchecked with the class
						// name, unlike SQL errors, which are queued and end in null.
						throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
					}
				}
				return o;
			} catch (SQLException e) {
				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
	
		return null;
	}

	//
	// database
	//

	/**
	 * Loads a row from the table CMN_ServiceNeeds in the database.
	 * 
	 */
	public boolean dbLoad() throws TresosDBException {
		// Passing no row makes the other overload always query the database itself.
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Both guards throw rather than queue, because without an id or database there is nothing
		// to query.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// An own query runs when either argument is missing; a result given without an
			// attribute list is ignored and replaced.
			if (result == null || attributes == null) {
				ownQuery = true;
	
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_selectClassSingleAttributes");
				// This order fixes the column layout of the own query: each name sits at its list
				// index plus 3 in the result.
				String[] attrs = new String[] {"activateAtStart", "enableDeactivation", "expectedAliveCycle", "maxAliveCycle", "minAliveCycle", "toleratedFailedCycles", "shortName", "category", "uuid"};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_selectClassSingleAttributes", 
							accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs)
						);
					}
					attributes = Arrays.asList(attrs);
	
					stmnt.setLong(1, m_dbId);
	
					result = accessor.executeQuery(stmnt);
					// A null result or a missing row returns false without queuing an error.
					if (result == null) return false;
					if (!result.next()) return false; // no matching row found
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
				// The row must carry exactly this class's discriminator; a row of any other
				// service-needs type is refused with INVALID_TYPE and false.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try {
	
				// While this flag is set dbSave returns at once, so a save reached from the
				// setters below does nothing; the finally block clears it even on error.
				m_dbLoop = true;
	
				// Columns 1 and 2 hold the id and the discriminator, so list index 0 maps to
				// column 3; for instance activateAtStart is column 3 and uuid, at index 8, is
				// column 11.
				int idx = attributes.indexOf("activateAtStart")+3;
				// A column whose metadata type is Types.NULL leaves the attribute invalid instead
				// of assigning a value.
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setActivateAtStart(result.getBoolean(idx));
				else setActivateAtStartInvalid();
	
				idx = attributes.indexOf("enableDeactivation")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setEnableDeactivation(result.getBoolean(idx));
				else setEnableDeactivationInvalid();
	
				idx = attributes.indexOf("expectedAliveCycle")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setExpectedAliveCycle(result.getDouble(idx));
				else setExpectedAliveCycleInvalid();
	
				idx = attributes.indexOf("maxAliveCycle")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setMaxAliveCycle(result.getDouble(idx));
				else setMaxAliveCycleInvalid();
	
				idx = attributes.indexOf("minAliveCycle")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setMinAliveCycle(result.getDouble(idx));
				else setMinAliveCycleInvalid();
	
				idx = attributes.indexOf("toleratedFailedCycles")+3;
				// This count is kept as text in the database and parsed back; a stored "5" becomes
				// the Long 5, and text that is not a number throws NumberFormatException.
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setToleratedFailedCycles(Long.valueOf(result.getString(idx)));
				else setToleratedFailedCyclesInvalid();
	
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setShortName(result.getString(idx));
				else setShortNameInvalid();
	
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setCategory(result.getString(idx));
				else setCategoryInvalid();
	
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) /* column type */ != Types.NULL) setUuid(result.getString(idx));
				else setUuidInvalid();
	
				// Only a result opened here is closed; a caller-supplied result stays open for the
				// caller to keep iterating.
				if (ownQuery) result.close();
	
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Reached only after every column was applied; custom attribute values held in memory
			// are dropped.
			m_customAttributes = null;
		}
		return true;
	}


	/**
	 * Loads the three references without recursion, so the referenced objects do not load their
	 * own references in turn.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadServiceCallPort(false);
	}

	/**
	 * Saves this object to the database.
	 * 
	 */
	public void dbSave() throws TresosDBException {
		// Objects without a database or id are ignored here; dbSave(TresosDB) is the form that
		// attaches an object to a database.
		if (m_tresosDB == null || m_dbId < 0) return;
		dbSave(null, DB_SAVE_BOTH);
	}
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	/**
	 * refs selects the work: DB_SAVE_ASSOCIATIONS alone writes only links of an already stored
	 * row, other values holding a DB_SAVE_BOTH bit insert or update the row, and after an insert
	 * the association bit also saves links.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		if ((refs & DB_SAVE_BOTH) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// An already stored object handed a database explicitly is saved again only when
		// associations alone are requested, so a plain dbSave(db) on it does nothing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// A parent held by another database, or by none, fails the save with CODE_DATABASE; an
		// object without a parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened and committed only when the caller has none, so nested saves
		// join the outer one; any return or exception before the commit leaves it open and the
		// finally block rolls it back.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
	
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Links can only be written for a row that already has an id.
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) {
						insertSingleAttributes = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_insertSingleAttributes", 
							accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[] {
								"activateAtStart",
								"enableDeactivation",
								"expectedAliveCycle",
								"maxAliveCycle",
								"minAliveCycle",
								"toleratedFailedCycles",
								"shortName",
								"category",
								"uuid"						})
						);
					} 
					// Parameter 1 is the discriminator and parameters 2 to 10 follow the attribute
					// array order; invalid attributes are written as SQL NULL of the matching
					// type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
					if (isActivateAtStartValid()) insertSingleAttributes.setBoolean(2, getActivateAtStart());
					else insertSingleAttributes.setNull(2, Types.BOOLEAN);
	
					if (isEnableDeactivationValid()) insertSingleAttributes.setBoolean(3, getEnableDeactivation());
					else insertSingleAttributes.setNull(3, Types.BOOLEAN);
	
					if (isExpectedAliveCycleValid()) insertSingleAttributes.setDouble(4, getExpectedAliveCycle());
					else insertSingleAttributes.setNull(4, Types.DOUBLE);
	
					if (isMaxAliveCycleValid()) insertSingleAttributes.setDouble(5, getMaxAliveCycle());
					else insertSingleAttributes.setNull(5, Types.DOUBLE);
	
					if (isMinAliveCycleValid()) insertSingleAttributes.setDouble(6, getMinAliveCycle());
					else insertSingleAttributes.setNull(6, Types.DOUBLE);
	
					if (isToleratedFailedCyclesValid()) insertSingleAttributes.setString(7, getToleratedFailedCycles().toString());
					else insertSingleAttributes.setNull(7, Types.VARCHAR);
	
					if (isShortNameValid()) insertSingleAttributes.setString(8, getShortName());
					else insertSingleAttributes.setNull(8, Types.VARCHAR);
	
					if (isCategoryValid()) insertSingleAttributes.setString(9, getCategory());
					else insertSingleAttributes.setNull(9, Types.VARCHAR);
	
					if (isUuidValid()) insertSingleAttributes.setString(10, getUuid());
					else insertSingleAttributes.setNull(10, Types.VARCHAR);
	
					// Anything but exactly one inserted row queues an error and returns before the
					// commit, so a transaction opened here is rolled back.
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					// The new id must be set before the children are saved, since
					// dbSetServiceCallPort writes it as their owner key and does nothing while
					// this object is not persistent.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
	
				dbSaveCustomAttributes();
				// Registering the new id in the cache lets later id lookups, including owner
				// lookups in dbLoadServiceCallPort, return this instance.
				accessor.getPersistentEntityCache().addEntity(this);
				// Children are first saved as entities with their owner key; their own links
				// follow only when the association bit is set.
				dbSaveServiceCallPort(DB_SAVE_ENTITY);
				
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
					dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
					dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
					dbSaveServiceCallPort(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// An existing row is updated in place; children and links are not touched on this
				// path.
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_updateSingleAttributes");
				try {
					if (updateSingleAttributes == null) {
						updateSingleAttributes = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_updateSingleAttributes", 
							accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[] {
								"activateAtStart",
								"enableDeactivation",
								"expectedAliveCycle",
								"maxAliveCycle",
								"minAliveCycle",
								"toleratedFailedCycles",
								"shortName",
								"category",
								"uuid"						})
						);
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
					if (isActivateAtStartValid()) updateSingleAttributes.setBoolean(2, getActivateAtStart());
					else updateSingleAttributes.setNull(2, Types.BOOLEAN);
	
					if (isEnableDeactivationValid()) updateSingleAttributes.setBoolean(3, getEnableDeactivation());
					else updateSingleAttributes.setNull(3, Types.BOOLEAN);
	
					if (isExpectedAliveCycleValid()) updateSingleAttributes.setDouble(4, getExpectedAliveCycle());
					else updateSingleAttributes.setNull(4, Types.DOUBLE);
	
					if (isMaxAliveCycleValid()) updateSingleAttributes.setDouble(5, getMaxAliveCycle());
					else updateSingleAttributes.setNull(5, Types.DOUBLE);
	
					if (isMinAliveCycleValid()) updateSingleAttributes.setDouble(6, getMinAliveCycle());
					else updateSingleAttributes.setNull(6, Types.DOUBLE);
	
					if (isToleratedFailedCyclesValid()) updateSingleAttributes.setString(7, getToleratedFailedCycles().toString());
					else updateSingleAttributes.setNull(7, Types.VARCHAR);
	
					if (isShortNameValid()) updateSingleAttributes.setString(8, getShortName());
					else updateSingleAttributes.setNull(8, Types.VARCHAR);
	
					if (isCategoryValid()) updateSingleAttributes.setString(9, getCategory());
					else updateSingleAttributes.setNull(9, Types.VARCHAR);
	
					if (isUuidValid()) updateSingleAttributes.setString(10, getUuid());
					else updateSingleAttributes.setNull(10, Types.VARCHAR);
	
					// The id goes last, after the discriminator and the nine attributes, and
					// selects the row to update.
					updateSingleAttributes.setLong(11, m_dbId);
	
					// Zero or several updated rows both count as failure and leave the transaction
					// to the rollback.
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
	
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
		}
	}

	/**
	 * Deletes a row from the table CMN_ServiceNeeds in the database.
	 * 
	 */
	public void dbDelete() throws TresosDBException {
		// A non-persistent object has no row, so deleting does nothing.
		if (!dbIsPersistent()) return;
		// Children are detached first, which clears their owner keys while this row still has an
		// id.
		unsetAllServiceCallPort();
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
	
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();
	
			try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_removeSingleAttributes");
					if (removeSingleAttributes == null) {
						removeSingleAttributes = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_removeSingleAttributes", 
							accessor.deleteRowById("CMN_ServiceNeeds", "ID")
						);
					}
					removeSingleAttributes.setLong(1, m_dbId);
					// The affected row count is not checked, and a queued failure below still lets
					// the commit and the cache removal run.
					accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction) if (accessor.hasTransaction()) accessor.rollbackTransaction();
		}
		// Afterwards the object is transient again: it leaves the cache, and a later dbSave()
		// returns at once because the database is null and the id is -1.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1L;
	}


	/**
	 * The shared factory instance, also used for the custom attribute registry lookups below.
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the children are loaded or first touched; dbLoadServiceCallPort always leaves a
	 * set here, empty when there are none.
	 */
	private LinkedHashSet<IRoleBasedRPortAssignment> m_serviceCallPorts = null;

	/**
	 * Replaces all children: each current one goes through removeServiceCallPort over a copy,
	 * because removal changes the set, then each given one is added; null only clears.
	 */
	protected void setServiceCallPorts_(Set<IRoleBasedRPortAssignment> serviceCallPorts) {
		Set<? extends IRoleBasedRPortAssignment> entities = getServiceCallPorts();
		if (entities != null)
			for (IRoleBasedRPortAssignment entity : new ArrayList<IRoleBasedRPortAssignment>(entities)) 
				removeServiceCallPort(entity);
		if (serviceCallPorts != null) 
			for (IRoleBasedRPortAssignment entity : serviceCallPorts) 
				addServiceCallPort(entity);
	}

	/**
	 * Returns the live set, not a copy, cast to the concrete child class; the cast goes through
	 * Object because the field is declared with the interface type.
	 */
	protected LinkedHashSet<RoleBasedRPortAssignment> getServiceCallPorts_() {
		dbLoadServiceCallPort(false);
		Object result = m_serviceCallPorts;
		return (LinkedHashSet<RoleBasedRPortAssignment>)result;
	}

	/**
	 * A child already present is ignored. This method does not add to m_serviceCallPorts itself;
	 * after the checks it hands the child this owner through
	 * nonRecursiveSetSwcSupervisedEntityNeeds.
	 */
	public void addServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		Assert.assertNotNull("serviceCallPort", serviceCallPort);

		// load serviceCallPort
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort)) return;
		checkAddServiceCallPort(serviceCallPort);
		((RoleBasedRPortAssignment)serviceCallPort).nonRecursiveSetSwcSupervisedEntityNeeds(this);
	}

	/**
	 * Adds without the checks of checkAddServiceCallPort and without telling the child, then
	 * writes the owner key when this object is persistent and drops the cached short names.
	 */
	public void nonRecursiveAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		// load serviceCallPort
		dbLoadServiceCallPort(false);
		m_serviceCallPorts.add(serviceCallPort);
		dbSetServiceCallPort(serviceCallPort);
		clearShortNameCache();
	}
	/**
	 * A stored child without a parent is a root and cannot be put under this object, a child in
	 * another database is refused, and identifiable children also pass through
	 * checkAddNewShortNameChild.
	 */
	private void checkAddServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		if (serviceCallPort == null) return;
		// check containment
		IClassEntity parent = ((IClassEntity)serviceCallPort).modelGetParent();
		if (serviceCallPort.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && serviceCallPort.dbGetTresosDB() != null && dbGetTresosDB() != serviceCallPort.dbGetTresosDB()) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

		if (serviceCallPort instanceof IIdentifiableClassEntity)
					checkAddNewShortNameChild((IIdentifiableClassEntity)serviceCallPort);
	}
	/**
	 * Besides dropping the child from the set, this detaches the child from its owner and clears
	 * its owner key; a child that is not present is left alone.
	 */
	public void removeServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		Assert.assertNotNull("serviceCallPort", serviceCallPort);
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort)) {
			m_serviceCallPorts.remove(serviceCallPort);
			serviceCallPort.setSwcSupervisedEntityNeeds(null);
			dbUnsetServiceCallPort(serviceCallPort);
			clearShortNameCache();
		}
	}
	/**
	 * Same as removeServiceCallPort except that the child's setSwcSupervisedEntityNeeds is not
	 * called.
	 */
	public void nonRecursiveRemoveServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		Assert.assertNotNull("serviceCallPort", serviceCallPort);
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts.contains(serviceCallPort)) {
			m_serviceCallPorts.remove(serviceCallPort);
			dbUnsetServiceCallPort(serviceCallPort);
			clearShortNameCache();
		}
	}
	/**
	 * Detaches every child and clears their owner keys; iterating a copy keeps the loop valid if
	 * the calls inside change m_serviceCallPorts.
	 */
	protected void unsetAllServiceCallPort() throws TresosDBException {
		dbLoadServiceCallPort(false);
		if (m_serviceCallPorts == null) return;
		for (IRoleBasedRPortAssignment serviceCallPort : new ArrayList<IRoleBasedRPortAssignment>(m_serviceCallPorts)) {
			serviceCallPort.setSwcSupervisedEntityNeeds(null);
			dbUnsetServiceCallPort(serviceCallPort);
		}
		m_serviceCallPorts.clear();
		clearShortNameCache();
	}
	/**
	 * Read-only view of the live set; after dbLoadServiceCallPort it is never null, so an object
	 * without children returns an empty set.
	 */
	public Set<? extends IRoleBasedRPortAssignment> getServiceCallPorts() throws TresosDBException {
		dbLoadServiceCallPort(false);
		return Collections.unmodifiableSet(m_serviceCallPorts);
	}
	public boolean isServiceCallPortOptional() {
		return true;
	}

	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) throws TresosDBException {
		dbSetServiceCallPort(serviceCallPort, DB_SAVE_BOTH);
	}

	// keeps track of which referenced objects have been set in the database
	private HashSet<IRoleBasedRPortAssignment> m_dbIsSetServiceCallPorts = new HashSet<IRoleBasedRPortAssignment>(4);

	/**
	 * Does nothing while this object is not persistent. A transient child is saved first with the
	 * given ref so it gets an id, and a stored child is saved again only for DB_SAVE_ASSOCIATIONS.
	 */
	@SuppressWarnings("rawtypes")
	private void dbSetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort, int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			if (!serviceCallPort.dbIsPersistent()) {
				((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
			} else {
				if (ref == DB_SAVE_ASSOCIATIONS)
					((IPersistentEntity)serviceCallPort).dbSave(m_tresosDB, ref);
			}
			// A child whose owner key was already written, by an earlier call or by the loader,
			// needs no second update.
			if (m_dbIsSetServiceCallPorts.contains(serviceCallPort)) return;
			long otherId = serviceCallPort.dbGetId();
			PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement(
						"SwcSupervisedEntityNeeds_dbSetServiceCallPort", 
						accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] {"RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID" })
					);
				}
				// Parameter 1 sets the child's owner column to this id and parameter 2 selects the
				// child row.
				query.setLong(1, m_dbId);
				query.setLong(2, otherId);
				dbExecuteUpdate(query);
				// Marked only after the update ran, so after a failed update the next call tries
				// again.
				m_dbIsSetServiceCallPorts.add(serviceCallPort);
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Clears the child's owner column only when both rows exist and the key is tracked as written;
	 * the tracking entry is removed in every case.
	 */
	@SuppressWarnings("rawtypes")
	private void dbUnsetServiceCallPort(IRoleBasedRPortAssignment serviceCallPort) {
		if (dbIsPersistent() && serviceCallPort.dbIsPersistent() && m_dbIsSetServiceCallPorts.contains(serviceCallPort)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
	
				long otherId = serviceCallPort.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbSetServiceCallPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_dbSetServiceCallPort", 
							accessor.createUpdateRow("SWC_RoleBasedRPortAssignment", "ID", null, new String[] {"RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID" })
						);
					}
					// Reuses the statement of dbSetServiceCallPort with SQL NULL as the owner
					// value.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetServiceCallPorts.remove(serviceCallPort);
	} 

	/**
	 * Loads children for every owner of this type in one pass and then sets the loaded flag under
	 * key 23, so later calls from any instance only make sure a set exists; with recurse on an
	 * already loaded type the field is reset and the query runs again.
	 */
	@SuppressWarnings("rawtypes")
	protected void dbLoadServiceCallPort(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				if (cache.isLoaded(dbGetType(), 23)) {
					if (!recurse) {
						if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
						return;
					}
					// clear in case it is reloaded
					m_serviceCallPorts = null;
				}

				// Rows are read with the role attribute only; the class loader pairs each child
				// with the value of the row's last column, used below as the owner id.
				List<String> dbLoadAttributesServiceCallPort = Arrays.asList("role");
				PreparedStatement query = accessor.getPreparedStatement("SwcSupervisedEntityNeeds_dbLoadServiceCallPort");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement(
							"SwcSupervisedEntityNeeds_dbLoadServiceCallPort", 
							accessor.createSelectRow("SWC_RoleBasedRPortAssignment", "ID", null, "RoleBasedRPortAssignment_SwcSupervisedEntityNeeds_ID", dbLoadAttributesServiceCallPort.toArray(new String[dbLoadAttributesServiceCallPort.size()]))
						);
					}
					List<Pair<Long, IRoleBasedRPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedRPortAssignment>>();
					RoleBasedRPortAssignment.dbClassLoadRoleBasedRPortAssignment(m_tresosDB, query, dbLoadAttributesServiceCallPort, recurse, referencedIds);

					boolean isDbClassLoadSwcSupervisedEntityNeeds = false;
					// For example, if rows link children c1 and c2 to owner 7 and c3 to owner 9,
					// both owners get their sets filled here, and owner 9 calling this method
					// later finds the flag set and returns.
					for (Pair<Long, IRoleBasedRPortAssignment> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						ISwcSupervisedEntityNeeds other = (ISwcSupervisedEntityNeeds)cache.getEntity(dbGetType(), id);
						if (other == null) {
							// A missing owner triggers at most one load of all objects of this
							// type per call; an owner still not cached after that gets no children
							// attached.
							if (!isDbClassLoadSwcSupervisedEntityNeeds) {
								dbClassLoadSwcSupervisedEntityNeeds(m_tresosDB, false);
								isDbClassLoadSwcSupervisedEntityNeeds = true;
								other = (ISwcSupervisedEntityNeeds)cache.getEntity(dbGetType(), id);
							}
						}
						// Children are added straight to each owner's set and marked as already
						// linked, so later dbSetServiceCallPort calls on those owners skip the
						// update.
						if (other instanceof SwcSupervisedEntityNeeds)
						{
							if (((SwcSupervisedEntityNeeds)other).m_serviceCallPorts == null) ((SwcSupervisedEntityNeeds)other).m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
							((SwcSupervisedEntityNeeds)other).m_serviceCallPorts.add(referencedId.getLast());
							((SwcSupervisedEntityNeeds)other).m_dbIsSetServiceCallPorts.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 23);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Makes sure the set exists even for transient objects, which never query the database.
		synchronized (this) {
			if (m_serviceCallPorts == null) m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
		}
	}

	/**
	 * Writes each in-memory child with the given ref; when children were never loaded an empty set
	 * is created instead and nothing is written.
	 */
	protected void dbSaveServiceCallPort(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_serviceCallPorts != null) {
				for (IRoleBasedRPortAssignment o : m_serviceCallPorts)
					dbSetServiceCallPort(o, ref);
			} else {
				m_serviceCallPorts = new LinkedHashSet<IRoleBasedRPortAssignment>();
			}
		}
	} 


	//
	// model
	//

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] {
			IARPackage.class, 
			IAUTOSAR.class, 
			IBswModuleDependency.class, 
			IBswModuleDescription.class, 
			IInternalBehavior.class 
		});
	}

	/**
	 * The internal behavior is checked before the BSW module dependency; with neither set the
	 * object has no parent and modelHasParent is false.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity)getInternalBehavior();
		if (parent != null) return parent;
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null) return parent;
		return null;
	}
	public boolean modelHasParent() {
		return modelGetParent() != null; 
	}

	/**
	 * Creates an empty instance with a fresh UUID and no database through the protected
	 * constructor.
	 */
	public IClassEntity newInstance() {
		return new SwcSupervisedEntityNeeds();
	}

	/**
	 * Gives the role name only for a child whose parent is this object; anything else gets null.
	 */
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IRoleBasedRPortAssignment && entity.modelGetParent() == this) return "serviceCallPort";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	@SuppressWarnings("unchecked")
	public List<String> modelGetChildNames() {
		// Built once on first use and shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( 
				"serviceCallPort"
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	private static List<String> s_modelChildNames = null;

	/**
	 * Goes through getServiceCallPorts_, so the call loads children from the database when needed.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getServiceCallPorts_());
		return results;
	}
	/**
	 * serviceCallPort is the only child name; any other throws CODE_INVALID_TYPE, as in the other
	 * name-based child methods below.
	 */
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "serviceCallPort":
			results.addAll(getServiceCallPorts_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}
	/**
	 * The type is checked before delegating, so a wrong child fails with CODE_INVALID_TYPE instead
	 * of a ClassCastException.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "serviceCallPort":
			if (!(child instanceof IRoleBasedRPortAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
			addServiceCallPort((IRoleBasedRPortAssignment)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "serviceCallPort":
			if (!(child instanceof IRoleBasedRPortAssignment)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedRPortAssignment.class.getSimpleName());
			removeServiceCallPort((IRoleBasedRPortAssignment)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * The child role holds many children, is not split and has no order, so sorting it is refused.
	 */
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "serviceCallPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "serviceCallPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "serviceCallPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "serviceCallPort":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "serviceCallPort":
			return IRoleBasedRPortAssignment.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * This class has no association references: the name list and reference list are empty and
	 * every name-based reference method throws.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name +" is not an association reference");
	}

	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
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

	@SuppressWarnings("unchecked")
	public List<String> modelGetAttributeNames() {
		// Fixes the attribute order, the same order dbLoad and the save statements use for their
		// columns.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( 
				"activateAtStart",
				"enableDeactivation",
				"expectedAliveCycle",
				"maxAliveCycle",
				"minAliveCycle",
				"toleratedFailedCycles",
				"shortName",
				"category",
				"uuid"
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns an empty list for an invalid attribute and a one-element list otherwise, with
	 * primitives boxed.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;
		case "category":
			if (isCategoryValid()) results.add(getCategory());
			break;
		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;
		case "activateAtStart":
			if (isActivateAtStartValid()) results.add(Boolean.valueOf(getActivateAtStart()));
			break;
		case "enableDeactivation":
			if (isEnableDeactivationValid()) results.add(Boolean.valueOf(getEnableDeactivation()));
			break;
		case "expectedAliveCycle":
			if (isExpectedAliveCycleValid()) results.add(Double.valueOf(getExpectedAliveCycle()));
			break;
		case "maxAliveCycle":
			if (isMaxAliveCycleValid()) results.add(Double.valueOf(getMaxAliveCycle()));
			break;
		case "minAliveCycle":
			if (isMinAliveCycleValid()) results.add(Double.valueOf(getMinAliveCycle()));
			break;
		case "toleratedFailedCycles":
			if (isToleratedFailedCyclesValid()) results.add(getToleratedFailedCycles());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	/**
	 * Invalid attributes are skipped, so a value's position does not tell which attribute it is;
	 * when all are valid the order follows modelGetAttributeNames.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isActivateAtStartValid()) results.add(Boolean.valueOf(getActivateAtStart()));
		if (isEnableDeactivationValid()) results.add(Boolean.valueOf(getEnableDeactivation()));
		if (isExpectedAliveCycleValid()) results.add(Double.valueOf(getExpectedAliveCycle()));
		if (isMaxAliveCycleValid()) results.add(Double.valueOf(getMaxAliveCycle()));
		if (isMinAliveCycleValid()) results.add(Double.valueOf(getMinAliveCycle()));
		if (isToleratedFailedCyclesValid()) results.add(getToleratedFailedCycles());
		if (isShortNameValid()) results.add(getShortName());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		return results;
	}
	/**
	 * Values are cast to the type from modelGetAttributeType, boxed for primitives; a wrong type
	 * throws ClassCastException and a null Boolean or Double throws NullPointerException on
	 * unboxing.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "activateAtStart":
			setActivateAtStart(((Boolean)value).booleanValue());
			break;
		case "enableDeactivation":
			setEnableDeactivation(((Boolean)value).booleanValue());
			break;
		case "expectedAliveCycle":
			setExpectedAliveCycle(((Double)value).doubleValue());
			break;
		case "maxAliveCycle":
			setMaxAliveCycle(((Double)value).doubleValue());
			break;
		case "minAliveCycle":
			setMinAliveCycle(((Double)value).doubleValue());
			break;
		case "toleratedFailedCycles":
			setToleratedFailedCycles((Long)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * The value is ignored; the attribute is marked invalid, which the save paths write as SQL
	 * NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "activateAtStart":
			setActivateAtStartInvalid();
			break;
		case "enableDeactivation":
			setEnableDeactivationInvalid();
			break;
		case "expectedAliveCycle":
			setExpectedAliveCycleInvalid();
			break;
		case "maxAliveCycle":
			setMaxAliveCycleInvalid();
			break;
		case "minAliveCycle":
			setMinAliveCycleInvalid();
			break;
		case "toleratedFailedCycles":
			setToleratedFailedCyclesInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Every attribute of this class holds a single value.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		case "activateAtStart":
			return true;
		case "enableDeactivation":
			return true;
		case "expectedAliveCycle":
			return true;
		case "maxAliveCycle":
			return true;
		case "minAliveCycle":
			return true;
		case "toleratedFailedCycles":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	/**
	 * Primitive class objects mark attributes whose getters return unboxed values;
	 * toleratedFailedCycles is the only boxed number.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "activateAtStart":
			return boolean.class;
		case "enableDeactivation":
			return boolean.class;
		case "expectedAliveCycle":
			return double.class;
		case "maxAliveCycle":
			return double.class;
		case "minAliveCycle":
			return double.class;
		case "toleratedFailedCycles":
			return Long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * No check is done; only a VERIFICATION_NOT_SUPPORTED status is added, and a null status makes
	 * the call do nothing.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(SwcSupervisedEntityNeeds.class.getName()));
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * SwcSupervisedEntityNeeds, not by the runtime class.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "SwcSupervisedEntityNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {		
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "SwcSupervisedEntityNeeds", attributeName);
	}
}
