/*
 * Maps one Ethernet network endpoint onto a row of SYS2_NetworkEndpoint and keeps that row in step
 * with its related rows: a set of endpoint addresses, one infrastructure services entry, one IPsec
 * configuration and the parent Ethernet physical channel. Static loaders turn query results into
 * instances through the shared PersistentEntityCache, so one database id yields one object.
 * dbLoad, dbSave and dbDelete read, insert, update and remove the five scalar attributes. The
 * first access to an association runs one query over the whole child table, hands each row to its
 * owning endpoint and marks a load slot so later calls skip it. The model* methods expose the same
 * data by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * Carries five scalar attributes (category, uuid and shortName through the AbstractIdentifiable
 * setters, plus fullyQualifiedDomainName and priority) and four associations. An instance counts
 * as persistent once it has a TresosDB and a non-negative m_dbId. Until then the setters here only
 * change fields.
 */
@SuppressWarnings("deprecation")
public class NetworkEndpoint extends AbstractIdentifiable
                             implements IPersistentEntity, IIdentifiableClassEntity,
                             			INetworkEndpoint, IConstants, IModelElementNames {
    // Mask of fields with valid values
    private long m_validMask = 0;
    /**
     * Null means the attribute is unset: isFullyQualifiedDomainNameValid tests only for null, and
     * dbSave writes SQL NULL for it in that case.
     */
    protected String m_fullyQualifiedDomainName;
    /**
     * A long cannot be null, so validity lives in bit 1 of m_validMask. setPriorityInvalid clears
     * only that bit, so after setting 5 and then invalidating, getPriority still returns 5 while
     * isPriorityValid is false.
     */
    protected long m_priority;


	/**
	 * Used by newInstance for generic creation. The object gets a fresh random UUID but no short
	 * name, and it is not tied to any database.
	 */
	protected NetworkEndpoint() {
		super();
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Rejects an empty short name through Assert before anything is set. The new object stays
	 * transient until dbSave(TresosDB) inserts it.
	 */
	public NetworkEndpoint(String shortName) {
		super();
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Returns the public interface, while dbGetType returns the implementation class. The
	 * implementation class is the key this class uses for cache lookups and load slots.
	 */
	@Override
    public Class<? extends IEntity> getClassType() {
        return INetworkEndpoint.class;
    }


    @Override
    public Class<?> dbGetType() {
        return NetworkEndpoint.class;
    }


    /**
     * Binds to an existing row and reads its scalar columns at once through dbLoad(), which issues
     * its own SELECT by id. The static loaders use it when no attribute list comes with the result
     * set.
     */
    @Deprecated
    public NetworkEndpoint(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }


    /**
     * Reads the scalar columns from the current row of a result set the caller has already
     * positioned, so no extra query runs. The caller keeps ownership, and the result set is not
     * closed here.
     */
    @Deprecated
    public NetworkEndpoint(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }


    /**
     * Moves this entity and its owned children (addresses, infrastructure services, IPsec
     * configuration) to another TresosDB; the parent channel is not touched. The identity check at
     * the top makes the call a no-op when the database is unchanged.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
    	if (m_tresosDB == tresosDB) return;
    	super.dbSetTresosDB(tresosDB);
    	if (m_networkEndpointAddresss != null)
    		for (INetworkEndpointAddress child : m_networkEndpointAddresss)
    			((AbstractARObject) child).dbSetTresosDB(tresosDB);
    	if (m_infrastructureServices != null)
    		((AbstractARObject) m_infrastructureServices).dbSetTresosDB(tresosDB);
    	if (m_ipSecConfig != null)
    		((AbstractARObject) m_ipSecConfig).dbSetTresosDB(tresosDB);
    }


    /**
     * Loads every row of SYS2_NetworkEndpoint. The id-only statement is built once and stored
     * under its name in the accessor, so later calls reuse it. No attribute list is passed, so
     * each newly created object runs its own row query in its constructor.
     */
    public static LinkedHashSet<INetworkEndpoint> dbClassLoadNetworkEndpoint(TresosDB tresosDB,
                                                                  boolean recurse)
                                                           throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("" +
                                            "NetworkEndpoint_selectIds");
        if (selectIds == null) {
            selectIds =
                accessor.createPreparedStatement(
                    "NetworkEndpoint_selectIds",
                    accessor.createSelectIds("SYS2_NetworkEndpoint", "ID", null, null));
        }

        return dbClassLoadNetworkEndpoint(tresosDB, selectIds, null, recurse);
    }


    /**
     * Loads a single endpoint by id. Returns null when no row matches or when binding the id
     * fails; a binding failure is queued on tresosDB as FAILED_SELECT rather than thrown.
     */
    public static INetworkEndpoint dbClassLoadNetworkEndpoint(TresosDB tresosDB,
                                                   long id,
                                                   boolean recurse)
                                            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("" +
                "NetworkEndpoint_selectClassById",
                accessor.createSelectRowById("SYS2_NetworkEndpoint", "ID", null, null));
        try{
            selectClassById.setLong(1, id);
        }catch(SQLException e){
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INetworkEndpoint> loadedClasses =
            dbClassLoadNetworkEndpoint(tresosDB,
                                   selectClassById,
                                   null, recurse);
        // The statement selects by primary key, so at most one entry is expected, and only the
        // first is taken.
        return (loadedClasses != null && loadedClasses.size() > 0) ?
               loadedClasses.iterator().next() :
               null;
    }


    /**
     * Convenience form without referring ids; it behaves like the five-argument variant.
     */
    public static LinkedHashSet<INetworkEndpoint> dbClassLoadNetworkEndpoint(TresosDB tresosDB,
                                                                  PreparedStatement statement,
                                                                  List<String> attributes,
                                                                  boolean recurse) {
        return dbClassLoadNetworkEndpoint(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Runs the statement, turns each row into an entity through the cache and collects the
     * entities in query order. When referingIds is given, the last column of each row is read as
     * the id of the referring row and paired with the entity; the association loaders use these
     * pairs to hand each child to its owner. Errors are queued on tresosDB, and the entities
     * gathered so far are returned.
     */
    public static LinkedHashSet<INetworkEndpoint> dbClassLoadNetworkEndpoint(TresosDB tresosDB,
                                                                  PreparedStatement statement,
                                                                  List<String> attributes,
                                                                  boolean recurse,
                                                                  List<Pair<Long, INetworkEndpoint>> referingIds) {
        LinkedHashSet<INetworkEndpoint> classes = new LinkedHashSet<INetworkEndpoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole read happens under the accessor lock, so no other thread runs a statement
            // on this accessor while the result set is open.
            synchronized (accessor) {
                ResultSet result = null;
                try{
                    result = accessor.executeQuery(statement);
                }catch(TresosDBException e){
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result set means there is nothing to read, and the empty collection is
                // returned.
                if (result == null) {
                    return classes;
                }
                // The column count is read only when referring ids are wanted. With 3 columns, for
                // example, result.getLong(3) yields the referring id of each row.
                int columns = -1;
                if(referingIds != null){
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    INetworkEndpoint o = NetworkEndpoint.
                                               dbClassLoadCreateClassNetworkEndpoint(tresosDB,
				                                                          result,
                                               							  attributes);
                    // A null comes back when reading the row failed. That error is already queued,
                    // so the row is skipped and the loop goes on.
                    if (o == null) continue;
                    classes.add(o);
                    if( referingIds != null ){
                        referingIds.add( new Pair<Long, INetworkEndpoint>(new Long(result.getLong(columns)), o) );
                    }
                }
                result.close();
            }
            // Referenced objects load only after the result set is closed and the lock block is
            // left, because dbLoadReferenced runs further queries on the same accessor.
            if (recurse) {
                for (INetworkEndpoint o : classes ) {
                    ((IPersistentEntity)o).dbLoadReferenced() ;
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }


    /**
     * Same as the set-returning loader, but keys the result by short name.
     */
    public static LinkedHashMap<String, INetworkEndpoint> dbClassLoadIdentifiableNetworkEndpoint(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
                                                                                     boolean recurse) {
        return dbClassLoadIdentifiableNetworkEndpoint(tresosDB, statement, attributes, recurse, null);
    }


    /**
     * Keyed by short name in row order. When two rows share a short name, the later entity
     * replaces the earlier value while the key keeps its first position, so the map can hold fewer
     * entries than rows read. Each row still adds its own pair to referingIds.
     */
    public static LinkedHashMap<String, INetworkEndpoint> dbClassLoadIdentifiableNetworkEndpoint(TresosDB tresosDB,
                                                                                     PreparedStatement statement,
                                                                                     List<String> attributes,
                                                                                     boolean recurse,
                                                                                     List<Pair<Long, INetworkEndpoint>> referingIds) {
        LinkedHashMap<String, INetworkEndpoint> classes = new LinkedHashMap<String, INetworkEndpoint>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                ResultSet result = null;
                try{
                    result = accessor.executeQuery(statement);
                }catch(TresosDBException e){
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }
                int columns = -1;
                if(referingIds != null){
                    columns = result.getMetaData().getColumnCount();
                }
                while (result.next()) {
                    INetworkEndpoint o = NetworkEndpoint.
                                               dbClassLoadCreateClassNetworkEndpoint(tresosDB,
				                                                          result,
                                               							  attributes);
                    if (o == null) continue;
                    // The map takes the key from getShortName, so the short name must already have
                    // been read from the row when the entity was created.
                    classes.put(o.getShortName(), o);
                    if( referingIds != null ){
                        referingIds.add( new Pair<Long, INetworkEndpoint>(new Long(result.getLong(columns)), o) );
                    }
                }
                result.close();
            }
            if (recurse) {
                for (INetworkEndpoint o : classes.values() ) {
                    ((IPersistentEntity)o).dbLoadReferenced() ;
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }


    /**
     * Returns the cached instance for this id when one exists, so repeated loads yield the same
     * object. Only a cache miss builds a new entity and registers it. Column 1 of the row must be
     * the ID.
     */
    private static INetworkEndpoint dbClassLoadCreateClassNetworkEndpoint(TresosDB tresosDB,
                                                               ResultSet result,
                                                               List<String> attributes)
                                                        throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            INetworkEndpoint o = (INetworkEndpoint) accessor.getPersistentEntityCache().
                                   getEntity(NetworkEndpoint.class, id);
            if (o == null) {
                // With no attribute list, the row supplies only the id and the entity queries its
                // own columns. With a list, the entity reads the columns straight from this row.
                if (attributes == null) {
                    // Ignore result set
                    o = new NetworkEndpoint(tresosDB, id);
                } else {
                    o = new NetworkEndpoint(tresosDB, id, result, attributes);
                }
                // Registered right after creation, so later rows, loaders and association lookups
                // with the same id find this instance.
                accessor.getPersistentEntityCache().
                    addEntity((IPersistentEntity) o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }


    /**
     * Passing nulls makes the two-argument form run its own query by id.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }


    /**
     * Fills the scalar fields from a row. When result or attributes is null, it prepares and runs
     * its own SELECT by m_dbId and returns false if no row exists; otherwise it reads the caller's
     * current row. It throws if no id or TresosDB is set, and returns false after queuing any SQL
     * error.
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
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt =
                accessor.getPreparedStatement("NetworkEndpoint_selectClassSingleAttributes");
                // These names set both the selected columns and their order. The index arithmetic
                // below depends on this order matching the statement.
                String[] attrs = {"category",
                                  "uuid",
                                  "shortName",
                                  "fullyQualifiedDomainName",
                                  "priority"};
                try {
                    if (stmnt == null) {
                        stmnt =
                            accessor.
                                createPreparedStatement(
                                     "NetworkEndpoint_selectClassSingleAttributes",
                                     accessor.
                                         createSelectRowById("SYS2_NetworkEndpoint", "ID", null, attrs));

                    }
                    // Replaces a partial or missing attribute list with the full one, so each
                    // lookup below finds its name.
                    attributes = Arrays.asList(attrs);
                    int i = 1;
                    stmnt.setLong(i++, m_dbId); // Set id
                    result = accessor.executeQuery(stmnt);
                    if (result == null || !result.next()) return false;
                } catch (SQLException e) {
                    m_tresosDB.
                        queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    m_tresosDB.
                        queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
            	// While this flag is set, the setters called below reach dbSave(TresosDB, int) and
            	// return there at once, so reading a row does not write it back; setShortName also
            	// skips the parent rename. The finally block resets the flag even when a column
            	// read fails.
            	m_dbLoop = true;
                // Column 1 of the row is ID, so the attribute at list index k sits in column k +
                // 2. With the attribute list built above, category is column 2 and priority, at
                // index 4, is column 6.
                int idx = attributes.indexOf("category") + 2;
                // A column reported as type NULL marks the attribute invalid instead of storing a
                // value.
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                	setCategory(result.getString(idx));
                else
                	setCategoryInvalid();
                idx = attributes.indexOf("uuid") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                	setUuid(result.getString(idx));
                else
                	setUuidInvalid();
                idx = attributes.indexOf("shortName") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                	setShortName(result.getString(idx));
                else
                	setShortNameInvalid();
                idx = attributes.indexOf("fullyQualifiedDomainName") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setFullyQualifiedDomainName(result.getString(idx));
                else
                    setFullyQualifiedDomainNameInvalid();
                idx = attributes.indexOf("priority") + 2;
                if(result.getMetaData().getColumnType(idx) != Types.NULL)
                    setPriority(result.getLong(idx));
                else
                    setPriorityInvalid();

                // Only a result set opened here is closed. One passed in belongs to the caller,
                // who may still be iterating it.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.
                    queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }finally{
            	m_dbLoop = false;
            }
            m_customAttributes = null;
        }
        return true;
    }


    /**
     * Pulls in all four associations without recursion. Each call returns early when its
     * class-wide load slot is already marked.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadNetworkEndpointAddress(false);
        dbLoadInfrastructureServices(false);
        dbLoadEthernetPhysicalChannel(false);
        dbLoadIpSecConfig(false);
    }


    /**
     * Write-through entry point used by the setters. It acts only when the entity already has a
     * TresosDB and an id, so changes to a transient object stay in memory until an explicit save.
     * Passing null keeps the current database and leads to an UPDATE of the existing row.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (m_tresosDB != null && m_dbId >= 0){
            dbSave(null, DB_SAVE_BOTH);
        }
    }


    /**
     * Saves the entity and follows its associations, using the given TresosDB, or the current one
     * when null.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }


    /**
     * refs is a bit set: the DB_SAVE_ENTITY part writes this row and the DB_SAVE_ASSOCIATIONS part
     * walks the children. A value of exactly DB_SAVE_ASSOCIATIONS on a persistent entity only
     * re-links the children; otherwise a transient entity is inserted and a persistent one
     * updated. Errors during the write are queued on m_tresosDB, and the method returns early so
     * that a transaction it opened is rolled back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    	// Set while dbLoad fills the fields, so the setter calls made there end here instead of
    	// writing the row back.
    	if (m_dbLoop) return;

        // An entity that already has an id in one database cannot be saved into another; a
        // transient one may switch.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // At least one bit of DB_SAVE_BOTH must be present, otherwise there would be nothing to
        // save.
        if ((refs & DB_SAVE_BOTH) == 0x00) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS){
            // Already persistent: only a SAFED save walks the references again
        } else {
			// From here on tresosDB is the target: a null argument falls back to the current
			// database, and a given one is adopted by this entity.
			if (tresosDB == null) {
	            tresosDB = m_tresosDB;
	        } else {
	            m_tresosDB = tresosDB;
	        }

	        IEntity parentEntity = (IEntity) modelGetParent();
	        // The parent channel must already be in the target database; an endpoint cannot be
	        // saved beneath a parent held elsewhere.
	        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
	            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
	        }

	        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	        // A transaction is opened only if none is active. An outer caller's transaction is
	        // joined, and that caller commits it.
	        boolean hasTransaction = accessor.hasTransaction();
	        try {
	            if (!hasTransaction) {
	                accessor.beginTransaction();
	            }

	            // Associations-only pass. The row must already exist, because children are linked
	            // by writing this entity's id into their rows.
	            if (refs == DB_SAVE_ASSOCIATIONS) {
	            	// SAFED
	                if (m_dbId < 0) {
	                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
	                }
	                dbSaveNetworkEndpointAddress(DB_SAVE_ASSOCIATIONS);
	                dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
	                dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
	                dbSaveIpSecConfig(DB_SAVE_ASSOCIATIONS);
	            } else {
	                // UNSAFED
	                if (m_dbId < 0) {
	                    // Insert branch. The statement is built once and afterwards taken from the
	                    // accessor by its name.
	                    PreparedStatement insertSingleAttributes =
	                                        accessor.getPreparedStatement(
	                                        "NetworkEndpoint_insertSingleAttributes");
	                     try {
	                        if (insertSingleAttributes == null) {
	                            insertSingleAttributes =
	                                accessor.createPreparedStatement("" +
	                                    "NetworkEndpoint_insertSingleAttributes",
	                                    accessor.createInsertRow("SYS2_NetworkEndpoint",
	                                      null,
	                                      new String[]{"category",
	                                                   "uuid",
	                                                   "shortName",
	                                                   "fullyQualifiedDomainName",
	                                                   "priority"}));
	                        }
	                        // Parameters bind in the same order as the column array above, and an
	                        // invalid attribute is written as SQL NULL. For example, with no fully
	                        // qualified domain name, parameter 4 is NULL.
	                        int pos = 1;
	                        if(isCategoryValid())
		                        insertSingleAttributes.setString(pos++, getCategory());
	                        else
	                            insertSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isUuidValid())
		                        insertSingleAttributes.setString(pos++, getUuid());
	                        else
	                            insertSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isShortNameValid())
		                        insertSingleAttributes.setString(pos++, getShortName());
	                        else
	                            insertSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isFullyQualifiedDomainNameValid())
                                insertSingleAttributes.setString(pos++, getFullyQualifiedDomainName());
                            else
                                insertSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isPriorityValid())
		                        insertSingleAttributes.setLong(pos++, getPriority());
	                        else
	                            insertSingleAttributes.setNull(pos++, Types.INTEGER);

	                        // Success means exactly one inserted row. Any other count queues an
	                        // error and returns before the commit, so the finally block rolls back
	                        // a transaction opened here.
	                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
	                            m_tresosDB.
	                                queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                                           "Failed to add " +
	                                           getClass().getSimpleName() +
	                                           " to database"));
	                            return;
	                        }
	                        // The generated key becomes the id. From now on the entity counts as
	                        // persistent, and the cache can find it under this id.
	                        m_dbId = accessor.queryId();
	                    } catch (TresosDBException e) {
	                        m_tresosDB.
	                            queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                        return;
	                    }
	                    dbSaveCustomAttributes();

	                    // Cached only after the insert succeeded, so a failed insert leaves no
	                    // entry under an unset id.
	                    accessor.getPersistentEntityCache().addEntity(this);

	                    // The owned children are saved as entities first, so each one gets an id.
	                    // The channel is the parent and is not inserted from here. The
	                    // associations pass that follows can then link rows that all exist.
	                    dbSaveNetworkEndpointAddress(DB_SAVE_ENTITY);
	                    dbSaveInfrastructureServices(DB_SAVE_ENTITY);
	                    dbSaveIpSecConfig(DB_SAVE_ENTITY);
	                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
	                        // Follow UNSAFED subtree
	                        dbSaveNetworkEndpointAddress(DB_SAVE_ASSOCIATIONS);
	                        dbSaveInfrastructureServices(DB_SAVE_ASSOCIATIONS);
	                        dbSaveEthernetPhysicalChannel(DB_SAVE_ASSOCIATIONS);
	                        dbSaveIpSecConfig(DB_SAVE_ASSOCIATIONS);
	                    }
	                } else {
	                    // Update branch: overwrites all five scalar columns of the existing row
	                    // with the current field values.
	                    PreparedStatement updateSingleAttributes =
	                        accessor.getPreparedStatement("" +
	                            "NetworkEndpoint_updateSingleAttributes");
	                    try {
	                        if (updateSingleAttributes == null) {
	                            updateSingleAttributes =
	                                accessor.createPreparedStatement("" +
	                                    "NetworkEndpoint_updateSingleAttributes",
	                                    accessor.createUpdateRow("SYS2_NetworkEndpoint",
	                                      "ID",
	                                      null,
	                                      new String[]{"category",
	                                                   "uuid",
	                                                   "shortName",
	                                                   "fullyQualifiedDomainName",
	                                                   "priority"}));
	                        }
	                        int pos = 1;
	                        if(isCategoryValid())
			                    updateSingleAttributes.setString(pos++, getCategory());
	                        else
	                            updateSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isUuidValid())
			                    updateSingleAttributes.setString(pos++, getUuid());
	                        else
	                            updateSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isShortNameValid())
			                    updateSingleAttributes.setString(pos++, getShortName());
	                        else
	                            updateSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isFullyQualifiedDomainNameValid())
                                updateSingleAttributes.setString(pos++, getFullyQualifiedDomainName());
                            else
                                updateSingleAttributes.setNull(pos++, Types.VARCHAR);
	                        if(isPriorityValid())
			                    updateSingleAttributes.setLong(pos++, getPriority());
	                        else
	                            updateSingleAttributes.setNull(pos++, Types.INTEGER);
	                        // The row id binds after the five values, as the WHERE parameter.
	                        updateSingleAttributes.setLong(pos++, m_dbId);

	                        // Any count other than one updated row, such as zero when the row no
	                        // longer exists, queues an error and returns without committing.
	                        if (accessor.
	                                executeUpdate(updateSingleAttributes) != 1) {
	                            m_tresosDB.
	                                queueError(TresosDBOperationStatus.FAILED_UPDATE(
	                                           "Failed to update row " +
	                                           m_dbId + " of SYS2_NetworkEndpoint"));
	                            return;
	                        }
	                    } catch (TresosDBException e) {
	                        m_tresosDB.
	                            queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                        return;
	                    }
	                }
	            }

                // Commits only a transaction that this call opened.
                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
	        } catch (SQLException e) {
	            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            return;
	        } finally {
	            // After a successful commit there is nothing open to undo. After an early return
	            // or an exception, a transaction opened here is still open and is rolled back.
	            if (!hasTransaction && accessor.hasTransaction()) {
	                accessor.rollbackTransaction();
	            }
	        }
        }
    }


    /**
     * Unlinks all children and the parent, deletes custom attributes and the row, then evicts the
     * entity from the cache and makes it transient. An entity that is already transient is left
     * alone.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()){
        	return;
        }

        // First remove sub elements...referenes, backlinks and possible key values
        unsetAllNetworkEndpointAddress();
        unsetAllInfrastructureServices();
        unsetAllIpSecConfig();
        // The channel is unset last. Clearing it runs dbUnsetEthernetPhysicalChannel, which
        // deletes this entity and clears m_tresosDB; after that, the other unset calls could no
        // longer reach the database.
        unsetAllEthernetPhysicalChannel();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()){
        	return;
        }
        dbDeleteCustomAttributes();

        // ...now delete yourself
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try{
            if(!hasTransaction){
                accessor.beginTransaction();
            }
            try{
                // Deletes only this entity's own row, selected by its id.
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("NetworkEndpoint_removeSingleAttributes");
                if(removeSingleAttributes == null){
                    removeSingleAttributes =
                        accessor.createPreparedStatement("NetworkEndpoint_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_NetworkEndpoint", "ID"));
                }
                int i = 1;
                removeSingleAttributes.setLong(i++, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }catch(TresosDBException e){
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction){
                accessor.commitTransaction();
            }
        }catch(SQLException e){
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }finally{
            if(!hasTransaction && accessor.hasTransaction()){
                accessor.rollbackTransaction();
            }
        }

        // At the end, clean up itself
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }


    /**
     * Returns the shared factory. Its model type selects the custom attribute definitions further
     * down.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }


    /**
     * Owned addresses in insertion order. The set stays null until the first
     * dbLoadNetworkEndpointAddress call, which leaves at least an empty set.
     */
    private LinkedHashSet<INetworkEndpointAddress> m_networkEndpointAddresss = null;
    /**
     * Single owned child; null means none is set.
     */
    private IInfrastructureServices m_infrastructureServices = null;
    /**
     * The parent link. modelGetParent resolves through this field and no other.
     */
    private IEthernetPhysicalChannel m_ethernetPhysicalChannel = null;
    /**
     * Single owned child; null means none is set.
     */
    private IIPSecConfig m_ipSecConfig = null;

    /**
     * Write-through setter: a persistent entity updates its row at once, while a transient one
     * only keeps the value.
     */
    @Override
    public synchronized void setFullyQualifiedDomainName(String fullyQualifiedDomainName) throws TresosDBException {
        m_fullyQualifiedDomainName = fullyQualifiedDomainName;
        dbSave();
    }

    @Override
    public synchronized String getFullyQualifiedDomainName() {
        return m_fullyQualifiedDomainName;
    }

    /**
     * Unlike the plain getter, this throws when the value is unset instead of returning null.
     */
    @Override
    public synchronized String getValidFullyQualifiedDomainName() throws TresosDBException {
        if (!isFullyQualifiedDomainNameValid()) {
            throw newInvalidQueryException("FullyQualifiedDomainName");
        }
        return getFullyQualifiedDomainName();
    }

    @Override
    public synchronized boolean isFullyQualifiedDomainNameValid() {
        return m_fullyQualifiedDomainName != null;
    }

    @Override
    public synchronized boolean isFullyQualifiedDomainNameOptional() {
        return true;
    }

    /**
     * Null also serves as the unset marker, so this has the same effect as setting null.
     */
    @Override
    public synchronized void setFullyQualifiedDomainNameInvalid() throws TresosDBException {
        m_fullyQualifiedDomainName = null;
        dbSave();
    }

    /**
     * Sets bit 1 of m_validMask before saving, so the written row carries the value instead of
     * NULL.
     */
    @Override
    public synchronized void setPriority(long priority) throws TresosDBException {
    	m_priority = priority;
        m_validMask = (m_validMask | 1l);
        dbSave();
    }

    @Override
    public synchronized long getPriority() {
        return m_priority;
    }

    /**
     * Throws for an unset priority instead of returning the possibly stale field.
     */
    @Override
    public synchronized long getValidPriority() throws TresosDBException {
        if (!isPriorityValid()) {
            throw newInvalidQueryException("Priority");
        }
        return getPriority();
    }

    @Override
    public synchronized boolean isPriorityValid() {
        return ((m_validMask & 1l) == 1l);
    }

    @Override
    public synchronized boolean isPriorityOptional() {
        return true;
    }

    /**
     * Clears bit 1 only. m_priority keeps its old number, and the saved row gets NULL in that
     * column.
     */
    @Override
    public synchronized void setPriorityInvalid() throws TresosDBException {
    	m_validMask = m_validMask & ~1l;
        dbSave();
    }

	/**
	 * Replaces the whole set. It first removes each current address, looping over a copy because
	 * removal changes the set, and then adds each given one; a null argument just empties the set.
	 */
	protected void setNetworkEndpointAddresss_(Set<INetworkEndpointAddress> networkEndpointAddresss) {
		// First remove old content
		Set<? extends INetworkEndpointAddress> entities = getNetworkEndpointAddresss();
		if(entities != null){
			for(INetworkEndpointAddress entity : new ArrayList<INetworkEndpointAddress>(entities)){
				removeNetworkEndpointAddress(entity);
			}
		}
		if(networkEndpointAddresss != null){
		    for (INetworkEndpointAddress entity : networkEndpointAddresss) {

				addNetworkEndpointAddress(entity);
			}
		}
	}


	/**
	 * Returns the live set cast to the implementation type, not a copy. The model and verify paths
	 * use it and rely on every address being an AbstractNetworkEndpointAddress.
	 */
	protected LinkedHashSet<AbstractNetworkEndpointAddress> getNetworkEndpointAddresss_() {
		dbLoadNetworkEndpointAddress(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<AbstractNetworkEndpointAddress> result = (LinkedHashSet<AbstractNetworkEndpointAddress>)(Object) m_networkEndpointAddresss;
		return result;
	}


	/**
	 * Duplicates are ignored. After the checks, the address is attached through its own
	 * nonRecursiveSetNetworkEndpoint; this method does not put it into m_networkEndpointAddresss
	 * itself.
	 */
	@Override
	public void addNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress)
	                               throws TresosDBException {
		Assert.assertNotNull("networkEndpointAddress", networkEndpointAddress);
		dbLoadNetworkEndpointAddress(false);
		if (m_networkEndpointAddresss.contains(networkEndpointAddress)){
			return;
		}

        checkAddNetworkEndpointAddress(networkEndpointAddress);
		((AbstractNetworkEndpointAddress)networkEndpointAddress).nonRecursiveSetNetworkEndpoint(this);
	}


	/**
	 * Endpoint-side half of the link. It adds the address to the set, writes this id into the
	 * address row when persistent and drops cached short names so lookups see the new child. The
	 * address's own parent field is left alone.
	 */
	public void nonRecursiveAddNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException {
		dbLoadNetworkEndpointAddress(false);

		m_networkEndpointAddresss.add(networkEndpointAddress);
		dbSetNetworkEndpointAddress(networkEndpointAddress);
		clearShortNameCache();
	}


    /**
     * Rejects an address that already sits in a database without a parent, which makes it a root,
     * and one that belongs to a different TresosDB. checkAddNewShortNameChild then vets its short
     * name among this entity's children.
     */
    private void checkAddNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException {
        if(networkEndpointAddress == null){
            return;
        }
        IClassEntity parent = ((IClassEntity)networkEndpointAddress).modelGetParent();
        if (networkEndpointAddress.dbGetTresosDB() != null && parent == null){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if (dbGetTresosDB() != null && networkEndpointAddress.dbGetTresosDB() != null && dbGetTresosDB() != networkEndpointAddress.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

		if (networkEndpointAddress instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) networkEndpointAddress);
    }


	/**
	 * The address leaves the set before its parent is cleared, so a call back into this method
	 * from that child finds nothing and returns. The foreign key in the database is then set to
	 * NULL.
	 */
	@Override
	public void removeNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress)
	                                  throws TresosDBException {
		Assert.assertNotNull("networkEndpointAddress", networkEndpointAddress);
		dbLoadNetworkEndpointAddress(false);
		if (m_networkEndpointAddresss.contains(networkEndpointAddress)) {
			m_networkEndpointAddresss.remove(networkEndpointAddress);
			networkEndpointAddress.setNetworkEndpoint(null);
			dbUnsetNetworkEndpointAddress(networkEndpointAddress);
			clearShortNameCache();
		}
	}


	/**
	 * For the child side: unlinks here and in the database, but leaves the address's parent field
	 * to the caller.
	 */
	public void nonRecursiveRemoveNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException {
		Assert.assertNotNull("networkEndpointAddress", networkEndpointAddress);
		dbLoadNetworkEndpointAddress(false);
		if (m_networkEndpointAddresss.contains(networkEndpointAddress)) {
			m_networkEndpointAddresss.remove(networkEndpointAddress);
			dbUnsetNetworkEndpointAddress(networkEndpointAddress);
			clearShortNameCache();
		}
	}


	/**
	 * Loops over a copy because each setNetworkEndpoint(null) may change the set. The set is
	 * cleared at the end in any case.
	 */
	protected void unsetAllNetworkEndpointAddress() throws TresosDBException {
		dbLoadNetworkEndpointAddress(false);
		if (m_networkEndpointAddresss == null)
			return;
		for (INetworkEndpointAddress networkEndpointAddress : new ArrayList<INetworkEndpointAddress>(m_networkEndpointAddresss)) {
			networkEndpointAddress.setNetworkEndpoint(null);
			dbUnsetNetworkEndpointAddress(networkEndpointAddress);
        }
		m_networkEndpointAddresss.clear();
		clearShortNameCache();
	}


    /**
     * Read-only view over the live set. Changes go through add and remove so that the database
     * stays in step.
     */
    @Override
    public Set<? extends INetworkEndpointAddress> getNetworkEndpointAddresss() throws TresosDBException {
		dbLoadNetworkEndpointAddress(false);
		return Collections.unmodifiableSet(m_networkEndpointAddresss);
	}


	/**
	 * The address list is reported as required; every other association and attribute here is
	 * optional.
	 */
	@Override
    public boolean isNetworkEndpointAddressOptional() {
		return false;
	}


    /**
     * Links with a full save for a child that has no row yet.
     */
    private void dbSetNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) throws TresosDBException {
    	dbSetNetworkEndpointAddress(networkEndpointAddress, DB_SAVE_BOTH);
    }


    /**
     * Addresses whose row already holds this endpoint's id. Repeated saves use it to skip the
     * UPDATE, and dbUnsetNetworkEndpointAddress writes NULL only for rows listed here. Both saves
     * and loads fill it.
     */
    private HashSet<INetworkEndpointAddress> m_dbIsSetNetworkEndpointAddresss = new HashSet<INetworkEndpointAddress>(4);


    /**
     * Makes sure the address has a row, saving it first when transient or again on an
     * associations-only pass. It then stores this endpoint's id in the address row's foreign key.
     * Nothing happens for a transient endpoint; its later save writes the link.
     */
    private void dbSetNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, int ref) throws TresosDBException {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
            	if(!networkEndpointAddress.dbIsPersistent()){
            		((IPersistentEntity) networkEndpointAddress).dbSave(m_tresosDB, ref);
            	}else if(ref == DB_SAVE_ASSOCIATIONS){
            		((IPersistentEntity) networkEndpointAddress).dbSave(m_tresosDB, ref);
            	}

            	if(!m_dbIsSetNetworkEndpointAddresss.contains(networkEndpointAddress)){
		            long otherId = networkEndpointAddress.dbGetId();

		            PreparedStatement query =
		                accessor.getPreparedStatement("NetworkEndpoint_dbSetNetworkEndpointAddress");
		            try{
		                if(query == null){
		                    query = accessor.createPreparedStatement("NetworkEndpoint_dbSetNetworkEndpointAddress",
		                                                             accessor.createUpdateRow("SYS2_NetworkEndpointAddress",
		                                                                                      "ID",
		                                                                                      null,
		                                                                                      new String[]{
		                                                                                          "NetworkEndpointAddress_NetworkEndpoint_ID"}));
		                }

		                // The SET column binds first and the WHERE id second. With this endpoint
		                // at id 7 and the address at 12, the row with ID 12 gets
		                // NetworkEndpointAddress_NetworkEndpoint_ID = 7.
		                query.setLong(1, m_dbId);
		                query.setLong(2, otherId);
		                dbExecuteUpdate(query);

		                // The address is marked as linked only after a successful UPDATE, so a
		                // failed write is tried again on the next save.
		                m_dbIsSetNetworkEndpointAddresss.add(networkEndpointAddress);
		            }catch(SQLException e){
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }catch(TresosDBException e){
		                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		            }
            	}
            }
		}
	}


	/**
	 * Clears the foreign key of an address that was linked. The address leaves the tracking set at
	 * the end even when the endpoint or the address is transient, so a later add links it again.
	 */
	private void dbUnsetNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress) {
	    if(dbIsPersistent()){
            if(networkEndpointAddress.dbIsPersistent() && m_dbIsSetNetworkEndpointAddresss.contains(networkEndpointAddress)){
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized(accessor){
                    long otherId = networkEndpointAddress.dbGetId();
                    PreparedStatement query =
                        accessor.getPreparedStatement("NetworkEndpoint_dbSetNetworkEndpointAddress");
                    try{
                        if(query == null){
                            query = accessor.createPreparedStatement("NetworkEndpoint_dbSetNetworkEndpointAddress",
                                                                     accessor.createUpdateRow("SYS2_NetworkEndpointAddress",
                                                                                              "ID",
                                                                                              null,
                                                                                              new String[]{
                                                                                                  "NetworkEndpointAddress_NetworkEndpoint_ID"}));
                        }
                        // Same statement as the linking path, with SQL NULL in place of this
                        // endpoint's id.
                        query.setNull(1, Types.INTEGER);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                    }catch(SQLException e){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }catch(TresosDBException e){
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
			}
	    }
        m_dbIsSetNetworkEndpointAddresss.remove(networkEndpointAddress);
	}


	/**
	 * Loads addresses for all endpoints at once. One query reads every address row with its owner
	 * id, and each address goes into the set of the endpoint that id names. Slot 0 of the load
	 * cache then marks the job done, so later calls return early. With recurse, the slot is
	 * ignored and this entity's set is rebuilt.
	 */
	protected void dbLoadNetworkEndpointAddress(boolean recurse) {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
                // Slot 0 stands for the address association. The other loaders use slot 1 for
                // infrastructure services, 2 for the channel and 3 for the IPsec configuration.
                if(cache.isLoaded(dbGetType(), 0)){
                	if (recurse == false) {
                		if (m_networkEndpointAddresss == null)
                	         m_networkEndpointAddresss = new LinkedHashSet<INetworkEndpointAddress>();
                		return;
                	} else {
                        m_networkEndpointAddresss = null;
                	}
                }
				List<String> dbLoadAttributesNetworkEndpointAddress =
					Arrays.
						asList(new String[] {"defaultGateway",
											 "ipv4Address",
											 "ipv4AddressSource",
											 "networkMask",
											 "ttl",
											 "assignmentPriority",
											 "ipAddressKeepBehavior",
											 "defaultRouter",
											 "hopCount",
											 "ipAddressPrefixLength",
											 "ipv6Address",
											 "ipv6AddressSource",
											 "assignmentPriority",
											 "ipAddressKeepBehavior",
											 "enableAnycast"});

				PreparedStatement query =
					accessor.getPreparedStatement("NetworkEndpoint_dbLoadNetworkEndpointAddress");
				try{
                    if(query == null){
						query = accessor.createPreparedStatement("NetworkEndpoint_dbLoadNetworkEndpointAddress",
							accessor.createSelectRow("SYS2_NetworkEndpointAddress",
													 "ID",
													 "NetworkEndpointAddress_Type",
													 "NetworkEndpointAddress_NetworkEndpoint_ID",
													 dbLoadAttributesNetworkEndpointAddress.toArray(new String[dbLoadAttributesNetworkEndpointAddress.size()])));
					}

					// The class loader fills this with pairs of owner id and address, read from
					// the last column of each row.
					List<Pair<Long, INetworkEndpointAddress>> referencedIds = new ArrayList<Pair<Long, INetworkEndpointAddress>>();
                    AbstractNetworkEndpointAddress.dbClassLoadAbstractNetworkEndpointAddress(m_tresosDB,
                    																query,
                    																dbLoadAttributesNetworkEndpointAddress,
                    																recurse,
                    																referencedIds);
					// When an owner is missing from the cache, all endpoints are loaded once,
					// which puts every owner in the cache. The flag stops further full loads in
					// the same pass, so three addresses with uncached owners cause one full load,
					// not three.
					boolean isDbClassLoadNetworkEndpoint = false;
					for(Pair<Long, INetworkEndpointAddress> referencedId : referencedIds){
						long id = referencedId.getFirst();
						INetworkEndpoint other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						if(other == null && isDbClassLoadNetworkEndpoint == false){
 							NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, false);
 							isDbClassLoadNetworkEndpoint = true;
 							other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						}
						// Each address goes to its owner, which may be another endpoint, and is
						// marked as linked there because its row already holds that owner's id.
						if(other instanceof NetworkEndpoint){
				            if(((NetworkEndpoint) other).m_networkEndpointAddresss == null){
				                 ((NetworkEndpoint) other).m_networkEndpointAddresss = new LinkedHashSet<INetworkEndpointAddress>();
				            }
				            ((NetworkEndpoint) other).m_networkEndpointAddresss.add(referencedId.getLast());
					        ((NetworkEndpoint) other).m_dbIsSetNetworkEndpointAddresss.add(referencedId.getLast());
						}
					}

                    // Marked loaded even when no rows came back; endpoints without addresses then
                    // get an empty set on their next call.
                    cache.setLoaded(dbGetType(), 0);
                    clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// Runs for transient entities too, so the set is non-null after every call and callers can
		// use contains and add directly.
		synchronized(this){
			if(m_networkEndpointAddresss == null){
				m_networkEndpointAddresss = new LinkedHashSet<INetworkEndpointAddress>();
			}
		}
	}


	/**
	 * Writes the link for each current address. A persistent entity that has no set yet gets an
	 * empty one.
	 */
	protected void dbSaveNetworkEndpointAddress(int ref) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_networkEndpointAddresss != null){
			    for (INetworkEndpointAddress o : m_networkEndpointAddresss) {
	            	dbSetNetworkEndpointAddress(o, ref);
				}
			}else{
				m_networkEndpointAddresss = new LinkedHashSet<INetworkEndpointAddress>();
			}
		}
	}


    /**
     * Protected setter that goes through the same checks as the public one.
     */
    protected void setInfrastructureServices_(IInfrastructureServices infrastructureServices) {
        setInfrastructureServices(infrastructureServices);
    }


    protected InfrastructureServices getInfrastructureServices_() {
		dbLoadInfrastructureServices(false);
		return (InfrastructureServices) m_infrastructureServices;
	}


	/**
	 * Checks the new child, then lets the child make the link through its
	 * nonRecursiveSetNetworkEndpoint. Reaching the null branch means the current child is
	 * non-null, since equal values returned early, and that child is told to drop this endpoint.
	 */
	@Override
    public void setInfrastructureServices(IInfrastructureServices infrastructureServices)
								   throws TresosDBException {
		dbLoadInfrastructureServices(false);
		if(m_infrastructureServices == infrastructureServices){
			return;
		}

		checkSetInfrastructureServices(infrastructureServices);

        if (infrastructureServices == null) {
			((InfrastructureServices) m_infrastructureServices).nonRecursiveSetNetworkEndpoint(null);
        } else {
			((InfrastructureServices) infrastructureServices).nonRecursiveSetNetworkEndpoint(this);
        }
	}


	/**
	 * Endpoint-side half, called by the child. It replaces the field, writes the link when a child
	 * is given and clears the short-name cache. A null only clears the field; no UPDATE is issued
	 * here.
	 */
	public void nonRecursiveSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		dbLoadInfrastructureServices(false);
		if(m_infrastructureServices == infrastructureServices){
			return;
		}

		m_infrastructureServices = infrastructureServices;

		if (m_infrastructureServices != null){
			dbSetInfrastructureServices(m_infrastructureServices);
		}

		clearShortNameCache();
	}


	/**
	 * Same rules as for addresses: no root entity taken from a database, no entity from another
	 * TresosDB, and a short-name check among this entity's children.
	 */
	private void checkSetInfrastructureServices(IInfrastructureServices infrastructureServices)
	                                     throws TresosDBException {
        if(infrastructureServices == null){
            return;
        }

        IClassEntity parent = ((IClassEntity)infrastructureServices).modelGetParent();
        if (infrastructureServices.dbGetTresosDB() != null && parent == null){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && infrastructureServices.dbGetTresosDB() != null && dbGetTresosDB() != infrastructureServices.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

		if (infrastructureServices instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) infrastructureServices);


	}


	/**
	 * Used by dbDelete. Nothing changes when no infrastructure services are set.
	 */
	protected void unsetAllInfrastructureServices() throws TresosDBException {
        setInfrastructureServices(null);
	}


    @Override
    public IInfrastructureServices getInfrastructureServices() throws TresosDBException {
        dbLoadInfrastructureServices(false);
        return m_infrastructureServices;
    }


    @Override
    public IInfrastructureServices getValidInfrastructureServices() throws TresosDBException {
        if (isInfrastructureServicesValid()) {
            return getInfrastructureServices();
        } else {
            throw newInvalidQueryException("InfrastructureServices");
        }
    }


    /**
     * Loads the association before testing, so the answer reflects the database rather than a
     * field that has not been loaded yet.
     */
    @Override
    public boolean isInfrastructureServicesValid() throws TresosDBException {
        dbLoadInfrastructureServices(false);
        return m_infrastructureServices != null;
    }


	@Override
    public boolean isInfrastructureServicesOptional() {
		return true;
	}


    private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices) throws TresosDBException {
		dbSetInfrastructureServices(infrastructureServices, DB_SAVE_BOTH);
	}


	/**
	 * Saves the child if needed, then writes this endpoint's id into the child's row. Unlike the
	 * address path, no record of written links is kept, so the UPDATE runs on every call.
	 */
	private void dbSetInfrastructureServices(IInfrastructureServices infrastructureServices, int ref) throws TresosDBException {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
            	if(!infrastructureServices.dbIsPersistent()){
            		((IPersistentEntity) infrastructureServices).dbSave(m_tresosDB, ref);
            	}else if(ref == DB_SAVE_ASSOCIATIONS){
            		((IPersistentEntity) infrastructureServices).dbSave(m_tresosDB, ref);
            	}

	            long otherId = infrastructureServices.dbGetId();

	            PreparedStatement query =
	                accessor.getPreparedStatement("NetworkEndpoint_dbSetInfrastructureServices");
	            try{
	                if(query == null){
	                    query = accessor.createPreparedStatement("NetworkEndpoint_dbSetInfrastructureServices",
	                                                             accessor.createUpdateRow("SYS2_InfrastructureServices",
	                                                                                      "ID",
	                                                                                      null,
	                                                                                      new String[]{
	                                                                                          "InfrastructureServices_NetworkEndpoint_ID"}));
	                }

	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                dbExecuteUpdate(query);
	            }catch(SQLException e){
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }catch(TresosDBException e){
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
            }
		}
	}


	/**
	 * Class-wide load of infrastructure services, like the address loader, using slot 1. The empty
	 * attribute list means only the ids and owner ids are read.
	 */
	protected void dbLoadInfrastructureServices(boolean recurse) {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
            	if(recurse == false && cache.isLoaded(dbGetType(), 1)){
            		// Cache is already valid
            		return;
            	}
				List<String> dbLoadAttributesInfrastructureServices =
					Arrays.
						asList(new String[] {});

				PreparedStatement query =
					accessor.getPreparedStatement("NetworkEndpoint_dbLoadInfrastructureServices");
				try{
                    if(query == null){
						query = accessor.createPreparedStatement("NetworkEndpoint_dbLoadInfrastructureServices",
							accessor.createSelectRow("SYS2_InfrastructureServices",
													 "ID",
													 null,
													 "InfrastructureServices_NetworkEndpoint_ID",
													 dbLoadAttributesInfrastructureServices.toArray(new String[dbLoadAttributesInfrastructureServices.size()])));
					}

					List<Pair<Long, IInfrastructureServices>> referencedIds = new ArrayList<Pair<Long, IInfrastructureServices>>();
                    InfrastructureServices.dbClassLoadInfrastructureServices(m_tresosDB,
                    																query,
                    																dbLoadAttributesInfrastructureServices,
                    																recurse,
                    																referencedIds);
                    // Reset first, so an endpoint that no row points to ends up with null; a row
                    // naming this endpoint sets the field again below.
                    m_infrastructureServices = null; // If reference does not exist we have a NULL reference here
					boolean isDbClassLoadNetworkEndpoint = false;
					for(Pair<Long, IInfrastructureServices> referencedId : referencedIds){
						long id = referencedId.getFirst();
						INetworkEndpoint other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						if(other == null && isDbClassLoadNetworkEndpoint == false){
 							NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, false);
 							isDbClassLoadNetworkEndpoint = true;
 							other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						}
						// If a second row names the same owner, it overwrites the first, and the
						// last row read wins.
						if(other instanceof NetworkEndpoint){
				            ((NetworkEndpoint) other).m_infrastructureServices = (IInfrastructureServices) referencedId.getLast();
						}
					}

                    cache.setLoaded(dbGetType(), 1);
                    clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	/**
	 * Only a present child is linked; nothing is written for null.
	 */
	protected void dbSaveInfrastructureServices(int ref) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_infrastructureServices != null){
	        	dbSetInfrastructureServices(m_infrastructureServices, ref);
			}
		}
	}


	protected void setEthernetPhysicalChannel_(IEthernetPhysicalChannel ethernetPhysicalChannel) {
		setEthernetPhysicalChannel(ethernetPhysicalChannel);
	}


	protected EthernetPhysicalChannel getEthernetPhysicalChannel_() {
		dbLoadEthernetPhysicalChannel(false);
		return (EthernetPhysicalChannel) m_ethernetPhysicalChannel;
	}


	/**
	 * The channel is the parent. After the checks, the change is made directly through
	 * nonRecursiveSetEthernetPhysicalChannel, whereas the child setters hand the change to the
	 * child.
	 */
	@Override
    public void setEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel)
	                                throws TresosDBException {
		dbLoadEthernetPhysicalChannel(false);
		if (m_ethernetPhysicalChannel == ethernetPhysicalChannel) {
			return;
        }

		checkSetEthernetPhysicalChannel(ethernetPhysicalChannel);
		nonRecursiveSetEthernetPhysicalChannel(ethernetPhysicalChannel);
	}


	/**
	 * Moves the endpoint to a new channel. It leaves the old channel's list, then either detaches
	 * from the database (for null) or joins the new channel's list, adopts its TresosDB and
	 * records the link.
	 */
	public void nonRecursiveSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException {
		dbLoadEthernetPhysicalChannel(false);
		if (m_ethernetPhysicalChannel == ethernetPhysicalChannel) {
			return;
        }

		IEthernetPhysicalChannel old = m_ethernetPhysicalChannel;
		if(old instanceof EthernetPhysicalChannel){
			((EthernetPhysicalChannel)old).nonRecursiveRemoveNetworkEndpoint(this);
		}

		if (ethernetPhysicalChannel == null) {
			// Cleared before dbUnsetEthernetPhysicalChannel runs its dbDelete. That delete calls
			// setEthernetPhysicalChannel(null) again, which now sees no change and returns, so the
			// recursion stops.
			m_ethernetPhysicalChannel = null;
			dbUnsetEthernetPhysicalChannel(old);
			// Detaches this entity and its children from any database. After a delete, m_tresosDB
			// is already null and the call returns at once.
			dbSetTresosDB(null);
		}
		m_ethernetPhysicalChannel = ethernetPhysicalChannel;
		if (m_ethernetPhysicalChannel != null) {
			if(m_ethernetPhysicalChannel instanceof EthernetPhysicalChannel){
				((EthernetPhysicalChannel)m_ethernetPhysicalChannel).nonRecursiveAddNetworkEndpoint(this);
			}
			// The endpoint and its children join the channel's database, which is null when the
			// channel is transient.
			dbSetTresosDB(m_ethernetPhysicalChannel.dbGetTresosDB());
			dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel);
		}
	}


	/**
	 * A persistent entity with no parent is a root and cannot get a parent, and an entity cannot
	 * join a channel from another TresosDB. Null, which detaches, passes without checks.
	 */
	private void checkSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel)
	                                      throws TresosDBException {
        if (ethernetPhysicalChannel == null) {
        	return;
        }

        if (dbGetTresosDB() != null && modelHasParent() == false){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }

        if (dbGetTresosDB() != null && ethernetPhysicalChannel.dbGetTresosDB() != null && dbGetTresosDB() != ethernetPhysicalChannel.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
	}


	protected void unsetAllEthernetPhysicalChannel() throws TresosDBException {
		setEthernetPhysicalChannel(null);
	}

    /**
     * Lists the types an endpoint may be placed under in the model. modelGetParent itself looks
     * only at the channel.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.<Class<? extends IEntity>>asList(
    		IARPackage.class,
			IAUTOSAR.class,
			ICommunicationCluster.class,
			IEthernetPhysicalChannel.class);
    }


	@Override
    public IEthernetPhysicalChannel getEthernetPhysicalChannel() throws TresosDBException {
		dbLoadEthernetPhysicalChannel(false);
		return m_ethernetPhysicalChannel;
	}


	@Override
    public IEthernetPhysicalChannel getValidEthernetPhysicalChannel() throws TresosDBException {
		if (isEthernetPhysicalChannelValid()) {
			return getEthernetPhysicalChannel();
		} else {
            throw newInvalidQueryException("EthernetPhysicalChannel");
        }
 	}


	/**
	 * Goes through the getter, so the association is loaded before the test.
	 */
	@Override
    public boolean isEthernetPhysicalChannelValid() throws TresosDBException {
        return getEthernetPhysicalChannel() != null;
	}


	@Override
    public boolean isEthernetPhysicalChannelOptional() {
		return true;
	}


    private void dbSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) throws TresosDBException {
        dbSetEthernetPhysicalChannel(ethernetPhysicalChannel, DB_SAVE_BOTH);
	}


	@SuppressWarnings("unused")
    private void dbSetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, int ref)
                               throws TresosDBException {
	}


	@SuppressWarnings("unused")
    private void dbUnsetEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel) {
        // Without its channel the endpoint is removed from the database
        dbDelete();
	}


	/**
	 * Class-wide load of the parent links, using slot 2. The statement joins SYS2_PhysicalChannel
	 * with SYS2_NetworkEndpoint to get each channel with the endpoint id it belongs to, and the
	 * channels are then assigned to their endpoints as for the children.
	 */
	protected void dbLoadEthernetPhysicalChannel(boolean recurse) {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
            	if(recurse == false && cache.isLoaded(dbGetType(), 2)){
            		// Cache is already valid
            		return;
            	}
				List<String> dbLoadAttributesEthernetPhysicalChannel =
					Arrays.
						asList(new String[] {"category",
											 "uuid",
											 "shortName"});

				PreparedStatement query =
					accessor.getPreparedStatement("NetworkEndpoint_dbLoadEthernetPhysicalChannel");
				try{
                    if(query == null){
						query = accessor.createPreparedStatement("NetworkEndpoint_dbLoadEthernetPhysicalChannel",
							accessor.createSelectIdsFromJoin("SYS2_PhysicalChannel",
							                                 "ID",
							                                 "PhysicalChannel_Type",
                                                             "SYS2_NetworkEndpoint",
							                                 "ID",
                                                             "EthernetPhysicalChannel_NetworkEndpoint_ID",
							                                 dbLoadAttributesEthernetPhysicalChannel.toArray(new String[dbLoadAttributesEthernetPhysicalChannel.size()])));
					}

					List<Pair<Long, IEthernetPhysicalChannel>> referencedIds = new ArrayList<Pair<Long, IEthernetPhysicalChannel>>();
                    EthernetPhysicalChannel.dbClassLoadEthernetPhysicalChannel(m_tresosDB,
				                    																query,
				                    																dbLoadAttributesEthernetPhysicalChannel,
				                    																recurse,
				                    																referencedIds);
				    // Reset first, so an endpoint with no matching row ends up without a channel.
				    m_ethernetPhysicalChannel = null; // If reference does not exist we have a NULL reference here
					boolean isDbClassLoadNetworkEndpoint = false;
					for(Pair<Long, IEthernetPhysicalChannel> referencedId : referencedIds){
						long id = referencedId.getFirst();
						INetworkEndpoint other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						if(other == null && isDbClassLoadNetworkEndpoint == false){
 							NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, false);
 							isDbClassLoadNetworkEndpoint = true;
 							other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof NetworkEndpoint){
				            ((NetworkEndpoint) other).m_ethernetPhysicalChannel = (IEthernetPhysicalChannel) referencedId.getLast();
						}
					}

                    cache.setLoaded(dbGetType(), 2);
                    clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void dbSaveEthernetPhysicalChannel(int ref) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_ethernetPhysicalChannel != null){
	            dbSetEthernetPhysicalChannel(m_ethernetPhysicalChannel, ref);
			}
		}
	}


	protected void setIpSecConfig_(IIPSecConfig ipSecConfig) {
		setIpSecConfig(ipSecConfig);
	}


	protected IPSecConfig getIpSecConfig_() {
		dbLoadIpSecConfig(false);
		return (IPSecConfig) m_ipSecConfig;
	}


	/**
	 * Same pattern as setInfrastructureServices: check, then let the IPsec configuration make the
	 * link. In the null branch the current value is non-null.
	 */
	@Override
    public void setIpSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException {
		dbLoadIpSecConfig(false);
		if(m_ipSecConfig == ipSecConfig){
			return;
		}

		checkSetIpSecConfig(ipSecConfig);

        if (ipSecConfig == null) {
			((IPSecConfig) m_ipSecConfig).nonRecursiveSetNetworkEndpoint(null);
        } else {
			((IPSecConfig) ipSecConfig).nonRecursiveSetNetworkEndpoint(this);
        }
	}


	/**
	 * Endpoint-side half, called by the IPsec configuration. A null only clears the field.
	 */
	public void nonRecursiveSetIpSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException {
		dbLoadIpSecConfig(false);
		if(m_ipSecConfig == ipSecConfig){
			return;
		}

		m_ipSecConfig = ipSecConfig;

		if (m_ipSecConfig != null){
			dbSetIpSecConfig(m_ipSecConfig);
		}

		clearShortNameCache();
	}


	private void checkSetIpSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException {
        if(ipSecConfig == null){
            return;
        }

        IClassEntity parent = ((IClassEntity)ipSecConfig).modelGetParent();
        if (ipSecConfig.dbGetTresosDB() != null && parent == null){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }

        if (dbGetTresosDB() != null && ipSecConfig.dbGetTresosDB() != null && dbGetTresosDB() != ipSecConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }

		if (ipSecConfig instanceof IIdentifiableClassEntity)
			checkAddNewShortNameChild((IIdentifiableClassEntity) ipSecConfig);


	}


	protected void unsetAllIpSecConfig() throws TresosDBException {
        setIpSecConfig(null);
	}


    @Override
    public IIPSecConfig getIpSecConfig() throws TresosDBException {
        dbLoadIpSecConfig(false);
        return m_ipSecConfig;
    }


    @Override
    public IIPSecConfig getValidIpSecConfig() throws TresosDBException {
        if (isIpSecConfigValid()) {
            return getIpSecConfig();
        } else {
            throw newInvalidQueryException("IpSecConfig");
        }
    }


    /**
     * Loads the association first, so the answer reflects the database.
     */
    @Override
    public boolean isIpSecConfigValid() throws TresosDBException {
        dbLoadIpSecConfig(false);
        return m_ipSecConfig != null;
    }


	@Override
    public boolean isIpSecConfigOptional() {
		return true;
	}


    private void dbSetIpSecConfig(IIPSecConfig ipSecConfig) throws TresosDBException {
		dbSetIpSecConfig(ipSecConfig, DB_SAVE_BOTH);
	}


	/**
	 * Saves the configuration if needed, then sets IPSecConfig_NetworkEndpoint_ID in its row to
	 * this endpoint's id. The UPDATE runs on every call.
	 */
	private void dbSetIpSecConfig(IIPSecConfig ipSecConfig, int ref) throws TresosDBException {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor){
            	if(!ipSecConfig.dbIsPersistent()){
            		((IPersistentEntity) ipSecConfig).dbSave(m_tresosDB, ref);
            	}else if(ref == DB_SAVE_ASSOCIATIONS){
            		((IPersistentEntity) ipSecConfig).dbSave(m_tresosDB, ref);
            	}

	            long otherId = ipSecConfig.dbGetId();

	            PreparedStatement query =
	                accessor.getPreparedStatement("NetworkEndpoint_dbSetIpSecConfig");
	            try{
	                if(query == null){
	                    query = accessor.createPreparedStatement("NetworkEndpoint_dbSetIpSecConfig",
	                                                             accessor.createUpdateRow("SYS2_IPSecConfig",
	                                                                                      "ID",
	                                                                                      null,
	                                                                                      new String[]{
	                                                                                          "IPSecConfig_NetworkEndpoint_ID"}));
	                }

	                query.setLong(1, m_dbId);
	                query.setLong(2, otherId);
	                dbExecuteUpdate(query);
	            }catch(SQLException e){
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }catch(TresosDBException e){
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
            }
		}
	}


	/**
	 * Class-wide load for IPsec configurations, using slot 3 and reading only ids and owner ids.
	 */
	protected void dbLoadIpSecConfig(boolean recurse) {
        if(dbIsPersistent()){
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor){
            	if(recurse == false && cache.isLoaded(dbGetType(), 3)){
            		// Cache is already valid
            		return;
            	}
				List<String> dbLoadAttributesIpSecConfig =
					Arrays.
						asList(new String[] {});

				PreparedStatement query =
					accessor.getPreparedStatement("NetworkEndpoint_dbLoadIpSecConfig");
				try{
                    if(query == null){
						query = accessor.createPreparedStatement("NetworkEndpoint_dbLoadIpSecConfig",
							accessor.createSelectRow("SYS2_IPSecConfig",
													 "ID",
													 null,
													 "IPSecConfig_NetworkEndpoint_ID",
													 dbLoadAttributesIpSecConfig.toArray(new String[dbLoadAttributesIpSecConfig.size()])));
					}

					List<Pair<Long, IIPSecConfig>> referencedIds = new ArrayList<Pair<Long, IIPSecConfig>>();
                    IPSecConfig.dbClassLoadIPSecConfig(m_tresosDB,
                    																query,
                    																dbLoadAttributesIpSecConfig,
                    																recurse,
                    																referencedIds);
                    // Reset first, so an endpoint with no matching row ends up with null.
                    m_ipSecConfig = null; // If reference does not exist we have a NULL reference here
					boolean isDbClassLoadNetworkEndpoint = false;
					for(Pair<Long, IIPSecConfig> referencedId : referencedIds){
						long id = referencedId.getFirst();
						INetworkEndpoint other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						if(other == null && isDbClassLoadNetworkEndpoint == false){
 							NetworkEndpoint.dbClassLoadNetworkEndpoint(m_tresosDB, false);
 							isDbClassLoadNetworkEndpoint = true;
 							other = (INetworkEndpoint) cache.getEntity(dbGetType(), id);
						}
						if(other instanceof NetworkEndpoint){
				            ((NetworkEndpoint) other).m_ipSecConfig = (IIPSecConfig) referencedId.getLast();
						}
					}

                    cache.setLoaded(dbGetType(), 3);
                    clearShortNameCache();

				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}


	protected void dbSaveIpSecConfig(int ref) throws TresosDBException {
		if(dbIsPersistent()){
			if(m_ipSecConfig != null){
	        	dbSetIpSecConfig(m_ipSecConfig, ref);
			}
		}
	}


	/**
	 * The channel is the only parent source, and reading it may trigger a load of that
	 * association.
	 */
	@Override
    public IClassEntity modelGetParent() {
		IClassEntity parent;
		parent = (IClassEntity) getEthernetPhysicalChannel();
		if (parent != null)
			return parent;
		return null;
	}


	@Override
    public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	@Override
    public IClassEntity newInstance() {
		return new NetworkEndpoint();
	}


	/**
	 * Gives the role name of a child of this entity, or null if the entity is none of them. An
	 * address counts when its parent is this endpoint; the single children count when they are the
	 * current value.
	 */
	@Override
    public String modelGetName(IClassEntity entity) {
		if (entity instanceof INetworkEndpointAddress && entity.modelGetParent() == this)
			return "networkEndpointAddress";
		if (entity instanceof IInfrastructureServices && getInfrastructureServices() == entity)
			return "infrastructureServices";
		if (entity instanceof IIPSecConfig && getIpSecConfig() == entity)
			return "ipSecConfig";
		return null;
	}


    public boolean modelAcceptsChilds() {
		return true;
	}


	/**
	 * Built on the first call and then shared by all instances as an unmodifiable list.
	 */
	private static List<String> s_modelChildNames = null;
	@Override
    public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames =
				Arrays.asList(new String[] {"networkEndpointAddress",
								  "infrastructureServices",
								  "ipSecConfig"});

			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}


	/**
	 * The order is addresses in insertion order, then infrastructure services, then the IPsec
	 * configuration; unset single children are left out. The parent channel is not a child.
	 */
	@Override
    public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll(getNetworkEndpointAddresss_());
		IClassEntity infrastructureServices = (IClassEntity) getInfrastructureServices();
		if (infrastructureServices != null) results.add(infrastructureServices);
		IClassEntity ipSecConfig = (IClassEntity) getIpSecConfig();
		if (ipSecConfig != null) results.add(ipSecConfig);
		return results;
	}


	/**
	 * Unknown names throw TresosDBException, and an unset single child gives an empty list.
	 */
	@Override
    public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
		case "networkEndpointAddress":
			results.addAll(getNetworkEndpointAddresss_());
			break;
		case "infrastructureServices":
			IClassEntity infrastructureServices = (IClassEntity) getInfrastructureServices();
			if (infrastructureServices != null) results.add(infrastructureServices);
			break;
		case "ipSecConfig":
			IClassEntity ipSecConfig = (IClassEntity) getIpSecConfig();
			if (ipSecConfig != null) results.add(ipSecConfig);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}


	/**
	 * Dispatches by role after a type check. An address is added to the set, while a single child
	 * replaces the current value.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "networkEndpointAddress":
			if (!(child instanceof INetworkEndpointAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + INetworkEndpointAddress.class.getSimpleName());
			addNetworkEndpointAddress((INetworkEndpointAddress) child);
			break;
		case "infrastructureServices":
			if (!(child instanceof IInfrastructureServices))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IInfrastructureServices.class.getSimpleName());
			setInfrastructureServices((IInfrastructureServices) child);
			break;
		case "ipSecConfig":
			if (!(child instanceof IIPSecConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IIPSecConfig.class.getSimpleName());
			setIpSecConfig((IIPSecConfig) child);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * For the single children the argument is only type checked, and the slot is cleared whichever
	 * instance is passed.
	 */
	@SuppressWarnings("unchecked")
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "networkEndpointAddress":
			if (!(child instanceof INetworkEndpointAddress))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + INetworkEndpointAddress.class.getSimpleName());
			removeNetworkEndpointAddress((INetworkEndpointAddress) child);
			break;
		case "infrastructureServices":
			if (!(child instanceof IInfrastructureServices))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IInfrastructureServices.class.getSimpleName());
			setInfrastructureServices(null);
			break;
		case "ipSecConfig":
			if (!(child instanceof IIPSecConfig))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + IIPSecConfig.class.getSimpleName());
			setIpSecConfig(null);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * Only the address role holds many children.
	 */
	@Override
    public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "networkEndpointAddress":
			return false;
		case "infrastructureServices":
			return true;
		case "ipSecConfig":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
    public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "networkEndpointAddress":
			return false;
		case "infrastructureServices":
			return false;
		case "ipSecConfig":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	@Override
    public boolean modelIsChildOrdered(String name) {
		switch(name){
			case "networkEndpointAddress": return false;
			case "infrastructureServices": return false;
			case "ipSecConfig": return false;
			default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


    public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "networkEndpointAddress":
			return INetworkEndpointAddress.class;
		case "infrastructureServices":
			return IInfrastructureServices.class;
		case "ipSecConfig":
			return IIPSecConfig.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	/**
	 * The endpoint has no association references, so this list is empty and every name-based
	 * reference query below throws.
	 */
	@Override
    public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


    public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}


	@Override
    public List<IClassEntity> modelGetReferences(String name) {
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
		switch(name){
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


	/**
	 * Built lazily, in the same way as s_modelChildNames.
	 */
	private static List<String> s_modelAttributeNames = null;

    public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Same names, in the same order, as the columns that dbSave writes.
	 */
	@Override
    public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames =
				Arrays.asList(new String[] {"category",
								  "uuid",
								  "shortName",
                                  "fullyQualifiedDomainName",
                                  "priority"});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Returns a one-element list, or an empty list when the attribute is unset. For example,
	 * priority after setPriorityInvalid gives an empty list even though m_priority still holds a
	 * number.
	 */
	@Override
    public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "category":
			if(isCategoryValid())
				results.add(getCategory());
			break;
		case "uuid":
			if(isUuidValid())
				results.add(getUuid());
			break;
		case "shortName":
			if(isShortNameValid())
				results.add(getShortName());
			break;
		case "fullyQualifiedDomainName":
            if(isFullyQualifiedDomainNameValid())
                results.add(getFullyQualifiedDomainName());
            break;
		case "priority":
            if(isPriorityValid())
                results.add(getPriority());
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


    /**
     * Only valid attributes are added, so positions shift: with no category, the first entry is
     * the uuid.
     */
    public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if(isFullyQualifiedDomainNameValid())
            results.add(getFullyQualifiedDomainName());
		if(isPriorityValid())
            results.add(getPriority());
		return results;
	}


	/**
	 * Values are cast to the attribute type; priority needs a Long, which is unboxed for the
	 * primitive setter.
	 */
	@Override
    public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((String)value);
			break;
		case "uuid":
			setUuid((String)value);
			break;
		case "shortName":
			setShortName((String)value);
			break;
		case "fullyQualifiedDomainName":
            setFullyQualifiedDomainName((String)value);
            break;
		case "priority":
            setPriority((Long)value);
            break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


	/**
	 * The value is ignored. Each attribute holds a single value, so removing it means marking it
	 * unset.
	 */
	@Override
    public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
        case "fullyQualifiedDomainName":
            setFullyQualifiedDomainNameInvalid();
            break;
        case "priority":
            setPriorityInvalid();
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
        case "fullyQualifiedDomainName":
            return true;
        case "priority":
            return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}


    /**
     * Priority reports the primitive long class; the other attributes report String.
     */
    public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return String.class;
		case "uuid":
			return String.class;
		case "shortName":
			return String.class;
        case "fullyQualifiedDomainName":
            return String.class;
        case "priority":
            return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}



	/**
	 * With an AbstractVerifier, runs the inherited checks and the endpoint check, then, if
	 * recursive is set, each owned child with recursion on; the parent channel is not visited. A
	 * null verifier or one of another type only adds a status entry, and only when status is
	 * non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if(verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNetworkEndpoint(this, status);
			if(recursive)
			{
                for(INetworkEndpointAddress child : getNetworkEndpointAddresss_())
				{
					child.verify(verifier, true, status);
				}
                if(getInfrastructureServices() != null) {
					getInfrastructureServices().verify(verifier, true, status);
                }
                if(getIpSecConfig() != null) {
					getIpSecConfig().verify(verifier, true, status);
                }
			}
		}
		else if(verifier == null)
		{
            if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
									"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint"));
            }
		} else {
            if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
									verifier.getClass().getName(),
									"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint"));
			}
		}

	}


	/**
	 * Looked up in the registry by the factory's model type and the fixed entity name.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NetworkEndpoint");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NetworkEndpoint", attributeName);
	}


    /**
     * An unchanged name returns at once. Outside a load, a rename under a channel goes through the
     * channel's renameNetworkEndpoint and then sets the field; the parent must be the
     * EthernetPhysicalChannel implementation, otherwise this throws. During a load, or without a
     * parent, the name is set directly.
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if(shortName == m_shortName || (m_shortName != null && m_shortName.equals(shortName))){
            return;
        }

		if(!m_dbLoop){
	        IEntity parent = getEthernetPhysicalChannel();
	        if(parent != null){
	        	if(!(parent instanceof EthernetPhysicalChannel)){
	        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
	        						"parent is not derived from " + EthernetPhysicalChannel.class.getSimpleName());
	        	}
	            // Holding the parent's lock keeps the channel's rename and this field change
	            // together for other threads that also lock the channel.
	            synchronized(parent){
	                ((EthernetPhysicalChannel)parent).renameNetworkEndpoint(this, shortName);
                    super.setShortName(shortName);
	            }
	            return;
	        }
		}
        super.setShortName(shortName);
    }

}
