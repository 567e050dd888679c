package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent;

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
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;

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
 * Implementation of the class NvBlockDescriptor.
 */
public class NvBlockDescriptor extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity,
        INvBlockDescriptor, IConstants, IModelElementNames {

    /**
     * Protected constructor. Needed for internal purposes of TresosDB.
     */
    protected NvBlockDescriptor() {
        // A descriptor created this way has no short name yet. A random UUID is assigned at once.
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Constructor.
     *
     * @param shortName
     */
    public NvBlockDescriptor(String shortName) {
        // The short name is required and may be neither null nor empty.
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * Internal method. Do not use outside this plugin.
     */
    public java.lang.Class<? extends IEntity> getClassType() {
        // getClassType returns the API interface. dbGetType returns the implementation class,
        // which keys the entity cache and the load flags.
        return INvBlockDescriptor.class;
    }

    /**
     * Internal method. Do not use outside this plugin.
     */
    public java.lang.Class<?> dbGetType() {
        return NvBlockDescriptor.class;
    }

    /**
     * Constructor.
     *
     * @param tresosDB The database.
     * @param id The ID of the entity.
     */
    @Deprecated
    public NvBlockDescriptor(TresosDB tresosDB, long id) {
        // The database and the ID must be set before dbLoad, which throws code 3 when either is
        // missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The row is read at once. When no row matches, dbLoad returns false and the fields keep
        // their defaults.
        dbLoad();
    }

    /**
     * Constructor.
     * The given list of attributes and the given result set need to describe the same columns.
     *
     * @param tresosDB The database.
     * @param id The ID of the entity.
     * @param result The result set.
     * @param attributes The attributes that are loaded.
     */
    @Deprecated
    public NvBlockDescriptor(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // result must be positioned on this entity's row, and attributes must list its columns in
        // order, starting at column 2.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity#dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB)
     */
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returning when the database is unchanged stops the walk at entities that were already
        // moved and makes repeated calls cheap.
        if (m_tresosDB == tresosDB) {
            return;
        }
        // Contained children follow their container into the new database. romBlockInitValue and
        // ramBlockInitValue are references and keep their own database.
        super.dbSetTresosDB(tresosDB);
        if (m_romBlock != null) {
            ((AbstractARObject) m_romBlock).dbSetTresosDB(tresosDB);
        }
        if (m_nvBlockDataMappings != null) {
            for (INvBlockDataMapping child : m_nvBlockDataMappings) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_clientServerPorts != null) {
            for (IRoleBasedPortAssignment child : m_clientServerPorts) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_nvBlockNeeds != null) {
            ((AbstractARObject) m_nvBlockNeeds).dbSetTresosDB(tresosDB);
        }
        if (m_ramBlock != null) {
            ((AbstractARObject) m_ramBlock).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Internal method. Do not use outside this plugin.
     * Creates all instances of the type "NvBlockDescriptor" in the database.
     */
    public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are kept on the accessor under this name; the first call builds and
        // registers the statement.
        PreparedStatement selectIds = accessor.getPreparedStatement("NvBlockDescriptor_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("NvBlockDescriptor_selectIds",
                    accessor.createSelectIds("SWC_NvBlockDescriptor", "ID", null, null));
        }
        return NvBlockDescriptor.dbClassLoadNvBlockDescriptor(tresosDB, selectIds, null, recurse);
    }

    /**
     * Internal method. Loads a single instance of the type "NvBlockDescriptor" from the database.
     */
    public static INvBlockDescriptor dbClassLoadNvBlockDescriptor(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("NvBlockDescriptor_selectClassById",
                accessor.createSelectRowById("SWC_NvBlockDescriptor", "ID", null, null));
        try {
            // The ID is bound as the only parameter of the row query.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INvBlockDescriptor> loadedClasses = NvBlockDescriptor.dbClassLoadNvBlockDescriptor(tresosDB, selectClassById, null, recurse);
        // Returns null when no row matches or the load failed; any error is already queued.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Internal method. Creates all instances of the type "NvBlockDescriptor" in the database queried by the prepared statement.
     */
    public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return NvBlockDescriptor.dbClassLoadNvBlockDescriptor(tresosDB, statement, attributes, recurse, (List<Pair<Long, INvBlockDescriptor>>) null);
    }

    /**
     * Internal method. Creates all instances of the type "NvBlockDescriptor" in the database queried by the prepared statement.
     * 
     * @param referingIds A list of long values and entities of the returned type "NvBlockDescriptor".
     * Each element of the list is filled with the ID of the refering entity and the
     * entity returned as NvBlockDescriptor.
     * This parameter may be null.
     */
    public static LinkedHashSet<INvBlockDescriptor> dbClassLoadNvBlockDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INvBlockDescriptor>> referingIds) {
        LinkedHashSet<INvBlockDescriptor> classes = new LinkedHashSet<INvBlockDescriptor>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Java monitors are reentrant, so loads started from inside this block on the same
            // thread can take the accessor lock again. Other threads wait until the result set is
            // closed.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if(result == null) return classes;
                // The referring entity's ID is taken from the last column of each row. The
                // metadata is read only when referingIds is given; otherwise columns stays -1 and
                // is never used.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while(result.next()) {
				    // A row whose entity cannot be built is skipped; the callee has already queued
				    // the error.
				    INvBlockDescriptor o = NvBlockDescriptor.dbClassLoadCreateClassNvBlockDescriptor(tresosDB, result, attributes);
				    if(o == null) continue;
				    classes.add(o);
				    // One pair is added per row, so the list can hold several pairs for one entity
				    // while the returned set holds it once.
				    if(referingIds != null) referingIds.add(new Pair<Long, INvBlockDescriptor>(new Long(result.getLong(columns)), o));
			    }
                result.close();
            }
            // Referenced entities are loaded only after the whole result set was read and closed
            // and the accessor lock released, so their own queries never run while this result set
            // is open.
            if(recurse) {
                for (INvBlockDescriptor o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
	    } catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
	    }
    }

    /**
     * Internal method. Creates all instances of the type "NvBlockDescriptor" in the database queried by the prepared statement.
     */
    public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return NvBlockDescriptor.dbClassLoadIdentifiableNvBlockDescriptor(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Internal method. Creates all instances of the type "NvBlockDescriptor" in the database queried by the prepared statement.
     * 
     * @param referingIds A list of long values and entities of the returned type "NvBlockDescriptor".
     * Each element of the list is filled with the ID of the refering entity and the
     * entity returned as NvBlockDescriptor.
     * This parameter may be null.
     */
    public static LinkedHashMap<String, INvBlockDescriptor> dbClassLoadIdentifiableNvBlockDescriptor(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, INvBlockDescriptor>> referingIds) {
        LinkedHashMap<String, INvBlockDescriptor> classes = new LinkedHashMap<String, INvBlockDescriptor>();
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
                if(result == null) return classes;
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
			    while(result.next()) {
				    INvBlockDescriptor o = NvBlockDescriptor.dbClassLoadCreateClassNvBlockDescriptor(tresosDB, result, attributes);
				    if(o == null) continue;
				    // Entities are keyed by short name. A later row with the same short name
				    // replaces the earlier entry in the map, though both rows still add a pair to
				    // referingIds.
				    classes.put(o.getShortName(), o);
				    if(referingIds != null) referingIds.add(new Pair<Long, INvBlockDescriptor>(new Long(result.getLong(columns)), o));
			    }
                result.close();
            }
            if(recurse) {
                for (INvBlockDescriptor o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
	    } catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		    return classes;
	    }
    }

    /**
     * Creates an instance of the class "NvBlockDescriptor" from a returned result set.
     * 
     * @param tresosDB The TresosDB to use.
     * @param result The result set.
     * @param attributes The attributes that are specified by the result set.
     * 
     * @return The instance or null, if an error occured.
     */
    private static INvBlockDescriptor dbClassLoadCreateClassNvBlockDescriptor(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
		    long id = result.getLong(1);
		    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		    // The cache keeps one object per class and ID. Loading a row that is already cached
		    // returns the existing object and leaves its fields as they are.
		    INvBlockDescriptor o = (INvBlockDescriptor)accessor.getPersistentEntityCache().getEntity(NvBlockDescriptor.class, id);
		    if(o == null) {
    		    // Without an attribute list, the deprecated constructor runs dbLoad() and so
    		    // issues a separate SELECT for this row; with one, the fields come from the
    		    // current row of result.
    		    if(attributes == null) {
			        o = new NvBlockDescriptor(tresosDB, id);
    		    } else {
    		        o = new NvBlockDescriptor(tresosDB, id, result, attributes);
    		    }
    			// New objects enter the cache here, so later loads of the same ID reuse them.
    			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
		    }
		    return o;
	    } catch(SQLException e) {
		    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
	    }
	}

    /**
     * Internal method. 
     */
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Internal method. 
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    	if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
    	}
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Unless the caller passes both a result set and its attribute list, the row is
            // fetched here by m_dbId. A result set from a caller must already be positioned on the
            // row, since next() is only called for the query made here.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("NvBlockDescriptor_selectClassSingleAttributes");
                String[] attrs = { 
                		"shortName", 
                		"category", 
                		"uuid"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("NvBlockDescriptor_selectClassSingleAttributes",
                                accessor.createSelectRowById("SWC_NvBlockDescriptor", "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // When no row matches m_dbId, the method returns false and every field keeps
                    // its previous value.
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
        	// While m_dbLoop is set, setShortName skips the rename through the parent and dbSave
        	// returns at once. Filling the fields from the row therefore writes nothing back and
        	// leaves the parent's name bookkeeping alone. The finally block clears the flag on
        	// every exit, including the SQLException path.
        	m_dbLoop = true;
	        // Column 1 of each row holds the entity ID, so the attribute at list index i is read
	        // from JDBC column i + 2. With the list ("shortName", "category", "uuid"), category
	        // sits at index 1 and is read from column 3. The list must contain all three names: a
	        // missing one gives index -1 and so reads column 1, which is the ID.
	        int idx = attributes.indexOf("shortName") + 2;
	        // When the column's reported type is Types.NULL, the attribute is marked invalid
	        // instead of read. The same rule applies to category and uuid below.
	        if (result.getMetaData().getColumnType(idx) != Types.NULL) setShortName(result.getString(idx)); else setShortNameInvalid();
	        idx = attributes.indexOf("category") + 2;
	        if (result.getMetaData().getColumnType(idx) != Types.NULL) setCategory(result.getString(idx)); else setCategoryInvalid();
	        idx = attributes.indexOf("uuid") + 2;
	        if (result.getMetaData().getColumnType(idx) != Types.NULL) setUuid(result.getString(idx)); else setUuidInvalid();
            // Only a result set opened by this method is closed. A result set from a caller is
            // still being iterated by that caller's loop and must stay open.
            if (ownQuery) result.close();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return false; 
        } finally {
        	m_dbLoop = false;
        }
            // Cached custom attributes are dropped after every successful load.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Internal method. Loads all referenced entities associated to this entity.
     */
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadRomBlock(false);
        dbLoadNvBlockDataMapping(false);
        dbLoadRomBlockInitValue(false);
        dbLoadClientServerPort(false);
        dbLoadNvBlockNeeds(false);
        dbLoadRamBlockInitValue(false);
        dbLoadRamBlock(false);
        dbLoadNvBlockSwComponentType(false);
    }

    /**
     * Saves this entity to the database.
     */
    public void dbSave() throws TresosDBException {
    	// Only an entity that already has a database and an ID is saved; a new entity needs
    	// dbSave(TresosDB).
    	if ((m_tresosDB != null) && (m_dbId >= 0)) {
        	dbSave(null, DB_SAVE_BOTH);
    	}
    }

    /**
     * Saves this entity to the given database.
     *
     * @param tresosDB The database.
     */
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
    	// refs 3 writes the row and the child links, then saves children and references again.
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves this entity to the given database.
     *
     * @param tresosDB The database.
     * @param refs The references that are saved.
     */
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Setters called during dbLoad run while m_dbLoop is set, so any save they trigger is
        // dropped.
        if (m_dbLoop) return;
        // An entity with an ID belongs to one database; saving it into a different one is refused
        // with code 3.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes this row and the links to contained children; bit 2
        // saves children and references again. 3 does both. A value with neither bit set is
        // rejected.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Naming a database explicitly for an entity that already has an ID does nothing, unless
        // refs is exactly 2 (references only).
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent has to be part of the same database before this child can be saved; otherwise
        // code 6 is thrown.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened only when none is active. Nested saves run inside the caller's
        // transaction and leave commit and rollback to it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
        	if (!hasTransaction) accessor.beginTransaction();
            // refs 2 alone does not rewrite this row. It only saves the children and references
            // again, which needs an existing ID; without one, code 8 is thrown.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveRomBlock(DB_SAVE_ASSOCIATIONS);
                dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveClientServerPort(DB_SAVE_ASSOCIATIONS);
                dbSaveNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
                dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveRamBlock(DB_SAVE_ASSOCIATIONS);
                dbSaveNvBlockSwComponentType(DB_SAVE_ASSOCIATIONS);
            } else if (m_dbId < 0) {
    			// A new entity gets its row inserted first. The child links written below store
    			// this row's ID, so the ID must exist before them.
    			PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("NvBlockDescriptor_insertSingleAttributes");
            	try {
            		if (insertSingleAttributes == null) {
    				    insertSingleAttributes = accessor.createPreparedStatement(
                                                        "NvBlockDescriptor_insertSingleAttributes",
                                                        accessor.createInsertRow("SWC_NvBlockDescriptor", null, new String[] {
                		                                        "shortName", 
                		                                        "category", 
                		                                        "uuid" } ));
                }
                // Parameters 1 to 3 follow the column order shortName, category, uuid given to
                // createInsertRow. Invalid attributes are stored as SQL NULL.
                if(isShortNameValid()) insertSingleAttributes.setString(1, getShortName());  else insertSingleAttributes.setNull(1, Types.VARCHAR);
                if(isCategoryValid()) insertSingleAttributes.setString(2, getCategory());  else insertSingleAttributes.setNull(2, Types.VARCHAR);
                if(isUuidValid()) insertSingleAttributes.setString(3, getUuid());  else insertSingleAttributes.setNull(3, Types.VARCHAR);
				// Any row count other than one counts as failure. The early return leaves the
				// transaction open, and the finally block rolls it back when this call began it.
				if (accessor.executeUpdate(insertSingleAttributes) != 1) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
					return;
                }
                // queryId supplies the ID generated by the insert. From here on m_dbId is
                // non-negative, and the link methods below write this value.
                m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
            // Custom attributes and the cache entry come after the insert because both need the
            // new ID.
            dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity(this);
                // The first pass links only the contained children. romBlockInitValue and
                // ramBlockInitValue are left out here because their link methods throw when the
                // target has no row yet. They are written in the second pass.
                dbSaveRomBlock(DB_SAVE_ENTITY);
                dbSaveNvBlockDataMapping(DB_SAVE_ENTITY);
                dbSaveClientServerPort(DB_SAVE_ENTITY);
                dbSaveNvBlockNeeds(DB_SAVE_ENTITY);
                dbSaveRamBlock(DB_SAVE_ENTITY);
                // The second pass runs only when bit 2 is set. It also covers the two references
                // and the parent link.
                if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    dbSaveRomBlock(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvBlockDataMapping(DB_SAVE_ASSOCIATIONS);
                    dbSaveRomBlockInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveClientServerPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvBlockNeeds(DB_SAVE_ASSOCIATIONS);
                    dbSaveRamBlockInitValue(DB_SAVE_ASSOCIATIONS);
                    dbSaveRamBlock(DB_SAVE_ASSOCIATIONS);
                    dbSaveNvBlockSwComponentType(DB_SAVE_ASSOCIATIONS);
                }
            } else {
    			PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("NvBlockDescriptor_updateSingleAttributes");
            	try {
            		if (updateSingleAttributes == null) {
    				    updateSingleAttributes = accessor.createPreparedStatement(
                                                        "NvBlockDescriptor_updateSingleAttributes",
                                                        accessor.createUpdateRow("SWC_NvBlockDescriptor", "ID", null, new String[] {
                		                                        "shortName", 
                		                                        "category", 
                		                                        "uuid" } ));
                }
                if(isShortNameValid()) updateSingleAttributes.setString(1, getShortName());  else updateSingleAttributes.setNull(1, Types.VARCHAR);
                if(isCategoryValid()) updateSingleAttributes.setString(2, getCategory());  else updateSingleAttributes.setNull(2, Types.VARCHAR);
                if(isUuidValid()) updateSingleAttributes.setString(3, getUuid());  else updateSingleAttributes.setNull(3, Types.VARCHAR);
                // Parameter 4 is the row ID used in the WHERE clause, after the three attribute
                // columns.
                updateSingleAttributes.setLong(4, m_dbId);
				// Any row count other than one is reported. The transaction, if begun here, is
				// then rolled back in the finally block.
				if (accessor.executeUpdate(updateSingleAttributes) != 1) {
		            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_NvBlockDescriptor"));
		            return;
                }
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
            }
        	// Only a transaction begun by this call is committed.
        	if(!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	// An own transaction is still open here only when the commit was not reached, as after
        	// an early return or an SQLException.
        	if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
    }

    /**
     * Deletes this entity from the database.
     */
    public void dbDelete() throws TresosDBException {
    	// Deleting an entity that is not persistent does nothing.
    	if (!dbIsPersistent()) return;
        // Child links and references are cleared before the row itself is removed.
        unsetAllRomBlock();
        unsetAllNvBlockDataMapping();
        unsetAllClientServerPort();
        unsetAllNvBlockNeeds();
        unsetAllRamBlock();
        unsetAllRomBlockInitValue();
        unsetAllRamBlockInitValue();
		unsetAllNvBlockSwComponentType();
		// Clearing the parent deletes this entity already, so nothing is left to remove then.
		if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if(!hasTransaction) accessor.beginTransaction();
            try {
 		        PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("NvBlockDescriptor_removeSingleAttributes");
        		if (removeSingleAttributes == null) {
			        removeSingleAttributes = accessor.createPreparedStatement("NvBlockDescriptor_removeSingleAttributes", accessor.deleteRowById("SWC_NvBlockDescriptor", "ID"));
                }
 		        removeSingleAttributes.setLong(1, m_dbId);
                // The number of deleted rows is not checked, so a row that is already gone causes
                // no error.
                accessor.executeUpdate(removeSingleAttributes);
	        } catch (TresosDBException e) {
        	    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	        }
            if(!hasTransaction) accessor.commitTransaction();
        } catch (SQLException e) {
        	m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
        	if(!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
        }
        // After deletion the object is detached: it leaves the cache, loses its database and gets
        // ID -1. A later dbSave(TresosDB) inserts a new row with a new ID.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB= null;
        m_dbId = -1L;
    }

    /**
     * Retrieves the factory of the TresosDB API.
     * 
     * @return The factory of the TresosDB API.
     */
    @Override
	public ITresosDBFactory dbGetFactory() {
    	return TresosDBFactory.getInstance();
    }


    private ICalprmElementPrototype m_romBlock = null;
    private LinkedHashSet<INvBlockDataMapping> m_nvBlockDataMappings = null;
    private IValueSpecification m_romBlockInitValue = null;
    private LinkedHashSet<IRoleBasedPortAssignment> m_clientServerPorts = null;
    private INvBlockNeeds m_nvBlockNeeds = null;
    private IValueSpecification m_ramBlockInitValue = null;
    private INvBlockDataPrototype m_ramBlock = null;
    private INvBlockSwComponentType m_nvBlockSwComponentType = null;

    /**
     * Internal method.
     * Initializes the property romBlock of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setRomBlock_(ICalprmElementPrototype romBlock) {
        setRomBlock(romBlock);
    }


    /**
     * Retrieves the value of the attribute romBlock.
     *
     * @return The value of the attribute romBlock.
     */
    protected CalprmElementPrototype getRomBlock_() {
        dbLoadRomBlock(false);
        return (CalprmElementPrototype) m_romBlock;
    }

    /**
     * Sets the value of the attribute romBlock.
     *
     * @param romBlock The value of the attribute romBlock.
     */
    public void setRomBlock(ICalprmElementPrototype romBlock) throws TresosDBException {
        dbLoadRomBlock(false);
        // The comparison is by identity. Setting the same object again does nothing, and so does
        // clearing when nothing is set.
        if (m_romBlock == romBlock) {
            return;
        }
        checkSetRomBlock(romBlock);
        // m_romBlock is not assigned here. The change goes through the child's
        // nonRecursiveSetNvBlockDescriptor, on the current block when clearing and on the new
        // block when setting. m_romBlock is non-null when clearing, since the equality check above
        // already returned when both are null.
        if(romBlock == null) {
            ((CalprmElementPrototype) m_romBlock).nonRecursiveSetNvBlockDescriptor(null);
        } else {
            ((CalprmElementPrototype) romBlock).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    /**
     * Internal method.
     * Sets the property "romBlock" of an entity of the type
     * "NvBlockDescriptor".
     * 
     * Do not use this method if you are not sure what you are doing.
     *
     * @param romBlock The new "romBlock".
     */
    public void nonRecursiveSetRomBlock(ICalprmElementPrototype romBlock) throws TresosDBException {
        dbLoadRomBlock(false);
        if (m_romBlock == romBlock) {
            return;
        }
        // Only a non-null block is linked in the database here; clearing the field writes nothing
        // in this method.
        m_romBlock = romBlock;
        if (m_romBlock != null) {
            dbSetRomBlock(m_romBlock);
        }
        // The short-name cache is cleared after every change of a contained child.
        clearShortNameCache();
    }

    /**
     * Throws an exception, if the set of "romBlock" is not allowed.
     * 
     * @param romBlock The new "romBlock".
     * @exception TresosDBException
     */
    private void checkSetRomBlock(ICalprmElementPrototype romBlock) throws TresosDBException {
        if (romBlock == null) return;
        // An entity that is in a database but has no parent is a root and cannot become a child.
        IClassEntity parent = ((IClassEntity)romBlock).modelGetParent();
        if(romBlock.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        // Both sides must belong to the same database when both are attached; an unattached side
        // is accepted.
        if (dbGetTresosDB() != null && romBlock.dbGetTresosDB() != null && dbGetTresosDB() != romBlock.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        // An identifiable child must not clash with the short names already in use among the
        // children.
        if(romBlock instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)romBlock);
        }
    }

    /**
     * Internal method.
     * Removes the property "romBlock" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllRomBlock() throws TresosDBException {
        setRomBlock(null);
    }

    /**
     * Retrieves the property "romBlock".
     *
     * @return The property "romBlock".
     */
    public ICalprmElementPrototype getRomBlock() throws TresosDBException {
        dbLoadRomBlock(false);
        return m_romBlock;
    }

    /**
     * Checks whether the property "romBlock" is set.
     *
     * @return True, if the property "romBlock" is set.
     */
    public boolean isRomBlockValid() throws TresosDBException {
        dbLoadRomBlock(false);
        return m_romBlock != null;
    }

    /**
     * Returns the information whether the value of property romBlock is optional.
     *
     * @return True, if the property "romBlock" is optional.
     */
    public boolean isRomBlockOptional() {
        return true;
    }

    /**
     * Connects the given entity romBlock to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param romBlock The entity to set as romBlock.
     */
    private void dbSetRomBlock(ICalprmElementPrototype romBlock) throws TresosDBException {
        dbSetRomBlock(romBlock, DB_SAVE_BOTH);
    }

    /**
     * Connects the given entity romBlock to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param romBlock The entity to set as romBlock.
     */
    private void dbSetRomBlock(ICalprmElementPrototype romBlock, int ref) throws TresosDBException {
        // Nothing is written while this descriptor has no row. dbSaveRomBlock writes the link once
        // it has one.
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // An unsaved child is saved first so that it has an ID for the WHERE clause. With
                // ref 2, a persistent child is saved again so the reference pass reaches it.
                if (!romBlock.dbIsPersistent()) {
                    ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref); 
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)romBlock).dbSave(m_tresosDB, ref); 
                }
                long otherId = romBlock.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRomBlock");
		        try {
                    if (query == null) {
		                query = accessor.createPreparedStatement(
                                            "NvBlockDescriptor_dbSetRomBlock",
                                            accessor.createUpdateRow("SWC_CalprmElementPrototype", "ID", null, new String[] {"CalprmElementPrototype_NvBlockDescriptor_ID"}));
                    }
		            // The foreign key lives on the child's row. Parameter 1 is this descriptor's
		            // ID as the new column value, and parameter 2 is the child's ID in the WHERE
		            // clause.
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

    /**
     * Loads the entity or entities of the referenced type
     * "CalprmElementPrototype" connected to this entity using
     * the property "romBlock".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadRomBlock(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // Slot 0 of the per-type load flags belongs to romBlock. Slots 1 to 7 belong to
                // nvBlockDataMappings, romBlockInitValue, clientServerPorts, nvBlockNeeds,
                // ramBlockInitValue, ramBlock and nvBlockSwComponentType. The flag is kept per
                // class in the accessor's cache, so one query serves every cached
                // NvBlockDescriptor, and later calls on any of them skip the query unless recurse
                // is true.
                if(recurse || !cache.isLoaded(dbGetType(), 0)) {
				    List<String> dbLoadAttributesRomBlock = Arrays.asList(new String[] {"shortName", "category", "uuid"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRomBlock");
                    try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadRomBlock",
                                                    accessor.createSelectRow("SWC_CalprmElementPrototype", "ID", null, "CalprmElementPrototype_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesRomBlock.toArray(new String[dbLoadAttributesRomBlock.size()])));
                        }
					    // No parameter is bound to this statement, so it returns the blocks of
					    // every descriptor. Each pair carries the owning descriptor's ID first and
					    // the loaded block second.
					    List<Pair<Long, ICalprmElementPrototype>> referencedIds = new ArrayList<Pair<Long, ICalprmElementPrototype>>();
					    CalprmElementPrototype.dbClassLoadCalprmElementPrototype(m_tresosDB, query, dbLoadAttributesRomBlock, recurse, referencedIds);
					    // Only this object's field is reset. Other descriptors keep their current
					    // field unless a row assigns a block to them.
					    m_romBlock = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, ICalprmElementPrototype> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
					        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        // An owner that is not cached triggers one load of all descriptors, at
					        // most once per call. An owner still missing afterwards is skipped.
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
					            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        }
					        if(other instanceof NvBlockDescriptor) ((NvBlockDescriptor)other).m_romBlock = referencedId.getLast();
					    }
                        // The slot is flagged only when the query succeeded, so the next access
                        // after an error queries again.
                        cache.setLoaded(dbGetType(), 0);
                        clearShortNameCache();
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity romBlock
     * if it is not saved yet.
     */
    protected void dbSaveRomBlock(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_romBlock != null) dbSetRomBlock(m_romBlock, ref);
        }
    }


    /**
     * Internal method.
     * This method overwrites the existing value of the property "nvBlockDataMappings" in this object.
     * 
     * @param nvBlockDataMappings The new value of the property "nvBlockDataMappings".
     */
    protected void setNvBlockDataMappings_(Set<INvBlockDataMapping> nvBlockDataMappings) {
        Set<? extends INvBlockDataMapping> entities = getNvBlockDataMappings();
        if(entities != null) {
            for(INvBlockDataMapping entity: new ArrayList<INvBlockDataMapping>(entities)) {
                removeNvBlockDataMapping(entity);
            }
        }
        if(nvBlockDataMappings != null) {
            for(INvBlockDataMapping entity: nvBlockDataMappings) {
                addNvBlockDataMapping(entity);
            }
        }
    }

    /**
     * Internal method.
     * Retrieves the value of the property "nvBlockDataMappings".
     * The property "nvBlockDataMappings" is lazy loaded.
     * 
     * @return The property "nvBlockDataMappings".
     */
    protected LinkedHashSet<NvBlockDataMapping> getNvBlockDataMappings_() {
        dbLoadNvBlockDataMapping(false);
		Object result = m_nvBlockDataMappings;
		return (LinkedHashSet<NvBlockDataMapping>)result;
    }

    /**
     * Adds the given element nvBlockDataMapping to the property "nvBlockDataMappings" of this object.
     * The property "nvBlockDataMappings" is lazy loaded.
     * 
     * @param nvBlockDataMapping The element to add to the property "nvBlockDataMappings".
     */
    public void addNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);
        dbLoadNvBlockDataMapping(false);
        // Adding an element that the set already contains does nothing.
        if(m_nvBlockDataMappings.contains(nvBlockDataMapping)) return;
        // The element is added through its own nonRecursiveSetNvBlockDescriptor, not by writing
        // m_nvBlockDataMappings here.
        checkAddNvBlockDataMapping(nvBlockDataMapping);
        ((NvBlockDataMapping)nvBlockDataMapping).nonRecursiveSetNvBlockDescriptor(this);
    }

    /**
     * Internal method.
     * Adds the given element to the property "nvBlockDataMappings".
     * 
     * Do not use this method if you are not sure what you are doing.
     * 
     * @param nvBlockDataMapping The new "nvBlockDataMapping".
     */
    public void nonRecursiveAddNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        dbLoadNvBlockDataMapping(false);
        // This path does no checks and no duplicate test before the database link; the set itself
        // ignores duplicates.
        m_nvBlockDataMappings.add(nvBlockDataMapping);
        dbSetNvBlockDataMapping(nvBlockDataMapping);
        clearShortNameCache();
    }

    /**
     * Throws an exception, if the addition for the element "nvBlockDataMappings" is not allowed.
     * 
     * @param nvBlockDataMapping The new "nvBlockDataMapping".
     * @exception TresosDBException
     */
    private void checkAddNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        if (nvBlockDataMapping == null) return;
        IClassEntity parent = ((IClassEntity)nvBlockDataMapping).modelGetParent();
        if(nvBlockDataMapping.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && nvBlockDataMapping.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockDataMapping.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if(nvBlockDataMapping instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)nvBlockDataMapping);
        }
    }

    /**
     * Removes the given element from the property "nvBlockDataMappings" of this object.
     * The property "nvBlockDataMappings" is lazy loaded.
     * This also removes the reference from selected nvBlockDataMapping.
     * 
     * @param nvBlockDataMapping The element to remove from the property "nvBlockDataMappings".
     */
    public void removeNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);
        dbLoadNvBlockDataMapping(false);
        if(m_nvBlockDataMappings.contains(nvBlockDataMapping)) {
            m_nvBlockDataMappings.remove(nvBlockDataMapping);
            nvBlockDataMapping.setNvBlockDescriptor(null);
            dbUnsetNvBlockDataMapping(nvBlockDataMapping);
            clearShortNameCache();
        }
    }

    /**
     * Internal method.
     * Removes the given nvBlockDataMapping from the property "nvBlockDataMappings".
     * The property "nvBlockDataMappings" is lazy loaded.
     * 
     * Do not use this method if you are not sure what you are doing.
     * 
     * @param nvBlockDataMapping The "nvBlockDataMapping" to remove from the property "nvBlockDataMappings".
     */
    public void nonRecursiveRemoveNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        Assert.assertNotNull("nvBlockDataMapping", nvBlockDataMapping);
        dbLoadNvBlockDataMapping(false);
        if(m_nvBlockDataMappings.contains(nvBlockDataMapping)) {
            m_nvBlockDataMappings.remove(nvBlockDataMapping);
            dbUnsetNvBlockDataMapping(nvBlockDataMapping);
            clearShortNameCache();
        }
    }

    /**
     * Internal method.
     * Removes all element from the property "nvBlockDataMappings".
     * The property "nvBlockDataMappings" is lazy loaded.
     * 
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllNvBlockDataMapping() throws TresosDBException {
        dbLoadNvBlockDataMapping(false);
        if(m_nvBlockDataMappings == null) return;
        // The loop runs over a copy, so a call back into nonRecursiveRemoveNvBlockDataMapping
        // during the loop cannot break the iteration.
        for(INvBlockDataMapping nvBlockDataMapping: new ArrayList<INvBlockDataMapping>(m_nvBlockDataMappings)) {
	        nvBlockDataMapping.setNvBlockDescriptor(null);
            dbUnsetNvBlockDataMapping(nvBlockDataMapping);
        }
        m_nvBlockDataMappings.clear();
        clearShortNameCache();
    }

    /**
     * Retrieves the property "nvBlockDataMappings".
     *
     * @return The property "nvBlockDataMappings".
     */
    public Set<? extends INvBlockDataMapping> getNvBlockDataMappings() throws TresosDBException {
        dbLoadNvBlockDataMapping(false);
        // The returned view cannot be modified by callers and follows later changes to the set,
        // until a recursive reload replaces the set with a new one.
        return Collections.unmodifiableSet(m_nvBlockDataMappings);
    }

    /**
     * Returns the information whether the value of property nvBlockDataMappings is optional.
     *
     * @return True, if the property "nvBlockDataMappings" is optional.
     */
    public boolean isNvBlockDataMappingOptional() {
        // false marks the property as mandatory in the model; add and remove do not enforce it,
        // and the set may be empty.
        return false;
    }

    /**
     * Connects an entity with this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param nvBlockDataMapping The entity to connect to this entity.
     */
    private void dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) throws TresosDBException {
        dbSetNvBlockDataMapping(nvBlockDataMapping,DB_SAVE_BOTH);
    }

    /* This variable is used to test the current set state of the elements of "nvBlockDataMappings". */
    private HashSet<INvBlockDataMapping> m_dbIsSetNvBlockDataMappings = new HashSet<INvBlockDataMapping>(4);

    /**
     * Connects an entity with this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param nvBlockDataMapping The entity to connect to this entity.
     */
    private void dbSetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!nvBlockDataMapping.dbIsPersistent()) {
                    ((IPersistentEntity)nvBlockDataMapping).dbSave(m_tresosDB, ref); 
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)nvBlockDataMapping).dbSave(m_tresosDB, ref); 
                }
                // m_dbIsSetNvBlockDataMappings records which elements already carry this
                // descriptor's ID in their row. The UPDATE runs only for elements not yet
                // recorded, and an element is recorded only after its UPDATE succeeded.
                if(!m_dbIsSetNvBlockDataMappings.contains(nvBlockDataMapping)) {
                    long otherId = nvBlockDataMapping.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
		            try {
	                    if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetNvBlockDataMapping",
                                                accessor.createUpdateRow("SWC_NvBlockDataMapping", "ID", null, new String[] {"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                        }
			            query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetNvBlockDataMappings.add(nvBlockDataMapping);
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
     * Disconnects an entity from this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param nvBlockDataMapping The entity to disconnect to this entity.
     */
    private void dbUnsetNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping) {
        // The foreign key is cleared only when both rows exist and the link was written. In every
        // case the element leaves the tracking set, so a later add writes the link again.
        if(dbIsPersistent() && nvBlockDataMapping.dbIsPersistent()) {
            if(m_dbIsSetNvBlockDataMappings.contains(nvBlockDataMapping)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    long otherId = nvBlockDataMapping.dbGetId();
                    // Unsetting reuses the set statement under the same name, since the SQL is
                    // identical. Parameter 1 is bound to NULL instead of this descriptor's ID.
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockDataMapping");
		            try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetNvBlockDataMapping",
                                                accessor.createUpdateRow("SWC_NvBlockDataMapping", "ID", null, new String[] {"NvBlockDataMapping_NvBlockDescriptor_ID"}));
                        }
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
        }
        m_dbIsSetNvBlockDataMappings.remove(nvBlockDataMapping);
    }

    /**
     * Loads the entity or entities of the referenced type
     * "NvBlockDataMapping" connected to this entity using
     * the property "nvBlockDataMappings".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadNvBlockDataMapping(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // For collections, a flagged slot without recurse only makes sure the set exists.
                // With recurse, this object's set is dropped and rebuilt from the database, while
                // other descriptors keep and extend theirs.
                if(cache.isLoaded(dbGetType(), 1)) {
				    if(!recurse) {
					    if(m_nvBlockDataMappings == null) m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
					    return;
                    }
    				m_nvBlockDataMappings = null;
                }
				// Only the ID and the owning ID are needed for mappings, so the loader gets an
				// empty attribute list.
				List<String> dbLoadAttributesNvBlockDataMapping = Arrays.asList(new String[0]);
		        PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockDataMapping");
                try {
                    if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadNvBlockDataMapping",
                                                    accessor.createSelectRow("SWC_NvBlockDataMapping", "ID", null, "NvBlockDataMapping_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesNvBlockDataMapping.toArray(new String[dbLoadAttributesNvBlockDataMapping.size()])));
                    }
				    List<Pair<Long, INvBlockDataMapping>>  referencedIds = new ArrayList<Pair<Long, INvBlockDataMapping>>();
				    NvBlockDataMapping.dbClassLoadNvBlockDataMapping(m_tresosDB, query, dbLoadAttributesNvBlockDataMapping, recurse, referencedIds);
				    boolean isDbClassLoadNvBlockDescriptor = false;
				    for(Pair<Long, INvBlockDataMapping> referencedId: referencedIds) {
				        long id = referencedId.getFirst().longValue();
					    INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					    if(other == null && !isDbClassLoadNvBlockDescriptor) {
					        NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					        isDbClassLoadNvBlockDescriptor = true;
					        other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        }
					    if(other instanceof NvBlockDescriptor) {
                            // The owner's set is created on demand. Each loaded element is also
                            // recorded in m_dbIsSetNvBlockDataMappings, because its row already
                            // holds the owner's ID and must not be written again.
                            if(((NvBlockDescriptor)other).m_nvBlockDataMappings == null) ((NvBlockDescriptor)other).m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
					        ((NvBlockDescriptor)other).m_nvBlockDataMappings.add(referencedId.getLast());
					        ((NvBlockDescriptor)other).m_dbIsSetNvBlockDataMappings.add(referencedId.getLast());
					    }
                	}
                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();
			    } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
            }
        }
        // Even for non-persistent objects and after a failed load, this guarantees a non-null set,
        // so callers may use m_nvBlockDataMappings without a null check. The lock here is on this
        // object, not on the accessor.
        synchronized(this) {
            if(m_nvBlockDataMappings == null) m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
        }
    }

    /**
     * Saves all contained and connected entities nvBlockDataMappings
     * if they are not saved yet.
     */
    @SuppressWarnings("unchecked")
    protected void dbSaveNvBlockDataMapping(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            // A null set at save time is replaced by an empty one, and nothing is written.
            if(m_nvBlockDataMappings != null) for(INvBlockDataMapping o: m_nvBlockDataMappings) dbSetNvBlockDataMapping(o,ref);
            else {
                m_nvBlockDataMappings = new LinkedHashSet<INvBlockDataMapping>();
            }
        }
    }


    /**
     * Internal method.
     * Initializes the property romBlockInitValue of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setRomBlockInitValue_(IValueSpecification romBlockInitValue) {
        setRomBlockInitValue(romBlockInitValue);
    }


    /**
     * Retrieves the value of the attribute romBlockInitValue.
     *
     * @return The value of the attribute romBlockInitValue.
     */
    protected AbstractValueSpecification getRomBlockInitValue_() {
        dbLoadRomBlockInitValue(false);
        checkRomBlockInitValue();
        return (AbstractValueSpecification) m_romBlockInitValue;
    }

    /**
     * Sets the value of the attribute romBlockInitValue.
     *
     * @param romBlockInitValue The value of the attribute romBlockInitValue.
     */
    public void setRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException {
        dbLoadRomBlockInitValue(false);
        if (m_romBlockInitValue == romBlockInitValue) {
            return;
        }
        checkSetRomBlockInitValue(romBlockInitValue);
        // The old column is cleared first because dbSetRomBlockInitValue writes only while
        // m_dbIsSetRomBlockInitValue is false. Without this unset the flag would stay true and the
        // new ID would never be stored.
        if(m_romBlockInitValue != null) {
            dbUnsetRomBlockInitValue(m_romBlockInitValue);
        }
        m_romBlockInitValue = romBlockInitValue;
        if(m_romBlockInitValue != null) {
            dbSetRomBlockInitValue(m_romBlockInitValue);
        }
    }


    /**
     * Throws an exception, if the set of "romBlockInitValue" is not allowed.
     * 
     * @param romBlockInitValue The new "romBlockInitValue".
     * @exception TresosDBException
     */
    private void checkSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException {
        if (romBlockInitValue == null) return;
        if (dbGetTresosDB() != null && romBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != romBlockInitValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Internal method.
     * Removes the property "romBlockInitValue" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllRomBlockInitValue() throws TresosDBException {
        setRomBlockInitValue(null);
    }

    /**
     * Retrieves the property "romBlockInitValue".
     *
     * @return The property "romBlockInitValue".
     */
    public IValueSpecification getRomBlockInitValue() throws TresosDBException {
        dbLoadRomBlockInitValue(false);
        checkRomBlockInitValue();
        return m_romBlockInitValue;
    }

    /**
     * Checks whether the property "romBlockInitValue" is set.
     *
     * @return True, if the property "romBlockInitValue" is set.
     */
    public boolean isRomBlockInitValueValid() throws TresosDBException {
        dbLoadRomBlockInitValue(false);
        checkRomBlockInitValue();
        return m_romBlockInitValue != null;
    }

    /**
     * Returns the information whether the value of property romBlockInitValue is optional.
     *
     * @return True, if the property "romBlockInitValue" is optional.
     */
    public boolean isRomBlockInitValueOptional() {
        return true;
    }

    /**
     * Checks whether the loaded reference "romBlockInitValue" is valid.
     * If non valid, the reference is set to null.
     */
    private void checkRomBlockInitValue() throws TresosDBException {
       // A referenced value that is no longer persistent is dropped from this descriptor when it
       // is read. Getters can therefore issue a database update.
       if (dbIsPersistent() && m_romBlockInitValue != null) {
            if (!m_romBlockInitValue.dbIsPersistent()) {
                setRomBlockInitValue(null);
            }
        }
    }

    /**
     * Connects the given entity romBlockInitValue to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param romBlockInitValue The entity to set as romBlockInitValue.
     */
    private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue) throws TresosDBException {
        dbSetRomBlockInitValue(romBlockInitValue, DB_SAVE_BOTH);
    }

    /* This variable is used to test the current set state of the attribute "romBlockInitValue". */
    private boolean m_dbIsSetRomBlockInitValue = false;

    /**
     * Connects the given entity romBlockInitValue to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param romBlockInitValue The entity to set as romBlockInitValue.
     */
    private void dbSetRomBlockInitValue(IValueSpecification romBlockInitValue, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The value is a reference, not a child, so it is not saved from here. It must
                // already have a row, otherwise code 8 is thrown.
                if(!romBlockInitValue.dbIsPersistent()) throw new TresosDBException(
                    TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor","romBlockInitValue",getNearestIdentifiableAsPath(),"IValueSpecification"));
                // The column is written once. Replacing the value has to go through
                // dbUnsetRomBlockInitValue, which resets the flag.
                if(!m_dbIsSetRomBlockInitValue) {
                    long otherId = romBlockInitValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRomBlockInitValue");
		            try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetRomBlockInitValue",
                                                accessor.createUpdateRow("SWC_NvBlockDescriptor", "ID", null, new String[] {"NvBlockDescriptor_RomBlockInitValue_ID"}));
                        }
                        // This foreign key lives on this descriptor's own row, so the parameters
                        // are reversed compared with the child links: 1 is the value's ID, 2 is
                        // this descriptor's ID in the WHERE clause.
                        query.setLong(1, otherId);
			            query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);	
                        m_dbIsSetRomBlockInitValue = true;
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
     * Disconnects an entity from this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param romBlockInitValue The entity to disconnect to this entity.
     */
    private void dbUnsetRomBlockInitValue(IValueSpecification romBlockInitValue) {
        // The column is cleared only when it was written; the flag is reset either way. The
        // argument is not used, because the column holds a single value.
        if(dbIsPersistent() && m_dbIsSetRomBlockInitValue) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRomBlockInitValue");
		        try {
                    if (query == null) {
			            query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetRomBlockInitValue",
                                                accessor.createUpdateRow("SWC_NvBlockDescriptor", "ID", null, new String[] {"NvBlockDescriptor_RomBlockInitValue_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
            m_dbIsSetRomBlockInitValue = false;
    }

    /**
     * Loads the entity or entities of the referenced type
     * "IValueSpecification" connected to this entity using
     * the property "romBlockInitValue".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadRomBlockInitValue(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 2)) {
				    // The attribute list is passed to the loader unchanged and must keep the
				    // column order of the statement built from it. Names may repeat in it.
				    List<String> dbLoadAttributesRomBlockInitValue = Arrays.asList(new String[] {"shortName", "category",
                            "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float",
                            "value_String"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRomBlockInitValue");
                    try {
                        if (query == null) {
			                // A join against SWC_NvBlockDescriptor finds the value for every
			                // descriptor that references one. ValueSpecification_Type is passed to
			                // the statement as the type column.
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadRomBlockInitValue",
                                                    accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_NvBlockDescriptor", "ID", "NvBlockDescriptor_RomBlockInitValue_ID", 
                                                        dbLoadAttributesRomBlockInitValue.toArray(new String[dbLoadAttributesRomBlockInitValue.size()])));
                        }
					    List<Pair<Long, IValueSpecification>>  referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesRomBlockInitValue, recurse, referencedIds);
					    m_romBlockInitValue = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, IValueSpecification> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
				            INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
						        other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
					        // Besides the value, the flag records that the column is already
					        // written, so a later set clears it before writing the new ID.
					        if(other instanceof NvBlockDescriptor) {
	                            ((NvBlockDescriptor)other).m_romBlockInitValue = referencedId.getLast();
                                ((NvBlockDescriptor)other).m_dbIsSetRomBlockInitValue = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 2);
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity romBlockInitValue
     * if it is not saved yet.
     */
    protected void dbSaveRomBlockInitValue(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_romBlockInitValue != null) dbSetRomBlockInitValue(m_romBlockInitValue, ref);
        }
    }


    /**
     * Internal method.
     * This method overwrites the existing value of the property "clientServerPorts" in this object.
     * 
     * @param clientServerPorts The new value of the property "clientServerPorts".
     */
    protected void setClientServerPorts_(Set<IRoleBasedPortAssignment> clientServerPorts) {
        Set<? extends IRoleBasedPortAssignment> entities = getClientServerPorts();
        if(entities != null) {
            for(IRoleBasedPortAssignment entity: new ArrayList<IRoleBasedPortAssignment>(entities)) {
                removeClientServerPort(entity);
            }
        }
        if(clientServerPorts != null) {
            for(IRoleBasedPortAssignment entity: clientServerPorts) {
                addClientServerPort(entity);
            }
        }
    }

    /**
     * Internal method.
     * Retrieves the value of the property "clientServerPorts".
     * The property "clientServerPorts" is lazy loaded.
     * 
     * @return The property "clientServerPorts".
     */
    protected LinkedHashSet<RoleBasedPortAssignment> getClientServerPorts_() {
        dbLoadClientServerPort(false);
		Object result = m_clientServerPorts;
		return (LinkedHashSet<RoleBasedPortAssignment>)result;
    }

    /**
     * Adds the given element clientServerPort to the property "clientServerPorts" of this object.
     * The property "clientServerPorts" is lazy loaded.
     * 
     * @param clientServerPort The element to add to the property "clientServerPorts".
     */
    public void addClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        Assert.assertNotNull("clientServerPort", clientServerPort);
        dbLoadClientServerPort(false);
        if(m_clientServerPorts.contains(clientServerPort)) return;
        checkAddClientServerPort(clientServerPort);
        ((RoleBasedPortAssignment)clientServerPort).nonRecursiveSetNvBlockDescriptor(this);
    }

    /**
     * Internal method.
     * Adds the given element to the property "clientServerPorts".
     * 
     * Do not use this method if you are not sure what you are doing.
     * 
     * @param clientServerPort The new "clientServerPort".
     */
    public void nonRecursiveAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        dbLoadClientServerPort(false);
        m_clientServerPorts.add(clientServerPort);
        dbSetClientServerPort(clientServerPort);
        clearShortNameCache();
    }

    /**
     * Throws an exception, if the addition for the element "clientServerPorts" is not allowed.
     * 
     * @param clientServerPort The new "clientServerPort".
     * @exception TresosDBException
     */
    private void checkAddClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        if (clientServerPort == null) return;
        IClassEntity parent = ((IClassEntity)clientServerPort).modelGetParent();
        if(clientServerPort.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && clientServerPort.dbGetTresosDB() != null && dbGetTresosDB() != clientServerPort.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if(clientServerPort instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)clientServerPort);
        }
    }

    /**
     * Removes the given element from the property "clientServerPorts" of this object.
     * The property "clientServerPorts" is lazy loaded.
     * This also removes the reference from selected clientServerPort.
     * 
     * @param clientServerPort The element to remove from the property "clientServerPorts".
     */
    public void removeClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        Assert.assertNotNull("clientServerPort", clientServerPort);
        dbLoadClientServerPort(false);
        if(m_clientServerPorts.contains(clientServerPort)) {
            m_clientServerPorts.remove(clientServerPort);
            clientServerPort.setNvBlockDescriptor(null);
            dbUnsetClientServerPort(clientServerPort);
            clearShortNameCache();
        }
    }

    /**
     * Internal method.
     * Removes the given clientServerPort from the property "clientServerPorts".
     * The property "clientServerPorts" is lazy loaded.
     * 
     * Do not use this method if you are not sure what you are doing.
     * 
     * @param clientServerPort The "clientServerPort" to remove from the property "clientServerPorts".
     */
    public void nonRecursiveRemoveClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        Assert.assertNotNull("clientServerPort", clientServerPort);
        dbLoadClientServerPort(false);
        if(m_clientServerPorts.contains(clientServerPort)) {
            m_clientServerPorts.remove(clientServerPort);
            dbUnsetClientServerPort(clientServerPort);
            clearShortNameCache();
        }
    }

    /**
     * Internal method.
     * Removes all element from the property "clientServerPorts".
     * The property "clientServerPorts" is lazy loaded.
     * 
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllClientServerPort() throws TresosDBException {
        dbLoadClientServerPort(false);
        if(m_clientServerPorts == null) return;
        // The loop runs over a copy, so a call back into nonRecursiveRemoveClientServerPort during
        // the loop cannot break the iteration.
        for(IRoleBasedPortAssignment clientServerPort: new ArrayList<IRoleBasedPortAssignment>(m_clientServerPorts)) {
	        clientServerPort.setNvBlockDescriptor(null);
            dbUnsetClientServerPort(clientServerPort);
        }
        m_clientServerPorts.clear();
        clearShortNameCache();
    }

    /**
     * Retrieves the property "clientServerPorts".
     *
     * @return The property "clientServerPorts".
     */
    public Set<? extends IRoleBasedPortAssignment> getClientServerPorts() throws TresosDBException {
        dbLoadClientServerPort(false);
        return Collections.unmodifiableSet(m_clientServerPorts);
    }

    /**
     * Returns the information whether the value of property clientServerPorts is optional.
     *
     * @return True, if the property "clientServerPorts" is optional.
     */
    public boolean isClientServerPortOptional() {
        return true;
    }

    /**
     * Connects an entity with this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param clientServerPort The entity to connect to this entity.
     */
    private void dbSetClientServerPort(IRoleBasedPortAssignment clientServerPort) throws TresosDBException {
        dbSetClientServerPort(clientServerPort, DB_SAVE_BOTH);
    }

    /* This variable is used to test the current set state of the elements of "clientServerPorts". */
    private HashSet<IRoleBasedPortAssignment> m_dbIsSetClientServerPorts = new HashSet<IRoleBasedPortAssignment>(4);

    /**
     * Connects an entity with this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param clientServerPort The entity to connect to this entity.
     */
    private void dbSetClientServerPort(IRoleBasedPortAssignment clientServerPort, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!clientServerPort.dbIsPersistent()) {
                    ((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref); 
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)clientServerPort).dbSave(m_tresosDB, ref); 
                }
                // As for the mappings, the UPDATE runs only for ports not yet recorded in
                // m_dbIsSetClientServerPorts.
                if(!m_dbIsSetClientServerPorts.contains(clientServerPort)) {
                    long otherId = clientServerPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetClientServerPort");
		            try {
	                    if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetClientServerPort",
                                                accessor.createUpdateRow("SWC_RoleBasedPortAssignment", "ID", null, new String[] {"RoleBasedPortAssignment_NvBlockDescriptor_ID"}));
                        }
			            query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetClientServerPorts.add(clientServerPort);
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
     * Disconnects an entity from this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param clientServerPort The entity to disconnect to this entity.
     */
    private void dbUnsetClientServerPort(IRoleBasedPortAssignment clientServerPort) {
        if(dbIsPersistent() && clientServerPort.dbIsPersistent()) {
            if(m_dbIsSetClientServerPorts.contains(clientServerPort)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor) {
                    long otherId = clientServerPort.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetClientServerPort");
		            try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetClientServerPort",
                                                accessor.createUpdateRow("SWC_RoleBasedPortAssignment", "ID", null, new String[] {"RoleBasedPortAssignment_NvBlockDescriptor_ID"}));
                        }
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
        }
        m_dbIsSetClientServerPorts.remove(clientServerPort);
    }

    /**
     * Loads the entity or entities of the referenced type
     * "RoleBasedPortAssignment" connected to this entity using
     * the property "clientServerPorts".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadClientServerPort(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                // This follows the same scheme as dbLoadNvBlockDataMapping, using slot 3 and
                // selecting the role attribute.
                if(cache.isLoaded(dbGetType(), 3)) {
				    if(!recurse) {
				        if(m_clientServerPorts == null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
					    return;
                    }
    				m_clientServerPorts = null;
                }
				List<String> dbLoadAttributesClientServerPort = Arrays.asList(new String[] {"role"});
		        PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadClientServerPort");
                try {
                    if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadClientServerPort",
                                                    accessor.createSelectRow("SWC_RoleBasedPortAssignment", "ID", null, "RoleBasedPortAssignment_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesClientServerPort.toArray(new String[dbLoadAttributesClientServerPort.size()])));
                    }
				    List<Pair<Long, IRoleBasedPortAssignment>>  referencedIds = new ArrayList<Pair<Long, IRoleBasedPortAssignment>>();
				    RoleBasedPortAssignment.dbClassLoadRoleBasedPortAssignment(m_tresosDB, query, dbLoadAttributesClientServerPort, recurse, referencedIds);
				    boolean isDbClassLoadNvBlockDescriptor = false;
				    for(Pair<Long, IRoleBasedPortAssignment> referencedId: referencedIds) {
				        long id = referencedId.getFirst().longValue();
					    INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					    if(other == null && !isDbClassLoadNvBlockDescriptor) {
					        NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					        isDbClassLoadNvBlockDescriptor = true;
					        other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                        }
					    if(other instanceof NvBlockDescriptor) {
                            if(((NvBlockDescriptor)other).m_clientServerPorts == null) ((NvBlockDescriptor)other).m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
					        ((NvBlockDescriptor)other).m_clientServerPorts.add(referencedId.getLast());
					        ((NvBlockDescriptor)other).m_dbIsSetClientServerPorts.add(referencedId.getLast());
					    }
                	}
                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();
			    } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			    }
            }
        }
        synchronized(this) {
            if(m_clientServerPorts == null) m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
        }
    }

    /**
     * Saves all contained and connected entities clientServerPorts
     * if they are not saved yet.
     */
    @SuppressWarnings("unchecked")
    protected void dbSaveClientServerPort(int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            if(m_clientServerPorts != null) for(IRoleBasedPortAssignment o: m_clientServerPorts) dbSetClientServerPort(o,ref);
            else {
                m_clientServerPorts = new LinkedHashSet<IRoleBasedPortAssignment>();
            }
        }
    }


    /**
     * Internal method.
     * Initializes the property nvBlockNeeds of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setNvBlockNeeds_(INvBlockNeeds nvBlockNeeds) {
        setNvBlockNeeds(nvBlockNeeds);
    }


    /**
     * Retrieves the value of the attribute nvBlockNeeds.
     *
     * @return The value of the attribute nvBlockNeeds.
     */
    protected NvBlockNeeds getNvBlockNeeds_() {
        dbLoadNvBlockNeeds(false);
        return (NvBlockNeeds) m_nvBlockNeeds;
    }

    /**
     * Sets the value of the attribute nvBlockNeeds.
     *
     * @param nvBlockNeeds The value of the attribute nvBlockNeeds.
     */
    public void setNvBlockNeeds(INvBlockNeeds nvBlockNeeds) throws TresosDBException {
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == nvBlockNeeds) {
            return;
        }
        checkSetNvBlockNeeds(nvBlockNeeds);
        // As with romBlock, the link is changed through the child's
        // nonRecursiveSetNvBlockDescriptor, and clearing relies on the current value being
        // non-null.
        if(nvBlockNeeds == null) {
            ((NvBlockNeeds) m_nvBlockNeeds).nonRecursiveSetNvBlockDescriptor(null);
        } else {
            ((NvBlockNeeds) nvBlockNeeds).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    /**
     * Internal method.
     * Sets the property "nvBlockNeeds" of an entity of the type
     * "NvBlockDescriptor".
     * 
     * Do not use this method if you are not sure what you are doing.
     *
     * @param nvBlockNeeds The new "nvBlockNeeds".
     */
    public void nonRecursiveSetNvBlockNeeds(INvBlockNeeds nvBlockNeeds) throws TresosDBException {
        dbLoadNvBlockNeeds(false);
        if (m_nvBlockNeeds == nvBlockNeeds) {
            return;
        }
        m_nvBlockNeeds = nvBlockNeeds;
        if (m_nvBlockNeeds != null) {
            dbSetNvBlockNeeds(m_nvBlockNeeds);
        }
        clearShortNameCache();
    }

    /**
     * Throws an exception, if the set of "nvBlockNeeds" is not allowed.
     * 
     * @param nvBlockNeeds The new "nvBlockNeeds".
     * @exception TresosDBException
     */
    private void checkSetNvBlockNeeds(INvBlockNeeds nvBlockNeeds) throws TresosDBException {
        if (nvBlockNeeds == null) return;
        IClassEntity parent = ((IClassEntity)nvBlockNeeds).modelGetParent();
        if(nvBlockNeeds.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && nvBlockNeeds.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockNeeds.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if(nvBlockNeeds instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)nvBlockNeeds);
        }
    }

    /**
     * Internal method.
     * Removes the property "nvBlockNeeds" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllNvBlockNeeds() throws TresosDBException {
        setNvBlockNeeds(null);
    }

    /**
     * Retrieves the property "nvBlockNeeds".
     *
     * @return The property "nvBlockNeeds".
     */
    public INvBlockNeeds getNvBlockNeeds() throws TresosDBException {
        dbLoadNvBlockNeeds(false);
        return m_nvBlockNeeds;
    }

    /**
     * Checks whether the property "nvBlockNeeds" is set.
     *
     * @return True, if the property "nvBlockNeeds" is set.
     */
    public boolean isNvBlockNeedsValid() throws TresosDBException {
        dbLoadNvBlockNeeds(false);
        return m_nvBlockNeeds != null;
    }

    /**
     * Returns the information whether the value of property nvBlockNeeds is optional.
     *
     * @return True, if the property "nvBlockNeeds" is optional.
     */
    public boolean isNvBlockNeedsOptional() {
        return false;
    }

    /**
     * Connects the given entity nvBlockNeeds to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param nvBlockNeeds The entity to set as nvBlockNeeds.
     */
    private void dbSetNvBlockNeeds(INvBlockNeeds nvBlockNeeds) throws TresosDBException {
        dbSetNvBlockNeeds(nvBlockNeeds, DB_SAVE_BOTH);
    }

    /**
     * Connects the given entity nvBlockNeeds to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param nvBlockNeeds The entity to set as nvBlockNeeds.
     */
    private void dbSetNvBlockNeeds(INvBlockNeeds nvBlockNeeds, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!nvBlockNeeds.dbIsPersistent()) {
                    ((IPersistentEntity)nvBlockNeeds).dbSave(m_tresosDB, ref); 
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)nvBlockNeeds).dbSave(m_tresosDB, ref); 
                }
                long otherId = nvBlockNeeds.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetNvBlockNeeds");
		        try {
                    if (query == null) {
		                // NvBlockNeeds rows live in the table CMN_ServiceNeeds, which is shared by
		                // service needs; the link column is on that row.
		                query = accessor.createPreparedStatement(
                                            "NvBlockDescriptor_dbSetNvBlockNeeds",
                                            accessor.createUpdateRow("CMN_ServiceNeeds", "ID", null, new String[] {"NvBlockNeeds_NvBlockDescriptor_ID"}));
                    }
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

    /**
     * Loads the entity or entities of the referenced type
     * "INvBlockNeeds" connected to this entity using
     * the property "nvBlockNeeds".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadNvBlockNeeds(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 4)) {
				    List<String> dbLoadAttributesNvBlockNeeds = Arrays.asList(new String[] {"shortName", "category",
                            "uuid", "NDataSets", "readonly", "reliability", "resistantToChangedSw", "restoreAtStart",
                            "writeOnlyOnce", "writingFrequency", "writingPriority", "ramBlockStatusControl",
                            "storeAtShutdown"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockNeeds");
                    try {
                        if (query == null) {
			                // ServiceNeeds_Type is passed as the type column of the shared table.
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadNvBlockNeeds",
                                                    accessor.createSelectRow("CMN_ServiceNeeds", "ID", "ServiceNeeds_Type", "NvBlockNeeds_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesNvBlockNeeds.toArray(new String[dbLoadAttributesNvBlockNeeds.size()])));
                        }
					    List<Pair<Long, INvBlockNeeds>> referencedIds = new ArrayList<Pair<Long, INvBlockNeeds>>();
					    NvBlockNeeds.dbClassLoadNvBlockNeeds(m_tresosDB, query, dbLoadAttributesNvBlockNeeds, recurse, referencedIds);
					    m_nvBlockNeeds = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, INvBlockNeeds> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
					        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
					            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
					        if(other instanceof NvBlockDescriptor) ((NvBlockDescriptor)other).m_nvBlockNeeds = referencedId.getLast();
					    }
                        cache.setLoaded(dbGetType(), 4);
                        clearShortNameCache();
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity nvBlockNeeds
     * if it is not saved yet.
     */
    protected void dbSaveNvBlockNeeds(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_nvBlockNeeds != null) dbSetNvBlockNeeds(m_nvBlockNeeds, ref);
        }
    }


    /**
     * Internal method.
     * Initializes the property ramBlockInitValue of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setRamBlockInitValue_(IValueSpecification ramBlockInitValue) {
        setRamBlockInitValue(ramBlockInitValue);
    }


    /**
     * Retrieves the value of the attribute ramBlockInitValue.
     *
     * @return The value of the attribute ramBlockInitValue.
     */
    protected AbstractValueSpecification getRamBlockInitValue_() {
        dbLoadRamBlockInitValue(false);
        checkRamBlockInitValue();
        return (AbstractValueSpecification) m_ramBlockInitValue;
    }

    /**
     * Sets the value of the attribute ramBlockInitValue.
     *
     * @param ramBlockInitValue The value of the attribute ramBlockInitValue.
     */
    public void setRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException {
        dbLoadRamBlockInitValue(false);
        if (m_ramBlockInitValue == ramBlockInitValue) {
            return;
        }
        checkSetRamBlockInitValue(ramBlockInitValue);
        if(m_ramBlockInitValue != null) {
            dbUnsetRamBlockInitValue(m_ramBlockInitValue);
        }
        m_ramBlockInitValue = ramBlockInitValue;
        if(m_ramBlockInitValue != null) {
            dbSetRamBlockInitValue(m_ramBlockInitValue);
        }
    }


    /**
     * Throws an exception, if the set of "ramBlockInitValue" is not allowed.
     * 
     * @param ramBlockInitValue The new "ramBlockInitValue".
     * @exception TresosDBException
     */
    private void checkSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException {
        if (ramBlockInitValue == null) return;
        if (dbGetTresosDB() != null && ramBlockInitValue.dbGetTresosDB() != null && dbGetTresosDB() != ramBlockInitValue.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Internal method.
     * Removes the property "ramBlockInitValue" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllRamBlockInitValue() throws TresosDBException {
        setRamBlockInitValue(null);
    }

    /**
     * Retrieves the property "ramBlockInitValue".
     *
     * @return The property "ramBlockInitValue".
     */
    public IValueSpecification getRamBlockInitValue() throws TresosDBException {
        dbLoadRamBlockInitValue(false);
        checkRamBlockInitValue();
        return m_ramBlockInitValue;
    }

    /**
     * Checks whether the property "ramBlockInitValue" is set.
     *
     * @return True, if the property "ramBlockInitValue" is set.
     */
    public boolean isRamBlockInitValueValid() throws TresosDBException {
        dbLoadRamBlockInitValue(false);
        checkRamBlockInitValue();
        return m_ramBlockInitValue != null;
    }

    /**
     * Returns the information whether the value of property ramBlockInitValue is optional.
     *
     * @return True, if the property "ramBlockInitValue" is optional.
     */
    public boolean isRamBlockInitValueOptional() {
        return true;
    }

    /**
     * Checks whether the loaded reference "ramBlockInitValue" is valid.
     * If non valid, the reference is set to null.
     */
    private void checkRamBlockInitValue() throws TresosDBException {
       if (dbIsPersistent() && m_ramBlockInitValue != null) {
            if (!m_ramBlockInitValue.dbIsPersistent()) {
                setRamBlockInitValue(null);
            }
        }
    }

    /**
     * Connects the given entity ramBlockInitValue to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param ramBlockInitValue The entity to set as ramBlockInitValue.
     */
    private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue) throws TresosDBException {
        dbSetRamBlockInitValue(ramBlockInitValue, DB_SAVE_BOTH);
    }

    /* This variable is used to test the current set state of the attribute "ramBlockInitValue". */
    private boolean m_dbIsSetRamBlockInitValue = false;

    /**
     * Connects the given entity ramBlockInitValue to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param ramBlockInitValue The entity to set as ramBlockInitValue.
     */
    private void dbSetRamBlockInitValue(IValueSpecification ramBlockInitValue, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if(!ramBlockInitValue.dbIsPersistent()) throw new TresosDBException(
                    TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("NvBlockDescriptor","ramBlockInitValue",getNearestIdentifiableAsPath(),"IValueSpecification"));
                if(!m_dbIsSetRamBlockInitValue) {
                    long otherId = ramBlockInitValue.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRamBlockInitValue");
		            try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetRamBlockInitValue",
                                                accessor.createUpdateRow("SWC_NvBlockDescriptor", "ID", null, new String[] {"NvBlockDescriptor_RamBlockInitValue_ID"}));
                        }
                        query.setLong(1, otherId);
			            query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);	
                        m_dbIsSetRamBlockInitValue = true;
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
     * Disconnects an entity from this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param ramBlockInitValue The entity to disconnect to this entity.
     */
    private void dbUnsetRamBlockInitValue(IValueSpecification ramBlockInitValue) {
        if(dbIsPersistent() && m_dbIsSetRamBlockInitValue) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRamBlockInitValue");
		        try {
                    if (query == null) {
			            query = accessor.createPreparedStatement(
                                                "NvBlockDescriptor_dbSetRamBlockInitValue",
                                                accessor.createUpdateRow("SWC_NvBlockDescriptor", "ID", null, new String[] {"NvBlockDescriptor_RamBlockInitValue_ID"}));
                    }
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
            m_dbIsSetRamBlockInitValue = false;
    }

    /**
     * Loads the entity or entities of the referenced type
     * "IValueSpecification" connected to this entity using
     * the property "ramBlockInitValue".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadRamBlockInitValue(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 5)) {
				    List<String> dbLoadAttributesRamBlockInitValue = Arrays.asList(new String[] {"shortName", "category",
                            "uuid", "value_Boolean", "value_String", "value_Integer", "value_String", "value_Float",
                            "value_String"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRamBlockInitValue");
                    try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadRamBlockInitValue",
                                                    accessor.createSelectIdsFromJoin("SWC_ValueSpecification", "ID", "ValueSpecification_Type", "SWC_NvBlockDescriptor", "ID", "NvBlockDescriptor_RamBlockInitValue_ID", 
                                                        dbLoadAttributesRamBlockInitValue.toArray(new String[dbLoadAttributesRamBlockInitValue.size()])));
                        }
					    List<Pair<Long, IValueSpecification>>  referencedIds = new ArrayList<Pair<Long, IValueSpecification>>();
					    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query, dbLoadAttributesRamBlockInitValue, recurse, referencedIds);
					    m_ramBlockInitValue = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, IValueSpecification> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
				            INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
						        other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
					        if(other instanceof NvBlockDescriptor) {
	                            ((NvBlockDescriptor)other).m_ramBlockInitValue = referencedId.getLast();
                                ((NvBlockDescriptor)other).m_dbIsSetRamBlockInitValue = true;
                            }
                        }
                        cache.setLoaded(dbGetType(), 5);
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity ramBlockInitValue
     * if it is not saved yet.
     */
    protected void dbSaveRamBlockInitValue(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_ramBlockInitValue != null) dbSetRamBlockInitValue(m_ramBlockInitValue, ref);
        }
    }


    /**
     * Internal method.
     * Initializes the property ramBlock of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setRamBlock_(INvBlockDataPrototype ramBlock) {
        setRamBlock(ramBlock);
    }


    /**
     * Retrieves the value of the attribute ramBlock.
     *
     * @return The value of the attribute ramBlock.
     */
    protected NvBlockDataPrototype getRamBlock_() {
        dbLoadRamBlock(false);
        return (NvBlockDataPrototype) m_ramBlock;
    }

    /**
     * Sets the value of the attribute ramBlock.
     *
     * @param ramBlock The value of the attribute ramBlock.
     */
    public void setRamBlock(INvBlockDataPrototype ramBlock) throws TresosDBException {
        dbLoadRamBlock(false);
        if (m_ramBlock == ramBlock) {
            return;
        }
        checkSetRamBlock(ramBlock);
        // As with romBlock, the link is changed through the child's
        // nonRecursiveSetNvBlockDescriptor, and clearing relies on the current value being
        // non-null.
        if(ramBlock == null) {
            ((NvBlockDataPrototype) m_ramBlock).nonRecursiveSetNvBlockDescriptor(null);
        } else {
            ((NvBlockDataPrototype) ramBlock).nonRecursiveSetNvBlockDescriptor(this);
        }
    }

    /**
     * Internal method.
     * Sets the property "ramBlock" of an entity of the type
     * "NvBlockDescriptor".
     * 
     * Do not use this method if you are not sure what you are doing.
     *
     * @param ramBlock The new "ramBlock".
     */
    public void nonRecursiveSetRamBlock(INvBlockDataPrototype ramBlock) throws TresosDBException {
        dbLoadRamBlock(false);
        if (m_ramBlock == ramBlock) {
            return;
        }
        m_ramBlock = ramBlock;
        if (m_ramBlock != null) {
            dbSetRamBlock(m_ramBlock);
        }
        clearShortNameCache();
    }

    /**
     * Throws an exception, if the set of "ramBlock" is not allowed.
     * 
     * @param ramBlock The new "ramBlock".
     * @exception TresosDBException
     */
    private void checkSetRamBlock(INvBlockDataPrototype ramBlock) throws TresosDBException {
        if (ramBlock == null) return;
        IClassEntity parent = ((IClassEntity)ramBlock).modelGetParent();
        if(ramBlock.dbGetTresosDB() != null && parent == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && ramBlock.dbGetTresosDB() != null && dbGetTresosDB() != ramBlock.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        if(ramBlock instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild((IIdentifiableClassEntity)ramBlock);
        }
    }

    /**
     * Internal method.
     * Removes the property "ramBlock" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllRamBlock() throws TresosDBException {
        setRamBlock(null);
    }

    /**
     * Retrieves the property "ramBlock".
     *
     * @return The property "ramBlock".
     */
    public INvBlockDataPrototype getRamBlock() throws TresosDBException {
        dbLoadRamBlock(false);
        return m_ramBlock;
    }

    /**
     * Checks whether the property "ramBlock" is set.
     *
     * @return True, if the property "ramBlock" is set.
     */
    public boolean isRamBlockValid() throws TresosDBException {
        dbLoadRamBlock(false);
        return m_ramBlock != null;
    }

    /**
     * Returns the information whether the value of property ramBlock is optional.
     *
     * @return True, if the property "ramBlock" is optional.
     */
    public boolean isRamBlockOptional() {
        return false;
    }

    /**
     * Connects the given entity ramBlock to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param ramBlock The entity to set as ramBlock.
     */
    private void dbSetRamBlock(INvBlockDataPrototype ramBlock) throws TresosDBException {
        dbSetRamBlock(ramBlock, DB_SAVE_BOTH);
    }

    /**
     * Connects the given entity ramBlock to this entity.
     * The function does nothing if called for a not persistent object.
     * 
     * @param ramBlock The entity to set as ramBlock.
     */
    private void dbSetRamBlock(INvBlockDataPrototype ramBlock, int ref) throws TresosDBException {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // An unsaved ramBlock is saved first so that it has an ID; with ref 2, a
                // persistent one is saved again.
                if (!ramBlock.dbIsPersistent()) {
                    ((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref); 
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity)ramBlock).dbSave(m_tresosDB, ref); 
                }
                long otherId = ramBlock.dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbSetRamBlock");
		        try {
                    if (query == null) {
		                query = accessor.createPreparedStatement(
                                            "NvBlockDescriptor_dbSetRamBlock",
                                            accessor.createUpdateRow("SWC_NvBlockDataPrototype", "ID", null, new String[] {"NvBlockDataPrototype_NvBlockDescriptor_ID"}));
                    }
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

    /**
     * Loads the entity or entities of the referenced type
     * "INvBlockDataPrototype" connected to this entity using
     * the property "ramBlock".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadRamBlock(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 6)) {
				    List<String> dbLoadAttributesRamBlock = Arrays.asList(new String[] {"shortName", "category", "uuid"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadRamBlock");
                    try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadRamBlock",
                                                    accessor.createSelectRow("SWC_NvBlockDataPrototype", "ID", null, "NvBlockDataPrototype_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesRamBlock.toArray(new String[dbLoadAttributesRamBlock.size()])));
                        }
					    List<Pair<Long, INvBlockDataPrototype>> referencedIds = new ArrayList<Pair<Long, INvBlockDataPrototype>>();
					    NvBlockDataPrototype.dbClassLoadNvBlockDataPrototype(m_tresosDB, query, dbLoadAttributesRamBlock, recurse, referencedIds);
					    m_ramBlock = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, INvBlockDataPrototype> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
					        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
					            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
					        if(other instanceof NvBlockDescriptor) ((NvBlockDescriptor)other).m_ramBlock = referencedId.getLast();
					    }
                        cache.setLoaded(dbGetType(), 6);
                        clearShortNameCache();
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity ramBlock
     * if it is not saved yet.
     */
    protected void dbSaveRamBlock(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_ramBlock != null) dbSetRamBlock(m_ramBlock, ref);
        }
    }


    /**
     * Internal method.
     * Initializes the property nvBlockSwComponentType of an entity of the type "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing. 
     */
    protected void setNvBlockSwComponentType_(INvBlockSwComponentType nvBlockSwComponentType) {
        setNvBlockSwComponentType(nvBlockSwComponentType);
    }


    /**
     * Retrieves the value of the attribute nvBlockSwComponentType.
     *
     * @return The value of the attribute nvBlockSwComponentType.
     */
    protected NvBlockSwComponentType getNvBlockSwComponentType_() {
        dbLoadNvBlockSwComponentType(false);
        return (NvBlockSwComponentType) m_nvBlockSwComponentType;
    }

    /**
     * Sets the value of the attribute nvBlockSwComponentType.
     *
     * @param nvBlockSwComponentType The value of the attribute nvBlockSwComponentType.
     */
    public void setNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
        dbLoadNvBlockSwComponentType(false);
        if (m_nvBlockSwComponentType == nvBlockSwComponentType) {
            return;
        }
        checkSetNvBlockSwComponentType(nvBlockSwComponentType);
        // Unlike the child properties, the parent is assigned here directly once the checks pass.
        // The parent's own child set is updated inside nonRecursiveSetNvBlockSwComponentType.
        nonRecursiveSetNvBlockSwComponentType(nvBlockSwComponentType);
    }

    /**
     * Internal method.
     * Sets the parent "nvBlockSwComponentType" and updates the child lists of the old and the new parent.
     * Removing the parent deletes this entity from the database.
     *
     * @param nvBlockSwComponentType The new parent.
     */
    public void nonRecursiveSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
        dbLoadNvBlockSwComponentType(false);
        if (m_nvBlockSwComponentType == nvBlockSwComponentType) {
            return;
        }
        INvBlockSwComponentType old = m_nvBlockSwComponentType;
        // This descriptor leaves the old parent's child set before the new parent is assigned.
        if(old instanceof NvBlockSwComponentType) {
            ((NvBlockSwComponentType)old).nonRecursiveRemoveNvBlockDescriptor(this);
        }
        if(nvBlockSwComponentType == null) {
            m_nvBlockSwComponentType = null;
            dbUnsetNvBlockSwComponentType(old);
            dbSetTresosDB(null);
        }
        m_nvBlockSwComponentType = nvBlockSwComponentType;
        if(m_nvBlockSwComponentType != null) {
            if(m_nvBlockSwComponentType instanceof NvBlockSwComponentType) {
                ((NvBlockSwComponentType)m_nvBlockSwComponentType).nonRecursiveAddNvBlockDescriptor(this);
            }
            // The descriptor, and through dbSetTresosDB its children, move into the database of
            // the new parent.
            dbSetTresosDB(m_nvBlockSwComponentType.dbGetTresosDB());
            dbSetNvBlockSwComponentType(m_nvBlockSwComponentType);
        }
    }


    /**
     * Throws an exception, if the set of "nvBlockSwComponentType" is not allowed.
     * 
     * @param nvBlockSwComponentType The new "nvBlockSwComponentType".
     * @exception TresosDBException
     */
    private void checkSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
        if (nvBlockSwComponentType == null) return;
        // A descriptor that is attached to a database but has no parent is a root and cannot be
        // given a parent.
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && nvBlockSwComponentType.dbGetTresosDB() != null && dbGetTresosDB() != nvBlockSwComponentType.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Internal method.
     * Removes the property "nvBlockSwComponentType" of an entity of the type
     * "NvBlockDescriptor".
     * Do not use this method if you are not sure what you are doing.
     */
    protected void unsetAllNvBlockSwComponentType() throws TresosDBException {
        setNvBlockSwComponentType(null);
    }

    /**
     * Retrieves the property "nvBlockSwComponentType".
     *
     * @return The property "nvBlockSwComponentType".
     */
    public INvBlockSwComponentType getNvBlockSwComponentType() throws TresosDBException {
        dbLoadNvBlockSwComponentType(false);
        return m_nvBlockSwComponentType;
    }

    /**
     * Checks whether the property "nvBlockSwComponentType" is set.
     *
     * @return True, if the property "nvBlockSwComponentType" is set.
     */
    public boolean isNvBlockSwComponentTypeValid() throws TresosDBException {
        return getNvBlockSwComponentType() != null;
    }

    /**
     * Returns the information whether the value of property nvBlockSwComponentType is optional.
     *
     * @return True, if the property "nvBlockSwComponentType" is optional.
     */
    public boolean isNvBlockSwComponentTypeOptional() {
        return false;
    }

    /**
     * Connects the given entity nvBlockSwComponentType to this entity.
     * 
     * @param nvBlockSwComponentType The entity to set as nvBlockSwComponentType.
     */
    private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) throws TresosDBException {
        // No link to the parent is written by this class, because the two-argument overload is
        // empty.
        dbSetNvBlockSwComponentType(nvBlockSwComponentType, DB_SAVE_BOTH);
    }

    /**
     * Does nothing; nothing is stored for the parent "nvBlockSwComponentType" here.
     * 
     * @param nvBlockSwComponentType The entity to set as nvBlockSwComponentType.
     */
    private void dbSetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType, int ref) throws TresosDBException {
    }

    /**
     * Deletes this entity from the database when it loses its parent.
     * 
     * @param nvBlockSwComponentType The former parent.
     */
    private void dbUnsetNvBlockSwComponentType(INvBlockSwComponentType nvBlockSwComponentType) {
        dbDelete();
    }

    /**
     * Loads the entity or entities of the referenced type
     * "INvBlockSwComponentType" connected to this entity using
     * the property "nvBlockSwComponentType".
     * The function does nothing if called for a not persistent object.
     * 
     * @param recurse If this parameter is true, all referenced sub objects are populated.
     */
    protected void dbLoadNvBlockSwComponentType(boolean recurse) {
        if(dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if(recurse || !cache.isLoaded(dbGetType(), 7)) {
				    List<String> dbLoadAttributesNvBlockSwComponentType = Arrays.asList(new String[] {"shortName", "category", "uuid"});
		            PreparedStatement query = accessor.getPreparedStatement("NvBlockDescriptor_dbLoadNvBlockSwComponentType");
                    try {
                        if (query == null) {
			                query = accessor.createPreparedStatement(
                                                    "NvBlockDescriptor_dbLoadNvBlockSwComponentType",
                                                    accessor.createSelectIdsFromJoin("SWC_ComponentType", "ID", "ComponentType_Type", "SWC_NvBlockDescriptor", "ID", "NvBlockSwComponentType_NvBlockDescriptor_ID", 
                                                        dbLoadAttributesNvBlockSwComponentType.toArray(new String[dbLoadAttributesNvBlockSwComponentType.size()])));
                        }
					    List<Pair<Long, INvBlockSwComponentType>> referencedIds = new ArrayList<Pair<Long, INvBlockSwComponentType>>();
					    // As in the other loads, each pair carries the descriptor's ID first.
					    NvBlockSwComponentType.dbClassLoadNvBlockSwComponentType(m_tresosDB, query, dbLoadAttributesNvBlockSwComponentType, recurse, referencedIds);
					    m_nvBlockSwComponentType = null;
					    boolean isDbClassLoadNvBlockDescriptor = false;
					    for(Pair<Long, INvBlockSwComponentType> referencedId: referencedIds) {
					        long id = referencedId.getFirst().longValue();
					        INvBlockDescriptor other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
					        if(other == null && !isDbClassLoadNvBlockDescriptor) {
					            NvBlockDescriptor.dbClassLoadNvBlockDescriptor(m_tresosDB, false);
					            isDbClassLoadNvBlockDescriptor = true;
					            other = (INvBlockDescriptor)cache.getEntity(dbGetType(), id);
                            }
					        if(other instanceof NvBlockDescriptor) ((NvBlockDescriptor)other).m_nvBlockSwComponentType = referencedId.getLast();
					    }
                        cache.setLoaded(dbGetType(), 7);
                        clearShortNameCache();
				    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                    return;
                }
            }
        }
    }

    /**
     * Saves the connected entity nvBlockSwComponentType
     * if it is not saved yet.
     */
    protected void dbSaveNvBlockSwComponentType(int ref) throws TresosDBException {
		if(dbIsPersistent()) {
            if(m_nvBlockSwComponentType != null) dbSetNvBlockSwComponentType(m_nvBlockSwComponentType, ref);
        }
    }


    /**
     * Returns a list with all possible parent types in the allowed order.
     * 
     * @return A list with all possible parent types in the allowed order.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			INvBlockSwComponentType.class
		);
	}

    /**
     * Returns the parent or null if there is no parent.
     * 
     * @return The parent object or null.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent = null;
        // Only nvBlockSwComponentType is consulted. Without it the descriptor has no parent and
        // counts as a root in checkSetNvBlockSwComponentType.
        parent = (IClassEntity) getNvBlockSwComponentType();
        if(parent != null) return parent;
        return null;
    }

    /**
     * Checks if this entity has a parent.
     * 
     * @return True if the entity has a parent, false otherwise.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * Creates a new empty instance of the same entity type.
     * 
     */
    public IClassEntity newInstance() {
        return new NvBlockDescriptor();
    }

    /**
     * Internal method. 
     * 
     * Checks of the specified entity is a member of this entity.
     * Returns the name of the reference or null if entity is no child of this entity.
     * 
     * @param entity The entity to check.
     * 
     * @return The name of the reference or null if entity is no member of this entity.
     */
    public String modelGetName(IClassEntity entity) {
        // Single-valued children are matched by identity with the current value; collection
        // children are matched by whether their parent is this descriptor. The two init values are
        // references and get no name here.
        if(entity instanceof ICalprmElementPrototype) if(getRomBlock() == entity) return "romBlock";
        if(entity instanceof INvBlockDataMapping) if(entity.modelGetParent() == this) return "nvBlockDataMapping";
        if(entity instanceof IRoleBasedPortAssignment) if(entity.modelGetParent() == this) return "clientServerPort";
        if(entity instanceof INvBlockNeeds) if(getNvBlockNeeds() == entity) return "nvBlockNeeds";
        if(entity instanceof INvBlockDataPrototype) if(getRamBlock() == entity) return "ramBlock";
        return null;
    }

    /**
     * Returns true if an instance of this class may contain any child entities, false otherwise.
     * 
     * @return True if an instance of this class may contain any child entities, false otherwise.
     */
    public boolean modelAcceptsChilds() {
    			return true;
    }

    /**
     * The cached list with all names of children.
     */
    private static List<String> s_modelChildNames = null;

    /**
     * Retrieves a list with all names of the containment references.
     * 
     * @return The list with all names of the containment references.
     */
    public java.util.List<String> modelGetChildNames() {
        // The list is built lazily without a lock. Concurrent first calls may each build one,
        // always with the same content.
        if(s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(
                "romBlock", 
                "nvBlockDataMapping", 
                "clientServerPort", 
                "nvBlockNeeds", 
                "ramBlock"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * Retrieves a list with all children of all containment references.
     * 
     * @return The list with all children of all containment references.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Children are listed in the order of modelGetChildNames. The two init values are
        // references and appear in modelGetReferences instead.
        IClassEntity romBlock = (IClassEntity)getRomBlock();
        if(romBlock != null) results.add(romBlock);
        results.addAll(getNvBlockDataMappings_());
        results.addAll(getClientServerPorts_());
        IClassEntity nvBlockNeeds = (IClassEntity)getNvBlockNeeds();
        if(nvBlockNeeds != null) results.add(nvBlockNeeds);
        IClassEntity ramBlock = (IClassEntity)getRamBlock();
        if(ramBlock != null) results.add(ramBlock);
        return results;
    }

    /**
     * Retrieves a list with all children of the containment reference specified by
     * the given name.
     * 
     * @param name The name of the containment reference.
     * 
     * @return The list with the children of the containment reference.
     */
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "romBlock": {
                IClassEntity romBlock = (IClassEntity)getRomBlock();
                if(romBlock != null) results.add(romBlock);
                break;
            }
            case "nvBlockDataMapping": {
                results.addAll(getNvBlockDataMappings_());
                break;
            }
            case "clientServerPort": {
                results.addAll(getClientServerPorts_());
                break;
            }
            case "nvBlockNeeds": {
                IClassEntity nvBlockNeeds = (IClassEntity)getNvBlockNeeds();
                if(nvBlockNeeds != null) results.add(nvBlockNeeds);
                break;
            }
            case "ramBlock": {
                IClassEntity ramBlock = (IClassEntity)getRamBlock();
                if(ramBlock != null) results.add(ramBlock);
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds the specified object as child to the containment reference specified by
     * the given name.
     * 
     * @param name The name of the containment reference.
     * @param child The child to add to the containment reference.
     */
    public void modelAddChild(String name, IClassEntity child) {
        switch(name) {
            case "romBlock":
                if(!(child instanceof ICalprmElementPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                setRomBlock((ICalprmElementPrototype)child);
                break;
            case "nvBlockDataMapping":
                if(!(child instanceof INvBlockDataMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
                }
                addNvBlockDataMapping((INvBlockDataMapping)child);
                break;
            case "clientServerPort":
                if(!(child instanceof IRoleBasedPortAssignment)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
                }
                addClientServerPort((IRoleBasedPortAssignment)child);
                break;
            case "nvBlockNeeds":
                if(!(child instanceof INvBlockNeeds)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockNeeds.class.getSimpleName());
                }
                setNvBlockNeeds((INvBlockNeeds)child);
                break;
            case "ramBlock":
                if(!(child instanceof INvBlockDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataPrototype.class.getSimpleName());
                }
                setRamBlock((INvBlockDataPrototype)child);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Removes the specified object from the containment reference specified by
     * the given name.
     * 
     * @param name The name of the containment reference.
     * @param child The child to remove from the containment reference.
     */
    public void modelRemoveChild(String name, IClassEntity child) {
        switch(name) {
            case "romBlock":
                if(!(child instanceof ICalprmElementPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICalprmElementPrototype.class.getSimpleName());
                }
                // For single-valued children the given child is only type-checked; whatever is
                // currently set is cleared.
                setRomBlock((ICalprmElementPrototype)null);
                break;
            case "nvBlockDataMapping":
                if(!(child instanceof INvBlockDataMapping)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataMapping.class.getSimpleName());
                }
                removeNvBlockDataMapping((INvBlockDataMapping)child);
                break;
            case "clientServerPort":
                if(!(child instanceof IRoleBasedPortAssignment)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IRoleBasedPortAssignment.class.getSimpleName());
                }
                removeClientServerPort((IRoleBasedPortAssignment)child);
                break;
            case "nvBlockNeeds":
                if(!(child instanceof INvBlockNeeds)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockNeeds.class.getSimpleName());
                }
                setNvBlockNeeds((INvBlockNeeds)null);
                break;
            case "ramBlock":
                if(!(child instanceof INvBlockDataPrototype)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + INvBlockDataPrototype.class.getSimpleName());
                }
                setRamBlock((INvBlockDataPrototype)null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks whether the association of the specified containment reference specifies a single value (multiplicy zero to one).
     * 
     * @param name The name of the containment reference.
     * 
     * @return True if the containment reference is a single value association, false otherwise. 
     */
    public boolean modelIsSingleValueChild(String name) {
        switch(name) {
            case "romBlock": return true;
            case "nvBlockDataMapping": return false;
            case "clientServerPort": return false;
            case "nvBlockNeeds": return true;
            case "ramBlock": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks whether the containment reference is split-up by ATP in several parts.
     * 
     * @param name The name of the containment reference.
     * 
     * @return True if the containment reference is split-up by ATP in several parts, false otherwise. 
     */
    public boolean modelIsChildAtpSplitable(String name) {
        switch(name) {
            case "romBlock": return false;
            case "nvBlockDataMapping": return false;
            case "clientServerPort": return false;
            case "nvBlockNeeds": return false;
            case "ramBlock": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Checks whether the element collection of the containment reference specified by
     * the given name is ordered.
     * 
     * @param name The name of the containment reference.
     * 
     * @return True if the association is ordered, false otherwise.
     */
    public boolean modelIsChildOrdered(String name) {
        switch(name) {
            case "romBlock": return false;
            case "nvBlockDataMapping": return false;
            case "clientServerPort": return false;
            case "nvBlockNeeds": return false;
            case "ramBlock": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Sorts the ordered elements collection of the containment reference specified by
     * the given name.
     * 
     * @param name The name of the containment reference.
     * @param comparator The comparator to use to sort the collection.
     */
    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "romBlock":
                // None of the containment references is ordered, so every name throws.
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "nvBlockDataMapping":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "clientServerPort":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "nvBlockNeeds":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "ramBlock":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Returns the type of elements of the containment reference specified by
     * the given name.
     * 
     * @param name The name of the containment reference.
     * 
     * @return The type of elements.
     */
    public Class<?> modelGetChildType(String name) {
        switch(name) {
            case "romBlock": return ICalprmElementPrototype.class;
            case "nvBlockDataMapping": return INvBlockDataMapping.class;
            case "clientServerPort": return IRoleBasedPortAssignment.class;
            case "nvBlockNeeds": return INvBlockNeeds.class;
            case "ramBlock": return INvBlockDataPrototype.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * The cached list with all names of references.
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Retrieves a list with all names of the associations.
     * 
     * @return The list with all names of the associations.
     */
    public List<String> modelGetReferenceNames() {
        if(s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(
                "romBlockInitValue", 
                "ramBlockInitValue"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Retrieves a list with all associations.
     * 
     * @return The list with all associations.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if(getRomBlockInitValue() != null) results.add((IClassEntity)getRomBlockInitValue());
        if(getRamBlockInitValue() != null) results.add((IClassEntity)getRamBlockInitValue());
        return results;
    }

    /**
     * Retrieves a list with the associations specified by the given name.
     * 
     * @param name The name of the association.
     * 
     * @return The list with the association.
     */
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch(name) {
            case "romBlockInitValue": {
                if(getRomBlockInitValue() != null) results.add((IClassEntity)getRomBlockInitValue());
                break;
            }
            case "ramBlockInitValue": {
                if(getRamBlockInitValue() != null) results.add((IClassEntity)getRamBlockInitValue());
                break;
            }
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Checks whether the reference is split-up by ATP in several parts.
     * 
     * @param name The name of the reference.
     * 
     * @return True if the reference is split-up by ATP in several parts, false otherwise. 
     */
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch(name) {
            case "romBlockInitValue": return false;
            case "ramBlockInitValue": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks whether the reference is an AUTOSAR original reference.
     * 
     * @param name The name of the reference.
     * 
     * @return True if the reference is an AUTOSAR original reference, false otherwise. 
     */
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch(name) {
            case "romBlockInitValue": return true;
            case "ramBlockInitValue": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks whether the element collection of the reference specified by
     * the given name is ordered.
     * 
     * @param name The name of the reference.
     * 
     * @return True if the collection is ordered, false otherwise.
     */
    public boolean modelIsReferenceOrdered(String name) {
        switch(name) {
            case "romBlockInitValue": return false;
            case "ramBlockInitValue": return false;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sorts the ordered element collection of the reference specified by
     * the given name.
     * 
     * @param name The name of the refenece.
     * @param comparator The comparator to use to sort the collection.
     */
    public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
        switch(name) {
            case "romBlockInitValue":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            case "ramBlockInitValue":
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Adds the given entity as reference using the specified association.
     * 
     * @param name The name of the association to use.
     * @param ref The entity to add as reference.
     */
    public void modelAddReference(String name, IClassEntity ref) {
        switch(name) {
            case "romBlockInitValue":
                if(!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setRomBlockInitValue((IValueSpecification)ref);
                break;
            case "ramBlockInitValue":
                if(!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setRamBlockInitValue((IValueSpecification)ref);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Removes the given entity as reference using the specified association.
     * 
     * @param name The name of the association to use.
     * @param ref The entity to ref as reference.
     */
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch(name) {
            case "romBlockInitValue":
                if(!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                // The given reference is only type-checked; whatever is currently set is cleared.
                setRomBlockInitValue((IValueSpecification)null);
                break;
            case "ramBlockInitValue":
                if(!(ref instanceof IValueSpecification)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IValueSpecification.class.getSimpleName());
                }
                setRamBlockInitValue((IValueSpecification)null);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Checks whether the association specifies a single value (multiplicy zero to one).
     * 
     * @param name The name of the reference.
     * 
     * @return True if the association is a single value association, false otherwise. 
     */
    public boolean modelIsSingleValueReference(String name) {
        switch(name) {
            case "romBlockInitValue": return true;
            case "ramBlockInitValue": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The cached list with all names of attributes.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Returns the type of elements of the reference specified by
     * the given name.
     * 
     * @param name The name of the reference.
     * 
     * @return The type of elements.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch(name) {
            case "romBlockInitValue": return IValueSpecification.class;
            case "ramBlockInitValue": return IValueSpecification.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Retrieves a list with the names of all attributes.
     * 
     * @return The list with the names of all attributes.
     */
    public List<String> modelGetAttributeNames() {
        if(s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                "shortName", 
                "category", 
                "uuid"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Retrieves the value of the specified attribute.
     * 
     * @param name The name of the attribute.
     * 
     * @return The value of the attribute. If the attribute is a single value attribute, the list will contain exactly zero or one value.
     */
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch(name) {
            case "shortName": 
                if(isShortNameValid()) results.add(getShortName());
                break;
            case "category": 
                if(isCategoryValid()) results.add(getCategory());
                break;
            case "uuid": 
                if(isUuidValid()) results.add(getUuid());
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    /**
     * Retrieves the value of all attributes.
     * 
     * @return The value of all attributes.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if(isShortNameValid()) results.add(getShortName());
        if(isCategoryValid()) results.add(getCategory());
        if(isUuidValid()) results.add(getUuid());
        return results;
    }

    /**
     * Adds the given object as value to the attribute.
     * 
     * @param name The name of the attribute.
     * @param value The value to add to the attribute.
     */
    public void modelAddAttribute(String name, Object value) {
        switch(name) {
            case "shortName":
                // A value that is not a String throws ClassCastException.
                setShortName((java.lang.String)value);
                break;
            case "category":
                setCategory((java.lang.String)value);
                break;
            case "uuid":
                setUuid((java.lang.String)value);
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Removes the given object as value from the attribute.
     * 
     * @param name The name of the attribute.
     * @param value The value to remove from the attribute.
     */
    public void modelRemoveAttribute(String name, Object value) {
        // The given value is ignored and the attribute is marked invalid.
        switch(name) {
            case "shortName":
                setShortNameInvalid();
                break;
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Checks whether the attribute specifies a single value (multiplicy zero to one).
     * 
     * @param name The name of the attribute.
     * 
     * @return True if the attribute is a single value attribute, false otherwise. 
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch(name) {
            case "shortName": return true;
            case "category": return true;
            case "uuid": return true;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns the type of the specified attribute.
     * 
     * @param name The name of the attribute.
     * 
     * @return The type of the attribute.
     */
    public java.lang.Class<?> modelGetAttributeType(String name) {
        switch(name) {
            case "shortName": return java.lang.String.class;
            case "category": return java.lang.String.class;
            case "uuid": return java.lang.String.class;
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not supported; only reports that to the given status.
     */
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor"));
        }
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinitions()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name
        // "NvBlockDescriptor".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NvBlockDescriptor"); 
    }

    /* (non-Javadoc)
     * @see lorlara.tresos.tresosdb.api.model.IEntity#getCustomAttributeDefinition(java.lang.String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NvBlockDescriptor", attributeName);
    }


    /**
     * Sets the attribute shortName.
     *
     * @param shortName The value.
     */
    public void setShortName(String shortName) throws TresosDBException {
        // The reference check comes first and equals second. An unchanged name does nothing;
        // clearing a set name with null passes through to the rename.
        if (m_shortName != shortName) if (m_shortName == null || !m_shortName.equals(shortName)) {
            // While m_dbLoop is set, the name comes from the database and is stored without
            // involving the parent.
            if (!m_dbLoop) {
                IEntity parent = this.getNvBlockSwComponentType();
                if (parent != null) {
                    // Only an NvBlockSwComponentType parent can perform the rename; any other
                    // parent type throws code 2.
                    if (!(parent instanceof NvBlockSwComponentType)) {
						throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + NvBlockSwComponentType.class.getSimpleName());
                    }
                    // The parent is locked so that its rename and the change of this field happen
                    // together for threads that also lock the parent. The parent's rename runs
                    // first, so the parent still sees the old name while renaming.
                    synchronized(parent) {
                        ((NvBlockSwComponentType) parent).renameNvBlockDescriptor(this, shortName);
                        super.setShortName(shortName);
                    }
                    return;
                }
            }
            super.setShortName(shortName);
        }
    }


}
