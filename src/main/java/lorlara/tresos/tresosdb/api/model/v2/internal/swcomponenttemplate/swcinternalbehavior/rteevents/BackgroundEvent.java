/*
 * Stores a background RTE event as a row of the shared CMN2_AbstractEvent table and exposes the
 * same data through a generic model interface of children, references and attributes. Each row
 * holds an id, a type discriminator, and the category, uuid and shortName columns. Static
 * dbClassLoad methods run a select and turn each row into an instance, either from the persistent
 * entity cache or through a reflective constructor, and can then call dbLoadReferenced on the
 * results. dbLoad fills the three attributes, dbSave inserts or updates the row inside a
 * transaction it opens only when none is active, and dbDelete unlinks children, references and
 * parent before removing the row. Read paths synchronize on the DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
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
 * A negative m_dbId marks an entity as not persistent. m_dbId and m_tresosDB are assigned together
 * when a row is loaded or inserted, and dbDelete resets them to -1 and null.
 */
public class BackgroundEvent extends AbstractRTEEvent implements IPersistentEntity, IIdentifiableClassEntity, IBackgroundEvent, IConstants, IModelElementNames {
 
	/**
	 * Used by newInstance. It assigns a fresh random UUID but, unlike the public constructor,
	 * leaves the short name unset.
	 */
	protected BackgroundEvent()
	{
		setUuid(UUID.randomUUID().toString());   
	}

	/**
	 * Creates a new entity that is not yet persistent. The short name is required, a random UUID
	 * is assigned, and the database id stays unset until dbSave inserts the row.
	 */
	public BackgroundEvent(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Reports the public interface rather than this implementation class.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IBackgroundEvent.class;
	}

	
	// db types
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BackgroundEvent.class);

	// db methods
	// load entity for a single object
	@Deprecated
	public BackgroundEvent(TresosDB tresosDB, long id)
	{
		// The database and id must be assigned before dbLoad, which throws if either is missing.
		// This is the reflective target used when no attribute list comes with the row, so dbLoad
		// runs its own single-row query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	// load entity from a result set
	@Deprecated
	public BackgroundEvent(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used when the caller's query already selected the attribute columns. dbLoad reads them
		// from the current row of result without moving the cursor, so the cursor must already sit
		// on this entity's row.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Setting the same database instance again skips the superclass work. Only a different
		// instance, or null, goes through super.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	// class 
	// load all entities for a given class
	// result:        id, discriminator
	public static LinkedHashSet<IBackgroundEvent> dbClassLoadBackgroundEvent(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{            
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The select-ids statement is built once and stored in the accessor under this name, and
		// later calls reuse it.
		PreparedStatement stmnt = accessor.getPreparedStatement("BackgroundEvent_selectIds");
		if (stmnt == null) {
			stmnt =  accessor.createPreparedStatement("BackgroundEvent_selectIds", accessor.createSelectIds("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));
		}

		// Passing null attributes makes each newly constructed instance run its own dbLoad query.
		// Instances found in the cache are returned as they are.
		return dbClassLoadBackgroundEvent(tresosDB, stmnt, null, recurse);
	}

	// load entity for a single object
	public static IBackgroundEvent dbClassLoadBackgroundEvent(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{   
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is created on every call rather than first looked up by name.
		PreparedStatement stmnt = accessor.createPreparedStatement("BackgroundEvent_selectClassById", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", null));

		try { 
			// Binds the id as the only parameter. If binding fails, the error is queued and null
			// is returned without querying.
			stmnt.setLong(1, id);
		}
		catch( SQLException e ) {
			// set status
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IBackgroundEvent> loadedClasses =dbClassLoadBackgroundEvent(tresosDB, stmnt, null, recurse);
		// Returns the first loaded entity. It returns null when no row matched, when the row's
		// type is not a background event, or when the query failed.
		return ((loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null);
	}

	public static LinkedHashSet<IBackgroundEvent> dbClassLoadBackgroundEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates without collecting referring ids.
		return dbClassLoadBackgroundEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs stmnt and returns entities in row order. Errors are queued on tresosDB rather than
	 * thrown, so an empty or partial set can also mean failure. When referingIds is given, the
	 * value in the last column of each row is paired with that row's entity; for example, a row
	 * (7, type, ..., 42) adds (42, entity).
	 */
	public static LinkedHashSet<IBackgroundEvent> dbClassLoadBackgroundEvent(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, IBackgroundEvent>> referingIds) 
	{
		// create result set
		LinkedHashSet<IBackgroundEvent> classes = new LinkedHashSet<IBackgroundEvent>();

		ResultSet result;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The lock covers execution and the whole row loop, so other code synchronizing on the
			// same accessor cannot run between the query and the close.
			synchronized(accessor) {
				result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					// set status
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				int columns = -1;
				if (referingIds != null) {
					// The column count is read only when referring ids are wanted, because the
					// referring id is taken from the last column.
					columns = result.getMetaData().getColumnCount();
				}

				// loop over all rows
				while( result.next() ) { 
					IBackgroundEvent o = dbClassLoadCreateClassBackgroundEvent(tresosDB, result, attributes);
					if (o == null) {
						// Rows whose discriminator maps to no background event class yield null
						// and are skipped silently.
						continue;
					}
					classes.add(o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBackgroundEvent>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced entities are loaded after the accessor lock has been released, each
			// through its own dbLoadReferenced.
			if (recurse) {
				for (IBackgroundEvent o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e ) {
			// set status
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} 

		// Also reached after an SQLException, in which case it returns whatever entities were
		// loaded before the failure.
		return classes;
	}


	// load all entities for a given class
	// result:        id, discriminator
	public static LinkedHashMap<String, IBackgroundEvent> dbClassLoadIdentifiableBackgroundEvent(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) 
	{
		// Same as the set variant, but without collecting referring ids.
		return dbClassLoadIdentifiableBackgroundEvent(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Works like dbClassLoadBackgroundEvent but keys the result by short name. When two rows share
	 * a short name, the later entity replaces the earlier value while the key keeps its first
	 * position in iteration order.
	 */
	public static LinkedHashMap<String, IBackgroundEvent> dbClassLoadIdentifiableBackgroundEvent(TresosDB tresosDB, PreparedStatement stmnt, List<String> attributes, boolean recurse, List<Pair<Long, IBackgroundEvent>> referingIds ) 
	{
		// create result set
		LinkedHashMap<String, IBackgroundEvent> classes = new LinkedHashMap<String, IBackgroundEvent>();

		ResultSet result;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				result = null;
				try {
					result = accessor.executeQuery(stmnt);
				} catch (TresosDBException e) {
					// set status
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				int columns = -1;
				if (referingIds != null) {
					columns = result.getMetaData().getColumnCount();
				}


				// loop over all rows
				while( result.next() ) { 
					IBackgroundEvent o = dbClassLoadCreateClassBackgroundEvent(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A null short name is stored under a null key, which LinkedHashMap permits.
					classes.put(o.getShortName(), o);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IBackgroundEvent>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (IBackgroundEvent o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch( SQLException e ) {
			// set status
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} 

		return classes;
	}

	/**
	 * Turns the current row into an entity: column 1 is the id and column 2 the discriminator,
	 * which the factory resolves to a class. Returns null for unknown or non-background types and
	 * after a queued SQLException. Reflective failures are rethrown as IllegalStateException.
	 */
	private static IBackgroundEvent dbClassLoadCreateClassBackgroundEvent(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = (result.getLong(1));

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// get discriminator
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null ||
					!IBackgroundEvent.class.isAssignableFrom(type)) {
				return null;
			}

			// do we create the class
			IBackgroundEvent o = (IBackgroundEvent)accessor.getPersistentEntityCache().getEntity(AbstractEvent.class, id);
			// The cache is keyed by AbstractEvent.class and the id. An entity already cached for
			// this id is returned unchanged, without reloading its attributes from this row.
			if (o == null) {
				try {
					// The constructor is chosen by whether attributes came with the row: without
					// them the instance queries itself, with them it reads this row's columns. The
					// resolved type must declare the matching public constructor.
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
						o = (IBackgroundEvent)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IBackgroundEvent)c.newInstance(tresosDB, id, result, attributes);
					}
					// Added right after construction, so later lookups of the same id find this
					// instance in the cache.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;   
		}
		catch( SQLException e ) {
			// set status
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		} 
		return null;
	}



	// db methods
	@Override
	public boolean dbLoad() throws TresosDBException { 
		// Null arguments make dbLoad run its own query for m_dbId.
		return dbLoad(null, null);
	}

	/**
	 * Fills category, uuid and shortName from a row laid out as id, then discriminator, then the
	 * attribute columns in the order given by attributes. If either argument is null, it selects
	 * its own row by m_dbId. Returns false when no row exists, the type differs or SQL fails, and
	 * throws when the id or database is missing.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0 ) {
			// return status
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null) {
			// return status
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// synchronize operations
		synchronized (accessor) {

			boolean ownQuery = false;
			// do we need an own query
			if (result == null || attributes == null) {
				ownQuery = true;

				// read single attributes
				PreparedStatement stmnt = accessor.getPreparedStatement("BackgroundEvent_selectClassSingleAttributes");
				// This is the column order of the own query. attributes is replaced by this list
				// so that the index arithmetic below matches the selected columns.
				String attrs[] = {"category", "uuid", "shortName"};
				try {
					if (stmnt == null) {
						stmnt =  accessor.createPreparedStatement("BackgroundEvent_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", attrs));
					}

					attributes = Arrays.asList(attrs);          
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// If no row exists for this id, the method returns false without queuing an
					// error.
					if (result == null || !result.next()) {
						return false;
					}
				}
				catch( SQLException e ) {
					// set status
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					// set status
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// check if the own type
				String discriminator = result.getString(2);
				// An exact match is required: a row stored with any other discriminator, including
				// a subtype's, is rejected with INVALID_TYPE.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					/* set status */         
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch( SQLException e ) {
				// set status
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}         

			// While m_dbLoop is set, any dbSave reached during the setters returns at once. The
			// finally block clears it on every exit.
			try {
				// suppress saving while loading
				m_dbLoop = true;

				// load category
				int idx = attributes.indexOf("category") + 3;
				// The column index is the attribute's list position plus 3, which skips the id and
				// discriminator and converts to 1-based numbering. With the own query, category is
				// column 3, uuid 4 and shortName 5. If a name is absent from attributes, indexOf
				// gives -1 and the index lands on column 2. A column typed NULL marks the
				// attribute invalid instead of setting it.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				// load uuid
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// load shortName
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}

				// A result set supplied by the caller stays open for the caller's row loop; only
				// the own query's result is closed here.
				if (ownQuery) {
					result.close();
				}
			}
			catch( SQLException e ) {
				// set status
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				// switch off load loops
				m_dbLoop = false;
			}

			// Reset only after a successful load; every failure path above returns before this
			// line.
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads both references, the owning behaviour and the disabled-mode children, passing
		// false to each call.
		dbLoadActivationReasonRepresentation(false);
		dbLoadStartOnEvent(false);
		dbLoadSwcInternalBehavior(false);
		dbLoadDisabledMode(false);
	}

	@Override
	public void dbSave() throws TresosDBException { 
		// Without a database or id there is no row to update, so a transient object is left
		// untouched. With both set, passing null keeps the current database and reaches the update
		// branch.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException { 
		// Saves both the entity and its associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException { 
		// do we have an active callback
		if (m_dbLoop) {
			// Set while dbLoad assigns fields, so that loading never writes back to the database.
			return;
		}

		if (tresosDB != null) {
			// check that object is not already saved to another tresos object
			if (m_tresosDB != null && m_tresosDB != tresosDB && m_dbId >= 0) {
				// A persistent object stays bound to one database. Moving it requires dbDelete
				// first, which clears both the id and the database.
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			}
		}

		// verify refs
		if ((refs & DB_SAVE_BOTH) == 0) {
			// refs is a bit mask and must contain at least one bit of DB_SAVE_BOTH.
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// if the object is persistent and not modified do nothing
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// With an explicit database, an already persistent entity is rewritten only when refs
			// is exactly DB_SAVE_ASSOCIATIONS. dbSave() passes null, so it still updates the row.
			return;
		}

		if (tresosDB == null) {
			// A null argument means the current database. Otherwise the entity adopts the given
			// database before anything is written.
			tresosDB = m_tresosDB;
		}
		else {
			// change the database
			m_tresosDB = tresosDB;
		}

		// verify parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent attached to another database, or to no database, is rejected before any write.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// in a transaction ?
		boolean hasTransaction = accessor.hasTransaction();

		try {
			// begin transaction
			if (!hasTransaction) {
				// A transaction is opened only when none is active, so nested saves join the
				// caller's transaction and the outer caller commits.
				accessor.beginTransaction();
			}

			// refs == DB_SAVE_ASSOCIATIONS only rewrites references and needs an existing row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// verify object was saved to database
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				// store each reference
				dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
			}
			else {
				// object is not persistent
				if (m_dbId < 0) {

					// save single attributes
					PreparedStatement stmnt = accessor.getPreparedStatement("BackgroundEvent_insertSingleAttributes");
					try {  
						if (stmnt == null) {
							// Insert parameters: 1 is the discriminator and 2 to 4 are category,
							// uuid and shortName. Invalid attributes are written as SQL NULL.
							stmnt =  accessor.createPreparedStatement("BackgroundEvent_insertSingleAttributes", accessor.createInsertRow("CMN2_AbstractEvent", "AbstractEvent_Type", new String[]{"category", "uuid", "shortName"}));
						}

						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							stmnt.setString(2, getCategory());
						}
						else {
							stmnt.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							stmnt.setString(3, getUuid());
						}
						else {
							stmnt.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						}
						else {
							stmnt.setNull(4, Types.VARCHAR);
						}

						if (accessor.executeUpdate(stmnt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							// Returning here skips the commit. If this call opened the
							// transaction, the finally block rolls it back.
							return;
						}
						// get id 
						m_dbId = accessor.queryId();
					}
					catch( TresosDBException e ) {
						// set status
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Custom attributes and the cache entry need the id just obtained from
					// queryId, so they must follow the insert.
					dbSaveCustomAttributes();

					// add to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// check if we need to save references
					dbSaveDisabledMode(DB_SAVE_ENTITY);
					// Disabled-mode children are stored as entities on every insert. The
					// associations of references, parent and children are written only when refs
					// has the DB_SAVE_ASSOCIATIONS bit.
					if (((refs & DB_SAVE_ASSOCIATIONS) != 0 )) {
						dbSaveActivationReasonRepresentation(DB_SAVE_ASSOCIATIONS);
						dbSaveStartOnEvent(DB_SAVE_ASSOCIATIONS);
						dbSaveSwcInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveDisabledMode(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// save single attributes
					PreparedStatement stmnt = accessor.getPreparedStatement("BackgroundEvent_updateSingleAttributes");
					try {  
						if (stmnt == null) {
							stmnt =  accessor.createPreparedStatement("BackgroundEvent_updateSingleAttributes", accessor.createUpdateRow("CMN2_AbstractEvent", "ID", "AbstractEvent_Type", new String[]{"category", "uuid", "shortName"}));
						}

						// Update parameters follow the same order as the insert, with the row id
						// bound last as parameter 5.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isCategoryValid()) {
							stmnt.setString(2, getCategory());
						}
						else {
							stmnt.setNull(2, Types.VARCHAR);
						}
						if (isUuidValid()) {
							stmnt.setString(3, getUuid());
						}
						else {
							stmnt.setNull(3, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							stmnt.setString(4, getShortName());
						}
						else {
							stmnt.setNull(4, Types.VARCHAR);
						}

						stmnt.setLong(5, m_dbId);

						// Exactly one row must change. A count of zero means no row with this id
						// exists.
						if (accessor.executeUpdate(stmnt) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_AbstractEvent"));
							return;
						}
					}
					catch( TresosDBException e ) {
						// set status
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				} 
			}

			// end transaction
			if (!hasTransaction) {
				// Committed only when this call began the transaction.
				accessor.commitTransaction();
			}         

		}
		catch( SQLException  e)  {
			// set status
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				// Rolls back only a transaction that this call opened and that is still active,
				// such as after an early return or an exception.
				accessor.rollbackTransaction();
			}
		}
	}


	/**
	 * The order matters: children first, then references, then the parent link, and only then the
	 * row itself. Nothing happens for an entity that is not persistent.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// no id, we do nothing
		if (!dbIsPersistent()) {
			return;
		}

		// remove all children
		unsetAllDisabledMode();

		// remove references
		unsetAllActivationReasonRepresentation();
		unsetAllStartOnEvent();
		// remove parent
		unsetAllSwcInternalBehavior();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}

		// remove custom
		dbDeleteCustomAttributes();

		// m_tresosDB is read only after the second persistence check, because unsetting the parent
		// may already have reset it.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// in a transaction ?
		boolean hasTransaction = accessor.hasTransaction();

		try {
			// begin transaction
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				// delete entry from CMN2_AbstractEvent
				PreparedStatement stmnt = accessor.getPreparedStatement("BackgroundEvent_removeSingleAttributes");
				if (stmnt == null) {
					stmnt =  accessor.createPreparedStatement("BackgroundEvent_removeSingleAttributes", accessor.deleteRowById("CMN2_AbstractEvent", "ID"));
				}

				stmnt.setLong(1, m_dbId);
				// The affected-row count is not checked, so a missing row is not reported here.
				accessor.executeUpdate(stmnt);
			}
			catch( TresosDBException e ) {
				// set status
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// end transaction
			if (!hasTransaction) {
				// Commits even when the delete statement failed and its error was only queued.
				accessor.commitTransaction();
			}

		}
		catch( SQLException  e )  {
			/* set status */
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// rollback
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// remove from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// reset
		m_tresosDB = null;
		// The entity leaves the cache and returns to the transient state whether or not the row
		// delete succeeded. A later dbSave therefore inserts a new row.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always returns the factory singleton, independent of the database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	// model
	// model parents
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists four possible parent types, while modelGetParent checks only the internal
		// behaviour.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, ISwcInternalBehavior.class);
	}
      
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		// Only the owning SwcInternalBehavior counts as parent. Without it the event has no
		// parent, and dbSave skips its parent check.
		parent = (IClassEntity)getSwcInternalBehavior();  
		if ( parent != null )
		{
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
		// Returns a fresh transient instance with a new UUID and no short name.
		return new BackgroundEvent();
	}   

	@Override
	public String modelGetName(IClassEntity entity) {
		// is child ?
		if (entity instanceof IRModeInAtomicSwcInstanceRef && entity.modelGetParent() == this) {
			// The role name is given only for an instance ref owned by this event; any other
			// entity yields null.
			return "disabledMode";
		}
		return null;
	}

	public boolean modelAcceptsChilds() { return true; }

	// model child names   
	private static List<String> s_modelChildNames = null;
   
	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily on first use and shared by all instances. The list is unmodifiable, so
		// callers cannot alter it.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("disabledMode");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
      return s_modelChildNames;
	}

	// model childs   
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Only disabledMode children exist, so the full list equals
		// modelGetChilds("disabledMode").
		results.addAll(getDisabledModes_());

		return results;
	}
   
	// model childs and parents
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// Any role other than disabledMode throws TresosDBException, here and in the other
		// role-based child lookups below.
		switch(name) {
		case "disabledMode":
			results.addAll(getDisabledModes_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch(name) {
		case "disabledMode":
			// The type is checked before the cast, so a wrong child fails with CODE_INVALID_TYPE
			// instead of a ClassCastException.
			if (!(child instanceof IRModeInAtomicSwcInstanceRef) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName() );
			}
			addDisabledMode((IRModeInAtomicSwcInstanceRef)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch(name) {
		case "disabledMode":
			if (!(child instanceof IRModeInAtomicSwcInstanceRef) ) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRModeInAtomicSwcInstanceRef.class.getSimpleName() );
			}
			removeDisabledMode((IRModeInAtomicSwcInstanceRef)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch(name) {
		case "disabledMode":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name) {
		case "disabledMode":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch(name) {
		case "disabledMode":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}

	// model child types   
	public Class<?> modelGetChildType(String name)
	{
		switch(name) {
		case "disabledMode":
			// This is the element type that modelAddChild and modelRemoveChild check for.
			return IRModeInAtomicSwcInstanceRef.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
	}   
   
	// model references   
	private static List<String> s_modelReferenceNames = null;
   
	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built lazily and shared like the child names. The order matches modelGetReferences.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("activationReasonRepresentation","startOnEvent");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
      return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
      
		// get references
		if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
		if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
      
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
      
		switch(name) {
		case "activationReasonRepresentation":
			if (getActivationReasonRepresentation() != null) results.add((IClassEntity)getActivationReasonRepresentation());
			break;      
		case "startOnEvent":
			if (getStartOnEvent() != null) results.add((IClassEntity)getStartOnEvent());
			break;      
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );   
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		  
		switch(name) {
		case "activationReasonRepresentation":
			return false;
		case "startOnEvent":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		  
		switch(name) {
		case "activationReasonRepresentation":
			return true;
		case "startOnEvent":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		  
		switch(name) {
		case "activationReasonRepresentation":
			return false;
		case "startOnEvent":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
	}
 
	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// add association
		switch(name) {
		case "activationReasonRepresentation": {
			   // Both references are single valued, so adding replaces any current target through
			   // the setter.
			   if (!(ref instanceof IExecutableEntityActivationReason) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() ); 
			   }
				setActivationReasonRepresentation((IExecutableEntityActivationReason)ref);                       
		   }
			break;
 
		case "startOnEvent": {
			   if (!(ref instanceof IRunnableEntity) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName() ); 
			   }
				setStartOnEvent((IRunnableEntity)ref);                       
		   }
			break;

		default:  
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		} 
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
	      
		// remove association
		switch(name) {
		case "activationReasonRepresentation": {
				if (!(ref instanceof IExecutableEntityActivationReason) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IExecutableEntityActivationReason.class.getSimpleName() ); 
			   }
				// The passed ref is only type checked; the reference is cleared regardless of what
				// it currently points to.
				setActivationReasonRepresentation(null);                         
			}
			break;
 
		case "startOnEvent": {
				if (!(ref instanceof IRunnableEntity) ) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IRunnableEntity.class.getSimpleName() ); 
			   }
				setStartOnEvent(null);                         
			}
			break;
            
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	   }      
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// get association type
		switch(name) {
		case "activationReasonRepresentation":
			return true;
		case "startOnEvent":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		}
	}
   
	// the possible attributes for this object
	private static List<String> s_modelAttributeNames = null;

	/**
	 * Returns the types that modelAddReference checks for each reference name.
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		// get association type
		switch(name) {
		case "activationReasonRepresentation":
			return IExecutableEntityActivationReason.class;
		case "startOnEvent":
			return IRunnableEntity.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);  
		}
	}
   
	@Override
	public List<String> modelGetAttributeNames()
	{
		// The order matches the attribute columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	// get value
	@Override
	public List<Object> modelGetAttribute(String name) {     
		List<Object> results = new LinkedList<Object>();
    
		switch(name) {
		case "category":
			// An invalid attribute yields an empty list rather than a null element.
			if (isCategoryValid()) results.add(getCategory());
			break;         

		case "uuid":
			if (isUuidValid()) results.add(getUuid());
			break;         

		case "shortName":
			if (isShortNameValid()) results.add(getShortName());
			break;         
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}

		return results;
	}

	public List<Object> modelGetAttributes() {     
		List<Object> results = new LinkedList<Object>();

		// Invalid attributes are skipped, so list positions do not identify attributes; for
		// example, with category invalid, the uuid comes first.
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());

		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name) {
		case "category":
			// The value is cast to String, so any other type throws ClassCastException. A null
			// value passes the cast.
			setCategory((String)value);
			break;         

		case "uuid":
			setUuid((String)value);
			break;         

		case "shortName":
			setShortName((String)value);
			break;         

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name) {
		case "category":
			// The value argument is ignored. Removal only marks the attribute invalid, and dbSave
			// then writes it as SQL NULL.
			setCategoryInvalid();
			break;         

		case "uuid":
			setUuidInvalid();
			break;         

		case "shortName":
			setShortNameInvalid();
			break;         

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}


	@Override 
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name) {
		case "category":
			return true;         

		case "uuid":
			return true;         

		case "shortName":
			return true;         

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}


	// the value class for a given attribute
	public Class<?> modelGetAttributeType(String name)
	{
		// All three attributes are single-valued strings.
		switch(name) {
		case "category":
			return String.class;         

		case "uuid":
			return String.class;         

		case "shortName":
			return String.class;         
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}

	// verifier
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this type: the superclass checks run first,
		// then the type-specific check. A null or other verifier only records a status, and
		// nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier) {
			// verify super
			super.verify(verifier, recursive, status);

			// call method on object
			((AbstractVerifier)verifier).verifyBackgroundEvent(this, status);
		}
		else {
			if (verifier == null) {
				if (status != null ) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.BackgroundEvent"));
				}
			}
			else {
				if (status != null ) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.rteevents.BackgroundEvent"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by model type and the fixed entity name, so all background
		// events of one model type share them.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "BackgroundEvent");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "BackgroundEvent", attributeName);
	}
}
