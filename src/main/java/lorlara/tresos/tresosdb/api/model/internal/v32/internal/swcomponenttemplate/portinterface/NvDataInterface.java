/*
 * Persists an NvDataInterface port interface as one row of SWC_PortInterface, tagged with
 * DB_DISCRIMINATOR_VALUE in the PortInterface_Type column. Its owned data element prototypes are
 * rows of SWC_DataElementPrototype whose NvDataInterface_NvData_ID column points back to it.
 * Static loaders run a prepared query, turn each row into a cached or newly constructed instance,
 * and can then load its references. dbLoad, dbSave and dbDelete read, write and remove the four
 * single attributes inside transactions they open only when none is active. The nvData children
 * sit in a short-name map that dbLoadNvData fills lazily, with m_dbIsSetNvDatas tracking which
 * links are stored. Database work locks the shared DatabaseAccessor.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
import java.util.UUID;

/**
 * Implements IPersistentEntity so the static loaders and child links can call dbLoadReferenced and
 * dbSave on instances. The parent ARPackage reference and the attribute setters come from the
 * superclass.
 */
public class NvDataInterface extends AbstractPortInterface implements IPersistentEntity, IIdentifiableClassEntity, INvDataInterface, IConstants,IModelElementNames {
	/**
	 * Used by newInstance for generic model creation; only a fresh random UUID is assigned, and
	 * the short name stays unset until a setter or dbLoad provides one.
	 */
	protected NvDataInterface() {
		setUuid(UUID.randomUUID().toString());
	}
	
	/**
	 * Assert rejects a null or empty short name before anything is stored, and a new random UUID
	 * is generated each time.
	 */
	public NvDataInterface(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Reports the public model interface rather than this implementation class, so generic code
	 * compares types against INvDataInterface.
	 */
	public Class<? extends IEntity> getClassType() {
		return INvDataInterface.class;
	}

	/**
	 * Resolved once when the class is initialised. It is written as parameter 1 of every insert
	 * and update and compared against column 2 in dbLoad, so rows written with another type value
	 * fail to load here.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NvDataInterface.class);

	/**
	 * Construct persistent entity from TresosDB database.
	 * @param tresosDB TresosDB the instance is associated with
	 * @param id database id of the instance
	 * @deprecated Use dbClassLoadNvDataInterface
	 */
	@Deprecated
	public NvDataInterface(TresosDB tresosDB, long id) {
		// Both fields must be set before dbLoad, which throws when either is missing.
		// dbClassLoadCreateClassNvDataInterface reaches this constructor reflectively when it has
		// no attribute list.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Construct persistent entity from TresosDB database loading the attributes from a ResultSet. 
	 * @param tresosDB TresosDB the instance is associated with
	 * @param id database id of the instance
	 * @param result ResultSet containing the attributes. The cursor must point to a valid row
	 * @param attributes a list containing the queried attributes in the result set
	 * @deprecated Use dbClassLoadNvDataInterface
	 */
	@Deprecated
	public NvDataInterface(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		// Reflective target when an attribute list is supplied; dbLoad reads the row the cursor
		// already points at, and does not advance or close that ResultSet.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The identity check returns before the superclass call and stops repeated propagation. Only
	 * children already in m_nvDatas are moved to the new TresosDB; when the map was never loaded,
	 * nothing further is touched.
	 */
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);

		if(m_nvDatas != null){
			for(IDataElementPrototype child: m_nvDatas.values()){
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * The statement is cached in the accessor under a fixed name and reused by later calls. Rows
	 * whose discriminator does not map to an INvDataInterface type are dropped by the row factory,
	 * so the set holds only matching interfaces.
	 */
	public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		PreparedStatement selectIds = accessor.getPreparedStatement("NvDataInterface_selectIds");
		if(selectIds==null) {
			selectIds = accessor.createPreparedStatement("NvDataInterface_selectIds",accessor.createSelectIds("SWC_PortInterface", "ID", "PortInterface_Type", null));
		}
		
		return dbClassLoadNvDataInterface(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Unlike the overload above, this builds the select-by-id statement on every call instead of
	 * looking up a cached one. A binding failure is queued as FAILED_SELECT and the method returns
	 * null.
	 */
	public static INvDataInterface dbClassLoadNvDataInterface(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		PreparedStatement selectClassById = accessor
		        .createPreparedStatement("NvDataInterface_selectClassById", accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		LinkedHashSet<INvDataInterface> loadedClasses = dbClassLoadNvDataInterface(tresosDB, selectClassById, null, recurse); 
		
		// Null when no row matched, the row's type is not an INvDataInterface, or the query
		// failed; otherwise the single loaded instance.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument loader with no collection of referring ids.
	 */
	public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse) {
		return dbClassLoadNvDataInterface(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs the statement while holding the accessor lock and builds one instance per row. Errors
	 * are queued rather than thrown, and whatever was collected before the failure is returned.
	 * References are loaded only after the lock is released and the ResultSet is closed, so the
	 * nested queries in dbLoadReferenced never run while this cursor is open.
	 */
	public static LinkedHashSet<INvDataInterface> dbClassLoadNvDataInterface(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long,INvDataInterface>> referingIds) {
	    LinkedHashSet<INvDataInterface> classes = new LinkedHashSet<INvDataInterface>();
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
	            if (result == null) return classes;
	            // With referingIds, the last column of each row is read as the id of the owner
	            // that refers to the row. For example, a six-column result pairs result.getLong(6)
	            // with the instance. The -1 sentinel is never read when no list is given.
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					INvDataInterface dataInterface = dbClassLoadCreateClassNvDataInterface(tresosDB, result, attributes);
					// A null comes from a row of a non-matching type or an SQL error in the row
					// factory; the row is skipped and the loop continues.
					if (dataInterface == null) continue;
					classes.add(dataInterface);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, INvDataInterface>(result.getLong(columns),dataInterface));
					}
				}
				result.close();
			}
		    if (recurse) {
		    	for (INvDataInterface dataInterface : classes) {
		    		((IPersistentEntity)dataInterface).dbLoadReferenced();
		    	}
		    }
			return classes;
	    } catch (SQLException e) {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    	return classes;
	    }
	}

	/**
	 * Short-name-keyed variant with no collection of referring ids.
	 */
	public static LinkedHashMap<String,INvDataInterface> dbClassLoadIdentifiableNvDataInterface(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableNvDataInterface(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Mirrors the set-based loader but keys by short name. If two rows share a short name, the
	 * later instance replaces the earlier value while keeping the first entry's position.
	 * referingIds still receives a pair for both rows.
	 */
	public static LinkedHashMap<String,INvDataInterface> dbClassLoadIdentifiableNvDataInterface(TresosDB tresosDB, PreparedStatement statement,List<String> attributes, boolean recurse, List<Pair<Long,INvDataInterface>> referingIds) {
	    LinkedHashMap<String,INvDataInterface> classes = new LinkedHashMap<String,INvDataInterface>();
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
	            if (result == null) return classes;
	            int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()) {
					INvDataInterface dataInterface = dbClassLoadCreateClassNvDataInterface(tresosDB, result, attributes);
					if (dataInterface == null) continue;
					// The instance's short name was already read from this row by its constructor
					// or dbLoad, or it is the cached instance's current name.
					classes.put(dataInterface.getShortName(), dataInterface);
					if (referingIds != null) {
						referingIds.add(new Pair<Long, INvDataInterface>(result.getLong(columns),dataInterface));
					}
				}
				result.close();
	    	}
		    if (recurse) {
		    	for (INvDataInterface dataInterface : classes.values()) {
		    		((IPersistentEntity)dataInterface).dbLoadReferenced();
		    	}
		    }
	    	return classes;
	    } catch (SQLException e) {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    	return classes;
	    }
	}

	/**
	 * Reads column 1 as the row id and column 2 as the discriminator. The cache is queried under
	 * AbstractPortInterface.class, so all port interface subclasses share one id space. A cached
	 * hit is returned without rereading the row. Reflection failures are thrown as
	 * IllegalStateException instead of being queued, while SQL errors are queued and give null.
	 */
	private static INvDataInterface dbClassLoadCreateClassNvDataInterface(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if(type == null || !INvDataInterface.class.isAssignableFrom(type)) return null;
	
			INvDataInterface dataInterface = (INvDataInterface) accessor.getPersistentEntityCache().getEntity(AbstractPortInterface.class, id);
			if(dataInterface == null) {
				Constructor<?> constructor = null;
				try {
					// Choosing the constructor by whether attributes is null decides between a
					// fresh per-row query in dbLoad and reading the current row in place.
					if(attributes == null) {
						constructor = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
						dataInterface = (INvDataInterface) constructor.newInstance(tresosDB, id);
					} else {
						constructor = type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE, ResultSet.class, List.class });
						dataInterface = (INvDataInterface) constructor.newInstance(tresosDB, id, result, attributes);
					}
					// Only newly constructed instances are registered, so the next load with the
					// same id returns this same object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) dataInterface);
				} catch (Exception e) {
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return dataInterface;
		} catch (SQLException e) {
	    	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	    	return null;
		}
	}
	
	/**
	 * Passing nulls makes dbLoad run its own query by id.
	 */
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	
	/**
	 * Columns are laid out as id, discriminator, then attributes, so each attribute's column is
	 * its list position plus 3. With the own-query list {isService, shortName, category, uuid},
	 * shortName has index 1 and is read from column 4. Returns false without throwing on a missing
	 * row, a type mismatch or an SQL error. Errors other than a missing row are also queued.
	 */
	public boolean dbLoad(ResultSet result,List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// The caller's row is used only when both the ResultSet and the attribute list are
			// given; if either is null, the entity runs its own query by m_dbId.
			if (result == null || attributes == null) {
				ownQuery = true;		
				
				PreparedStatement stmnt = accessor.getPreparedStatement("NvDataInterface_selectClassSingleAttributes");
				String[] attrs = {"isService","shortName","category","uuid"};
				
				try {
					if( stmnt == null ) {
						stmnt = accessor.createPreparedStatement("NvDataInterface_selectClassSingleAttributes",accessor.createSelectRowById("SWC_PortInterface", "ID", "PortInterface_Type", attrs));
					}
					
					attributes = Arrays.asList(attrs);
					
					stmnt.setLong(1, m_dbId);
		        		           
				    result = accessor.executeQuery(stmnt);
				    
					// A missing row returns false without queuing an error, unlike the SQL
					// failures below.
					if (result == null || !result.next()) {
						// no row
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
				// Rejects a row whose stored type is not exactly this class's discriminator, for
				// example a row of another port interface subclass with the same id.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(),Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While this flag is set, dbSave returns at once, so any save reached through the
				// setter calls below does nothing. The finally block clears it even when an SQL
				// error ends the load.
				m_dbLoop = true;
				int idx;
				
				idx = attributes.indexOf("isService") + 3;
				// An SQL NULL type marks the attribute as invalid instead of storing a value, so
				// the entity distinguishes an absent value from false or an empty string.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setIsService(result.getBoolean(idx));
				} else {
				    setIsServiceInvalid();
				}
				idx = attributes.indexOf("shortName") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
				    setShortNameInvalid();
				}
				idx = attributes.indexOf("category") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setCategory(result.getString(idx));
				} else {
				    setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 3;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setUuid(result.getString(idx));
				} else {
				    setUuidInvalid();
				}
				// Only a ResultSet this method opened is closed; a caller-supplied one stays open
				// for the caller's loop.
				if (ownQuery) {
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
	 * Loads the parent package link first and then the children, each without recursing into their
	 * own references.
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadARPackage(false);
		dbLoadNvData(false);
	}

	/**
	 * Saving does nothing for an object that has no database or no row yet. The first insert must
	 * go through an overload that names the TresosDB.
	 */
	public void dbSave() throws TresosDBException {
		if (m_tresosDB != null && m_dbId >=0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Saves both the entity and its associations to the given database.
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
		
	/**
	 * Returns early during dbLoad, rejects a second database for an already saved object, and
	 * requires at least one bit of DB_SAVE_BOTH in refs. A new row is inserted when the entity has
	 * no id, and its attributes are updated otherwise. SQL errors are queued, and a transaction
	 * opened here is committed only on full success.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return;
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		
		// A null argument reuses the current database; a non-null one is adopted before the parent
		// check below.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		
		// The parent package must already live in the same database, so a subtree has to be saved
		// from the root downward.
		IEntity parentEntity = (IEntity) modelGetParent();
		if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Joins a transaction the caller already opened. Commit and rollback below happen only for
        // a transaction started here.
        boolean hasTransaction = accessor.hasTransaction();
        
        try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// Associations-only saving updates links of an existing row and never inserts, hence
			// the persistence check.
			if(refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveNvData(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
					// order isService, shortName, category, uuid. Invalid attributes are written
					// as SQL NULL, which dbLoad reads back as invalid.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvDataInterface_insertSingleAttributes");
					try {
						if( insertSingleAttributes == null ) {
							insertSingleAttributes = accessor.createPreparedStatement("NvDataInterface_insertSingleAttributes",accessor.createInsertRow("SWC_PortInterface", "PortInterface_Type", new String[] {"isService","shortName","category","uuid"}));	            
						}
						
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						// Attribute isService (Boolean)
						if(isIsServiceValid()) {
							insertSingleAttributes.setBoolean(2,getIsService());
						}
						else {
							insertSingleAttributes.setNull(2,  java.sql.Types.BOOLEAN);
						}
						// Attribute shortName (String)
						if(isShortNameValid()) {
							insertSingleAttributes.setString(3,getShortName());
						}
						else {
							insertSingleAttributes.setNull(3,  java.sql.Types.VARCHAR);
						}
						// Attribute category (String)
						if(isCategoryValid()) {
							insertSingleAttributes.setString(4,getCategory());
						}
						else {
							insertSingleAttributes.setNull(4,  java.sql.Types.VARCHAR);
						}
						// Attribute uuid (String)
						if(isUuidValid()) {
							insertSingleAttributes.setString(5,getUuid());
						}
						else {
							insertSingleAttributes.setNull(5,  java.sql.Types.VARCHAR);
						}
						
						// Any count other than one queues an error and returns. The uncommitted
						// transaction opened here is then rolled back in the finally block.
						if (accessor.executeUpdate(insertSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						
						// Try to query the ID from table SWC_PortInterface
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		    		// Once m_dbId holds the new row's id, custom attributes are written, the
		    		// entity is cached, and each child is saved and linked. These steps depend on
		    		// the entity already having an id.
		    		dbSaveCustomAttributes();
		    		accessor.getPersistentEntityCache().addEntity(this);
					// Children are always saved and linked as entities. Their associations and the
					// package link are saved only when refs includes DB_SAVE_ASSOCIATIONS.
					dbSaveNvData(DB_SAVE_ENTITY);
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveNvData(DB_SAVE_ASSOCIATIONS);
					}
				}
		        else {
					// Uses the same parameter layout as the insert, plus parameter 6, the row id
					// that selects the row to update.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvDataInterface_updateSingleAttributes");
					try {
						if( updateSingleAttributes == null ) {
							updateSingleAttributes = accessor.createPreparedStatement("NvDataInterface_updateSingleAttributes",accessor.createUpdateRow("SWC_PortInterface", "ID", "PortInterface_Type", new String[] {"isService","shortName","category","uuid"}));	            
						}
						
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						
						// Attribute isService (Boolean)
						if(isIsServiceValid()) {
							updateSingleAttributes.setBoolean(2,getIsService());
						}
						else {
							updateSingleAttributes.setNull(2,  java.sql.Types.BOOLEAN);
						}
						// Attribute shortName (String)
						if(isShortNameValid()) {
							updateSingleAttributes.setString(3,getShortName());
						}
						else {
							updateSingleAttributes.setNull(3,  java.sql.Types.VARCHAR);
						}
						// Attribute category (String)
						if(isCategoryValid()) {
							updateSingleAttributes.setString(4,getCategory());
						}
						else {
							updateSingleAttributes.setNull(4,  java.sql.Types.VARCHAR);
						}
						// Attribute uuid (String)
						if(isUuidValid()) {
							updateSingleAttributes.setString(5,getUuid());
						}
						else {
							updateSingleAttributes.setNull(5,  java.sql.Types.VARCHAR);
						}
	
						updateSingleAttributes.setLong(6, m_dbId);
						
						if (accessor.executeUpdate(updateSingleAttributes)!=1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_PortInterface"));
							return;	
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
		        }
			}
	        // Reached only when no early return occurred, so a transaction opened here commits
	        // only after every step succeeded.
	        if (!hasTransaction) {
		        accessor.commitTransaction();
	        }
        }
        catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        	return;
        }
		finally {
			// Still open here means the commit was skipped by an early return or an exception, so
			// the work done by this call is undone.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}
	
	/**
	 * Children and the package link are detached first, so their foreign keys are cleared before
	 * this row goes. Persistence is checked again after detaching, and the delete is skipped if
	 * the entity is no longer persistent.
	 */
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent()) return;

		unsetAllNvData();
		unsetAllARPackage();
		if(!dbIsPersistent()) return;

		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvDataInterface_removeSingleAttributes");
				if(removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("NvDataInterface_removeSingleAttributes",accessor.deleteRowById("SWC_PortInterface", "ID"));
				}
				
				removeSingleAttributes.setLong(1,m_dbId);
				
	    		// The affected row count is not checked; a failure raised as TresosDBException is
	    		// queued, and the transaction still commits.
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

		// Runs even after a queued failure: the entity leaves the cache and becomes transient with
		// id -1 and no database.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * Null until the first dbLoadNvData, which always leaves a map behind. Insertion order is
	 * kept, and keys are child short names.
	 */
	private LinkedHashMap<String,IDataElementPrototype> m_nvDatas = null;

	/**
	 * protected internal set method without runtime type checks for the property 'NvDatas'.
	 */
	protected void setNvDatas_(Map<String,IDataElementPrototype> nvDatas) {
		// Iterates over a copy because removeNvData mutates m_nvDatas. Passing null simply removes
		// all current children.
		Map<String, ? extends IDataElementPrototype> entities = getNvDatas();
		if (entities != null) {
			for (IDataElementPrototype entity : new ArrayList<IDataElementPrototype>(entities.values())) {
				removeNvData(entity);
			}
		}
		if (nvDatas != null) {
			for (IDataElementPrototype entity : nvDatas.values()) {
				addNvData(entity);
			}
		}
	}

	/**
	 * Returns a live map containing all currently loaded elements of the property 'NvDatas'.
	 * If not already loaded, the elements are loaded by the query method of the TresosDB framework.
	 * Hint: The returned map is associated with the database and the application must
	 * synchronize the operations on the map with the surrounding TresosDB instance.
	 * @return a Map&lt;String,DataElementPrototype&gt; containing the currently loaded elements. 
	 */
	protected LinkedHashMap<String,DataElementPrototype> getNvDatas_() {
		// Loads the children if needed and returns the live map through a raw cast, so callers see
		// later additions and removals.
		dbLoadNvData(false);
		return (LinkedHashMap)m_nvDatas;
	}
	
	/**
	 * Adds an instance of the reference NvData. If instance is already added, nothing happens.
	 * @param nvData to add
	 */
	public void addNvData(IDataElementPrototype nvData) throws TresosDBException {
		// Re-adding the same instance is a no-op, and a different instance under an existing name
		// throws CODE_DUPLICATE_ENTRY. A new child is only validated here and handed this
		// interface as its back-reference; this method does not put it into m_nvDatas itself.
		Assert.assertNotNull("nvData",nvData);
		Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());
		
		dbLoadNvData(false);
		if (m_nvDatas.containsKey(nvData.getShortName())) {
			if (m_nvDatas.get(nvData.getShortName()) == nvData)
				return;
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		} else {
			checkAddNvData(nvData);

			((DataElementPrototype)nvData).nonRecursiveSetNvDataInterface(this);
		}
	}

	/**
	 * Adds without validation, and a child with an existing short name replaces the old entry
	 * silently. When this entity is persistent, the child's foreign key is written at once.
	 */
	public void nonRecursiveAddNvData(IDataElementPrototype nvData) throws TresosDBException {
		dbLoadNvData(false);
		m_nvDatas.put(nvData.getShortName(), nvData);
		
		dbSetNvData(nvData);
		
		clearShortNameCache();
	}

	/**
	 * Rejects a child that is a stored root entity or belongs to another database. A null child
	 * passes silently. Identifiable children also undergo the inherited short-name check.
	 */
	private void checkAddNvData(IDataElementPrototype nvData) throws TresosDBException {
		if (nvData == null)
			return;
		IClassEntity parent = ((IClassEntity)nvData).modelGetParent();
		if (nvData.dbGetTresosDB() != null && parent == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		if (dbGetTresosDB() != null && nvData.dbGetTresosDB() != null && dbGetTresosDB() != nvData.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		if(nvData instanceof IIdentifiableClassEntity) {
			checkAddNewShortNameChild((IIdentifiableClassEntity)nvData);
		}
	}
	
	/**
	 * Removes the given instance of the reference NvData. If instance is not added, nothing happens.
	 * @param nvData to remove
	 */
	public void removeNvData(IDataElementPrototype nvData) throws TresosDBException {
		// Lookup is by short name, and an unknown name is a no-op. On a match, the child's
		// back-reference is cleared, its database link is reset to NULL, and the short-name cache
		// is cleared.
		Assert.assertNotNull("nvData",nvData);
		Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());
		
		dbLoadNvData(false);
		if (m_nvDatas.containsKey(nvData.getShortName())) {
			m_nvDatas.remove(nvData.getShortName());
			nvData.setNvDataInterface(null);
			dbUnsetNvData(nvData);

			clearShortNameCache();
		}
	}
	
	/**
	 * Like removeNvData but leaves the child's back-reference untouched, for calls that start from
	 * the child side.
	 */
	public void nonRecursiveRemoveNvData(IDataElementPrototype nvData) throws TresosDBException {
		Assert.assertNotNull("nvData",nvData);
		Assert.assertNotEmpty("nvData.getShortName()", nvData.getShortName());
		
		dbLoadNvData(false);
		if (m_nvDatas.containsKey(nvData.getShortName())) {
			m_nvDatas.remove(nvData.getShortName());
			dbUnsetNvData(nvData);
			
			clearShortNameCache();
		}
	}

	/**
	 * It is not safe to operate concurrently on the same TresosDB!
	 */
	@Deprecated
	@Internal
	public void renameNvData(IDataElementPrototype nvData, String newShortName) throws TresosDBException {
		// Rebuilds the map so the renamed child keeps its position. For example, keys a, b, c with
		// b renamed to x become a, x, c. Only the map key changes; the child's own short name is
		// not set here. It throws if nvData is not the registered child or the new name is taken.
		Assert.assertNotNull("nvData",nvData);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadNvData(false);
		if (m_nvDatas.get(nvData.getShortName()) != nvData) {
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		} else if (m_nvDatas.containsKey(newShortName)) {
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY,"A child with this short name already exists");
		} else {
		    LinkedHashMap<String,IDataElementPrototype> newNvDatas = new LinkedHashMap<String,IDataElementPrototype>(m_nvDatas.size());
			for (IDataElementPrototype child : m_nvDatas.values()) {
			    String shortname = (child == nvData) ? newShortName : child.getShortName();
			    newNvDatas.put(shortname, child);
			}
		    m_nvDatas = newNvDatas;
			
			clearShortNameCache();
		}
	}

	/**
	 * Works on a copy of the values because the map is cleared afterwards. Each child loses its
	 * back-reference and its database link.
	 */
	protected void unsetAllNvData() throws TresosDBException {
		dbLoadNvData(false);
		if (m_nvDatas == null) {
			return;
		}
		for (IDataElementPrototype nvData : new ArrayList<IDataElementPrototype>(m_nvDatas.values())) {
			nvData.setNvDataInterface(null);
			dbUnsetNvData(nvData);
		}
		m_nvDatas.clear();

		clearShortNameCache();
	}
	
	/**
	 * Returns an unmodifiable live map of the instances. The returned map is not supposed to be modified! 
	 * @return an unmodifiable map containing all instances of the reference NvData
	 */
	public Map<String,? extends IDataElementPrototype> getNvDatas() throws TresosDBException {
		// The unmodifiable view still reflects later changes made through add, remove and rename.
		dbLoadNvData(false);
		return Collections.unmodifiableMap(m_nvDatas);
	}
	
	/**
	 * Returns true if the reference maybe null, else false.
	 * @return true if the property is optional
	 */
	public boolean isNvDataOptional() {
		// Always false, regardless of how many children are present.
		return false;
	}
	
	/**
	 * Links the child with DB_SAVE_BOTH, so a child that is already persistent is not saved again.
	 */
	private void dbSetNvData(IDataElementPrototype nvData) throws TresosDBException {
		dbSetNvData(nvData, DB_SAVE_BOTH);
	}

	/**
	 * Holds the children whose foreign key, as far as this object knows, already points to this
	 * entity in the database. It keeps dbSetNvData from rewriting a link and lets dbUnsetNvData
	 * skip children that were never linked.
	 */
	private HashSet<IDataElementPrototype> m_dbIsSetNvDatas = new HashSet<IDataElementPrototype>(4);

	/**
	 * Does nothing for a transient owner. A transient child is saved first so it has an id; a
	 * persistent child is saved again only for an associations-only save. The link update is
	 * written once per child. On failure the error is queued and the child stays out of the set,
	 * so the next call tries again.
	 */
	private void dbSetNvData(IDataElementPrototype nvData, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				if(!nvData.dbIsPersistent()) {
					((IPersistentEntity)nvData).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity)nvData).dbSave(m_tresosDB, ref);
				}
				if (!m_dbIsSetNvDatas.contains(nvData)) {
					long otherId = nvData.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbSetNvData");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("NvDataInterface_dbSetNvData", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[]{"NvDataInterface_NvData_ID"}));
						}
						// Parameter 1 is the new NvDataInterface_NvData_ID value, this entity's
						// id; parameter 2 selects the child row by its ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						
						m_dbIsSetNvDatas.add(nvData);						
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
	 * Sets the child's foreign key to NULL only when both sides are persistent and the link is
	 * known to be stored. The child is removed from the tracking set in every case, even if the
	 * update failed.
	 */
	private void dbUnsetNvData(IDataElementPrototype nvData) {
		if (dbIsPersistent() && nvData.dbIsPersistent() && m_dbIsSetNvDatas.contains(nvData)) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    synchronized(accessor) {
		    	long otherId = nvData.dbGetId();
		    	
				PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbSetNvData");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvDataInterface_dbSetNvData", accessor.createUpdateRow("SWC_DataElementPrototype", "ID", null, new String[]{"NvDataInterface_NvData_ID"}));
					}
					query.setNull(1, java.sql.Types.INTEGER);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
		    }
	   	}
		m_dbIsSetNvDatas.remove(nvData);
	}
	
	/**
	 * Once children have been loaded for this type, a non-recursive call only ensures a map
	 * exists. recurse discards the map and queries again. The query binds no owner id; every
	 * returned row carries its owner id in the last column. Each child goes to this entity's map
	 * or to the cached owner it names, creating that owner's map when needed.
	 */
	protected void dbLoadNvData(boolean recurse) {
		if (dbIsPersistent()) {
		    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    synchronized(accessor) {
				// This flag is kept per entity type, so one completed load serves every
				// NvDataInterface instance in the cache.
				if (cache.isLoaded(dbGetType(), 5)) {
					if (!recurse) {
						if (m_nvDatas == null) {
							m_nvDatas = new LinkedHashMap<String,IDataElementPrototype>();
						}
						return;
					} else {
						// invalidate old entries
						m_nvDatas = null;
					}
				}
				List<String> dbLoadAttributesNvData = Arrays.asList(new String[]{"shortName","category","uuid","isQueued"});
				PreparedStatement query = accessor.getPreparedStatement("NvDataInterface_dbLoadNvData");
				try {
					if (query == null) {
						query = accessor.createPreparedStatement("NvDataInterface_dbLoadNvData", accessor.createSelectRow("SWC_DataElementPrototype", "ID", null, "NvDataInterface_NvData_ID", dbLoadAttributesNvData.toArray(new String[dbLoadAttributesNvData.size()])));
					}
					
					List<Pair<Long,IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long,IDataElementPrototype>>();
					// Loads the prototypes keyed by short name and collects their owner ids from
					// the result's last column into referencedIds.
					DataElementPrototype.dbClassLoadIdentifiableDataElementPrototype(m_tresosDB, query, dbLoadAttributesNvData, recurse, referencedIds);
					{
						boolean isDbClassLoadNvDataInterface = false;
						for (Pair<Long,IDataElementPrototype> entry : referencedIds) {
							long id = entry.getFirst().longValue();
							if (id == m_dbId) {
								if (m_nvDatas == null) {
									m_nvDatas = new LinkedHashMap<String,IDataElementPrototype>();
								}
								m_nvDatas.put(entry.getLast().getShortName(), entry.getLast());
								m_dbIsSetNvDatas.add(entry.getLast());
							} else {
								INvDataInterface other = (INvDataInterface) cache.getEntity(dbGetType(), id);
								// All interfaces are loaded in bulk at most once per call, and
								// only when an unknown owner id appears.
								if(other == null && !isDbClassLoadNvDataInterface) {
									NvDataInterface.dbClassLoadNvDataInterface(m_tresosDB, false);
									isDbClassLoadNvDataInterface = true;
									other = (INvDataInterface) cache.getEntity(dbGetType(), id);
								}
								// instanceof is false for null, so a row whose owner cannot be
								// found even after the bulk load is skipped.
								if (other instanceof NvDataInterface) {
									if (((NvDataInterface)other).m_nvDatas == null) {
										((NvDataInterface)other).m_nvDatas = new LinkedHashMap<String,IDataElementPrototype>();
									}
									((NvDataInterface)other).m_nvDatas.put(entry.getLast().getShortName(), entry.getLast());
									((NvDataInterface)other).m_dbIsSetNvDatas.add(entry.getLast());
								}
							}
						}
					} 
					// Marks the type as loaded even if some rows had no owner, so later
					// non-recursive calls do not query again.
					cache.setLoaded(dbGetType(), 5);
			
					clearShortNameCache();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Guarantees a non-null map for transient entities and after query errors, which addNvData
		// and the other callers dereference directly.
		synchronized(this) {
			if (m_nvDatas == null) {
				m_nvDatas = new LinkedHashMap<String,IDataElementPrototype>();
			}
		}
	}
	
	/**
	 * Writes each known child's link with the given mode. A map that was never loaded is replaced
	 * by an empty one and not read from the database.
	 */
	protected void dbSaveNvData(int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			if (m_nvDatas != null) {
				for (IDataElementPrototype nvData : m_nvDatas.values()) {
					dbSetNvData(nvData, ref);
				}
			} else {
				m_nvDatas = new LinkedHashMap<String,IDataElementPrototype>();
			}
		}
	}	
	
	
	// IClassEntity, IIdentifiableClassEntity, INvDataInterface
	public static List<Class<? extends IEntity>> getParentTypes() {
		// Both package and AUTOSAR root are listed as accepted parent types.
		return Arrays.asList(new Class[] {IARPackage.class,IAUTOSAR.class});
	}

	/**
	 * The parent is taken only from the ARPackage reference, so an entity with no package reports
	 * no parent even though IAUTOSAR is an accepted parent type.
	 */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		parent = (IClassEntity) getARPackage();
		if(parent != null) {
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent() {
		return modelGetParent()!=null;
	}

	public IClassEntity newInstance() {
		return new NvDataInterface();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Returns the role name "nvData" only for a data element prototype whose parent is this
		// instance, and null for any other entity.
		if(entity instanceof IDataElementPrototype && entity.modelGetParent() == this) {
			return "nvData";
		}
		return null;
	}
	
	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Built lazily without locking; concurrent first calls may each build an equal list, and one
	 * of them ends up stored.
	 */
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"nvData"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * Goes through getNvDatas_ so children are loaded first, and copies them into a new list the
	 * caller may modify.
	 */
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getNvDatas_().values());
		return results;
	}

	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name raises a NullPointerException from the String switch, before the default
		// branch can throw.
		switch(name) {
		case "nvData":
			results.addAll(getNvDatas_().values());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
		return results;
	}

	/**
	 * Routes through addNvData, so the duplicate-name and database checks apply to generic
	 * additions too.
	 */
	public void modelAddChild(String name, IClassEntity child) {
		switch(name) {
		case "nvData":
			if(child instanceof IDataElementPrototype) {
				addNvData((IDataElementPrototype)child);
			}
			else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	/**
	 * Routes through removeNvData, so removal matches the child by short name and clears its
	 * back-reference and database link.
	 */
	public void modelRemoveChild(String name, IClassEntity child) {
		switch(name) {
		case "nvData":
			if(child instanceof IDataElementPrototype) {
				removeNvData((IDataElementPrototype)child);
			}
			else {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IDataElementPrototype.class.getSimpleName());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	public boolean modelIsSingleValueChild(String name) {
		switch(name) {
		case "nvData":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name){
		switch(name) {
		case "nvData":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildOrdered(String name) {
		switch(name) {
		case "nvData":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}
	
	/**
	 * The only containment is unordered, so sorting always throws, whether or not the name is
	 * known.
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		case "nvData":
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Containment reference " + name + " is not ordered");
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		switch(name) {
		case "nvData":
			return IDataElementPrototype.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}
	}

	/**
	 * This type has no association references, so the list is empty and every reference query
	 * below throws for any name.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	public boolean modelIsReferenceAtpSplitable(String name){
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	public boolean modelIsReferenceOrdered(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}

	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}
	}
	
	public void modelAddReference(String name, IClassEntity ref) {		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}
	
	public void modelRemoveReference(String name, IClassEntity ref) {		
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	public boolean modelIsSingleValueReference(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name) {
		switch(name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	
	private static List<String> s_modelAttributeNames = null;
	
	/**
	 * Order matches the insert and update parameters 2 to 5 and the select attributes in dbLoad.
	 */
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"isService","shortName","category","uuid"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}
	
	/**
	 * An invalid attribute yields an empty list rather than null, and a valid one yields a single
	 * element.
	 */
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch(name) {
		case "isService":
			if(isIsServiceValid()) {
				results.add(getIsService());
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid attributes are added, so the list can have 0 to 4 entries, and positions are not
	 * fixed per attribute.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		// Attribute isService (Boolean)
		if(isIsServiceValid()) {
			results.add(getIsService());
		}
		// Attribute shortName (String)
		if(isShortNameValid()) {
			results.add(getShortName());
		}
		// Attribute category (String)
		if(isCategoryValid()) {
			results.add(getCategory());
		}
		// Attribute uuid (String)
		if(isUuidValid()) {
			results.add(getUuid());
		}

		return results;
	}
	
	/**
	 * The value is cast to the attribute's Java type, so a value of the wrong type raises
	 * ClassCastException.
	 */
	public void modelAddAttribute(String name, Object value) {
		switch(name) {
		case "isService":
			setIsService((Boolean)value);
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}
	
	/**
	 * The value argument is ignored; the named attribute is marked invalid and is saved as SQL
	 * NULL.
	 */
	public void modelRemoveAttribute(String name, Object value) {
		switch(name) {
		case "isService":
			setIsServiceInvalid();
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
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	/**
	 * All four attributes are single-valued; an unknown name throws CODE_INVALID_TYPE.
	 */
	public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
		case "isService":
			return true;
		case "shortName":
			return true;
		case "category":
			return true;
		case "uuid":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch(name) {
		case "isService":
			// Reports the primitive boolean type, although modelAddAttribute casts the incoming
			// value to Boolean.
			return boolean.class;
		case "shortName":
			return String.class;
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}
	}

	/**
	 * Only records that verification is unsupported; a null status makes this a no-op, and nothing
	 * is checked.
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.NvDataInterface"));
		}
	}

	/**
	 * Definitions are looked up by the factory's model type and the fixed entity name
	 * "NvDataInterface".
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvDataInterface");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvDataInterface", attributeName);
	}
}
