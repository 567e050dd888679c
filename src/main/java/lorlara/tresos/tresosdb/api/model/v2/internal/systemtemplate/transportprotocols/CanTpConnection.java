/*
 * Maps a CAN transport-protocol connection onto a relational store. Its ten scalar attributes live
 * in one SYS2_TpConnection row tagged by the TpConnection_Type discriminator, its single
 * references are foreign-key columns on that row, and its receivers are rows of the
 * REF2_CanTpConnection_receiver join table. Static dbClassLoad methods turn query rows into cached
 * instances through reflective constructors, and those constructors read the scalars via dbLoad.
 * Setters write through at once via dbSave, while m_dbLoop suppresses that during loading.
 * References load lazily, one reference kind at a time: each dbLoadX fills every cached connection
 * from one join query and marks a numbered slot in the PersistentEntityCache.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.CanTpAddressingFormatType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.NetworkTargetAddressType;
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
 * Instance state used here but not declared here (m_tresosDB, m_dbId, m_dbLoop and
 * m_customAttributes) comes from AbstractTpConnection or its ancestors, since interfaces cannot
 * carry instance fields. Throughout the class, m_dbId below zero marks an entity that has no
 * database row yet: dbSave() returns early for it, and dbSave(TresosDB, int) takes the insert
 * path. The ident child, with dbLoadIdent, dbSaveIdent, getIdent and setIdent, is likewise
 * inherited.
 */
public class  CanTpConnection extends AbstractTpConnection implements IPersistentEntity, ICanTpConnection, IConstants, IModelElementNames {
    
     /**
      * One validity bit per primitive attribute, because a primitive cannot be null: 0x1
      * timeoutBs, 0x2 timeoutCr, 0x4 transmitCancellation, 0x8 timeoutCs, 0x10 paddingActivation,
      * 0x20 maxBlockSize, 0x40 timeoutBr, 0x80 cancellation. The two enum attributes,
      * addressingFormat and taType, use null for invalid and have no bit. Starting at 0 means a
      * new instance reports every primitive attribute invalid, and dbSave writes SQL NULL for
      * each. Example: a mask of 0x5 means only timeoutBs and transmitCancellation hold values.
      */
     private long m_validMask = 0;
     
    /**
     * Returns the public interface rather than the implementation class, so callers comparing
     * entity types by getClassType see ICanTpConnection for every instance of this class.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ICanTpConnection.class;
    }
    
    
    /**
     * Discriminator value for single class table inheritance in database.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(CanTpConnection.class);
    
    /**
     * The primitive attribute fields keep their Java default of 0 or false until set. Only the
     * matching bit in m_validMask decides whether such a value is real, so 0.0 here does not by
     * itself mean that a timeout of zero was configured.
     */
    protected  double m_timeoutBs; 
    protected  double m_timeoutCr; 
    protected  boolean m_transmitCancellation; 
    protected  double m_timeoutCs; 
    protected  boolean m_paddingActivation; 
    protected  long m_maxBlockSize; 
    /**
     * null here is the invalid state read by isAddressingFormatValid, so setAddressingFormat(null)
     * and setAddressingFormatInvalid have the same effect.
     */
    protected  lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.CanTpAddressingFormatType  m_addressingFormat; 
    protected  double m_timeoutBr; 
    /**
     * As with m_addressingFormat, null marks taType invalid, and dbSave stores it as SQL NULL.
     */
    protected  lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.NetworkTargetAddressType  m_taType; 
    protected  boolean m_cancellation; 
    
    ////////////
    //
    // constructors
    //
    ////////////
    
    /**
     * Default constructor
     */
    public   CanTpConnection() {}
    
    
    
    
    /**
     * Constructor for loading objects. Must be public as it is used by
     * reflective instanciation.
     * @deprecated use CanTpConnection.dbClassLoadCanTpConnection
     */
    @Deprecated
    public  CanTpConnection(final TresosDB tresosDB,final long id) {
        // Both inherited fields must be set before dbLoad, which throws when m_dbId is negative or
        // m_tresosDB is null. If no row with this id exists, dbLoad returns false. This
        // constructor ignores that result, so the object keeps its default, all-invalid attribute
        // values.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    ////////////
    // 
    // constructor with reflection signature for standard factory creation
    // 
    // public used by reflective instantiation
    // 
    ////////////    
    /**
     * Constructor for database batch loading. Must be public as it is used by
     * reflective instantiation.
     * @deprecated use CanTpConnection.dbClassLoadCanTpConnection
     */
    @Deprecated
    public  CanTpConnection(final TresosDB tresosDB,final long id, final ResultSet result, final List<String> attributes) {
        // Used by the batch loader when an attribute list is given. The ResultSet must already be
        // positioned on this entity's row, because dbLoad(result, attributes) reads its columns
        // without calling next. The caller keeps ownership of the result and closes it.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    @Override
    public void dbSetTresosDB(final TresosDB tresosDB) {
        // Reassigning the same database returns at once. This means nonRecursiveSetCanTpConfig
        // does not run the superclass logic when a connection moves to a parent in the same
        // database.
        if (m_tresosDB==tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    ////////////
    //
    // db batch loading and creation class methods
    //
    ////////////    
    
    
     public static LinkedHashSet<ICanTpConnection> dbClassLoadCanTpConnection(final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
        // Loads every connection row through a statement that is created once per accessor and
        // found again later under the name CanTpConnection_selectIds. The statement is built from
        // the table, its ID column and the discriminator column, with no attribute list. Each
        // instance is therefore built through the two-argument constructor, which issues its own
        // single-row query for the attributes.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("CanTpConnection_selectIds");
        if (selectIds==null) {
            selectIds = accessor.createPreparedStatement("CanTpConnection_selectIds",
                    accessor.createSelectIds("SYS2_TpConnection", "ID",
                        "TpConnection_Type", null));
        }
        // A null attribute list selects the loading constructor for each row, and passing no
        // referingIds list means no referring IDs are collected.
        return dbClassLoadCanTpConnection(tresosDB, selectIds, null, recurse);
    }
        
    /**
     * Loads one connection by primary key. Unlike the all-rows variant, it does not look up a
     * stored statement first: it passes a freshly built select to createPreparedStatement on each
     * call. If binding the id fails, the error is queued as FAILED_SELECT and the method returns
     * null.
     */
    public static ICanTpConnection dbClassLoadCanTpConnection(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The select names no attribute columns, so the created instance reads its attributes
        // through its own dbLoad query.
        PreparedStatement selectClassById = accessor.createPreparedStatement("CanTpConnection_selectClassById",
                accessor.createSelectRowById("SYS2_TpConnection", "ID", "TpConnection_Type", null));
        try {
            // The only placeholder of the row-by-id select is the ID value, at parameter index 1.
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ICanTpConnection> loadedClasses = dbClassLoadCanTpConnection(tresosDB, selectClassById, null, recurse);
        // The shared loader returns an empty set when the row is missing, when its discriminator
        // names a type that is not an ICanTpConnection, or when the query fails; each of those
        // cases ends here as null.
        return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }           
    
    /**
     * Convenience overload for callers that do not need to know which entity referred to each
     * loaded row.
     */
    public static LinkedHashSet<ICanTpConnection> dbClassLoadCanTpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse) {
        return dbClassLoadCanTpConnection(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core batch loader. It reads rows under the accessor's lock, creates or reuses one instance
     * per accepted row, and collects them in query order in a LinkedHashSet. When referingIds is
     * given, the query is expected to end with the ID of the entity that refers to each row, and
     * each loaded connection is paired with that ID. Failures are queued on the database as
     * FAILED_SELECT, and the partial set is returned instead of an exception.
     */
    public static LinkedHashSet<ICanTpConnection> dbClassLoadCanTpConnection(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,ICanTpConnection>> referingIds) {
        LinkedHashSet<ICanTpConnection> classes = new LinkedHashSet<ICanTpConnection>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holding the accessor's monitor keeps other code that locks the same accessor from
            // running statements while this cursor is open. The instances created below may issue
            // their own queries through that accessor, which the same thread can do because Java
            // monitors are reentrant.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                // A null result is treated like an empty one: the still-empty set is returned and
                // no error is queued.
                if (result==null) {
                    return classes;
                }
                // Needed only for referingIds: the referring ID is read from the last column, so
                // with eight selected columns it is result.getLong(8). The value -1 is never read,
                // because the read below is guarded by the same null test.
                int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ICanTpConnection o = dbClassLoadCreateClassCanTpConnection(tresosDB, result, attributes);
                    // A row whose discriminator maps to no class, or to a class outside the
                    // ICanTpConnection hierarchy, comes back as null and is skipped rather than
                    // ending the loop.
                    if (o==null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds!=null) {
                        // The pair is recorded even when the connection came from the cache, so
                        // the referring entity gets its link whether or not the instance was newly
                        // built.
                        referingIds.add(new Pair<Long,ICanTpConnection>(new Long(result.getLong(columns)), o));
                    }
                }
                // The cursor is closed before any referenced entities are loaded below, so those
                // loads never run while this result is still open.
                result.close();
            }
            // Referenced entities are loaded only after all rows are read and outside the lock.
            // This covers every instance in the result, including ones taken from the cache.
            if (recurse) {
                for (ICanTpConnection o : classes) {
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
     * Builds or reuses the instance for the current row. Column 1 is the ID and column 2 the
     * discriminator. Any class assignable to ICanTpConnection is accepted, so a subclass stored in
     * the same table loads as its own type.
     */
    private static ICanTpConnection dbClassLoadCreateClassCanTpConnection(final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2); 
            // The factory resolves the discriminator text to a class. An unknown value yields
            // null, and the row is skipped by the caller.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type==null || !ICanTpConnection.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by the base class AbstractTpConnection and the ID. A row that is
            // already materialized is returned as the same object instead of being read again.
            ICanTpConnection o = (ICanTpConnection)accessor.getPersistentEntityCache().getEntity(AbstractTpConnection.class, id);
            if (o==null) {
                try {                
                    Constructor<?> c;
                    // Without an attribute list, the two-argument constructor runs its own
                    // single-row query. With a list, the four-argument constructor reads the
                    // attributes from the current row of this result, which saves one query per
                    // row.
                    if (attributes==null) {
                        c = type.getConstructor(
                               new Class[] {TresosDB.class, long.class});
                        o = (ICanTpConnection)c.newInstance(new Object[] {tresosDB,id});
                    } else {
                        c = type.getConstructor(
                               new Class[] {TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ICanTpConnection)c.newInstance(new Object[] {tresosDB,id,result,attributes});
                    }
                    // Registering the instance right after construction means later lookups by the
                    // same ID, including those in the dbLoadX loops, return this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Reflection failures, such as a missing public constructor on the mapped
                    // class, are not queued like SQL errors. They are thrown as an unchecked
                    // IllegalStateException that carries the cause.
                    throw new IllegalStateException("Cannot access class "+type.getName() +": "+e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }    
    
    
     /**
      * Loads all primary attributes from DB overwriting current values
      * @throws TresosDBException if loading fails or element cannot be loaded from DB
      */
     @Override
    public boolean dbLoad() throws TresosDBException {
        // Passing null for both arguments makes dbLoad(result, attributes) run its own query for
        // all ten attributes.
        return dbLoad(null, null);
    }
     
    /**
     * Reads the ten scalar attributes from a row laid out as follows: column 1 is the ID, column 2
     * the discriminator, and from column 3 on the attributes in list order. Each value's column is
     * therefore its list index plus 3. Example: in the default list "timeoutCr" has index 1, so it
     * is read from column 4. Returns false on an SQL failure, a missing row or a wrong
     * discriminator, queueing an error for the first and last; returns true after all values are
     * applied.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // Both preconditions are enforced with exceptions rather than a false result, because the
        // id and the database are needed to build and run the query.
        if (m_dbId<0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized(accessor) {
            boolean ownQuery = false;
            
            // When either argument is missing, both are replaced: the method runs its own select
            // for this ID with the full attribute list, so a result passed without attributes is
            // ignored.
            if (result==null || attributes==null) {
               ownQuery = true;
               PreparedStatement stmnt = accessor.getPreparedStatement("CanTpConnection_selectClassSingleAttributes");
               String[] attrs = new String[] {"timeoutBs", "timeoutCr", "transmitCancellation", "timeoutCs", "paddingActivation", "maxBlockSize", "addressingFormat", "timeoutBr", "taType", "cancellation"};
               try {
                   if (stmnt==null) {
                       stmnt = accessor.createPreparedStatement("CanTpConnection_selectClassSingleAttributes",
                        accessor.createSelectRowById("SYS2_TpConnection", "ID",
                            "TpConnection_Type", attrs));
                   }
                   // The list must follow the attrs array exactly, because the column arithmetic
                   // below takes positions from it.
                   attributes = Arrays.asList(attrs);
                   stmnt.setLong(1, m_dbId);
                   result = accessor.executeQuery(stmnt);
                   // next() moves to the single expected row. No row for this ID is reported as
                   // false without queueing an error.
                   if (result==null || !result.next()) {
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
                // Requires the exact discriminator of this class. A row stored for another
                // TpConnection type is rejected with an INVALID_TYPE error naming this class and
                // the ID.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }        
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            
            try {
                // While m_dbLoop is true, dbSave(TresosDB, int) returns at once. Each setter
                // called below therefore only changes memory and does not write the value it just
                // read back to the row. The finally block clears the flag even when reading fails.
                m_dbLoop = true;
                int idx;
                                
                // indexOf finds the position of the name in the attribute list; adding 3 skips the
                // ID and discriminator columns.
                idx = attributes.indexOf("timeoutBs") + 3;
                // If the column's reported SQL type is Types.NULL, the attribute is marked invalid
                // through the matching Invalid setter. Otherwise the typed value is read, and the
                // setter sets the validity bit or stores the enum.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setTimeoutBs(result.getDouble(idx));
                } else {
                    setTimeoutBsInvalid();
                }
                idx = attributes.indexOf("timeoutCr") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setTimeoutCr(result.getDouble(idx));
                } else {
                    setTimeoutCrInvalid();
                }
                idx = attributes.indexOf("transmitCancellation") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setTransmitCancellation(result.getBoolean(idx));
                } else {
                    setTransmitCancellationInvalid();
                }
                idx = attributes.indexOf("timeoutCs") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setTimeoutCs(result.getDouble(idx));
                } else {
                    setTimeoutCsInvalid();
                }
                idx = attributes.indexOf("paddingActivation") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setPaddingActivation(result.getBoolean(idx));
                } else {
                    setPaddingActivationInvalid();
                }
                idx = attributes.indexOf("maxBlockSize") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setMaxBlockSize(result.getLong(idx));
                } else {
                    setMaxBlockSizeInvalid();
                }
                idx = attributes.indexOf("addressingFormat") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    // The column holds the text that dbSave wrote with toString(). valueOf
                    // requires that text to match a constant name and otherwise throws
                    // IllegalArgumentException, which is not one of the exceptions this method
                    // catches.
                    setAddressingFormat(CanTpAddressingFormatType.valueOf(result.getString(idx)));
                } else {
                    setAddressingFormatInvalid();
                }
                idx = attributes.indexOf("timeoutBr") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setTimeoutBr(result.getDouble(idx));
                } else {
                    setTimeoutBrInvalid();
                }
                idx = attributes.indexOf("taType") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    // Uses the same string round trip as addressingFormat, with
                    // NetworkTargetAddressType constants.
                    setTaType(NetworkTargetAddressType.valueOf(result.getString(idx)));
                } else {
                    setTaTypeInvalid();
                }
                idx = attributes.indexOf("cancellation") + 3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCancellation(result.getBoolean(idx));
                } else {
                    setCancellationInvalid();
                }
                
                // Only a result this method opened is closed here. A result supplied by the batch
                // loader is still being iterated and is closed there.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // Cleared on every path, so a failed load does not leave later setter calls unable
                // to write.
                m_dbLoop = false;
            }     
            
            // Reached only after a successful read. Every failure path above returns false and
            // leaves the inherited custom-attribute state as it was.
            m_customAttributes = null;

            return true;
        }
    }
    
    
    @Override
    public void dbLoadReferenced() throws TresosDBException {
                
                    // Each loader is called with recurse false, so it queries only if its slot for
                    // this type is not yet marked loaded in the cache. Once one connection has
                    // loaded a reference kind, the same call on another connection of this type
                    // returns without a query for that kind.
                    dbLoadIdent(false);
                    dbLoadDataPdu(false);
                    dbLoadFlowControlPdu(false);
                    dbLoadTpSdu(false);
                    dbLoadCanTpChannel(false);
                    dbLoadMulticast(false);
                    dbLoadReceiver(false);
                    dbLoadTransmitter(false);
                    // The parent reference is loaded last, through the same join-and-distribute
                    // scheme as the other single references.
                    dbLoadCanTpConfig(false);
            }
    
    
    /**
     * Updates the primary attributes of this entity in its database.
     * Does nothing if the entity is not persistent.
     * For adding new instances, see {@link #dbSave(TresosDB)}.
     * @throws TresosDBException if saving fails
     */
    @Override
    public void dbSave() throws TresosDBException {
        // For a stored entity this reaches the update branch of dbSave(TresosDB, int), which
        // rewrites all ten attribute columns. Reference columns and join rows are not written
        // here, because no database is passed.
        if (m_tresosDB==null) {
            return;
        }
        if (m_dbId<0) {
            return;
        }
        // With no database given, DB_SAVE_BOTH leads to the update branch for a stored entity, not
        // to the association-writing branch.
        dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Inserts this entity with all its attributes and references into the
     * given database and adds it to the persistent cache owned by the
     * database accessor. Does nothing if the entity is already persistent.
     * <br /><br />For updating an instance which is persistent, see {@link #dbSave()}.
     * @param tresosDB the database to save the object to
     * @throws TresosDBException if saving or referenced child fails
     */
    @Override
    public void dbSave(final TresosDB tresosDB) throws TresosDBException {
        // Because refs is DB_SAVE_BOTH, a new entity gets its row, its ident child and every
        // reference written in one transaction. If a stored entity is passed another database, the
        // method throws before the early return for persistent entities is reached.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Stores selected attributes and references to the database.
     * If the instance is already persistent only primary attributes are updated.
     * @param tresosDB the database to save the object to
     * @param refs bit mask; 2 alone saves only the references of a persistent entity, otherwise the primary attributes are inserted or updated
     * @throws TresosDBException if saving or referenced child fails
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        
        // Writes are suppressed while dbLoad applies values read from the row.
        if (m_dbLoop) {
            return;
        }
        
        // An entity that already has a row in one database cannot be saved into another.
        if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");   
        }
        // At least one of the DB_SAVE_BOTH bits must be set; otherwise there would be nothing to
        // write.
        if ((refs&DB_SAVE_BOTH)==0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        
        // When a database is given, an entity that is already persistent is not inserted again;
        // only refs == DB_SAVE_ASSOCIATIONS goes on to write references. Together with the check above, passing a
        // different database for a persistent entity throws instead.
        if (tresosDB!=null && m_dbId>=0 && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        
        // With no database given, the one the entity already belongs to is used; a given database
        // is adopted.
        if (tresosDB==null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        
        // The parent, reached through getCanTpConfig, must already belong to the same database. A
        // parent config therefore has to be saved before its connections, and a parent with no
        // database yet also fails this test.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");   
        }

        
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is begun only if none is active, and only one begun here is committed
        // here. Any exit that skips the commit, whether an early return after a queued error or an
        // exception, leaves the transaction open, and the finally block rolls it back. When the
        // caller already holds a transaction, nothing is committed or rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                // Begun before the first statement, so the insert, the custom attributes and all
                // reference writes commit or roll back together.
                accessor.beginTransaction();
            }
            // Association mode: the row already exists, and only reference columns and join rows
            // are written. Each dbSaveX skips values already marked as written.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                //refmode
                if (m_dbId<0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                  
                                // The order mirrors dbLoadReferenced: ident first, parent last.
                                dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                                dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                                dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                                dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                                dbSaveCanTpChannel(DB_SAVE_ASSOCIATIONS);
                                dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                                dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                                dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                                dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
                            
                
            } else if (m_dbId<0) {
                //save as new
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanTpConnection_insertSingleAttributes");
                try {
                    // The statement is created once and reused under its name. Parameter 1 is the
                    // discriminator, and parameters 2 to 11 follow the column list. Inserting a
                    // column therefore means shifting every later index both in this block and in
                    // the update block.
                    if (insertSingleAttributes==null) {
                        insertSingleAttributes = accessor.createPreparedStatement("CanTpConnection_insertSingleAttributes",
                                 accessor.createInsertRow("SYS2_TpConnection", "TpConnection_Type", 
                                     new String[] {
                                         "timeoutBs", 
                                         "timeoutCr", 
                                         "transmitCancellation", 
                                         "timeoutCs", 
                                         "paddingActivation", 
                                         "maxBlockSize", 
                                         "addressingFormat", 
                                         "timeoutBr", 
                                         "taType", 
                                         "cancellation"}));
                    }
                    // The discriminator written here is the value the loaders compare when they
                    // decide which class a row belongs to.
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isTimeoutBsValid()) {
                        insertSingleAttributes.setDouble(2, getTimeoutBs());
                    } else {
                        insertSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if (isTimeoutCrValid()) {
                        insertSingleAttributes.setDouble(3, getTimeoutCr());
                    } else {
                        insertSingleAttributes.setNull(3, Types.DOUBLE);
                    }
                    if (isTransmitCancellationValid()) {
                        insertSingleAttributes.setBoolean(4, getTransmitCancellation());
                    } else {
                        insertSingleAttributes.setNull(4, Types.BOOLEAN);
                    }
                    if (isTimeoutCsValid()) {
                        insertSingleAttributes.setDouble(5, getTimeoutCs());
                    } else {
                        insertSingleAttributes.setNull(5, Types.DOUBLE);
                    }
                    if (isPaddingActivationValid()) {
                        insertSingleAttributes.setBoolean(6, getPaddingActivation());
                    } else {
                        insertSingleAttributes.setNull(6, Types.BOOLEAN);
                    }
                    if (isMaxBlockSizeValid()) {
                        insertSingleAttributes.setLong(7, getMaxBlockSize());
                    } else {
                        // An invalid maxBlockSize is bound as SQL INTEGER NULL, while a valid one
                        // is bound with setLong.
                        insertSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if (isAddressingFormatValid()) {
                        // Enums are stored as their toString() text, which dbLoad converts back
                        // with valueOf.
                        insertSingleAttributes.setString(8, getAddressingFormat().toString());
                    } else {
                        insertSingleAttributes.setNull(8, Types.VARCHAR);
                    }
                    if (isTimeoutBrValid()) {
                        insertSingleAttributes.setDouble(9, getTimeoutBr());
                    } else {
                        insertSingleAttributes.setNull(9, Types.DOUBLE);
                    }
                    if (isTaTypeValid()) {
                        insertSingleAttributes.setString(10, getTaType().toString());
                    } else {
                        insertSingleAttributes.setNull(10, Types.VARCHAR);
                    }
                    if (isCancellationValid()) {
                        insertSingleAttributes.setBoolean(11, getCancellation());
                    } else {
                        insertSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    
                    // Success means exactly one inserted row. queryId then fetches the generated
                    // ID that makes the entity persistent.
                    if (accessor.executeUpdate(insertSingleAttributes)==1) {
                        // After this assignment the entity counts as stored, which the
                        // custom-attribute save, the cache entry and the reference writers below
                        // depend on.
                        m_dbId = accessor.queryId();
                    } else {
                        // On failure the entity keeps m_dbId below zero, and the finally block
                        // rolls back the transaction if this call began it.
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                        return;
                    }
                } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
                }
                    
                // Custom attributes need the new ID, so they are saved after the insert.
                dbSaveCustomAttributes();
                
                // The cache entry lets reference loaders and batch loads find this instance by its
                // new ID instead of creating a second object for the row.
                accessor.getPersistentEntityCache().addEntity(this);
                
                // The ident child is saved as an entity even when refs requests no associations.
                dbSaveIdent(DB_SAVE_ENTITY);
                
                // Reference columns and join rows are written only when bit 2 is set. refs == DB_SAVE_ENTITY
                // inserts the bare row and leaves references for a later call with refs == 2.
                if ((refs&DB_SAVE_ASSOCIATIONS)!=0) {
                    dbSaveIdent(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveFlowControlPdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveTpSdu(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanTpChannel(DB_SAVE_ASSOCIATIONS);
                    dbSaveMulticast(DB_SAVE_ASSOCIATIONS);
                    dbSaveReceiver(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmitter(DB_SAVE_ASSOCIATIONS);
                    dbSaveCanTpConfig(DB_SAVE_ASSOCIATIONS);
                
                }                

            } else {
                //save as existing
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanTpConnection_updateSingleAttributes");
                try {
                    if (updateSingleAttributes==null) {
                        // The update binds the same eleven values as the insert and adds the row
                        // ID as parameter 12 for the WHERE clause.
                        updateSingleAttributes = accessor.createPreparedStatement("CanTpConnection_updateSingleAttributes",
                                 accessor.createUpdateRow("SYS2_TpConnection",
                                    "ID", "TpConnection_Type",
                                     new String[] {
                                         "timeoutBs", 
                                         "timeoutCr", 
                                         "transmitCancellation", 
                                         "timeoutCs", 
                                         "paddingActivation", 
                                         "maxBlockSize", 
                                         "addressingFormat", 
                                         "timeoutBr", 
                                         "taType", 
                                         "cancellation"}));
                    }
                    // The discriminator is rewritten on every update together with the attributes.
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isTimeoutBsValid()) {
                        updateSingleAttributes.setDouble(2, getTimeoutBs());
                    } else {
                        updateSingleAttributes.setNull(2, Types.DOUBLE);
                    }
                    if (isTimeoutCrValid()) {
                        updateSingleAttributes.setDouble(3, getTimeoutCr());
                    } else {
                        updateSingleAttributes.setNull(3, Types.DOUBLE);
                    }
                    if (isTransmitCancellationValid()) {
                        updateSingleAttributes.setBoolean(4, getTransmitCancellation());
                    } else {
                        updateSingleAttributes.setNull(4, Types.BOOLEAN);
                    }
                    if (isTimeoutCsValid()) {
                        updateSingleAttributes.setDouble(5, getTimeoutCs());
                    } else {
                        updateSingleAttributes.setNull(5, Types.DOUBLE);
                    }
                    if (isPaddingActivationValid()) {
                        updateSingleAttributes.setBoolean(6, getPaddingActivation());
                    } else {
                        updateSingleAttributes.setNull(6, Types.BOOLEAN);
                    }
                    if (isMaxBlockSizeValid()) {
                        updateSingleAttributes.setLong(7, getMaxBlockSize());
                    } else {
                        updateSingleAttributes.setNull(7, Types.INTEGER);
                    }
                    if (isAddressingFormatValid()) {
                        updateSingleAttributes.setString(8, getAddressingFormat().toString());
                    } else {
                        updateSingleAttributes.setNull(8, Types.VARCHAR);
                    }
                    if (isTimeoutBrValid()) {
                        updateSingleAttributes.setDouble(9, getTimeoutBr());
                    } else {
                        updateSingleAttributes.setNull(9, Types.DOUBLE);
                    }
                    if (isTaTypeValid()) {
                        updateSingleAttributes.setString(10, getTaType().toString());
                    } else {
                        updateSingleAttributes.setNull(10, Types.VARCHAR);
                    }
                    if (isCancellationValid()) {
                        updateSingleAttributes.setBoolean(11, getCancellation());
                    } else {
                        updateSingleAttributes.setNull(11, Types.BOOLEAN);
                    }
                    
                    // Index 12 is one past the eleven SET values.
                    updateSingleAttributes.setLong(12, m_dbId);
                    // Any count other than one updated row, such as zero when the row no longer
                    // exists, is queued as FAILED_UPDATE and ends the save.
                    if (accessor.executeUpdate(updateSingleAttributes)!=1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_TpConnection"));
                        return;
                    }
                } catch (TresosDBException e) {
                   m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                   return;
                }
                
            }
                        
            // Only a transaction begun by this call is committed; otherwise these writes become
            // part of the caller's transaction.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            // SQL failures, including ones from beginTransaction or commitTransaction, are queued
            // rather than thrown. TresosDBException reaches the caller only from the checks above
            // and from the ident and reference saves.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // The transaction is still active here only if this call began it and did not reach
            // the commit.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }    
    
    
    /**
     * Removes entity from database deleting all associations.
     * If the entity does not exist in database deletion is omitted.
     * @throws TresosDBException if association cannot be deleted in database
     */    
    @Override
    public void dbDelete() throws TresosDBException {
        // An entity without a row has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }
        
                            // References are cleared first, so the foreign-key columns and join
                            // rows of this row are emptied before the row itself goes.
                            unsetAllIdent();
                            unsetAllDataPdu();
                            unsetAllFlowControlPdu();
                            unsetAllTpSdu();
                            unsetAllCanTpChannel();
                            unsetAllMulticast();
                            unsetAllReceiver();
                            unsetAllTransmitter();
                            // Runs last. When a parent is set, it detaches this entity from that
                            // parent and calls dbDelete again through dbUnsetCanTpConfig. That
                            // inner call finds the parent already null, deletes the row, removes
                            // the cache entry and resets m_dbId. The check below then ends this
                            // outer call.
                            unsetAllCanTpConfig();
                            
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are removed before the row and outside the transaction below.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Uses the same transaction pattern as dbSave: begun only if none is active, and rolled
        // back in finally if the commit was not reached.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanTpConnection_removeSingleAttributes");
                if (removeSingleAttributes==null){
                    removeSingleAttributes = accessor.createPreparedStatement("CanTpConnection_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_TpConnection", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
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
        
        // The cache entry is removed and the identity reset even if the delete statement failed
        // and its error was only queued.
        accessor.getPersistentEntityCache().removeEntity(this);
        
        // The entity is detached from its database as well. Afterwards dbSave() returns early, and
        // dbSave(TresosDB) would insert a new row.
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Always returns the factory singleton, regardless of the database this entity is in.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

        
    
     /**
      * Cached reference targets. For a stored entity the dbLoadX methods fill them, and they are
      * not re-read while the cache slot for that reference stays marked loaded. For a transient
      * entity they hold whatever was set in memory.
      */
     private INPdu m_dataPdu = null;
     private INPdu m_flowControlPdu = null;
     private IIPdu m_tpSdu = null;
     private ICanTpChannel m_canTpChannel = null;
     private ICanTpAddress m_multicast = null;
     /**
      * Stays null until dbLoadReceiver or dbSaveReceiver creates it. After dbLoadReceiver returns
      * it is never null, which addReceiver and removeReceiver rely on.
      */
     private java.util.LinkedHashSet<ICanTpNode> m_receivers = null;
     private ICanTpNode m_transmitter = null;
     private ICanTpConfig m_canTpConfig = null;
    
    /**
    * Sets value of primary attribute timeoutBs.
    * @param timeoutBs primary attribute timeoutBs to set
    * @throws TresosDBException if validation of value fails or database update fails
    */
    @Override
    public synchronized void setTimeoutBs(final double timeoutBs) throws TresosDBException {
        // The value is stored and its bit set before dbSave. For a stored entity dbSave rewrites
        // all ten attribute columns; for a transient one, or during dbLoad, it returns at once.
        // The attribute methods are synchronized on this instance, unlike the reference methods.
        m_timeoutBs = timeoutBs;
        // OR sets bit 0x1 without touching the others; with a mask of 0x4 the result is 0x5.
        m_validMask |= 0x1;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute timeoutBs.
     * @return value of timeoutBs
     */
    @Override
    public synchronized double getTimeoutBs() {
        // Returns the stored number even when the attribute is invalid. Use getValidTimeoutBs to
        // get an exception instead of a default.
        return m_timeoutBs;
    }
    
    /**
     * Gets valid value of optional attribute timeoutBs.
     * @return valid value of timeoutBs
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized double getValidTimeoutBs() throws TresosDBException {
        // Throws the exception built by the inherited newInvalidQueryException, named after the
        // attribute.
        if (!isTimeoutBsValid()) {
            throw newInvalidQueryException("TimeoutBs");
        }
        return getTimeoutBs();
    }
    
    /**
     * Detects whether value of optional attribute timeoutBs is valid.
     * @return true if value of timeoutBs is set
     */
    @Override
    public synchronized boolean isTimeoutBsValid() {
        // The mask is ANDed with the bit, and the result is compared with that same bit's value, 1
        // here.
        return (m_validMask & 0x1) == 1;
    }
    
    /**
     * Detects whether attribute timeoutBs is optional.
     * @return true if timeoutBs is optional
     */
    @Override
    public synchronized boolean isTimeoutBsOptional() {
        // Optionality is fixed per attribute; among the ten attributes, only paddingActivation and
        // addressingFormat report false.
        return true;
    }
    
    /**
     * Sets value of optional attribute timeoutBs to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutBsInvalid() throws TresosDBException {
        // Clearing the bit leaves m_timeoutBs unchanged: getTimeoutBs still returns the old
        // number, and only getValidTimeoutBs and dbSave treat it as absent. Example: 0x5 & ~0x1
        // gives 0x4.
        m_validMask &= ~0x1;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute timeoutCr.
     * @param timeoutCr primary attribute timeoutCr to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutCr(final double timeoutCr) throws TresosDBException {
        m_timeoutCr = timeoutCr;
        // timeoutCr uses bit 0x2; with a mask of 0x4, the result is 0x6.
        m_validMask |= 0x2;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute timeoutCr.
     * @return value of timeoutCr
     */
    @Override
    public synchronized double getTimeoutCr() {
        return m_timeoutCr;
    }
    
    /**
     * Gets valid value of optional attribute timeoutCr.
     * @return valid value of timeoutCr
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized double getValidTimeoutCr() throws TresosDBException {
        if (!isTimeoutCrValid()) {
            throw newInvalidQueryException("TimeoutCr");
        }
        return getTimeoutCr();
    }
    
    /**
     * Detects whether value of optional attribute timeoutCr is valid.
     * @return true if value of timeoutCr is set
     */
    @Override
    public synchronized boolean isTimeoutCrValid() {
        // 0x2 is compared with 2, so a mask of 0x6 reports true and a mask of 0x5 reports false.
        return (m_validMask & 0x2) == 2;
    }
    
    /**
     * Detects whether attribute timeoutCr is optional.
     * @return true if timeoutCr is optional
     */
    @Override
    public synchronized boolean isTimeoutCrOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute timeoutCr to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutCrInvalid() throws TresosDBException {
        m_validMask &= ~0x2;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute transmitCancellation.
     * @param transmitCancellation primary attribute transmitCancellation to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTransmitCancellation(final boolean transmitCancellation) throws TresosDBException {
        m_transmitCancellation = transmitCancellation;
        m_validMask |= 0x4;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute transmitCancellation.
     * @return value of transmitCancellation
     */
    @Override
    public synchronized boolean getTransmitCancellation() {
        return m_transmitCancellation;
    }
    
    /**
     * Gets valid value of optional attribute transmitCancellation.
     * @return valid value of transmitCancellation
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized boolean getValidTransmitCancellation() throws TresosDBException {
        if (!isTransmitCancellationValid()) {
            throw newInvalidQueryException("TransmitCancellation");
        }
        return getTransmitCancellation();
    }
    
    /**
     * Detects whether value of optional attribute transmitCancellation is valid.
     * @return true if value of transmitCancellation is set
     */
    @Override
    public synchronized boolean isTransmitCancellationValid() {
        // Bit 0x4; a mask of 0x5 masks to 4, so this returns true.
        return (m_validMask & 0x4) == 4;
    }
    
    /**
     * Detects whether attribute transmitCancellation is optional.
     * @return true if transmitCancellation is optional
     */
    @Override
    public synchronized boolean isTransmitCancellationOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute transmitCancellation to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTransmitCancellationInvalid() throws TresosDBException {
        m_validMask &= ~0x4;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute timeoutCs.
     * @param timeoutCs primary attribute timeoutCs to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutCs(final double timeoutCs) throws TresosDBException {
        m_timeoutCs = timeoutCs;
        m_validMask |= 0x8;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute timeoutCs.
     * @return value of timeoutCs
     */
    @Override
    public synchronized double getTimeoutCs() {
        return m_timeoutCs;
    }
    
    /**
     * Gets valid value of optional attribute timeoutCs.
     * @return valid value of timeoutCs
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized double getValidTimeoutCs() throws TresosDBException {
        if (!isTimeoutCsValid()) {
            throw newInvalidQueryException("TimeoutCs");
        }
        return getTimeoutCs();
    }
    
    /**
     * Detects whether value of optional attribute timeoutCs is valid.
     * @return true if value of timeoutCs is set
     */
    @Override
    public synchronized boolean isTimeoutCsValid() {
        // Bit 0x8 is compared with 8; a mask of 0xF reports all four of the lowest attributes
        // valid.
        return (m_validMask & 0x8) == 8;
    }
    
    /**
     * Detects whether attribute timeoutCs is optional.
     * @return true if timeoutCs is optional
     */
    @Override
    public synchronized boolean isTimeoutCsOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute timeoutCs to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutCsInvalid() throws TresosDBException {
        m_validMask &= ~0x8;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute paddingActivation.
     * @param paddingActivation primary attribute paddingActivation to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setPaddingActivation(final boolean paddingActivation) throws TresosDBException {
        m_paddingActivation = paddingActivation;
        m_validMask |= 0x10;
        dbSave();
    }
    
    /**
     * Gets value of attribute paddingActivation.
     * @return value of paddingActivation
     */
    @Override
    public synchronized boolean getPaddingActivation() {
        return m_paddingActivation;
    }
    
    /**
     * Gets valid value of attribute paddingActivation.
     * @return valid value of paddingActivation
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized boolean getValidPaddingActivation() throws TresosDBException {
        if (!isPaddingActivationValid()) {
            throw newInvalidQueryException("PaddingActivation");
        }
        return getPaddingActivation();
    }
    
    /**
     * Detects whether value of attribute paddingActivation is valid.
     * @return true if value of paddingActivation is set
     */
    @Override
    public synchronized boolean isPaddingActivationValid() {
        // Although isPaddingActivationOptional returns false, the attribute can still be invalid.
        // A new entity, or a NULL column read by dbLoad, leaves bit 0x10 clear, and
        // getValidPaddingActivation then throws.
        return (m_validMask & 0x10) == 16;
    }
    
    /**
     * Detects whether attribute paddingActivation is optional.
     * @return true if paddingActivation is optional
     */
    @Override
    public synchronized boolean isPaddingActivationOptional() {
        // Optionality is only reported here: neither dbSave nor setPaddingActivationInvalid
        // prevents an invalid value.
        return false;
    }
    
    /**
     * Sets value of attribute paddingActivation to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setPaddingActivationInvalid() throws TresosDBException {
        m_validMask &= ~0x10;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute maxBlockSize.
     * @param maxBlockSize primary attribute maxBlockSize to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setMaxBlockSize(final long maxBlockSize) throws TresosDBException {
        m_maxBlockSize = maxBlockSize;
        m_validMask |= 0x20;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute maxBlockSize.
     * @return value of maxBlockSize
     */
    @Override
    public synchronized long getMaxBlockSize() {
        return m_maxBlockSize;
    }
    
    /**
     * Gets valid value of optional attribute maxBlockSize.
     * @return valid value of maxBlockSize
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized long getValidMaxBlockSize() throws TresosDBException {
        if (!isMaxBlockSizeValid()) {
            throw newInvalidQueryException("MaxBlockSize");
        }
        return getMaxBlockSize();
    }
    
    /**
     * Detects whether value of optional attribute maxBlockSize is valid.
     * @return true if value of maxBlockSize is set
     */
    @Override
    public synchronized boolean isMaxBlockSizeValid() {
        // maxBlockSize is the only long attribute; bit 0x20 equals 32.
        return (m_validMask & 0x20) == 32;
    }
    
    /**
     * Detects whether attribute maxBlockSize is optional.
     * @return true if maxBlockSize is optional
     */
    @Override
    public synchronized boolean isMaxBlockSizeOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute maxBlockSize to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setMaxBlockSizeInvalid() throws TresosDBException {
        m_validMask &= ~0x20;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute addressingFormat.
     * @param addressingFormat primary attribute addressingFormat to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setAddressingFormat(final CanTpAddressingFormatType addressingFormat) throws TresosDBException {
        // The enum setters touch no mask bit; passing null is accepted and marks the attribute
        // invalid.
        m_addressingFormat = addressingFormat;
        dbSave();
    }
    
    /**
     * Gets value of attribute addressingFormat.
     * @return value of addressingFormat
     */
    @Override
    public synchronized CanTpAddressingFormatType getAddressingFormat() {
        return m_addressingFormat;
    }
    
    /**
     * Gets valid value of attribute addressingFormat.
     * @return valid value of addressingFormat
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized CanTpAddressingFormatType getValidAddressingFormat() throws TresosDBException {
        if (!isAddressingFormatValid()) {
            throw newInvalidQueryException("AddressingFormat");
        }
        return getAddressingFormat();
    }
    
    /**
     * Detects whether value of attribute addressingFormat is valid.
     * @return true if value of addressingFormat is not null
     */
    @Override
    public synchronized boolean isAddressingFormatValid() {
        // Validity here means the field is not null; there is no mask bit for this attribute.
        return m_addressingFormat!=null;
    }
    
    /**
     * Detects whether attribute addressingFormat is optional.
     * @return true if addressingFormat is optional
     */
    @Override
    public synchronized boolean isAddressingFormatOptional() {
        // Although this returns false, addressingFormat may be null, and dbSave stores it as SQL
        // NULL.
        return false;
    }
    
    /**
     * Sets value of attribute addressingFormat to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setAddressingFormatInvalid() throws TresosDBException {
        // For a stored entity, the following dbSave writes NULL into the addressingFormat column.
        m_addressingFormat = null;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute timeoutBr.
     * @param timeoutBr primary attribute timeoutBr to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutBr(final double timeoutBr) throws TresosDBException {
        m_timeoutBr = timeoutBr;
        m_validMask |= 0x40;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute timeoutBr.
     * @return value of timeoutBr
     */
    @Override
    public synchronized double getTimeoutBr() {
        return m_timeoutBr;
    }
    
    /**
     * Gets valid value of optional attribute timeoutBr.
     * @return valid value of timeoutBr
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized double getValidTimeoutBr() throws TresosDBException {
        if (!isTimeoutBrValid()) {
            throw newInvalidQueryException("TimeoutBr");
        }
        return getTimeoutBr();
    }
    
    /**
     * Detects whether value of optional attribute timeoutBr is valid.
     * @return true if value of timeoutBr is set
     */
    @Override
    public synchronized boolean isTimeoutBrValid() {
        // Bit 0x40 equals 64.
        return (m_validMask & 0x40) == 64;
    }
    
    /**
     * Detects whether attribute timeoutBr is optional.
     * @return true if timeoutBr is optional
     */
    @Override
    public synchronized boolean isTimeoutBrOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute timeoutBr to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTimeoutBrInvalid() throws TresosDBException {
        m_validMask &= ~0x40;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute taType.
     * @param taType primary attribute taType to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTaType(final NetworkTargetAddressType taType) throws TresosDBException {
        // Same null semantics as setAddressingFormat: passing null marks taType invalid.
        m_taType = taType;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute taType.
     * @return value of taType
     */
    @Override
    public synchronized NetworkTargetAddressType getTaType() {
        return m_taType;
    }
    
    /**
     * Gets valid value of optional attribute taType.
     * @return valid value of taType
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized NetworkTargetAddressType getValidTaType() throws TresosDBException {
        if (!isTaTypeValid()) {
            throw newInvalidQueryException("TaType");
        }
        return getTaType();
    }
    
    /**
     * Detects whether value of optional attribute taType is valid.
     * @return true if value of taType is not null
     */
    @Override
    public synchronized boolean isTaTypeValid() {
        // Like addressingFormat, taType is valid exactly when the field is not null.
        return m_taType!=null;
    }
    
    /**
     * Detects whether attribute taType is optional.
     * @return true if taType is optional
     */
    @Override
    public synchronized boolean isTaTypeOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute taType to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setTaTypeInvalid() throws TresosDBException {
        // For a stored entity, the column becomes SQL NULL after the following dbSave.
        m_taType = null;
        dbSave();
    }
    
    
    /**
     * Sets value of primary attribute cancellation.
     * @param cancellation primary attribute cancellation to set
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setCancellation(final boolean cancellation) throws TresosDBException {
        m_cancellation = cancellation;
        m_validMask |= 0x80;
        dbSave();
    }
    
    /**
     * Gets value of optional attribute cancellation.
     * @return value of cancellation
     */
    @Override
    public synchronized boolean getCancellation() {
        return m_cancellation;
    }
    
    /**
     * Gets valid value of optional attribute cancellation.
     * @return valid value of cancellation
     * @throws TresosDBException if value is invalid
     */
    @Override
    public synchronized boolean getValidCancellation() throws TresosDBException {
        if (!isCancellationValid()) {
            throw newInvalidQueryException("Cancellation");
        }
        return getCancellation();
    }
    
    /**
     * Detects whether value of optional attribute cancellation is valid.
     * @return true if value of cancellation is set
     */
    @Override
    public synchronized boolean isCancellationValid() {
        // Bit 0x80 equals 128 and is the highest bit this class sets in the mask.
        return (m_validMask & 0x80) == 128;
    }
    
    /**
     * Detects whether attribute cancellation is optional.
     * @return true if cancellation is optional
     */
    @Override
    public synchronized boolean isCancellationOptional() {
        return true;
    }
    
    /**
     * Sets value of optional attribute cancellation to invalid.
     * @throws TresosDBException if validation of value fails or database update fails
     */
    @Override
    public synchronized void setCancellationInvalid() throws TresosDBException {
        m_validMask &= ~0x80;
        dbSave();
    }
    
    
    
    /**
     * The underscore variants are protected typed wrappers around the public accessors.
     */
    protected void setDataPdu_(INPdu dataPdu) {
        setDataPdu(dataPdu);
    }
    
    /**
     * getDataPdu_ casts the loaded reference to the implementation class NPdu, so a target of any
     * other INPdu implementation would raise ClassCastException here.
     */
    protected NPdu getDataPdu_() {
        dbLoadDataPdu(false);
        checkDataPdu();
        return (NPdu)m_dataPdu;
    }
    
    
    /**
     * Sets reference dataPdu for this instance.
     * @param dataPdu dataPdu to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setDataPdu(INPdu dataPdu) throws TresosDBException {
        
        // The load comes first, so the comparison below uses the stored reference rather than a
        // not-yet-loaded field.
        dbLoadDataPdu(false);
        // Identity comparison: an equal but distinct object counts as a change and rewrites the
        // column.
        if (m_dataPdu==dataPdu) {
            return;
        }
        // The cross-database check runs before anything is changed, so a rejected target leaves
        // both memory and the column untouched.
        checkSetDataPdu(dataPdu);
        // The old target's column is cleared before the new one is written. dbSetDataPdu writes
        // only while m_dbIsSetDataPdu is false, and dbUnsetDataPdu is what clears that flag;
        // skipping this step would leave the old ID in the column.
        if (m_dataPdu!=null) {
            dbUnsetDataPdu(m_dataPdu);
        }
        
        // The field changes before the database write. If dbSetDataPdu throws for a transient
        // target, the field keeps the new value.
        m_dataPdu = dataPdu;
        if (m_dataPdu!=null) {
            dbSetDataPdu(m_dataPdu);
        }
    }
    
    /**
     * null is always allowed. The cross-database test applies only when both sides already belong
     * to a database; a transient target passes here and is rejected later by dbSetDataPdu if this
     * entity is stored.
     */
    private void checkSetDataPdu(INPdu dataPdu) throws TresosDBException {
        if (dataPdu==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && dataPdu.dbGetTresosDB()!=null && dbGetTresosDB()!=dataPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all dataPdu for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllDataPdu() throws TresosDBException {
        // Used by dbDelete. For a single-valued reference, clearing means setting null, which
        // writes NULL to the column when the entity is stored.
        setDataPdu(null);
    }
           
    /**
     * Gets reference dataPdu stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isDataPduValid}
     * @return dataPdu for this instance
     */
    @Override
    public INPdu getDataPdu() throws TresosDBException {
        // Loading may assign this field for many connections at once. checkDataPdu then drops a
        // target that has since lost its database row, clearing the column as well.
        dbLoadDataPdu(false);
        checkDataPdu();
        return m_dataPdu;
    }
    
    /**
     * Gets valid reference dataPdu for this instance.
     * @return valid dataPdu for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public INPdu getValidDataPdu() throws TresosDBException {
        // Validity here means presence. The reference is loaded and checked once by isDataPduValid
        // and again by getDataPdu; the second load finds its slot marked and skips the query.
        if (!isDataPduValid()) {
            throw newInvalidQueryException("DataPdu");
        }
        return getDataPdu();
    }
    
    /**
     * Detects whether reference dataPdu is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isDataPduValid() throws TresosDBException {
        // Returns false for a required reference that is unset; this class does not enforce that
        // isDataPduOptional reports false.
        dbLoadDataPdu(false);
        checkDataPdu();
        return m_dataPdu!=null;
    }
    
    /**
     * Detects whether reference dataPdu is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isDataPduOptional() {
        return false;
    }
    
    /**
     * Applies only while this entity is stored. A transient entity may hold transient targets, and
     * dbSaveDataPdu throws for them if they are still transient when this entity is saved with
     * associations.
     */
    private void checkDataPdu() throws TresosDBException {
        if (dbIsPersistent() && m_dataPdu!=null && !m_dataPdu.dbIsPersistent()) {
            setDataPdu(null);
        }
    }  
    
    
    private void dbSetDataPdu(INPdu dataPdu) throws TresosDBException {
        dbSetDataPdu(dataPdu, DB_SAVE_BOTH);
    }
    
    /**
     * True once the column holds the current target's ID, set either by a successful dbSetDataPdu
     * or by dbLoadDataPdu. It keeps dbSaveDataPdu from rewriting an unchanged column, and it gates
     * dbUnsetDataPdu, which clears it.
     */
    private boolean m_dbIsSetDataPdu = false;
    
    /**
     * Writes the target's ID into CanTpConnection_DataPdu_ID of this row. For a transient entity
     * nothing is written and the flag stays false, so a later save with associations writes the
     * ID. A transient target throws CODE_STATE with a message naming this entity's path. SQL and
     * database errors are queued and leave the flag false, so the next save tries again.
     */
    private void dbSetDataPdu(INPdu dataPdu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                // The target must have its own row, because its ID is what the column stores.
                if (!dataPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "dataPdu", getNearestIdentifiableAsPath(), "INPdu"));   
                }
                // Avoids a second identical UPDATE when dbSaveDataPdu runs after setDataPdu on a
                // stored entity.
                if (!m_dbIsSetDataPdu) {
                
                    long otherId = dataPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetDataPdu");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetDataPdu", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_DataPdu_ID"})); 
                        }
                        // Parameter 1 is the new column value, and parameter 2 is the row ID in
                        // the WHERE clause.
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update statement returned without exception.
                        m_dbIsSetDataPdu = true;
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
     * Uses the same statement as dbSetDataPdu, with NULL bound as parameter 1. The flag is cleared
     * even for a transient entity or after a queued failure, so the next dbSetDataPdu always
     * writes.
     */
    private void dbUnsetDataPdu(INPdu dataPdu) {
        if (dbIsPersistent() && m_dbIsSetDataPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetDataPdu");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetDataPdu", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_DataPdu_ID"})); 
                    }
                    // NULL is bound with SQL type INTEGER for the ID column.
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
        m_dbIsSetDataPdu = false;
    }
    
    /**
     * Loads the dataPdu of every connection of this type in one query and marks cache slot 0 as
     * loaded for dbGetType(). The join selects each NPdu referenced from SYS2_TpConnection through
     * CanTpConnection_DataPdu_ID, with the referring connection's ID as the last column. Example:
     * rows 5 and 7 pointing at PDUs 11 and 12 give the pairs (5,11) and (7,12). Connection 5 gets
     * PDU 11 and connection 7 gets PDU 12, both flagged as written, and later calls on either skip
     * the query.
     */
    protected void dbLoadDataPdu(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            // recurse forces a new query even when the slot is marked. Otherwise the query runs
            // only while slot 0 is unmarked for this type.
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                // These column names go both to the select and to the NPdu loader, which finds
                // values by their position in this list, so both uses must get the same list.
                List<String> dbLoadAttributesDataPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadDataPdu");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadDataPdu",
                            accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID",
                                "Pdu_Type", "SYS2_TpConnection", "ID", "CanTpConnection_DataPdu_ID",
	                            dbLoadAttributesDataPdu.toArray(new String[dbLoadAttributesDataPdu.size()])));
                    }
                    List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();
                    // Creates or reuses the referenced NPdu instances and fills referencedIds with
                    // (connection ID, NPdu) pairs.
                    NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesDataPdu, recurse, referencedIds);
                                        
                    // Only this instance is reset, so it ends with null when no row gives it a
                    // PDU. Other cached connections keep their current values unless a pair below
                    // overwrites them.
                    m_dataPdu = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,INPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        // A referring connection missing from the cache triggers one load of all
                        // connections, after which the lookup is repeated. The boolean limits this
                        // to one full load per call.
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        // instanceof also rejects null, so an ID that still matches no loaded
                        // connection is skipped.
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_dataPdu = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetDataPdu = true;
                        }
                    }         
                    
                    // Marked even when no pairs were found, so a type without data PDUs is not
                    // queried again.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Called by dbSave for associations. A target that is already written is skipped inside
     * dbSetDataPdu through m_dbIsSetDataPdu.
     */
    protected void dbSaveDataPdu(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_dataPdu!=null) {
            dbSetDataPdu(m_dataPdu, ref);
        }
        
    }        
    
    
    
    protected void setFlowControlPdu_(INPdu flowControlPdu) {
        setFlowControlPdu(flowControlPdu);
    }
    
    /**
     * Like getDataPdu_, this casts the loaded reference to NPdu.
     */
    protected NPdu getFlowControlPdu_() {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return (NPdu)m_flowControlPdu;
    }
    
    
    /**
     * Sets reference flowControlPdu for this instance.
     * @param flowControlPdu flowControlPdu to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        
        // Same replace sequence as setDataPdu, here on column CanTpConnection_FlowControlPdu_ID:
        // load, identity check, database check, clear the old column, then write the new one.
        dbLoadFlowControlPdu(false);
        if (m_flowControlPdu==flowControlPdu) {
            return;
        }
        checkSetFlowControlPdu(flowControlPdu);
        if (m_flowControlPdu!=null) {
            dbUnsetFlowControlPdu(m_flowControlPdu);
        }
        
        m_flowControlPdu = flowControlPdu;
        if (m_flowControlPdu!=null) {
            dbSetFlowControlPdu(m_flowControlPdu);
        }
    }
    
    private void checkSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        if (flowControlPdu==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && flowControlPdu.dbGetTresosDB()!=null && dbGetTresosDB()!=flowControlPdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all flowControlPdu for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllFlowControlPdu() throws TresosDBException {
        setFlowControlPdu(null);
    }
           
    /**
     * Gets reference flowControlPdu stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isFlowControlPduValid}
     * @return flowControlPdu for this instance
     */
    @Override
    public INPdu getFlowControlPdu() throws TresosDBException {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return m_flowControlPdu;
    }
    
    /**
     * Gets valid reference flowControlPdu for this instance.
     * @return valid flowControlPdu for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public INPdu getValidFlowControlPdu() throws TresosDBException {
        if (!isFlowControlPduValid()) {
            throw newInvalidQueryException("FlowControlPdu");
        }
        return getFlowControlPdu();
    }
    
    /**
     * Detects whether reference flowControlPdu is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isFlowControlPduValid() throws TresosDBException {
        dbLoadFlowControlPdu(false);
        checkFlowControlPdu();
        return m_flowControlPdu!=null;
    }
    
    /**
     * Detects whether reference flowControlPdu is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isFlowControlPduOptional() {
        // Unlike dataPdu this reference is reported optional, but it is stored the same way, in a
        // nullable column of the connection row.
        return true;
    }
    
    /**
     * Clears the reference, in memory and in the column, once its target has lost its database
     * row.
     */
    private void checkFlowControlPdu() throws TresosDBException {
        if (dbIsPersistent() && m_flowControlPdu!=null && !m_flowControlPdu.dbIsPersistent()) {
            setFlowControlPdu(null);
        }
    }  
    
    
    private void dbSetFlowControlPdu(INPdu flowControlPdu) throws TresosDBException {
        dbSetFlowControlPdu(flowControlPdu, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetFlowControlPdu = false;
    
    /**
     * Writes the target's ID into CanTpConnection_FlowControlPdu_ID through statement
     * CanTpConnection_dbSetFlowControlPdu. A transient target throws CODE_STATE; SQL and database
     * failures are queued and leave m_dbIsSetFlowControlPdu false.
     */
    private void dbSetFlowControlPdu(INPdu flowControlPdu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!flowControlPdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "flowControlPdu", getNearestIdentifiableAsPath(), "INPdu"));   
                }
                if (!m_dbIsSetFlowControlPdu) {
                
                    long otherId = flowControlPdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetFlowControlPdu");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetFlowControlPdu", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_FlowControlPdu_ID"})); 
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetFlowControlPdu = true;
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
     * Binds NULL into CanTpConnection_FlowControlPdu_ID only when the column is known to hold a
     * value, and clears the flag in every case.
     */
    private void dbUnsetFlowControlPdu(INPdu flowControlPdu) {
        if (dbIsPersistent() && m_dbIsSetFlowControlPdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetFlowControlPdu");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetFlowControlPdu", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_FlowControlPdu_ID"})); 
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
        m_dbIsSetFlowControlPdu = false;
    }
    
    /**
     * Uses cache slot 1 and the same NPdu loader and column list as dataPdu, joined on
     * CanTpConnection_FlowControlPdu_ID, and distributes the results to all cached connections of
     * this type.
     */
    protected void dbLoadFlowControlPdu(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                List<String> dbLoadAttributesFlowControlPdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadFlowControlPdu");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadFlowControlPdu",
                            accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID",
                                "Pdu_Type", "SYS2_TpConnection", "ID", "CanTpConnection_FlowControlPdu_ID",
	                            dbLoadAttributesFlowControlPdu.toArray(new String[dbLoadAttributesFlowControlPdu.size()])));
                    }
                    List<Pair<Long,INPdu>> referencedIds = new ArrayList<Pair<Long,INPdu>>();
                    NPdu.dbClassLoadNPdu(m_tresosDB, query, dbLoadAttributesFlowControlPdu, recurse, referencedIds);
                                        
                    m_flowControlPdu = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,INPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_flowControlPdu = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetFlowControlPdu = true;
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the flow-control PDU column during an association save, unless
     * m_dbIsSetFlowControlPdu shows it is already written.
     */
    protected void dbSaveFlowControlPdu(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_flowControlPdu!=null) {
            dbSetFlowControlPdu(m_flowControlPdu, ref);
        }
        
    }        
    
    
    
    protected void setTpSdu_(IIPdu tpSdu) {
        setTpSdu(tpSdu);
    }
    
    /**
     * Casts to AbstractIPdu, so an IIPdu target of another implementation would raise
     * ClassCastException here.
     */
    protected AbstractIPdu getTpSdu_() {
        dbLoadTpSdu(false);
        checkTpSdu();
        return (AbstractIPdu)m_tpSdu;
    }
    
    
    /**
     * Sets reference tpSdu for this instance.
     * @param tpSdu tpSdu to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setTpSdu(IIPdu tpSdu) throws TresosDBException {
        
        // Replace sequence on column CanTpConnection_TpSdu_ID, in the same order as setDataPdu.
        dbLoadTpSdu(false);
        if (m_tpSdu==tpSdu) {
            return;
        }
        checkSetTpSdu(tpSdu);
        if (m_tpSdu!=null) {
            dbUnsetTpSdu(m_tpSdu);
        }
        
        m_tpSdu = tpSdu;
        if (m_tpSdu!=null) {
            dbSetTpSdu(m_tpSdu);
        }
    }
    
    private void checkSetTpSdu(IIPdu tpSdu) throws TresosDBException {
        if (tpSdu==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && tpSdu.dbGetTresosDB()!=null && dbGetTresosDB()!=tpSdu.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all tpSdu for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllTpSdu() throws TresosDBException {
        setTpSdu(null);
    }
           
    /**
     * Gets reference tpSdu stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isTpSduValid}
     * @return tpSdu for this instance
     */
    @Override
    public IIPdu getTpSdu() throws TresosDBException {
        dbLoadTpSdu(false);
        checkTpSdu();
        return m_tpSdu;
    }
    
    /**
     * Gets valid reference tpSdu for this instance.
     * @return valid tpSdu for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public IIPdu getValidTpSdu() throws TresosDBException {
        if (!isTpSduValid()) {
            throw newInvalidQueryException("TpSdu");
        }
        return getTpSdu();
    }
    
    /**
     * Detects whether reference tpSdu is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isTpSduValid() throws TresosDBException {
        dbLoadTpSdu(false);
        checkTpSdu();
        return m_tpSdu!=null;
    }
    
    /**
     * Detects whether reference tpSdu is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isTpSduOptional() {
        // Although the reference is required, it may be null until set; nothing here enforces it.
        return false;
    }
    
    /**
     * A tpSdu whose row is gone is dropped from memory and from the column.
     */
    private void checkTpSdu() throws TresosDBException {
        if (dbIsPersistent() && m_tpSdu!=null && !m_tpSdu.dbIsPersistent()) {
            setTpSdu(null);
        }
    }  
    
    
    private void dbSetTpSdu(IIPdu tpSdu) throws TresosDBException {
        dbSetTpSdu(tpSdu, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetTpSdu = false;
    
    /**
     * Writes the target's ID into CanTpConnection_TpSdu_ID. A transient target throws CODE_STATE;
     * failures are queued and leave m_dbIsSetTpSdu false.
     */
    private void dbSetTpSdu(IIPdu tpSdu, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!tpSdu.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "tpSdu", getNearestIdentifiableAsPath(), "IIPdu"));   
                }
                if (!m_dbIsSetTpSdu) {
                
                    long otherId = tpSdu.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetTpSdu");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetTpSdu", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_TpSdu_ID"})); 
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTpSdu = true;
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
     * Binds NULL into CanTpConnection_TpSdu_ID when the column is marked written, then clears
     * m_dbIsSetTpSdu.
     */
    private void dbUnsetTpSdu(IIPdu tpSdu) {
        if (dbIsPersistent() && m_dbIsSetTpSdu) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetTpSdu");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetTpSdu", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_TpSdu_ID"})); 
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
        m_dbIsSetTpSdu = false;
    }
    
    /**
     * Uses cache slot 2. The join runs over SYS2_Pdu with its Pdu_Type discriminator on column
     * CanTpConnection_TpSdu_ID, and rows are built by the AbstractIPdu loader rather than the NPdu
     * one.
     */
    protected void dbLoadTpSdu(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesTpSdu = Arrays.asList(new String[] {"length", "metaDataLength", "hasDynamicLength", "category", "uuid", "shortName", "diagPduType", "selectorFieldByteOrder", "selectorFieldStartPosition", "selectorFieldLength", "unusedBitPattern", "triggerMode", "unusedBitPattern", "cddType", "diagnosticMessageType", "containerTimeout", "containerTrigger", "headerType", "rxAcceptContainedIPdu", "thresholdSize", "unusedBitPattern", "minimumTxContainerQueueSize", "minimumRxContainerQueueSize", "useAsCryptographicIPdu", "useSecuredPduHeader", "dynamicRuntimeLengthHandling"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadTpSdu");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadTpSdu",
                            accessor.createSelectIdsFromJoin("SYS2_Pdu", "ID",
                                "Pdu_Type", "SYS2_TpConnection", "ID", "CanTpConnection_TpSdu_ID",
	                            dbLoadAttributesTpSdu.toArray(new String[dbLoadAttributesTpSdu.size()])));
                    }
                    List<Pair<Long,IIPdu>> referencedIds = new ArrayList<Pair<Long,IIPdu>>();
                    // Fills referencedIds with (connection ID, IIPdu) pairs, which the loop below
                    // assigns to the referring connections.
                    AbstractIPdu.dbClassLoadAbstractIPdu(m_tresosDB, query, dbLoadAttributesTpSdu, recurse, referencedIds);
                                        
                    m_tpSdu = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,IIPdu> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_tpSdu = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetTpSdu = true;
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the tpSdu column during an association save, unless it is already marked written.
     */
    protected void dbSaveTpSdu(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_tpSdu!=null) {
            dbSetTpSdu(m_tpSdu, ref);
        }
        
    }        
    
    
    
    protected void setCanTpChannel_(ICanTpChannel canTpChannel) {
        setCanTpChannel(canTpChannel);
    }
    
    /**
     * Casts to CanTpChannel; a target of another ICanTpChannel implementation would fail here.
     */
    protected CanTpChannel getCanTpChannel_() {
        dbLoadCanTpChannel(false);
        checkCanTpChannel();
        return (CanTpChannel)m_canTpChannel;
    }
    
    
    /**
     * Sets reference canTpChannel for this instance.
     * @param canTpChannel canTpChannel to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException {
        
        // Replace sequence on column CanTpConnection_CanTpChannel_ID.
        dbLoadCanTpChannel(false);
        if (m_canTpChannel==canTpChannel) {
            return;
        }
        checkSetCanTpChannel(canTpChannel);
        if (m_canTpChannel!=null) {
            dbUnsetCanTpChannel(m_canTpChannel);
        }
        
        m_canTpChannel = canTpChannel;
        if (m_canTpChannel!=null) {
            dbSetCanTpChannel(m_canTpChannel);
        }
    }
    
    private void checkSetCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException {
        if (canTpChannel==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && canTpChannel.dbGetTresosDB()!=null && dbGetTresosDB()!=canTpChannel.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all canTpChannel for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllCanTpChannel() throws TresosDBException {
        setCanTpChannel(null);
    }
           
    /**
     * Gets reference canTpChannel stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isCanTpChannelValid}
     * @return canTpChannel for this instance
     */
    @Override
    public ICanTpChannel getCanTpChannel() throws TresosDBException {
        dbLoadCanTpChannel(false);
        checkCanTpChannel();
        return m_canTpChannel;
    }
    
    /**
     * Gets valid reference canTpChannel for this instance.
     * @return valid canTpChannel for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public ICanTpChannel getValidCanTpChannel() throws TresosDBException {
        if (!isCanTpChannelValid()) {
            throw newInvalidQueryException("CanTpChannel");
        }
        return getCanTpChannel();
    }
    
    /**
     * Detects whether reference canTpChannel is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isCanTpChannelValid() throws TresosDBException {
        dbLoadCanTpChannel(false);
        checkCanTpChannel();
        return m_canTpChannel!=null;
    }
    
    /**
     * Detects whether reference canTpChannel is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isCanTpChannelOptional() {
        // Required, yet null until a channel is set or loaded.
        return false;
    }
    
    /**
     * Drops a channel whose row no longer exists.
     */
    private void checkCanTpChannel() throws TresosDBException {
        if (dbIsPersistent() && m_canTpChannel!=null && !m_canTpChannel.dbIsPersistent()) {
            setCanTpChannel(null);
        }
    }  
    
    
    private void dbSetCanTpChannel(ICanTpChannel canTpChannel) throws TresosDBException {
        dbSetCanTpChannel(canTpChannel, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetCanTpChannel = false;
    
    /**
     * Writes the channel's ID into CanTpConnection_CanTpChannel_ID. A transient channel throws
     * CODE_STATE; failures are queued and leave m_dbIsSetCanTpChannel false.
     */
    private void dbSetCanTpChannel(ICanTpChannel canTpChannel, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!canTpChannel.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "canTpChannel", getNearestIdentifiableAsPath(), "ICanTpChannel"));   
                }
                if (!m_dbIsSetCanTpChannel) {
                
                    long otherId = canTpChannel.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetCanTpChannel");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetCanTpChannel", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_CanTpChannel_ID"})); 
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetCanTpChannel = true;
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
     * Binds NULL into CanTpConnection_CanTpChannel_ID when the column is marked written, then
     * clears the flag.
     */
    private void dbUnsetCanTpChannel(ICanTpChannel canTpChannel) {
        if (dbIsPersistent() && m_dbIsSetCanTpChannel) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetCanTpChannel");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetCanTpChannel", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_CanTpChannel_ID"})); 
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
        m_dbIsSetCanTpChannel = false;
    }
    
    /**
     * Uses cache slot 3 and joins SYS2_CanTpChannel on CanTpConnection_CanTpChannel_ID. No
     * discriminator column is named for that table.
     */
    protected void dbLoadCanTpChannel(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                List<String> dbLoadAttributesCanTpChannel = Arrays.asList(new String[] {"category", "uuid", "shortName", "channelId", "channelMode"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadCanTpChannel");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadCanTpChannel",
                            accessor.createSelectIdsFromJoin("SYS2_CanTpChannel", "ID",
                                null, "SYS2_TpConnection", "ID", "CanTpConnection_CanTpChannel_ID",
	                            dbLoadAttributesCanTpChannel.toArray(new String[dbLoadAttributesCanTpChannel.size()])));
                    }
                    List<Pair<Long,ICanTpChannel>> referencedIds = new ArrayList<Pair<Long,ICanTpChannel>>();
                    // Fills referencedIds with (connection ID, channel) pairs, using the five
                    // columns listed above.
                    CanTpChannel.dbClassLoadCanTpChannel(m_tresosDB, query, dbLoadAttributesCanTpChannel, recurse, referencedIds);
                                        
                    m_canTpChannel = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,ICanTpChannel> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_canTpChannel = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetCanTpChannel = true;
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the channel column during an association save, unless it is already written.
     */
    protected void dbSaveCanTpChannel(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_canTpChannel!=null) {
            dbSetCanTpChannel(m_canTpChannel, ref);
        }
        
    }        
    
    
    
    protected void setMulticast_(ICanTpAddress multicast) {
        setMulticast(multicast);
    }
    
    /**
     * Casts to CanTpAddress; a target of another ICanTpAddress implementation would fail here.
     */
    protected CanTpAddress getMulticast_() {
        dbLoadMulticast(false);
        checkMulticast();
        return (CanTpAddress)m_multicast;
    }
    
    
    /**
     * Sets reference multicast for this instance.
     * @param multicast multicast to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setMulticast(ICanTpAddress multicast) throws TresosDBException {
        
        // Replace sequence on column CanTpConnection_Multicast_ID.
        dbLoadMulticast(false);
        if (m_multicast==multicast) {
            return;
        }
        checkSetMulticast(multicast);
        if (m_multicast!=null) {
            dbUnsetMulticast(m_multicast);
        }
        
        m_multicast = multicast;
        if (m_multicast!=null) {
            dbSetMulticast(m_multicast);
        }
    }
    
    private void checkSetMulticast(ICanTpAddress multicast) throws TresosDBException {
        if (multicast==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && multicast.dbGetTresosDB()!=null && dbGetTresosDB()!=multicast.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all multicast for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllMulticast() throws TresosDBException {
        setMulticast(null);
    }
           
    /**
     * Gets reference multicast stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isMulticastValid}
     * @return multicast for this instance
     */
    @Override
    public ICanTpAddress getMulticast() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return m_multicast;
    }
    
    /**
     * Gets valid reference multicast for this instance.
     * @return valid multicast for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public ICanTpAddress getValidMulticast() throws TresosDBException {
        if (!isMulticastValid()) {
            throw newInvalidQueryException("Multicast");
        }
        return getMulticast();
    }
    
    /**
     * Detects whether reference multicast is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isMulticastValid() throws TresosDBException {
        dbLoadMulticast(false);
        checkMulticast();
        return m_multicast!=null;
    }
    
    /**
     * Detects whether reference multicast is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isMulticastOptional() {
        // Optional: a connection without a multicast address simply keeps the column NULL.
        return true;
    }
    
    /**
     * Drops a multicast address whose row no longer exists.
     */
    private void checkMulticast() throws TresosDBException {
        if (dbIsPersistent() && m_multicast!=null && !m_multicast.dbIsPersistent()) {
            setMulticast(null);
        }
    }  
    
    
    private void dbSetMulticast(ICanTpAddress multicast) throws TresosDBException {
        dbSetMulticast(multicast, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetMulticast = false;
    
    /**
     * Writes the address ID into CanTpConnection_Multicast_ID. A transient address throws
     * CODE_STATE; failures are queued and leave m_dbIsSetMulticast false.
     */
    private void dbSetMulticast(ICanTpAddress multicast, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!multicast.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "multicast", getNearestIdentifiableAsPath(), "ICanTpAddress"));   
                }
                if (!m_dbIsSetMulticast) {
                
                    long otherId = multicast.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetMulticast");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetMulticast", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_Multicast_ID"})); 
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetMulticast = true;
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
     * Binds NULL into CanTpConnection_Multicast_ID when the column is marked written, then clears
     * the flag.
     */
    private void dbUnsetMulticast(ICanTpAddress multicast) {
        if (dbIsPersistent() && m_dbIsSetMulticast) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetMulticast");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetMulticast", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_Multicast_ID"})); 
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
        m_dbIsSetMulticast = false;
    }
    
    /**
     * Uses cache slot 4 and joins SYS2_CanTpAddress, with no discriminator column, on
     * CanTpConnection_Multicast_ID.
     */
    protected void dbLoadMulticast(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                List<String> dbLoadAttributesMulticast = Arrays.asList(new String[] {"category", "uuid", "shortName", "tpAddressExtensionValue", "tpAddress"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadMulticast");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadMulticast",
                            accessor.createSelectIdsFromJoin("SYS2_CanTpAddress", "ID",
                                null, "SYS2_TpConnection", "ID", "CanTpConnection_Multicast_ID",
	                            dbLoadAttributesMulticast.toArray(new String[dbLoadAttributesMulticast.size()])));
                    }
                    List<Pair<Long,ICanTpAddress>> referencedIds = new ArrayList<Pair<Long,ICanTpAddress>>();
                    CanTpAddress.dbClassLoadCanTpAddress(m_tresosDB, query, dbLoadAttributesMulticast, recurse, referencedIds);
                                        
                    m_multicast = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,ICanTpAddress> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_multicast = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetMulticast = true;
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 4);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the multicast column during an association save, unless it is already written.
     */
    protected void dbSaveMulticast(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_multicast!=null) {
            dbSetMulticast(m_multicast, ref);
        }
        
    }        
    
    
    
    /**
     * Replaces the whole receiver set: it removes every current receiver, then adds each new one,
     * and each step writes its join row. Passing null just clears the set.
     */
    protected void setReceivers_(Set<ICanTpNode> receivers) {
        Set<? extends ICanTpNode> entities = getReceivers();
        if ( entities!=null) {
            // Iterates a copy, because getReceivers returns an unmodifiable view backed by
            // m_receivers, which removeReceiver changes. Iterating the view directly would throw
            // ConcurrentModificationException.
            for (ICanTpNode entity : new ArrayList<ICanTpNode>(entities)) {
               removeReceiver(entity);
            }
        }
        
        if (receivers!=null) {
            for (ICanTpNode entity : receivers) {
                addReceiver(entity);
            }
        }
        
    }
    
    
    @SuppressWarnings("unchecked")
    protected java.util.LinkedHashSet<CanTpNode> getReceivers_() {
        dbLoadReceiver(false);
        checkReceiver();
        // The double cast through a wildcard set bypasses generics. The live internal set is
        // returned, not a copy.
        java.util.LinkedHashSet<CanTpNode> result = (java.util.LinkedHashSet<CanTpNode>)(java.util.LinkedHashSet<?>)m_receivers;
        return result;
    }
    
    
    /**
     * Adds reference to given receiver for this instance.
     * @param receiver receiver to add
     *  It must not be null.
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void addReceiver(ICanTpNode receiver) throws TresosDBException {
        // The argument is checked by Assert before anything else.
        Assert.assertNotNull("receiver", receiver);
        
        dbLoadReceiver(false);
        // The load guarantees m_receivers is non-null. A node already in the set is ignored, so
        // adding it twice writes one join row.
        if (m_receivers.contains(receiver)) {
            return;
        }
        
        checkAddReceiver(receiver);
        
        // Memory is updated before the database. For a transient entity dbSetReceiver writes
        // nothing; if it throws for a transient receiver, the node stays in the set.
        m_receivers.add(receiver);
        dbSetReceiver(receiver);
        
    }
    
    private void checkAddReceiver(ICanTpNode receiver) throws TresosDBException {
        if (dbGetTresosDB()!=null && receiver.dbGetTresosDB()!=null && dbGetTresosDB()!=receiver.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes reference to given receiver for this instance.
     * If entity was not referenced nothing is done.
     * @param receiver receiver to remove
     *  It must not be null.
     * @throws TresosDBException if update fails
     */
    @Override
    public void removeReceiver(ICanTpNode receiver) throws TresosDBException {
        Assert.assertNotNull("receiver", receiver);
        
        dbLoadReceiver(false);
        if (!m_receivers.contains(receiver)) {
            return;
        }
        // The node leaves the set before its join row is deleted; dbUnsetReceiver deletes only
        // rows it knows were written.
        m_receivers.remove(receiver);
        dbUnsetReceiver(receiver);
        
    }
    
    
    /**
     * Removes references to all receiver for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllReceiver() throws TresosDBException {
        // The field is nulled first, and the old set is passed on so that its members can be
        // dropped from m_dbIsSetReceivers. One statement deletes every join row with this
        // connection's ID, including rows for nodes this instance never loaded. A later
        // dbLoadReceiver finds slot 5 marked and creates an empty set.
        Set<? extends ICanTpNode> receivers = m_receivers;
        m_receivers = null;
        dbUnsetReceiver(receivers);
    }
           
    
    /**
     * Gets reference receivers stored for this instance.
     * @return receivers for this instance
     */
    @SuppressWarnings("unchecked")
    @Override
    public Set<? extends ICanTpNode> getReceivers() throws TresosDBException {
        dbLoadReceiver(false);
        checkReceiver();
        // The view reflects later changes to the underlying set but rejects modification; use
        // addReceiver and removeReceiver to change it.
        return (Set<? extends ICanTpNode>)Collections.unmodifiableSet(m_receivers);
    }
    
    /**
     * Receivers that lost their database row are collected first and removed afterwards, because
     * removing inside the for-each over m_receivers would break the iteration. Their join rows are
     * then deleted in one statement.
     */
    private void checkReceiver() throws TresosDBException {
        if (dbIsPersistent()) {
             Set<ICanTpNode> dangling = null;
             for(ICanTpNode receiver : m_receivers) {
                 if (!receiver.dbIsPersistent()) {
                     if (dangling==null) {
                        dangling = new HashSet<ICanTpNode>();
                     }
                     dangling.add(receiver);
                 }
             }
             
             // Nothing is written when every receiver is still stored.
             if (dangling!=null) {
                 m_receivers.removeAll(dangling);
                 dbUnsetReceivers_Dangling(dangling);
             } 
        }
        
    }
    
    
    /**
     * Detects whether reference receivers is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isReceiverOptional() {
        return true;
    }
    
    private void dbSetReceiver(ICanTpNode receiver) throws TresosDBException {
        dbSetReceiver(receiver, DB_SAVE_BOTH);
    }
    
    /**
     * Receivers whose join row this instance has written or loaded. dbSetReceiver skips them, and
     * dbUnsetReceiver(ICanTpNode) deletes a row only for a member.
     */
    private HashSet<ICanTpNode> m_dbIsSetReceivers = new HashSet<ICanTpNode>(4);
    
    /**
     * Inserts the pair (this ID, receiver ID) into REF2_CanTpConnection_receiver. It does nothing
     * for a transient entity, throws CODE_STATE for a transient receiver, and skips receivers
     * whose row is already written. SQL and database failures are queued and leave the receiver
     * out of m_dbIsSetReceivers, so a later dbSaveReceiver inserts it again.
     */
    private void dbSetReceiver(ICanTpNode receiver, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!receiver.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "receiver", getNearestIdentifiableAsPath(), "ICanTpNode"));   
                }
                // Membership prevents a duplicate join row for the same pair.
                if (!m_dbIsSetReceivers.contains(receiver)) {
                
                    long otherId = receiver.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetReceiver");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetReceiver", 
                                        accessor.createInsertRow("REF2_CanTpConnection_receiver", 
                                            null, new String[] {"ID", "CanTpConnection_Receiver_ID"})); 
                        }
                        // The parameter order follows the column list: connection ID first, then
                        // receiver ID.
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetReceivers.add(receiver);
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
     * The delete is keyed by both IDs, so the receiver must still be stored. A receiver that lost
     * its row is skipped here and handled by dbUnsetReceivers_Dangling. The bookkeeping entry is
     * removed in all cases.
     */
    private void dbUnsetReceiver(ICanTpNode receiver) {
        if (dbIsPersistent() && receiver.dbIsPersistent() && m_dbIsSetReceivers.contains(receiver)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbUnSetReceiver");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbUnSetReceiver", 
                                    accessor.deleteRowById2("REF2_CanTpConnection_receiver", "ID",
                                        "CanTpConnection_Receiver_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, receiver.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetReceivers.remove(receiver);
    }
    
    /**
     * Deletes this connection's join rows whose receiver ID no longer exists in SYS2_CanTpNode.
     * Only this connection's ID is bound, so the dangling nodes' own IDs are not needed.
     */
    private void dbUnsetReceivers_Dangling(Set<ICanTpNode> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbUnSetReceivers_Dangling");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbUnSetReceivers_Dangling", 
                                    accessor.deleteRowByExclusionSelect("REF2_CanTpConnection_receiver", "ID",
                                        "CanTpConnection_Receiver_ID", "SYS2_CanTpNode", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // The bookkeeping entries are removed even for a transient entity or after a queued
        // failure.
        m_dbIsSetReceivers.removeAll(dangling);
    }
    
    /**
     * Deletes all join rows of this connection by its ID alone, then clears the bookkeeping for
     * the given nodes; a null set clears none.
     */
    private void dbUnsetReceiver(Set<? extends ICanTpNode> receivers) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbUnSetAllReceiver");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbUnSetAllReceiver", 
                                    accessor.deleteRowById("REF2_CanTpConnection_receiver", "ID"));
                    }
                    query.setLong(1, m_dbId);
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        if (receivers!=null) {
            for (ICanTpNode receiver : receivers) {
                m_dbIsSetReceivers.remove(receiver);
            }
        }
    }
    
    /**
     * Unlike the single-reference loaders, when slot 5 is marked and recurse is false it only
     * makes sure m_receivers exists and returns. Otherwise one query over
     * REF2_CanTpConnection_receiver returns every (connection ID, CanTpNode) pair. Each node is
     * added to the owning connection's set and to its m_dbIsSetReceivers, and the set is created
     * when needed. Example: join rows (5,20), (5,21) and (7,20) give connection 5 the set {20, 21}
     * and connection 7 the set {20}.
     */
    protected void dbLoadReceiver(boolean recurse) {
        if (dbIsPersistent()) {
            final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            final PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized(accessor) {
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_receivers==null) {
                            m_receivers = new java.util.LinkedHashSet<ICanTpNode>();
                        }
                        return;
                    }
                    // reload from scratch when recursing
                    m_receivers = null;
                }
                List<String> dbLoadAttributesReceiver = Arrays.asList(new String[] {"category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadReceiver");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadReceiver",
                            accessor.createSelectIdsFromJoin("SYS2_CanTpNode", "ID",
                                null, "REF2_CanTpConnection_receiver", "ID", "CanTpConnection_Receiver_ID",
                                dbLoadAttributesReceiver.toArray(new String[dbLoadAttributesReceiver.size()])));
                    }
                    List<Pair<Long,ICanTpNode>> referencedIds = new ArrayList<Pair<Long,ICanTpNode>>();
                    CanTpNode.dbClassLoadCanTpNode(m_tresosDB, query, dbLoadAttributesReceiver, recurse, referencedIds);
                                        
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,ICanTpNode> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        // Sets ignore nodes that are already present, so a recursive reload that
                        // adds the same pairs again does not duplicate entries in other
                        // connections' sets.
                        if (other!=null) {
                            if (((CanTpConnection)other).m_receivers==null) {
                                ((CanTpConnection)other).m_receivers = new java.util.LinkedHashSet<ICanTpNode>();
                            }
                            ((CanTpConnection)other).m_receivers.add(referencedId.getLast());
                            ((CanTpConnection)other).m_dbIsSetReceivers.add(referencedId.getLast());
                        }
                    }         
                    
                    // Marked only after all pairs are distributed; a failed query leaves the slot
                    // unmarked, so the next call queries again.
                    cache.setLoaded(dbGetType(), 5);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        // For a transient entity, or after a failed query, an empty set is created so callers can
        // iterate and add without null checks.
        if (m_receivers==null) {
            m_receivers = new java.util.LinkedHashSet<ICanTpNode>(); 
        }
    }
    
    
    
    /**
     * Inserts a join row for each receiver not yet in m_dbIsSetReceivers. A transient receiver
     * makes dbSetReceiver throw CODE_STATE, which stops the loop. For a transient entity nothing
     * happens; for a stored entity with a null set, an empty set is created.
     */
    protected void dbSaveReceiver(int ref) throws TresosDBException {
      
        if (dbIsPersistent()) {
            if (m_receivers!=null) {
                for (ICanTpNode o : m_receivers) {
                    
                    dbSetReceiver(o, ref);
                }
            } else {
                m_receivers = new java.util.LinkedHashSet<ICanTpNode>();
            }
        }
        
    }               
    
    
    protected void setTransmitter_(ICanTpNode transmitter) {
        setTransmitter(transmitter);
    }
    
    /**
     * Casts to CanTpNode; a target of another ICanTpNode implementation would fail here.
     */
    protected CanTpNode getTransmitter_() {
        dbLoadTransmitter(false);
        checkTransmitter();
        return (CanTpNode)m_transmitter;
    }
    
    
    /**
     * Sets reference transmitter for this instance.
     * @param transmitter transmitter to set
     * @throws TresosDBException if update of reference fails or entity is in different TresosDB
     */
    @Override
    public void setTransmitter(ICanTpNode transmitter) throws TresosDBException {
        
        // Replace sequence on column CanTpConnection_Transmitter_ID. Unlike the receivers, the
        // transmitter is stored on the connection row itself.
        dbLoadTransmitter(false);
        if (m_transmitter==transmitter) {
            return;
        }
        checkSetTransmitter(transmitter);
        if (m_transmitter!=null) {
            dbUnsetTransmitter(m_transmitter);
        }
        
        m_transmitter = transmitter;
        if (m_transmitter!=null) {
            dbSetTransmitter(m_transmitter);
        }
    }
    
    private void checkSetTransmitter(ICanTpNode transmitter) throws TresosDBException {
        if (transmitter==null) {
            return;
        }
        
        if (dbGetTresosDB()!=null && transmitter.dbGetTresosDB()!=null && dbGetTresosDB()!=transmitter.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }
    
    /**
     * Removes references to all transmitter for this instance.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllTransmitter() throws TresosDBException {
        setTransmitter(null);
    }
           
    /**
     * Gets reference transmitter stored for this instance.
     * This method may return null if reference is not valid or does not exist, see {@link #isTransmitterValid}
     * @return transmitter for this instance
     */
    @Override
    public ICanTpNode getTransmitter() throws TresosDBException {
        dbLoadTransmitter(false);
        checkTransmitter();
        return m_transmitter;
    }
    
    /**
     * Gets valid reference transmitter for this instance.
     * @return valid transmitter for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public ICanTpNode getValidTransmitter() throws TresosDBException {
        if (!isTransmitterValid()) {
            throw newInvalidQueryException("Transmitter");
        }
        return getTransmitter();
    }
    
    /**
     * Detects whether reference transmitter is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isTransmitterValid() throws TresosDBException {
        dbLoadTransmitter(false);
        checkTransmitter();
        return m_transmitter!=null;
    }
    
    /**
     * Detects whether reference transmitter is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isTransmitterOptional() {
        return true;
    }
    
    /**
     * Drops a transmitter whose row no longer exists.
     */
    private void checkTransmitter() throws TresosDBException {
        if (dbIsPersistent() && m_transmitter!=null && !m_transmitter.dbIsPersistent()) {
            setTransmitter(null);
        }
    }  
    
    
    private void dbSetTransmitter(ICanTpNode transmitter) throws TresosDBException {
        dbSetTransmitter(transmitter, DB_SAVE_BOTH);
    }
    
    private boolean m_dbIsSetTransmitter = false;
    
    /**
     * Writes the node's ID into CanTpConnection_Transmitter_ID. A transient node throws
     * CODE_STATE; failures are queued and leave m_dbIsSetTransmitter false.
     */
    private void dbSetTransmitter(ICanTpNode transmitter, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                if (!transmitter.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, 
                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("CanTpConnection", "transmitter", getNearestIdentifiableAsPath(), "ICanTpNode"));   
                }
                if (!m_dbIsSetTransmitter) {
                
                    long otherId = transmitter.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetTransmitter");
                    try {
                        if (query==null) {
                            query = accessor.createPreparedStatement("CanTpConnection_dbSetTransmitter", 
                                        accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                            null, new String[] {"CanTpConnection_Transmitter_ID"})); 
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransmitter = true;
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
     * Binds NULL into CanTpConnection_Transmitter_ID when the column is marked written, then
     * clears m_dbIsSetTransmitter.
     */
    private void dbUnsetTransmitter(ICanTpNode transmitter) {
        if (dbIsPersistent() && m_dbIsSetTransmitter) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbSetTransmitter");
                try {
                    if (query==null) {
                        query = accessor.createPreparedStatement("CanTpConnection_dbSetTransmitter", 
                                    accessor.createUpdateRow("SYS2_TpConnection", "ID",
                                        null, new String[] {"CanTpConnection_Transmitter_ID"})); 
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
        m_dbIsSetTransmitter = false;
    }
    
    /**
     * Uses cache slot 6 with the same SYS2_CanTpNode table and column list as the receivers, but
     * joins on the connection row's column instead of the join table.
     */
    protected void dbLoadTransmitter(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 6)) {
                List<String> dbLoadAttributesTransmitter = Arrays.asList(new String[] {"category", "uuid", "shortName", "stMin", "timeoutAr", "timeoutAs", "maxFcWait"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadTransmitter");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadTransmitter",
                            accessor.createSelectIdsFromJoin("SYS2_CanTpNode", "ID",
                                null, "SYS2_TpConnection", "ID", "CanTpConnection_Transmitter_ID",
	                            dbLoadAttributesTransmitter.toArray(new String[dbLoadAttributesTransmitter.size()])));
                    }
                    List<Pair<Long,ICanTpNode>> referencedIds = new ArrayList<Pair<Long,ICanTpNode>>();
                    CanTpNode.dbClassLoadCanTpNode(m_tresosDB, query, dbLoadAttributesTransmitter, recurse, referencedIds);
                                        
                    m_transmitter = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,ICanTpNode> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_transmitter = referencedId.getLast();
                            ((CanTpConnection)other).m_dbIsSetTransmitter = true;
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }
    
    
    /**
     * Writes the transmitter column during an association save, unless it is already written.
     */
    protected void dbSaveTransmitter(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_transmitter!=null) {
            dbSetTransmitter(m_transmitter, ref);
        }
        
    }        
    
    
    
    protected void setCanTpConfig_(ICanTpConfig canTpConfig) {
        setCanTpConfig(canTpConfig);
    }
    
    /**
     * Unlike the other underscore getters, this one has no check step for the parent; the loaded
     * reference is cast to CanTpConfig.
     */
    protected CanTpConfig getCanTpConfig_() {
        dbLoadCanTpConfig(false);
        return (CanTpConfig)m_canTpConfig;
    }
    
    
    
    /**
     * Sets the parent of this instance as reference.
     * @param canTpConfig new canTpConfig to set
     * @throws TresosDBException if update of reference fails
     */
    @Override
    public void setCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
        // Public entry for changing the parent: it validates the new parent and then delegates.
        // Passing null deletes this entity from its database, because the null branch of
        // nonRecursiveSetCanTpConfig calls dbUnsetCanTpConfig, which calls dbDelete.
        dbLoadCanTpConfig(false);
        if (m_canTpConfig==canTpConfig) {
            return;
        }
        checkSetCanTpConfig(canTpConfig);
        nonRecursiveSetCanTpConfig(canTpConfig);
        
    }
    
    /**
     * Non-recursively sets the promoted compatible parent reference of this entity.
     * @throws TresosDBException if promoted reference compatible parent references are not valid
     */
    public void nonRecursiveSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
        // Moves this connection between parents without the validation in setCanTpConfig. Example:
        // moving from config A to config B calls A.nonRecursiveRemoveTpConnection(this), then
        // B.nonRecursiveAddTpConnection(this), then dbSetTresosDB with B's database, then
        // dbSetCanTpConfig(B).
        dbLoadCanTpConfig(false);
        if (m_canTpConfig==canTpConfig) {
            return;
        }
        
        // The old value is kept because the field is overwritten before the old parent is passed
        // to dbUnsetCanTpConfig.
        ICanTpConfig old = m_canTpConfig;
            
        // Only a CanTpConfig parent is told to drop this connection from its own list; another
        // ICanTpConfig implementation is not updated.
        if (old instanceof CanTpConfig) {
            ((CanTpConfig)old).nonRecursiveRemoveTpConnection(this);
        }      
        
        // The field is set to null before dbDelete runs. The setCanTpConfig(null) issued by
        // dbDelete's unsetAllCanTpConfig therefore sees no change and returns instead of recursing
        // again.
        if (canTpConfig==null) {
            m_canTpConfig = null;
            dbUnsetCanTpConfig(old); //Warning: When a canTpConfig for the child is set to null the actual child itself is deleted! 
                         //Therefore dbSetTresosDB(null) is not called in dbUnsetCanTpConfig(ICanTpConfig canTpConfig) but here!
            dbSetTresosDB(null);
        } 
        
        // For null this repeats the assignment above; for a new parent it links this entity in
        // memory before the parent's list and database are updated.
        m_canTpConfig = canTpConfig;
        if (m_canTpConfig!=null) {
            if (m_canTpConfig instanceof CanTpConfig) {
                ((CanTpConfig)m_canTpConfig).nonRecursiveAddTpConnection(this);
            }
            
            // Joins the parent's database; a transient parent passes null. The override of
            // dbSetTresosDB returns early when the database does not change.
            dbSetTresosDB(m_canTpConfig.dbGetTresosDB());
            
            dbSetCanTpConfig(m_canTpConfig);
        } 
        
        
    }
    
    /**
     * null is always accepted, since it means deletion.
     */
    private void checkSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
        
        if (canTpConfig==null) {
            return;
        }
        // A stored entity without a parent may not get one. modelHasParent loads the parent
        // reference, so for a stored entity this may run the slot 7 join query.
        if (dbGetTresosDB()!=null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        
        // Cross-database parents are rejected only when both sides already belong to a database.
        if (dbGetTresosDB()!=null && canTpConfig.dbGetTresosDB()!=null && dbGetTresosDB()!=canTpConfig.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
        
    }
    
    
    /**
     * Removes references to all entries of canTpConfig.
     * @throws TresosDBException if removing of references fails
     */
    protected void unsetAllCanTpConfig() throws TresosDBException {
        // Called last by dbDelete; with a parent set, it re-enters dbDelete as traced there.
        setCanTpConfig(null);
    }
    
    /**
     * Gets reference canTpConfig owning this entity.
     * This method may return null if reference is not valid or does not exist, see {@link #isCanTpConfigValid}
     * @return canTpConfig for this instance
     */
    @Override
    public ICanTpConfig getCanTpConfig() throws TresosDBException {
        // No check step: the parent is returned exactly as loaded.
        dbLoadCanTpConfig(false);
        return m_canTpConfig;
    }
    
    /**
     * Gets valid reference canTpConfig for this instance.
     * @return valid canTpConfig for this instance
     * @throws TresosDBException if reference is invalid
     */
    @Override
    public ICanTpConfig getValidCanTpConfig() throws TresosDBException {
        if (!isCanTpConfigValid()) {
            throw newInvalidQueryException("CanTpConfig");
        }
        return getCanTpConfig();
    }
    
    /**
     * Detects whether reference canTpConfig is valid.
     * @return true if reference is valid
     */
    @Override
    public boolean isCanTpConfigValid() throws TresosDBException {
       // Valid means present, and the lookup may trigger the lazy load.
       return getCanTpConfig()!=null;
    }
    
    /**
     * Detects whether reference canTpConfig is optional.
     * @return true if reference is optional
     */
    @Override
    public boolean isCanTpConfigOptional() {
        return true;
    }
    
    
    private void dbSetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
        dbSetCanTpConfig(canTpConfig, DB_SAVE_BOTH);
    }
    
    private void dbSetCanTpConfig(ICanTpConfig canTpConfig, int ref) throws TresosDBException {
    }
     
    private void dbUnsetCanTpConfig(ICanTpConfig canTpConfig) throws TresosDBException {
        dbDelete();
    }
    
    
    /**
     * Uses cache slot 7 and joins SYS2_TpConfig, with its TpConfig_Type discriminator, on column
     * CanTpConnection_CanTpConfig_ID.
     */
    protected void dbLoadCanTpConfig(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }
        final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        final PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized(accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 7)) {
                List<String> dbLoadAttributesCanTpConfig = Arrays.asList(new String[] {"category", "uuid", "shortName"});

                PreparedStatement query = accessor.getPreparedStatement("CanTpConnection_dbLoadCanTpConfig");
                try {
                    if (query==null) {
                    
                    query = accessor.createPreparedStatement("CanTpConnection_dbLoadCanTpConfig",
                            accessor.createSelectIdsFromJoin("SYS2_TpConfig", "ID",
                                "TpConfig_Type", "SYS2_TpConnection", "ID", "CanTpConnection_CanTpConfig_ID",
	                            dbLoadAttributesCanTpConfig.toArray(new String[dbLoadAttributesCanTpConfig.size()])));
                    }
                    List<Pair<Long,ICanTpConfig>> referencedIds = new ArrayList<Pair<Long,ICanTpConfig>>();
                    CanTpConfig.dbClassLoadCanTpConfig(m_tresosDB, query, dbLoadAttributesCanTpConfig, recurse, referencedIds);
                                        
                    // Only this instance is reset before the pairs are applied, so it ends with
                    // null when no row names a parent for it.
                    m_canTpConfig = null;
                    boolean isDbClassLoadCanTpConnection = false;
                    for (Pair<Long,ICanTpConfig> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        ICanTpConnection other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        if (other==null && !isDbClassLoadCanTpConnection) {
                            dbClassLoadCanTpConnection(m_tresosDB, false);
                            isDbClassLoadCanTpConnection = true;
                            other = (ICanTpConnection)cache.getEntity(dbGetType(), id);
                        } 
                        // Only the parent field is assigned; the parent has no written flag.
                        if (other instanceof CanTpConnection) {
                            ((CanTpConnection)other).m_canTpConfig = referencedId.getLast();
                        }
                    }         
                    
                    cache.setLoaded(dbGetType(), 7);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }
    
    
    protected void dbSaveCanTpConfig(int ref) throws TresosDBException {
      
        if (dbIsPersistent() && m_canTpConfig!=null) {
            dbSetCanTpConfig(m_canTpConfig, ref);
        }
        
    }                
    
    
    /**
     * Lists IARPackage, IAUTOSAR and ICanTpConfig as parent types for callers that ask statically.
     * modelGetParent in this class resolves only the ICanTpConfig parent.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, ICanTpConfig.class});
    }
    
    @Override
    public IClassEntity modelGetParent() {
        // Goes through getCanTpConfig, so it may trigger the lazy parent load. The cast assumes
        // the ICanTpConfig instance is also an IClassEntity.
        IClassEntity parent = (IClassEntity)getCanTpConfig();
        if (parent!=null) {
            return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent() {
        // Used by checkSetCanTpConfig to tell root entities apart from entities that have a
        // parent.
        return modelGetParent()!=null;
    }
    
    /**
     * Creates a fresh transient instance with no database, all attributes invalid and no
     * references.
     */
    @Override
    public IClassEntity newInstance() {
        return new CanTpConnection();
    }

    
    @Override
    public String modelGetName(IClassEntity entity) {
         // Returns "ident" only when the argument is the very object held as ident, compared by
         // identity; any other entity yields null.
         if (entity instanceof ITpConnectionIdent && getIdent()==entity) {
                return "ident";
            }
        return null;
    }
    
    public boolean modelAcceptsChilds() {
        return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    @Override
    public List<String> modelGetChildNames() {
        // Built on first use and then shared by all instances as an unmodifiable list; "ident" is
        // the only child kind.
        if (s_modelChildNames==null) {
            List<String> modelChildNames = Arrays.asList(new String[] {"ident"});
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
     @Override    
    public List<IClassEntity> modelGetChilds() {
        // The ident child, if set, is the only possible element; otherwise the list is empty.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
         IClassEntity ident = (IClassEntity)getIdent();
        if (ident!=null)  {
            results.add(ident);
        }
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
       
        switch (name) {
              case "ident":  {
                   
                                    IClassEntity ident = (IClassEntity)getIdent();
                                    if (ident!=null)  {
                                        results.add(ident);
                                    }
                                return results;
                            }
                
                
        }
        // TresosDBException is thrown here without a throws clause, so it must be unchecked. The
        // same applies to every model method that throws it for an unknown name.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    /**
     * The child is type-checked before setIdent, so a wrong type fails with CODE_INVALID_TYPE
     * rather than a ClassCastException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
              case "ident":  {
                                if (!(child instanceof ITpConnectionIdent)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITpConnectionIdent.class.getSimpleName());
                                }
                                 setIdent((ITpConnectionIdent)child);
                                return;
                            }
                
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
              case "ident":  {
                                if (!(child instanceof ITpConnectionIdent)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+ITpConnectionIdent.class.getSimpleName());
                                }
                                 // Only the type of child is checked; setIdent(null) clears the
                                 // current ident whatever object was passed.
                                 setIdent(null);
                                return;
                            }
                
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }
    
    /**
     * Fixed metadata for "ident": single-valued, not splittable, unordered, and typed
     * ITpConnectionIdent.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "ident": return true;
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "ident": return false;
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
              case "ident": return false;
              
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    private static List<String> s_modelReferenceNames = null;
   
    public Class<?> modelGetChildType(String name) {
        switch (name) {
              case "ident": return ITpConnectionIdent.class;
              
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
    }
    
    @Override
    public List<String> modelGetReferenceNames() {
        // The seven reference names exclude canTpConfig, which is exposed as the parent through
        // modelGetParent instead.
        if (s_modelReferenceNames==null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
                "dataPdu", 
                "flowControlPdu", 
                "tpSdu", 
                "canTpChannel", 
                "multicast", 
                "receiver", 
                "transmitter"});

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Collects references in the order of modelGetReferenceNames and skips absent single
     * references.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        // Each getter runs twice for a present reference; the second call finds its cache slot
        // marked and issues no load query.
        if (getDataPdu()!=null) {
            results.add((IClassEntity)getDataPdu());
        }
        if (getFlowControlPdu()!=null) {
            results.add((IClassEntity)getFlowControlPdu());
        }
        if (getTpSdu()!=null) {
            results.add((IClassEntity)getTpSdu());
        }
        if (getCanTpChannel()!=null) {
            results.add((IClassEntity)getCanTpChannel());
        }
        if (getMulticast()!=null) {
            results.add((IClassEntity)getMulticast());
        }
        // Receivers are appended in set order. The raw cast is needed because the set is typed by
        // ICanTpNode, not IClassEntity.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getReceivers());
        if (getTransmitter()!=null) {
            results.add((IClassEntity)getTransmitter());
        }            
        return results;
    }

    /**
     * Returns an empty list when the named single reference is absent, and all receivers for
     * "receiver".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        
        switch (name) {
                case "dataPdu":
                                    if (getDataPdu()!=null) {
                                        results.add((IClassEntity)getDataPdu());
                                    }
                                    break;
                

                case "flowControlPdu":
                                    if (getFlowControlPdu()!=null) {
                                        results.add((IClassEntity)getFlowControlPdu());
                                    }
                                    break;
                

                case "tpSdu":
                                    if (getTpSdu()!=null) {
                                        results.add((IClassEntity)getTpSdu());
                                    }
                                    break;
                

                case "canTpChannel":
                                    if (getCanTpChannel()!=null) {
                                        results.add((IClassEntity)getCanTpChannel());
                                    }
                                    break;
                

                case "multicast":
                                    if (getMulticast()!=null) {
                                        results.add((IClassEntity)getMulticast());
                                    }
                                    break;
                

                case "receiver":
                                    results.addAll((Collection<? extends IClassEntity>)(Collection)getReceivers());
                                    break;
                

                case "transmitter":
                                    if (getTransmitter()!=null) {
                                        results.add((IClassEntity)getTransmitter());
                                    }
                                    break;
                
            // Names outside the seven references, including "canTpConfig", are rejected.
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }
    
    
    /**
     * Fixed answers for every reference: not splittable here, marked as AUTOSAR original in the
     * next method, and unordered in the one after.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
                case "dataPdu": return false;
                

                case "flowControlPdu": return false;
                

                case "tpSdu": return false;
                

                case "canTpChannel": return false;
                

                case "multicast": return false;
                

                case "receiver": return false;
                

                case "transmitter": return false;
                
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
                case "dataPdu": return true;
                

                case "flowControlPdu": return true;
                

                case "tpSdu": return true;
                

                case "canTpChannel": return true;
                

                case "multicast": return true;
                

                case "receiver": return true;
                

                case "transmitter": return true;
                
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
     
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
                case "dataPdu": return false;
                

                case "flowControlPdu": return false;
                

                case "tpSdu": return false;
                

                case "canTpChannel": return false;
                

                case "multicast": return false;
                

                case "receiver": return false;
                

                case "transmitter": return false;
                
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
    }
    
    /**
     * Each case checks the interface type before calling the typed setter. For a single reference
     * the new target replaces the old one.
     */
    @Override
    public void modelAddReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "dataPdu":
                                    if (!(ref instanceof INPdu)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
                                    }
                                    setDataPdu((INPdu)ref);
                                    break;
                

            case "flowControlPdu":
                                    if (!(ref instanceof INPdu)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
                                    }
                                    setFlowControlPdu((INPdu)ref);
                                    break;
                

            case "tpSdu":
                                    if (!(ref instanceof IIPdu)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPdu.class.getSimpleName());
                                    }
                                    setTpSdu((IIPdu)ref);
                                    break;
                

            case "canTpChannel":
                                    if (!(ref instanceof ICanTpChannel)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpChannel.class.getSimpleName());
                                    }
                                    setCanTpChannel((ICanTpChannel)ref);
                                    break;
                

            case "multicast":
                                    if (!(ref instanceof ICanTpAddress)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpAddress.class.getSimpleName());
                                    }
                                    setMulticast((ICanTpAddress)ref);
                                    break;
                

            // For "receiver" the node is added to the set rather than replacing it.
            case "receiver":
                                    if (!(ref instanceof ICanTpNode)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpNode.class.getSimpleName());
                                    }
                                    addReceiver((ICanTpNode)ref);
                                    break;
                

            case "transmitter":
                                    if (!(ref instanceof ICanTpNode)) {
                                        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpNode.class.getSimpleName());
                                    }
                                    setTransmitter((ICanTpNode)ref);
                                    break;
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    
    @Override
    public void modelRemoveReference(final String name, final IClassEntity ref) {
        switch (name) {
            case "dataPdu":
                                if (!(ref instanceof INPdu)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
                                }
                                // Only the type of ref is checked; the single reference is cleared
                                // even if ref is not its current target. For "receiver", by
                                // contrast, only the given node is removed.
                                setDataPdu(null);
                                break;
            

            case "flowControlPdu":
                                if (!(ref instanceof INPdu)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+INPdu.class.getSimpleName());
                                }
                                setFlowControlPdu(null);
                                break;
            

            case "tpSdu":
                                if (!(ref instanceof IIPdu)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IIPdu.class.getSimpleName());
                                }
                                setTpSdu(null);
                                break;
            

            case "canTpChannel":
                                if (!(ref instanceof ICanTpChannel)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpChannel.class.getSimpleName());
                                }
                                setCanTpChannel(null);
                                break;
            

            case "multicast":
                                if (!(ref instanceof ICanTpAddress)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpAddress.class.getSimpleName());
                                }
                                setMulticast(null);
                                break;
            

            case "receiver":
                                if (!(ref instanceof ICanTpNode)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpNode.class.getSimpleName());
                                }
                                removeReceiver((ICanTpNode)ref);
                                break;
            

            case "transmitter":
                                if (!(ref instanceof ICanTpNode)) {
                                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ICanTpNode.class.getSimpleName());
                                }
                                setTransmitter(null);
                                break;
            
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }
    
    /**
     * Only "receiver" is multi-valued.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "dataPdu": return true;
            
            case "flowControlPdu": return true;
            
            case "tpSdu": return true;
            
            case "canTpChannel": return true;
            
            case "multicast": return true;
            
            case "receiver": return false;
            
            case "transmitter": return true;
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
     private static List<String> s_modelAttributeNames = null;
    
    /**
     * Returns the interface types that modelAddReference checks against.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "dataPdu": return INPdu.class;
            
            case "flowControlPdu": return INPdu.class;
            
            case "tpSdu": return IIPdu.class;
            
            case "canTpChannel": return ICanTpChannel.class;
            
            case "multicast": return ICanTpAddress.class;
            
            case "receiver": return ICanTpNode.class;
            
            case "transmitter": return ICanTpNode.class;
            
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
    }
    
    /**
     * The order matches the database column lists in dbLoad and dbSave and the order of
     * modelGetAttributes.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames==null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "timeoutBs", 
                "timeoutCr", 
                "transmitCancellation", 
                "timeoutCs", 
                "paddingActivation", 
                "maxBlockSize", 
                "addressingFormat", 
                "timeoutBr", 
                "taType", 
                "cancellation"});

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    
    /**
     * Returns an empty list for an invalid attribute and one boxed value otherwise; enum values
     * are returned as they are.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
                case "timeoutBs": if (isTimeoutBsValid()) {
                                            results.add(Double.valueOf(getTimeoutBs()));
                                        }
                                        break;
                

                case "timeoutCr": if (isTimeoutCrValid()) {
                                            results.add(Double.valueOf(getTimeoutCr()));
                                        }
                                        break;
                

                case "transmitCancellation": if (isTransmitCancellationValid()) {
                                            results.add(Boolean.valueOf(getTransmitCancellation()));
                                        }
                                        break;
                

                case "timeoutCs": if (isTimeoutCsValid()) {
                                            results.add(Double.valueOf(getTimeoutCs()));
                                        }
                                        break;
                

                case "paddingActivation": if (isPaddingActivationValid()) {
                                            results.add(Boolean.valueOf(getPaddingActivation()));
                                        }
                                        break;
                

                case "maxBlockSize": if (isMaxBlockSizeValid()) {
                                            results.add(Long.valueOf(getMaxBlockSize()));
                                        }
                                        break;
                

                case "addressingFormat": if (isAddressingFormatValid()) {
                                            results.add(getAddressingFormat());
                                        }
                                        break;
                

                case "timeoutBr": if (isTimeoutBrValid()) {
                                            results.add(Double.valueOf(getTimeoutBr()));
                                        }
                                        break;
                

                case "taType": if (isTaTypeValid()) {
                                            results.add(getTaType());
                                        }
                                        break;
                

                case "cancellation": if (isCancellationValid()) {
                                            results.add(Boolean.valueOf(getCancellation()));
                                        }
                                        break;
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    
    /**
     * Returns the values of all valid attributes in modelGetAttributeNames order, without their
     * names, so a value's position does not identify its attribute. Example: with only timeoutCr
     * and cancellation valid, the list is [timeoutCr, cancellation] as a Double and a Boolean.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isTimeoutBsValid()) {
            results.add(Double.valueOf(getTimeoutBs()));
        }
        if (isTimeoutCrValid()) {
            results.add(Double.valueOf(getTimeoutCr()));
        }
        if (isTransmitCancellationValid()) {
            results.add(Boolean.valueOf(getTransmitCancellation()));
        }
        if (isTimeoutCsValid()) {
            results.add(Double.valueOf(getTimeoutCs()));
        }
        if (isPaddingActivationValid()) {
            results.add(Boolean.valueOf(getPaddingActivation()));
        }
        if (isMaxBlockSizeValid()) {
            results.add(Long.valueOf(getMaxBlockSize()));
        }
        if (isAddressingFormatValid()) {
            results.add(getAddressingFormat());
        }
        if (isTimeoutBrValid()) {
            results.add(Double.valueOf(getTimeoutBr()));
        }
        if (isTaTypeValid()) {
            results.add(getTaType());
        }
        if (isCancellationValid()) {
            results.add(Boolean.valueOf(getCancellation()));
        }
        return results;
    }
    
    /**
     * The casts require the exact wrapper type: a Double for the timeouts, a Boolean for the flags
     * and a Long for maxBlockSize. An Integer, or null for a primitive attribute, throws at run
     * time. A null enum value is accepted and marks that attribute invalid.
     */
    @Override
    public void modelAddAttribute(final String name, final Object value) {
        switch (name) {
            case "timeoutBs":
                        setTimeoutBs((Double)value);
                                break;
                

            case "timeoutCr":
                        setTimeoutCr((Double)value);
                                break;
                

            case "transmitCancellation":
                        setTransmitCancellation((Boolean)value);
                                break;
                

            case "timeoutCs":
                        setTimeoutCs((Double)value);
                                break;
                

            case "paddingActivation":
                        setPaddingActivation((Boolean)value);
                                break;
                

            case "maxBlockSize":
                        setMaxBlockSize((Long)value);
                                break;
                

            case "addressingFormat":
                        setAddressingFormat((CanTpAddressingFormatType)value);
                                break;
                

            case "timeoutBr":
                        setTimeoutBr((Double)value);
                                break;
                

            case "taType":
                        setTaType((NetworkTargetAddressType)value);
                                break;
                

            case "cancellation":
                        setCancellation((Boolean)value);
                                break;
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * value is ignored: the named attribute is marked invalid, and for primitives the old value
     * stays in memory behind the cleared bit.
     */
    @Override
    public void modelRemoveAttribute(final String name, final Object value) {
        switch (name) {
            case "timeoutBs":
                            setTimeoutBsInvalid();
                                break;
                

            case "timeoutCr":
                            setTimeoutCrInvalid();
                                break;
                

            case "transmitCancellation":
                            setTransmitCancellationInvalid();
                                break;
                

            case "timeoutCs":
                            setTimeoutCsInvalid();
                                break;
                

            case "paddingActivation":
                            setPaddingActivationInvalid();
                                break;
                

            case "maxBlockSize":
                            setMaxBlockSizeInvalid();
                                break;
                

            case "addressingFormat":
                            setAddressingFormatInvalid();
                                break;
                

            case "timeoutBr":
                            setTimeoutBrInvalid();
                                break;
                

            case "taType":
                            setTaTypeInvalid();
                                break;
                

            case "cancellation":
                            setCancellationInvalid();
                                break;
                
            default: throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }
    
    /**
     * Every attribute is single-valued.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "timeoutBs": return true;
                

            case "timeoutCr": return true;
                

            case "transmitCancellation": return true;
                

            case "timeoutCs": return true;
                

            case "paddingActivation": return true;
                

            case "maxBlockSize": return true;
                

            case "addressingFormat": return true;
                

            case "timeoutBr": return true;
                

            case "taType": return true;
                

            case "cancellation": return true;
                
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }
    
    /**
     * Primitive attributes report primitive class objects, while modelGetAttribute returns boxed
     * values and modelAddAttribute expects them.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "timeoutBs": return double.class;
                

            case "timeoutCr": return double.class;
                

            case "transmitCancellation": return boolean.class;
                

            case "timeoutCs": return double.class;
                

            case "paddingActivation": return boolean.class;
                

            case "maxBlockSize": return long.class;
                

            case "addressingFormat": return CanTpAddressingFormatType.class;
                

            case "timeoutBr": return double.class;
                

            case "taType": return NetworkTargetAddressType.class;
                

            case "cancellation": return boolean.class;
                
        }
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
    }


  
    /**
     * Only an AbstractVerifier can check this class: the inherited checks run first, then
     * verifyCanTpConnection.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier,recursive, status);
            ((AbstractVerifier)verifier).verifyCanTpConnection(this,status);
        } else if (verifier==null) {
            // A null verifier adds MISSING_VERIFIER naming this class; with a null status, nothing
            // is recorded.
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConnection"));
            }
        } else {
            // Any other verifier type adds INCOMPATIBLE_VERIFIER with both class names, again only
            // when status is not null.
            if (status!=null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConnection"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the fixed entity name
        // "CanTpConnection", so all instances share the same set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanTpConnection");
    }


    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Looks up a single definition by attribute name under the same model type and entity
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanTpConnection", attributeName);
    }
}
