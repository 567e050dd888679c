/*
 * Maps one event kind onto rows of the CMN2_AbstractEvent table, told apart by a discriminator
 * column, and onto three optional single-valued child references (trigger, operation,
 * requiredTrigger) whose rows live in their own tables and carry a link column back to the event's
 * id. The static dbClassLoad methods turn query rows into instances by reflection and keep one
 * object per id through the accessor's entity cache. dbLoad fills the three string attributes,
 * dbSave inserts or updates the row and then writes child links, and dbDelete unlinks references
 * and children before removing the row. Each child field is loaded lazily on first access by one
 * query that fills the field on every cached event at once, guarded by a per-type cache flag. The
 * model* methods expose children, references and attributes by name for generic tree code, and
 * verify hands the object to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class represents a TransformerHardErrorEvent instance.
 * <pre>
 *
 *   {@link lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.TransformerHardErrorEvent}
 *   is a {@link lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent}
 * </pre>
 */
public class TransformerHardErrorEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, ITransformerHardErrorEvent, IConstants, IModelElementNames {

	/**
	 * Default constructor; creates an entity with a random UUID.
	 */
	protected TransformerHardErrorEvent() {
		// Used by newInstance, so an object built for generic copying has no short name yet but
		// always has its own random uuid, which dbSave later writes as insert parameter 3.
		setUuid(java.util.UUID.randomUUID().toString());
	}
	
	/**
	 * Constructor that also sets shortName attribute.
	 */
	public TransformerHardErrorEvent(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		// The uuid is random even when two objects get the same short name, so they still differ
		// by uuid.
		setUuid(java.util.UUID.randomUUID().toString());
	}
	
	/**
	* Returns the interface type of this entity.
	*/
	@Override	
	public Class<? extends IEntity> getClassType() {
		// Returns the interface, not this class, so generic code that compares entity types
		// matches on ITransformerHardErrorEvent.
		return ITransformerHardErrorEvent.class;
	}

	/**
	 * The discriminator value used by this class
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance().
			getType(TransformerHardErrorEvent.class);

	/**
	 * Constructor used to load the entity with the given id from the database.
	 * @deprecated Used by tresosdb load methods
	 */
	@Deprecated
	public TransformerHardErrorEvent(TresosDB tresosDB, long id) {
		// dbClassLoadCreateClassTransformerHardErrorEvent finds this constructor and the
		// four-argument one by reflection, so their exact parameter lists (TresosDB, long) and
		// (TresosDB, long, ResultSet, List) must stay as they are. Both fields are set before
		// dbLoad because dbLoad throws when either one is missing.
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The boolean result of dbLoad is dropped here. A missing row, a wrong discriminator or a
		// SQL error leaves an object whose attributes were never set, and only the error queue
		// records the problem.
		dbLoad();
	}
	
	/**
	 * Constructor used to load the entity with the given id from the database. ResultSet must contain
	 * all defined columns for the class in the defined order.
	 * @deprecated Used by tresosdb load methods
	 */
	@Deprecated
	public TransformerHardErrorEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The caller must already have moved result to this entity's row. dbLoad reads the current
		// row and never calls next() on a result it was given.
		dbLoad(result, attributes);
	}


	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// The identity check returns early when the same database is assigned again, so the
		// children below are only updated when the database actually changes.
		if (m_tresosDB == tresosDB) {
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		// The raw fields are used, not the getters, so no lazy load runs here. Children that have
		// not been loaded yet are not touched.
		if (m_trigger != null) {
			((AbstractARObject)m_trigger).dbSetTresosDB(tresosDB);
		}
		if (m_operation != null) {
			((AbstractARObject)m_operation).dbSetTresosDB(tresosDB);
		}
		if (m_requiredTrigger != null) {
			((AbstractARObject)m_requiredTrigger).dbSetTresosDB(tresosDB);
		}
	}

	public static LinkedHashSet<ITransformerHardErrorEvent> dbClassLoadTransformerHardErrorEvent(TresosDB tresosDB,
			boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is cached on the accessor under a fixed name and built only on first use,
		// so later calls reuse the same PreparedStatement.
		PreparedStatement selectIds =
			accessor.getPreparedStatement("TransformerHardErrorEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TransformerHardErrorEvent_selectIds",
				accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
				null));
		}
		// Passing null attributes makes each uncached row build its object through the (TresosDB,
		// long) constructor, which runs one more single-row query per object.
		return dbClassLoadTransformerHardErrorEvent(tresosDB, selectIds, null, recurse);
	}


	public static ITransformerHardErrorEvent dbClassLoadTransformerHardErrorEvent(TresosDB tresosDB,
			long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the loader above, this one calls createPreparedStatement on every call instead of
		// first asking getPreparedStatement for a cached statement.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"TransformerHardErrorEvent_selectClassById",
			accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
			null));
		try {
			// The id goes into the statement's only parameter. A binding failure is queued as
			// FAILED_SELECT and null is returned instead of throwing.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransformerHardErrorEvent> loadedClasses =
			dbClassLoadTransformerHardErrorEvent(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded event, or null when the row is missing, its discriminator is
		// unknown or incompatible, or the query failed. Callers must handle null.
		return (loadedClasses != null) && (loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	
	public static LinkedHashSet<ITransformerHardErrorEvent>
			dbClassLoadTransformerHardErrorEvent(TresosDB tresosDB,
					PreparedStatement statement, List<String> attributes,
					boolean recurse) {
				// Overload without the list of referring ids.
				return dbClassLoadTransformerHardErrorEvent(tresosDB, statement, attributes,
					recurse, null);
			}

	public static LinkedHashSet<ITransformerHardErrorEvent> dbClassLoadTransformerHardErrorEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ITransformerHardErrorEvent>> referingIds) {
		// A LinkedHashSet keeps row order. Because repeated ids resolve to the same cached object,
		// a row seen twice adds nothing.
		LinkedHashSet<ITransformerHardErrorEvent> classes = new LinkedHashSet<ITransformerHardErrorEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's monitor keeps this query and the cursor walk apart from other
			// code that synchronizes on the same accessor. The lock is released before the
			// recursive loads further down.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					// A TresosDBException from the query is queued as FAILED_SELECT and an empty
					// set is returned, so callers get no exception.
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				// The column count is read only when referring ids are wanted. The -1 is never
				// used as an index, because the pairing below is guarded by the same null test.
				int columns = referingIds != null ?
								result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					// Null means the row's type is unknown or not an ITransformerHardErrorEvent,
					// or a SQL error was queued while reading it. Such rows are skipped and the
					// walk goes on.
					ITransformerHardErrorEvent o = dbClassLoadCreateClassTransformerHardErrorEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						// The last column of each row is paired with the entity it produced. For
						// example, a row of four columns gives getLong(4). Callers that pass the
						// list read the first element of each pair as that last column's id.
						referingIds.add(new Pair<Long, ITransformerHardErrorEvent>(new Long(result.getLong(columns)), o));
					}
				}
				// The cursor is closed while the accessor is still locked, before any recursive
				// loading begins.
				result.close();
			}
			// With recurse set, each loaded event then loads all of its references and children
			// through dbLoadReferenced. This happens outside the accessor lock.
			if (recurse) {
				for (ITransformerHardErrorEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// A SQL error during the walk is queued, and the objects collected so far are
			// returned, so the set may be partial.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	public static LinkedHashMap<String, ITransformerHardErrorEvent> dbClassLoadIdentifiableTransformerHardErrorEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes,
			boolean recurse) {
				// Same as the set loader above, but the result is keyed by short name.
				return dbClassLoadIdentifiableTransformerHardErrorEvent(tresosDB, statement, attributes,
					recurse, null);
			}

	public static LinkedHashMap<String, ITransformerHardErrorEvent> dbClassLoadIdentifiableTransformerHardErrorEvent(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, ITransformerHardErrorEvent>> referingIds) {
		// Keyed by getShortName(). If two rows share a short name, the map keeps only the later
		// object, at the position of the first, while referingIds still gets both pairs.
		LinkedHashMap<String, ITransformerHardErrorEvent> classes = new LinkedHashMap<String, ITransformerHardErrorEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ?
								result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITransformerHardErrorEvent o = dbClassLoadCreateClassTransformerHardErrorEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// An event whose short name is null is stored under the null key, which
					// LinkedHashMap allows.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ITransformerHardErrorEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ITransformerHardErrorEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	private static ITransformerHardErrorEvent dbClassLoadCreateClassTransformerHardErrorEvent(TresosDB
			tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is read as the row id and column 2 as the discriminator, so every select
			// passed to the loaders must start with these two columns.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The factory maps the discriminator back to a class. Subclasses of this event map to
			// their own class and pass the assignability test, so they are built with their own
			// constructors.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if ((type == null) || !ITransformerHardErrorEvent.class.isAssignableFrom(type)) {
				// rows of unknown or incompatible types are skipped
				return null;
			}
			// Cache lookups are keyed by AbstractEvent.class plus the id, so every event kind
			// stored in CMN2_AbstractEvent shares one id space. A row loaded before gives back its
			// existing object, not a second copy.
			ITransformerHardErrorEvent o = (ITransformerHardErrorEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			if (o == null) {
				try {
					// With no attribute list, the new object runs its own query. With one, it
					// reads its columns from the current row of this result.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ITransformerHardErrorEvent)c.newInstance(tresosDB, id);
					} else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ITransformerHardErrorEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					// The object is cached right after it is built, so later rows and association
					// loads with the same id reuse it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Any reflection failure, whether a missing constructor, a missing access
					// right or an exception inside the constructor, becomes an unchecked
					// IllegalStateException. SQL errors, by contrast, are only queued.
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
*  Updates single attribute/reference attributes of this object from the database.
* <br/>
*  If a database error occurs or the column is not selected by the query, the
*  corresponding attribute is set to INVALID.
* @return true if the object was loaded successfully, false otherwise.
* @throws TresosDBException 		**/
@Override
public boolean dbLoad() throws TresosDBException {
		// Passing null for both arguments makes dbLoad run its own query.
		return dbLoad(null, null);
	}

/**
*  Updates single attribute/reference attributes of this object from the database.
* <br/>
*  If a database error occurs or the column is not selected by the query, the
*  corresponding attribute is set to INVALID.
 * @param result JDBC result set of the query. If not null both parameter are used for the load, else a own query is performed.
  * @param attributes list of attribute names in the order of attributes in holding the appropriate persistent name (not model). If not null both parameter are used for the load, else a own query is performed.
 * @return true if the object was loaded successfully, false otherwise.
* @throws TresosDBException 		**/
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
	// A negative m_dbId marks an object that was never saved or has been deleted. Loading such an
	// object is a caller error and throws, rather than being queued.
	if (m_dbId < 0L) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
	}

	if (m_tresosDB == null) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
	}

	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

	synchronized (accessor) {
		boolean ownQuery = false;
		// If either argument is null, both are replaced, so a result passed without its attribute
		// list is ignored.
		if (result == null || attributes == null) {
			ownQuery = true;

			PreparedStatement stmnt;
			stmnt = accessor.getPreparedStatement("TransformerHardErrorEvent_selectClassSingleAttributes");
			
			// The order of this array decides the column positions read below: category, then
			// uuid, then shortName.
			String[] attrs =
				{"category", "uuid", "shortName", };
			try {
				if (stmnt == null) {			
								

stmnt = accessor.createPreparedStatement("TransformerHardErrorEvent_selectClassSingleAttributes", 	accessor.createSelectRowById(
					"CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
					attrs));
				}
				// From here on, attributes describes the statement that was just built, the same
				// shape a caller passes in.
				attributes = java.util.Arrays.asList(attrs);
				stmnt.setLong(1, m_dbId);

				result = accessor.executeQuery(stmnt);
			
				// If no row exists for m_dbId, the method returns false without queueing an error.
				if (result == null || !result.next()) {
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
				
			} catch (TresosDBException e) {
				m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;				
			}
		}
		try {
			// check discriminator
			String discriminator = result.getString(2);
			// A row with a different discriminator belongs to another event kind. The error names
			// this class and the id, and no attribute is applied.
			if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
				m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
				return false;
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(
				TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return false;
		}
		try {
			// While the flag is set, any dbSave that reaches this object returns at once, so
			// applying loaded values never writes them back. The finally block clears the flag
			// even when an error occurs.
			m_dbLoop = true;					
			{
			// Columns 1 and 2 hold the id and the discriminator, so the attribute at list index i
			// is in column i + 3. Category at index 0 reads column 3, uuid column 4, and shortName
			// column 5.
			int idx = attributes.indexOf("category") + 3;
			
			// The test looks at the column's declared SQL type from the metadata, not at the
			// value. A column typed NULL marks the attribute invalid, while a NULL value in a
			// typed column reaches the setter as a Java null from getString.
			if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
				setCategory(result.getString(idx));
			} else {
				setCategoryInvalid();
			}
			}
					{
					int idx = attributes.indexOf("uuid") + 3;
					
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setUuid(result.getString(idx));
					} else {
						setUuidInvalid();
					}
					}
					{
					int idx = attributes.indexOf("shortName") + 3;
					
					if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
						setShortName(result.getString(idx));
					} else {
						setShortNameInvalid();
					}
					}
					
				// Only a result this method opened itself is closed. A caller's result stays open
				// so its row loop can go on.
				if (ownQuery) {
								result.close();
							}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
		
		// Reached only on success. Every error path above returns before this reset.
		m_customAttributes = null;
		
		return true;
	}
}
	
@Override	public void dbLoadReferenced() throws TresosDBException {
				// Each loader is called with recurse false, so an association already marked
				// loaded in the cache costs no query. The order matches the association saves in
				// dbSave.
				dbLoadActivationReasonRepresentation(false);
					dbLoadStartOnEvent(false);
					dbLoadSwcInternalBehavior(false);
					dbLoadDisabledMode(false);
						dbLoadTrigger(false);
						dbLoadOperation(false);
						dbLoadRequiredTrigger(false);
				
			}
	
/**
* Updates this entity in the TresosDB assigned in constructor, if it is already persistent
 * @throws TresosDBException 		**/
	@Override
public void dbSave() throws TresosDBException {
		// Only an object that already has a database and an id is updated. A new object is left
		// unsaved and must go through dbSave(TresosDB) first.
		if (m_tresosDB != null && m_dbId >= 0L) {
			dbSave(null, DB_SAVE_BOTH);
		}
		
	}


	/**
	* Creates or updates this entity in the specified TresosDB
	 * @throws TresosDBException 		**/
@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// DB_SAVE_BOTH writes the object's own row together with its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
}

/**
 * Creates or updates this entity in the specified TresosDB
 * @param tresosDB TresosDB, this value can be set to null
 * will make use of the previously registered tresosdb instance
 * @param refs references that should be saved with this object
 * @throws TresosDBException 	 * 
 */
@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
	// Returns while dbLoad is applying loaded values, so setters called during a load never write.
	if (m_dbLoop) {
		return;
	}

	// An object saved in one TresosDB cannot be saved into another. Passing the same instance or
	// null is allowed.
	if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");	
	}
	
	// refs is treated as bit flags, tested with &. A value that shares no bit with DB_SAVE_BOTH is
	// rejected before anything is written.
	if ((refs & DB_SAVE_BOTH) == 0) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
	}

	// For an object that already has an id, an explicit database with any refs other than
	// DB_SAVE_ASSOCIATIONS returns without writing. Row updates then go through dbSave() or a null
	// database.
	if ((tresosDB != null) && (m_dbId >= 0)) {
		if (refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
	}
	
	// A database passed in becomes this object's database before the parent check below runs.
	if (tresosDB == null) {
		tresosDB = m_tresosDB;
	} else {
		// first time save to tresosDB
		m_tresosDB = tresosDB;
	}	
	
	IEntity parentEntity = (IEntity)modelGetParent();
	// The parent returned by modelGetParent must already belong to the target database. In
	// practice an event must be saved after its internal behavior, unless it has no parent set.
	if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
		throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
	}

	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	// A save nested in a caller's transaction joins it. Only a call that found no transaction
	// begins, commits or rolls back its own.
	boolean hasTransaction = accessor.hasTransaction();	
	try {
		if (!hasTransaction) {
			accessor.beginTransaction();
		}
		
		// refs == DB_SAVE_ASSOCIATIONS writes only the links to associated and contained entities and never touches
		// this entity's own row. That requires an existing id.
		if (refs == DB_SAVE_ASSOCIATIONS) {
			if (m_dbId < 0) {
				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");				
			}		
				// This branch writes only the links of references and children and leaves the
				// event's own row unchanged.
				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
					dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
					dbSaveOperation(DB_SAVE_ASSOCIATIONS);
					dbSaveRequiredTrigger(DB_SAVE_ASSOCIATIONS);
			

		} else if (m_dbId < 0) {
// Insert path, taken by an object that has no id yet.
PreparedStatement insertSingleAttributes;
	insertSingleAttributes = accessor.
		getPreparedStatement("TransformerHardErrorEvent_insertSingleAttributes");
try {
	if (insertSingleAttributes == null) {
		insertSingleAttributes =
			accessor.createPreparedStatement("TransformerHardErrorEvent_insertSingleAttributes",
				accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type",
					new String[] {"category", "uuid", "shortName"}));
	}

	// set discriminator
	insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

	{
		if (isCategoryValid()) {
			insertSingleAttributes.setString(2, getCategory());
		} else {
			insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		}
	}
			
	{
		if (isUuidValid()) {
			insertSingleAttributes.setString(3, getUuid());
		} else {
			insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		}
	}
			
	{
		if (isShortNameValid()) {
			insertSingleAttributes.setString(4, getShortName());
		} else {
			insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
		}
	}

	// Any count other than exactly one inserted row is queued as FAILED_UPDATE and the method
	// returns. The finally block then rolls back a transaction this call opened.
	if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		m_tresosDB.queueError(
			TresosDBOperationStatus.FAILED_UPDATE(
				"Failed to add " + getClass().getSimpleName() + " to database"));
		return;
	}

	// The generated id is read from the accessor right after the insert. m_dbId becomes
	// non-negative, so later calls take the update or association branch.
	m_dbId = accessor.queryId();
			
	} catch (TresosDBException e) {
		m_tresosDB.queueError(
			TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		return;
	}

			// Custom attributes are saved only once the row and its id exist.
			dbSaveCustomAttributes();
			
	// The object is cached only after it has an id, so lookups by AbstractEvent.class and that id
	// find this instance.
	accessor.getPersistentEntityCache().addEntity(this);		
			// Save container
				dbSaveDisabledMode(DB_SAVE_ENTITY);
					// Each single-valued child that is set goes through dbSetTrigger and its
					// siblings. A child without an id is saved first, then its link column is set
					// to this event's new id.
					dbSaveTrigger(DB_SAVE_ENTITY);
					dbSaveOperation(DB_SAVE_ENTITY);
					dbSaveRequiredTrigger(DB_SAVE_ENTITY);
// With the associations bit set, references and aggregations are then written. For a child already
// saved above, this runs its dbSave with DB_SAVE_ASSOCIATIONS and writes the link again.
if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	// Save references/aggregations defined for this class
		dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
		dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
		dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
		dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
			dbSaveTrigger(DB_SAVE_ASSOCIATIONS);
			dbSaveOperation(DB_SAVE_ASSOCIATIONS);
			dbSaveRequiredTrigger(DB_SAVE_ASSOCIATIONS);
	

}
		} else {
// Update path. It rewrites only this object's row, and no child or reference is saved here.
PreparedStatement updateSingleAttributes;
	updateSingleAttributes = accessor.
		getPreparedStatement("TransformerHardErrorEvent_updateSingleAttributes");
try {
	if (updateSingleAttributes == null) {
		updateSingleAttributes =
			accessor.createPreparedStatement("TransformerHardErrorEvent_updateSingleAttributes",
				accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type",
					new String[] {"category", "uuid", "shortName"}));
	}

	// set discriminator
	updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

	{
		if (isCategoryValid()) {
			updateSingleAttributes.setString(2, getCategory());
		} else {
			updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
		}
	}
			
	{
		if (isUuidValid()) {
			updateSingleAttributes.setString(3, getUuid());
		} else {
			updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
		}
	}
			
	{
		if (isShortNameValid()) {
			updateSingleAttributes.setString(4, getShortName());
		} else {
			updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
		}
	}

	// Parameter 5 is the row id, after the discriminator and the three attributes.
	updateSingleAttributes.setLong(5, m_dbId);
	
	// Zero or several affected rows are both treated as failure, queued as an error, and end the
	// method before the commit.
	if (accessor.executeUpdate(updateSingleAttributes) != 1) {
		m_tresosDB.queueError(
			TresosDBOperationStatus.FAILED_UPDATE(
				"Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
		return;
	}
			
	} catch (TresosDBException e) {
		m_tresosDB.queueError(
			TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		return;
	}
		}

			
		// Commits only when this call opened the transaction.
		if (!hasTransaction) {
			accessor.commitTransaction();
		}
		
	} catch (SQLException e) {
		m_tresosDB.queueError(
			TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	} finally {
		// Rolls back only a transaction this call opened and that is still open. This is the case
		// after an early return or an exception skipped the commit above.
		if (!hasTransaction && accessor.hasTransaction()) {
			accessor.rollbackTransaction();
		}
	}
	
}
@Override
public void dbDelete() throws TresosDBException {
	// Deleting an object that is not persistent does nothing.
	if (!dbIsPersistent()) {
		return;
	}
	
	// Children and references are unset before the row is removed, so their links to this id are
	// cleared first.
	unsetAllDisabledMode();
	unsetAllTrigger();
	unsetAllOperation();
	unsetAllRequiredTrigger();
	unsetAllActivationReasonRepresentation();
	unsetAllStartOnEvent();
	unsetAllSwcInternalBehavior();
	// Unsetting the parent may already have deleted this entity.
	if (!dbIsPersistent()) {
		return;
	}

	// Custom attributes are removed before the event's row.
	dbDeleteCustomAttributes();
	
	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	boolean hasTransaction = accessor.hasTransaction();	
	
	try {
		
		if (!hasTransaction) {
			accessor.beginTransaction();
		}

		try {
		PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransformerHardErrorEvent_removeSingleAttributes");
				
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement(
					"TransformerHardErrorEvent_removeSingleAttributes",						
						accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				
				// The affected-row count is not checked, so deleting a row that is already gone
				// raises no error.
				accessor.executeUpdate(removeSingleAttributes);
				
			} catch (TresosDBException e) {
				// An error here is only queued, and the commit below still runs.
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
	
	// The object is removed from the cache and detached even when the delete was only queued as
	// failed. The id of -1 makes a later dbSave take the insert path.
	accessor.getPersistentEntityCache().removeEntity(this);
	
	m_tresosDB = null;
	m_dbId = -1;
		
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, whatever database this object belongs to.
		return TresosDBFactory.getInstance();
	}




/*****************************
 * Aggregations
 *****************************/
	
			private IPTriggerInAtomicSwcTypeInstanceRef m_trigger = null;
		protected void setTrigger_(IPTriggerInAtomicSwcTypeInstanceRef trigger) {
			// Protected entry point that forwards to setTrigger, so the same checks and link
			// handling apply.
			setTrigger(trigger);
		}
		protected PTriggerInAtomicSwcTypeInstanceRef getTrigger_() {
			// Loads the trigger association if needed, then casts to the concrete class. A
			// different implementation of the interface in the field would throw
			// ClassCastException here.
			dbLoadTrigger(false);
			return (PTriggerInAtomicSwcTypeInstanceRef)m_trigger;
		}
		@Override
		public void setTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger)
				throws TresosDBException {
			// Loading first makes the equality test compare against the stored link rather than
			// against a field not loaded yet.
			dbLoadTrigger(false);
	        if (m_trigger == trigger) {
	        	return;
	        }
	        
	        // Checks run only for a non-null trigger. Clearing needs no checks.
	        checkSetTrigger(trigger);
	        
	        // The link is changed from the child's side. Clearing passes null to the current
	        // child, and setting passes this event to the new one, while m_trigger is not assigned
	        // here. If both trigger and m_trigger are null, the method has already returned above,
	        // so the cast never sees null.
	        if (trigger == null) {
	        	((PTriggerInAtomicSwcTypeInstanceRef)m_trigger).
	        		nonRecursiveSetTransformerHardErrorEvent(null);
	        } else {
	        	((PTriggerInAtomicSwcTypeInstanceRef)trigger).
	        		nonRecursiveSetTransformerHardErrorEvent(this);
	        }
		}
		
		public void nonRecursiveSetTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger)
				throws TresosDBException {
			// Sets this side only. It stores the field and writes the link row, without calling
			// back into the child.
			dbLoadTrigger(false);
			if (m_trigger == trigger) {
				return;
			}
			m_trigger = trigger;
			if (m_trigger != null) {
				// Clearing to null writes nothing to the database here, and the old child's link
				// column is left to the child's side.
				dbSetTrigger(m_trigger);
			}			
			// Cached short names are dropped after each real change of the field.
			clearShortNameCache();		
		}
		
		private void checkSetTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger)
				throws TresosDBException {
			if (trigger == null) {
				return;
			}
			
			// A child that is already in a database must have a parent. One without a parent is a
			// root entity and cannot be attached.
			IClassEntity parent = ((IClassEntity)trigger).modelGetParent();
			
			if ((trigger.dbGetTresosDB() != null) && (parent == null)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");			
			}
			
			// When both sides have a database, it must be the same instance. A side not yet saved
			// is accepted and gets this database when the link is written.
			if ((dbGetTresosDB() != null) && (trigger.dbGetTresosDB() != null) &&
					 (dbGetTresosDB() != trigger.dbGetTresosDB())) {
			 	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			 		"Cannot add reference to entity in another TresosDB");
			}
			
			// Short-name checks apply only to children that are identifiable.
			if (trigger instanceof IIdentifiableClassEntity) {
				checkAddNewShortNameChild((IIdentifiableClassEntity)trigger);
			}
		}
		
		protected void unsetAllTrigger() throws TresosDBException {
			// Called by dbDelete to clear the trigger before the row is removed.
			setTrigger(null);
		}
		
		@Override
			public IPTriggerInAtomicSwcTypeInstanceRef getTrigger() 
			        throws TresosDBException {
			dbLoadTrigger(false);
			return m_trigger;
		}
		
		@Override
		public IPTriggerInAtomicSwcTypeInstanceRef getValidTrigger()
				throws TresosDBException {
			// With no trigger set, this throws the exception built by newInvalidQueryException for
			// the name "Trigger" instead of returning null.
			if (!isTriggerValid()) {
				throw newInvalidQueryException("Trigger");
			}
			return getTrigger();
		}
		
		@Override
			public boolean isTriggerValid()
				throws TresosDBException {
			dbLoadTrigger(false);
			return m_trigger != null;

		}
		
		@Override
		public boolean isTriggerOptional() {
			// The trigger is optional, so null is a valid state, as getTrigger shows.
			return true;
		}
		
		private void dbSetTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger) throws TresosDBException {
        	// DB_SAVE_BOTH is the ref used when nonRecursiveSetTrigger writes a new link.
        	dbSetTrigger(trigger, DB_SAVE_BOTH);
        }
        
		private void dbSetTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger, int ref) throws TresosDBException {
        	// On an event not yet persistent nothing is written. dbSave later writes the link
        	// through dbSaveTrigger.
        	if (dbIsPersistent()) {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        	synchronized (accessor) {
					// An unsaved child is saved first so it has an id to link. A saved child is
					// saved again only when DB_SAVE_ASSOCIATIONS is requested.
					if (!trigger.dbIsPersistent()) {
						((IPersistentEntity)trigger).dbSave(m_tresosDB, ref);
					} else if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)trigger).dbSave(m_tresosDB, ref);
					}
					long otherId = trigger.dbGetId();
		 			PreparedStatement query = accessor.
		 			getPreparedStatement("TransformerHardErrorEvent_dbSetTrigger");

					try {
						if (query == null) {
							query = accessor.
								createPreparedStatement("TransformerHardErrorEvent_dbSetTrigger",
									accessor.createUpdateRow(
										"SWC2_PTriggerInAtomicSwcTypeInstanceRef",
										"ID",
										null,
										new String[] {"PTriggerInAtomicSwcTypeInstanceRef_TransformerHardErrorEvent_ID"}));
						}
					
						// As in dbSave's row update, where the row id is bound last, parameter 1
						// carries this event's id for the link column and parameter 2 is the
						// child's row id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
		
	 					dbExecuteUpdate(query);
					} catch (SQLException e) {
						// Failures are queued, not thrown, so m_trigger keeps the new value even
						// when the link row was not written.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	 			
				}
        	}
        }
		
		protected void dbLoadTrigger(boolean recurse) {
			if (dbIsPersistent())  {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				
				synchronized (accessor) {
					// The loaded flag is keyed by dbGetType() and this key, not by object. After
					// one event has loaded its triggers, every event of the type skips the query,
					// and recurse forces a reload.
					if (!recurse && cache.isLoaded(dbGetType(), 14)) {
						return;
					}
						        
					// An empty list selects no extra child attributes. The child loader gets the
					// same empty list.
					List<String> dbLoadAttributesTrigger =	
Arrays.asList();
	
					PreparedStatement query = accessor
				 			.getPreparedStatement("TransformerHardErrorEvent_dbLoadTrigger");
				 			
					try {
						if (query == null) {
							// No parameter is bound before this query runs, and the loop below
							// hands each result to whichever cached event its id names, not only
							// to this one.
							query = accessor.createPreparedStatement("TransformerHardErrorEvent_dbLoadTrigger",
								accessor.createSelectRow("SWC2_PTriggerInAtomicSwcTypeInstanceRef", "ID", null,
									"PTriggerInAtomicSwcTypeInstanceRef_TransformerHardErrorEvent_ID",
									dbLoadAttributesTrigger.toArray(new String[dbLoadAttributesTrigger.size()])));									
						}
					
						// Receives pairs of (referring event id, child) from the child loader's
						// referingIds handling.
						List<Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef>> referencedIds =
							new java.util.ArrayList<Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef>>();			
						PTriggerInAtomicSwcTypeInstanceRef.dbClassLoadPTriggerInAtomicSwcTypeInstanceRef(
							m_tresosDB, query, dbLoadAttributesTrigger, recurse, referencedIds);
						
						// Reset first, so this event ends up with null when no row refers to it.
						m_trigger = null;
						boolean isDbClassLoadTransformerHardErrorEvent = false;
						for (Pair<Long, IPTriggerInAtomicSwcTypeInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITransformerHardErrorEvent other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);
							if (other == null) {
								// load all events once so that referring events missing from the cache become available
								if (!isDbClassLoadTransformerHardErrorEvent) {						
									// On the first cache miss, all events of this type are loaded
									// once without recursion and the lookup is retried. Later
									// misses in the same pass are not retried. For example, with
									// id 7 cached and ids 9 and 11 missing, loading for 9 may also
									// bring in 11, but if not, 11's child is dropped.
									dbClassLoadTransformerHardErrorEvent(m_tresosDB, false);
									isDbClassLoadTransformerHardErrorEvent = true;							  	
									other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);																	
								}
							}
							
							// Writes the field directly on the other object and bypasses
							// setTrigger, so a load never writes link rows or runs the checks.
							if (other instanceof TransformerHardErrorEvent) {
								((TransformerHardErrorEvent)other).m_trigger = referencedId.getLast();
							}
						}		
						// The flag is set only when no TresosDBException was queued above, so a
						// failed load is tried again on the next access.
						cache.setLoaded(dbGetType(), 14);
						
						clearShortNameCache();																
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
		
		protected void dbSaveTrigger(int ref) throws TresosDBException {
        	// Nothing is written for an event not yet persistent or an empty field.
        	if (dbIsPersistent() && (m_trigger != null)) {
        		dbSetTrigger(m_trigger, ref);
        	}
        }
						private IPOperationInAtomicSwcInstanceRef m_operation = null;
		protected void setOperation_(IPOperationInAtomicSwcInstanceRef operation) {
			// Protected entry point that forwards to setOperation.
			setOperation(operation);
		}
		protected POperationInAtomicSwcInstanceRef getOperation_() {
			// Same lazy load and concrete cast as getTrigger_, here for
			// POperationInAtomicSwcInstanceRef.
			dbLoadOperation(false);
			return (POperationInAtomicSwcInstanceRef)m_operation;
		}
		@Override
		public void setOperation(IPOperationInAtomicSwcInstanceRef operation)
				throws TresosDBException {
			// Loads first so the equality test sees the stored operation link.
			dbLoadOperation(false);
	        if (m_operation == operation) {
	        	return;
	        }
	        
	        checkSetOperation(operation);
	        
	        // As with the trigger, the child is told to link or unlink. The null case is reached
	        // only when an operation is currently set.
	        if (operation == null) {
	        	((POperationInAtomicSwcInstanceRef)m_operation).
	        		nonRecursiveSetTransformerHardErrorEvent(null);
	        } else {
	        	((POperationInAtomicSwcInstanceRef)operation).
	        		nonRecursiveSetTransformerHardErrorEvent(this);
	        }
		}
		
		public void nonRecursiveSetOperation(IPOperationInAtomicSwcInstanceRef operation)
				throws TresosDBException {
			// Sets this side only: it stores the field and, for a non-null operation, writes the
			// link row.
			dbLoadOperation(false);
			if (m_operation == operation) {
				return;
			}
			m_operation = operation;
			if (m_operation != null) {
				dbSetOperation(m_operation);
			}			
			clearShortNameCache();		
		}
		
		/**
		 * Applies the same three rules as checkSetTrigger: no persistent root, the same database,
		 * and a short-name check for identifiable children.
		 */
		private void checkSetOperation(IPOperationInAtomicSwcInstanceRef operation)
				throws TresosDBException {
			if (operation == null) {
				return;
			}
			
			IClassEntity parent = ((IClassEntity)operation).modelGetParent();
			
			if ((operation.dbGetTresosDB() != null) && (parent == null)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");			
			}
			
			if ((dbGetTresosDB() != null) && (operation.dbGetTresosDB() != null) &&
					 (dbGetTresosDB() != operation.dbGetTresosDB())) {
			 	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			 		"Cannot add reference to entity in another TresosDB");
			}
			
			if (operation instanceof IIdentifiableClassEntity) {
				checkAddNewShortNameChild((IIdentifiableClassEntity)operation);
			}
		}
		
		protected void unsetAllOperation() throws TresosDBException {
			// Called by dbDelete to clear the operation before the row is removed.
			setOperation(null);
		}
		
		@Override
			public IPOperationInAtomicSwcInstanceRef getOperation() 
			        throws TresosDBException {
			dbLoadOperation(false);
			return m_operation;
		}
		
		@Override
		public IPOperationInAtomicSwcInstanceRef getValidOperation()
				throws TresosDBException {
			if (!isOperationValid()) {
				// With no operation set, this throws the exception built for the name "Operation".
				throw newInvalidQueryException("Operation");
			}
			return getOperation();
		}
		
		@Override
			public boolean isOperationValid()
				throws TresosDBException {
			dbLoadOperation(false);
			return m_operation != null;

		}
		
		@Override
		public boolean isOperationOptional() {
			// The operation is optional, so null is a valid state.
			return true;
		}
		
		private void dbSetOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException {
        	dbSetOperation(operation, DB_SAVE_BOTH);
        }
        
		private void dbSetOperation(IPOperationInAtomicSwcInstanceRef operation, int ref) throws TresosDBException {
        	if (dbIsPersistent()) {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        	synchronized (accessor) {
					// Saves an unsaved operation first so otherId is a real row id. A saved one is
					// written again only for DB_SAVE_ASSOCIATIONS.
					if (!operation.dbIsPersistent()) {
						((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
					} else if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)operation).dbSave(m_tresosDB, ref);
					}
					long otherId = operation.dbGetId();
		 			PreparedStatement query = accessor.
		 			getPreparedStatement("TransformerHardErrorEvent_dbSetOperation");

					try {
						if (query == null) {
							query = accessor.
								createPreparedStatement("TransformerHardErrorEvent_dbSetOperation",
									accessor.createUpdateRow(
										"SWC2_POperationInAtomicSwcInstanceRef",
										"ID",
										null,
										new String[] {"POperationInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID"}));
						}
					
						// Parameter 1 fills
						// POperationInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID with this
						// event's id, and parameter 2 selects the row of
						// SWC2_POperationInAtomicSwcInstanceRef.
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
		
		protected void dbLoadOperation(boolean recurse) {
			if (dbIsPersistent())  {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				
				synchronized (accessor) {
					// Uses its own key, so operation loads are tracked apart from trigger loads on
					// the same type.
					if (!recurse && cache.isLoaded(dbGetType(), 15)) {
						return;
					}
						        
					List<String> dbLoadAttributesOperation =	
Arrays.asList();
	
					PreparedStatement query = accessor
				 			.getPreparedStatement("TransformerHardErrorEvent_dbLoadOperation");
				 			
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TransformerHardErrorEvent_dbLoadOperation",
								accessor.createSelectRow("SWC2_POperationInAtomicSwcInstanceRef", "ID", null,
									"POperationInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID",
									dbLoadAttributesOperation.toArray(new String[dbLoadAttributesOperation.size()])));									
						}
					
						List<Pair<Long, IPOperationInAtomicSwcInstanceRef>> referencedIds =
							new java.util.ArrayList<Pair<Long, IPOperationInAtomicSwcInstanceRef>>();			
						POperationInAtomicSwcInstanceRef.dbClassLoadPOperationInAtomicSwcInstanceRef(
							m_tresosDB, query, dbLoadAttributesOperation, recurse, referencedIds);
						
						// Reset so this event ends up null when no operation row refers to it.
						m_operation = null;
						boolean isDbClassLoadTransformerHardErrorEvent = false;
						for (Pair<Long, IPOperationInAtomicSwcInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITransformerHardErrorEvent other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);
							if (other == null) {
								// load all events once so that referring events missing from the cache become available
								if (!isDbClassLoadTransformerHardErrorEvent) {						
									// The same single reload of all events on the first cache miss
									// as in dbLoadTrigger.
									dbClassLoadTransformerHardErrorEvent(m_tresosDB, false);
									isDbClassLoadTransformerHardErrorEvent = true;							  	
									other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);																	
								}
							}
							
							// Assigns the field directly on the referring event, with no link
							// writes.
							if (other instanceof TransformerHardErrorEvent) {
								((TransformerHardErrorEvent)other).m_operation = referencedId.getLast();
							}
						}		
						cache.setLoaded(dbGetType(), 15);
						
						clearShortNameCache();																
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
		
		protected void dbSaveOperation(int ref) throws TresosDBException {
        	// Skips events not yet persistent and unset operations.
        	if (dbIsPersistent() && (m_operation != null)) {
        		dbSetOperation(m_operation, ref);
        	}
        }
						private IRTriggerInAtomicSwcInstanceRef m_requiredTrigger = null;
		protected void setRequiredTrigger_(IRTriggerInAtomicSwcInstanceRef requiredTrigger) {
			// Protected entry point that forwards to setRequiredTrigger.
			setRequiredTrigger(requiredTrigger);
		}
		protected RTriggerInAtomicSwcInstanceRef getRequiredTrigger_() {
			// Lazy load, then a cast to RTriggerInAtomicSwcInstanceRef.
			dbLoadRequiredTrigger(false);
			return (RTriggerInAtomicSwcInstanceRef)m_requiredTrigger;
		}
		@Override
		public void setRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger)
				throws TresosDBException {
			// Loads first so the equality test sees the stored required trigger.
			dbLoadRequiredTrigger(false);
	        if (m_requiredTrigger == requiredTrigger) {
	        	return;
	        }
	        
	        checkSetRequiredTrigger(requiredTrigger);
	        
	        // The required trigger's own side is asked to link or unlink this event, and the field
	        // is not assigned here.
	        if (requiredTrigger == null) {
	        	((RTriggerInAtomicSwcInstanceRef)m_requiredTrigger).
	        		nonRecursiveSetTransformerHardErrorEvent(null);
	        } else {
	        	((RTriggerInAtomicSwcInstanceRef)requiredTrigger).
	        		nonRecursiveSetTransformerHardErrorEvent(this);
	        }
		}
		
		public void nonRecursiveSetRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger)
				throws TresosDBException {
			// Sets this side only: it stores the field and, for a non-null value, writes the link
			// row.
			dbLoadRequiredTrigger(false);
			if (m_requiredTrigger == requiredTrigger) {
				return;
			}
			m_requiredTrigger = requiredTrigger;
			if (m_requiredTrigger != null) {
				dbSetRequiredTrigger(m_requiredTrigger);
			}			
			clearShortNameCache();		
		}
		
		/**
		 * Applies the same three rules as checkSetTrigger.
		 */
		private void checkSetRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger)
				throws TresosDBException {
			if (requiredTrigger == null) {
				return;
			}
			
			IClassEntity parent = ((IClassEntity)requiredTrigger).modelGetParent();
			
			if ((requiredTrigger.dbGetTresosDB() != null) && (parent == null)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");			
			}
			
			if ((dbGetTresosDB() != null) && (requiredTrigger.dbGetTresosDB() != null) &&
					 (dbGetTresosDB() != requiredTrigger.dbGetTresosDB())) {
			 	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, 
			 		"Cannot add reference to entity in another TresosDB");
			}
			
			if (requiredTrigger instanceof IIdentifiableClassEntity) {
				checkAddNewShortNameChild((IIdentifiableClassEntity)requiredTrigger);
			}
		}
		
		protected void unsetAllRequiredTrigger() throws TresosDBException {
			// Called by dbDelete to clear the required trigger before the row is removed.
			setRequiredTrigger(null);
		}
		
		@Override
			public IRTriggerInAtomicSwcInstanceRef getRequiredTrigger() 
			        throws TresosDBException {
			dbLoadRequiredTrigger(false);
			return m_requiredTrigger;
		}
		
		@Override
		public IRTriggerInAtomicSwcInstanceRef getValidRequiredTrigger()
				throws TresosDBException {
			if (!isRequiredTriggerValid()) {
				// With no required trigger set, this throws the exception built for the name
				// "RequiredTrigger".
				throw newInvalidQueryException("RequiredTrigger");
			}
			return getRequiredTrigger();
		}
		
		@Override
			public boolean isRequiredTriggerValid()
				throws TresosDBException {
			dbLoadRequiredTrigger(false);
			return m_requiredTrigger != null;

		}
		
		@Override
		public boolean isRequiredTriggerOptional() {
			// The required trigger is optional, so null is a valid state.
			return true;
		}
		
		private void dbSetRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger) throws TresosDBException {
        	dbSetRequiredTrigger(requiredTrigger, DB_SAVE_BOTH);
        }
        
		private void dbSetRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger, int ref) throws TresosDBException {
        	if (dbIsPersistent()) {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        	synchronized (accessor) {
					// Saves an unsaved required trigger first so it has an id to link.
					if (!requiredTrigger.dbIsPersistent()) {
						((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);
					} else if (ref == DB_SAVE_ASSOCIATIONS) {
						((IPersistentEntity)requiredTrigger).dbSave(m_tresosDB, ref);
					}
					long otherId = requiredTrigger.dbGetId();
		 			PreparedStatement query = accessor.
		 			getPreparedStatement("TransformerHardErrorEvent_dbSetRequiredTrigger");

					try {
						if (query == null) {
							query = accessor.
								createPreparedStatement("TransformerHardErrorEvent_dbSetRequiredTrigger",
									accessor.createUpdateRow(
										"SWC2_RTriggerInAtomicSwcInstanceRef",
										"ID",
										null,
										new String[] {"RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID"}));
						}
					
						// Parameter 1 fills
						// RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID with this
						// event's id, and parameter 2 selects the child row.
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
		
		protected void dbLoadRequiredTrigger(boolean recurse) {
			if (dbIsPersistent())  {
	        	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				PersistentEntityCache cache = accessor.getPersistentEntityCache();
				
				synchronized (accessor) {
					// Its own key keeps required-trigger loads apart from the trigger and
					// operation loads.
					if (!recurse && cache.isLoaded(dbGetType(), 16)) {
						return;
					}
						        
					List<String> dbLoadAttributesRequiredTrigger =	
Arrays.asList();
	
					PreparedStatement query = accessor
				 			.getPreparedStatement("TransformerHardErrorEvent_dbLoadRequiredTrigger");
				 			
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("TransformerHardErrorEvent_dbLoadRequiredTrigger",
								accessor.createSelectRow("SWC2_RTriggerInAtomicSwcInstanceRef", "ID", null,
									"RTriggerInAtomicSwcInstanceRef_TransformerHardErrorEvent_ID",
									dbLoadAttributesRequiredTrigger.toArray(new String[dbLoadAttributesRequiredTrigger.size()])));									
						}
					
						List<Pair<Long, IRTriggerInAtomicSwcInstanceRef>> referencedIds =
							new java.util.ArrayList<Pair<Long, IRTriggerInAtomicSwcInstanceRef>>();			
						RTriggerInAtomicSwcInstanceRef.dbClassLoadRTriggerInAtomicSwcInstanceRef(
							m_tresosDB, query, dbLoadAttributesRequiredTrigger, recurse, referencedIds);
						
						// Reset so this event ends up null when no row refers to it.
						m_requiredTrigger = null;
						boolean isDbClassLoadTransformerHardErrorEvent = false;
						for (Pair<Long, IRTriggerInAtomicSwcInstanceRef> referencedId : referencedIds) {
							long id = referencedId.getFirst();
							ITransformerHardErrorEvent other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);
							if (other == null) {
								// load all events once so that referring events missing from the cache become available
								if (!isDbClassLoadTransformerHardErrorEvent) {						
									// The same one-time reload of all events on the first cache
									// miss as in dbLoadTrigger.
									dbClassLoadTransformerHardErrorEvent(m_tresosDB, false);
									isDbClassLoadTransformerHardErrorEvent = true;							  	
									other = (ITransformerHardErrorEvent)cache.getEntity(dbGetType(), id);																	
								}
							}
							
							if (other instanceof TransformerHardErrorEvent) {
								((TransformerHardErrorEvent)other).m_requiredTrigger = referencedId.getLast();
							}
						}		
						// Marked loaded only on the path where no TresosDBException was queued.
						cache.setLoaded(dbGetType(), 16);
						
						clearShortNameCache();																
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}				
				}
			}
		}
		
		protected void dbSaveRequiredTrigger(int ref) throws TresosDBException {
        	// Skips events not yet persistent and unset required triggers.
        	if (dbIsPersistent() && (m_requiredTrigger != null)) {
        		dbSetRequiredTrigger(m_requiredTrigger, ref);
        	}
        }

	/**
	* IModelElement
	*/
	
	public static java.util.List<Class<? extends IEntity>> getParentTypes() {
	  // Four container types are listed, but modelGetParent only ever returns the internal
	  // behavior.
	  return java.util.Arrays.asList(
	  		IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, 
	  		ISwcInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent() {
				
		// The parent is the owning internal behavior. When it is unset, the result is null,
		// modelHasParent is false and dbSave skips its parent check.
		IClassEntity parent = (IClassEntity)getSwcInternalBehavior();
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
	public IClassEntity newInstance() {
		// Goes through the protected constructor, so the copy has no short name and a fresh random
		// uuid.
		return new TransformerHardErrorEvent();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		
		
		// Disabled modes are matched by their parent, and the single-valued children by identity
		// with the current value. For example, the object returned by getTrigger() gets index 1,
		// "trigger". An unrelated entity gets null.
		if ((entity instanceof IRModeInAtomicSwcInstanceRef) && (entity.modelGetParent() == this)) {
			return modelGetChildNames().get(0);			
		}
			
		if ((entity instanceof IPTriggerInAtomicSwcTypeInstanceRef) && (getTrigger() == entity)) {
			return modelGetChildNames().get(1);			
		}
			
		if ((entity instanceof IPOperationInAtomicSwcInstanceRef) && (getOperation() == entity)) {
			return modelGetChildNames().get(2);			
		}
			
		if ((entity instanceof IRTriggerInAtomicSwcInstanceRef) && (getRequiredTrigger() == entity)) {
			return modelGetChildNames().get(3);			
		}
		
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}
	
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames() {
		// Built once on first call and shared by all instances. Because the list is wrapped
		// read-only, add or remove on it throws UnsupportedOperationException.
		if (s_modelChildNames == null) {
			java.util.List<String> modelChildNames =
				java.util.Arrays.asList("disabledMode", "trigger", "operation", 
				"requiredTrigger");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// The order is all disabled modes, then trigger, operation and requiredTrigger. Unset
		// single children are left out, so an event with nothing set returns an empty list.
		results.addAll(getDisabledModes_());
		
		IClassEntity trigger  = (IClassEntity)getTrigger();
		if (trigger != null) {
			results.add(trigger);
		}
			
		IClassEntity operation  = (IClassEntity)getOperation();
		if (operation != null) {
			results.add(operation);
		}
			
		IClassEntity requiredTrigger  = (IClassEntity)getRequiredTrigger();
		if (requiredTrigger != null) {
			results.add(requiredTrigger);
		}
		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A null name throws NullPointerException from the String switch, and an unknown name
		// throws TresosDBException with CODE_INVALID_TYPE.
		switch (name) {
		
			case "disabledMode":
	        	results.addAll(getDisabledModes_());
				break; 
			
			case "trigger":
				IClassEntity trigger = (IClassEntity)getTrigger();
				if (trigger != null) {
					results.add(trigger);
				}				
				break; 
			
			case "operation":
				IClassEntity operation = (IClassEntity)getOperation();
				if (operation != null) {
					results.add(operation);
				}				
				break; 
			
			case "requiredTrigger":
				IClassEntity requiredTrigger = (IClassEntity)getRequiredTrigger();
				if (requiredTrigger != null) {
					results.add(requiredTrigger);
				}				
				break; 
			
			default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
					
		return results;

	}
		
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Each case checks the child's type before delegating, so a wrong type throws without
		// changing anything.
		switch (name) {

			case "disabledMode":
        		if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		// disabledMode can hold several children, so this adds one; the other names go
        		// through their setters.
        		addDisabledMode((IRModeInAtomicSwcInstanceRef)child);        			
				break; 
			
			case "trigger":
        		if (!(child instanceof IPTriggerInAtomicSwcTypeInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName());
        		}
        		// Goes through setTrigger, so the root, database and short-name checks of
        		// checkSetTrigger apply.
        		setTrigger((IPTriggerInAtomicSwcTypeInstanceRef)child);        			
				break; 
			
			case "operation":
        		if (!(child instanceof IPOperationInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IPOperationInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		setOperation((IPOperationInAtomicSwcInstanceRef)child);        			
				break; 
			
			case "requiredTrigger":
        		if (!(child instanceof IRTriggerInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IRTriggerInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		setRequiredTrigger((IRTriggerInAtomicSwcInstanceRef)child);        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
		
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {

			case "disabledMode":
        		if (!(child instanceof IRModeInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IRModeInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);        			
				break; 
			
			case "trigger":
        		if (!(child instanceof IPTriggerInAtomicSwcTypeInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IPTriggerInAtomicSwcTypeInstanceRef.class.getSimpleName());
        		}
        		// The child argument is only type-checked. The current trigger is cleared whether
        		// or not it is this object, and the same holds for operation and requiredTrigger
        		// below.
        		setTrigger(null);        			
				break; 
			
			case "operation":
        		if (!(child instanceof IPOperationInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IPOperationInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		setOperation(null);        			
				break; 
			
			case "requiredTrigger":
        		if (!(child instanceof IRTriggerInAtomicSwcInstanceRef)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + 
        			IRTriggerInAtomicSwcInstanceRef.class.getSimpleName());
        		}
        		setRequiredTrigger(null);        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only disabledMode holds several children; the other three hold at most one.
		switch (name) {

			case "disabledMode":
				return false; 
			
			case "trigger":
				return true; 
			
			case "operation":
				return true; 
			
			case "requiredTrigger":
				return true; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Only disabledMode is marked splitable.
		switch (name) {

			case "disabledMode":
				return true; 
			
			case "trigger":
				return false; 
			
			case "operation":
				return false; 
			
			case "requiredTrigger":
				return false; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsChildOrdered(String name) {
		// None of the four child slots is ordered.
		switch (name) {

			case "disabledMode":
				return false; 
			
			case "trigger":
				return false; 
			
			case "operation":
				return false; 
			
			case "requiredTrigger":
				return false; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
	
	public Class<?> modelGetChildType(String name) {
		switch (name) {

			case "disabledMode":
				// Each type returned here is the same one modelAddChild checks before it accepts a
				// child.
				return IRModeInAtomicSwcInstanceRef.class; 
			
			case "trigger":
				return IPTriggerInAtomicSwcTypeInstanceRef.class; 
			
			case "operation":
				return IPOperationInAtomicSwcInstanceRef.class; 
			
			case "requiredTrigger":
				return IRTriggerInAtomicSwcInstanceRef.class; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);                    			
		}
	}
		
	private static List<String> s_modelReferenceNames = null;
	
	@Override
	public List<String> modelGetReferenceNames() {
		// The same lazy, shared, read-only list as the child names, here with the two reference
		// names.
		if (s_modelReferenceNames == null) {
			java.util.List<String> modelReferenceNames =
				java.util.Arrays.asList("activationReasonRepresentation", 
				"startOnEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// Only references that are set are listed, the activation reason first, so the list has
		// zero to two entries.
		if (getActivationReasonRepresentation() != null) {		
			results.add((IClassEntity)getActivationReasonRepresentation());
		}

		
		if (getStartOnEvent() != null) {		
			results.add((IClassEntity)getStartOnEvent());
		}

		
		return results;
	}
	
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		switch (name) {
		
			case "activationReasonRepresentation":
				// An unset reference gives an empty list instead of a null element.
				if (getActivationReasonRepresentation() != null) {
					results.add((IClassEntity)getActivationReasonRepresentation());
				}
				break; 
			
			case "startOnEvent":
				if (getStartOnEvent() != null) {
					results.add((IClassEntity)getStartOnEvent());
				}
				break; 
			
			default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);                    			
		}
					
		return results;
	}
		
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {

			case "activationReasonRepresentation":
				// Neither reference is splitable, ordered or multi-valued, and both are marked
				// true by modelIsReferenceAutosarOrig.
				return false; 
			
			case "startOnEvent":
				return false; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {

			case "activationReasonRepresentation":
				return true; 
			
			case "startOnEvent":
				return true; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {

			case "activationReasonRepresentation":
				return false; 
			
			case "startOnEvent":
				return false; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);                    			
		}
	}
	
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {

			case "activationReasonRepresentation":
        		// The type is checked before the setter runs, so a wrong type throws without
        		// changing anything.
        		if (!(ref instanceof IExecutableEntityActivationReason)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
        			IExecutableEntityActivationReason.class.getSimpleName());
        		}
        		setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);        			
				break; 
			
			case "startOnEvent":
        		if (!(ref instanceof IRunnableEntity)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
        			IRunnableEntity.class.getSimpleName());
        		}
        		setStartOnEvent((IRunnableEntity)ref);        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                    			
		}
	}
		
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {

			case "activationReasonRepresentation":
        		if (!(ref instanceof IExecutableEntityActivationReason)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
        			IExecutableEntityActivationReason.class.getSimpleName());
        		}
        		// The ref argument is only type-checked. The current activation reason is cleared
        		// whatever ref is.
        		setActivationReasonRepresentation(null);        			
				break; 
			
			case "startOnEvent":
        		if (!(ref instanceof IRunnableEntity)) {
        			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + 
        			IRunnableEntity.class.getSimpleName());
        		}
        		// Clears the current start-on-event reference regardless of which runnable is
        		// passed.
        		setStartOnEvent(null);        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {

			case "activationReasonRepresentation":
				return true; 
			
			case "startOnEvent":
				return true; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                    			
		}
	}
	
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {

			case "activationReasonRepresentation":
				return IExecutableEntityActivationReason.class; 
			
			case "startOnEvent":
				return IRunnableEntity.class; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);                    			
		}
	}
	
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		// The same lazy read-only list, and its names match the attribute array dbLoad selects.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames =
				java.util.Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		
		switch (name) {
		
			case "category":
				// An invalid attribute gives an empty list rather than a list holding null.
				if (isCategoryValid()) {
					results.add(getCategory());
				}
				break; 
			
			case "uuid":
				if (isUuidValid()) {
					results.add(getUuid());
				}
				break; 
			
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break; 
			
			default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                    			
		}
					
		return results;
	}
	
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
			// Only values are returned, without names. Skipped invalid attributes shift the
			// positions, so with category invalid the uuid is at index 0.
			if (isCategoryValid()) {
			results.add(getCategory());
		}
		
		if (isUuidValid()) {
			results.add(getUuid());
		}
		
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		
		
		return results;
	}
		
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {

			case "category":
        		// value is cast to String, so any other type throws ClassCastException before the
        		// setter runs.
        		setCategory((String)value);        			
				break; 
			
			case "uuid":
        		setUuid((String)value);        			
				break; 
			
			case "shortName":
        		setShortName((String)value);        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                    			
		}
	}
		
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {

			case "category":
        		// value is ignored. The attribute is only marked invalid, so the next dbSave
        		// writes SQL NULL for it.
        		setCategoryInvalid();        			
				break; 
			
			case "uuid":
        		setUuidInvalid();        			
				break; 
			
			case "shortName":
        		setShortNameInvalid();        			
				break; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                    			
		}
	}
	
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {

			case "category":
				return true; 
			
			case "uuid":
				return true; 
			
			case "shortName":
				return true; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                    			
		}
	}
	
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

			case "category":
				return String.class; 
			
			case "uuid":
				return String.class; 
			
			case "shortName":
				return String.class; 
			
			default:
    			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);                    			
		}
	}
	
	
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			// super.verify runs first, then this type's own check. With recursive set, this method
			// itself visits only the three single-valued children.
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyTransformerHardErrorEvent(this, status);
			if (recursive) {
																	if (getTrigger() != null) {
						getTrigger().verify(verifier, true, status);
					}
																	if (getOperation() != null) {
						getOperation().verify(verifier, true, status);
					}
																	if (getRequiredTrigger() != null) {
						getRequiredTrigger().verify(verifier, true, status);
					}
					
				}
		} else if (verifier == null) {
			// With no verifier, the problem is reported only if a status object was given. A null
			// status drops it.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(TransformerHardErrorEvent.class.getCanonicalName()));	
			}
		} else {
			// Any verifier that is not an AbstractVerifier is reported as incompatible, with its
			// class name, and nothing is verified.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
					verifier.getClass().getName(), TransformerHardErrorEvent.class.getCanonicalName()));	
			}
		}
	}
	
/* *****************************
 * Custom Attribute Definitions
 * *****************************/     

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, not by
		// getClass(), so subclasses share this name.
		return AttributeDefinitionRegistry.
			getAttributeDefinitionsOfEntity(
					dbGetFactory().getModelType(),
					"TransformerHardErrorEvent");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Returns whatever the registry holds for this attribute name under the same model type
		// and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(), "TransformerHardErrorEvent",
				attributeName);
	}
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->getContextPPort().
	*/
	@Override
	@Deprecated
	public IAbstractProvidedPortPrototype getContextPPort() {
		// Returns null when no operation is set, without creating one.
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation != null) {
			return operation.getContextPPort();
		}
		return null;
	}
		
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->isContextPPortValid().
	*/
	@Override
	@Deprecated
	public boolean isContextPPortValid() {
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			// With no operation, isOperationValid() runs the same lazy load and finds null, so
			// this returns false.
			return isOperationValid();
		}
		return operation.isContextPPortValid();
		
	}
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->isContextPPortOptional().
	*/
	@Override
	@Deprecated
	public boolean isContextPPortOptional() {
		// Always true, like isOperationOptional.
		return true;
		
	}
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation().setContextPPort().
	*/
	@Override
	@Deprecated
	public void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException {
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			// Setting a port on an event that has no operation creates a new operation reference
			// through the factory and attaches it with setOperation first, so this setter changes
			// the child structure.
			operation = TresosDBFactory.getInstance().createPOperationInAtomicSwcInstanceRef();
			setOperation(operation);	
		}
		// The port is stored on the operation child, not on this event.
		operation.setContextPPort(contextPPort);										}

	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->getTargetProvidedOperation().
	*/
	@Override
	@Deprecated
	public IClientServerOperation getTargetProvidedOperation() {
		// Returns null when no operation is set.
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation != null) {
			return operation.getTargetProvidedOperation();
		}
		return null;
	}
		
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->isTargetProvidedOperationValid().
	*/
	@Override
	@Deprecated
	public boolean isTargetProvidedOperationValid() {
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			// With no operation, this returns false through the same lazy load as
			// isOperationValid.
			return isOperationValid();
		}
		return operation.isTargetProvidedOperationValid();
		
	}
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation()->isTargetProvidedOperationOptional().
	*/
	@Override
	@Deprecated
	public boolean isTargetProvidedOperationOptional() {
		// Always true, whatever the operation holds.
		return true;
		
	}
	
	
	/**
	* @deprecated Use ITransformerHardErrorEvent.getOperation().setTargetProvidedOperation().
	*/
	@Override
	@Deprecated
	public void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation) throws TresosDBException {
		IPOperationInAtomicSwcInstanceRef operation = getOperation();
		if (operation == null) {
			// As in setContextPPort, a missing operation is created and attached before the target
			// operation is stored on it.
			operation = TresosDBFactory.getInstance().createPOperationInAtomicSwcInstanceRef();
			setOperation(operation);	
		}
		operation.setTargetProvidedOperation(targetProvidedOperation);										}

	
	
	
}
