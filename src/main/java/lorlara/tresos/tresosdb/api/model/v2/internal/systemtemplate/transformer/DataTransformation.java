/*
 * Represents one data-transformation element: an execute-despite-data-unavailability flag and an
 * optional transformation kind next to the inherited category, UUID and short name, stored as one
 * row of SYS2_DataTransformation, plus any number of transformation-technology references in
 * REF2_DataTransformation_transformerChain and at most one parent DataTransformationSet. Static
 * loaders turn query rows into instances, reusing those already held by the accessor's
 * PersistentEntityCache, and the database constructors fill attributes through dbLoad. While
 * dbLoad runs, m_dbLoop is set, so the dbSave calls inside the setters write nothing back. Once an
 * instance has a TresosDB and an ID, every setter saves at once, while reference and parent links
 * are loaded lazily for all instances of the class together, guarded by the cache's loaded slots 0
 * and 1. The model* methods expose the same attributes and the single reference by name for
 * callers that handle entities generically.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.DataTransformationKindEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 Implementation of the DataTransformation class
*/
public class DataTransformation extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IDataTransformation, IConstants, IModelElementNames {  //NOSONAR
	/** flags for masking out valid attributes */
	private long m_validMask = 0;
	/** indicates if this transformation shall be executed despite data unavailability */
	protected boolean m_executeDespiteDataUnavailability; //false is default
	/** defines the nature of the transformation */
	protected DataTransformationKindEnum m_dataTransformationKind;

	/** Constructor needed for database loading */
	protected DataTransformation() {
		// Compute UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
		 Create a new instance of this class with the specified SHORT-NAME
		 @param shortName The SHORT-NAME this instance of DataTransformation should have
	 */
	public DataTransformation(String shortName) {
		// The short name is asserted non-empty before anything is stored; setShortName finds no
		// parent on a new instance, so it goes straight to the base implementation, and each
		// instance gets its own random UUID.
		Assert.assertNotEmpty("shortName",shortName);
		// Compute SHORT-NAME
		setShortName(shortName);
		// Compute UUID
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Callers asking for the entity type get the public interface IDataTransformation, not the
	 * implementation class.
	 */
	@Override
public Class<? extends IEntity> getClassType() {
		return IDataTransformation.class;
	}

	/**
	 * The concrete class is the key under which the PersistentEntityCache stores instances and
	 * keeps the loaded flags of slots 0 and 1; this class passes either the class literal or
	 * dbGetType() as that key.
	 */
	@Override
public Class<?> dbGetType() {
		return DataTransformation.class;
	}
	

	/**
	 Initializes database entity.
	 @param tresosDB Reference to TresosDB Model
	 @param id Database entity identifier
	 @deprecated Use TresosDBFactory to get instances of this class
	 */
	@Deprecated
	public DataTransformation(TresosDB tresosDB,long id) {
		// TresosDB and ID are set first because dbLoad throws when the ID is negative or the
		// TresosDB is null; dbLoad then runs its own single-row query by m_dbId.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 Initializes database entity.
	 This constructor is to be used when loading entities from database.
	 @param tresosDB Reference to TresosDB Model
	 @param id Database entity identifier
	 @param result Reference to database query result
	 @param attributes List of attribute names in query result
	 @deprecated Use TresosDBFactory to get instances of this class
	 */
	@Deprecated
	public DataTransformation(TresosDB tresosDB,long id, ResultSet result, List<String> attributes) {
		// Unlike the two-argument form, attribute values come from the caller's current row of
		// result, whose columns follow the layout described in dbLoad; the result set is left open
		// for the caller's loop.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result,attributes);
	}

	/**
	 * The base implementation runs only when the database actually changes; reattaching to the
	 * same TresosDB returns immediately.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB==tresosDB)
			return; //already set
		super.dbSetTresosDB(tresosDB);
	}

	/**
		 Load all instances of this class type from database.
		 @param tresosDB Tresos Database Model
		 @param recurse true if referenced entities shall be loaded recursively
		 @return Collection of loaded entities
		 @throws TresosDBException Exception if loading entities failed
	 */
	public static LinkedHashSet<IDataTransformation> dbClassLoadDataTransformation(TresosDB tresosDB,boolean recurse) throws TresosDBException {
		// The prepared statement cached under this name is reused, and built and registered on
		// first use; attributes stays null, so each selected ID is turned into an entity through
		// the ID-only constructor, which issues its own per-row query unless the entity is already
		// cached.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("DataTransformation_selectIds"); //$NON-NLS-1$
		if(selectIds==null)
			selectIds = accessor.createPreparedStatement("DataTransformation_selectIds", accessor.createSelectIds("SYS2_DataTransformation","ID",null,null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return dbClassLoadDataTransformation(tresosDB,selectIds,null,recurse);
	}

	/**
		 Load the instance with the given database ID from database.
		 @param tresosDB Tresos Database Model
		 @param id database ID of the entity
		 @param recurse true if referenced entities shall be loaded recursively
		 @return loaded entity or null
		 @throws TresosDBException Exception if loading entities failed
	 */
	public static IDataTransformation dbClassLoadDataTransformation(TresosDB tresosDB,long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is built and registered by name on every call; its only parameter is the
		// entity ID.
		PreparedStatement selectClassById = accessor.createPreparedStatement("DataTransformation_selectClassById", accessor.createSelectRowById("SYS2_DataTransformation","ID",null,null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A failure to bind the ID is queued on the TresosDB as a select failure and reported
			// to the caller as null, the same result as an ID with no row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IDataTransformation> loadedClasses = dbClassLoadDataTransformation(tresosDB,selectClassById,null,recurse);
		// A single-ID select yields at most one entity; an empty or null set gives null.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	/**
		 Load entities for the specified PreparedStatement.
		 @param tresosDB Tresos Database Model
		 @param statement Prepared select statement for database query operations
		 @param attributes List of all database attributes
		 @param recurse true if referenced entities shall be loaded recursively
		 @return set of loaded entities
	 */
	public static LinkedHashSet<IDataTransformation> dbClassLoadDataTransformation(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without collecting referring IDs.
		return dbClassLoadDataTransformation(tresosDB,statement,attributes,recurse,null);
	}

	/**
		 Load entities for the specified PreparedStatement.
		 @param tresosDB Tresos Database Model
		 @param statement Prepared select statement for database query operations
		 @param attributes List of all database attributes
		 @param recurse true if referenced entities shall be loaded recursively
		 @param referingIds list of pairs of entity ids referenced by the entity and the entity id
		 @return list of loaded entities
	 */
	public static LinkedHashSet<IDataTransformation> dbClassLoadDataTransformation(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataTransformation>> referingIds) {
		// LinkedHashSet keeps rows in query order and drops a second hit on the same cached
		// instance.
		LinkedHashSet<IDataTransformation> classes = new LinkedHashSet<>(); //NOSONAR generic is not yet visible at this location
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read while holding the accessor's monitor, the same monitor dbLoad and the
			// reference loaders take, so row iteration and the per-row constructors' own queries
			// are not interleaved with other threads using this accessor.
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					// A failing query is reported through the TresosDB error queue, not thrown,
					// and yields an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
					return classes;
				// When referring IDs are wanted, the referring entity's ID is read from the last
				// column of each row; for a row of 7 columns that is getLong(7). The value -1 is
				// never used as an index because it is only read when referingIds is non-null.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1; 
				while(result.next()) {
					IDataTransformation o = dbClassLoadCreateClassDataTransformation(tresosDB,result,attributes);
					// Rows whose creation failed with an SQLException come back as null and are
					// skipped, so the set may hold fewer entities than the query returned rows.
					if(o==null)
						continue;
					classes.add(o);
					if(referingIds!=null)
						referingIds.add(new Pair<Long,IDataTransformation>(Long.valueOf(result.getLong(columns)),o));
				}
				// The result is closed inside the lock; referenced entities are then loaded
				// outside it, only after every row has been turned into an instance.
				result.close();
			}
			// Load the referenced entities if requested
			if(recurse)
				for(IDataTransformation o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			// An SQLException while iterating stops reading; entities created up to that point are
			// still returned and the error is queued.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
		 Load identifiable entities for the specified PreparedStatement.
		 @param tresosDB Tresos Database Model
		 @param statement Prepared select statement for database query operations
		 @param attributes List of all database attributes
		 @param recurse true if referenced entities shall be loaded recursively
		 @return List of loaded entities
	 */
	public static LinkedHashMap<String, IDataTransformation> dbClassLoadIdentifiableDataTransformation(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Same as the five-argument form without collecting referring IDs.
		return dbClassLoadIdentifiableDataTransformation(tresosDB, statement, attributes, recurse, null);
	}

	/**
		 Load identifiable entities for the specified PreparedStatement.
		 @param tresosDB Tresos Database Model
		 @param statement Prepared select statement for database query operations
		 @param attributes List of all database attributes
		 @param recurse true if referenced entities shall be loaded recursively
		 @param referingIds list of pairs of entity ids referenced by the entity and the entity id
		 @return List of loaded entities
	 */
	public static LinkedHashMap<String, IDataTransformation> dbClassLoadIdentifiableDataTransformation(TresosDB tresosDB,PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IDataTransformation>> referingIds) {
		// Entities are keyed by short name; if two rows share a short name, the later entity
		// replaces the earlier value while the key keeps its first position in iteration order. An
		// entity with a null short name is stored under the null key.
		LinkedHashMap<String, IDataTransformation> classes = new LinkedHashMap<>(); //NOSONAR generic is not yet visible at this location
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
					return classes;
				// Same last-column rule as the set-returning loader.
				int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1; 
				while(result.next()) {
					IDataTransformation o = dbClassLoadCreateClassDataTransformation(tresosDB,result,attributes);
					if(o==null)
						continue;
					classes.put(o.getShortName(),o);

					// A pair is added for every row, even when the map entry was replaced by a
					// later entity with the same short name.
					if(referingIds!=null)
						referingIds.add(new Pair<Long,IDataTransformation>(Long.valueOf(result.getLong(columns)),o));
				}
				result.close();
			}
			// Load the referenced entities if requested
			if(recurse)
				for(IDataTransformation o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
		} catch (SQLException e) {
			// Entities created before the failure remain in the returned map.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Column 1 of every row is the entity ID. An instance already in the cache is returned as is
	 * and the row's values are not applied to it; otherwise a new instance is built, reading from
	 * this row when attributes is given or running its own query when it is null, and registered
	 * in the cache. An SQLException is queued and turned into null.
	 */
	private static IDataTransformation dbClassLoadCreateClassDataTransformation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IDataTransformation o = (IDataTransformation)accessor.getPersistentEntityCache().getEntity(DataTransformation.class, id);
			if(o==null) {
				if(attributes==null)
					o = new DataTransformation(tresosDB,id);
				else
					o = new DataTransformation(tresosDB,id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Passing neither a result nor attribute names makes dbLoad issue its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException { //NOSONAR
		return dbLoad(null,null);
	}

	/*
	 * dbLoad the DataTransformation attribute direct from DB
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException { //NOSONAR
		// Both checks run before any locking; a negative ID means the entity was never saved or
		// has been deleted, since dbDelete resets the ID to -1.
		if(m_dbId<0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
		if(m_tresosDB==null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$

		// Get DatabaseAccessor;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			// ownQuery records whether the result set was opened here, so only a self-opened
			// result is closed and a caller's cursor stays usable.
			boolean ownQuery = false;
			// If we have no result or no attributes, we query ourself
			if(result==null || attributes==null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("DataTransformation_selectClassSingleAttributes"); //$NON-NLS-1$
				// The select returns ID followed by these five columns in this order, the layout
				// the index arithmetic below relies on.
				String[] attrs = { "category", "uuid", "shortName" , "executeDespiteDataUnavailability" , "dataTransformationKind"};  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				try {
					if(stmnt==null)
						stmnt = accessor.createPreparedStatement("DataTransformation_selectClassSingleAttributes",accessor.createSelectRowById("SYS2_DataTransformation", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// The cursor is advanced to the single row here; a caller-supplied result must
					// already be positioned on the row to read. No row returns false without
					// changing any attribute.
					if(result==null || !result.next())
						return false;
				} catch(SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// m_dbLoop makes the dbSave calls inside the setters below return immediately and
				// keeps setShortName from involving the parent, so loading never writes the values
				// it reads; the finally block clears it on every exit.
				m_dbLoop = true;
				// Column 1 holds the ID, so an attribute at list position i is read from column
				// i+2: with the five names above, "category" at position 0 is column 2 and
				// "dataTransformationKind" at position 4 is column 6. A column whose metadata
				// reports type NULL marks the attribute invalid instead of setting it.
				int idx = attributes.indexOf("category")+2; //$NON-NLS-1$
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setCategory(result.getString(idx));
				else
					setCategoryInvalid();
				idx = attributes.indexOf("uuid")+2; //$NON-NLS-1$
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setUuid(result.getString(idx));
				else
					setUuidInvalid();
				idx = attributes.indexOf("shortName")+2; //$NON-NLS-1$
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setShortName(result.getString(idx));
				else
					setShortNameInvalid();
				idx = attributes.indexOf("executeDespiteDataUnavailability")+2; //$NON-NLS-1$
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setExecuteDespiteDataUnavailability(result.getBoolean(idx));
				else
					setExecuteDespiteDataUnavailabilityInvalid();
				idx = attributes.indexOf("dataTransformationKind")+2; //$NON-NLS-1$
				// The stored text must equal a constant name of DataTransformationKindEnum;
				// Enum.valueOf throws IllegalArgumentException for any other string, and that
				// exception is not caught here.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
					setDataTransformationKind(DataTransformationKindEnum.valueOf(result.getString(idx)));
				else
					setDataTransformationKindInvalid();
				// A caller's result stays open for its own loop.
				if(ownQuery)
					result.close();
			} catch(SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// Any custom attribute values held from before the load are dropped once all single
			// attributes are in place.
			m_customAttributes = null; //clear custom attributes cache
			return true;
		}
	}

	/**
	 * Loads the transformer chain references and the parent set, each without recursing into
	 * loaded entities; both loaders return early once their class-wide loaded flag is set.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTransformerChain(false);
		dbLoadDataTransformationSet(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Setters call this after every change; for an entity without a TresosDB or ID it does
		// nothing, so values set on an unsaved entity reach the database only with its first
		// explicit save.
		if(m_tresosDB==null || m_dbId<0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// Saves into the given TresosDB with both attributes and associations.
		dbSave(tresosDB,DB_SAVE_BOTH);
	}

	/**
	 Save or create this instance to database.
	 @param tresosDB Tresos Database Model or null if save or create operation shall be executed in tresosdb stored
	 @param refs Mask defining how to save referenced entities
	 @throws TresosDBException Exception if save or create operation failed.
	 */
	@Override
	public void dbSave(TresosDB tresosDB,int refs) throws TresosDBException {
		// A save requested while dbLoad is filling attributes is ignored.
		if(m_dbLoop)
			return;
		// An entity that already has an ID in one TresosDB cannot be saved into another one.
		if(tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");  //$NON-NLS-1$
		// refs must contain at least one bit of DB_SAVE_BOTH.
		if((refs & DB_SAVE_BOTH)==0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
		// With a target TresosDB named and an ID already assigned, only an associations-only save
		// continues; any other mask returns without writing. Without a named TresosDB, as from the
		// setters, a persistent entity takes the update path.
		if(tresosDB!=null && m_dbId>=0 && refs!=DB_SAVE_ASSOCIATIONS) //NOSONAR if decays to repetitive return statements
			return;
		// A null argument means the entity's own TresosDB is used; a non-null one is adopted.
		if(tresosDB==null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		// The parent set, loaded if needed, must belong to the same TresosDB; a parentless entity
		// passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$

		// Get DatabaseAccessor;
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is begun only when none is open, and only that self-begun transaction is
		// committed here; when the caller already holds one, commit and rollback stay with the
		// caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Start transaction
			if(!hasTransaction)
				accessor.beginTransaction();
			// Associations-only mode needs an existing row and writes only reference rows not yet
			// tracked, then passes the parent on to dbSaveDataTransformationSet.
			if(refs==DB_SAVE_ASSOCIATIONS) {
				if(m_dbId<0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent"); //$NON-NLS-1$
				dbSaveTransformerChain(DB_SAVE_ASSOCIATIONS);
				dbSaveDataTransformationSet(DB_SAVE_ASSOCIATIONS);
			} else if(m_dbId<0) {
				// Create new Entity
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataTransformation_insertSingleAttributes"); //$NON-NLS-1$
				try {
					if(insertSingleAttributes==null)
						insertSingleAttributes = accessor.createPreparedStatement("DataTransformation_insertSingleAttributes",accessor.createInsertRow("SYS2_DataTransformation",null,new String[]{"category", "uuid", "shortName" , "executeDespiteDataUnavailability" , "dataTransformationKind"})); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					// Parameters 1 to 5 follow the column list category, uuid, shortName,
					// executeDespiteDataUnavailability, dataTransformationKind; each invalid
					// attribute is written as SQL NULL of the matching type.
					if(isCategoryValid())
						insertSingleAttributes.setString(1, getCategory());
					else
						insertSingleAttributes.setNull(1,Types.VARCHAR);
					if(isUuidValid())
						insertSingleAttributes.setString(2, getUuid());
					else
						insertSingleAttributes.setNull(2,Types.VARCHAR);
					if(isShortNameValid())
						insertSingleAttributes.setString(3, getShortName());
					else
						insertSingleAttributes.setNull(3,Types.VARCHAR);
					if(isExecuteDespiteDataUnavailabilityValid())
						insertSingleAttributes.setBoolean(4, getExecuteDespiteDataUnavailability());
					else
						insertSingleAttributes.setNull(4,Types.BOOLEAN);
					if(isDataTransformationKindValid())
						insertSingleAttributes.setString(5, getDataTransformationKind().toString());
					else
						insertSingleAttributes.setNull(5,Types.VARCHAR);
					// Exactly one inserted row is expected; otherwise an error is queued and the
					// method returns, and the finally block rolls back a transaction begun here.
					if(accessor.executeUpdate(insertSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
					// The new row's ID comes from the accessor right after the insert, still
					// inside the transaction; from here on the entity has an ID.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// Custom attributes, cache registration and reference rows all need the ID, so
				// they follow the insert; references added to the in-memory set before the first
				// save are written now.
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)this);
				if((refs & DB_SAVE_ASSOCIATIONS)!=0) {
					dbSaveTransformerChain(DB_SAVE_ASSOCIATIONS);
					dbSaveDataTransformationSet(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				// Update Entity
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataTransformation_updateSingleAttributes"); //$NON-NLS-1$
				try {
					if(updateSingleAttributes==null)
						updateSingleAttributes = accessor.createPreparedStatement("DataTransformation_updateSingleAttributes",accessor.createUpdateRow("SYS2_DataTransformation","ID",null,new String[]{"category", "uuid", "shortName" , "executeDespiteDataUnavailability" , "dataTransformationKind"})); //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
					// The update binds the same five parameters, with the row ID as parameter 6 to
					// select the row.
					if(isCategoryValid())
						updateSingleAttributes.setString(1, getCategory());
					else
						updateSingleAttributes.setNull(1,Types.VARCHAR);
					if(isUuidValid())
						updateSingleAttributes.setString(2, getUuid());
					else
						updateSingleAttributes.setNull(2,Types.VARCHAR);
					if(isShortNameValid())
						updateSingleAttributes.setString(3, getShortName());
					else
						updateSingleAttributes.setNull(3,Types.VARCHAR);
					if(isExecuteDespiteDataUnavailabilityValid())
						updateSingleAttributes.setBoolean(4, getExecuteDespiteDataUnavailability());
					else
						updateSingleAttributes.setNull(4,Types.BOOLEAN);
					if(isDataTransformationKindValid())
						updateSingleAttributes.setString(5, getDataTransformationKind().toString());
					else
						updateSingleAttributes.setNull(5,Types.VARCHAR);
					updateSingleAttributes.setLong(6, m_dbId);
					// A count other than 1, such as 0 when no row has this ID, queues an error and
					// returns, so the transaction begun here is rolled back.
					if(accessor.executeUpdate(updateSingleAttributes)!=1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_DataTransformation")); //$NON-NLS-1$ //$NON-NLS-2$
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			// Commit transaction
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}  finally {
			// Reached on every exit: if this call began the transaction and it is still open,
			// because of an early return or an exception before commit, it is rolled back.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An unsaved entity has nothing to delete.
		if(!dbIsPersistent())
			return;
		// Reference rows and the parent link go first. Clearing the parent goes through
		// nonRecursiveSetDataTransformationSet, whose dbUnsetDataTransformationSet calls dbDelete
		// again; that nested call finds no parent left, deletes the row and resets the ID, so this
		// outer call then stops at the next check.
		unsetAllTransformerChain();
		unsetAllDataTransformationSet();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();
		// Get DatabaseAccessor;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			// Start transaction
			if(!hasTransaction)
				accessor.beginTransaction();
			// Delete singleValue attributes
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataTransformation_removeSingleAttributes"); //$NON-NLS-1$
				if(removeSingleAttributes==null)
					removeSingleAttributes = accessor.createPreparedStatement("DataTransformation_removeSingleAttributes",accessor.deleteRowById("SYS2_DataTransformation","ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected-row count is not checked; a delete that matches no row raises
				// nothing.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// Commit transaction
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
		// After the transaction block, whatever its outcome, the instance leaves the cache and is
		// detached with TresosDB null and ID -1, so dbSave() treats it as unsaved.
		accessor.getPersistentEntityCache().removeEntity((IPersistentEntity)this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until first loaded; the loaders and dbSaveTransformerChain replace null with an empty
	 * LinkedHashSet, and unsetAllTransformerChain sets it back to null. Insertion order is the
	 * order in which targets are reported.
	 */
	private LinkedHashSet<ITransformationTechnology> m_transformerChains = null; //NOSONAR packagePrivate is not yet supported by model
	/**
	 * In-memory parent, assigned by the setters and by dbLoadDataTransformationSet, which may also
	 * assign it on other instances.
	 */
	private IDataTransformationSet m_dataTransformationSet = null; //NOSONAR packagePrivate is not yet supported by model

	/**
	 * Bit 0 of m_validMask marks the flag valid, because a primitive boolean has no null to mean
	 * unset; setting either value, false included, makes it valid. The change is saved at once
	 * when the entity is persistent.
	 */
	@Override
	public synchronized void setExecuteDespiteDataUnavailability(boolean executeDespiteDataUnavailability) throws TresosDBException {
		m_executeDespiteDataUnavailability = executeDespiteDataUnavailability;
		m_validMask |= (1L << 0);
		dbSave();
	}

	@Override
	public synchronized boolean getExecuteDespiteDataUnavailability() { //NOSONAR
		return m_executeDespiteDataUnavailability;
	}

	@Override
	public synchronized boolean getValidExecuteDespiteDataUnavailability() throws TresosDBException {
		if(!isExecuteDespiteDataUnavailabilityValid()) {
			throw newInvalidQueryException("ExecuteDespiteDataUnavailability"); //$NON-NLS-1$
		}
		return getExecuteDespiteDataUnavailability();
	}

	@Override
	public synchronized boolean isExecuteDespiteDataUnavailabilityValid() { //NOSONAR
		// With mask 0b1 the flag is valid; after setExecuteDespiteDataUnavailabilityInvalid clears
		// bit 0 the stored boolean remains but is reported invalid.
		return (m_validMask & (1L << 0))==(1L << 0);
	}

	@Override
	public synchronized boolean isExecuteDespiteDataUnavailabilityOptional() {
		// The flag is reported as mandatory.
		return false;
	}

	@Override
	public synchronized void setExecuteDespiteDataUnavailabilityInvalid() throws TresosDBException {
		// Only the mask bit is cleared; m_executeDespiteDataUnavailability keeps its old value,
		// which getExecuteDespiteDataUnavailability still returns.
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	/**
	 * The kind uses null as its invalid state instead of a mask bit, so passing null has the same
	 * effect as setDataTransformationKindInvalid.
	 */
	@Override
	public synchronized void setDataTransformationKind(DataTransformationKindEnum dataTransformationKind) throws TresosDBException {
		m_dataTransformationKind = dataTransformationKind;
		dbSave();
	}

	@Override
	public synchronized DataTransformationKindEnum getDataTransformationKind() { //NOSONAR
		return m_dataTransformationKind;
	}

	@Override
	public synchronized DataTransformationKindEnum getValidDataTransformationKind() throws TresosDBException {
		// An unset kind raises the exception from newInvalidQueryException rather than returning
		// null.
		if(!isDataTransformationKindValid()) {
			throw newInvalidQueryException("DataTransformationKind"); //$NON-NLS-1$
		}
		return getDataTransformationKind();
	}

	@Override
	public synchronized boolean isDataTransformationKindValid() { //NOSONAR
		return m_dataTransformationKind != null;
	}

	@Override
	public synchronized boolean isDataTransformationKindOptional() {
		// The kind is reported as optional.
		return true;
	}

	@Override
	public synchronized void setDataTransformationKindInvalid() throws TresosDBException {
		m_dataTransformationKind = null;
		dbSave();
	}

	/**
	 * Replaces the whole reference set by removing each current target and adding each new one;
	 * the current set is copied to an ArrayList first because getTransformerChains returns a view
	 * over m_transformerChains, which removeTransformerChain changes during the loop. A null
	 * argument just clears, and each step writes or deletes its row when persistent.
	 */
	protected void setTransformerChains_(Set<ITransformationTechnology> transformerChains) { //NOSONAR
		Set<? extends ITransformationTechnology> entities = getTransformerChains();
		if(entities!=null)
			for(ITransformationTechnology entity : new ArrayList<ITransformationTechnology>(entities))
				removeTransformerChain(entity);
		if(transformerChains!=null)
			for(ITransformationTechnology entity : transformerChains)
				addTransformerChain(entity);
	}

	@SuppressWarnings("unchecked")
	protected LinkedHashSet<TransformationTechnology> getTransformerChains_() { //NOSONAR
		dbLoadTransformerChain(false); 
		checkTransformerChain();
		Object result = m_transformerChains; //NOSONAR generic does not yet work with current model
		return (LinkedHashSet<TransformationTechnology>)result;
	}

	@Override
	public void addTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException {
		// Null is rejected and a target already present is ignored, so each target appears once;
		// it is added in memory before its reference row is written.
		Assert.assertNotNull("transformerChain",transformerChain);
		dbLoadTransformerChain(false);
		if(m_transformerChains.contains(transformerChain))
			return;
		checkAddTransformerChain(transformerChain);
		m_transformerChains.add(transformerChain);
		dbSetTransformerChain(transformerChain);
	}

	private void checkAddTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException {
		// The reference is allowed when either side has no TresosDB yet; only two different
		// databases are rejected.
		if(dbGetTresosDB()!=null && transformerChain.dbGetTresosDB()!=null && dbGetTresosDB()!=transformerChain.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
	}

	@Override
	public void removeTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException {
		// Null is rejected and an absent target is ignored; the target leaves the in-memory set
		// before its row is deleted.
		Assert.assertNotNull("transformerChain", transformerChain); //$NON-NLS-1$
		dbLoadTransformerChain(false);
		if(!m_transformerChains.contains(transformerChain))
			return;
		m_transformerChains.remove(transformerChain);
		dbUnsetTransformerChain(transformerChain);
	}

	protected void unsetAllTransformerChain() throws TresosDBException {
		// The in-memory set becomes null for the next loader to rebuild, and one statement deletes
		// every reference row of this entity; the old set is only used to clear the tracking
		// entries.
		Set<? extends ITransformationTechnology> transformerChains = m_transformerChains;
		m_transformerChains = null;
		dbUnsetTransformerChain(transformerChains);
	}

	@Override
	public Set<? extends ITransformationTechnology> getTransformerChains() throws TresosDBException { //NOSONAR
		// The returned view follows later changes to the set but cannot be modified by callers;
		// dangling targets are pruned first.
		dbLoadTransformerChain(false); 
		checkTransformerChain();
		return Collections.unmodifiableSet(m_transformerChains);
	}

	private void checkTransformerChain() throws TresosDBException {
		// Only for a persistent entity: targets that are no longer persistent are collected during
		// the loop and removed afterwards, since removing while iterating m_transformerChains
		// would fail, and then passed to dbUnsetTransformerChains_Dangling.
		if(dbIsPersistent()) {
			Set<ITransformationTechnology> dangling = null;
			for(ITransformationTechnology transformerChain : m_transformerChains) {
				if(!transformerChain.dbIsPersistent()) {
					if(dangling==null)
						dangling = new HashSet<ITransformationTechnology>();
					dangling.add(transformerChain);
				}
			}
			if(dangling!=null) {
				m_transformerChains.removeAll(dangling);
				dbUnsetTransformerChains_Dangling(dangling);
			}
		}
	}

	@Override
	public boolean isTransformerChainOptional() {
		// The reference is reported as mandatory.
		return false;
	}

	private void dbSetTransformerChain(ITransformationTechnology transformerChain) throws TresosDBException {
		dbSetTransformerChain(transformerChain,DB_SAVE_BOTH);
	}

	/**
	 * Targets whose reference row is known to exist in REF2_DataTransformation_transformerChain;
	 * it keeps dbSetTransformerChain from inserting a second row for the same pair and lets the
	 * single-target unset skip the delete when no row was written.
	 */
	private HashSet<ITransformationTechnology> m_dbIsSetTransformerChains = new HashSet<ITransformationTechnology>(4); //NOSONAR packagePrivate is not yet supported by model

	private void dbSetTransformerChain(ITransformationTechnology transformerChain, int ref) throws TresosDBException {
		// Nothing is written while this entity is unsaved; dbSaveTransformerChain writes the rows
		// later. For a persistent entity the target must be persistent, otherwise a CODE_STATE
		// exception is thrown. Only a successful insert of this ID and the target ID records the
		// target as tracked, so after a failed insert, whose error is queued, the next save tries
		// again.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!transformerChain.dbIsPersistent())
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataTransformation", "transformerChain", getNearestIdentifiableAsPath(), "ITransformationTechnology")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				if(!m_dbIsSetTransformerChains.contains(transformerChain)) {
					long otherId = transformerChain.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbSetTransformerChain"); //$NON-NLS-1$
					try {
						if(query==null)
							query = accessor.createPreparedStatement("DataTransformation_dbSetTransformerChain",accessor.createInsertRow("REF2_DataTransformation_transformerChain",null,new String[]{"ID","DataTransformation_TransformerChain_ID"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetTransformerChains.add(transformerChain);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTransformerChain(ITransformationTechnology transformerChain) {
		// Deletes the row of this single pair only when both sides are persistent and the pair is
		// tracked; the tracking entry is dropped in every case, even when nothing is executed.
		if(dbIsPersistent() && transformerChain.dbIsPersistent() && m_dbIsSetTransformerChains.contains(transformerChain)) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbUnSetTransformerChain"); //$NON-NLS-1$
				try {
					if(query==null)
						query = accessor.createPreparedStatement("DataTransformation_dbUnSetTransformerChain",accessor.deleteRowById2("REF2_DataTransformation_transformerChain", "ID","DataTransformation_TransformerChain_ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					query.setLong(1, m_dbId);
					query.setLong(2, transformerChain.dbGetId());
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransformerChains.remove(transformerChain);
	}

	private void dbUnsetTransformerChains_Dangling(Set<ITransformationTechnology> dangling) { //NOSONAR
		// The statement is executed with only this entity's ID bound; tracking for the given
		// targets is dropped even when nothing was executed.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbUnSetTransformerChains_Dangling"); //$NON-NLS-1$
				try {
					if(query==null)
						query = accessor.createPreparedStatement("DataTransformation_dbUnSetTransformerChains_Dangling",accessor.deleteRowByExclusionSelect("REF2_DataTransformation_transformerChain", "ID", "DataTransformation_TransformerChain_ID", "SYS2_TransformationTechnology","ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetTransformerChains.removeAll(dangling);
	}

	private void dbUnsetTransformerChain(Set<? extends ITransformationTechnology> transformerChains) { //NOSONAR
		// One delete by this entity's ID removes all its reference rows; a null set only skips the
		// tracking cleanup.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbUnSetAllTransformerChain"); //$NON-NLS-1$
				try {
					if(query==null)
						query = accessor.createPreparedStatement("DataTransformation_dbUnSetAllTransformerChain",accessor.deleteRowById("REF2_DataTransformation_transformerChain", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		if(transformerChains!=null)
			for(ITransformationTechnology transformerChain : transformerChains)
				m_dbIsSetTransformerChains.remove(transformerChain);
	}

	protected void dbLoadTransformerChain(boolean recurse) { //NOSONAR
		// Slot 0 of the cache's loaded flags records that the references of all
		// DataTransformations have been read. Once set, a non-recursive call only makes sure the
		// set exists; a recursive call clears this instance's set and reads again.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(cache.isLoaded(dbGetType(),0)) {
					if(!recurse) {
						if(m_transformerChains==null)
							m_transformerChains = new LinkedHashSet<>();
						return;
					}
					m_transformerChains = null;
				}
				// The eight names are the TransformationTechnology columns the join selects, used
				// both to build the statement and by the loader that reads them by position.
				List<String> dbLoadAttributesTransformerChain = Arrays.asList(new String[]{ "category", "uuid", "shortName" , "needsOriginalData" , "protocol" , "version" , "transformerClass" , "hasInternalState" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				// Load MULTIVALUE attribute TRANSFORMERCHAINS
				PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbLoadTransformerChain"); //$NON-NLS-1$
				try {
					if(query==null)
						query = accessor.createPreparedStatement("DataTransformation_dbLoadTransformerChain",accessor.createSelectIdsFromJoin("SYS2_TransformationTechnology","ID",null,"REF2_DataTransformation_transformerChain", "ID","DataTransformation_TransformerChain_ID",dbLoadAttributesTransformerChain.toArray(new String[dbLoadAttributesTransformerChain.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					List<Pair<Long,ITransformationTechnology>> referencedIds = new ArrayList<Pair<Long,ITransformationTechnology>>();
					// The join query binds no ID, so it loads every TransformationTechnology
					// referenced by any DataTransformation, collecting per row the referring
					// DataTransformation's ID and the target.
					TransformationTechnology.dbClassLoadTransformationTechnology(m_tresosDB,query,dbLoadAttributesTransformerChain,recurse,referencedIds);
					boolean isDbClassLoadDataTransformation = false;
					for(Pair<Long,ITransformationTechnology> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						// Each pair goes to its referring DataTransformation in the cache, which
						// may be another instance than this one. If a referrer is missing, all
						// DataTransformations are loaded once, guarded by the flag, and the lookup
						// retried; a referrer still missing is skipped.
						IDataTransformation other = (IDataTransformation)cache.getEntity(dbGetType(),id);
						if(other==null && !isDbClassLoadDataTransformation) {
							dbClassLoadDataTransformation(m_tresosDB,false);
							isDbClassLoadDataTransformation = true;
							other = (IDataTransformation)cache.getEntity(dbGetType(),id);
						}
						if(other!=null) {//Other might have been loaded due to recursive load
							// The target is added to the referrer's set and to its tracking set,
							// since the row already exists.
							if(((DataTransformation)other).m_transformerChains==null)
								((DataTransformation)other).m_transformerChains = new LinkedHashSet<>();
							((DataTransformation)other).m_transformerChains.add(referencedId.getLast());
							((DataTransformation)other).m_dbIsSetTransformerChains.add(referencedId.getLast());
						}
					}
					// The flag is set only after distribution; when a TresosDBException is queued
					// instead, the next call queries again.
					cache.setLoaded(dbGetType(),0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// An unsaved entity, or one that no row named, ends up with an empty set rather than null.
		if(m_transformerChains==null)
			m_transformerChains = new LinkedHashSet<>();
	}

	protected void dbSaveTransformerChain(int ref) throws TresosDBException {
		// Writes a row for every in-memory target not yet tracked; an unloaded set is replaced by
		// an empty one, so nothing is written for it.
		if(dbIsPersistent()) {
			if(m_transformerChains!=null) {
				for(ITransformationTechnology o : m_transformerChains)
					dbSetTransformerChain(o,ref);
			} else
				m_transformerChains = new LinkedHashSet<>();
		}
	}

	protected void setDataTransformationSet_(IDataTransformationSet dataTransformationSet) { //NOSONAR
		// Delegates to the public setter, including its checks.
		setDataTransformationSet(dataTransformationSet);
	}

	protected DataTransformationSet getDataTransformationSet_() { //NOSONAR
		// The parent is loaded if needed and cast to the concrete DataTransformationSet; a parent
		// of another IDataTransformationSet implementation makes the cast fail with
		// ClassCastException.
		dbLoadDataTransformationSet(false); 
		return (DataTransformationSet)m_dataTransformationSet;
	}

	@Override
	public void setDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
		// An unchanged parent, compared by reference, is a no-op; the checks run before any state
		// changes.
		dbLoadDataTransformationSet(false); 
		if(m_dataTransformationSet==dataTransformationSet)
			return;
		checkSetDataTransformationSet(dataTransformationSet);
		nonRecursiveSetDataTransformationSet(dataTransformationSet);
	}

	/**
		 Set the parent of the entity without performing a recursive add operation.
	 */
	@SuppressWarnings("ucd")
	public void nonRecursiveSetDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
		// The checks of setDataTransformationSet are not repeated here. The parent's list is
		// updated through its nonRecursiveRemoveDataTransformation and
		// nonRecursiveAddDataTransformation, not through setDataTransformationSet.
		dbLoadDataTransformationSet(false); 
		if(m_dataTransformationSet==dataTransformationSet)
			return;
		IDataTransformationSet old = m_dataTransformationSet;
		// The old parent forgets this entity only when it is the concrete DataTransformationSet.
		if(old instanceof DataTransformationSet)
			((DataTransformationSet)old).nonRecursiveRemoveDataTransformation(this);
		// Clearing the parent deletes this entity's database row through
		// dbUnsetDataTransformationSet and then detaches it from its TresosDB.
		if(dataTransformationSet==null) {
			m_dataTransformationSet = null;
			dbUnsetDataTransformationSet(old);
			dbSetTresosDB(null);
		}
		m_dataTransformationSet = dataTransformationSet;
		// With a new parent the entity joins that parent's list and adopts the parent's TresosDB,
		// which is null for an unsaved parent.
		if(m_dataTransformationSet!=null) {
			if(m_dataTransformationSet instanceof DataTransformationSet)
				((DataTransformationSet)m_dataTransformationSet).nonRecursiveAddDataTransformation(this);
			dbSetTresosDB(m_dataTransformationSet.dbGetTresosDB());
			dbSetDataTransformationSet(m_dataTransformationSet);
		}
	}

	private void checkSetDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
		// Clearing the parent is always permitted.
		if(dataTransformationSet==null)
			return;
		// An entity already in a TresosDB without a parent counts as a root and may not be given
		// one; parents in another TresosDB are rejected.
		if(dbGetTresosDB()!=null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
		if(dbGetTresosDB()!=null && dataTransformationSet.dbGetTresosDB()!=null && dbGetTresosDB()!=dataTransformationSet.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");  //$NON-NLS-1$
	}

	protected void unsetAllDataTransformationSet() throws TresosDBException {
		// For a persistent entity with a parent, this also deletes the entity's row.
		setDataTransformationSet(null);
	}

	@Override
	public IDataTransformationSet getDataTransformationSet() throws TresosDBException {
		dbLoadDataTransformationSet(false); 
		return m_dataTransformationSet;
	}

	@Override
	public IDataTransformationSet getValidDataTransformationSet() throws TresosDBException {
		// The parent is valid exactly when one is set; reading it may load from the database.
		if(!isDataTransformationSetValid()) {
			throw newInvalidQueryException("DataTransformationSet"); //$NON-NLS-1$
		}
		return getDataTransformationSet();
	}

	@Override
	public boolean isDataTransformationSetValid() throws TresosDBException {
		return getDataTransformationSet()!=null;
	}

	@Override
	public boolean isDataTransformationSetOptional() {
		return true;
	}

	private void dbSetDataTransformationSet(IDataTransformationSet dataTransformationSet) throws TresosDBException {
		// Passes DB_SAVE_BOTH as the mask.
		dbSetDataTransformationSet(dataTransformationSet,DB_SAVE_BOTH);
	}

	private void dbSetDataTransformationSet(IDataTransformationSet dataTransformationSet, int ref) throws TresosDBException {
	}

	private void dbUnsetDataTransformationSet(IDataTransformationSet dataTransformationSet) {
		// dbDelete runs whenever the parent is cleared, whatever the old parent was.
		dbDelete();
	}

	protected void dbLoadDataTransformationSet(boolean recurse) {
		// Slot 1 of the cache's loaded flags records that the parent links of all
		// DataTransformations were read; the query runs when that flag is unset or recurse is
		// true.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if(recurse || !cache.isLoaded(dbGetType(),1)) {
				List<String> dbLoadAttributesDataTransformationSet = Arrays.asList(new String[]{ "category", "uuid", "shortName" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Load parent DataTransformationSet
				PreparedStatement query = accessor.getPreparedStatement("DataTransformation_dbLoadDataTransformationSet"); //$NON-NLS-1$
				try {
					if(query==null)
						query = accessor.createPreparedStatement("DataTransformation_dbLoadDataTransformationSet",accessor.createSelectIdsFromJoin("SYS2_DataTransformationSet","ID",null,"SYS2_DataTransformation","ID","DataTransformationSet_DataTransformation_ID",dbLoadAttributesDataTransformationSet.toArray(new String[dbLoadAttributesDataTransformationSet.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
					List<Pair<Long,IDataTransformationSet>> referencedIds = new ArrayList<Pair<Long,IDataTransformationSet>>();
					// The join binds no ID; it selects each DataTransformationSet with the three
					// listed columns, paired with the ID of a DataTransformation it contains.
					DataTransformationSet.dbClassLoadDataTransformationSet(m_tresosDB,query,dbLoadAttributesDataTransformationSet,recurse,referencedIds); 
					// This instance's parent is cleared before distribution, so it stays null when
					// no row names it; other instances keep their current parent unless a row
					// names them.
					m_dataTransformationSet = null;
					boolean isDbClassLoadDataTransformation = false;
					for(Pair<Long,IDataTransformationSet> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IDataTransformation other = (IDataTransformation)cache.getEntity(dbGetType(),id);
						if(other==null && !isDbClassLoadDataTransformation) {
							dbClassLoadDataTransformation(m_tresosDB,false);
							isDbClassLoadDataTransformation = true;
							other = (IDataTransformation)cache.getEntity(dbGetType(),id);
						}
						// A referrer not found even after loading all DataTransformations is
						// skipped.
						if(other instanceof DataTransformation) //Other might have been loaded due to recursive load
							((DataTransformation)other).m_dataTransformationSet = referencedId.getLast();
					}
					// The flag is set only after distribution; a queued TresosDBException leaves
					// it unset so the next call queries again.
					cache.setLoaded(dbGetType(),1);
					clearShortNameCache(); //parent element has been retrieved, we might need to clear short name cache
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				}
			}
		}
	}

	protected void dbSaveDataTransformationSet(int ref) throws TresosDBException {
		// Only a persistent entity with a parent passes the link on.
		if(dbIsPersistent() && m_dataTransformationSet!=null)
			dbSetDataTransformationSet(m_dataTransformationSet,ref);
	}

	@SuppressWarnings("unchecked")
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Returns a fixed-size list of three interface types; modelGetParent itself consults only
		// the DataTransformationSet.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,IDataTransformationSet.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent is the DataTransformationSet, loaded lazily; null when the entity has none.
		IClassEntity parent = (IClassEntity)getDataTransformationSet();
		if(parent!=null)
			return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// May query the database, since it goes through modelGetParent.
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance() {
		// A fresh, unattached instance with a random UUID and no short name.
		return new DataTransformation();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// No name is derived for any entity.
		return null;
	}

	public boolean modelAcceptsChilds() {
		// A DataTransformation has no containment children.
		return false;
	}

	@Override
	public List<String> modelGetChildNames() {
		// The shared empty list cannot be modified by callers.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Each call returns a new empty mutable list, so callers may add to it without affecting
		// this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// The switch has only a default branch, so every name is rejected with CODE_INVALID_TYPE;
		// TresosDBException is thrown without a throws clause, so it is unchecked. The other child
		// queries below behave the same way.
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	/**
	 * Built by the first call of modelGetReferenceNames and shared by all instances.
	 */
	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name) {
		// Every name is rejected, as there are no child kinds.
		switch (name) {
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetReferenceNames() {
		// The single entry "transformerChain" is wrapped unmodifiable, so callers cannot change
		// the shared list.
		if(s_modelReferenceNames==null) {
			List<String> modelReferenceNames = Arrays.asList(new String[]{"transformerChain"}); //$NON-NLS-1$
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<>();
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTransformerChains());
		return results;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// Only "transformerChain" is a reference name; any other throws CODE_INVALID_TYPE.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				results.addAll((Collection<? extends IClassEntity>) (Collection) getTransformerChains());
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		// For the transformer chain: not atp-splitable, marked as AUTOSAR origin, ordered,
		// multi-valued.
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				return false;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				return true;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				return true;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// The reference must be an ITransformationTechnology; adding goes through
		// addTransformerChain, so duplicates are ignored and a row is written when persistent.
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				if(!(ref instanceof ITransformationTechnology))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ITransformationTechnology.class.getSimpleName()); //$NON-NLS-1$
				addTransformerChain((ITransformationTechnology)ref);
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Removal goes through removeTransformerChain, so an absent target is a no-op.
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				if(!(ref instanceof ITransformationTechnology))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ITransformationTechnology.class.getSimpleName()); //$NON-NLS-1$
				removeTransformerChain((ITransformationTechnology)ref);
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		// The transformer chain is multi-valued.
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				return false;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}

	/**
	 * Built by the first call of modelGetAttributeNames and shared by all instances.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		// The only reference targets ITransformationTechnology.
		switch (name) {
			case "transformerChain" : { //$NON-NLS-1$
				return ITransformationTechnology.class;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name); //$NON-NLS-1$
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Five names, the three inherited plus the two own attributes, in the column order used by
		// dbLoad and dbSave.
		if(s_modelAttributeNames==null) {
			List<String> modelAttributeNames = Arrays.asList(new String[]{"category", "uuid", "shortName", "executeDespiteDataUnavailability", "dataTransformationKind"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An invalid attribute yields an empty list and a valid one a one-element list; the flag
		// is returned boxed as Boolean. Unknown names throw.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "category" : { //$NON-NLS-1$
				if(isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "uuid" : { //$NON-NLS-1$
				if(isUuidValid())
					results.add(getUuid());
				break;
			}
			case "shortName" : { //$NON-NLS-1$
				if(isShortNameValid())
					results.add(getShortName());
				break;
			}
			case "executeDespiteDataUnavailability" : { //$NON-NLS-1$
				if(isExecuteDespiteDataUnavailabilityValid())
					results.add(getExecuteDespiteDataUnavailability());
				break;
			}
			case "dataTransformationKind" : { //$NON-NLS-1$
				if(isDataTransformationKindValid())
					results.add(getDataTransformationKind());
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values only, without names, in the order category, uuid, shortName, flag, kind; invalid
		// ones are omitted, so positions shift: with category invalid, the UUID is at index 0.
		List<Object> results = new LinkedList<>();
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isExecuteDespiteDataUnavailabilityValid())
			results.add(getExecuteDespiteDataUnavailability());
		if(isDataTransformationKindValid())
			results.add(getDataTransformationKind());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to the attribute's type; a value of another type fails with
		// ClassCastException, and a null value for the flag fails with NullPointerException on
		// unboxing. The flag and kind setters save at once when the entity is persistent.
		switch (name) {
			case "category" : { //$NON-NLS-1$
				setCategory((String)value);
				break;
			}
			case "uuid" : { //$NON-NLS-1$
				setUuid((String)value);
				break;
			}
			case "shortName" : { //$NON-NLS-1$
				setShortName((String)value);
				break;
			}
			case "executeDespiteDataUnavailability" : { //$NON-NLS-1$
				setExecuteDespiteDataUnavailability((Boolean)value);
				break;
			}
			case "dataTransformationKind" : { //$NON-NLS-1$
				setDataTransformationKind((DataTransformationKindEnum)value);
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value is ignored; the named attribute is simply marked invalid.
		switch (name) {
			case "category" : { //$NON-NLS-1$
				setCategoryInvalid();
				break;
			}
			case "uuid" : { //$NON-NLS-1$
				setUuidInvalid();
				break;
			}
			case "shortName" : { //$NON-NLS-1$
				setShortNameInvalid();
				break;
			}
			case "executeDespiteDataUnavailability" : { //$NON-NLS-1$
				setExecuteDespiteDataUnavailabilityInvalid();
				break;
			}
			case "dataTransformationKind" : { //$NON-NLS-1$
				setDataTransformationKindInvalid();
				break;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		// Every attribute holds one value.
		switch (name) {
			case "category" : { //$NON-NLS-1$
				return true;
			}
			case "uuid" : { //$NON-NLS-1$
				return true;
			}
			case "shortName" : { //$NON-NLS-1$
				return true;
			}
			case "executeDespiteDataUnavailability" : { //$NON-NLS-1$
				return true;
			}
			case "dataTransformationKind" : { //$NON-NLS-1$
				return true;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// The flag is reported as primitive boolean.class, although modelGetAttribute returns it
		// boxed.
		switch (name) {
			case "category" : { //$NON-NLS-1$
				return String.class;
			}
			case "uuid" : { //$NON-NLS-1$
				return String.class;
			}
			case "shortName" : { //$NON-NLS-1$
				return String.class;
			}
			case "executeDespiteDataUnavailability" : { //$NON-NLS-1$
				return boolean.class;
			}
			case "dataTransformationKind" : { //$NON-NLS-1$
				return DataTransformationKindEnum.class;
			}
			default :
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name); //$NON-NLS-1$
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only an AbstractVerifier runs checks, base checks first and then
		// verifyDataTransformation. A null verifier or another implementation is reported on
		// status with this class's name; with a null status nothing is reported.
		if(verifier instanceof AbstractVerifier) {
			super.verify(verifier,recursive,status);
			((AbstractVerifier)verifier).verifyDataTransformation(this, status);
		} else if(verifier==null){
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation")); //$NON-NLS-1$
		} else {
			if(status!=null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation")); //$NON-NLS-1$
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the entity name
		// "DataTransformation".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataTransformation"); //$NON-NLS-1$
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataTransformation", attributeName); //$NON-NLS-1$
	}

	@Override
	public void setShortName(String shortName) throws TresosDBException {
		// An unchanged name is a no-op, and the reference comparison also covers two nulls. During
		// dbLoad, or without a parent, the base implementation sets the name directly; reading the
		// parent may load it from the database.
		if(m_shortName==shortName || (m_shortName!=null && m_shortName.equals(shortName)))
			return;
		if(!m_dbLoop) {
			IEntity parent = getDataTransformationSet();
			if(parent!=null) {
				if(!(parent instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "+lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet.class.getSimpleName()); //$NON-NLS-1$
				// Under the parent's monitor the parent is told about the rename before this
				// entity takes the new name, so both changes happen together for other threads
				// locking the same parent.
				synchronized(parent) {
					((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet)parent).renameDataTransformation(this,shortName);
					super.setShortName(shortName);
				}
				return;
			}
		}
		super.setShortName(shortName);
	}
}
