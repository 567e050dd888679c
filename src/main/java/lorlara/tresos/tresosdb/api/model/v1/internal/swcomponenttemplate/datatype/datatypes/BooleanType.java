package lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * BooleanType implementation
 */
@SuppressWarnings("java:S1192")
public class BooleanType
    extends AbstractPrimitiveType
    implements IPersistentEntity, IIdentifiableClassEntity, IBooleanType, IConstants, IModelElementNames
{
	/**
	 * Constructor
	 */
	protected BooleanType()
	{
		// Used by newInstance; the object gets a fresh uuid but no shortName.
		this.setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Constructor with shortname.
	 *
	 * @param shortName Shortname this instance will have.
	 */
	public BooleanType(String shortName)
	{
		// Rejects a null or empty shortName before anything is set.
		Assert.assertNotEmpty("shortName", shortName);
		this.setShortName(shortName);
		this.setUuid(UUID.randomUUID().toString());
	}

    @Override
    public Class<? extends IEntity> getClassType() {
        return IBooleanType.class;
    }

    /**
     * This entity's discriminator value used in the database
     */
    
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(BooleanType.class);


    /**
     * Constructor
     * 
     * @param tresosDB the owning TresosDB instance
     * @param id the database id
     * 
     * @deprecated this is an internal constructor
     */
    @Deprecated
    public BooleanType(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        // Loads category, shortName and uuid for the id right away. A missing row only makes
        // dbLoad return false, which this constructor ignores.
        dbLoad();
    }


    /**
     * Constructor
     * 
     * @param tresosDB the owning TresosDB instance
     * @param id the database id
     * @param result the ResultSet
     * @param attributes a List with the required column names
     * 
     * @deprecated this is an internal constructor
     */
    @Deprecated
    public BooleanType(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad(result, attributes);
    }


    /* ----------------------------------------------------------------------
     * 
     * IPersistentEntity implementation
     * 
     * ---------------------------------------------------------------------- */

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
    	// Reassigning the same TresosDB is a no-op and skips the superclass handling.
    	if (this.m_tresosDB == tresosDB) {
    		return;
    	}
    	
    	super.dbSetTresosDB(tresosDB);
    }


    /**
     * Load an object of class BooleanType from the database
     * 
     * @param tresosDB the owning TresosDB instance
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * @return the list of objects
     * @throws TresosDBException some database operation failed
     */
    public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(TresosDB tresosDB, boolean recurse)
                                                                                                       throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("BooleanType_selectIds");
        if (selectIds == null) {
        	// Built once and then cached under its name. A null attribute list is passed to
        	// createSelectIds.
        	selectIds = accessor.createPreparedStatement("BooleanType_selectIds", accessor.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
        }
        
        return dbClassLoadBooleanType(tresosDB, selectIds, null, recurse);
    }


    /**
     * Load a single object from the database by it's id
     * 
     * @param tresosDB the owning TresosDB instance
     * @param id the database id of the object
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * @return the object or null
     * @throws TresosDBException some database operation failed
     */
    public static IBooleanType dbClassLoadBooleanType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("BooleanType_selectClassById", accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
        try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

        LinkedHashSet<IBooleanType> loadedClasses = dbClassLoadBooleanType(tresosDB, selectClassById, null, recurse);
        
        // Only the first loaded object is returned. Null means no row, a row of another type, or a
        // queued error.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }


    /**
     * Load a set of objects from the database with a given select statement
     * 
     * @param tresosDB the owning TresosDB instance
     * @param statement the select statement
     * @param attributes a List with the required column names
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * @return the set of objects
     */
    public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadBooleanType(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load a set of objects from the database with a given select statement
     * 
     * @param tresosDB the owning TresosDB instance
     * @param statement the select statement
     * @param attributes a List with the required column names
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * @param referingIds a List of Pair<Long, IBooleanType> object. May be set to null.
     * 
     * @return the set of objects. If attributes is null, it is left to the calling function 
     * to ensure that the objects are fully loaded.
     * If attributes is set, only the selected attributes are present. 
     */
    public static LinkedHashSet<IBooleanType> dbClassLoadBooleanType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBooleanType>> referingIds) {
        // Insertion order follows the row order, and a row whose cached instance is already
        // present is not added twice.
        LinkedHashSet<IBooleanType> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Prepared statements are shared per accessor and cached by name, so running and
            // reading them is serialized on the accessor.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // On a query failure the error is queued and an empty set is returned, so an
                    // empty result does not by itself mean no rows exist.
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                
                // When referring ids are requested, the last column of each row holds the
                // referring id. -1 only marks that it is unused.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
    
                while (result.next()) {
                    // get the class type
                    IBooleanType o = dbClassLoadCreateClassBooleanType(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    
                    classes.add(o);
                    if (referingIds != null) {
                        // Each pair links the referring id read from the last column to the loaded
                        // object, in row order.
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
                
            // Referenced objects are loaded only after the ResultSet is closed and the accessor
            // lock released.
            if (recurse) {
                for (IBooleanType o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        return classes;
    }


    /**
     * Load a set of objects from the database with a given select statement. The result is stored in a map of identifiables with shortname as key.
     * 
     * @param tresosDB the owning TresosDB instance
     * @param statement the select statement
     * @param attributes a List with the required column names
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * 
     * @return the map of objects
     */
    public static LinkedHashMap<String, IBooleanType> dbClassLoadIdentifiableBooleanType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableBooleanType(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Load a set of objects from the database with a given select statement. The result is stored in a map of identifiables with shortname as key.
     * 
     * @param tresosDB the owning TresosDB instance
     * @param statement the select statement
     * @param attributes a List with the required column names
     * @param recurse Set to true, if all referenced objects should be loaded recursively
     * @param referingIds a List of Pair<Long, IBooleanType> object. May be set to null.
     * 
     * @return the map of objects. If attributes is null, it is left to the calling function 
     * to ensure that the objects are fully loaded.
     * If attributes is set, only the selected attributes are present.
     * 
     */
    public static LinkedHashMap<String, IBooleanType> dbClassLoadIdentifiableBooleanType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IBooleanType>> referingIds) {
        LinkedHashMap<String, IBooleanType> classes = new LinkedHashMap<>();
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
                        if (result == null) {
                                return classes;
                        }
                
                        int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
    
                        while (result.next()) {
                                // get the class type
                                IBooleanType o = dbClassLoadCreateClassBooleanType(tresosDB, result, attributes);
                                if (o == null) {
                                        continue;
                                }
                    
                                // Rows with the same shortName overwrite each other in the map,
                                // but every row still adds its pair to referingIds.
                                classes.put(o.getShortName(), o);
                            if (referingIds != null) {
                                    referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                            }
                        }
                        result.close();
                }
                
                if (recurse) {
                        for (IBooleanType o : classes.values()) {
                            ((IPersistentEntity) o).dbLoadReferenced();
                        }
                }

        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
        
        return classes;
    }
    

	/*
	 * create a class object of class BooleanType from a result row
	 */
    private static IBooleanType dbClassLoadCreateClassBooleanType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            // get the class type
            String discriminator = result.getString(2);
            // The discriminator in column 2 selects the concrete class. Rows of types that are not
            // IBooleanType are skipped by returning null.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !(IBooleanType.class.isAssignableFrom(type))) {
                return null;
            }

            // Get the object from the cache/uniquemap
            IBooleanType o = (IBooleanType) accessor.
                                             getPersistentEntityCache().getEntity(AbstractDatatype.class, id);
            
            if (o == null) {
                // Create the object
                try {
                    // The concrete class must offer either the (TresosDB, long) or the (TresosDB,
                    // long, ResultSet, List) constructor. The deprecated constructors of this
                    // class exist for that purpose.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (IBooleanType) c.newInstance(tresosDB, id);
                    } else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE,
                                                               ResultSet.class, List.class);
                        o = (IBooleanType) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // A newly built object is cached right away, so later rows with the same id,
                    // or loads by other entity types, reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                	// Class is unknown to the factory or does not satisfy API constructor requirements
                	throw new IllegalStateException("Cannot access class " + type.getName() + ": " +e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
    

    /**
     * Load this object
     * 
     * @return boolean false if not found and exception occured
     * @throws TresosDBException some database operation failed
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }


    /**
     * Load the attributes of this object
     * 
     * @param result the ResultSet to load the object from. If it is null,
     * loading the object from the database created by the method itself.
     * @param attributes the List of columns to load. If not null, the result is used. If both
     * result and attributes is null, then all attributes are loaded and it is
     * ensured again that the object's identity is correct.  
     * @return boolean false if not found and exception occured
     * @throws TresosDBException some database operation failed
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id marks an object that was never saved or was deleted. Loading it fails with
        // an exception instead of a queued error.
        if (m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
        	throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
	        boolean ownQuery = false;

	        // A caller's ResultSet is used only when attributes is given as well. Otherwise this
	        // object's row is selected again by m_dbId with the three default attributes.
	        if (result == null || attributes == null) {
	            ownQuery = true;
	            PreparedStatement stmnt = accessor.getPreparedStatement("BooleanType_selectClassSingleAttributes");
	            String[] attrs = new String[] {"category", "shortName", "uuid"};
	            try {
	            	if (stmnt == null) {
	            		final PreparedStatement sqlStatement = accessor.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attrs);
	            		
	            		stmnt =  accessor.createPreparedStatement("BooleanType_selectClassSingleAttributes", sqlStatement);
	            	}
	            	attributes = Arrays.asList(attrs);
	            	stmnt.setLong(1,m_dbId);
	            	result = accessor.executeQuery(stmnt);
	            	
	            	// Returns false when no row exists for m_dbId; nothing is queued as an error
	            	// in that case.
	            	if (result == null || !result.next()) {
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
	            // Rejects a row of another datatype stored in the same table. An INVALID_TYPE
	            // error is queued and no attribute is set.
	            if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
	                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
	                return false;
	            }
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        }
	
	        try {
	            int idx;
	            // While m_dbLoop is true, any dbSave reached on this object returns at once, so
	            // the setters below cannot write back the values being loaded. The finally block
	            // always clears the flag, even when a read fails.
	            m_dbLoop = true;
	            // Attribute columns start after the ID (column 1) and the discriminator (column
	            // 2), so a name's position in attributes plus 3 gives its column. With the default
	            // list {"category", "shortName", "uuid"}, category is read from column 3,
	            // shortName from 4 and uuid from 5.
	            idx = attributes.indexOf("category")+3;
	            // The decision uses the column's metadata type, not the row value. A column
	            // reported as Types.NULL marks the attribute invalid instead of setting it.
	            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	                setCategory(result.getString(idx));
	            else
	            	setCategoryInvalid();

	            idx = attributes.indexOf("shortName")+3;
	            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	                setShortName(result.getString(idx));
	            else
	            	setShortNameInvalid();

	            idx = attributes.indexOf("uuid")+3;
	            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL)
	                setUuid(result.getString(idx));
	            else
	            	setUuidInvalid();

	            // Only a ResultSet opened here is closed. A caller-supplied ResultSet is still
	            // being iterated by the caller's loop and must stay open.
	            if (ownQuery) {
	            	result.close();
	            }
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
	            return false;
	        } finally {
	            m_dbLoop = false;
	        }
	        // Cached custom attributes are dropped after every load, whether the row came from
	        // this method's own query or from the caller.
	        m_customAttributes = null;
        }  
        
        return true;
    }


    /**
     * Load the referrenced objects
     * 
     * @throws TresosDBException some database operation failed
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {

		// Attributes
    	dbLoadARPackage(false);
    	dbLoadSwDataDefProps(false);

    }
    

    /**
     * Saves the object to the database if it is already persistent
     * 
     * @throws TresosDBException some database operation failed
     */
    @Override
    public void dbSave() throws TresosDBException {
        // Does nothing for an object that was never saved. Use dbSave(TresosDB) to insert it.
        if (m_tresosDB != null && m_dbId >= 0L) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }


    /**
     * Saves the object to the database. It is made persistent if necessary
     * 
     * @param tresosDB the owning TresosDB instance
     * @throws TresosDBException some database operation failed
     */    
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * Saves the object to the database. It is made persistent if necessary
     * 
     * @param tresosDB the owning TresosDB instance
     * @param refs flags selecting whether the object itself and/or its referenced objects are saved
     * @throws TresosDBException some database operation failed
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set while dbLoad runs, so saves triggered by setters during a load are ignored.
        if (m_dbLoop) {
            return;
        }

        // check consistency of TresosDB and parent
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0L) { 
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit mask: 1 saves this row and 2 saves referenced objects. 3 does both. A
        // value with neither bit set is rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Given an explicit TresosDB, an object that is already persistent is only saved again
        // when refs is exactly 2. dbSave() passes null and so reaches the update branch instead.
        if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        
        // copy the TresosDB into the cached one
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // A parent must already belong to the same TresosDB, so a child is never stored under a
        // parent held elsewhere.
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }

        
        final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed here only when the caller has none. An outer
        // transaction stays under the caller's control.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
		        accessor.beginTransaction();
            }
    
            // With refs equal to 2 only the referenced objects are saved, and the row itself is
            // left untouched, which requires the object to exist already.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // if refs are requested insert/update not necessary
                if (m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                // Attributes
    			dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
    			dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

            } else if (m_dbId < 0L) {
	            // object is not in database yet
	            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("BooleanType_insertSingleAttributes");
	            try {
	            	if (insertSingleAttributes == null) {
	            		final PreparedStatement sqlString = accessor.createInsertRow("SWC_Datatype", "Datatype_Type", new String[]{"category", "shortName", "uuid"});
	            		
	            		insertSingleAttributes = accessor.createPreparedStatement("BooleanType_insertSingleAttributes", sqlString);
	            	}
			        // Insert parameters are 1 discriminator, 2 category, 3 shortName and 4 uuid.
			        // Invalid attributes are stored as SQL NULL.
			        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
			        if (isCategoryValid())
			            insertSingleAttributes.setString(2, getCategory());
			        else
			            insertSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
			        if (isShortNameValid())
			            insertSingleAttributes.setString(3, getShortName());
			        else
			            insertSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
			        if (isUuidValid())
			            insertSingleAttributes.setString(4, getUuid());
			        else
			            insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
			        // Anything other than exactly one inserted row queues an error and returns
			        // before the commit, so the finally block rolls back.
			        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
			            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
			            return;
			    	}
		            
			        // The new id must be set before custom attributes are saved and before the
			        // entity is cached, because the cache looks entities up by id.
			        m_dbId = accessor.queryId();
		        } catch (TresosDBException e) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            return;
		        }

		        this.dbSaveCustomAttributes();
		        accessor.getPersistentEntityCache().addEntity(this);
		        
		        // save immediate attributes
	    		dbSaveSwDataDefProps(DB_SAVE_ENTITY);

	    		if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	    			dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
	    			dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
	    		}
            } else {
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("BooleanType_updateSingleAttributes");
            	try {
            		if (updateSingleAttributes == null) {
            			final PreparedStatement sqlStatement = accessor.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[]{"category", "shortName", "uuid"});
            					
                		updateSingleAttributes = accessor.createPreparedStatement("BooleanType_updateSingleAttributes",sqlStatement);
            	    }
        	        // Same parameter order as the insert, with the row id bound as the fifth
        	        // parameter for the WHERE clause.
        	        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
        	        if (isCategoryValid())
        	            updateSingleAttributes.setString(2, getCategory());
        	        else
        	            updateSingleAttributes.setNull(2, java.sql.Types.VARCHAR);
        	        if (isShortNameValid())
        	            updateSingleAttributes.setString(3, getShortName());
        	        else
        	            updateSingleAttributes.setNull(3, java.sql.Types.VARCHAR);
        	        if (isUuidValid())
        	            updateSingleAttributes.setString(4, getUuid());
        	        else
        	            updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
        	        updateSingleAttributes.setLong(5, m_dbId);
        	        // A count other than one, including zero for a row that no longer exists,
        	        // queues an error and rolls back.
        	        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
        	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
        	            return;
        	    	}
            	} catch (TresosDBException e) {
            		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            		return;
            	}

            }
    
            if (!hasTransaction) {
				accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL failures are queued on the TresosDB, not thrown, so callers must check the
            // queued errors.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        } finally {
            // Runs after every early return in the try block. A transaction opened here that was
            // not committed, for example after a failed insert, is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

    }

    
    /**
     * Delete the object and all referenced objects from the database
     * 
     * @throws TresosDBException some database operation failed
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (dbIsPersistent()==false) {
            return;
        }

        // Attributes
    	unsetAllSwDataDefProps();
    	unsetAllARPackage();
    	
        // Unsetting the parent may already have deleted this entity.
        if (dbIsPersistent()==false) {
            return;
        }
        this.dbDeleteCustomAttributes();
        
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if (!hasTransaction) {
        		accessor.beginTransaction();
        	}

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("BooleanType_removeSingleAttributes");
                if (removeSingleAttributes == null) {
            		final PreparedStatement sqlString = accessor.deleteRowById("SWC_Datatype", "ID");
            		
            		removeSingleAttributes = accessor.createPreparedStatement("BooleanType_removeSingleAttributes", sqlString);
            	}
                removeSingleAttributes.setLong(1, m_dbId);
                // A failed delete is only queued. The object is still removed from the cache and
                // reset below.
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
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
        
        // remove this from the cached objects
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1L;
    }


    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class,
                             IAUTOSAR.class);
    }


    /* ----------------------------------------------------------------------
     * 
     * IClassEntity implementation
     * 
     * ---------------------------------------------------------------------- */
    
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only the owning ARPackage is reported as parent. Without it the element counts as having
        // no parent.
        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    
    @Override
    public boolean modelHasParent() {
        return (modelGetParent() != null);
    }


    @Override
    public IClassEntity newInstance() {
        return new BooleanType();
    }


    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof ISwDataDefProps) {
            if (getSwDataDefProps() == entity) {
                return "swDataDefProps";
            }
        }
        return null;
    }


    public boolean modelAcceptsChilds() {
        return true;
    }


    private static List<String> s_modelChildNames = null;
    private static final String[] s_modelChildNames_values = new String[] {"swDataDefProps"};
    @Override
    public List<String> modelGetChildNames() {
        // The list is built lazily once and shared as an unmodifiable view.
        if (s_modelChildNames == null) {
	        List<String> modelChildNames = Arrays.asList(s_modelChildNames_values);
	        s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity swDataDefProps;
		swDataDefProps = (IClassEntity) getSwDataDefProps();
		if (swDataDefProps != null) {
		    results.add(swDataDefProps);
		}

        
        return results;
    }
    
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity swDataDefProps;
        // swDataDefProps is the only containment. Any other name throws.
        switch (name) {
		case "swDataDefProps":
			swDataDefProps = (IClassEntity) getSwDataDefProps();
			if (swDataDefProps != null) {
			    results.add(swDataDefProps);
			}
		    break;    
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
        return results;
    }
    
    
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
		    setSwDataDefProps((ISwDataDefProps) child);
		    break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
    }


    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
		case "swDataDefProps":
			if (!(child instanceof ISwDataDefProps)) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
			}
		    // Clears the single slot whether or not the given child is the current value. The type
		    // check only guards the name/type pairing.
		    setSwDataDefProps((ISwDataDefProps) null);
		    break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	    }
    }


	@Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
		case "swDataDefProps":
		    return true;
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }


    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
		case "swDataDefProps":
		    return false;
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }


    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
		case "swDataDefProps":
		    return false;
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }
    

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch (name) {
		case "swDataDefProps":
		    // swDataDefProps is unordered, so sorting it is rejected just like an unknown name.
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    public Class<?> modelGetChildType(String name) {
        switch (name) {
		case "swDataDefProps":
		    return ISwDataDefProps.class;
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }


    
    private static final List<String> s_modelReferenceNames = Collections.emptyList();
    @Override
    public List<String> modelGetReferenceNames() {
    	return s_modelReferenceNames;
    }
    
    
    public List<IClassEntity> modelGetReferences() {
    	List<IClassEntity> results = new LinkedList<>();


        return results;
    }
    
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // This type has no association references, so every reference query or change below
        // throws.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }


    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }


    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    }


    @Override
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


    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
		
    }


    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }


    @Override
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


    private static List<String> s_modelAttributeNames = null;
    private static final String[] s_modelAttributeNames_values = new String[] {"category", "shortName", "uuid"};
    @Override
    public List<String> modelGetAttributeNames() {
    	if (s_modelAttributeNames == null) {
	        List<String> modelAttributeNames = Arrays.asList(s_modelAttributeNames_values);
    		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
    	return s_modelAttributeNames;
    }


    @Override
    public List<Object> modelGetAttribute(String name) {
        // An invalid attribute yields an empty list, not a list holding null.
        List<Object> results = new LinkedList<>();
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


    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid())
            results.add(getCategory());
        if (isShortNameValid())
            results.add(getShortName());
        if (isUuidValid())
            results.add(getUuid());


        return results;
    }


    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
		case "category":
		    // The value must be a String, or a ClassCastException is thrown.
		    setCategory((String) value);
		    break;
		case "shortName":
		    setShortName((String) value);
		    break;
		case "uuid":
		    setUuid((String) value);
		    break;

		default:
		    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }


    @Override
    public void modelRemoveAttribute(String name, Object value) {
        // The value is ignored, and naming an attribute always marks it invalid.
        switch (name) {
		case "category":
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


    // --------------------------------------------------------------------
    // 
    // IElement implementation
    // 
    // --------------------------------------------------------------------

    /**
     * Verify this object with a custom {@link IVerifier}.
     * <p> 
     * This method is useful to customize the behavior of the API. 
     * 
     * @param verifier the verifier which will be applied on the object.
     * @param recursive the verifier will be applied recursively on all sub model elements (<code>true</code>)
     * or not (<code>false</code>).
     * @param status holds the {@link APIOperationStatus} information.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only AbstractVerifier subclasses are run, inherited checks first. A null or foreign
        // verifier is just reported on status, and nothing is reported when status is null.
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyBooleanType(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.BooleanType"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.BooleanType"));
        }
    }

    // -------------------------------------------------------------------- 
    // 
    // AbstractAttributeDefinition convenience methods
    // 
    // --------------------------------------------------------------------

    /**
     * Returns a unmodifiable map of all custom attribute {@link AbstractAttributeDefinition} for this type
     * @return map of custom attribute {@link AbstractAttributeDefinition}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up under the literal key "BooleanType" within the factory's model
		// type.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "BooleanType");
	}

    /**
     * Returns a custom attribute {@link AbstractAttributeDefinition} for this type
     * @param attributeName name of the custom attribute
     * @return the custom attribute {@link AbstractAttributeDefinition}
     */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "BooleanType", attributeName);
	}
    
}
