package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Event on the return of an asynchronous Server invocation.
 */
public class AsynchronousServerCallReturnsEvent extends AbstractRTEEvent
	implements IPersistentEntity,
			   IIdentifiableClassEntity,
			   IAsynchronousServerCallReturnsEvent,
			   IConstants,
			   IModelElementNames  {
	

	/**
	 * Used by newInstance. Each new event gets a random UUID, as it also does with the short-name
	 * constructor.
	 */
	protected AsynchronousServerCallReturnsEvent() {
		setUuid(UUID.randomUUID().toString());
	}
	
	public AsynchronousServerCallReturnsEvent(String shortName) {
		// shortName must be non-empty.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		return IAsynchronousServerCallReturnsEvent.class;
	}
	
	/**
	 * Computed from the factory when the class is initialised. This value is written to
	 * RTEEvent_Type on insert and update and compared on load.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(AsynchronousServerCallReturnsEvent.class);

	/**
	 * Convenience constructor that loads an instance from the given TresosDB.
	 * 
	 * @param tresosDB
	 * @param id is the id of the instance in TresosDB
	 */
	@Deprecated
	public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Convenience constructor that loads an instance from the given TresosDB.
	 * 
	 * @param tresosDB
	 * @param id is the id of the instance in TresosDB
	 * @param result is the result from a CLASS QUERY
	 * @param attributes are the column names
	 */
	@Deprecated
	public AsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the database the entity already belongs to does nothing.
		if (m_tresosDB == tresosDB)
			return;
		
		super.dbSetTresosDB(tresosDB);
	}
	
	
	
	/**
	 * Static method to perform a CLASS QUERY for AsynchronousServerCallReturnsEvent
	 * 
	 * @param tresosDB is the associated database
	 * @param recurse is true if attributes and sub elements of the class should be preloaded
	 */
	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once and cached under this name. Rows of other event types in
		// SWC_RTEEvent are filtered out when each row is turned into an object.
		PreparedStatement selectIds = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement(
				"AsynchronousServerCallReturnsEvent_selectIds",
				accessor.createSelectIds(
					"SWC_RTEEvent",
					"ID",
					"RTEEvent_Type",
					null
				)
			);
		}
		return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Static method to perform a CLASS QUERY for AsynchronousServerCallReturnsEvent
	 * 
	 * @param tresosDB is the associated database
	 * @param id is the id in the SWC_RTEEvent table
	 * @param recurse is true if attributes and sub elements of the class should be preloaded
	 */
	public static IAsynchronousServerCallReturnsEvent dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement(
			"AsynchronousServerCallReturnsEvent_selectClassById",
			accessor.createSelectRowById(
				"SWC_RTEEvent",
				"ID",
				"RTEEvent_Type",
				null
			)
		);
		
		try {
			// A failure while binding the id is queued and yields null rather than an exception.
			selectClassById.setLong(1, id); 
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IAsynchronousServerCallReturnsEvent> loadedClasses = dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded event, or null when no row matched or the row was of another
		// type.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Static method to perform a CLASS QUERY for AsynchronousServerCallReturnsEvent
	 * 
	 * @param tresosDB is the associated database
	 * @param statement is the sqlstatement to be executed. The select must return an ID in the first column followed by the discriminator
  	 * @param attributes is the list of attributes preloaded with the query or null to load attributes in an extra query
 	 * @param recurse is true if sub elements of the class should be preloaded
	 */
	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashSet<IAsynchronousServerCallReturnsEvent> dbClassLoadAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds) {
		LinkedHashSet<IAsynchronousServerCallReturnsEvent> classes = new LinkedHashSet<IAsynchronousServerCallReturnsEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The accessor lock covers running the query and reading all rows, because statements
			// and result sets are shared through the accessor. Referenced elements are loaded only
			// after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result from the accessor yields an empty set. A failed query also yields
				// an empty set, after its error is queued.
				if (result == null) {
					return classes;
				}
				// When referring ids are collected, the last column of each row carries the id of
				// the referring row, so the column count serves as that column's index. Without a
				// list it stays -1 and is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAsynchronousServerCallReturnsEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// With recurse, the references of each loaded event are loaded once all rows have been
			// read.
			if (recurse) {
				for (IAsynchronousServerCallReturnsEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Static method to perform a CLASS QUERY for IdentifiableAsynchronousServerCallReturnsEvent
	 * 
	 * @param tresosDB is the associated database
	 * @param statement is the sqlstatement to be executed. The select must return an ID in the first column followed by the discriminator
  	 * @param attributes is the list of attributes preloaded with the query or null to load attributes in an extra query
 	 * @param recurse is true if sub elements of the class should be preloaded
	 */
	public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(tresosDB, statement, attributes, recurse, null);
	}
	
	public static LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> dbClassLoadIdentifiableAsynchronousServerCallReturnsEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IAsynchronousServerCallReturnsEvent>> referingIds) {
		LinkedHashMap<String, IAsynchronousServerCallReturnsEvent> classes = new LinkedHashMap<String, IAsynchronousServerCallReturnsEvent>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IAsynchronousServerCallReturnsEvent o = dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// Results are keyed by short name. A later row with the same short name
					// replaces the earlier value but keeps the first one's position, while
					// referingIds still receives both pairs.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, IAsynchronousServerCallReturnsEvent>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (IAsynchronousServerCallReturnsEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Method is called to create an instance of AsynchronousServerCallReturnsEvent from a ClassQuery
	 * 
	 * @param tresosDB is the associated database
	 * @param result is the result with the cursor at the current row
 	 * @param attributes is the list of attributes preloaded with the query or null to load attributes in an extra query
	 * @return the created object loaded with all attributes of the current row but without dependencies
	 */
	private static IAsynchronousServerCallReturnsEvent dbClassLoadCreateClassAsynchronousServerCallReturnsEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			// A row whose discriminator is unknown, or names a type that is not an
			// IAsynchronousServerCallReturnsEvent, yields null and the callers skip it. A query
			// over the shared SWC_RTEEvent table thus returns only events of this kind.
			if (type == null || !IAsynchronousServerCallReturnsEvent.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by AbstractRTEEvent.class and the id, so an id maps to one object
			// across all RTE event types. A row that is already loaded is reused rather than built
			// twice.
			IAsynchronousServerCallReturnsEvent o = (IAsynchronousServerCallReturnsEvent)accessor.getPersistentEntityCache().getEntity(AbstractRTEEvent.class,id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Subclasses are built by reflection. Every type the factory maps a
						// discriminator to must keep the public (TresosDB, long) and (TresosDB,
						// long, ResultSet, List) constructors, even though these are deprecated
						// for direct use.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IAsynchronousServerCallReturnsEvent)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IAsynchronousServerCallReturnsEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// A reflection failure becomes an unchecked IllegalStateException, whereas SQL
					// errors are queued and yield null.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	
	/**
	 * Method is called to load all single value attributes of an instance from TresosDB
	 * 
	 * @return true if the load succeeded
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
		
	/**
	 * Method is called to load all single value attributes of an instance from TresosDB
	 * 
 	 * @param result is the result with the cursor at the current row
 	 * @param attributes is the list of attributes preloaded with the query or null to load attributes in an extra query
	 * @return true if the load succeeded
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Loading needs both an id and a database.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Without both a result set and its column names, the single attributes are fetched
			// with this entity's own query.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes");
				String[] attrs = { 
					"category", 
					"shortName", 
					"uuid", 

				};
				try {    						
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_selectClassSingleAttributes", 
							accessor.createSelectRowById(
								"SWC_RTEEvent",
								"ID",
								"RTEEvent_Type",
								attrs
							));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row exists for the id, the method returns false with nothing changed.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// A row whose discriminator differs from this class's value is reported as an
				// invalid type and not loaded, even when the id exists.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));;
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is set, dbSave returns at once, so setters called while copying
				// database values cannot write those values back. The finally block clears the
				// flag on every exit.
				m_dbLoop = true;
				// Column 1 holds the ID and column 2 the discriminator, so an attribute is read
				// from its list position plus 3. For example, "category" at index 0 comes from
				// column 3 and "uuid" at index 2 from column 5. The same offset applies to a
				// result set passed in by a class query, so its attributes list must follow its
				// column order.
				int idx = attributes.indexOf("category") + 3;
				// A column typed Types.NULL leaves the attribute marked invalid instead of setting
				// a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else
					setCategoryInvalid();
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else
					setShortNameInvalid();
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else
					setUuidInvalid();

				// Only a result set opened here is closed. One passed in belongs to the caller's
				// class query loop, which goes on reading further rows from it.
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
			
			// Clears the cached custom attributes so they are read again after the load.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Method is called to load all references of an instance from TresosDB
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both references and the mode dependency, as well as the internal behavior.
		dbLoadStartOnEvent(false);
		dbLoadModeDependency(false);
		dbLoadInternalBehavior(false);
		dbLoadEventSource(false);

	}

	/**
	 * Save the instance and all references to the current database if the instance is already persistent
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}
	
	/**
	 * Convenience method to store an instance in the database and save all references.
	 *
	 * @param tresosDB is the TresosDB object where the instance is stored
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Convenience method to store an instance in the database and optionally save the referenced objects.
	 *
	 * @param tresosDB is the TresosDB object where the instance is stored
	 * @param refs are the reference definitions of references to be saved
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) {
			return;
		}
		// An entity stays with the database it was first saved in, and saving it into a different
		// one is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) { 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit mask: 1 writes the entity's own row, 2 writes its references, and 3 does
		// both. A value with neither bit set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// Passing a database for an entity that is already persistent does nothing unless only
		// references are requested. dbSave() passes null and so reaches the update path.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database, so a parent has to be saved
		// before its children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun and committed here only when none is active. Otherwise the
		// caller's transaction covers this save.
		boolean hasTransaction = accessor.hasTransaction();
		try {						
			if (!hasTransaction)
				accessor.beginTransaction();
				
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// A references-only save needs a row to point from, so the entity must already be
				// persistent.
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveEventSource(DB_SAVE_ASSOCIATIONS);

			}
			else {
				if (m_dbId < 0) {
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_insertSingleAttributes", 
								accessor.createInsertRow(
									"SWC_RTEEvent",
									"RTEEvent_Type",
									new String[] {"category", "shortName", "uuid"}
								));
						};
						// Parameter 1 is the discriminator, and parameters 2 to 4 follow the order
						// of the column names given to createInsertRow. The setters and that name
						// list must change together.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							insertSingleAttributes.setString(2, getCategory());
						}
						else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(4, getUuid());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						// Any count other than exactly one inserted row queues an error and
						// returns, which rolls back a transaction started here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is taken right after the insert, before custom
						// attributes, the cache entry and the contained mode dependency are saved.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}	
							
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);

					// The contained mode dependency is written with refs 1 right after the insert.
					// References follow only when bit 2 of refs is set.
					dbSaveModeDependency(DB_SAVE_ENTITY);
					
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveModeDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveEventSource(DB_SAVE_ASSOCIATIONS);

					}
				}
				else {
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_updateSingleAttributes", 
								accessor.createUpdateRow(
									"SWC_RTEEvent",
									"ID",
									"RTEEvent_Type",
									new String[] { "category", "shortName", "uuid" }
								));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							updateSingleAttributes.setString(2, getCategory());
						}
						else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(4, getUuid());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// Parameter 5 is the ID matched by the update, after the discriminator and
						// the three attributes.
						updateSingleAttributes.setLong(5, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC_RTEEvent"));
							return;
						}
					
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// Every early return and exception skips the commit, so a transaction begun here is
			// rolled back on those paths. A caller's transaction is left to the caller.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}
	
	/**
	 * Method is called to delete the instance from TresosDB.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an object that was never saved does nothing.
		if (!dbIsPersistent())
			return;
		
		// References and the contained element are cleared, and custom attributes deleted, while
		// the row still exists and before the row itself is removed.
		unsetAllModeDependency();

		unsetAllStartOnEvent();

		unsetAllEventSource();

		unsetAllInternalBehavior();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
		
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_removeSingleAttributes", 
						accessor.deleteRowById(
							"SWC_RTEEvent",
							"ID"
						));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// The object leaves the cache and drops its database and id. It then reads as not
		// persistent, and a later dbSave() does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}


	private IAsynchronousServerCallPoint m_eventSource = null;
	
	protected void setEventSource_(IAsynchronousServerCallPoint eventSource) {
		setEventSource(eventSource);
	}
	
	/**
	 * Same as getEventSource, but returns the implementation class.
	 */
	protected AsynchronousServerCallPoint getEventSource_() { 
		dbLoadEventSource(false);
		checkEventSource();
		return (AsynchronousServerCallPoint)m_eventSource;
	}
	
	@Override
	public void setEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		// The stored reference is loaded first, so the identity check below compares against the
		// database value rather than an unloaded null.
		dbLoadEventSource(false);

		if (m_eventSource == eventSource)
			return;
		
		checkSetEventSource(eventSource);
		// The old foreign key is cleared before the new one is written. dbSetEventSource writes
		// only while m_dbIsSetEventSource is false, and dbUnsetEventSource resets that flag.
		if (m_eventSource != null)
			dbUnsetEventSource(m_eventSource);
		m_eventSource = eventSource;
		if (m_eventSource != null)
			dbSetEventSource(m_eventSource);
	}
	
	
	private void checkSetEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		if (eventSource == null)
			return;

		// A reference may not cross databases. An entity with no database on either side is still
		// accepted, and null is always accepted.
		if (dbGetTresosDB() != null && 
			eventSource.dbGetTresosDB() != null && 
			dbGetTresosDB() != eventSource.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}

	}
	
	protected void unsetAllEventSource() throws TresosDBException  {
		setEventSource((IAsynchronousServerCallPoint)null);
	}
	
	@Override
	public IAsynchronousServerCallPoint getEventSource() throws TresosDBException {
		dbLoadEventSource(false);
		checkEventSource();
		return m_eventSource;
	}
	
	@Override
	public boolean isEventSourceValid() throws TresosDBException {
		dbLoadEventSource(false);
		checkEventSource();
		return m_eventSource != null;
	}
	
	@Override
	public boolean isEventSourceOptional() {
		// The event source is a required reference.
		return false;
	}
	
	private void checkEventSource() throws TresosDBException  {
		// A persistent event whose call point is no longer persistent drops that reference, which
		// clears the column, before the value is returned.
		if (dbIsPersistent() && m_eventSource != null && !m_eventSource.dbIsPersistent()) {
			setEventSource((IAsynchronousServerCallPoint)null);
		}
	}
	
	private void dbSetEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException {
		dbSetEventSource(eventSource, DB_SAVE_BOTH);
	}
		
	private boolean m_dbIsSetEventSource = false;
	
	private void dbSetEventSource(IAsynchronousServerCallPoint eventSource, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// A persistent event may only point at a persistent call point, because the column
				// stores the other entity's id.
				if (!eventSource.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("AsynchronousServerCallReturnsEvent", "eventSource", getNearestIdentifiableAsPath(), "IAsynchronousServerCallPoint"));
				}
					
				// The flag means the column already holds the reference, so repeated saves skip
				// the update.
				if (!m_dbIsSetEventSource) {
					long otherId = eventSource.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource", 
								accessor.createUpdateRow(
									"SWC_RTEEvent",
									"ID",
									null,
									new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" }
								));
						}
						query.setLong(1, otherId);  // eventSource
						query.setLong(2, m_dbId);
						dbExecuteUpdate(query);
						m_dbIsSetEventSource = true;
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
	
	private void dbUnsetEventSource(IAsynchronousServerCallPoint eventSource) {
		if (dbIsPersistent() && m_dbIsSetEventSource) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// Unset uses the same cached statement name as dbSetEventSource, so both must
				// build the same UPDATE; whichever runs first creates it.
				PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbSetEventSource", 
						accessor.createUpdateRow(
							"SWC_RTEEvent",
							"ID",
							null,
							new String[] { "AsynchronousServerCallReturnsEvent_EventSource_ID" }
						));
					}
					query.setNull(1, Types.INTEGER);  // eventSource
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
		// The flag is cleared even when nothing was written, so the next set writes the column.
		m_dbIsSetEventSource = false;
	}

	protected void dbLoadEventSource(boolean recurse) {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(dbGetType(), 1)) {
					return;
				}
				// These call point attributes fix the column order of the join. The same list is
				// passed on so the loader reads each column at the matching position.
				List<String> dbLoadAttributesEventSource = Arrays.asList(new String[] {"timeout", "category", "shortName", "uuid"});
				PreparedStatement query = accessor.getPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("AsynchronousServerCallReturnsEvent_dbLoadEventSource", 
						accessor.createSelectIdsFromJoin(
							"SWC_ServerCallPoint", "ID", "ServerCallPoint_Type",
							"SWC_RTEEvent", "ID",
							"AsynchronousServerCallReturnsEvent_EventSource_ID",
							dbLoadAttributesEventSource.toArray(new String[dbLoadAttributesEventSource.size()])
						));
					}
					List<Pair<Long, IAsynchronousServerCallPoint>> referencedIds = new ArrayList<Pair<Long, IAsynchronousServerCallPoint>>();
					AsynchronousServerCallPoint.dbClassLoadAsynchronousServerCallPoint(m_tresosDB, query, dbLoadAttributesEventSource, recurse, referencedIds);
					
					// Cleared first so that an event with no referenced call point ends with no
					// event source.
					m_eventSource = null;
					boolean isDbClassLoadAsynchronousServerCallReturnsEvent = false;
					// The join returns every call point referenced by any event of this type, each
					// paired with the referring event's id. One pass therefore fills m_eventSource
					// on all cached events, not only on this one.
					for (Pair<Long, IAsynchronousServerCallPoint> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						IAsynchronousServerCallReturnsEvent other = (IAsynchronousServerCallReturnsEvent)cache.getEntity(dbGetType(), id);
						// A referring event that is not yet cached triggers one class load of all
						// events of this type. The flag stops that load from repeating for each
						// later missing id.
						if (other == null && !isDbClassLoadAsynchronousServerCallReturnsEvent) {
							dbClassLoadAsynchronousServerCallReturnsEvent(m_tresosDB, false);
							isDbClassLoadAsynchronousServerCallReturnsEvent = true;
							other = (IAsynchronousServerCallReturnsEvent)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof AsynchronousServerCallReturnsEvent) {
							((AsynchronousServerCallReturnsEvent)other).m_eventSource = referencedId.getLast();
							((AsynchronousServerCallReturnsEvent)other).m_dbIsSetEventSource = true;
						}
					}
					// Marks the reference as loaded for this type, so later non-recursive calls
					// return without a query. Only recurse forces a reload.
					cache.setLoaded(dbGetType(), 1);
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveEventSource(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_eventSource != null)
			dbSetEventSource(m_eventSource, ref);
	}
	
	/**
	 * Method that returns the possible parent element types based on the modelGetParent() method.
	 * 
	 * @return the a list of possible parent element types
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { 
				IARPackage.class,
				IAUTOSAR.class,
				IInternalBehavior.class,
				
		});
	}
	
	/*
	 * IClassEntity methods
	 */
	
	/**
	 * Method to query for a parent element if any.
	 * 
	 * @return a valid instance of a parent element class or null.
	 * 
	 * @see #getParentTypes()
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = (IClassEntity) getInternalBehavior();
		if (parent != null) return parent;
				
		return null;
	}
	
	/**
	 * Method that returns true if modelGetParent() will return something else than null.
	 * 
	 * @return true if modelGetParent() returns not null
	 * @see #modelGetParent()
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	
	/**
	 * Method that returns the default implementation of the entity.
	 * 
	 * @return the default implementation of the entity
	 */
	@Override
	public IClassEntity newInstance() {
		return new AsynchronousServerCallReturnsEvent();
	}

	/**
	 * Method to query for the name of an owned element
	 * @param entity is an element whose parents name is queried
	 * @return the name of an owner relation or null
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof IModeDisablingDependency && getModeDependency() == entity)
			return "modeDependency";

		return null;
	}
	
	/**
	 * Method that identifies whether the current element objects container element accepts contained elements.
	 * 
	 * @return true if the current element accepts entity as an argument
	 */
	public boolean modelAcceptsChilds() { return true; }
	
	private static List<String> s_modelChildNames = null;
	
	/**
	 * Method to get the names of the containments
	 * 
	 * @return the names of the containments
	 */
	@Override
	public List<String> modelGetChildNames() { 
		// Built on first use and shared afterwards as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"modeDependency" 
			);

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	/**
	 * Method to get the contained elements based on {@code modelGetChildNames()} method.
	 * The method only fails if the names of the association were changed or the implementation
	 * of the method was forgotten to update. Items in {@code modelGetChilds(String name)} are
	 * traversed in the order of the related attribute {@code name}.
	 * 
	 * @return a {@code List} containing all contained elements of a container.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
			IClassEntity modeDependency = (IClassEntity) getModeDependency();
			if (modeDependency != null)
				results.add(modeDependency);
		return results;
	}
	
	/**
	 * Method to query for a number of contained elements applied under the
	 * name given.
	 * 
	 * @param name is the attribute name that ties object to container. The
	 * 		  name should be defined as constant.
	 * @return the contained elements under the given name
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "modeDependency": {
			IClassEntity modeDependency = (IClassEntity) getModeDependency();
			if (modeDependency != null)
				results.add(modeDependency);
			return results;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Method to add an entity as a contained element
	 * 
	 * @param name is the attribute name that ties the argument entity to the current
	 * 		  element object under which name the current element object contains entity
	 * @param child is a object of concrete type specified by getters name result for name which is added
	 * 		  to the collection of elements associated to the current element under the given name
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency": 
			if (!(child instanceof IModeDisablingDependency))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			setModeDependency((IModeDisablingDependency)child);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Method to remove an entity as a contained element
	 * 
	 * @param name is the attribute name that ties the argument entity to the current
	 * 		  element object under which name the current element object contains entity
	 * @param child is a object of concrete type specified by getters name result for name which is removed
	 * 		  from the collection of elements associated to the current element under the given name
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "modeDependency": 
			if (!(child instanceof IModeDisablingDependency))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeDisablingDependency.class.getSimpleName());
			// At most one mode dependency can be contained, so after the type check removal clears
			// it whatever child is passed.
			setModeDependency(null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	/**
	 * Method to query for single value containment, true if the method return max 1 contained element
     * @param name is the role name of an containment
	 * 
	 * @return true if, according to the object model, the collection of contained elements associated under
	 * 		   the name provided never contains more than 1 element object of the associated type
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "modeDependency": 
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Method to query for atp splitable contained elements
	 * @param name is the role name of an containment
	 * 
	 * @return true if, according to the AUTOSAR model, it is possible to add
	 * 		   elements associated with the current element object to another codomain
	 * 		   container
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) { 
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Method to query for ordered contained elements
	 * @param name is the role name of an containment
	 * 
	 * @return true if the contained elements under the given name are ordered
	 */
	@Override
	public boolean modelIsChildOrdered(String name) { 
		switch (name) {
		case "modeDependency":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Method to sort the collection of elements applying a defined order
	 * 
	 * @param name is the containment attribute name that is used to retrieve the collection
	 *        of contained elements to order by
	 * @param comparator defines the order of the collection
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "modeDependency":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	private static List<String> s_modelReferenceNames = null;
	
	/**
	 * Method to query for the contained type for the given name
	 * @param name is the role name of an containment of which the contained type is queried
	 *        as part of the object model
	 * 
	 * @return the contained object model type specified with name argument
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "modeDependency":
			return IModeDisablingDependency.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	// References
	
	
	/**
	 * Method to get the names of the references
	 * 
	 * @return the names of the references
	 */
	@Override
	public List<String> modelGetReferenceNames() { 
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(
				"startOnEvent",
				"eventSource"
				);

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}
	
	/**
	 * Method to get the referenced elements based on modelGetReferenceNames() method.
	 * The method only fails if the names of the association were changed or the implementation
	 * of the method was forgotten to update. Items in modelGetReferences(String name) are
	 * traversed in the order of the related attribute name.
	 * 
	 * @return a List containing all referenced elements.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getStartOnEvent() != null)
			results.add((IClassEntity) getStartOnEvent());
		if (getEventSource() != null)
			results.add((IClassEntity) getEventSource());
		return results;
	}
	
	/**
	 * Method to query for a number of referenced elements applied under the
	 * name given.
	 * 
	 * @param name is the attribute name that ties object to container. The
	 * 		  name should be defined as constant.
	 * @return the referenced elements under the given name
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "startOnEvent": 
			if (getStartOnEvent() != null)
				results.add((IClassEntity) getStartOnEvent());
			break;
		case "eventSource": 
			if (getEventSource() != null)
				results.add((IClassEntity) getEventSource());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}
	
	/**
	 * Method to query for splitable contained elements
	 * @param name is the role name of an aggregation
	 * 
	 * @return true if, according to the AUTOSAR model, it is possible to add
	 * 		   elements associated with the current element object to another codomain
	 * 		   container
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Method to query whether a reference is an original AUTOSAR reference
	 * @param name is the role name of an aggregation
	 * 
	 * @return true if the reference under the given name is an original AUTOSAR reference
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Method to query for ordered referenced elements
	 * @param name is the role name of an aggregation
	 * 
	 * @return true if the referenced elements under the given name are ordered
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		case "startOnEvent":
			return false;
		case "eventSource":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Method to sort the collection of referenced elements applying a defined order
	 * @param name is the role name of an aggregation
	 * @param comparator defines the order of the collection
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch (name) {
		case "startOnEvent":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		case "eventSource":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	/**
	 * Method to add an entity as a referenced element
	 * 
	 * @param name is the attribute name that ties the argument entity to the current
	 * 		  element object under which name the current element object contains entity
	 * @param ref is a object of concrete type specified by getters name result for name which is added
	 * 		  to the collection of elements associated to the current element under the given name
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			setStartOnEvent((IRunnableEntity)ref);
			break;
		case "eventSource":
			if (!(ref instanceof IAsynchronousServerCallPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
			setEventSource((IAsynchronousServerCallPoint)ref);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	/**
	 * Method to remove an entity as a referenced element
	 * 
	 * @param name is the attribute name that ties the argument entity to the current
	 * 		  element object under which name the current element object contains entity
	 * @param ref is a object of concrete type specified by getters name result for name which is removed
	 * 		  from the collection of elements associated to the current element under the given name
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "startOnEvent":
			if (!(ref instanceof IRunnableEntity))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName());
			setStartOnEvent(null);
			break;
		case "eventSource":
			if (!(ref instanceof IAsynchronousServerCallPoint))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAsynchronousServerCallPoint.class.getSimpleName());
			setEventSource((IAsynchronousServerCallPoint)null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	
	/**
	 * Method to query if the association is a single value or a set of associated elements
	 * 
	 * @param name is the role name of an association
	 * 
	 * @return true if the collection of associated elements contains at most one element
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "startOnEvent":
			return true;
		case "eventSource":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	
	/**
	 * Method to query for the defined type of a referenced element
	 * 
	 * @param name is an attribute name defined as part of the object model associate
	 * 		  to an element object
	 * @return the type defined as part of the object model under the given name
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "startOnEvent":
			return IRunnableEntity.class;
		case "eventSource":
			return IAsynchronousServerCallPoint.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}	
	}
	
	// Attributes
	
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Method to get the names of the attributes based on the modelGetAttribute(String name) method.
	 * 
	 * @return the names of the attributes
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"category",
				"shortName",
				"uuid"

			);		

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Method to query for a number of associated attribute values of current 
	 * element object applied under attributeName.
	 * 
	 * @param name is the attribute name whose associated value is queried. 
	 * 		  The name should be defined as constant.
	 * @return all values under name associated with the current element object in original
	 *         order.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category": 
			if (isCategoryValid())
				results.add(getCategory());
			break;
		case "shortName": 
			if (isShortNameValid())
				results.add(getShortName());
			break;
		case "uuid": 
			if (isUuidValid())
				results.add(getUuid());
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}
	
	/**
	 * Method to query for all attributes named as defined by the getters to give access to the
	 * associated values as defined by the AUTOSAR object model.
	 * 
	 * @return the values of all attributes whose names are one of the modelGetAttributeNames
	 *         	
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		
		if (isCategoryValid())
			results.add(getCategory());
		if (isShortNameValid())
			results.add(getShortName());
		if (isUuidValid())
			results.add(getUuid());

		return results;
	}
	
	/**
	 * Method to add a value to the attribute candidates of an element object
	 * 
	 * @param name is the attribute name to which value gets a candidate
	 * @param value is the new candidate for the attributeName name
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category": 
			// Values must be Strings, and any other type fails the cast.
			setCategory((String)value);
			break;
		case "shortName": 
			setShortName((String)value);
			break;
		case "uuid": 
			setUuid((String)value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Method to remove a value from the attribute candidates of an element object
	 * 
	 * @param name is the attribute name from which the value is removed
	 * @param value is value whose last occurrence, in the collection of all values associated
	 * 		  by the attribute name is removed
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category": 
			// The value is ignored. Each attribute holds a single value, so removing it marks the
			// attribute invalid.
			setCategoryInvalid();
			break;
		case "shortName": 
			setShortNameInvalid();
			break;
		case "uuid": 
			setUuidInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Method to query for attributes as a single value or set of associated values
	 * 
	 * @param name is an attribute name defined in the object model associated
	 * 		  to an element object
 	 * @return true if the collection of associated attributes under the name must contain 1 elements
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category": 
			return true;
		case "shortName": 
			return true;
		case "uuid": 
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Method to query for the type of values for the given attribute name
	 * 
	 * @param name is an attribute name defined as part of the object model associate
	 * 		  to an element object
	 * @return the type defined as part of the object model for the values associated
	 *         by the given name
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category": 
			return String.class;
		case "shortName": 
			return String.class;
		case "uuid": 
			return String.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/**
	 * Verifies the object. Verifier implementation is optional and may be null or an unknown type.
	 * 
	 * @param verifier is the verifier that implements the verification 
	 * @param recursive applies verification to sub elements too
	 * @param status is the result of the operation. Does not throw an exception but may use {@code new OperationStatus(OperationStatus.FAILED, e.getMessage())}
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks, after the inherited ones. Otherwise the status, if
		// given, records a missing or incompatible verifier.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyAsynchronousServerCallReturnsEvent(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(AsynchronousServerCallReturnsEvent.class.getName()));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), AsynchronousServerCallReturnsEvent.class.getName()));
		}
	}
	
	////////////////////////////////////////////////////////////
	//
	// custom attributes API
	//
	////////////////////////////////////////////////////////////
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type and the simple class name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), AsynchronousServerCallReturnsEvent.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), AsynchronousServerCallReturnsEvent.class.getSimpleName(), attributeName);
	}
}
