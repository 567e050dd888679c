/*
 * Maps a sender-receiver port interface between memory and a SQL database. It stores five scalar
 * attributes (isService, serviceKind, category, uuid, shortName) in a SWC2_PortInterface row
 * tagged with a type discriminator. It also owns three child collections (data elements keyed by
 * short name, invalidation policies, metadata item sets), and each child row points back through a
 * foreign-key column. Static loaders run a prepared query and reuse cached instances or build them
 * by reflection. Instance methods read, insert or update, and delete the row inside a transaction.
 * Child collections load lazily, one query per collection for all instances of the type, and a
 * per-collection set tracks which foreign keys are already written. A name-driven model API on top
 * routes generic child and attribute access to the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ServiceProviderEnum;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IInvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Instances are either detached (m_dbId below zero, no TresosDB) or persistent (a row id and an
 * owning TresosDB). Most db methods check this state first and quietly do nothing when detached,
 * so in-memory edits stay valid before the first save.
 */
public class SenderReceiverInterface extends AbstractDataInterface implements IPersistentEntity, IIdentifiableClassEntity, ISenderReceiverInterface, IConstants, IModelElementNames  {

	/**
	 * Gives a detached instance a fresh random UUID and no short name. newInstance uses this
	 * constructor, so callers must set a short name before adding it anywhere that keys by name.
	 */
	protected SenderReceiverInterface() {
		super();
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Rejects a null or empty short name through Assert before storing it, then assigns a fresh
	 * random UUID just like the no-argument constructor.
	 */
	public SenderReceiverInterface(String shortName) {
		super();
		Assert.assertNotEmpty( "shortName", shortName);
		this.setShortName( shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * @see lorlara.tresos.datamodel2.asc.classmodel.IClassEntity#getClassType()
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface type rather than this implementation class, so code
		// comparing class types sees every implementation of the interface as one kind.
		return ISenderReceiverInterface.class;
	}

	/**
	 * The database mapping info for this entity class.
	 */

	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SenderReceiverInterface.class);

	/**
	 * The static loader calls this constructor reflectively by its exact signature (TresosDB,
	 * long) when no attribute list is given. Removing it or changing its parameters breaks
	 * loading. dbLoad runs its own query and throws if the id is negative or the database is null.
	 */
	@Deprecated
	public SenderReceiverInterface(TresosDB tresosDB, long id) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * The static loader calls this constructor reflectively when the query already selected
	 * attribute columns. It reads the attributes from the ResultSet's current row and does not
	 * advance or close it, because the loader's while(result.next()) loop still owns the cursor.
	 */
	@Deprecated
	public SenderReceiverInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when the database is unchanged, which also stops the walk from repeating
	 * through a subtree already switched. Otherwise it passes the new database down to every
	 * loaded child. Collections still null have not been loaded, so they have nothing to update.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if(m_dataElements != null) {
			for(IVariableDataPrototype child : m_dataElements.values()) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_invalidationPolicys != null) {
			for(IInvalidationPolicy child : m_invalidationPolicys) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
		if(m_metaDataItemSets != null) {
			for(IMetaDataItemSet child : m_metaDataItemSets) {
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every row of SWC2_PortInterface whose discriminator maps to a sender-receiver
	 * interface. The select-ids statement is built once and then fetched by name. Because no
	 * attribute list is passed, each new instance runs its own per-row attribute query in its
	 * constructor.
	 */
	public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SenderReceiverInterface_selectIds");
		if(selectIds == null) {
			PreparedStatement query = accessor.createSelectIds("SWC2_PortInterface", "ID", "PortInterface_Type", null);
			selectIds = accessor.createPreparedStatement("SenderReceiverInterface_selectIds", query);
		}
		return dbClassLoadSenderReceiverInterface(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Returns the first instance the id query produces, or null when no row matches, the row's
	 * type is not a sender-receiver interface, or binding the id fails. In that last case the
	 * SQLException is queued on the database rather than thrown.
	 */
	public static ISenderReceiverInterface dbClassLoadSenderReceiverInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SenderReceiverInterface_selectClassById", accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", null));
		try {
			selectClassById.setLong(1, id);
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISenderReceiverInterface> loadedClasses = dbClassLoadSenderReceiverInterface(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience overload that does not collect parent ids.
	 */
	public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Always returns a set, never null. A failed query queues an error and returns whatever was
	 * gathered so far, possibly empty. When referingIds is given, the last column of each row is
	 * read as the owning entity's id and paired with the loaded object, which is how child loaders
	 * learn their parents. Rows whose discriminator is not a sender-receiver interface produce
	 * null and are skipped. Recursive loading runs only after the result set is closed and the
	 * accessor lock is released.
	 */
	public static LinkedHashSet<ISenderReceiverInterface> dbClassLoadSenderReceiverInterface(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISenderReceiverInterface>> referingIds) {
		LinkedHashSet<ISenderReceiverInterface> classes = new LinkedHashSet<ISenderReceiverInterface>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// A column count is needed only to find the trailing parent-id column. For
				// example, a query returning ID, type, three attributes and a parent id gives 6,
				// so getLong(6) reads the parent id. When no pairs are wanted, -1 avoids the
				// metadata call.
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					classes.add(o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long,ISenderReceiverInterface>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				// load sub objects
				for(ISenderReceiverInterface o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Same as the set-returning loader, but the result is keyed by short name and parent ids are
	 * not collected.
	 */
	public static LinkedHashMap<String, ISenderReceiverInterface> dbClassLoadIdentifiableSenderReceiverInterface(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSenderReceiverInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Builds a map keyed by short name instead of a set. If two rows share a short name, the later
	 * object replaces the earlier value but keeps the first entry's position, as LinkedHashMap.put
	 * does for an existing key. Error handling, parent-id pairing and recursion work as in the
	 * set-returning variant.
	 */
	public static LinkedHashMap<String, ISenderReceiverInterface> dbClassLoadIdentifiableSenderReceiverInterface(final TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ISenderReceiverInterface>> referingIds) {
		LinkedHashMap<String,ISenderReceiverInterface> classes = new LinkedHashMap<String, ISenderReceiverInterface>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				int columns = referingIds != null ?  result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISenderReceiverInterface o = dbClassLoadCreateClassSenderReceiverInterface(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// The map key is the short name just read into the object. An object whose
					// short name column was null or marked invalid is keyed by whatever
					// getShortName returns in that state.
					classes.put(o.getShortName(), o);
					if(referingIds != null) {
						referingIds.add(new Pair<Long,ISenderReceiverInterface>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				// load sub objects
				for(ISenderReceiverInterface o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}

	/**
	 * Expects column 1 to hold the row id and column 2 the discriminator. The factory maps the
	 * discriminator to a class, and anything unknown or outside the sender-receiver interface type
	 * returns null so the caller skips the row. An instance already cached for this id is reused
	 * without reloading its attributes. Otherwise one is constructed reflectively, and any failure
	 * there becomes an IllegalStateException rather than a queued error.
	 */
	private static ISenderReceiverInterface dbClassLoadCreateClassSenderReceiverInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			final Class<?> type = tresosDB.getFactory().getClass( discriminator);
			if(type == null || !ISenderReceiverInterface.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache lookup is keyed by AbstractPortInterface and the id, so an object loaded
			// earlier through another port-interface loader with the same row id is returned here
			// instead of a duplicate.
			ISenderReceiverInterface o = (ISenderReceiverInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
			if( o == null) {
				// create new object instance and load it
				try {
					// A null attribute list selects the two-argument constructor, which queries
					// its own row. Otherwise the four-argument constructor reads from the current
					// row of this result set.
					if(attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class});
						o = (ISenderReceiverInterface)c.newInstance(new Object[] { tresosDB, id});				
					}
					else {	
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class, ResultSet.class, List.class});
						o = (ISenderReceiverInterface)c.newInstance(new Object[] { tresosDB, id , result, attributes});				
					}
					// The entity enters the cache only after its constructor has finished loading
					// attributes, so later lookups for this id return a fully populated object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception e) {
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/*
	 * Methods of IPersistentEntity interface
	 */

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Forces dbLoad to run its own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * Requires a non-negative id and an owning database, and throws TresosDBException otherwise.
	 * Without a usable result set and attribute list, it queries the five attributes by id itself.
	 * It returns false with no queued error when no row exists, and false with a queued error on
	 * SQL failure or a wrong discriminator. On success every attribute is either set from its
	 * column or marked invalid, and it returns true.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if(m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");			
		}
		if(m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			if(result == null || attributes == null) {
				ownQuery = true;
				// The statement is created once under this name and reused. Later calls only
				// rebind the id parameter.
				PreparedStatement stmnt = accessor.getPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes");
				String[] attrs = {
						"isService",
						"serviceKind",
						"category",
						"uuid",
						"shortName"
				};
				try {
					if(stmnt == null) {
						PreparedStatement query = accessor.createSelectRowById("SWC2_PortInterface", "ID", "PortInterface_Type", attrs);
						stmnt = accessor.createPreparedStatement("SenderReceiverInterface_selectClassSingleAttributes", query);
					}
					// Replaces the caller's list with the fixed attribute order used to build the
					// statement, so the index arithmetic below matches the selected columns.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// result.next() moves the cursor onto the single expected row. A missing row
					// is reported only through the false return, without an error entry.
					if(result == null || !result.next()) {
						return false;
					}
				}
				catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// The row's type column must match this exact class's discriminator. A row written
				// for a different entity type with the same id is rejected with INVALID_TYPE
				// instead of being read into the wrong class.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns immediately, so the setters called below
				// do not write the values they just read back to the database. The finally block
				// clears it on every exit path.
				m_dbLoop = true;
				// attribute: isService  
				int idx = attributes.indexOf("isService") + 3;
				// A column reported as Types.NULL marks the attribute invalid instead of setting a
				// value. Invalid attributes are saved back as SQL NULL and left out of
				// modelGetAttribute.
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setIsService(result.getBoolean(idx));
				}
				else {
					setIsServiceInvalid();
				}
				// attribute: serviceKind  
				idx = attributes.indexOf("serviceKind") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					// The column holds the enum constant's name as written by dbSave through
					// toString. valueOf maps it back and throws IllegalArgumentException for text
					// that matches no constant.
					setServiceKind(ServiceProviderEnum.valueOf(result.getString(idx)));
				}
				else {
					setServiceKindInvalid();
				}
				// attribute: category  
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				// attribute: uuid  
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}
				// attribute: shortName  
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				// Only a result set opened by this method is closed. A caller-supplied one is
				// still being iterated by the static loader.
				if(ownQuery) {
					result.close();
				}
			}
			catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// Loads the package link and all three child collections without recursion. Each
		// collection load fills the matching collection of every cached instance of this type, not
		// only this one.
		dbLoadARPackage( false);
		dbLoadDataElement( false);
		dbLoadInvalidationPolicy( false);
		dbLoadMetaDataItemSet( false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// if id < 0 -> not added to database
		if(m_tresosDB != null && m_dbId >= 0) {
			// Does nothing for a detached entity. Otherwise it performs a full save into the
			// database it already belongs to, passing null so the current one is kept.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves both the row and the child associations into the given database.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * refs selects the work: DB_SAVE_ASSOCIATIONS alone re-links children and the package of a
	 * stored entity, while any value containing the entity bit inserts or updates the row. A
	 * transaction is opened only if none is active. Early returns after an insert or update
	 * failure skip the commit, so the finally block rolls back a transaction this call opened. A
	 * caller-owned transaction is neither committed nor rolled back here.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// If we are in load loop then reject
		if(m_dbLoop) {
			return;
		}
		// Throw exception is we are already associated with another TresosDB. We do not allow saving across TresosDBs.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// Calculated references parameter must be set
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// We are saving to another TresosDB
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		// Identify the TresosDB we are saving to, either the other one or for references the same one
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			m_tresosDB = tresosDB;
		}
		// Check that parent object is saved to database
		IEntity parentEntity = (IEntity)modelGetParent();
		// A parent that exists must already belong to the target database. An entity with no
		// package parent passes this check.
		if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		// Get the database accessor and start a transaction
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			// If we are requested to save references only then make sure this object is already in the database
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if( m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement( DB_SAVE_ASSOCIATIONS);
				dbSaveInvalidationPolicy( DB_SAVE_ASSOCIATIONS);
				dbSaveMetaDataItemSet( DB_SAVE_ASSOCIATIONS);
			}
			else {
				if(m_dbId < 0) {
					// not persistent -> insert
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							// Parameter 1 is the discriminator and parameters 2 to 6 are the five
							// attributes, in the same order as the attribute list in dbLoad.
							PreparedStatement query = accessor.createInsertRow("SWC2_PortInterface", "PortInterface_Type", new String[]{"isService","serviceKind","category","uuid","shortName"});
							insertSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_insertSingleAttributes", query);
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// attribute: isService
						if(isIsServiceValid()) {
							insertSingleAttributes.setBoolean(2, getIsService());
						}
						else {
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						// attribute: serviceKind
						if(isServiceKindValid()) {
							insertSingleAttributes.setString(3, getServiceKind().toString());
						}
						else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// attribute: category
						if(isCategoryValid()) {
							insertSingleAttributes.setString(4, getCategory());
						}
						else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// attribute: uuid
						if(isUuidValid()) {
							insertSingleAttributes.setString(5, getUuid());
						}
						else {
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// attribute: shortName
						if(isShortNameValid()) {
							insertSingleAttributes.setString(6, getShortName());
						}
						else {
							insertSingleAttributes.setNull(6, Types.VARCHAR);
						}
						// Only a single affected row counts as success. The id from queryId then
						// makes the entity persistent, and that id becomes the foreign-key value
						// children need in the steps below.
						if(accessor.executeUpdate(insertSingleAttributes) == 1) {
							m_dbId = accessor.queryId();
						}
						else {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry come after the id is known, because
					// both depend on this entity having a row id.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					// Save subtree with a recursive call to dbSave
					dbSaveDataElement( DB_SAVE_ENTITY);	
					dbSaveInvalidationPolicy( DB_SAVE_ENTITY);	
					dbSaveMetaDataItemSet( DB_SAVE_ENTITY);	
					if( (refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement( DB_SAVE_ASSOCIATIONS);
						dbSaveInvalidationPolicy( DB_SAVE_ASSOCIATIONS);
						dbSaveMetaDataItemSet( DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// persistent -> update
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							// The update statement shares the insert's parameter layout for
							// positions 1 to 6 and adds the row id as parameter 7 for the WHERE
							// clause.
							PreparedStatement query = accessor.createUpdateRow("SWC2_PortInterface", "ID", "PortInterface_Type", new String[]{"isService","serviceKind","category","uuid","shortName"});
							updateSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_updateSingleAttributes", query);										
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						// attribute: isService
						if(isIsServiceValid()) {
							updateSingleAttributes.setBoolean(2, getIsService());
						}
						else {
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						// attribute: serviceKind
						if(isServiceKindValid()) {
							updateSingleAttributes.setString(3, getServiceKind().toString());
						}
						else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						// attribute: category
						if(isCategoryValid()) {
							updateSingleAttributes.setString(4, getCategory());
						}
						else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						// attribute: uuid
						if(isUuidValid()) {
							updateSingleAttributes.setString(5, getUuid());
						}
						else {
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}
						// attribute: shortName
						if(isShortNameValid()) {
							updateSingleAttributes.setString(6, getShortName());
						}
						else {
							updateSingleAttributes.setNull(6, Types.VARCHAR);
						}
						updateSingleAttributes.setLong(7, m_dbId);
						// Exactly one row must change. Zero rows, meaning the id no longer exists,
						// queues FAILED_UPDATE and returns, which also rolls back a transaction
						// opened by this call. The update path writes only scalar attributes and
						// does not re-save children.
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SWC2_PortInterface"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			// If this call opened the transaction and it is still active, an early return or
			// exception skipped the commit, so the partial work is rolled back.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Children first lose their link to this interface and their foreign keys are cleared, then
	 * the package reference is removed. The row is deleted only if the entity is still persistent
	 * after that. SQL errors are queued, not thrown. The entity is removed from the cache and
	 * detached even if the delete statement failed.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// if id < 0 -> not saved to database yet
		if(!dbIsPersistent()) {
			return;
		}
		// Remove all children from this element.
		unsetAllDataElement();		
		// Each collection is loaded before it is cleared, so children stored in the database but
		// not yet in memory are unlinked as well.
		unsetAllInvalidationPolicy();		
		unsetAllMetaDataItemSet();		
		// Remove all references from this element.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		// delete custom attributes
		dbDeleteCustomAttributes();
		// Delete the row of this entity
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SenderReceiverInterface_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					PreparedStatement query = accessor.deleteRowById("SWC2_PortInterface", "ID");
					removeSingleAttributes = accessor.createPreparedStatement("SenderReceiverInterface_removeSingleAttributes", query);										
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of affected rows is not checked. A row that no longer exists is
				// treated like a successful delete.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		}
		catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Remove entity from cache and clear the TresosDB and database id.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the shared factory instance, regardless of which database the entity belongs to.
		return TresosDBFactory.getInstance();
	}

	/*
	 * Code of the ISenderReceiverInterface interface.
	 */

	/**
	 * The map of m_dataElement elements. 
	 */
	private LinkedHashMap<String,IVariableDataPrototype> m_dataElements = null;

	/**
	 * Replaces all data elements through the public add and remove paths, so each change runs the
	 * normal checks and database updates. The existing values are copied into a list first,
	 * because removeDataElement changes the map behind the unmodifiable view being iterated. A
	 * null argument just removes everything.
	 */
	protected void setDataElements_( Map<String, IVariableDataPrototype> dataElements) {
		// Remove existing children
		Map<String, ? extends IVariableDataPrototype> entities = getDataElements();
		if(entities != null) {
			for(IVariableDataPrototype entity : new ArrayList<IVariableDataPrototype>(entities.values())) {
				removeDataElement(entity);
			}
		}
		// Add new children
		if(dataElements != null) {
			for(IVariableDataPrototype entity : dataElements.values()) {
				addDataElement(entity);
			}
		}
	}

	/**
	 * Returns the live internal map, loaded if needed, cast without a check to the implementation
	 * value type. Changes a caller makes to it bypass the database bookkeeping.
	 */
	protected LinkedHashMap<String,VariableDataPrototype> getDataElements_() {
		dbLoadDataElement(false);
		Object result = m_dataElements;
		return (LinkedHashMap<String,VariableDataPrototype>)result;
	}

	/**
	 * The short name must be non-empty because it is the map key. Adding the same instance again
	 * does nothing. A different child with the same name throws CODE_DUPLICATE_ENTRY and names the
	 * path of the existing one. This method never writes the map itself: after the checks it hands
	 * over to the child's nonRecursiveSetSenderReceiverInterface.
	 */
	@Override
	public void addDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty( "dataElement.getShortName()", dataElement.getShortName());
		dbLoadDataElement(false);
		// Check for existing element and check if element has to be added multiple times
		if(m_dataElements.containsKey(dataElement.getShortName())) {
			if(m_dataElements.get(dataElement.getShortName()) == dataElement) {
				return;
			}
			IIdentifiableClassEntity iIdentifiableClassEntity = (IIdentifiableClassEntity)m_dataElements.get(dataElement.getShortName());
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with the short name " + dataElement.getShortName() +
					" already exists in " + iIdentifiableClassEntity.modelGetAsPath());
		}
		// Check entity reference
		checkAddDataElement(dataElement);
		// Add the new element via the child element
		((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype)dataElement).nonRecursiveSetSenderReceiverInterface(this);
	}

	/**
	 * Skips all checks. It puts the child under its short name, replacing any entry with that key,
	 * and writes the foreign key when this entity is persistent. Callers must have done the
	 * duplicate and database checks already.
	 */
	public void nonRecursiveAddDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		dbLoadDataElement(false);
		m_dataElements.put(dataElement.getShortName(), dataElement);
		dbSetDataElement(dataElement);
		clearShortNameCache();
	}

	/**
	 * Rejects a child that belongs to a database but has no parent, since that marks it as a root
	 * element. Also rejects one from a different database than this entity, then lets the
	 * inherited short-name check veto a name clash among children.
	 */
	private void checkAddDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		if(dataElement == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)dataElement).modelGetParent();
		if(dataElement.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && dataElement.dbGetTresosDB() != null && dbGetTresosDB() != dataElement.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(dataElement instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)dataElement);
		}
	}

	/**
	 * Looks the child up by short name only. When found, it removes the entry, clears the child's
	 * back-link through setSenderReceiverInterface(null), and sets the foreign key to NULL. An
	 * unknown name does nothing.
	 */
	@Override
	public void removeDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty( "dataElement.getShortName()", dataElement.getShortName());
		dbLoadDataElement(false);
		if(m_dataElements.containsKey(dataElement.getShortName())) {
			m_dataElements.remove(dataElement.getShortName());
			dataElement.setSenderReceiverInterface(null);
			dbUnsetDataElement(dataElement);
			clearShortNameCache();
		}
	}

	/**
	 * Same removal as removeDataElement, but it leaves the child's own parent link alone. This
	 * suits a caller that is itself changing the child's parent.
	 */
	public void nonRecursiveRemoveDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty( "dataElement.getShortName()", dataElement.getShortName());
		dbLoadDataElement(false);
		if(m_dataElements.containsKey(dataElement.getShortName())) {
			m_dataElements.remove(dataElement.getShortName());
			dbUnsetDataElement(dataElement);
			clearShortNameCache();
		}
	}

	/**
	 * The child must be the exact object stored under its current short name, and the new name
	 * must be free. The map is rebuilt so the renamed child keeps its position. For example, keys
	 * a, b, c with b renamed to x become a, x, c. Only the map key changes. The child's own short
	 * name is not changed here.
	 */
	@Deprecated
	@Internal
	public void renameDataElement(IVariableDataPrototype dataElement, String newShortName) throws TresosDBException {
		Assert.assertNotNull("dataElement", dataElement);
		Assert.assertNotEmpty("newShortName", newShortName);
		dbLoadDataElement(false);
		if(m_dataElements.get(dataElement.getShortName()) != dataElement) {
			throw new TresosDBException( TresosDBException.CODE_MODEL, "unknown child");
		}
		if(m_dataElements.containsKey(newShortName)) {
			throw new TresosDBException( TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		// update map
		LinkedHashMap<String,IVariableDataPrototype> newDataElements = new LinkedHashMap<String,IVariableDataPrototype>( m_dataElements.size());
		for(IVariableDataPrototype child : m_dataElements.values()) {
			String shortname = child == dataElement ? newShortName : child.getShortName();
			newDataElements.put(shortname, child);
		}
		m_dataElements = newDataElements;
		clearShortNameCache();
	}

	/**
	 * Works on a copy of the values, so the loop can clear back-links and foreign keys before the
	 * map itself is emptied in one step.
	 */
	protected void unsetAllDataElement()  throws TresosDBException {
		dbLoadDataElement(false);
		if(m_dataElements == null) {
			return;
		}
		// We are removing all first
		for(IVariableDataPrototype dataElement : new ArrayList<IVariableDataPrototype>(m_dataElements.values())) {
			dataElement.setSenderReceiverInterface(null);		
			dbUnsetDataElement(dataElement);
		}
		// then we clear the list of children.
		m_dataElements.clear();
		clearShortNameCache();
	}

	@Override
	public Map<String, ? extends IVariableDataPrototype> getDataElements() throws TresosDBException {
		dbLoadDataElement(false);
		// The unmodifiable wrapper still reflects later changes to the internal map, but callers
		// cannot change it through this view.
		return Collections.unmodifiableMap(m_dataElements);
	}

	@Override
	public boolean isDataElementOptional() {
		return true;
	}

	private void dbSetDataElement(IVariableDataPrototype dataElement) throws TresosDBException {
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign-key column currently points at this row, whether written by
	 * dbSetDataElement or found by dbLoadDataElement. It prevents repeated UPDATEs and limits
	 * dbUnsetDataElement to links that actually exist.
	 */
	private HashSet<IVariableDataPrototype> m_dbIsSetDataElements = new HashSet<IVariableDataPrototype>(4);

	/**
	 * Does nothing while this entity is detached. A child that is not yet stored is saved first so
	 * it has an id to update. An already stored child is saved again only on an associations-only
	 * pass. The link UPDATE runs once per child, and the child is recorded in the tracking set
	 * only after the UPDATE succeeds, so a failed attempt is retried on the next call.
	 */
	private void dbSetDataElement(IVariableDataPrototype dataElement, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!dataElement.dbIsPersistent()) {
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)dataElement).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetDataElements.contains(dataElement)) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_AutosarDataPrototype","ID", null, new String[] { "SenderReceiverInterface_DataElement_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement", queryText);
						}
						// Parameter 1 is the new value of SenderReceiverInterface_DataElement_ID,
						// this entity's id. Parameter 2 selects the child row by its ID.
						query.setLong( 1, m_dbId);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
						m_dbIsSetDataElements.add( dataElement);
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
	 * Sets the child's foreign key to NULL, and only when both rows exist and the link was
	 * recorded as written. The child leaves the tracking set in every case, including when either
	 * side is detached.
	 */
	private void dbUnsetDataElement(IVariableDataPrototype dataElement) {
		if(dbIsPersistent() && dataElement.dbIsPersistent()) {
			if(m_dbIsSetDataElements.contains(dataElement)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = dataElement.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetDataElement");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_AutosarDataPrototype","ID", null, 
								new String[] { "SenderReceiverInterface_DataElement_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetDataElement", queryText);
						}
						// Reuses the set statement under the same name. Binding NULL as parameter
						// 1 detaches the child row instead of pointing it at this entity.
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetDataElements.remove( dataElement);
	}

	/**
	 * Loading is tracked per entity type in slot 3 of the cache, so one query fetches data
	 * elements for every sender-receiver interface and hands each child to its owner. When the
	 * slot is already marked, a non-recursive call only makes sure the map exists, while a
	 * recursive call discards the map and queries again. Detached entities and failed queries
	 * still end with an empty, non-null map.
	 */
	protected void dbLoadDataElement( boolean recurse) {
		if(dbIsPersistent()) { 		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 3)) {
					if(!recurse) {
						if(m_dataElements == null) {
							m_dataElements = new LinkedHashMap<String,IVariableDataPrototype>();
						}
						return;
					}
					// Clear m_dataElements
					m_dataElements = null;
				}
				List<String> dbLoadAttributesDataElement = Arrays.asList( new String[] { "category", "uuid", "shortName"});
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadDataElement");
				try {
					if(query == null) {
						// Selects category, uuid and shortName from SWC2_AutosarDataPrototype
						// together with the SenderReceiverInterface_DataElement_ID link column,
						// using the AutosarDataPrototype_Type discriminator. The loader pairs each
						// child with the owner id it reports.
						PreparedStatement queryText = accessor.createSelectRow("SWC2_AutosarDataPrototype","ID", "AutosarDataPrototype_Type", "SenderReceiverInterface_DataElement_ID",dbLoadAttributesDataElement.toArray(new String[dbLoadAttributesDataElement.size()]));
						query = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadDataElement", queryText);
					}
					List<Pair<Long,IVariableDataPrototype>> referencedIds = new ArrayList<Pair<Long,IVariableDataPrototype>>();
					VariableDataPrototype.dbClassLoadIdentifiableVariableDataPrototype(m_tresosDB, query, dbLoadAttributesDataElement, recurse, referencedIds);
					// Limits the fallback full class load to one run per call. For example, rows
					// owned by ids 7, 9 and 12 with only 7 cached trigger one class load for 9,
					// and 12 is then found in the cache.
					boolean isDbClassLoadSenderReceiverInterface = false;
					for(Pair<Long,IVariableDataPrototype> entry : referencedIds) {
						long id = entry.getFirst();
						// Children of this instance go straight into its own map. Each one is also
						// recorded as already linked, since its foreign key already holds this id.
						if(id == m_dbId) {
							if(m_dataElements == null) {
								m_dataElements = new LinkedHashMap<String,IVariableDataPrototype>();
							}
							m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetDataElements.add(entry.getLast());
						}
						else {
							ISenderReceiverInterface other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
							if(other == null && !isDbClassLoadSenderReceiverInterface) {
								// The referenced object is of the same class and it was not found, so call dbClassLoad explicitly to load/call all sub objects
								dbClassLoadSenderReceiverInterface( m_tresosDB, false);
								isDbClassLoadSenderReceiverInterface = true;
								other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
							}
							// Fills the other instance's collections directly, without going
							// through its add methods. Children whose owner cannot be found even
							// after the class load are dropped.
							if(other instanceof SenderReceiverInterface) {
								if(((SenderReceiverInterface)other).m_dataElements == null) {
									((SenderReceiverInterface)other).m_dataElements = new LinkedHashMap<String,IVariableDataPrototype>();
								}
								((SenderReceiverInterface)other).m_dataElements.put(entry.getLast().getShortName(), entry.getLast());
								((SenderReceiverInterface)other).m_dbIsSetDataElements.add(entry.getLast());
							}
						}
					}
					// The slot is marked only after the whole distribution succeeded. A
					// TresosDBException leaves it unmarked, so the next access queries again.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		// Locks on this instance, not the accessor, so the null check covers the detached path
		// too. A detached entity gets an empty collection to work with.
		synchronized(this) {
			if(m_dataElements == null) {
				m_dataElements = new LinkedHashMap<String,IVariableDataPrototype>();
			}
		}
	}

	/**
	 * Writes or refreshes the link of every child already in memory. A collection that was never
	 * loaded is not read from the database. It is just set to empty, so on an insert only
	 * in-memory children are saved.
	 */
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_dataElements != null) {
				for(IVariableDataPrototype o : m_dataElements.values()) {
					dbSetDataElement(o, ref);
				}
			}
			else {
				m_dataElements = new LinkedHashMap<String,IVariableDataPrototype>();
			}
		}
	}

	/**
	 * The set of invalidationPolicys elements. 
	 */
	private LinkedHashSet<IInvalidationPolicy> m_invalidationPolicys = null;

	/**
	 * Replaces all invalidation policies via the public remove and add methods, iterating a copy
	 * because removal changes the set behind the view. Null means remove all.
	 */
	protected void setInvalidationPolicys_( Set<IInvalidationPolicy> invalidationPolicys) {
		// Remove existing children
		Set<? extends IInvalidationPolicy> entities = getInvalidationPolicys();
		if(entities != null) {
			for(IInvalidationPolicy entity : new ArrayList<IInvalidationPolicy>(entities)) {
				removeInvalidationPolicy(entity);
			}
		}
		// Add new children
		if(invalidationPolicys != null) {
			for(IInvalidationPolicy entity : invalidationPolicys) {
				addInvalidationPolicy(entity);
			}
		}
	}

	/**
	 * Returns the live internal set after loading, cast without a check to the implementation
	 * element type. Changes made to it skip the foreign-key bookkeeping.
	 */
	protected LinkedHashSet<InvalidationPolicy> getInvalidationPolicys_() {
		dbLoadInvalidationPolicy(false);
		Object result = m_invalidationPolicys;
		return (LinkedHashSet<InvalidationPolicy>)result;
	}

	/**
	 * Membership uses the set's equality, not a short name, so adding an equal policy again does
	 * nothing. After the reference checks, the child's nonRecursiveSetSenderReceiverInterface
	 * takes over registration.
	 */
	@Override
	public void addInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		Assert.assertNotNull("invalidationPolicy", invalidationPolicy);
		dbLoadInvalidationPolicy(false);
		// Check for existing element and check if element has to be added multiple times
		if(m_invalidationPolicys.contains(invalidationPolicy)) {
			return;
		}
		// Check entity reference
		checkAddInvalidationPolicy( invalidationPolicy);
		// Add the new entity
		((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.InvalidationPolicy)invalidationPolicy).nonRecursiveSetSenderReceiverInterface(this);
	}

	/**
	 * Adds without checks and writes the foreign key when this entity is persistent.
	 */
	public void nonRecursiveAddInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		dbLoadInvalidationPolicy(false);
		m_invalidationPolicys.add(invalidationPolicy);
		dbSetInvalidationPolicy(invalidationPolicy);
		clearShortNameCache();
	}

	/**
	 * Same rules as for data elements: no root entities, no entities from another database, and
	 * the short-name check when the policy is identifiable.
	 */
	private void checkAddInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		if(invalidationPolicy == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)invalidationPolicy).modelGetParent();
		if(invalidationPolicy.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && invalidationPolicy.dbGetTresosDB() != null && dbGetTresosDB() != invalidationPolicy.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(invalidationPolicy instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)invalidationPolicy);
		}
	}

	/**
	 * Removes only a policy that is present, clears its back-link, and sets its foreign key to
	 * NULL.
	 */
	@Override
	public void removeInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		Assert.assertNotNull("invalidationPolicy", invalidationPolicy);
		dbLoadInvalidationPolicy(false);
		if(m_invalidationPolicys.contains(invalidationPolicy)) {
			m_invalidationPolicys.remove(invalidationPolicy);
			invalidationPolicy.setSenderReceiverInterface(null);
			dbUnsetInvalidationPolicy(invalidationPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Like removeInvalidationPolicy, but it leaves the policy's own parent link untouched.
	 */
	public void nonRecursiveRemoveInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		Assert.assertNotNull("invalidationPolicy", invalidationPolicy);
		dbLoadInvalidationPolicy(false);
		if(m_invalidationPolicys.contains(invalidationPolicy)) {
			m_invalidationPolicys.remove(invalidationPolicy);
			dbUnsetInvalidationPolicy(invalidationPolicy);
			clearShortNameCache();
		}
	}

	/**
	 * Iterates a copy so back-links and foreign keys are cleared before the set is emptied.
	 */
	protected void unsetAllInvalidationPolicy()  throws TresosDBException {
		dbLoadInvalidationPolicy(false);
		if(m_invalidationPolicys == null) {
			return;
		}
		// We are removing all first
		for(IInvalidationPolicy invalidationPolicy : new ArrayList<IInvalidationPolicy>(m_invalidationPolicys)) {
			invalidationPolicy.setSenderReceiverInterface(null);		
			dbUnsetInvalidationPolicy(invalidationPolicy);
		}
		// then we clear the list of children.
		m_invalidationPolicys.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Set<? extends IInvalidationPolicy> getInvalidationPolicys() throws TresosDBException {
		dbLoadInvalidationPolicy(false);
		return Collections.unmodifiableSet(m_invalidationPolicys);
	}

	@Override
	public boolean isInvalidationPolicyOptional() {
		return true;
	}

	private void dbSetInvalidationPolicy(IInvalidationPolicy invalidationPolicy) throws TresosDBException {
		dbSetInvalidationPolicy(invalidationPolicy, DB_SAVE_BOTH);
	}

	/**
	 * Tracks policies whose InvalidationPolicy_SenderReceiverInterface_ID currently holds this
	 * row's id, so link UPDATEs are issued once and undone only when written.
	 */
	private HashSet<IInvalidationPolicy> m_dbIsSetInvalidationPolicys = new HashSet<IInvalidationPolicy>(4);

	/**
	 * Saves an unstored policy first so it has an id, then points its row at this entity once. The
	 * policy enters the tracking set only on success. Detached entities skip everything.
	 */
	private void dbSetInvalidationPolicy(IInvalidationPolicy invalidationPolicy, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!invalidationPolicy.dbIsPersistent()) {
					((IPersistentEntity)invalidationPolicy).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)invalidationPolicy).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetInvalidationPolicys.contains(invalidationPolicy)) {
					long otherId = invalidationPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetInvalidationPolicy");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_InvalidationPolicy","ID", null, new String[] { "InvalidationPolicy_SenderReceiverInterface_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetInvalidationPolicy", queryText);
						}
						query.setLong( 1, m_dbId);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
						m_dbIsSetInvalidationPolicys.add( invalidationPolicy);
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
	 * Clears the policy's foreign key only when both sides are stored and the link was recorded.
	 * The tracking entry is dropped regardless.
	 */
	private void dbUnsetInvalidationPolicy(IInvalidationPolicy invalidationPolicy) {
		if(dbIsPersistent() && invalidationPolicy.dbIsPersistent()) {
			if(m_dbIsSetInvalidationPolicys.contains(invalidationPolicy)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = invalidationPolicy.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetInvalidationPolicy");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_InvalidationPolicy","ID", null, 
								new String[] { "InvalidationPolicy_SenderReceiverInterface_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetInvalidationPolicy", queryText);
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetInvalidationPolicys.remove( invalidationPolicy);
	}

	/**
	 * Uses slot 4 of the per-type load flags and fetches handleInvalid for every policy with its
	 * owner id in one query. Unlike the data-element loader, every pair, including those owned by
	 * this instance, is placed through the cache lookup. That requires this instance to be cached
	 * for its own policies to arrive. The collection ends non-null in every case.
	 */
	protected void dbLoadInvalidationPolicy( boolean recurse) {
		if(dbIsPersistent()) { 		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 4)) {
					if(!recurse) {
						if(m_invalidationPolicys == null) {
							m_invalidationPolicys = new LinkedHashSet<IInvalidationPolicy>();
						}
						return;
					}
					// Clear m_invalidationPolicys
					m_invalidationPolicys = null;
				}
				List<String> dbLoadAttributesInvalidationPolicy = Arrays.asList( new String[] { "handleInvalid"});
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadInvalidationPolicy");
				try {
					if(query == null) {
						PreparedStatement queryText = accessor.createSelectRow("SWC2_InvalidationPolicy","ID", null, "InvalidationPolicy_SenderReceiverInterface_ID",dbLoadAttributesInvalidationPolicy.toArray(new String[dbLoadAttributesInvalidationPolicy.size()]));
						query = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadInvalidationPolicy", queryText);
					}
					List<Pair<Long,IInvalidationPolicy>> referencedIds = new ArrayList<Pair<Long,IInvalidationPolicy>>();
					InvalidationPolicy.dbClassLoadInvalidationPolicy(m_tresosDB, query, dbLoadAttributesInvalidationPolicy, recurse, referencedIds);
					boolean isDbClassLoadSenderReceiverInterface = false;
					for(Pair<Long,IInvalidationPolicy> referencedId : referencedIds) {
						long id = ((Long)referencedId.getFirst()).longValue();
						ISenderReceiverInterface other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
						// An owner missing from the cache triggers at most one full load of all
						// sender-receiver interfaces, after which the lookup is retried.
						if(other == null && !isDbClassLoadSenderReceiverInterface) {
							// The referenced object is of the same class and it was not found, so call dbClassLoad explicitly to load/call all sub objects
							dbClassLoadSenderReceiverInterface( m_tresosDB, false);
							isDbClassLoadSenderReceiverInterface = true;
							other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SenderReceiverInterface) {
							if(((SenderReceiverInterface)other).m_invalidationPolicys == null) {
								((SenderReceiverInterface)other).m_invalidationPolicys = new LinkedHashSet<IInvalidationPolicy>();
							}
							((SenderReceiverInterface)other).m_invalidationPolicys.add(referencedId.getLast());
							((SenderReceiverInterface)other).m_dbIsSetInvalidationPolicys.add(referencedId.getLast());
						}
					}
					// Marked only when the whole pass succeeded, so a failed load is retried on
					// the next access.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		synchronized(this) {
			if(m_invalidationPolicys == null) {
				m_invalidationPolicys = new LinkedHashSet<IInvalidationPolicy>();
			}
		}
	}

	/**
	 * Re-links in-memory policies. An unloaded set becomes empty instead of being fetched.
	 */
	protected void dbSaveInvalidationPolicy(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_invalidationPolicys != null) {
				for(IInvalidationPolicy o : m_invalidationPolicys) {
					dbSetInvalidationPolicy(o, ref);
				}
			}
			else {
				m_invalidationPolicys = new LinkedHashSet<IInvalidationPolicy>();
			}
		}
	}

	/**
	 * The set of metaDataItemSets elements. 
	 */
	private LinkedHashSet<IMetaDataItemSet> m_metaDataItemSets = null;

	/**
	 * Replaces all metadata item sets through remove and add, iterating a copy of the current
	 * ones. Null clears them.
	 */
	protected void setMetaDataItemSets_( Set<IMetaDataItemSet> metaDataItemSets) {
		// Remove existing children
		Set<? extends IMetaDataItemSet> entities = getMetaDataItemSets();
		if(entities != null) {
			for(IMetaDataItemSet entity : new ArrayList<IMetaDataItemSet>(entities)) {
				removeMetaDataItemSet(entity);
			}
		}
		// Add new children
		if(metaDataItemSets != null) {
			for(IMetaDataItemSet entity : metaDataItemSets) {
				addMetaDataItemSet(entity);
			}
		}
	}

	/**
	 * Returns the live internal set after loading, cast without a check to the implementation
	 * element type.
	 */
	protected LinkedHashSet<MetaDataItemSet> getMetaDataItemSets_() {
		dbLoadMetaDataItemSet(false);
		Object result = m_metaDataItemSets;
		return (LinkedHashSet<MetaDataItemSet>)result;
	}

	/**
	 * Equal items already present are ignored. Otherwise the checks run and the item's own
	 * nonRecursiveSetSenderReceiverInterface completes the link.
	 */
	@Override
	public void addMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		Assert.assertNotNull("metaDataItemSet", metaDataItemSet);
		dbLoadMetaDataItemSet(false);
		// Check for existing element and check if element has to be added multiple times
		if(m_metaDataItemSets.contains(metaDataItemSet)) {
			return;
		}
		// Check entity reference
		checkAddMetaDataItemSet( metaDataItemSet);
		// Add the new entity
		((lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItemSet)metaDataItemSet).nonRecursiveSetSenderReceiverInterface(this);
	}

	/**
	 * Unchecked add plus foreign-key write when this entity is persistent.
	 */
	public void nonRecursiveAddMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		dbLoadMetaDataItemSet(false);
		m_metaDataItemSets.add(metaDataItemSet);
		dbSetMetaDataItemSet(metaDataItemSet);
		clearShortNameCache();
	}

	/**
	 * Rejects root entities and entities from another database, then applies the short-name check
	 * to identifiable items.
	 */
	private void checkAddMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		if(metaDataItemSet == null) {
			return;
		}
		IClassEntity parent = ((IClassEntity)metaDataItemSet).modelGetParent();
		if(metaDataItemSet.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		if(dbGetTresosDB() != null && metaDataItemSet.dbGetTresosDB() != null && dbGetTresosDB() != metaDataItemSet.dbGetTresosDB()) {
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if(metaDataItemSet instanceof IIdentifiableClassEntity)
		{
			checkAddNewShortNameChild((IIdentifiableClassEntity)metaDataItemSet);
		}
	}

	/**
	 * Removes a present item, clears its back-link, and NULLs its foreign key.
	 */
	@Override
	public void removeMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		Assert.assertNotNull("metaDataItemSet", metaDataItemSet);
		dbLoadMetaDataItemSet(false);
		if(m_metaDataItemSets.contains(metaDataItemSet)) {
			m_metaDataItemSets.remove(metaDataItemSet);
			metaDataItemSet.setSenderReceiverInterface(null);
			dbUnsetMetaDataItemSet(metaDataItemSet);
			clearShortNameCache();
		}
	}

	/**
	 * Removal without touching the item's own parent link.
	 */
	public void nonRecursiveRemoveMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		Assert.assertNotNull("metaDataItemSet", metaDataItemSet);
		dbLoadMetaDataItemSet(false);
		if(m_metaDataItemSets.contains(metaDataItemSet)) {
			m_metaDataItemSets.remove(metaDataItemSet);
			dbUnsetMetaDataItemSet(metaDataItemSet);
			clearShortNameCache();
		}
	}

	/**
	 * Clears back-links and foreign keys from a copy before emptying the set.
	 */
	protected void unsetAllMetaDataItemSet()  throws TresosDBException {
		dbLoadMetaDataItemSet(false);
		if(m_metaDataItemSets == null) {
			return;
		}
		// We are removing all first
		for(IMetaDataItemSet metaDataItemSet : new ArrayList<IMetaDataItemSet>(m_metaDataItemSets)) {
			metaDataItemSet.setSenderReceiverInterface(null);		
			dbUnsetMetaDataItemSet(metaDataItemSet);
		}
		// then we clear the list of children.
		m_metaDataItemSets.clear();
		clearShortNameCache();
	}

	@Override
	@SuppressWarnings("unchecked")
	public Set<? extends IMetaDataItemSet> getMetaDataItemSets() throws TresosDBException {
		dbLoadMetaDataItemSet(false);
		return Collections.unmodifiableSet(m_metaDataItemSets);
	}

	@Override
	public boolean isMetaDataItemSetOptional() {
		return true;
	}

	private void dbSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) throws TresosDBException {
		dbSetMetaDataItemSet(metaDataItemSet, DB_SAVE_BOTH);
	}

	/**
	 * Tracks items whose MetaDataItemSet_SenderReceiverInterface_ID currently points at this row.
	 */
	private HashSet<IMetaDataItemSet> m_dbIsSetMetaDataItemSets = new HashSet<IMetaDataItemSet>(4);

	/**
	 * Stores an unsaved item first, then writes its link once. Only a successful write is
	 * recorded.
	 */
	private void dbSetMetaDataItemSet(IMetaDataItemSet metaDataItemSet, int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!metaDataItemSet.dbIsPersistent()) {
					((IPersistentEntity)metaDataItemSet).dbSave(m_tresosDB, ref);
				}
				else if(ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)metaDataItemSet).dbSave(m_tresosDB, ref);
				}
				if(!m_dbIsSetMetaDataItemSets.contains(metaDataItemSet)) {
					long otherId = metaDataItemSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetMetaDataItemSet");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_MetaDataItemSet","ID", null, new String[] { "MetaDataItemSet_SenderReceiverInterface_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetMetaDataItemSet", queryText);
						}
						query.setLong( 1, m_dbId);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
						m_dbIsSetMetaDataItemSets.add( metaDataItemSet);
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
	 * NULLs the item's foreign key only for a recorded link between stored rows, and always drops
	 * the tracking entry.
	 */
	private void dbUnsetMetaDataItemSet(IMetaDataItemSet metaDataItemSet) {
		if(dbIsPersistent() && metaDataItemSet.dbIsPersistent()) {
			if(m_dbIsSetMetaDataItemSets.contains(metaDataItemSet)) {
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = metaDataItemSet.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbSetMetaDataItemSet");
					try {
						if(query == null) {
							PreparedStatement queryText = accessor.createUpdateRow("SWC2_MetaDataItemSet","ID", null, 
								new String[] { "MetaDataItemSet_SenderReceiverInterface_ID"});
							query = accessor.createPreparedStatement("SenderReceiverInterface_dbSetMetaDataItemSet", queryText);
						}
						query.setNull(1, java.sql.Types.INTEGER);
						query.setLong( 2, otherId);
						dbExecuteUpdate( query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		m_dbIsSetMetaDataItemSets.remove( metaDataItemSet);
	}

	/**
	 * Uses slot 5 of the per-type load flags. No attribute columns are requested, only ids, type
	 * and owner. Items are placed on their owners through the cache, with at most one fallback
	 * class load per call.
	 */
	protected void dbLoadMetaDataItemSet( boolean recurse) {
		if(dbIsPersistent()) { 		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(), 5)) {
					if(!recurse) {
						if(m_metaDataItemSets == null) {
							m_metaDataItemSets = new LinkedHashSet<IMetaDataItemSet>();
						}
						return;
					}
					// Clear m_metaDataItemSets
					m_metaDataItemSets = null;
				}
				// An empty attribute list still yields the owner pairs needed to distribute items.
				List<String> dbLoadAttributesMetaDataItemSet = Arrays.asList( new String[] {});
				PreparedStatement query = accessor.getPreparedStatement("SenderReceiverInterface_dbLoadMetaDataItemSet");
				try {
					if(query == null) {
						PreparedStatement queryText = accessor.createSelectRow("SWC2_MetaDataItemSet","ID", null, "MetaDataItemSet_SenderReceiverInterface_ID",dbLoadAttributesMetaDataItemSet.toArray(new String[dbLoadAttributesMetaDataItemSet.size()]));
						query = accessor.createPreparedStatement("SenderReceiverInterface_dbLoadMetaDataItemSet", queryText);
					}
					List<Pair<Long,IMetaDataItemSet>> referencedIds = new ArrayList<Pair<Long,IMetaDataItemSet>>();
					MetaDataItemSet.dbClassLoadMetaDataItemSet(m_tresosDB, query, dbLoadAttributesMetaDataItemSet, recurse, referencedIds);
					boolean isDbClassLoadSenderReceiverInterface = false;
					for(Pair<Long,IMetaDataItemSet> referencedId : referencedIds) {
						long id = ((Long)referencedId.getFirst()).longValue();
						ISenderReceiverInterface other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
						if(other == null && !isDbClassLoadSenderReceiverInterface) {
							// The referenced object is of the same class and it was not found, so call dbClassLoad explicitly to load/call all sub objects
							dbClassLoadSenderReceiverInterface( m_tresosDB, false);
							isDbClassLoadSenderReceiverInterface = true;
							other = (ISenderReceiverInterface)cache.getEntity(dbGetType(), id);
						}
						if(other instanceof SenderReceiverInterface) {
							if(((SenderReceiverInterface)other).m_metaDataItemSets == null) {
								((SenderReceiverInterface)other).m_metaDataItemSets = new LinkedHashSet<IMetaDataItemSet>();
							}
							((SenderReceiverInterface)other).m_metaDataItemSets.add(referencedId.getLast());
							((SenderReceiverInterface)other).m_dbIsSetMetaDataItemSets.add(referencedId.getLast());
						}
					}
					// Set only after a pass without exceptions.
					cache.setLoaded(dbGetType(), 5);
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}

		}
		synchronized(this) {
			if(m_metaDataItemSets == null) {
				m_metaDataItemSets = new LinkedHashSet<IMetaDataItemSet>();
			}
		}
	}

	/**
	 * Re-links items already in memory. An unloaded set becomes empty without a query.
	 */
	protected void dbSaveMetaDataItemSet(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
			if(m_metaDataItemSets != null) {
				for(IMetaDataItemSet o : m_metaDataItemSets) {
					dbSetMetaDataItemSet(o, ref);
				}
			}
			else {
				m_metaDataItemSets = new LinkedHashSet<IMetaDataItemSet>();
			}
		}
	}

	/*
	 * Common interface code for model interface support (IModelBase)
	 */

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists both possible parent kinds, but modelGetParent below reads only the package link.
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		// getARPackage is the only parent source, so an interface with no package has no parent
		// and counts as a root.
		IClassEntity parent = (IClassEntity)getARPackage();
		if( parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance() {
		// Returns a detached instance with a fresh UUID and no short name.
		return new SenderReceiverInterface();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// A role name is returned only for direct children of this instance. A data prototype
		// owned by another interface gets null even though its type matches.
		if(entity instanceof IVariableDataPrototype && entity.modelGetParent() == this) {
			return "dataElement";
		}
		if(entity instanceof IInvalidationPolicy && entity.modelGetParent() == this) {
			return "invalidationPolicy";
		}
		if(entity instanceof IMetaDataItemSet && entity.modelGetParent() == this) {
			return "metaDataItemSet";
		}
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		// Built on first use and shared by every instance. The unmodifiable wrapper keeps callers
		// from changing the shared list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList( new String[] { 
				"dataElement",
				"invalidationPolicy",
				"metaDataItemSet"});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each getter loads its collection on demand. Results come in a fixed order: data
		// elements, then invalidation policies, then metadata item sets.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getDataElements_().values());
		results.addAll(getInvalidationPolicys_());
		results.addAll(getMetaDataItemSets_());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a String throws NullPointerException for a null name. An unknown name throws
		// CODE_INVALID_TYPE.
		switch(name) {
		case "dataElement":
			results.addAll(getDataElements_().values());
			break;
		case "invalidationPolicy":
			results.addAll(getInvalidationPolicys_());
			break;
		case "metaDataItemSet":
			results.addAll(getMetaDataItemSets_());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Checks the child's type against the role before calling the typed add method, which applies
	 * the duplicate and database checks.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name)
		{
		case "dataElement":
			if( !(child instanceof IVariableDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
			} 
			addDataElement((IVariableDataPrototype)child);
			break;
		case "invalidationPolicy":
			if( !(child instanceof IInvalidationPolicy)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInvalidationPolicy.class.getSimpleName());
			} 
			addInvalidationPolicy((IInvalidationPolicy)child);
			break;
		case "metaDataItemSet":
			if( !(child instanceof IMetaDataItemSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMetaDataItemSet.class.getSimpleName());
			} 
			addMetaDataItemSet((IMetaDataItemSet)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Type-checks the child, then removes it through the typed remove method, which also clears
	 * its back-link and foreign key.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name)
		{
		case "dataElement":
			if( !(child instanceof IVariableDataPrototype)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IVariableDataPrototype.class.getSimpleName());
			} 
			removeDataElement((IVariableDataPrototype)child);
			break;
		case "invalidationPolicy":
			if( !(child instanceof IInvalidationPolicy)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IInvalidationPolicy.class.getSimpleName());
			} 
			removeInvalidationPolicy((IInvalidationPolicy)child);
			break;
		case "metaDataItemSet":
			if( !(child instanceof IMetaDataItemSet)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMetaDataItemSet.class.getSimpleName());
			} 
			removeMetaDataItemSet((IMetaDataItemSet)child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// All three child roles hold many values.
		switch(name) {
		case "dataElement":
			return false;
		case "invalidationPolicy":
			return false;
		case "metaDataItemSet":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "dataElement":
			return false;
		case "invalidationPolicy":
			return false;
		case "metaDataItemSet":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Reported as unordered for all three roles, even though the collections keep insertion order
	 * in memory.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "dataElement":
			return false;
		case "invalidationPolicy":
			return false;
		case "metaDataItemSet":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Reports the interface type a child of the role must implement, matching the instanceof
	 * checks in modelAddChild.
	 */
	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "dataElement":
			return IVariableDataPrototype.class;
		case "invalidationPolicy":
			return IInvalidationPolicy.class;
		case "metaDataItemSet":
			return IMetaDataItemSet.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// This entity has no association references. Every reference query below therefore throws
		// for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences() {
		// Returns a new, empty and modifiable list on each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	} 
	
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same order as the attribute columns used in dbLoad and dbSave. The list is built once
		// and shared.
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList( new String[] { 
				"isService",
				"serviceKind",
				"category",
				"uuid",
				"shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// Returns a list with one value, or an empty list when the attribute is currently invalid.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "isService":
			if(isIsServiceValid()) {
				results.add(getIsService());
			}
			break;
		case "serviceKind":
			if(isServiceKindValid()) {
				results.add(getServiceKind());
			}
			break;
		case "category":
			if(isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if(isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Invalid attributes are skipped, so positions are not fixed. With category invalid the
		// result is isService, serviceKind, uuid, shortName, and index 2 is then uuid.
		List<Object> results = new LinkedList<Object>();
		if(isIsServiceValid()) {
			results.add(getIsService());
		}
		if(isServiceKindValid()) {
			results.add(getServiceKind());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// Every attribute is single-valued, so adding a value overwrites the current one. A value
		// of the wrong class throws ClassCastException.
		switch(name) {
		case "isService":
			setIsService((Boolean)value);
			break;
		case "serviceKind":
			setServiceKind((ServiceProviderEnum)value);
			break;
		case "category":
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
		// The value argument is ignored. The named attribute is marked invalid whatever value is
		// passed.
		switch(name) {
		case "isService":
			setIsServiceInvalid();
			break;
		case "serviceKind":
			setServiceKindInvalid();
			break;
		case "category":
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
		switch(name) {
		case "isService":
			return true;
		case "serviceKind":
			return true;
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
		switch(name) {
		case "isService":
			// Reports the primitive boolean type, while modelAddAttribute expects a Boolean
			// object.
			return Boolean.TYPE;
		case "serviceKind":
			return ServiceProviderEnum.class;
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
		// Only AbstractVerifier instances run checks: first the inherited ones, then the checks
		// for this class, then each child recursively when requested. A null verifier or another
		// verifier type only records a status, and nothing is recorded when status is null.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySenderReceiverInterface( this, status);
			if(recursive) {
				for(IVariableDataPrototype child : getDataElements_().values()) {
					child.verify(verifier, true, status);
				}
				for(IInvalidationPolicy child : getInvalidationPolicys_()) {
					child.verify(verifier, true, status);
				}
				for(IMetaDataItemSet child : getMetaDataItemSets_()) {
					child.verify(verifier, true, status);
				}
			}
		}
		else if(verifier == null) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SenderReceiverInterface.class.getName()));
			} 
		}
		else {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SenderReceiverInterface.class.getName()));
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name, so subclasses share this entity's definitions unless they override the
		// method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SenderReceiverInterface");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Looks up one definition by attribute name under the same model type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SenderReceiverInterface", attributeName);
	}
}
