/*
 * Maps one transport-protocol connection entity onto a row of the SYS2_TpConnection table. It
 * keeps one boolean attribute, eight references and a parent config link in memory and in step
 * with the database through the shared DatabaseAccessor. Static dbClassLoad methods run select
 * statements and build or reuse instances through the PersistentEntityCache and reflective
 * constructors, optionally loading referenced entities too. Each reference is read lazily by one
 * query that fills the field of every cached connection of this type, after which a per-type cache
 * flag stops further queries. Setters write at once when the entity is persistent, with m_dbIsSet
 * flags recording which links are already stored, and dbSave and dbDelete open a transaction only
 * when none is open. The model* methods expose the same data by string name for generic tree and
 * reference traversal.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.AbstractTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds on AbstractTpConnection, which supplies m_tresosDB, m_dbId, m_dbLoop, m_customAttributes
 * and the ident child handling used here. Rows of several connection types live in
 * SYS2_TpConnection and are told apart by the TpConnection_Type column. This class accepts only
 * rows whose column equals DB_DISCRIMINATOR_VALUE and writes that value on every insert and
 * update.
 */
public class FlexrayTpConnection extends
        AbstractTpConnection implements
        IPersistentEntity, 
        IFlexrayTpConnection,
        IConstants,
        IModelElementNames {

        /**
         * Attribute validity bitmask.
         */
        private long m_validMask = 0L;

        /**
         * Creates a transient instance that belongs to no TresosDB; newInstance() uses it, and
         * such an object gets a row only when dbSave(TresosDB) later takes the insert branch.
         */
        public FlexrayTpConnection() {
        }

        /**
         * Reports the API interface rather than the implementation class, so generic code that
         * matches entities by type sees IFlexrayTpConnection whichever concrete class is behind
         * it.
         */
        @Override
        public Class<? extends IEntity> getClassType() {
            return IFlexrayTpConnection.class;
        }
        
        /**
         * Resolved once, when the class is initialised, from the factory's type name for this
         * class. Inserts and updates store it in TpConnection_Type, and dbLoad refuses a row whose
         * column holds anything else.
         */
        public static final String DB_DISCRIMINATOR_VALUE = 
            TresosDBFactory.getInstance().getType(FlexrayTpConnection.class);

        /**
         * Raw value of the only single-valued attribute. Whether it counts is decided by bit 0 of
         * m_validMask, so false here can mean an explicit false or simply no value.
         */
        protected boolean m_bandwidthLimitation;

        /**
         * (is not part of API).
         * Restores a FlexrayTpConnection object with the given id from the database.
         */
        @Deprecated
        public FlexrayTpConnection(TresosDB tresosDB, long id) {
            // The id and database are assigned before dbLoad runs, because dbLoad throws
            // CODE_INVALID_PARAMETER when either is missing, for example for a negative id.
            super();
            m_tresosDB = tresosDB; 
            m_dbId = id;
            // The boolean result is dropped: if no row has this id or the row carries another
            // type, the object keeps its default attribute values while still holding the id.
            dbLoad();
        }
        
        /**
         * (is not part of API).
         * Restores a FlexrayTpConnection object from an already executed query.
         */
        @Deprecated
        public FlexrayTpConnection(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
            // Used by the class loader when attribute names are known; no query of its own is
            // issued, and the caller's cursor must stand on the row for this id.
            super();
            m_tresosDB = tresosDB;
            m_dbId = id;
            // Reads bandwidthLimitation from the row the cursor currently stands on; attributes
            // lists the selected columns that follow id and discriminator, in select order.
            dbLoad(result, attributes);
        }

        @Override
        public void dbSetTresosDB(TresosDB tresosDB)
        {
            // Returning early keeps the base implementation from running again when the entity
            // already belongs to this database. For example, nonRecursiveSetFlexrayTpConfig passes
            // the parent's database, which is often the one the entity already uses.
            if (m_tresosDB == tresosDB)
                return;
            super.dbSetTresosDB(tresosDB);
        }

        /**
         * Returns a set of all persisted FlexrayTpConnection objects in the database.
         */
        public static LinkedHashSet<IFlexrayTpConnection> dbClassLoadFlexrayTpConnection(
                TresosDB tresosDB, boolean recurse) throws TresosDBException {
            
            // Loads every stored connection row whose type maps to IFlexrayTpConnection or a
            // subtype.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // The select of ids and discriminators is prepared once per accessor and cached under
            // this name, so later calls reuse the same statement.
            PreparedStatement statement = accessor
                    .getPreparedStatement("FlexrayTpConnection_selectIds");
            
            // On the first call no statement is registered yet, so it is built from
            // SYS2_TpConnection with ID and TpConnection_Type as id and type columns and no
            // attribute columns.
            if (statement == null) {
                statement = accessor
                        .createPreparedStatement(
                                "FlexrayTpConnection_selectIds",
                                accessor
                                        .createSelectIds(
                                            "SYS2_TpConnection",
                                            "ID",
                                            "TpConnection_Type",
                                            null));
            }
            
            // Null attribute names make each new instance run its own dbLoad query through the
            // two-argument constructor. Rows whose type is not an IFlexrayTpConnection are skipped
            // by the row factory.
            return dbClassLoadFlexrayTpConnection(tresosDB,
                    statement, null, recurse);
        }

        /**
         * Returns a IFlexrayTpConnection object
         * loaded from the dbLayer by identifier.
         * 
         * Methods Parameters:
         * <ul>
         * <li><code>tresosDB</code> [TresosDB] - The TresosDB object to load the
         * object from.</li>
         * <li><code>id</code> [long] - the identifier of the object to
         * load.</li>
         * <li><code>recurse</code> [boolean] - true if all referenced
         * objects should be loaded recursively; false otherwise.</li>
         * </ul>
         * 
         * @return An IFlexrayTpConnection object in the current
         *         TresosDB; otherwise, a null value if nothing was loaded.
         */
        public static IFlexrayTpConnection dbClassLoadFlexrayTpConnection(
                TresosDB tresosDB, long id, boolean recurse)
                throws TresosDBException {
            
            // Builds a select for one row by id, then reuses the generic loader. The generic
            // loader handles discriminator filtering, cache reuse and optional recursion.
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            
            // select the object by id
            PreparedStatement statement = accessor.createPreparedStatement(
                "FlexrayTpConnection_selectClassById",
                accessor.createSelectRowById(
                    "SYS2_TpConnection",
                    "ID",
                    "TpConnection_Type", null));
            
            try {
                // Parameter 1 is the ID in the generated where clause. A binding failure is queued
                // as FAILED_SELECT and reported as null, not thrown.
                statement.setLong(1, id);
            } catch (SQLException ex) {
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return null;
            }
            
            // Null attributes again mean the new object queries its own row; the statement here
            // only supplies id and discriminator.
            LinkedHashSet<IFlexrayTpConnection> loadedClasses = 
                dbClassLoadFlexrayTpConnection(tresosDB,
                    statement, null, recurse);
            
            // At most one row matches an id, so the first element is the answer. An empty set
            // yields null, for example for an id that has no row or whose row has another
            // connection type.
            return (loadedClasses != null && loadedClasses.size() > 0) ?
                   loadedClasses.iterator().next() :
                   null;
        }

        /**
         * Convenience form without referring-id collection; callers pass the attribute names that
         * match the select, or null to let each instance query itself.
         */
        public static LinkedHashSet<IFlexrayTpConnection> dbClassLoadFlexrayTpConnection(
                TresosDB tresosDB,
                PreparedStatement statement, List<String> attributes, boolean recurse) {
            // The null is cast so that the compiler picks the five-argument overload; with no
            // list, the last column is never read as a referring id.
            return dbClassLoadFlexrayTpConnection(tresosDB, statement, attributes, recurse, (List<Pair<Long, IFlexrayTpConnection>>) null);
        }

        /**
         * Shared by the id loader, the class loader and join loaders of other entities that refer
         * to connections. When referingIds is given, the statement's last column must carry the id
         * of the referring row.
         */
        public static LinkedHashSet<IFlexrayTpConnection> dbClassLoadFlexrayTpConnection(
                TresosDB tresosDB,
                PreparedStatement statement, List<String> attributes, boolean recurse,
                List<Pair<Long, IFlexrayTpConnection>> referingIds) {

            // A LinkedHashSet keeps the query's row order and lists once an entity that several
            // rows return, because cached instances are identical objects.
            LinkedHashSet<IFlexrayTpConnection> classes =
                new LinkedHashSet<IFlexrayTpConnection>();
            
            try {
                // The accessor is fetched inside the try so that SQL errors from metadata or
                // cursor movement below all end in the same catch.
                DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
                // Locking the accessor serialises this query and its result set with the other
                // methods here that lock the same object, such as the link writers and join
                // loaders.
                synchronized (accessor) {
                    ResultSet result = null;
                    try {
                        // A failed query is queued on the TresosDB and an empty set is returned,
                        // so an empty result alone does not tell no rows from failure.
                        result = accessor.executeQuery(statement);
                    } catch (TresosDBException ex) {
                        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                        return classes;
                    }
                    
                    // A null result is treated like no rows, with nothing queued.
                    if (result == null)
                        return classes;

                    // the referring id is delivered in the last column
                    int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1; 
                    // The cursor must stay on the current row while the factory method runs,
                    // because the four-argument constructor reads attribute columns from that same
                    // row.
                    while (result.next()) {
                        IFlexrayTpConnection o = dbClassLoadCreateClassFlexrayTpConnection(
                                tresosDB, result, attributes);
                        // Null here means the row's type is not an IFlexrayTpConnection, or no
                        // class exists for it, or a SQL error was queued; the row is skipped and
                        // the loop goes on.
                        if (o == null)
                            continue;
                        
                        classes.add(o);
                        // One pair is added per row even when the entity is already in the set. A
                        // connection reached by several rows therefore appears once in the
                        // returned set but several times in referingIds. Example: with five
                        // selected columns the referring id is read from column 5.
                        if (referingIds != null)
                            referingIds.add(new Pair<Long, IFlexrayTpConnection>(new Long(result.getLong(columns)), o));
                    }
                    // The result set is closed on the normal path only, still inside the lock.
                    result.close();
                }
    
                // Referenced entities are loaded after the lock is released and after every row is
                // read, so the nested queries of dbLoadReferenced never run while this result set
                // is open.
                if (recurse) {
                    for (IFlexrayTpConnection o : classes)
                        ((IPersistentEntity) o).dbLoadReferenced();
                }
                // The returned set also reflects cache hits, so objects may already have been
                // loaded by earlier queries with other attribute lists.
                return classes;
            } catch (SQLException ex) {
                // Entities created before the SQL error stay in the returned set and in the cache;
                // the rest are missing.
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return classes;
            }
        }

        /**
         * Turns the current row into an entity, preferring the instance already in the persistent
         * cache and constructing a new one by reflection otherwise.
         */
        private static IFlexrayTpConnection dbClassLoadCreateClassFlexrayTpConnection(
                TresosDB tresosDB, ResultSet result, List<String> attributes)
                throws TresosDBException {
            try {
                // Column 1 is read as the id and column 2 as the discriminator, so every statement
                // handed to this loader must select them in that order.
                long id = result.getLong(1);

                DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

                // The factory maps the stored type name back to a class, which may be this class
                // or a subtype. A class that is not assignable to IFlexrayTpConnection, or an
                // unknown name giving null, makes the method return null and the row is skipped.
                String discriminator = result.getString(2);
                
                // discriminator holds the type of the object
                Class<?> type = tresosDB.getFactory().getClass(discriminator);
    
                // discriminator points not to an IFlexrayTpConnection?
                if (type == null || !IFlexrayTpConnection.class.isAssignableFrom(type))
                    return null;
                
                // check first in cache
                IFlexrayTpConnection o = (IFlexrayTpConnection) accessor
                        .getPersistentEntityCache().getEntity(
                                AbstractTpConnection.class,
                                id);
                
                // The cache is consulted under AbstractTpConnection and the id, the same key used
                // for every connection type in SYS2_TpConnection. On a hit the cached object is
                // returned as is and the row's attribute columns are ignored.
                if (o == null) {
                    try {
                        // Without attribute names the new object must query its own row, so the
                        // (TresosDB, long) constructor is chosen. With names, the four-argument
                        // constructor reads them from the current row.
                        if (attributes == null) {
                            // getConstructor finds only public constructors, so each concrete
                            // class the factory can return must declare both restore constructors
                            // publicly.
                            Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
                            o = (IFlexrayTpConnection) c.newInstance(tresosDB, id);
                        }
                        else {
                            Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
                            o = (IFlexrayTpConnection) c.newInstance(tresosDB, id,
                                result, attributes);
                        }
                        // Registering the new object lets later rows, join loaders and id lookups
                        // reuse it instead of building a second instance for the same id.
                        accessor.getPersistentEntityCache().addEntity(
                                (IPersistentEntity) o);
                    }
                    catch (Exception ex) {
                        // Any reflection failure, including an exception thrown inside the
                        // constructor, surfaces as an unchecked IllegalStateException naming the
                        // class, not as a queued error.
                        throw new IllegalStateException(
                                    "Cannot access class " + type.getName() + ": " + ex.getMessage(),
                                    ex);
                    }
                }
                return o;
            } catch (SQLException ex) {
                // A SQL error while reading id or discriminator is queued as FAILED_SELECT and the
                // row is skipped like a foreign type.
                tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return null;
            }
        }

        @Override
        public boolean dbLoad() throws TresosDBException {
            // Passing null for both arguments makes dbLoad build and run its own single-attribute
            // select for m_dbId.
            return dbLoad(null, null);
        }
        
        /**
         * Loads the single attributes of this object instance from the dbLayer,
         * either from the given result set or by an own query.
         * 
         * <p>
         * <b>API-precondition:</b>
         * <p>
         * <ul>
         * <li><i>m_tresosDB</i> != null</li>
         * <li><i>m_dbId</i> >= 0</li>
         * </ul>
         * <p>
         * @return true, if loading was performed successfully; false, otherwise.
         */
        public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
            // Both checks throw instead of queuing, because a query needs the id and the database
            // accessor; a transient object fails here.
            if (m_dbId < 0L)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
            if (m_tresosDB == null)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            // Holding the accessor lock keeps the cached statement and its result private to this
            // load until the attribute is copied.
            synchronized (accessor) {
                // read in all single attributes at once
                boolean ownQuery = false;
                // Either argument missing forces an own query; a supplied result set is used only
                // together with its column names, because the index of each attribute is looked up
                // in that list.
                if (result == null || attributes == null) {
                    ownQuery = true;
                    PreparedStatement stmnt = accessor
                            .getPreparedStatement("FlexrayTpConnection_selectClassSingleAttributes");
                    // The generated select returns id, discriminator and then the columns named
                    // here, which is why attributes is rebuilt from this array below.
                    String[] attrs = new String[] { "bandwidthLimitation" };
    
                    try {
                        // Built once per accessor from SYS2_TpConnection with TpConnection_Type as
                        // the type column, then found by name on later loads.
                        if (stmnt == null) {
                            stmnt = accessor.createPreparedStatement("FlexrayTpConnection_selectClassSingleAttributes",
                                    accessor.createSelectRowById("SYS2_TpConnection", "ID", "TpConnection_Type", attrs));
                        }
    
                        attributes = Arrays.asList(attrs);
                        // Parameter 1 is the id in the where clause produced by
                        // createSelectRowById.
                        stmnt.setLong(1, m_dbId);
                        
                        // Only the first row is read. If none matches, loading returns false and
                        // the fields keep their previous values, for example after the row was
                        // deleted elsewhere.
                        result = accessor.executeQuery(stmnt);
                        // couldn't find an object with this id?
                        if (result == null || !result.next())
                            return false;
                    } catch (SQLException ex) {
                        // Binding or execution errors are queued as FAILED_SELECT and the load
                        // reports false; the instance is left unchanged.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                        return false;
                    } catch (TresosDBException ex) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                        return false;
                    }
                }
                
                try {
                    // The discriminator is checked for own and supplied results alike. A row
                    // written for another connection type is refused with INVALID_TYPE, naming
                    // this class and the id, before any field changes.
                    String discriminator = result.getString(2);
                    if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                        //  this object does not carry the type this implementation is made for
                        m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(
                            this.getClass().getSimpleName(),
                            Long.toString(m_dbId)));
                        return false;
                    }
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
                    
                // fill the instance with values from the resultset
                try {
                    // set db loop to true to avoid db writing.
                    m_dbLoop = true;
                    {
                        // the first columns hold id and discriminator
                        int idx = attributes.indexOf("bandwidthLimitation") + 3;
                        // Example: attributes is ["bandwidthLimitation"], indexOf gives 0 and idx
                        // becomes 3, after id in column 1 and discriminator in column 2. When the
                        // result metadata reports Types.NULL for that column, the attribute is
                        // marked invalid instead of set.
                        if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                            // setBandwidthLimitation ends in dbSave(), which returns at its
                            // m_dbLoop test, so only the field and bit 0 of the mask change during
                            // loading.
                            setBandwidthLimitation(result.getBoolean(idx));
                        }
                        else {
                            // This also leaves the database untouched thanks to m_dbLoop; only the
                            // validity bit is cleared.
                            setBandwidthLimitationInvalid();
                        }
                    }
    
                    // Only a result set opened by this method is closed; a caller's result stays
                    // open so the caller can move on to its next row.
                    if (ownQuery) result.close();
                } catch (SQLException ex) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    // The finally block below still clears m_dbLoop on this path, so later setters
                    // write again.
                    return false;
                } finally {
                    // set db loop to false
                    m_dbLoop = false;
                }
                
                // reset
                m_customAttributes = null;
                // True means the row was found, had this class's type and its attribute was
                // copied; m_customAttributes has just been cleared, on this path only.
                return true;
            }
        }

        @Override
        public void dbLoadReferenced() throws TresosDBException {

            // Each loader runs with recurse false. It fills the field from the cache-backed join
            // query for all connections of this type and does not descend further, and a slot
            // already marked loaded costs no query. The ident child is loaded first.
            dbLoadIdent(false);

            // Pools, PDUs, address, receivers, control and nodes follow in a fixed order; no step
            // depends on an earlier one, since each loader only touches its own field and flag.
            dbLoadTxPduPool(false);

            dbLoadReversedTpSdu(false);

            dbLoadMulticast(false);

            dbLoadReceiver(false);

            dbLoadDirectTpSdu(false);

            dbLoadTpConnectionControl(false);

            dbLoadRxPduPool(false);

            dbLoadTransmitter(false);
            // The parent config link is loaded last. It goes through the same per-type mechanism
            // but has no m_dbIsSet flag, because its column is never written from here.
            dbLoadFlexrayTpConfig(false);
        }

        @Override
        public void dbSave() throws TresosDBException {
            // Only a persistent entity writes; on a transient one setters change memory only, and
            // the values reach the database with the first dbSave(TresosDB). The null database
            // steers the three-argument form into its update branch.
            if (m_tresosDB != null && m_dbId >= 0L)
                dbSave(null, DB_SAVE_BOTH);
        }

        @Override
        public void dbSave(TresosDB tresosDB) throws TresosDBException {
            // Saves row and links. For an entity already stored in tresosDB this returns without
            // writing, because of the early return in the three-argument form; a different
            // database throws.
            dbSave(tresosDB, DB_SAVE_BOTH);
        }

        @Override
        public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
            // While dbLoad copies values through the setters this stops the nested save, so
            // reading a row never writes it back.
            if (m_dbLoop)
                return;
            
            // An entity already stored in one database cannot be saved into another; passing its
            // own database or null is allowed.
            if (tresosDB != null && m_tresosDB != null 
                    && tresosDB != m_tresosDB && m_dbId >= 0L) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
            }
            
            // refs is tested as a bit set against DB_SAVE_BOTH. A value sharing no bit with it,
            // such as 0, is rejected before anything is written.
            if ((refs & DB_SAVE_BOTH) == 0)
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        
            //  object is already saved and references should not be
            // saved.
            if (tresosDB != null) {
                // With an explicit database, a stored entity proceeds only for an association-only
                // save; the update branch is reached only through a null database, as dbSave()
                // does.
                if (m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
                    return;
            }
            // From here tresosDB is the effective database, and a first save binds the entity to
            // the database it was given.
            if (tresosDB == null) {
                tresosDB = m_tresosDB;
            } else {
                m_tresosDB = tresosDB;
            }
            {
                // The parent must already live in the target database. Otherwise CODE_DATABASE is
                // thrown before any transaction starts; an entity without a parent passes.
                IEntity parentEntity = (IEntity) modelGetParent();
                if(parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
                    throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
            
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Inside an open transaction this save only joins it; otherwise it begins its own,
            // commits at the end and rolls back in finally on any other exit.
            boolean hasTransaction = accessor.hasTransaction();
            
            try {
                if (!hasTransaction)
                    accessor.beginTransaction();
                
                // An association-only save needs an existing row and throws CODE_STATE otherwise.
                // Each link helper below writes again only what its m_dbIsSet flag or tracking set
                // does not record as stored.
                if (refs == DB_SAVE_ASSOCIATIONS) {
                    if (m_dbId < 0L)
                        throw new TresosDBException(TresosDBException.CODE_STATE, 
                                "Entity is not persistent");
                    dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                    dbSaveTxPduPool(DB_SAVE_ASSOCIATIONS);
                    dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                    dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                    dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                    dbSaveRxPduPool(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
                        
                } else {
                    // has not been persisted yet.
                    if (m_dbId < 0L) {
                        // create the entry and remember identifier from query
                        PreparedStatement statement = accessor.getPreparedStatement("FlexrayTpConnection_insertSingleAttributes");
    
                        try {
                            // The insert is prepared once per accessor under this name and reused
                            // for every new connection.
                            if (statement == null) {
                                statement = accessor.createPreparedStatement("FlexrayTpConnection_insertSingleAttributes",
                                              accessor.createInsertRow("SYS2_TpConnection", "TpConnection_Type",
                                                      new String[] { "bandwidthLimitation" }));
                            }
                            // Parameters follow the generated insert: 1 is the discriminator and 2
                            // is bandwidthLimitation. An invalid attribute is stored as a SQL NULL
                            // of type BOOLEAN.
                            int index = 1;
                            { // Set Discriminator field value
                                statement.setString(index++, DB_DISCRIMINATOR_VALUE);
                            }
                            if (isBandwidthLimitationValid()) {
                                statement.setBoolean(index++, getBandwidthLimitation());
                            }
                            else {
                                statement.setNull(index++, Types.BOOLEAN);
                            }
                            // Any count other than exactly one inserted row is queued as
                            // FAILED_UPDATE. The return skips the commit, so the finally block
                            // rolls back a transaction opened here.
                            if (accessor.executeUpdate(statement) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
                                        + this.getClass().getSimpleName() + " to database"));
                                return;
                            }
    
                            // m_dbId takes the key the accessor reports right after the insert;
                            // from now on the checks on m_dbId >= 0 treat the entity as stored.
                            m_dbId = accessor.queryId();
                        } catch (TresosDBException ex) {
                            // Errors from preparing or executing the insert are queued and the
                            // method returns; the id stays unset and the transaction opened here
                            // is rolled back.
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                            return;
                        }
                        // save custom attributes
                        dbSaveCustomAttributes();
                        // Add this object to the object cache
                        accessor.getPersistentEntityCache().addEntity(this);
                        // Custom attributes and the cache entry are written before the ident and
                        // the links, so those steps run with the new id already assigned. The
                        // ident child is always saved as an entity; its links, like the others,
                        // follow only when refs holds DB_SAVE_ASSOCIATIONS.
                        dbSaveIdent(DB_SAVE_ENTITY);
                        // Example: refs DB_SAVE_BOTH inserts the row and then writes every link,
                        // while a refs value without the association bit stops after the ident
                        // entity.
                        if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                            dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                            dbSaveTxPduPool(DB_SAVE_ASSOCIATIONS);
                            dbSaveReversedTpSdu(DB_SAVE_ASSOCIATIONS);
                            dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                            dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                            dbSaveDirectTpSdu(DB_SAVE_ASSOCIATIONS);
                            dbSaveTpConnectionControl(DB_SAVE_ASSOCIATIONS);
                            dbSaveRxPduPool(DB_SAVE_ASSOCIATIONS);
                            dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                            dbSaveFlexrayTpConfig(DB_SAVE_ASSOCIATIONS);
                        }
                        
                    } else {
                        // update the existing entry
                        PreparedStatement statement = accessor
                                .getPreparedStatement("FlexrayTpConnection_updateSingleAttributes");
                        try {
                            // The update is prepared once per accessor under this name and reused.
                            if (statement == null) {
                                statement = accessor
                                        .createPreparedStatement(
                                                "FlexrayTpConnection_updateSingleAttributes",
                                                accessor.createUpdateRow(
                                                    "SYS2_TpConnection",
                                                    "ID",
                                                    "TpConnection_Type",
                                                    new String[] { "bandwidthLimitation" }));
                            }
                            // Update parameters are 1 for the discriminator, 2 for
                            // bandwidthLimitation or NULL, and 3 for the row id in the where
                            // clause; the type column is rewritten on every update.
                            int index = 1;
                            
                            { // Set Discriminator field value
                                statement.setString(index++, DB_DISCRIMINATOR_VALUE);
                            }
                            if (isBandwidthLimitationValid()) {
                                statement.setBoolean(index++, getBandwidthLimitation());
                            }
                            else {
                                statement.setNull(index++, Types.BOOLEAN);
                            }
                            statement.setLong(index++, m_dbId);
                            // A count other than one, for instance when the row no longer exists,
                            // is queued. The early return leaves the open transaction to the
                            // rollback in finally.
                            if (accessor.executeUpdate(statement) != 1) {
                                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "
                                        + m_dbId + " of SYS2_TpConnection"));
                                return;
                            }
                        } catch (TresosDBException ex) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                            return;
                        }
                    }
                }
                
                // Only a transaction begun in this call is committed here; an outer caller commits
                // its own.
                if (!hasTransaction) accessor.commitTransaction();
                return;
            } catch (SQLException ex) {
                // SQL errors, such as those from binding parameters, are queued rather than
                // thrown. A TresosDBException from the link helpers is not caught here and reaches
                // the caller after finally has run.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                return;
            } finally {
                // Runs on every exit. When this call began the transaction and the accessor still
                // reports one, for example after an early return that skipped the commit, it is
                // rolled back.
                if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
            }
        }

        @Override
        public void dbDelete() throws TresosDBException {
            // Deleting a transient entity does nothing.
            if (!dbIsPersistent())
                return; // not persistent
            
            // References are cleared before the row goes, so REF2 receiver rows and the reference
            // columns of SYS2_TpConnection are reset while the entity is still persistent.
            unsetAllIdent();
            unsetAllTxPduPool();
            unsetAllReversedTpSdu();
            unsetAllMulticast();
            unsetAllReceiver();
            unsetAllDirectTpSdu();
            unsetAllTpConnectionControl();
            unsetAllRxPduPool();
            unsetAllTransmitter();
            // Clearing a non-null parent goes through nonRecursiveSetFlexrayTpConfig, which calls
            // dbDelete for a null parent; that nested call completes the deletion, and this outer
            // call then stops at the next check.
            unsetAllFlexrayTpConfig();

            // Unsetting the parent may already have deleted this entity.
            if (!dbIsPersistent())
                return;
            // Custom attributes are removed before, and outside of, the transaction opened below.
            dbDeleteCustomAttributes();
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            // Same transaction rule as dbSave: join an open transaction, otherwise begin, commit
            // and roll back here.
            boolean hasTransaction = accessor.hasTransaction();
            
            try {
                if (!hasTransaction)
                    accessor.beginTransaction();

                // remove the row of this entity
                try {
                    // The row is deleted by ID alone; the receiver link rows were already removed
                    // by unsetAllReceiver.
                    PreparedStatement statement = accessor.getPreparedStatement("FlexrayTpConnection_removeSingleAttributes");
                    if(statement == null)
                    {
                        statement = accessor.createPreparedStatement("FlexrayTpConnection_removeSingleAttributes", 
                                             accessor.deleteRowById("SYS2_TpConnection", "ID"));
                    }
                    statement.setLong(1, m_dbId);
                    accessor.executeUpdate(statement);
                } catch (TresosDBException ex) {
                    // A failed delete is queued as FAILED_UPDATE and the commit still runs.
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                
                if (!hasTransaction)
                    accessor.commitTransaction();
            } catch (SQLException ex) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            } finally {
                if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction();
            }
            // These steps run even when the delete was queued as failed. The entity leaves the
            // cache and, with m_dbId at -1, a later dbSave(TresosDB) takes the insert branch and
            // creates a new row.
            accessor.getPersistentEntityCache().removeEntity(this);
            m_tresosDB = null;
            m_dbId = -1L;
        }

        @Override
        public ITresosDBFactory dbGetFactory() {
            // The factory singleton also supplies the model type that the custom attribute lookups
            // at the end of the class use.
            return TresosDBFactory.getInstance();
        }

        /**
         * Single-valued reference, stored in the FlexrayTpConnection_TxPduPool_ID column. It is
         * null until set or until dbLoadTxPduPool fills it, and m_dbIsSetTxPduPool records whether
         * the column already holds its id.
         */
        private IFlexrayTpPduPool m_txPduPool = null;

        /**
         * PDU reference kept in FlexrayTpConnection_ReversedTpSdu_ID; its target rows are in
         * SYS2_Pdu, which several PDU classes share.
         */
        private IIPdu m_reversedTpSdu = null;

        /**
         * Address reference kept in FlexrayTpConnection_Multicast_ID and resolved against
         * SYS2_TpAddress.
         */
        private ITpAddress m_multicast = null;

        /**
         * The only many-valued reference. It is null until dbLoadReceiver or dbSaveReceiver
         * creates it, and unsetAllReceiver sets it back to null. Public accessors load first, so
         * they always see a set.
         */
        private LinkedHashSet<IFlexrayTpNode> m_receivers = null;

        /**
         * Second PDU reference, in FlexrayTpConnection_DirectTpSdu_ID; unlike the reversed one, it
         * is reported as not optional.
         */
        private IIPdu m_directTpSdu = null;

        /**
         * Control reference in FlexrayTpConnection_TpConnectionControl_ID, resolved against
         * SYS2_FlexrayTpConnectionControl.
         */
        private IFlexrayTpConnectionControl m_tpConnectionControl = null;

        /**
         * Receive-side pool, in FlexrayTpConnection_RxPduPool_ID and the same
         * SYS2_FlexrayTpPduPool table as the transmit pool.
         */
        private IFlexrayTpPduPool m_rxPduPool = null;

        /**
         * Single node reference in FlexrayTpConnection_Transmitter_ID. It points into the same
         * node table as the receivers, but through a column instead of a link table.
         */
        private IFlexrayTpNode m_transmitter = null;

        /**
         * Parent link. It is read from FlexrayTpConnection_FlexrayTpConfig_ID, has no m_dbIsSet
         * flag, and setting it to null deletes this entity.
         */
        private IFlexrayTpConfig m_flexrayTpConfig = null;

        /**
         * Example: m_validMask 0 becomes 1, so isBandwidthLimitationValid turns true. dbSave()
         * then rewrites the whole row when the entity is persistent, inside its own transaction
         * unless one is open.
         */
        @Override
        public synchronized void setBandwidthLimitation(boolean bandwidthLimitation) throws TresosDBException {
            m_bandwidthLimitation = bandwidthLimitation;
            m_validMask |= 1L;
            dbSave();
        }
        
        @Override
        public synchronized boolean getBandwidthLimitation() {
            // Returns the field even while bit 0 is clear; callers that must not see a default use
            // getValidBandwidthLimitation.
            return m_bandwidthLimitation;
        }

        @Override
        public synchronized boolean getValidBandwidthLimitation() throws TresosDBException {
            
            // An unset value is refused with the exception from newInvalidQueryException instead
            // of reading back false.
            if (!isBandwidthLimitationValid())
                throw newInvalidQueryException("BandwidthLimitation");

            return getBandwidthLimitation();
        }
        
        @Override
        public synchronized boolean isBandwidthLimitationValid() {
            // Example: a mask of 3 gives 3 & 1 = 1, so the attribute is valid; a mask of 2 gives 2
            // & 1 = 0, so it is invalid.
            return (m_validMask & 1L) == 1L;
        }
                
        @Override
        public synchronized boolean isBandwidthLimitationOptional() {
            // Always false, even though the value can still be invalid; optionality is reported
            // apart from validity.
            return false;
        }
            
        @Override
        public synchronized void setBandwidthLimitationInvalid() throws TresosDBException {
            // Clearing bit 0 leaves m_bandwidthLimitation as it was. The next save writes NULL,
            // and modelGetAttribute stops returning the old value.
            m_validMask &= ~1L;
            dbSave();
        }

        /**
         * The underscore accessors use implementation types: this one forwards to the public
         * setter, so all its checks and writes apply.
         */
        protected void setTxPduPool_(IFlexrayTpPduPool txPduPool) {
            setTxPduPool(txPduPool);
        }
        
        /**
         * Same load and dangling check as getTxPduPool, then a cast to the implementation class; a
         * target of another IFlexrayTpPduPool class would fail that cast.
         */
        protected FlexrayTpPduPool getTxPduPool_() {
            dbLoadTxPduPool(false);
            checkTxPduPool();
            return (FlexrayTpPduPool) m_txPduPool;
        }
        
        @Override
        public void setTxPduPool(IFlexrayTpPduPool txPduPool)
                        throws TresosDBException {

                // Loading first makes the identity test below compare against the stored link even
                // when this instance has not read its references yet.
                dbLoadTxPduPool(false);

                // Setting the same object again writes nothing; object identity, not equals, is
                // compared.
                if (m_txPduPool == txPduPool) return;

                // Validation runs before any change, so a rejected target leaves both the field
                // and the column untouched.
                checkSetTxPduPool(txPduPool);
                
                // The old link is cleared first. This resets m_dbIsSetTxPduPool, so the write for
                // the new target is not skipped as already stored.
                if (m_txPduPool != null)
                    dbUnsetTxPduPool(m_txPduPool);
                m_txPduPool = txPduPool;
                // For a transient connection the write returns at once; dbSaveTxPduPool stores the
                // link once the row exists.
                if (m_txPduPool != null)
                    dbSetTxPduPool(m_txPduPool);
        }
            
        private void checkSetTxPduPool(IFlexrayTpPduPool txPduPool) throws TresosDBException {
                // Null always passes, because clearing a reference needs no database check.
                if (txPduPool == null) return;

                // Throws only when both sides already belong to databases and these differ. A
                // transient target passes here and meets the persistence check in dbSetTxPduPool.
                if (dbGetTresosDB() != null && txPduPool.dbGetTresosDB() != null 
                    && dbGetTresosDB() != txPduPool.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllTxPduPool() throws TresosDBException {
            // Called by dbDelete. It goes through the full setter, so the column is set to NULL
            // while the row still exists.
            setTxPduPool(null);
        }
        
        @Override
        public IFlexrayTpPduPool getTxPduPool()  throws TresosDBException {
            // Loads the shared link state first; the check then replaces a target that has since
            // lost its persistence with null before it is returned.
            dbLoadTxPduPool(false);
            checkTxPduPool();
            return m_txPduPool;
        }
            
        @Override
        public IFlexrayTpPduPool getValidTxPduPool() throws TresosDBException {
            // Validity here means a persistent pool is set, so a deleted target also counts as
            // invalid and triggers the exception.
            if (!isTxPduPoolValid())
                throw newInvalidQueryException("TxPduPool");
            return getTxPduPool();
        }

        @Override
        public boolean isTxPduPoolValid() throws TresosDBException {
            // The dangling check runs before the null test, so a target that is no longer
            // persistent makes this return false and clears the column as a side effect.
            dbLoadTxPduPool(false);
            checkTxPduPool();
            return m_txPduPool != null;
        }

        @Override
        public boolean isTxPduPoolOptional() {
            // Always true; an unset transmit pool is not an error for the checks here.
            return true;
        }

        /**
         * Drops the reference if the referenced entity is no longer persistent.
         */
        private void checkTxPduPool() throws TresosDBException {
            // Skipped for a transient connection. Otherwise a target whose dbIsPersistent() is
            // false is dropped through setTxPduPool(null), which also writes NULL.
            if (!dbIsPersistent()) return;
            if (m_txPduPool != null && !m_txPduPool.dbIsPersistent()) {
                    setTxPduPool(null);
            }
        }
        
        private void dbSetTxPduPool(IFlexrayTpPduPool txPduPool) throws TresosDBException {
            dbSetTxPduPool(txPduPool, DB_SAVE_BOTH);
        }
        
        /**
         * True once the FlexrayTpConnection_TxPduPool_ID column is known to hold the current
         * target's id, either after a successful write here or after dbLoadTxPduPool read it;
         * every unset clears it.
         */
        private boolean m_dbIsSetTxPduPool = false;
            
        private void dbSetTxPduPool(IFlexrayTpPduPool txPduPool, int ref) throws TresosDBException {
            // A transient connection has no row to update yet; the link waits for dbSave.
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A target without a row has no id to store, so CODE_STATE is thrown with this
                // connection's nearest identifiable path in the message instead of queuing an
                // error.
                if (!txPduPool.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "txPduPool", getNearestIdentifiableAsPath(),
                                            "IFlexrayTpPduPool"));
                //  the reference might already be stored
                if (m_dbIsSetTxPduPool)
                    return;

                // The update binds the target id as parameter 1 and this row's id as parameter 2,
                // matching the single SET column before the WHERE ID clause.
                long otherId = txPduPool.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTxPduPool");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTxPduPool",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_TxPduPool_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    // The flag is set only after a successful update. A failure is queued, leaves
                    // the flag false and lets the next dbSave try the write again.
                    dbExecuteUpdate(query);
                    m_dbIsSetTxPduPool = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetTxPduPool(IFlexrayTpPduPool txPduPool) {
            // With nothing recorded in the column, or no row to update, only the flag is reset.
            if (!dbIsPersistent() || !m_dbIsSetTxPduPool) {
                m_dbIsSetTxPduPool = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTxPduPool");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTxPduPool",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_TxPduPool_ID"}));
                    }
             
                    // The setter's prepared statement is reused with a NULL of type INTEGER as the
                    // new column value.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Reset even when the update failed and was queued, so a following set writes afresh.
            m_dbIsSetTxPduPool = false;
        }
            
        protected void dbLoadTxPduPool(boolean recurse) {
            // A transient connection has no stored links; its field is the only source.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 8 of this type's load flags records that the query below has already handed
                // txPduPool to every cached connection; recurse forces the query again anyway.
                if (recurse || !cache.isLoaded(dbGetType(), 8)) {
                     // Columns of SYS2_FlexrayTpPduPool read for each pool the join returns,
                     // passed to the pool loader together with the statement.
                     List<String> dbLoadAttributesTxPduPool = Arrays.asList(
                      new String[] { "category", "uuid", "shortName"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadTxPduPool");
                    try {
                        if (query == null) {
                            // Selects from SYS2_FlexrayTpPduPool through the
                            // FlexrayTpConnection_TxPduPool_ID column of SYS2_TpConnection. One
                            // query thus returns every pool referenced by any connection, with the
                            // referring connection id delivered last.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadTxPduPool",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_FlexrayTpPduPool",
                                    "ID",
                                    null,
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_TxPduPool_ID",
                                    dbLoadAttributesTxPduPool.toArray(new String[dbLoadAttributesTxPduPool.size()])));
                        }
                        
                        List<Pair<Long, IFlexrayTpPduPool>> referencedIds
                            = new ArrayList<Pair<Long, IFlexrayTpPduPool>>();
                            
                        // Pools are built or reused through the pool class's own cache logic. Each
                        // pair holds the referring connection id and its pool, and recurse is
                        // passed through unchanged.
                        FlexrayTpPduPool.dbClassLoadFlexrayTpPduPool(m_tresosDB, 
                                query, 
                                dbLoadAttributesTxPduPool,
                                recurse,
                                referencedIds);
                        
                        // Only this connection's field is reset before the loop, so it ends up
                        // null when its own column is NULL and no pair names it.
                        m_txPduPool = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IFlexrayTpPduPool> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // A connection missing from the cache triggers one load of all
                            // connection rows; the flag limits that to once per call. Example:
                            // uncached ids 5 and 7 cost one full load, after which both are found.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // instanceof also rejects null, so an id still absent after the full
                            // load is skipped. Each found connection gets the pool and a set flag,
                            // so its later setter calls skip an identical write.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_txPduPool 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetTxPduPool = true;
                            }
                        }
                        // The slot is marked only after the loop, so an exception caught below
                        // leaves it unmarked and the next access queries again.
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        // Errors from preparing the statement are queued as FAILED_SELECT; the
                        // field keeps its state from before the loop.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveTxPduPool(int ref) throws TresosDBException {
            // Called from dbSave. The link is written only if the flag shows it missing, and a
            // null reference writes nothing.
            if (dbIsPersistent() && m_txPduPool != null)
                dbSetTxPduPool(m_txPduPool, ref);
        }

        /**
         * Forwards to the public setter with its identity test, database check and column write.
         */
        protected void setReversedTpSdu_(IIPdu reversedTpSdu) {
            setReversedTpSdu(reversedTpSdu);
        }
        
        /**
         * Loads and checks like getReversedTpSdu, then casts to AbstractIPdu, the implementation
         * type both PDU references here expect.
         */
        protected AbstractIPdu getReversedTpSdu_() {
            dbLoadReversedTpSdu(false);
            checkReversedTpSdu();
            return (AbstractIPdu) m_reversedTpSdu;
        }
        
        @Override
        public void setReversedTpSdu(IIPdu reversedTpSdu)
                        throws TresosDBException {

                // Same order as for the transmit pool: load, compare by identity, validate, clear
                // the old column value, store, write the new value.
                dbLoadReversedTpSdu(false);

                // Re-setting the current PDU leaves both the flag and the column alone.
                if (m_reversedTpSdu == reversedTpSdu) return;

                checkSetReversedTpSdu(reversedTpSdu);
                
                // The unset resets m_dbIsSetReversedTpSdu before the new PDU is written, which is
                // what lets the write below run.
                if (m_reversedTpSdu != null)
                    dbUnsetReversedTpSdu(m_reversedTpSdu);
                m_reversedTpSdu = reversedTpSdu;
                if (m_reversedTpSdu != null)
                    dbSetReversedTpSdu(m_reversedTpSdu);
        }
            
        private void checkSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
                // Null skips the check; clearing the link is always allowed.
                if (reversedTpSdu == null) return;

                // Example: a PDU from a second TresosDB is refused with CODE_INVALID_PARAMETER,
                // while a PDU not yet in any database passes.
                if (dbGetTresosDB() != null && reversedTpSdu.dbGetTresosDB() != null 
                    && dbGetTresosDB() != reversedTpSdu.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllReversedTpSdu() throws TresosDBException {
            // Part of dbDelete's cleanup; the column becomes NULL before the row itself is
            // deleted.
            setReversedTpSdu(null);
        }
        
        @Override
        public IIPdu getReversedTpSdu()  throws TresosDBException {
            // Returns null when no PDU is linked or the linked PDU is no longer persistent.
            dbLoadReversedTpSdu(false);
            checkReversedTpSdu();
            return m_reversedTpSdu;
        }
            
        @Override
        public IIPdu getValidReversedTpSdu() throws TresosDBException {
            // Throws instead of returning null when no persistent PDU is linked.
            if (!isReversedTpSduValid())
                throw newInvalidQueryException("ReversedTpSdu");
            return getReversedTpSdu();
        }

        @Override
        public boolean isReversedTpSduValid() throws TresosDBException {
            // Loading and the dangling check run first, so the answer reflects the stored link and
            // current persistence.
            dbLoadReversedTpSdu(false);
            checkReversedTpSdu();
            return m_reversedTpSdu != null;
        }

        @Override
        public boolean isReversedTpSduOptional() {
            // Always true; a missing reversed PDU is acceptable.
            return true;
        }

        private void checkReversedTpSdu() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // A dropped PDU is cleared through the setter, which writes NULL while this connection
            // is persistent.
            if (m_reversedTpSdu != null && !m_reversedTpSdu.dbIsPersistent()) {
                    setReversedTpSdu(null);
            }
        }
        
        private void dbSetReversedTpSdu(IIPdu reversedTpSdu) throws TresosDBException {
            dbSetReversedTpSdu(reversedTpSdu, DB_SAVE_BOTH);
        }
        
        /**
         * Mirrors whether FlexrayTpConnection_ReversedTpSdu_ID holds the current PDU's id;
         * dbLoadReversedTpSdu sets it for every connection it fills.
         */
        private boolean m_dbIsSetReversedTpSdu = false;
            
        private void dbSetReversedTpSdu(IIPdu reversedTpSdu, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Throws CODE_STATE for a PDU without a row, before any statement is prepared.
                if (!reversedTpSdu.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "reversedTpSdu", getNearestIdentifiableAsPath(),
                                            "IIPdu"));
                //  the reference might already be stored
                if (m_dbIsSetReversedTpSdu)
                    return;

                // The PDU's id is bound as parameter 1 and this row's id as parameter 2 of the
                // update of SYS2_TpConnection.
                long otherId = reversedTpSdu.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetReversedTpSdu");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetReversedTpSdu",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_ReversedTpSdu_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Set only on success; a queued failure keeps the flag false so
                    // dbSaveReversedTpSdu retries.
                    m_dbIsSetReversedTpSdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetReversedTpSdu(IIPdu reversedTpSdu) {
            // Nothing is written when the connection is transient or the column was never set; the
            // flag still goes to false.
            if (!dbIsPersistent() || !m_dbIsSetReversedTpSdu) {
                m_dbIsSetReversedTpSdu = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetReversedTpSdu");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetReversedTpSdu",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_ReversedTpSdu_ID"}));
                    }
             
                    // NULL of type INTEGER removes the stored id without touching other columns of
                    // the row.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Cleared even after a queued failure, so the next set writes again.
            m_dbIsSetReversedTpSdu = false;
        }
            
        protected void dbLoadReversedTpSdu(boolean recurse) {
            // Transient connections keep their in-memory PDU only.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 9 guards this join; once marked, later calls skip the query for every
                // connection of this type.
                if (recurse || !cache.isLoaded(dbGetType(), 9)) {
                     // The column list covers attributes of the PDU kinds stored in SYS2_Pdu, so
                     // one statement serves whichever PDU class each row's type names.
                     List<String> dbLoadAttributesReversedTpSdu = Arrays.asList(
                      new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "unusedBitPattern", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadReversedTpSdu");
                    try {
                        if (query == null) {
                            // Pdu_Type is given as the type column of SYS2_Pdu, and the join goes
                            // through FlexrayTpConnection_ReversedTpSdu_ID; the referring
                            // connection id comes last.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadReversedTpSdu",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_Pdu",
                                    "ID",
                                    "Pdu_Type",
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_ReversedTpSdu_ID",
                                    dbLoadAttributesReversedTpSdu.toArray(new String[dbLoadAttributesReversedTpSdu.size()])));
                        }
                        
                        List<Pair<Long, IIPdu>> referencedIds
                            = new ArrayList<Pair<Long, IIPdu>>();
                            
                        // AbstractIPdu's loader builds or reuses each PDU, and each pair ties a
                        // connection id to its PDU.
                        AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, 
                                query, 
                                dbLoadAttributesReversedTpSdu,
                                recurse,
                                referencedIds);
                        
                        // Only this connection's field is reset; other connections receive values
                        // only when the result names them.
                        m_reversedTpSdu = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IIPdu> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full load of connection rows per call resolves ids
                            // missing from the cache.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Each found connection gets the PDU and a set flag in one step, so
                            // its field and flag agree.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_reversedTpSdu 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetReversedTpSdu = true;
                            }
                        }
                        // Marked after the distribution loop; a caught exception leaves slot 9
                        // open for another attempt.
                        cache.setLoaded(dbGetType(), 9);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveReversedTpSdu(int ref) throws TresosDBException {
            // Writes the link during dbSave unless already recorded; a null PDU writes nothing.
            if (dbIsPersistent() && m_reversedTpSdu != null)
                dbSetReversedTpSdu(m_reversedTpSdu, ref);
        }

        /**
         * Forwards to setMulticast with its full checks.
         */
        protected void setMulticast_(ITpAddress multicast) {
            setMulticast(multicast);
        }
        
        /**
         * Casts the loaded address to TpAddress, the implementation class that dbLoadMulticast
         * builds through TpAddress's loader.
         */
        protected TpAddress getMulticast_() {
            dbLoadMulticast(false);
            checkMulticast();
            return (TpAddress) m_multicast;
        }
        
        @Override
        public void setMulticast(ITpAddress multicast)
                        throws TresosDBException {

                // Loading first ensures the identity test sees the stored address even on a fresh
                // instance.
                dbLoadMulticast(false);

                // The same address again is a no-op.
                if (m_multicast == multicast) return;

                checkSetMulticast(multicast);
                
                // Clearing the old value first resets m_dbIsSetMulticast, so the new address is
                // actually written.
                if (m_multicast != null)
                    dbUnsetMulticast(m_multicast);
                m_multicast = multicast;
                if (m_multicast != null)
                    dbSetMulticast(m_multicast);
        }
            
        private void checkSetMulticast(ITpAddress multicast) throws TresosDBException {
                // Null is allowed without checks.
                if (multicast == null) return;

                // Rejects an address that already belongs to another database; transient addresses
                // pass here.
                if (dbGetTresosDB() != null && multicast.dbGetTresosDB() != null 
                    && dbGetTresosDB() != multicast.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllMulticast() throws TresosDBException {
            // Called during dbDelete to write NULL into FlexrayTpConnection_Multicast_ID.
            setMulticast(null);
        }
        
        @Override
        public ITpAddress getMulticast()  throws TresosDBException {
            // Loads, drops a no-longer-persistent address, and returns the result.
            dbLoadMulticast(false);
            checkMulticast();
            return m_multicast;
        }
            
        @Override
        public ITpAddress getValidMulticast() throws TresosDBException {
            // An unset or dropped address raises the exception from newInvalidQueryException.
            if (!isMulticastValid())
                throw newInvalidQueryException("Multicast");
            return getMulticast();
        }

        @Override
        public boolean isMulticastValid() throws TresosDBException {
            // A dropped address makes this false and clears the column.
            dbLoadMulticast(false);
            checkMulticast();
            return m_multicast != null;
        }

        @Override
        public boolean isMulticastOptional() {
            // Always true; a connection may have no multicast address.
            return true;
        }

        private void checkMulticast() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // Clearing through the setter writes NULL, but only when this connection is
            // persistent, which was checked above.
            if (m_multicast != null && !m_multicast.dbIsPersistent()) {
                    setMulticast(null);
            }
        }
        
        private void dbSetMulticast(ITpAddress multicast) throws TresosDBException {
            dbSetMulticast(multicast, DB_SAVE_BOTH);
        }
        
        /**
         * Tracks whether FlexrayTpConnection_Multicast_ID holds the current address id.
         */
        private boolean m_dbIsSetMulticast = false;
            
        private void dbSetMulticast(ITpAddress multicast, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // An address without a row throws CODE_STATE naming the multicast reference.
                if (!multicast.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "multicast", getNearestIdentifiableAsPath(),
                                            "ITpAddress"));
                //  the reference might already be stored
                if (m_dbIsSetMulticast)
                    return;

                // Parameters are the address id, then this row's id.
                long otherId = multicast.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetMulticast");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetMulticast",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_Multicast_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Only a successful update sets the flag.
                    m_dbIsSetMulticast = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetMulticast(ITpAddress multicast) {
            // No stored value, or no row, means only the flag is reset.
            if (!dbIsPersistent() || !m_dbIsSetMulticast) {
                m_dbIsSetMulticast = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetMulticast");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetMulticast",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_Multicast_ID"}));
                    }
             
                    // Stores NULL in the multicast column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Cleared unconditionally once the unset has run.
            m_dbIsSetMulticast = false;
        }
            
        protected void dbLoadMulticast(boolean recurse) {
            // Transient connections skip the query.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 10 guards this load; recurse forces it again.
                if (recurse || !cache.isLoaded(dbGetType(), 10)) {
                     // The address columns read for each loaded SYS2_TpAddress row, tpAddress
                     // among them.
                     List<String> dbLoadAttributesMulticast = Arrays.asList(
                      new String[] { "category", "uuid", "shortName", "tpAddress"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadMulticast");
                    try {
                        if (query == null) {
                            // SYS2_TpAddress has no type column here, given as null, and is
                            // reached through FlexrayTpConnection_Multicast_ID.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadMulticast",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_TpAddress",
                                    "ID",
                                    null,
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_Multicast_ID",
                                    dbLoadAttributesMulticast.toArray(new String[dbLoadAttributesMulticast.size()])));
                        }
                        
                        List<Pair<Long, ITpAddress>> referencedIds
                            = new ArrayList<Pair<Long, ITpAddress>>();
                            
                        // TpAddress's loader returns the addresses and the pairs linking them to
                        // connection ids.
                        TpAddress.dbClassLoadTpAddress(m_tresosDB, 
                                query, 
                                dbLoadAttributesMulticast,
                                recurse,
                                referencedIds);
                        
                        // Reset before distribution, so a NULL column leaves this connection
                        // without an address.
                        m_multicast = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, ITpAddress> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // One full connection load per call fills cache gaps.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Each found connection gets its address and a set flag.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_multicast 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetMulticast = true;
                            }
                        }
                        // The slot is marked only when the distribution loop completed.
                        cache.setLoaded(dbGetType(), 10);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveMulticast(int ref) throws TresosDBException {
            // Writes the address link during dbSave if it is not recorded as stored.
            if (dbIsPersistent() && m_multicast != null)
                dbSetMulticast(m_multicast, ref);
        }

        protected void setReceivers_(Set<IFlexrayTpNode> receivers) {
            {
                // Removes every current receiver through removeReceiver, so each deletes its own
                // link row, then adds the new ones.
                Set<? extends IFlexrayTpNode> entities = getReceivers();
                if (entities != null) {
                    // The copy is needed because removeReceiver changes m_receivers, and
                    // getReceivers returns a view of that same set; iterating the view while
                    // removing would throw ConcurrentModificationException.
                    for (IFlexrayTpNode entity : new ArrayList<IFlexrayTpNode>(entities)) {
                        removeReceiver(entity);
                    }
                }
            }
            // A null argument simply leaves the connection without receivers.
            if (receivers != null) {
                for (IFlexrayTpNode entity : receivers) {
                    // Each add skips duplicates and writes one link row when persistent.
                    addReceiver(entity);
                }
            }
        }
        
        protected LinkedHashSet<FlexrayTpNode> getReceivers_() {
            // Loads and prunes like getReceivers, but returns the internal set itself, cast to the
            // implementation element type.
            dbLoadReceiver(false);
            checkReceiver();
            Object result = m_receivers;
            // The cast goes through Object because generics do not allow
            // LinkedHashSet<IFlexrayTpNode> to be cast directly; changes to the returned set
            // bypass the link table.
            return (LinkedHashSet<FlexrayTpNode>) result;
        }
        
        @Override
        public void addReceiver(IFlexrayTpNode receiver) throws TresosDBException {
            // A null receiver is rejected before anything is loaded.
            Assert.assertNotNull("receiver", receiver);
            // Loading guarantees m_receivers is non-null and contains the stored links before the
            // duplicate test.
            dbLoadReceiver(false);

            // Membership uses the set's equals and hashCode, so adding a receiver already linked
            // writes nothing.
            if (m_receivers.contains(receiver)) return;

            // Only the database check is applied. A transient receiver is refused later by
            // dbSetReceiver with CODE_STATE when this connection is persistent.
            checkAddReceiver(receiver);

            m_receivers.add(receiver);

            // Inserts one row into REF2_FlexrayTpConnection_receiver, unless m_dbIsSetReceivers
            // already records this receiver.
            dbSetReceiver(receiver);
        }
            
        private void checkAddReceiver(IFlexrayTpNode receiver)
                        throws TresosDBException {
            
                // The same rule as for the single references: differing databases are refused, a
                // receiver without one passes.
                if (dbGetTresosDB() != null && receiver.dbGetTresosDB() != null 
                   && dbGetTresosDB() != receiver.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        @Override
        public void removeReceiver(IFlexrayTpNode receiver) throws TresosDBException {
            // A null receiver is rejected; an unknown receiver returns quietly after the load.
            Assert.assertNotNull("receiver", receiver);
            dbLoadReceiver(false);
            if (!m_receivers.contains(receiver)) return;

            // The receiver leaves memory first; the row deletion follows and is skipped when no
            // row was recorded.
            m_receivers.remove(receiver);

            dbUnsetReceiver(receiver);
        }
            
        protected void unsetAllReceiver() throws TresosDBException {
            // unset all receivers
            {
                // The field is captured and then set to null, so the next access reloads or
                // recreates the set.
                Set<? extends IFlexrayTpNode> receivers = m_receivers;

                m_receivers = null;

                // Deletes every link row of this connection by its id alone, so it works even when
                // the set was never loaded; a null captured set only skips the tracking cleanup.
                dbUnsetReceiver(receivers);
            }
        }
        
        @Override
        public Set<? extends IFlexrayTpNode> getReceivers()  throws TresosDBException {
            // After loading, m_receivers is never null, so the view below always wraps a set.
            dbLoadReceiver(false);
            checkReceiver();
            // An unmodifiable view of the live set: callers see later changes but must use
            // addReceiver and removeReceiver to make them.
            return Collections.unmodifiableSet(m_receivers);
        }

        private void checkReceiver() throws TresosDBException {
            // Transient connections keep every receiver, persistent or not.
            if (!dbIsPersistent()) return;
            { // check dangling receivers
                // Dangling receivers are first collected apart, because removing from m_receivers
                // while iterating it would throw ConcurrentModificationException.
                Set<IFlexrayTpNode> dangling = null;
                for (IFlexrayTpNode receiver: m_receivers) {
                    if (!receiver.dbIsPersistent()) {
                        if (dangling == null)
                            dangling = new HashSet<IFlexrayTpNode>();
                        dangling.add(receiver);
                    }
                }
                if (dangling != null) {
                    // Memory and tracking are pruned together; the link rows go in one statement
                    // instead of one delete per receiver.
                    m_receivers.removeAll(dangling);
                    dbUnsetReceivers_Dangling(dangling);
                }
            }
        }

        @Override
        public boolean isReceiverOptional() {
            // Always false: receivers are not optional, although an empty set is still accepted by
            // the methods here.
            return false;
        }

        private void dbSetReceiver(IFlexrayTpNode receiver)
                        throws TresosDBException {
            
            // Setter-driven writes always pass DB_SAVE_BOTH.
            dbSetReceiver(receiver, DB_SAVE_BOTH);
        }

        /**
         * Receivers whose link row is known to exist in REF2_FlexrayTpConnection_receiver. It is
         * filled by successful inserts and by dbLoadReceiver and emptied by the unset methods, and
         * it starts with a small capacity.
         */
        private HashSet<IFlexrayTpNode> m_dbIsSetReceivers 
           = new HashSet<IFlexrayTpNode>(4);
        
        private void dbSetReceiver(IFlexrayTpNode receiver, int ref) throws TresosDBException {
            // Transient connections defer the insert until dbSaveReceiver runs after the row
            // exists.
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A receiver without a row throws CODE_STATE with this connection's nearest
                // identifiable path.
                if (!receiver.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "receiver", getNearestIdentifiableAsPath(),
                                            "IFlexrayTpNode"));
                //  the reference might already be stored
                if (m_dbIsSetReceivers.contains(receiver))
                    return;
                
                // The link row's parameters are 1, this connection's id, in column ID, and 2, the
                // receiver's id, in FlexrayTpConnection_Receiver_ID.
                long otherId = receiver.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetReceiver");
                try {
                    // Prepared once per accessor as an insert into the link table without a type
                    // column.
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetReceiver",
                                    accessor
                                            .createInsertRow(
                                            "REF2_FlexrayTpConnection_receiver",
                                            null,
                                            new String [] {
                                                "ID", "FlexrayTpConnection_Receiver_ID"
                                            }));
                    }
                    
                    query.setLong(1, m_dbId);
                    query.setLong(2, otherId);
                    
                    dbExecuteUpdate(query);
                    // Recorded only after the insert succeeded; a queued failure lets the next
                    // dbSave retry.
                    m_dbIsSetReceivers.add(receiver);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }

        private void dbUnsetReceiver(IFlexrayTpNode receiver) {
            // Skips the delete when this connection or the receiver is transient, or no row was
            // recorded, and only drops the tracking entry.
            if (!dbIsPersistent() || !receiver.dbIsPersistent()
                   || !m_dbIsSetReceivers.contains(receiver)) {
                m_dbIsSetReceivers.remove(receiver);
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbUnSetReceiver");
                try {
                    if (query == null) {
                        // Deletes by both ids, so other receivers of this connection keep their
                        // rows.
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbUnSetReceiver",
                                    accessor
                                            .deleteRowById2( 
                                                 "REF2_FlexrayTpConnection_receiver",
                                                 "ID", "FlexrayTpConnection_Receiver_ID"));
                    }
                    
                    // Parameter 1 is this connection's id and parameter 2 the receiver's id, in
                    // the order of the two key columns.
                    query.setLong(1, m_dbId);
                    query.setLong(2, receiver.dbGetId());
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Tracking is dropped even after a queued failure.
            m_dbIsSetReceivers.remove(receiver);
        }
        
        private void dbUnsetReceivers_Dangling(Set<IFlexrayTpNode> dangling) {
            // Without a row there are no link rows; only the tracking set is pruned.
            if (!dbIsPersistent()) {
                m_dbIsSetReceivers.removeAll(dangling);
                return;
            }
            
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbUnSetReceivers_Dangling");
                try {
                    if (query == null) {
                        // The statement is built from the link table's two key columns and the ID
                        // column of SYS2_FlexrayTpNode.
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbUnSetReceivers_Dangling",
                                    accessor
                                        .deleteRowByExclusionSelect(
                                        "REF2_FlexrayTpConnection_receiver",
                                        "ID", "FlexrayTpConnection_Receiver_ID",
                                        "SYS2_FlexrayTpNode", "ID"));
                    }
                    
                    // Only this connection's id is bound, so which rows are deleted is decided in
                    // the database against SYS2_FlexrayTpNode, not by the entries in dangling.
                    query.setLong(1, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // The dangling receivers leave tracking whether or not the delete succeeded.
            m_dbIsSetReceivers.removeAll(dangling);
        }

        /**
         * Implements unsetting multiple referenced entities.
         */
        private void dbUnsetReceiver(Set<? extends IFlexrayTpNode> receivers) {
            // The database step runs only for a persistent connection; the tracking cleanup below
            // runs in every case.
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                synchronized (accessor) {
                    PreparedStatement query = accessor
                                .getPreparedStatement(
                                    "FlexrayTpConnection_dbUnSetAllReceiver");
                    try {
                        if (query == null) {
                            query = accessor
                                .createPreparedStatement(
                                        "FlexrayTpConnection_dbUnSetAllReceiver",
                                        accessor
                                                .deleteRowById(
                                                       "REF2_FlexrayTpConnection_receiver",
                                                       "ID"));
                        }
                 
                        // Deleting by connection id removes all its link rows at once, including
                        // any not present in memory.
                        query.setLong(1, m_dbId);
                        
                        dbExecuteUpdate(query);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
            // A null set, as when receivers were never loaded, leaves tracking untouched.
            if (receivers != null) {
                for (IFlexrayTpNode receiver : receivers) {
                    m_dbIsSetReceivers.remove(receiver);
                }
            }
        }
            
        protected void dbLoadReceiver(boolean recurse) {
            if (dbIsPersistent()) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();
                synchronized (accessor) {
                    // Slot 11 marks that link rows were spread to all cached connections. Without
                    // recurse, the method only makes sure the set exists and returns.
                    if (cache.isLoaded(dbGetType(), 11)) {
                        if (recurse) {
                            // With recurse the set is dropped and rebuilt from the query, which
                            // runs below as for a first load.
                            m_receivers = null;
                        } else {
                            if (m_receivers == null) {
                                m_receivers 
                                    = new LinkedHashSet<IFlexrayTpNode>();
                            }
                            return;
                        }
                    }
                    
                    // Node columns read for each receiver row of SYS2_FlexrayTpNode.
                    List<String> dbLoadAttributesReceiver = Arrays
                            .asList(new String[] { "category", "uuid", "shortName" });
                    
                    PreparedStatement query = accessor.getPreparedStatement("FlexrayTpConnection_dbLoadReceiver");
                    try {
                        if(query == null) {
                            // Selects nodes through REF2_FlexrayTpConnection_receiver, joining its
                            // FlexrayTpConnection_Receiver_ID to SYS2_FlexrayTpNode; the link
                            // table's ID, the connection id, comes last.
                            query = accessor.createPreparedStatement(
                                    "FlexrayTpConnection_dbLoadReceiver",
                                    accessor.createSelectIdsFromJoin("SYS2_FlexrayTpNode", "ID", null, 
                                            "REF2_FlexrayTpConnection_receiver", "ID",
                                            "FlexrayTpConnection_Receiver_ID",
                                            dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
                        }
                        
                        // One pair per link row: a node linked to three connections yields three
                        // pairs with the same node.
                        List<Pair<Long, IFlexrayTpNode>> referencedIds =
                            new ArrayList<Pair<Long, IFlexrayTpNode>>();
                        
                        // Fill-up referencedIds list
                        FlexrayTpNode.dbClassLoadFlexrayTpNode(m_tresosDB, 
                                query, 
                                dbLoadAttributesReceiver, 
                                recurse, 
                                referencedIds);
                        
                        // Add entities to "other" objects...
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        // Pairs are spread over all connections, so one query serves every
                        // connection of this type.
                        for (Pair<Long, IFlexrayTpNode> referencedId: referencedIds) {
                            long id = referencedId.getFirst().longValue();   
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full connection load per call resolves ids missing from
                            // the cache.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // The connection is cast directly, without an instanceof test; its set
                            // is created on demand, the node added, and the row recorded as
                            // stored.
                            if (other != null) {
                                if(((FlexrayTpConnection) other).m_receivers == null) {
                                        ((FlexrayTpConnection) other).m_receivers 
                                                = new LinkedHashSet<IFlexrayTpNode>();
                                }
                                ((FlexrayTpConnection) other ).m_receivers.add(referencedId.getLast());
                                ((FlexrayTpConnection) other ).m_dbIsSetReceivers.add(referencedId.getLast());
                            }
                        }
                        // Marked only after all pairs were distributed.
                        cache.setLoaded(dbGetType(), 11);
                    } catch (TresosDBException ex) {
                        // Query errors here are queued with the FAILED_UPDATE status.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    }
                }
            }
            
            // Runs for transient connections too, so every caller can rely on a non-null set.
            if (m_receivers == null) {
                m_receivers = new LinkedHashSet<IFlexrayTpNode>();
            }
        }

        protected void dbSaveReceiver(int ref) throws TresosDBException {
            // During dbSave each receiver gets a link row unless tracking shows one; transient
            // receivers throw CODE_STATE.
            if (dbIsPersistent()) {
                if (m_receivers != null) {
                    // Without a set nothing is written, and an empty set is created for later use.
                    for(IFlexrayTpNode o: m_receivers)
                        dbSetReceiver(o, ref);
                }
                else
                    m_receivers
                        = new LinkedHashSet<IFlexrayTpNode>();
            }
        }

        /**
         * Forwards to setDirectTpSdu.
         */
        protected void setDirectTpSdu_(IIPdu directTpSdu) {
            setDirectTpSdu(directTpSdu);
        }
        
        /**
         * Same PDU cast as for the reversed PDU.
         */
        protected AbstractIPdu getDirectTpSdu_() {
            dbLoadDirectTpSdu(false);
            checkDirectTpSdu();
            return (AbstractIPdu) m_directTpSdu;
        }
        
        @Override
        public void setDirectTpSdu(IIPdu directTpSdu)
                        throws TresosDBException {

                // Load, then compare by identity, validate, unset the old value and write the new
                // one.
                dbLoadDirectTpSdu(false);

                // Identical PDU again is a no-op.
                if (m_directTpSdu == directTpSdu) return;

                checkSetDirectTpSdu(directTpSdu);
                
                // Resets m_dbIsSetDirectTpSdu so that the write for the new PDU is not skipped.
                if (m_directTpSdu != null)
                    dbUnsetDirectTpSdu(m_directTpSdu);
                m_directTpSdu = directTpSdu;
                if (m_directTpSdu != null)
                    dbSetDirectTpSdu(m_directTpSdu);
        }
            
        private void checkSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
                // Null is accepted, although isDirectTpSduOptional reports false; the optional
                // flag does not change what the setter takes.
                if (directTpSdu == null) return;

                // Cross-database references are refused, transient PDUs pass.
                if (dbGetTresosDB() != null && directTpSdu.dbGetTresosDB() != null 
                    && dbGetTresosDB() != directTpSdu.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllDirectTpSdu() throws TresosDBException {
            // dbDelete clears this column through the setter.
            setDirectTpSdu(null);
        }
        
        @Override
        public IIPdu getDirectTpSdu()  throws TresosDBException {
            // Loads, drops a no-longer-persistent PDU, and returns what is left.
            dbLoadDirectTpSdu(false);
            checkDirectTpSdu();
            return m_directTpSdu;
        }
            
        @Override
        public IIPdu getValidDirectTpSdu() throws TresosDBException {
            // Throws when no persistent direct PDU is linked.
            if (!isDirectTpSduValid())
                throw newInvalidQueryException("DirectTpSdu");
            return getDirectTpSdu();
        }

        @Override
        public boolean isDirectTpSduValid() throws TresosDBException {
            // False after a stored PDU was deleted, with the column cleared as a side effect.
            dbLoadDirectTpSdu(false);
            checkDirectTpSdu();
            return m_directTpSdu != null;
        }

        @Override
        public boolean isDirectTpSduOptional() {
            // Always false: this reference is reported as mandatory.
            return false;
        }

        private void checkDirectTpSdu() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // Clearing goes through the setter and therefore writes NULL.
            if (m_directTpSdu != null && !m_directTpSdu.dbIsPersistent()) {
                    setDirectTpSdu(null);
            }
        }
        
        private void dbSetDirectTpSdu(IIPdu directTpSdu) throws TresosDBException {
            dbSetDirectTpSdu(directTpSdu, DB_SAVE_BOTH);
        }
        
        /**
         * Tracks whether FlexrayTpConnection_DirectTpSdu_ID holds the current PDU's id.
         */
        private boolean m_dbIsSetDirectTpSdu = false;
            
        private void dbSetDirectTpSdu(IIPdu directTpSdu, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A PDU without a row throws CODE_STATE naming the directTpSdu reference.
                if (!directTpSdu.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "directTpSdu", getNearestIdentifiableAsPath(),
                                            "IIPdu"));
                //  the reference might already be stored
                if (m_dbIsSetDirectTpSdu)
                    return;

                // PDU id as parameter 1, this row's id as parameter 2.
                long otherId = directTpSdu.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetDirectTpSdu");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetDirectTpSdu",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_DirectTpSdu_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Set only after the update succeeded.
                    m_dbIsSetDirectTpSdu = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetDirectTpSdu(IIPdu directTpSdu) {
            // Only the flag is reset when there is nothing stored to clear.
            if (!dbIsPersistent() || !m_dbIsSetDirectTpSdu) {
                m_dbIsSetDirectTpSdu = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetDirectTpSdu");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetDirectTpSdu",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_DirectTpSdu_ID"}));
                    }
             
                    // NULL of type INTEGER clears the direct PDU column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Reset even after a failed update.
            m_dbIsSetDirectTpSdu = false;
        }
            
        protected void dbLoadDirectTpSdu(boolean recurse) {
            // Transient connections keep only their in-memory PDU.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 12 guards this load.
                if (recurse || !cache.isLoaded(dbGetType(), 12)) {
                     // Same column list as the reversed PDU, so either reference can load PDUs of
                     // any kind stored in SYS2_Pdu.
                     List<String> dbLoadAttributesDirectTpSdu = Arrays.asList(
                      new String[] { "length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "unusedBitPattern", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadDirectTpSdu");
                    try {
                        if (query == null) {
                            // Joins SYS2_Pdu with its Pdu_Type column through
                            // FlexrayTpConnection_DirectTpSdu_ID.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadDirectTpSdu",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_Pdu",
                                    "ID",
                                    "Pdu_Type",
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_DirectTpSdu_ID",
                                    dbLoadAttributesDirectTpSdu.toArray(new String[dbLoadAttributesDirectTpSdu.size()])));
                        }
                        
                        List<Pair<Long, IIPdu>> referencedIds
                            = new ArrayList<Pair<Long, IIPdu>>();
                            
                        // PDUs are built or reused by AbstractIPdu's loader, with pairs linking
                        // them to connection ids.
                        AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, 
                                query, 
                                dbLoadAttributesDirectTpSdu,
                                recurse,
                                referencedIds);
                        
                        // Reset before distribution so a NULL column leaves the field empty.
                        m_directTpSdu = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IIPdu> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // One full connection load per call at most.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Field and flag are set together on each found connection.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_directTpSdu 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetDirectTpSdu = true;
                            }
                        }
                        // The slot is marked after the loop.
                        cache.setLoaded(dbGetType(), 12);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveDirectTpSdu(int ref) throws TresosDBException {
            // Writes the direct PDU link during dbSave when not yet recorded.
            if (dbIsPersistent() && m_directTpSdu != null)
                dbSetDirectTpSdu(m_directTpSdu, ref);
        }

        /**
         * Forwards to setTpConnectionControl.
         */
        protected void setTpConnectionControl_(IFlexrayTpConnectionControl tpConnectionControl) {
            setTpConnectionControl(tpConnectionControl);
        }
        
        /**
         * Casts the loaded control to FlexrayTpConnectionControl.
         */
        protected FlexrayTpConnectionControl getTpConnectionControl_() {
            dbLoadTpConnectionControl(false);
            checkTpConnectionControl();
            return (FlexrayTpConnectionControl) m_tpConnectionControl;
        }
        
        @Override
        public void setTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl)
                        throws TresosDBException {

                // Load, identity test, validation, unset of old value, write of new value.
                dbLoadTpConnectionControl(false);

                // The same control again changes nothing.
                if (m_tpConnectionControl == tpConnectionControl) return;

                checkSetTpConnectionControl(tpConnectionControl);
                
                // Unsetting first resets the flag so the new id is written.
                if (m_tpConnectionControl != null)
                    dbUnsetTpConnectionControl(m_tpConnectionControl);
                m_tpConnectionControl = tpConnectionControl;
                if (m_tpConnectionControl != null)
                    dbSetTpConnectionControl(m_tpConnectionControl);
        }
            
        private void checkSetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException {
                // Null is allowed even though the reference is reported as mandatory.
                if (tpConnectionControl == null) return;

                // Refuses a control stored in another database.
                if (dbGetTresosDB() != null && tpConnectionControl.dbGetTresosDB() != null 
                    && dbGetTresosDB() != tpConnectionControl.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllTpConnectionControl() throws TresosDBException {
            // dbDelete clears the control column through this call.
            setTpConnectionControl(null);
        }
        
        @Override
        public IFlexrayTpConnectionControl getTpConnectionControl()  throws TresosDBException {
            // Loads and prunes before returning.
            dbLoadTpConnectionControl(false);
            checkTpConnectionControl();
            return m_tpConnectionControl;
        }
            
        @Override
        public IFlexrayTpConnectionControl getValidTpConnectionControl() throws TresosDBException {
            // Throws when no persistent control is linked.
            if (!isTpConnectionControlValid())
                throw newInvalidQueryException("TpConnectionControl");
            return getTpConnectionControl();
        }

        @Override
        public boolean isTpConnectionControlValid() throws TresosDBException {
            // Reflects stored state after load and dangling check.
            dbLoadTpConnectionControl(false);
            checkTpConnectionControl();
            return m_tpConnectionControl != null;
        }

        @Override
        public boolean isTpConnectionControlOptional() {
            // Always false: the control reference is reported as mandatory.
            return false;
        }

        private void checkTpConnectionControl() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // A control that lost its row is cleared through the setter.
            if (m_tpConnectionControl != null && !m_tpConnectionControl.dbIsPersistent()) {
                    setTpConnectionControl(null);
            }
        }
        
        private void dbSetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) throws TresosDBException {
            dbSetTpConnectionControl(tpConnectionControl, DB_SAVE_BOTH);
        }
        
        /**
         * Tracks whether FlexrayTpConnection_TpConnectionControl_ID holds the current control's
         * id.
         */
        private boolean m_dbIsSetTpConnectionControl = false;
            
        private void dbSetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A control without a row throws CODE_STATE.
                if (!tpConnectionControl.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "tpConnectionControl", getNearestIdentifiableAsPath(),
                                            "IFlexrayTpConnectionControl"));
                //  the reference might already be stored
                if (m_dbIsSetTpConnectionControl)
                    return;

                // Control id as parameter 1, this row's id as parameter 2.
                long otherId = tpConnectionControl.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTpConnectionControl");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTpConnectionControl",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_TpConnectionControl_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Set only on success.
                    m_dbIsSetTpConnectionControl = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetTpConnectionControl(IFlexrayTpConnectionControl tpConnectionControl) {
            // Only the flag is reset when nothing stored needs clearing.
            if (!dbIsPersistent() || !m_dbIsSetTpConnectionControl) {
                m_dbIsSetTpConnectionControl = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTpConnectionControl");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTpConnectionControl",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_TpConnectionControl_ID"}));
                    }
             
                    // Writes NULL into the control column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Reset regardless of the update's outcome.
            m_dbIsSetTpConnectionControl = false;
        }
            
        protected void dbLoadTpConnectionControl(boolean recurse) {
            // Transient connections skip the query.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 13 guards this load.
                if (recurse || !cache.isLoaded(dbGetType(), 13)) {
                     // Timing, retry and buffer columns of SYS2_FlexrayTpConnectionControl, read
                     // for each loaded control.
                     List<String> dbLoadAttributesTpConnectionControl = Arrays.asList(
                      new String[] { "category", "uuid", "shortName", "timeBr", "timeoutCr", "maxBufferSize", "timeoutBs", "maxRetries", "maxNumberOfNpduPerCycle", "timeoutAr", "timeoutAs", "separationCycleExponent", "maxAr", "maxAs", "maxFrIf", "timeBuffer", "timeFrIf", "ackType", "maxFcWait", "timeCs", "timeoutBr", "timeoutCs"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadTpConnectionControl");
                    try {
                        if (query == null) {
                            // Joins SYS2_FlexrayTpConnectionControl, which has no type column
                            // here, through FlexrayTpConnection_TpConnectionControl_ID.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadTpConnectionControl",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_FlexrayTpConnectionControl",
                                    "ID",
                                    null,
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_TpConnectionControl_ID",
                                    dbLoadAttributesTpConnectionControl.toArray(new String[dbLoadAttributesTpConnectionControl.size()])));
                        }
                        
                        List<Pair<Long, IFlexrayTpConnectionControl>> referencedIds
                            = new ArrayList<Pair<Long, IFlexrayTpConnectionControl>>();
                            
                        // The control class's loader returns controls paired with their referring
                        // connection ids.
                        FlexrayTpConnectionControl.dbClassLoadFlexrayTpConnectionControl(m_tresosDB, 
                                query, 
                                dbLoadAttributesTpConnectionControl,
                                recurse,
                                referencedIds);
                        
                        // Reset first so a NULL column yields no control.
                        m_tpConnectionControl = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IFlexrayTpConnectionControl> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full connection load per call.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Sets control and flag on each found connection.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_tpConnectionControl 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetTpConnectionControl = true;
                            }
                        }
                        // Marked once the loop completes.
                        cache.setLoaded(dbGetType(), 13);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveTpConnectionControl(int ref) throws TresosDBException {
            // Writes the control link during dbSave when not yet recorded.
            if (dbIsPersistent() && m_tpConnectionControl != null)
                dbSetTpConnectionControl(m_tpConnectionControl, ref);
        }

        /**
         * Forwards to setRxPduPool.
         */
        protected void setRxPduPool_(IFlexrayTpPduPool rxPduPool) {
            setRxPduPool(rxPduPool);
        }
        
        /**
         * Casts the loaded receive pool to FlexrayTpPduPool.
         */
        protected FlexrayTpPduPool getRxPduPool_() {
            dbLoadRxPduPool(false);
            checkRxPduPool();
            return (FlexrayTpPduPool) m_rxPduPool;
        }
        
        @Override
        public void setRxPduPool(IFlexrayTpPduPool rxPduPool)
                        throws TresosDBException {

                // Load, identity test, validation, unset, write.
                dbLoadRxPduPool(false);

                // The same pool again is a no-op.
                if (m_rxPduPool == rxPduPool) return;

                checkSetRxPduPool(rxPduPool);
                
                // Resets m_dbIsSetRxPduPool before the new pool is written.
                if (m_rxPduPool != null)
                    dbUnsetRxPduPool(m_rxPduPool);
                m_rxPduPool = rxPduPool;
                if (m_rxPduPool != null)
                    dbSetRxPduPool(m_rxPduPool);
        }
            
        private void checkSetRxPduPool(IFlexrayTpPduPool rxPduPool) throws TresosDBException {
                // Null is accepted without checks.
                if (rxPduPool == null) return;

                // A pool from another database is refused.
                if (dbGetTresosDB() != null && rxPduPool.dbGetTresosDB() != null 
                    && dbGetTresosDB() != rxPduPool.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllRxPduPool() throws TresosDBException {
            // Used by dbDelete to clear the receive pool column.
            setRxPduPool(null);
        }
        
        @Override
        public IFlexrayTpPduPool getRxPduPool()  throws TresosDBException {
            // Loads and drops a deleted pool before returning.
            dbLoadRxPduPool(false);
            checkRxPduPool();
            return m_rxPduPool;
        }
            
        @Override
        public IFlexrayTpPduPool getValidRxPduPool() throws TresosDBException {
            // Throws when no persistent receive pool is linked.
            if (!isRxPduPoolValid())
                throw newInvalidQueryException("RxPduPool");
            return getRxPduPool();
        }

        @Override
        public boolean isRxPduPoolValid() throws TresosDBException {
            // False when no pool is linked or the linked pool lost its row.
            dbLoadRxPduPool(false);
            checkRxPduPool();
            return m_rxPduPool != null;
        }

        @Override
        public boolean isRxPduPoolOptional() {
            // Always true; the receive pool is optional, like the transmit pool.
            return true;
        }

        private void checkRxPduPool() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // A pool without a row is cleared through the setter.
            if (m_rxPduPool != null && !m_rxPduPool.dbIsPersistent()) {
                    setRxPduPool(null);
            }
        }
        
        private void dbSetRxPduPool(IFlexrayTpPduPool rxPduPool) throws TresosDBException {
            dbSetRxPduPool(rxPduPool, DB_SAVE_BOTH);
        }
        
        /**
         * Tracks whether FlexrayTpConnection_RxPduPool_ID holds the current pool's id.
         */
        private boolean m_dbIsSetRxPduPool = false;
            
        private void dbSetRxPduPool(IFlexrayTpPduPool rxPduPool, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A transient pool throws CODE_STATE naming the rxPduPool reference.
                if (!rxPduPool.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "rxPduPool", getNearestIdentifiableAsPath(),
                                            "IFlexrayTpPduPool"));
                //  the reference might already be stored
                if (m_dbIsSetRxPduPool)
                    return;

                // Pool id as parameter 1, this row's id as parameter 2.
                long otherId = rxPduPool.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetRxPduPool");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetRxPduPool",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_RxPduPool_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Set only on success.
                    m_dbIsSetRxPduPool = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetRxPduPool(IFlexrayTpPduPool rxPduPool) {
            // Only the flag is reset when nothing is stored.
            if (!dbIsPersistent() || !m_dbIsSetRxPduPool) {
                m_dbIsSetRxPduPool = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetRxPduPool");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetRxPduPool",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_RxPduPool_ID"}));
                    }
             
                    // NULL clears the receive pool column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Reset whatever the update's outcome.
            m_dbIsSetRxPduPool = false;
        }
            
        protected void dbLoadRxPduPool(boolean recurse) {
            // Transient connections skip the query.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 14 guards this load, separate from slot 8, so the two pool references load
                // independently.
                if (recurse || !cache.isLoaded(dbGetType(), 14)) {
                     List<String> dbLoadAttributesRxPduPool = Arrays.asList(
                      new String[] { "category", "uuid", "shortName"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadRxPduPool");
                    try {
                        if (query == null) {
                            // Same pool table as the transmit pool but joined through
                            // FlexrayTpConnection_RxPduPool_ID.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadRxPduPool",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_FlexrayTpPduPool",
                                    "ID",
                                    null,
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_RxPduPool_ID",
                                    dbLoadAttributesRxPduPool.toArray(new String[dbLoadAttributesRxPduPool.size()])));
                        }
                        
                        List<Pair<Long, IFlexrayTpPduPool>> referencedIds
                            = new ArrayList<Pair<Long, IFlexrayTpPduPool>>();
                            
                        // The pool loader reuses cached pools, so a pool used for both sending and
                        // receiving is one object.
                        FlexrayTpPduPool.dbClassLoadFlexrayTpPduPool(m_tresosDB, 
                                query, 
                                dbLoadAttributesRxPduPool,
                                recurse,
                                referencedIds);
                        
                        // Reset before distribution.
                        m_rxPduPool = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IFlexrayTpPduPool> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full connection load per call.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Each found connection gets pool and flag.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_rxPduPool 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetRxPduPool = true;
                            }
                        }
                        // Marked after the loop.
                        cache.setLoaded(dbGetType(), 14);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveRxPduPool(int ref) throws TresosDBException {
            // Writes the receive pool link during dbSave when not yet recorded.
            if (dbIsPersistent() && m_rxPduPool != null)
                dbSetRxPduPool(m_rxPduPool, ref);
        }

        /**
         * Forwards to setTransmitter.
         */
        protected void setTransmitter_(IFlexrayTpNode transmitter) {
            setTransmitter(transmitter);
        }
        
        /**
         * Casts the loaded node to FlexrayTpNode.
         */
        protected FlexrayTpNode getTransmitter_() {
            dbLoadTransmitter(false);
            checkTransmitter();
            return (FlexrayTpNode) m_transmitter;
        }
        
        @Override
        public void setTransmitter(IFlexrayTpNode transmitter)
                        throws TresosDBException {

                // Load, identity test, validation, unset, write.
                dbLoadTransmitter(false);

                // The same node again is a no-op.
                if (m_transmitter == transmitter) return;

                checkSetTransmitter(transmitter);
                
                // Resets the flag before the new node is written.
                if (m_transmitter != null)
                    dbUnsetTransmitter(m_transmitter);
                m_transmitter = transmitter;
                if (m_transmitter != null)
                    dbSetTransmitter(m_transmitter);
        }
            
        private void checkSetTransmitter(IFlexrayTpNode transmitter) throws TresosDBException {
                // Null is accepted although the reference is reported as mandatory.
                if (transmitter == null) return;

                // A node from another database is refused.
                if (dbGetTresosDB() != null && transmitter.dbGetTresosDB() != null 
                    && dbGetTresosDB() != transmitter.dbGetTresosDB()) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                           "Cannot add reference to entity in another TresosDB");
                }
        }
                
        protected void unsetAllTransmitter() throws TresosDBException {
            // dbDelete clears the transmitter column through this call.
            setTransmitter(null);
        }
        
        @Override
        public IFlexrayTpNode getTransmitter()  throws TresosDBException {
            // Loads and prunes before returning.
            dbLoadTransmitter(false);
            checkTransmitter();
            return m_transmitter;
        }
            
        @Override
        public IFlexrayTpNode getValidTransmitter() throws TresosDBException {
            // Throws when no persistent transmitter is linked.
            if (!isTransmitterValid())
                throw newInvalidQueryException("Transmitter");
            return getTransmitter();
        }

        @Override
        public boolean isTransmitterValid() throws TresosDBException {
            // Reflects the stored link after load and dangling check.
            dbLoadTransmitter(false);
            checkTransmitter();
            return m_transmitter != null;
        }

        @Override
        public boolean isTransmitterOptional() {
            // Always false: the transmitter is reported as mandatory.
            return false;
        }

        private void checkTransmitter() throws TresosDBException {
            if (!dbIsPersistent()) return;
            // A node without a row is cleared through the setter.
            if (m_transmitter != null && !m_transmitter.dbIsPersistent()) {
                    setTransmitter(null);
            }
        }
        
        private void dbSetTransmitter(IFlexrayTpNode transmitter) throws TresosDBException {
            dbSetTransmitter(transmitter, DB_SAVE_BOTH);
        }
        
        /**
         * Tracks whether FlexrayTpConnection_Transmitter_ID holds the current node's id.
         */
        private boolean m_dbIsSetTransmitter = false;
            
        private void dbSetTransmitter(IFlexrayTpNode transmitter, int ref) throws TresosDBException {
            if (!dbIsPersistent()) return;

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A node without a row throws CODE_STATE.
                if (!transmitter.dbIsPersistent())
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
                                            "FlexrayTpConnection", 
                                            "transmitter", getNearestIdentifiableAsPath(),
                                            "IFlexrayTpNode"));
                //  the reference might already be stored
                if (m_dbIsSetTransmitter)
                    return;

                // Node id as parameter 1, this row's id as parameter 2.
                long otherId = transmitter.dbGetId();                
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTransmitter");
                try {
                    if (query == null) {
                         query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTransmitter",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_Transmitter_ID"}));
                    }
                    
                    query.setLong(1, otherId);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                    // Set only on success.
                    m_dbIsSetTransmitter = true;
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));  
                }
            }
        }
            
        private void dbUnsetTransmitter(IFlexrayTpNode transmitter) {
            // Only the flag is reset when nothing is stored.
            if (!dbIsPersistent() || !m_dbIsSetTransmitter) {
                m_dbIsSetTransmitter = false;
                return;
            }

            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbSetTransmitter");
                try {
                    if (query == null) {
                        query = accessor
                            .createPreparedStatement(
                                    "FlexrayTpConnection_dbSetTransmitter",
                                    accessor
                                            .createUpdateRow(
                                                   "SYS2_TpConnection",
                                                   "ID",
                                                   null,
                                                   new String[] {"FlexrayTpConnection_Transmitter_ID"}));
                    }
             
                    // NULL clears the transmitter column.
                    query.setNull(1, Types.INTEGER);
                    query.setLong(2, m_dbId);
                    
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
            // Reset whatever the update's outcome.
            m_dbIsSetTransmitter = false;
        }
            
        protected void dbLoadTransmitter(boolean recurse) {
            // Transient connections skip the query.
            if (!dbIsPersistent()) return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 15 guards this load, apart from the receivers' slot 11, even though both
                // point at nodes.
                if (recurse || !cache.isLoaded(dbGetType(), 15)) {
                     List<String> dbLoadAttributesTransmitter = Arrays.asList(
                      new String[] { "category", "uuid", "shortName"});
                     
                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadTransmitter");
                    try {
                        if (query == null) {
                            // Joins SYS2_FlexrayTpNode through the
                            // FlexrayTpConnection_Transmitter_ID column rather than the link
                            // table.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadTransmitter",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_FlexrayTpNode",
                                    "ID",
                                    null,
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_Transmitter_ID",
                                    dbLoadAttributesTransmitter.toArray(new String[dbLoadAttributesTransmitter.size()])));
                        }
                        
                        List<Pair<Long, IFlexrayTpNode>> referencedIds
                            = new ArrayList<Pair<Long, IFlexrayTpNode>>();
                            
                        // The node loader reuses cached nodes, so a node acting as both
                        // transmitter and receiver is one object.
                        FlexrayTpNode.dbClassLoadFlexrayTpNode(m_tresosDB, 
                                query, 
                                dbLoadAttributesTransmitter,
                                recurse,
                                referencedIds);
                        
                        // Reset before distribution.
                        m_transmitter = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IFlexrayTpNode> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full connection load per call.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Each found connection gets node and flag.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_transmitter 
                                    = referencedId.getLast();
                                ((FlexrayTpConnection) other).m_dbIsSetTransmitter = true;
                            }
                        }
                        // Marked after the loop.
                        cache.setLoaded(dbGetType(), 15);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
            
        protected void dbSaveTransmitter(int ref) throws TresosDBException {
            // Writes the transmitter link during dbSave when not yet recorded.
            if (dbIsPersistent() && m_transmitter != null)
                dbSetTransmitter(m_transmitter, ref);
        }

        /**
         * Forwards to the public parent setter.
         */
        protected void setFlexrayTpConfig_(IFlexrayTpConfig flexrayTpConfig) {
            setFlexrayTpConfig(flexrayTpConfig);
        }

        protected FlexrayTpConfig getFlexrayTpConfig_() {
            // Unlike the reference getters, no dangling check runs for the parent; the loaded
            // value is cast to FlexrayTpConfig.
            dbLoadFlexrayTpConfig(false);
            return (FlexrayTpConfig) m_flexrayTpConfig;
        }

        @Override
        public void setFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
            // Loads the stored parent so the identity test compares against it.
            dbLoadFlexrayTpConfig(false);

            if (m_flexrayTpConfig == flexrayTpConfig) return;

            // The root and database checks run before the parent changes.
            checkSetFlexrayTpConfig(flexrayTpConfig);

            // The non-recursive form does the actual change and updates both sides of the link.
            nonRecursiveSetFlexrayTpConfig(flexrayTpConfig);
        }

        /**
         * Sets the parent reference without recursing back into the setter;
         * removing the parent deletes this entity from the database.
         */
        public void nonRecursiveSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
            // It loads and compares again because it is public and may be called without the
            // checks in setFlexrayTpConfig.
            dbLoadFlexrayTpConfig(false);

            if (m_flexrayTpConfig == flexrayTpConfig) return;

            IFlexrayTpConfig old = m_flexrayTpConfig;

            // Only an old parent of the implementation class is told to drop this connection,
            // through its nonRecursiveRemoveTpConnection.
            if (old instanceof FlexrayTpConfig) {
                ((FlexrayTpConfig) old).nonRecursiveRemoveTpConnection(this);
            }

            if (flexrayTpConfig == null) {
                // The field is cleared before the unset. The unset runs dbDelete, whose
                // unsetAllFlexrayTpConfig re-enters setFlexrayTpConfig(null) and stops at the
                // identity test. dbSetTresosDB(null) then returns at its own check once dbDelete
                // has set m_tresosDB to null.
                m_flexrayTpConfig = null;
                dbUnsetFlexrayTpConfig(old);
                dbSetTresosDB(null);
            }
            // For a null parent this stores null again; otherwise the new parent becomes current.
            m_flexrayTpConfig = flexrayTpConfig;
            if (m_flexrayTpConfig != null) {
                // The new parent, if of the implementation class, adds this connection through its
                // non-recursive method.
                if (m_flexrayTpConfig instanceof FlexrayTpConfig) {
                    ((FlexrayTpConfig) m_flexrayTpConfig).nonRecursiveAddTpConnection(this);
                }
                // The entity adopts its parent's database; dbSetTresosDB returns early when that
                // is already its own.
                dbSetTresosDB(m_flexrayTpConfig.dbGetTresosDB());
                dbSetFlexrayTpConfig(m_flexrayTpConfig);
            }
        }

        private void checkSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig) throws TresosDBException {
            // Removing the parent needs no check here, because it leads to deletion.
            if (flexrayTpConfig == null) return;

            // A persistent entity without a parent is refused a parent with
            // CODE_INVALID_PARAMETER.
            if (dbGetTresosDB() != null && !modelHasParent()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot set parent of root entity");
            }
            // As for references, a parent stored in another database is refused.
            if (dbGetTresosDB() != null && flexrayTpConfig.dbGetTresosDB() != null
                    && dbGetTresosDB() != flexrayTpConfig.dbGetTresosDB()) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                        "Cannot add reference to entity in another TresosDB");
            }
        }

        protected void unsetAllFlexrayTpConfig() throws TresosDBException {
            // Called by dbDelete; with a parent present this re-enters the deletion path described
            // in nonRecursiveSetFlexrayTpConfig.
            setFlexrayTpConfig(null);
        }

        @Override
        public IFlexrayTpConfig getFlexrayTpConfig() throws TresosDBException {
            // The value comes from the per-type parent load; no persistence check runs on it.
            dbLoadFlexrayTpConfig(false);
            return m_flexrayTpConfig;
        }

        @Override
        public IFlexrayTpConfig getValidFlexrayTpConfig() throws TresosDBException {
            // Throws when the connection has no parent.
            if (!isFlexrayTpConfigValid()) 
                throw newInvalidQueryException("FlexrayTpConfig");
            return getFlexrayTpConfig();
        }

        @Override
        public boolean isFlexrayTpConfigValid() throws TresosDBException {
            // Valid simply means a parent is set.
            return getFlexrayTpConfig() != null;
        }
            
        @Override
        public boolean isFlexrayTpConfigOptional() {
            // Always true, so a connection without a config parent is accepted by the checks here.
            return true;
        }

        private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
                 throws TresosDBException {
            dbSetFlexrayTpConfig(flexrayTpConfig, DB_SAVE_BOTH);
        }

        private void dbSetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, int ref)
                   throws TresosDBException {
        }
               
        private void dbUnsetFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig)
                        throws TresosDBException {
            // Removing the parent deletes this connection: references, custom attributes, row and
            // cache entry, via dbDelete.
            dbDelete();
        }

        protected void dbLoadFlexrayTpConfig(boolean recurse) {
            // Transient connections keep only their in-memory parent.
            if (!dbIsPersistent()) 
                return;
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Slot 16 guards the parent load.
                if (recurse || !cache.isLoaded(dbGetType(), 16)) {
                     List<String> dbLoadAttributesFlexrayTpConfig = Arrays.asList(
                         new String[] { "category", "uuid", "shortName" });

                     PreparedStatement query = accessor
                            .getPreparedStatement(
                                "FlexrayTpConnection_dbLoadFlexrayTpConfig");
                    try {
                        if (query == null) {
                            // Joins SYS2_TpConfig, using its TpConfig_Type column, through
                            // FlexrayTpConnection_FlexrayTpConfig_ID.
                            query = accessor
                            .createPreparedStatement(
                                "FlexrayTpConnection_dbLoadFlexrayTpConfig",
                                accessor
                                    .createSelectIdsFromJoin(
                                    "SYS2_TpConfig",
                                    "ID",
                                    "TpConfig_Type",
                                    "SYS2_TpConnection",
                                    "ID",
                                    "FlexrayTpConnection_FlexrayTpConfig_ID",
                                    dbLoadAttributesFlexrayTpConfig.toArray(
                                        new String[dbLoadAttributesFlexrayTpConfig.size()])));
                        }
                        
                        List<Pair<Long, IFlexrayTpConfig>> referencedIds
                            = new ArrayList<Pair<Long, IFlexrayTpConfig>>();
                            
                        // The config loader returns parents paired with the ids of the connections
                        // that name them.
                        FlexrayTpConfig.dbClassLoadFlexrayTpConfig(m_tresosDB, 
                                query, 
                                dbLoadAttributesFlexrayTpConfig,
                                recurse,
                                referencedIds);
                        
                        // Reset before distribution so a NULL column leaves this connection
                        // without a parent.
                        m_flexrayTpConfig = null;
                        boolean isDbClassLoadFlexrayTpConnection = false;
                        for (Pair<Long, IFlexrayTpConfig> referencedId : referencedIds) {
                            long id = referencedId.getFirst().longValue();
                            IFlexrayTpConnection other = (IFlexrayTpConnection) 
                                cache.getEntity(dbGetType(), id);
                            // At most one full connection load per call.
                            if (other == null && !isDbClassLoadFlexrayTpConnection) {
                                dbClassLoadFlexrayTpConnection(m_tresosDB, false);
                                isDbClassLoadFlexrayTpConnection = true;
                                other = (IFlexrayTpConnection) 
                                    cache.getEntity(dbGetType(), id);
                            }
                            // Only the field is set here, as the parent link has no m_dbIsSet
                            // flag.
                            if (other instanceof FlexrayTpConnection) {
                                ((FlexrayTpConnection) other).m_flexrayTpConfig 
                                    = referencedId.getLast();
                            }
                        }
                        // Marked after the loop so a caught exception leaves the load to be
                        // repeated.
                        cache.setLoaded(dbGetType(), 16);
                    } catch (TresosDBException e) {
                        // Errors while loading the parent are queued with the FAILED_UPDATE
                        // status.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }

        protected void dbSaveFlexrayTpConfig(int ref) throws TresosDBException {
            if (dbIsPersistent() && m_flexrayTpConfig != null)
                dbSetFlexrayTpConfig(m_flexrayTpConfig, ref);
        }

        public static List<Class<? extends IEntity>> getParentTypes() {
            // Lists three parent types, while modelGetParent below looks only at the config link.
            return Arrays.asList(  
                IARPackage.class,
                IAUTOSAR.class,
                IFlexrayTpConfig.class    
            );
        }
        
        @Override
        public IClassEntity modelGetParent() {
            IClassEntity parent;
            // The parent is derived from the config link alone; without one the connection counts
            // as a root for modelHasParent.
            if ((parent = (IClassEntity) getFlexrayTpConfig()) != null)
                return parent;
            return null;
        }

        @Override
        public boolean modelHasParent() {
            // Used by checkSetFlexrayTpConfig to refuse a parent for a persistent root.
            return modelGetParent() != null;
        }

        @Override
        public IClassEntity newInstance() {
            // A fresh transient instance with no database, id or references.
            return new FlexrayTpConnection();
        }

        @Override
        public String modelGetName(IClassEntity entity) {
            // Matches by identity: only the current ident object is named "ident", and any other
            // entity gets null.
            if (entity instanceof ITpConnectionIdent && getIdent() == entity)
                return "ident";
            return null;
        }

        public boolean modelAcceptsChilds() {
            // Always true; the only child slot is "ident".
            return true;
        }

        private static List<String> s_modelChildNames = null;

        @Override
        public List<String> modelGetChildNames() {
            // Built lazily and kept in a static unmodifiable list shared by all instances.
            if (s_modelChildNames == null) {
                List<String> modelChildNames = Arrays.asList( "ident" );
                s_modelChildNames = Collections.unmodifiableList(modelChildNames);
            }
            return s_modelChildNames;
        }

        @Override
        public List<IClassEntity> modelGetChilds() {
            List<IClassEntity> results = 
                new LinkedList<IClassEntity>();

            // Returns at most one child, the ident, and an empty list when none is set.
            IClassEntity ident  = (IClassEntity) getIdent();
            if (ident != null) results.add(ident);
            return results;
        }

        @Override
        public List<IClassEntity> modelGetChilds(String name) {
            List<IClassEntity> results = 
                new LinkedList<IClassEntity>();

            // Switching on a null name throws NullPointerException; any name other than "ident"
            // throws CODE_INVALID_TYPE.
            switch (name) {
                case "ident": {
                    IClassEntity ident  = (IClassEntity) getIdent();
                    if (ident != null) results.add(ident);
                    return results;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public void modelAddChild(String name, IClassEntity child) {
            switch (name) {
                case "ident": {
                    // The child must be an ITpConnectionIdent, and it replaces any current ident
                    // through setIdent.
                    if (!(child instanceof ITpConnectionIdent))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                    setIdent((ITpConnectionIdent) child);
                    return;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public void modelRemoveChild(String name, IClassEntity child) {
            switch (name) {
                case "ident": {
                    // The type is checked, but the current ident is removed whichever ident was
                    // passed.
                    if (!(child instanceof ITpConnectionIdent))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                "child is not derived from " + ITpConnectionIdent.class.getSimpleName());
                    setIdent(null);
                    return;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public boolean modelIsSingleValueChild(String name) {
            switch (name) {
                case "ident": {
                    // "ident" is single-valued.
                    return true;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public boolean modelIsChildAtpSplitable(String name) {
            switch (name) {
                case "ident": {
                    // "ident" is not splittable.
                    return false;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public boolean modelIsChildOrdered(String name) {
            switch (name) {
                case "ident": {
                    // "ident" is unordered.
                    return false;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        private static List<String> s_modelReferenceNames = null;

        public Class<?> modelGetChildType(String name) {
            switch (name) {
                case "ident":
                    // The declared type for "ident" is the interface, which modelAddChild also
                    // checks.
                    return ITpConnectionIdent.class;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown child type " + name);
            }
        }

        @Override
        public List<String> modelGetReferenceNames() {
            if (s_modelReferenceNames == null) {
                // Built lazily in this order, which modelGetReferences follows; the parent link is
                // not among these names.
                List<String> modelReferenceNames = Arrays.asList( "txPduPool", "reversedTpSdu", "multicast", "receiver", "directTpSdu", "tpConnectionControl", "rxPduPool", "transmitter" );
                s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
            }
            return s_modelReferenceNames;
        }

        public List<IClassEntity> modelGetReferences() {
            List<IClassEntity> results = 
                new LinkedList<IClassEntity>();

            // Each getter runs twice, once for the test and once for the value, and each run loads
            // and prunes. Results follow the order of modelGetReferenceNames.
            if (getTxPduPool() != null)
                results.add((IClassEntity) getTxPduPool()); 
            if (getReversedTpSdu() != null)
                results.add((IClassEntity) getReversedTpSdu()); 
            if (getMulticast() != null)
                results.add((IClassEntity) getMulticast()); 
            // The raw Collection cast adapts the node set to IClassEntity; receivers add nothing
            // when the set is empty, and never null because getReceivers loads first.
            results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
            if (getDirectTpSdu() != null)
                results.add((IClassEntity) getDirectTpSdu()); 
            if (getTpConnectionControl() != null)
                results.add((IClassEntity) getTpConnectionControl()); 
            if (getRxPduPool() != null)
                results.add((IClassEntity) getRxPduPool()); 
            if (getTransmitter() != null)
                results.add((IClassEntity) getTransmitter()); 
            return results;
        }

        @Override
        public List<IClassEntity> modelGetReferences(String name) {
            List<IClassEntity> results = 
                new LinkedList<IClassEntity>();

            // Builds a list for one reference name. Single references give zero or one element,
            // receivers any number, and an unknown or null name throws.
            switch (name) {
                case "txPduPool":
                    if (getTxPduPool() != null)
                        results.add((IClassEntity) getTxPduPool()); 
                    break;
                case "reversedTpSdu":
                    if (getReversedTpSdu() != null)
                        results.add((IClassEntity) getReversedTpSdu()); 
                    break;
                case "multicast":
                    if (getMulticast() != null)
                        results.add((IClassEntity) getMulticast()); 
                    break;
                // The whole receiver set is copied into the list, in the set's insertion order.
                case "receiver": {
                    results.addAll((Collection<? extends IClassEntity>) (Collection) getReceivers());
                    break;
                }
                case "directTpSdu":
                    if (getDirectTpSdu() != null)
                        results.add((IClassEntity) getDirectTpSdu()); 
                    break;
                case "tpConnectionControl":
                    if (getTpConnectionControl() != null)
                        results.add((IClassEntity) getTpConnectionControl()); 
                    break;
                case "rxPduPool":
                    if (getRxPduPool() != null)
                        results.add((IClassEntity) getRxPduPool()); 
                    break;
                case "transmitter":
                    if (getTransmitter() != null)
                        results.add((IClassEntity) getTransmitter()); 
                    break;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
            }
            return results;
        }

        @Override
        public boolean modelIsReferenceAtpSplitable(String name) {
            switch (name) {
                // No reference of this class is splittable.
                case "txPduPool": {
                    return false;
                }
                case "reversedTpSdu": {
                    return false;
                }
                case "multicast": {
                    return false;
                }
                case "receiver": {
                    return false;
                }
                case "directTpSdu": {
                    return false;
                }
                case "tpConnectionControl": {
                    return false;
                }
                case "rxPduPool": {
                    return false;
                }
                case "transmitter": {
                    return false;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
            }
        }

        @Override
        public boolean modelIsReferenceAutosarOrig(String name) {
            switch (name) {
                // Every reference of this class reports true here.
                case "txPduPool": {
                    return true;
                }
                case "reversedTpSdu": {
                    return true;
                }
                case "multicast": {
                    return true;
                }
                case "receiver": {
                    return true;
                }
                case "directTpSdu": {
                    return true;
                }
                case "tpConnectionControl": {
                    return true;
                }
                case "rxPduPool": {
                    return true;
                }
                case "transmitter": {
                    return true;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
            }
        }

        @Override
        public boolean modelIsReferenceOrdered(String name) {
            switch (name) {
                // All references report unordered, receivers included, though their set keeps
                // insertion order.
                case "txPduPool": {
                    return false;
                }
                case "reversedTpSdu": {
                    return false;
                }
                case "multicast": {
                    return false;
                }
                case "receiver": {
                    return false;
                }
                case "directTpSdu": {
                    return false;
                }
                case "tpConnectionControl": {
                    return false;
                }
                case "rxPduPool": {
                    return false;
                }
                case "transmitter": {
                    return false;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown reference type " + name);
            }
        }

        @Override
        public void modelAddReference(String name, IClassEntity ref) {
            // Single-valued names replace the current target through their setters, while
            // "receiver" adds to the set. A wrong type throws CODE_INVALID_TYPE before anything
            // changes.
            switch (name) {
                case "txPduPool": {
                    if (!(ref instanceof IFlexrayTpPduPool))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                    setTxPduPool((IFlexrayTpPduPool) ref);
                    break;
                }
                case "reversedTpSdu": {
                    if (!(ref instanceof IIPdu))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IIPdu.class.getSimpleName());
                    setReversedTpSdu((IIPdu) ref);
                    break;
                }
                case "multicast": {
                    if (!(ref instanceof ITpAddress))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + ITpAddress.class.getSimpleName());
                    setMulticast((ITpAddress) ref);
                    break;
                }
                case "receiver": {
                    if (!(ref instanceof IFlexrayTpNode))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
                    // Adding an already linked receiver does nothing.
                    addReceiver((IFlexrayTpNode) ref);
                    break;
                }
                case "directTpSdu": {
                    if (!(ref instanceof IIPdu))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IIPdu.class.getSimpleName());
                    setDirectTpSdu((IIPdu) ref);
                    break;
                }
                case "tpConnectionControl": {
                    if (!(ref instanceof IFlexrayTpConnectionControl))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpConnectionControl.class.getSimpleName());
                    setTpConnectionControl((IFlexrayTpConnectionControl) ref);
                    break;
                }
                case "rxPduPool": {
                    if (!(ref instanceof IFlexrayTpPduPool))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                    setRxPduPool((IFlexrayTpPduPool) ref);
                    break;
                }
                case "transmitter": {
                    if (!(ref instanceof IFlexrayTpNode))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
                    setTransmitter((IFlexrayTpNode) ref);
                    break;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
            }
        }

        @Override
        public void modelRemoveReference(String name, IClassEntity ref) {
            // For single-valued names ref only has to have the right type: the current target is
            // cleared even if ref is another object.
            switch (name) {
                case "txPduPool": {
                    if (!(ref instanceof IFlexrayTpPduPool))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                    setTxPduPool(null);
                    break;
                }
                case "reversedTpSdu": {
                    if (!(ref instanceof IIPdu))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IIPdu.class.getSimpleName());
                    setReversedTpSdu(null);
                    break;
                }
                case "multicast": {
                    if (!(ref instanceof ITpAddress))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + ITpAddress.class.getSimpleName());
                    setMulticast(null);
                    break;
                }
                case "receiver": {
                    if (!(ref instanceof IFlexrayTpNode))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
                    // Receivers are removed individually, and a receiver that is not linked is
                    // ignored.
                    removeReceiver((IFlexrayTpNode) ref);
                    break;
                }
                case "directTpSdu": {
                    if (!(ref instanceof IIPdu))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IIPdu.class.getSimpleName());
                    setDirectTpSdu(null);
                    break;
                }
                case "tpConnectionControl": {
                    if (!(ref instanceof IFlexrayTpConnectionControl))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpConnectionControl.class.getSimpleName());
                    setTpConnectionControl(null);
                    break;
                }
                case "rxPduPool": {
                    if (!(ref instanceof IFlexrayTpPduPool))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpPduPool.class.getSimpleName());
                    setRxPduPool(null);
                    break;
                }
                case "transmitter": {
                    if (!(ref instanceof IFlexrayTpNode))
                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                                    "ref is not derived from " + IFlexrayTpNode.class.getSimpleName());
                    setTransmitter(null);
                    break;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
            }
        }

        @Override
        public boolean modelIsSingleValueReference(String name) {
            switch (name) {
                // Only "receiver" is multi-valued; every other name reports true.
                case "txPduPool": {
                    return true;
                }
                case "reversedTpSdu": {
                    return true;
                }
                case "multicast": {
                    return true;
                }
                case "receiver": {
                    return false;
                }
                case "directTpSdu": {
                    return true;
                }
                case "tpConnectionControl": {
                    return true;
                }
                case "rxPduPool": {
                    return true;
                }
                case "transmitter": {
                    return true;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
            }
        }

        private static List<String> s_modelAttributeNames = null;

        public Class<?> modelGetReferenceType(String name) {
            // Declared interface types for each reference name, the same ones modelAddReference
            // and modelRemoveReference check.
            switch (name) {
                case "txPduPool":
                    return IFlexrayTpPduPool.class;
                case "reversedTpSdu":
                    return IIPdu.class;
                case "multicast":
                    return ITpAddress.class;
                case "receiver":
                    return IFlexrayTpNode.class;
                case "directTpSdu":
                    return IIPdu.class;
                case "tpConnectionControl":
                    return IFlexrayTpConnectionControl.class;
                case "rxPduPool":
                    return IFlexrayTpPduPool.class;
                case "transmitter":
                    return IFlexrayTpNode.class;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown association " + name);
            }
        }

        @Override
        public List<String> modelGetAttributeNames() {
            if (s_modelAttributeNames == null) {
                // Built lazily; bandwidthLimitation is the only attribute.
                List<String> modelAttributeNames = Arrays.asList( "bandwidthLimitation" );
                s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
            }
            return s_modelAttributeNames;
        }

        @Override
        public List<Object> modelGetAttribute(String name) {
            List<Object> results = new LinkedList<Object>();

            switch (name) {
                case "bandwidthLimitation": {
                    // An invalid attribute gives an empty list instead of a default false.
                    if (isBandwidthLimitationValid())
                        results.add(Boolean.valueOf(getBandwidthLimitation()));
                    return results;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
            }
        }

        public List<Object> modelGetAttributes() {
            List<Object> results = new LinkedList<Object>();

            { // attribute BandwidthLimitation
                // Same rule for the full attribute list: nothing is added while bit 0 is clear.
                if (isBandwidthLimitationValid())
                    results.add(Boolean.valueOf(getBandwidthLimitation()));
            }
            return results;
        }

        @Override
        public void modelAddAttribute(String name, Object value) {
            switch (name) {
                case "bandwidthLimitation":
                    // The cast and unboxing mean a null value throws NullPointerException and a
                    // non-Boolean value throws ClassCastException; a valid value sets bit 0 and
                    // saves.
                    setBandwidthLimitation((Boolean) value);
                    return;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
            }
        }

        @Override
        public void modelRemoveAttribute(String name, Object value) {
            switch (name) {
                case "bandwidthLimitation":
                    // The value argument is ignored; removing the attribute always marks it
                    // invalid.
                    setBandwidthLimitationInvalid();
                    return;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
            }
        }

        @Override
        public boolean modelIsSingleValueAttribute(String name) {
            switch (name) {
                // bandwidthLimitation is single-valued.
                case "bandwidthLimitation": {
                    return true;
                }
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
            }
        }

        public Class<?> modelGetAttributeType(String name) {
            switch (name) {
                case "bandwidthLimitation":
                    // Reports the primitive type, although modelGetAttribute returns boxed Boolean
                    // values.
                    return boolean.class;
                default:
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                            "Unknown attribute " + name);
            }
        }

        @Override
        public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
            // A compatible verifier first runs the base checks and then the checks specific to
            // this class. A null verifier or one of another kind only adds a status entry, and
            // only when status is non-null.
            if (verifier instanceof AbstractVerifier) {
                super.verify(verifier, recursive, status);
                ((AbstractVerifier) verifier).verifyFlexrayTpConnection(this, status);
            } else if (verifier == null) {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnection"));
            }
            else {
                if (status != null)
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnection"));
            }
        }

        @Override
        public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
             // Custom attribute definitions are looked up by the factory's model type and the
             // fixed entity name.
             return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "FlexrayTpConnection");
        }
        
        @Override
        public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
             // Looks up one definition by the same key and the attribute name.
             return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "FlexrayTpConnection", attributeName);
        }

}
