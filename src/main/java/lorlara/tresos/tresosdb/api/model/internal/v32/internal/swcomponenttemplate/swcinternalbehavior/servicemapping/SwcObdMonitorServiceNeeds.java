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
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class SwcObdMonitorServiceNeeds extends ObdMonitorServiceNeeds implements IPersistentEntity, IIdentifiableClassEntity, ISwcObdMonitorServiceNeeds, IConstants, IModelElementNames {

	/**
	 * Default constructor for the {@link SwcObdMonitorServiceNeeds} model class. 
	 * Assigns a new random UUID.
	 */
	protected SwcObdMonitorServiceNeeds() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Short name constructor for the {@link SwcObdMonitorServiceNeeds} model class. 
	 * Assigns the given short name and a new random UUID.
	 */
	public SwcObdMonitorServiceNeeds(String shortName) {
		// The short name must be non-empty. The UUID is random, so two objects with the same name
		// still differ.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * The API type of this class.
	 */
	@Override
	public java.lang.Class<? extends IEntity> getClassType() {
		return ISwcObdMonitorServiceNeeds.class;
	}
	
	/**
	 * The database discriminator value of this database class.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwcObdMonitorServiceNeeds.class);

	/**
	 * Default DB-load constructor for the {@link SwcObdMonitorServiceNeeds} model class. This constructor
	 * is called during database load operations. It will only assign the mandatory parameters.
	 * The other parameters are loaded during the call to {@link #dbLoad}.
	 * @deprecated
	 */
	@Deprecated
	public SwcObdMonitorServiceNeeds(TresosDB tresosDB, long id) {
		// The object is filled at once from the row. If loading fails, an error is queued and the
		// object keeps its defaults.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Special DB-load for {@link SwcObdMonitorServiceNeeds} model class, this loads only a selected
	 * list of attributes.
	 * @deprecated
	 */
	@Deprecated
	public SwcObdMonitorServiceNeeds(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	
	/**
	 * Sets a new {@link TresosDB} pointer to this class and its child classes.
	 * @param tresosDB the new database
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Same database means there is nothing to propagate, so the walk over the children is
		// skipped.
		if (this.m_tresosDB == tresosDB) {
			return;
		}	
		super.dbSetTresosDB(tresosDB);
		if (this.m_callbackPort != null) {
			((AbstractARObject)this.m_callbackPort).dbSetTresosDB(tresosDB);
		}	
	}

	/**
	 * Loads all {@link SwcObdMonitorServiceNeeds}s from the database.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @return A list of {@link ISwcObdMonitorServiceNeeds} objects. 
	 * @throws TresosDBException 
	 */
	public static LinkedHashSet<ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_selectIds");
		if (selectIds == null) {
			// This selects ids from the shared CMN_ServiceNeeds table. Rows of other types are
			// filtered out later by the discriminator check.
			selectIds = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectIds", accessor.createSelectIds("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));
		}
		return dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads a single {@link SwcObdMonitorServiceNeeds} from the database.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param id The id of the item to be loaded.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @return An {@link ISwcObdMonitorServiceNeeds}.
	 * @throws TresosDBException 
	 */
	public static ISwcObdMonitorServiceNeeds dbClassLoadSwcObdMonitorServiceNeeds(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created anew on each call, not taken from the accessor's named cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectClassById", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", null));

		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcObdMonitorServiceNeeds> loadedClasses = dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, selectClassById, null, recurse);
		// Returns null when no row matches or the row has a different type.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null; 
	}
	
	/**
	 * Loads {@link SwcObdMonitorServiceNeeds}s from the database using the given attributes.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param statement A prepared statement with the given attributes dataFields and an additional parameter
	 * 			 to be set in order to select specific {@link SwcObdMonitorServiceNeeds}s.
	 * @param attributes A list of attributes to load. If the attributes list is <code>null</code>, all
	 * 			 attributes are loaded. The order of the attributes in this list must match the 
	 * 			 order of the attributes in the prepared statement, but this condition is not checked.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @return A list of {@link SwcObdMonitorServiceNeeds} objects. 
	 */
	public static LinkedHashSet<ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSwcObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Loads {@link SwcObdMonitorServiceNeeds}s from the database using the given attributes.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param statement A prepared statement with the given attributes dataFields and an additional parameter
	 * 			 to be set in order to select specific {@link SwcObdMonitorServiceNeeds}s.
	 * @param attributes A list of attributes to load. If the attributes list is <code>null</code>, all
	 * 			 attributes are loaded. The order of the attributes in this list must match the 
	 * 			 order of the attributes in the prepared statement, but this condition is not checked.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @param referingIds A list to retrieve all ids of the corresponding association source,
	 * 			 if not <code>null</code>.
	 * @return A list of {@link SwcObdMonitorServiceNeeds} objects. 
	 */
	public static LinkedHashSet<ISwcObdMonitorServiceNeeds> dbClassLoadSwcObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdMonitorServiceNeeds>> referingIds) {
		// A failed query gives back the objects collected so far, possibly an empty set, and
		// queues an error instead of throwing.
		LinkedHashSet<ISwcObdMonitorServiceNeeds> classes = new LinkedHashSet<ISwcObdMonitorServiceNeeds>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Rows are read and the result closed while holding the accessor lock. The recursive
			// loading of referenced objects runs after the lock is released.
			synchronized(accessor) {
				try {
				   result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				// The last column of the query holds the id of the association source. It is read
				// only when referingIds is requested.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISwcObdMonitorServiceNeeds o = dbClassLoadCreateClassSwcObdMonitorServiceNeeds(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(ISwcObdMonitorServiceNeeds o : classes) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

	}

	/**
	 * Loads {@link SwcObdMonitorServiceNeeds}s from the database using the given attributes.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param statement A prepared statement with the given attributes dataFields and an additional parameter
	 * 			 to be set in order to select specific {@link SwcObdMonitorServiceNeeds}s.
	 * @param attributes A list of attributes to load. If the attributes list is <code>null</code>, all
	 * 			 attributes are loaded. The order of the attributes in this list must match the 
	 * 			 order of the attributes in the prepared statement, but this condition is not checked.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @return A map of {@link SwcObdMonitorServiceNeeds} objects by short name. 
	 */
	public static LinkedHashMap<String,ISwcObdMonitorServiceNeeds> dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads {@link SwcObdMonitorServiceNeeds}s from the database using the given attributes.
	 * 
	 * @param tresosDB The database connection to load from.
	 * @param statement A prepared statement with the given attributes dataFields and an additional parameter
	 * 			 to be set in order to select specific {@link SwcObdMonitorServiceNeeds}s.
	 * @param attributes A list of attributes to load. If the attributes list is <code>null</code>, all
	 * 			 attributes are loaded. The order of the attributes in this list must match the 
	 * 			 order of the attributes in the prepared statement, but this condition is not checked.
	 * @param recurse When <code>true</code>, all referenced objects are loaded as well. 
	 * @param referingIds A list to retrieve all ids of the corresponding association source,
	 * 			 if not <code>null</code>.
	 * @return A map of {@link SwcObdMonitorServiceNeeds} objects by short name. 
	 */
	public static LinkedHashMap<String,ISwcObdMonitorServiceNeeds> dbClassLoadIdentifiableSwcObdMonitorServiceNeeds(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwcObdMonitorServiceNeeds>> referingIds) {
		LinkedHashMap<String,ISwcObdMonitorServiceNeeds> classes = new LinkedHashMap<String,ISwcObdMonitorServiceNeeds>();
		ResultSet result = null;
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				try {
				   result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) {
					return classes;
				}
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					ISwcObdMonitorServiceNeeds o = dbClassLoadCreateClassSwcObdMonitorServiceNeeds(tresosDB, result, attributes);
					if(o == null) {
						continue;
					}
					// Entries are keyed by short name. A later row with the same short name
					// replaces the earlier object but keeps the key's first position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, ISwcObdMonitorServiceNeeds>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if(recurse) {
				for(ISwcObdMonitorServiceNeeds o : classes.values()) {
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}

	}

	/**
	 * Helper function that is used by {@link #dbClassLoadSwcObdMonitorServiceNeeds} to create a new {@link SwcObdMonitorServiceNeeds}
	 * from a database result.
	 * 
	 * @param tresosDB The database connection.
	 * @param result A database result.
	 * @param attributes A list of attributes to load. If the attributes list is <code>null</code>, all
	 * 			 attributes are loaded. The order of the attributes in this list must match the 
	 * 			 order of the attributes in the prepared statement, but this condition is not checked.
	 * @return A {@link SwcObdMonitorServiceNeeds} object.
	 * @throws TresosDBException 
	 */
	private static ISwcObdMonitorServiceNeeds dbClassLoadCreateClassSwcObdMonitorServiceNeeds(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			// The discriminator chooses the concrete class. Rows whose type is unknown or not an
			// ISwcObdMonitorServiceNeeds return null, and the calling loops skip them.
			java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !ISwcObdMonitorServiceNeeds.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed by ServiceNeeds.class and the id, so a row already in memory
			// gives back the same object instead of a second copy.
			ISwcObdMonitorServiceNeeds o = (ISwcObdMonitorServiceNeeds)accessor.getPersistentEntityCache().getEntity(ServiceNeeds.class, id);
			if (o == null) {
				try {
					if (attributes == null) {
						// Without an attribute list the two-argument constructor runs its own
						// query through dbLoad. With a list, the four-argument constructor reads
						// the current row of the given result.
						Constructor<?> c = type.getConstructor(new java.lang.Class<?>[] { TresosDB.class, long.class });
						o = (ISwcObdMonitorServiceNeeds)c.newInstance(new Object[] { tresosDB, id });
					}
					else {
						Constructor<?> c = type.getConstructor(new java.lang.Class<?>[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (ISwcObdMonitorServiceNeeds)c.newInstance(new Object[] { tresosDB, id, result, attributes });
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				} catch (Exception e) {
					// Reflection failures, including a missing constructor, are turned into an
					// unchecked IllegalStateException rather than a queued error.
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
	 * Loads all attributes of the {@link SwcObdMonitorServiceNeeds} by the class primary key value
	 * into this model element object.
	 * 
	 * @return <code>true</code> if load was successful.
	 * @throws TresosDBException 
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Loads all attributes of the {@link SwcObdMonitorServiceNeeds} by the class primary key value
	 * into this model element object.
	 * 
	 * @param result The {@link ResultSet} to load the data from. If this is not <code>null</code>,
	 * 		   then the attributes argument must not be <code>null</code> and match the data
	 * 		   retrieved by the select statement. If the result is <code>null</code>, 
	 * 		   {@link TresosDB} will load its own data from the database. 
	 * @param attributes The list of attributes in the {@link ResultSet}, if not <code>null</code>.
	 * @return <code>true</code> if load was successful. 
	 * @throws TresosDBException 
	 */
	@Override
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
			// A result set is only used when attributes come with it. If either one is null, this
			// object runs its own single-row query and ignores the given result.
			if(result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_selectClassSingleAttributes");
				
				String[] attrs = new String[]{ "testId", "unitAndScalingId", "onBoardMonitorId", "shortName", "category", "uuid" };
				try {
					if(stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_selectClassSingleAttributes", accessor.createSelectRowById("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// Only the own query is advanced here. A result passed in by a caller must
					// already sit on the row for this id.
					if(result == null || !result.next()) {
						return false;
					}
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
				// The type must match exactly. A row written by a subclass with a different
				// discriminator is rejected with INVALID_TYPE and nothing is loaded.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, any dbSave reached on this object returns at once, so
				// setters called during the load do not write back. The finally block clears it on
				// every path.
				m_dbLoop = true;
				
				// attribute columns follow the id and discriminator columns
				int idx = attributes.indexOf("testId") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// Long attributes are stored as text and parsed back. A non-numeric value in
					// the column throws NumberFormatException rather than queueing an error.
					setTestId(Long.valueOf(result.getString(idx)));
				}
				else {
					setTestIdInvalid();
				}
				idx = attributes.indexOf("unitAndScalingId") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUnitAndScalingId(Long.valueOf(result.getString(idx)));
				}
				else {
					setUnitAndScalingIdInvalid();
				}
				idx = attributes.indexOf("onBoardMonitorId") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setOnBoardMonitorId(Long.valueOf(result.getString(idx)));
				}
				else {
					setOnBoardMonitorIdInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				}
				else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				}
				else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				}
				else {
					setUuidInvalid();
				}


				// A result set passed in belongs to the caller's loop and stays open. Only the one
				// opened here is closed.
				if(ownQuery) {
					result.close();
				}
				
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	/**
	 * Loads all associations of the {@link SwcObdMonitorServiceNeeds} from the database. 
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadInternalBehavior(false);
		dbLoadBswModuleDependency(false);
		dbLoadCallbackPort(false);
	
	}


	/**
	 * Stores all attributes of the {@link SwcObdMonitorServiceNeeds} to the database using its internal {@link TresosDB}.
	 * Does nothing if the object is not yet persistent.
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbSave() throws TresosDBException {
		// Objects that are not attached or not yet saved are left alone. Otherwise this is a full
		// save with refs 3.
		if(m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Stores all attributes of the {@link SwcObdMonitorServiceNeeds} to the given database.
	 * After saving a new {@link SwcObdMonitorServiceNeeds} the id field will be updated to the new
	 * database primary key.
	 * 
	 * @param tresosDB The database to store the object. 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Stores all attributes of the {@link SwcObdMonitorServiceNeeds} to the given database.
	 * After saving a new {@link SwcObdMonitorServiceNeeds} the id field will be updated to the new
	 * database primary key.
	 * 
	 * @param tresosDB The database to store the object.
	 * @param refs
	 * 			 <i>1</i> : Store the direct attributes.<br/> 
	 * 			 <i>2</i> : Store all children from all composites recursively. 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if(m_dbLoop) {
			return;
		}
		// An object persisted in one TresosDB cannot be moved to another. Only a non-persistent
		// object, or one with no database set, may take a new one.
		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit set. 1 writes the row, 2 saves children only and needs an existing row, 3
		// does both. A value with neither bit set is rejected.
		if((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// If a database is passed explicitly and the object already has a row, only a children
		// save (refs 2) goes on. dbSave() passes null and so still reaches the update.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if(tresosDB == null) {
			tresosDB = m_tresosDB;
		}
		else {
			this.m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the target database, so a child is never written ahead
		// of its parent.
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is active, so a caller's enclosing transaction
		// stays in the caller's control and is never committed here.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
	
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if(m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
			}
			else {
		
				// A new object gets an insert and takes the generated key as its id. An existing
				// object gets an update of the same six columns. Children are saved only after an
				// insert with refs 3.
				if(m_dbId < 0) {
	
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_insertSingleAttributes", accessor.createInsertRow("CMN_ServiceNeeds", "ServiceNeeds_Type", new String[]{ "testId", "unitAndScalingId", "onBoardMonitorId", "shortName", "category", "uuid" }));
						}
	
						// Parameter 1 is always the discriminator. Parameters 2 to 7 follow the
						// attribute array above in order, and an invalid attribute is written as
						// SQL NULL.
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isTestIdValid()) {
							insertSingleAttributes.setString(2, getTestId().toString());
						}
						else {
							insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isUnitAndScalingIdValid()) {
							insertSingleAttributes.setString(3, getUnitAndScalingId().toString());
						}
						else {
							insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isOnBoardMonitorIdValid()) {
							insertSingleAttributes.setString(4, getOnBoardMonitorId().toString());
						}
						else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if(isShortNameValid()) {
							insertSingleAttributes.setString(5, getShortName());
						}
						else {
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
						if(isCategoryValid()) {
							insertSingleAttributes.setString(6, getCategory());
						}
						else {
							insertSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							insertSingleAttributes.setString(7, getUuid());
						}
						else {
							insertSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
						}

	
						if(accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The id must be set before the custom attributes, the cache entry and the
						// callback port foreign key are written, because each of these uses it.
						m_dbId = accessor.queryId();

					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					
					dbSaveCustomAttributes();
					
					accessor.getPersistentEntityCache().addEntity(this);
						
					// The port is first saved or linked without recursing. Its own children follow
					// only when refs has bit 2.
					dbSaveCallbackPort(DB_SAVE_ENTITY);
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveInternalBehavior(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveCallbackPort(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
	
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_updateSingleAttributes");
					try {
						if(updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_updateSingleAttributes", accessor.createUpdateRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", new String[]{ "testId", "unitAndScalingId", "onBoardMonitorId", "shortName", "category", "uuid" }));
						}
	
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if(isTestIdValid()) {
							updateSingleAttributes.setString(2, getTestId().toString());
						}
						else {
							updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
						}
						if(isUnitAndScalingIdValid()) {
							updateSingleAttributes.setString(3, getUnitAndScalingId().toString());
						}
						else {
							updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
						}
						if(isOnBoardMonitorIdValid()) {
							updateSingleAttributes.setString(4, getOnBoardMonitorId().toString());
						}
						else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if(isShortNameValid()) {
							updateSingleAttributes.setString(5, getShortName());
						}
						else {
							updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
						if(isCategoryValid()) {
							updateSingleAttributes.setString(6, getCategory());
						}
						else {
							updateSingleAttributes.setNull(6, java.sql.Types.VARCHAR);
						}
						if(isUuidValid()) {
							updateSingleAttributes.setString(7, getUuid());
						}
						else {
							updateSingleAttributes.setNull(7, java.sql.Types.VARCHAR);
						}

						// Parameter 8 is the WHERE id, after the discriminator and the six
						// attribute values.
						updateSingleAttributes.setLong(8, m_dbId);
						if(accessor.executeUpdate(updateSingleAttributes) != 1) {
							// Exactly one row must change. Zero or several rows queue
							// FAILED_UPDATE and return, which rolls back a transaction opened
							// here.
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_ServiceNeeds"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
	
				}
			}
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// Every early return above (failed insert or update, queued exception) skips the
			// commit, so a transaction opened by this call is rolled back here.
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes the {@link SwcObdMonitorServiceNeeds} from the database and invalids the current entry. 
	 * You shall not use any get or set method after deleting a {@link SwcObdMonitorServiceNeeds}.
	 * 
	 * @throws TresosDBException 
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) {
			return;
		}
		// Children are unlinked and custom attributes deleted before the row itself is removed.
		unsetAllCallbackPort();
		unsetAllInternalBehavior();
		unsetAllBswModuleDependency();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction) {
				accessor.beginTransaction();
			}
			
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_removeSingleAttributes", accessor.deleteRowById("CMN_ServiceNeeds", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);	
				// The affected row count is not checked. A failed delete is only queued.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
	
			
			if(!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch(SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if(!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		
		// Cache removal and the reset below happen even if the delete failed. With m_dbId at -1, a
		// later dbSave() does nothing.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/** 
	 * Get the DB Factory for {@link SwcObdMonitorServiceNeeds}.
	 */
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	private IRoleBasedPPortAssignment m_callbackPort = null;

	/** 
	 * Set a reference to a callbackPort. 
	 * @param callbackPort The new callbackPort.
	 * @throws TresosDBException 
	 */
	protected void setCallbackPort_(IRoleBasedPPortAssignment callbackPort) {
		this.setCallbackPort(callbackPort);
	}

	/** 
	 * Get a reference to a callbackPort. 
	 * @return The callbackPort.
	 */
	protected RoleBasedPPortAssignment getCallbackPort_() {
		dbLoadCallbackPort(false);
		return ((RoleBasedPPortAssignment)m_callbackPort);
	}
	/** 
	 * Set a reference to a callbackPort. 
	 * @param callbackPort The new callbackPort.
	 * @throws TresosDBException 
	 */
	@Override
	public void setCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		// The association is loaded before comparing, so the identity check sees the stored value
		// and not a stale null.
		dbLoadCallbackPort(false);
		if(m_callbackPort == callbackPort) {
			return;
		}

		checkSetCallbackPort(callbackPort);

		// This method never writes m_callbackPort itself. It passes the change to the port's
		// nonRecursiveSetSwcObdMonitorServiceNeeds.
		if(callbackPort == null) {
			((RoleBasedPPortAssignment)this.m_callbackPort).nonRecursiveSetSwcObdMonitorServiceNeeds(null);
		}
		else {
			((RoleBasedPPortAssignment)callbackPort).nonRecursiveSetSwcObdMonitorServiceNeeds(this);
		}
	}
	
	/**
	 * Set a reference to a callbackPort. This method is part of the bidirectional
	 * reference mechanism and should not be used directly. Instead use {@link #setCallbackPort(IRoleBasedPPortAssignment)}.
	 */
	public void nonRecursiveSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		dbLoadCallbackPort(false);

		if(this.m_callbackPort == callbackPort) {
			return;
		}

		this.m_callbackPort = callbackPort;

		// The foreign key is written only when a port is set. Clearing the field writes nothing to
		// the database here.
		if(m_callbackPort != null) {
			dbSetCallbackPort(m_callbackPort);
		}
		// The set of short-name children changed, so the short name cache is cleared.
		clearShortNameCache();
	}
	
	private void checkSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		if(callbackPort == null) {
			return;
		}
		IClassEntity parent;
		parent = ((IClassEntity)callbackPort).modelGetParent();
		// A persistent port without a parent is a root entity and cannot become a child.
		if(callbackPort.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		// Both objects must belong to the same TresosDB when both are persistent. A transient side
		// is accepted.
		if(dbGetTresosDB() != null && callbackPort.dbGetTresosDB() != null && dbGetTresosDB() != callbackPort.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}


		if(callbackPort instanceof IIdentifiableClassEntity) {
			// The port's short name must not clash with the existing short-name children.
			checkAddNewShortNameChild((IIdentifiableClassEntity)callbackPort);	
		}
	}


	/**
	 * Unset the callbackPort.
	 * @throws TresosDBException 
	 */
	protected void unsetAllCallbackPort() throws TresosDBException {
		setCallbackPort(null);
	}

	/**
	 * Get a callbackPort. This method will load the item from the database if associations
	 * are not already loaded. 
	 * @return An object implementing {@link IRoleBasedPPortAssignment}. 
	 * @throws TresosDBException 
	 */
	@Override
	public IRoleBasedPPortAssignment getCallbackPort() throws TresosDBException {
		dbLoadCallbackPort(false);
		return m_callbackPort;
	}

	/**
	 * Check if a callbackPort is currently set.
	 * @return <code>true</code> if an item is set. 
	 * @throws TresosDBException 
	 */
	@Override
	public boolean isCallbackPortValid() throws TresosDBException {
		dbLoadCallbackPort(false);
		return m_callbackPort != null;
	}

	/**
	 * Get the multiplicity of the callbackPort. 
	 * @return <code>true</code> if optional.
	 */
	@Override
	public boolean isCallbackPortOptional() {
		 // This only reports the multiplicity. Nothing here forces a port to be set.
		 return false;
	}


	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort) throws TresosDBException {
		dbSetCallbackPort(callbackPort, DB_SAVE_BOTH);
	}
	
	private void dbSetCallbackPort(IRoleBasedPPortAssignment callbackPort, int ref) throws TresosDBException {
		// Does nothing until this object is persistent. The link is written later through
		// dbSaveCallbackPort.
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {	
				// A transient port is saved first so it has an id for the update below. A
				// persistent port is saved again only for a children save (ref 2).
				if(!callbackPort.dbIsPersistent()) { ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref); }
				else if (ref == DB_SAVE_ASSOCIATIONS) { ((IPersistentEntity)callbackPort).dbSave(m_tresosDB, ref); }
				long otherId = callbackPort.dbGetId();

				PreparedStatement query = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_dbSetCallbackPort");
				try {
					if(query == null) {
						query = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_dbSetCallbackPort", accessor.createUpdateRow("SWC_RoleBasedPPortAssignment", "ID", null, new String[]{ "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID" }));
					}
					// The foreign key on the port's row is set to this object's id. Parameter 1 is
					// the new value and parameter 2 is the port row id.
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


	protected void dbLoadCallbackPort(boolean recurse) {
		if(dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {	
				// The callback ports of all instances are loaded in one query, and the cache then
				// marks this type with the number 20 as loaded. Later calls skip the query unless
				// recurse is set.
				if(recurse || !cache.isLoaded(dbGetType(), 20)) {
					List<String> dbLoadAttributesCallbackPort = Arrays.asList(new String[]{ "role" });
					PreparedStatement query = accessor.getPreparedStatement("SwcObdMonitorServiceNeeds_dbLoadCallbackPort");
					try {
						if(query == null) {
							query = accessor.createPreparedStatement("SwcObdMonitorServiceNeeds_dbLoadCallbackPort", accessor.createSelectRow("SWC_RoleBasedPPortAssignment", "ID", null, "RoleBasedPPortAssignment_SwcObdMonitorServiceNeeds_ID", dbLoadAttributesCallbackPort.toArray(new String[dbLoadAttributesCallbackPort.size()])));
						}
						List<Pair<Long, IRoleBasedPPortAssignment>> referencedIds = new ArrayList<Pair<Long, IRoleBasedPPortAssignment>>();
						RoleBasedPPortAssignment.dbClassLoadRoleBasedPPortAssignment(m_tresosDB, query, dbLoadAttributesCallbackPort, recurse, referencedIds);
						// This object's port is cleared first, so it stays null when no port row
						// refers to it.
						m_callbackPort = null;
						boolean isDbClassLoadSwcObdMonitorServiceNeeds = false;
						for(Pair<Long, IRoleBasedPPortAssignment> referencedId : referencedIds) {
							// The first value of each pair is the id of the owning service-needs
							// row. The port is attached to that owner, which need not be this
							// object.
							long id = referencedId.getFirst();
							ISwcObdMonitorServiceNeeds other = (ISwcObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);
							// If an owner is not yet cached, all instances are bulk-loaded once
							// per pass, guarded by the flag, and the lookup is retried. An owner
							// still missing is skipped.
							if(other == null && !isDbClassLoadSwcObdMonitorServiceNeeds) {
								dbClassLoadSwcObdMonitorServiceNeeds(m_tresosDB, false);
								isDbClassLoadSwcObdMonitorServiceNeeds = true;
								other = (ISwcObdMonitorServiceNeeds)cache.getEntity(dbGetType(), id);
							}
							if (other instanceof SwcObdMonitorServiceNeeds) {
								((SwcObdMonitorServiceNeeds)other).m_callbackPort = referencedId.getLast();
							}
						}
						cache.setLoaded(dbGetType(), 20);
						clearShortNameCache();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} 
				}
			}
			return;
		}
	}

	protected void dbSaveCallbackPort(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_callbackPort != null) {
			dbSetCallbackPort(m_callbackPort, ref);
		}
	}

	/**
	 * Static method to return all allowed parent types of all derived IModelElement interface pairs.
	 *
	 * @return A list of all allowed parent types derived from the IModelElement modeling pairs.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IBswModuleDependency.class, IBswModuleDescription.class, IInternalBehavior.class);
	}
	/**
	 * The parents of {@link SwcObdMonitorServiceNeeds}.
	 */
	@Override
	public IClassEntity modelGetParent() {

		// An internal behavior parent takes precedence over a module dependency. Null means no
		// parent.
		IClassEntity parent = (IClassEntity)this.getInternalBehavior();
		if(parent != null) {
			return parent;
		}
		parent = (IClassEntity)this.getBswModuleDependency();
		if(parent != null) {
			return parent;
		}

		return null;
	}

	/**
	 * Check if {@link SwcObdMonitorServiceNeeds} has a parent.
	 */
	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * Get a new instance of {@link SwcObdMonitorServiceNeeds}'s model element object.
	 * @return A new model element object.
	 */
	@Override
	public IClassEntity newInstance() {
		return new SwcObdMonitorServiceNeeds();
	}

	/**
	 * Get the name of the given child within {@link SwcObdMonitorServiceNeeds}.
	 *
	 * @return The name of the child.
	 */
	@Override
	public String modelGetName(IClassEntity entity) {
		// Only the current callback port, compared by identity, gets a name. Any other entity
		// gives null.
		if(entity instanceof IRoleBasedPPortAssignment && getCallbackPort() == entity) {
			return "callbackPort";
		}
		return null;
	}

	/**
	 * Does the {@link SwcObdMonitorServiceNeeds} accepts child objects.
	 */
	@Override
	public boolean modelAcceptsChilds() {
		return true;
	}

	/** A cache of the elements of {@link #modelGetChildNames()}. */
	private static List<String> s_modelChildNames = null;
	/**
	 * Gets a list of all valid child names of {@link SwcObdMonitorServiceNeeds}.
	 *
	 * @return A list of all valid child names.
	 */
	@Override
	public List<String> modelGetChildNames() {
		// Built lazily and shared by all instances. Concurrent first calls may each build an equal
		// list.
		if(s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("callbackPort");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Gets a list of all child objects of {@link SwcObdMonitorServiceNeeds}.
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		{
			IClassEntity callbackPort = (IClassEntity)this.getCallbackPort();
			if(callbackPort != null) {
				results.add(callbackPort);
			}
		}
		return results;
	}

	/**
	 * Gets a list containing child objects of the internal list named {@code name}.
	 *
	 * @return A list of all child objects of that type. If no child items of {@code name} exists, the list will be empty.
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch(name) {
		case "callbackPort": {
			IClassEntity callbackPort = (IClassEntity)this.getCallbackPort();
			if(callbackPort != null) {
				results.add(callbackPort);
			}
			break;
		}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Add a child object of the internal list named {@code name}.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "callbackPort":
			if(child instanceof IRoleBasedPPortAssignment) {
				this.setCallbackPort((IRoleBasedPPortAssignment)child);
			}
			else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove a child object of the internal list named {@code name}.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "callbackPort":
			if(child instanceof IRoleBasedPPortAssignment) {
				// The current port is cleared whatever port is passed. Only its type is checked.
				this.setCallbackPort(null);
			}
			else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPPortAssignment.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Evaluates if a child object of the internal list named {@code name}
	 * has single entry or may contain multiple entries.
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "callbackPort":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child object of the internal list named {@code name}
	 * is candidate for being splitable into reference and contents.
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch(name) {
		case "callbackPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Returns true if the child object of the internal list named {@code name}
	 * is ordered.
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "callbackPort":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sorts the items in an ordered child object of the internal list named {@code name}
	 * with the given {@link java.util.Comparator}.
	 */
	@Override
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "callbackPort":
			// The single callbackPort child is unordered, so sorting it always throws.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
	}

	/**
	 * Returns a child type of the internal list named {@code name}.
	 */
	@Override
	public java.lang.Class<?> modelGetChildType(String name) {
		switch(name) {
		case "callbackPort":
			return IRoleBasedPPortAssignment.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Gets a list of all valid reference names of {@link SwcObdMonitorServiceNeeds}.
	 *
	 * @return A list of all valid reference names.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	/**
	 * Gets a list of all reference objects of {@link SwcObdMonitorServiceNeeds}.
	 */
	@Override
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * Gets a list containing referenced objects of the reference list named {@code name}.
	 * This class has no association references, so this always throws.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		// There are no association references, so every name is rejected.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * Returns true if the association object of the internal list named {@code name}
	 * is a candidate for being splitable into reference and contents.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the association object of the internal list named {@code name}
	 * is a candidate for being automatically unpacked.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Returns true if the referencelist object of the given type
	 * is ordered.
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sorts the items in an ordered reference list of the internal list named {@code name}
	 * with the given {@link java.util.Comparator}.
	 */
	@Override
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
 
	/**
	 * Adds the given item to the reference list named {@code name}.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Removes the given item from the reference list named {@code name}.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Evaluates if a reference list named {@code name}
	 * has single entry or may contain multiple entries.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** A cache of the elements of {@link #modelGetAttributeNames()}. */
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Returns the allowed type to be set for a reference 
	 * of the internal list named {@code name}.
	 */
	@Override
	public java.lang.Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Returns a list of all valid attribute names of {@link SwcObdMonitorServiceNeeds}.
	 *
	 * @return A list of all valid attribute names.
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		if(s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("testId", "unitAndScalingId", "onBoardMonitorId", "shortName", "category", "uuid");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns a list containing all values of the attribute named {@code name}.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute gives an empty list. An unknown name throws.
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "testId":
			if(isTestIdValid()) {
				results.add(getTestId());
			}
			break;
		case "unitAndScalingId":
			if(isUnitAndScalingIdValid()) {
				results.add(getUnitAndScalingId());
			}
			break;
		case "onBoardMonitorId":
			if(isOnBoardMonitorIdValid()) {
				results.add(getOnBoardMonitorId());
			}
			break;
		case "shortName":
			if(isShortNameValid()) {
				results.add(getShortName());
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
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Returns a list containing all valid attribute values.
	 */
	@Override
	public List<Object> modelGetAttributes() {
		// Only valid attributes are listed, in declaration order, so positions shift when one is
		// unset.
		List<Object> results = new LinkedList<Object>();
		if(isTestIdValid()) {
			results.add(getTestId());
		}
		if(isUnitAndScalingIdValid()) {
			results.add(getUnitAndScalingId());
		}
		if(isOnBoardMonitorIdValid()) {
			results.add(getOnBoardMonitorId());
		}
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		if(isUuidValid()) {
			results.add(getUuid());
		}
		return results;
	}

	/**
	 * Sets the attribute named {@code name} to the given value,
	 * overwriting any previously set value.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "testId":
			// Values are cast without checking, so a wrong type throws ClassCastException.
			setTestId((Long)value);
			break;
		case "unitAndScalingId":
			setUnitAndScalingId((Long)value);
			break;
		case "onBoardMonitorId":
			setOnBoardMonitorId((Long)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Unsets the attribute named {@code name}.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "testId":
			setTestIdInvalid();
			break;
		case "unitAndScalingId":
			setUnitAndScalingIdInvalid();
			break;
		case "onBoardMonitorId":
			setOnBoardMonitorIdInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Evaluates if an attribute named {@code name}
	 * is a single value or list object.
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "testId":
			return true;
		case "unitAndScalingId":
			return true;
		case "onBoardMonitorId":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Returns the type of the attribute named {@code name}.
	 */
	@Override
	public java.lang.Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "testId":
			return Long.class;
		case "unitAndScalingId":
			return Long.class;
		case "onBoardMonitorId":
			return Long.class;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports that verification is not supported for this class.
	 *
	 * @param verifier The verifier which called the verification
	 * @param recursive Whether child objects should be verified as well
	 * @param status Receives the status information if not null
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if(status != null) {
			// Nothing is checked. Only the fully qualified class name is reported when a status is
			// given.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds"));
		}
	}
	
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwcObdMonitorServiceNeeds");
	}
	
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwcObdMonitorServiceNeeds", attributeName);
	}

}
