/*
 * Stores and exposes the four optional long attributes of a CAN XL frame-triggering properties
 * element, together with its single link to a parent CanFrameTriggering, as one row of the
 * SYS2_CanXlFrameTriggeringProps table. The static dbClassLoad methods run a query and turn each
 * row into an instance through the PersistentEntityCache, so that one id maps to one object;
 * dbLoad copies a row into the fields. Every setter writes back at once through dbSave, which
 * inserts a row on the first save and updates it afterwards. The parent link is loaded lazily for
 * all instances in one query and is kept in step with the CanFrameTriggering's back-reference, and
 * clearing the link deletes the entity. A generic by-name model interface (attributes, children,
 * references, verify) sits on top of the typed accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CanXlFrameTriggeringProps extends AbstractARObject implements IPersistentEntity, ICanXlFrameTriggeringProps, IConstants, IModelElementNames {
/**
 * Bit set of the attributes that hold a value: 1 acceptanceField, 2 priorityId, 4 sduType, 8 vcid.
 * A clear bit means the attribute is saved as SQL NULL and left out of modelGetAttribute(s); e.g.
 * after setPriorityId(5) and setVcid(7) on a fresh object the mask is 2|8 = 10.
 */
private long m_validMask = 0;

/**
 * The four value fields below only count while their bit in m_validMask is set; the plain getters
 * return them regardless, while the getValid variants throw instead.
 */
protected long m_acceptanceField;

protected long m_priorityId;

protected long m_sduType;

protected long m_vcid;

/**
 * Used by newInstance; it runs no database access, so the object only gets a row once
 * dbSave(TresosDB) is called.
 */
public CanXlFrameTriggeringProps() {
}

@Override
public Class<? extends IEntity> getClassType() {
    return ICanXlFrameTriggeringProps.class;
}

@Override
public Class<?> dbGetType() {
    return CanXlFrameTriggeringProps.class;
}

/**
 * Binds to an existing row and loads its attributes at once through a query of its own; dbLoad
 * throws if id is negative or tresosDB is null.
 */
@Deprecated
public CanXlFrameTriggeringProps(TresosDB tresosDB, long id) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad();
}

/**
 * Reads the attribute values from the caller's current row instead of querying again; attributes
 * gives the column order as described at dbLoad.
 */
@Deprecated
public CanXlFrameTriggeringProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
    m_tresosDB = tresosDB;
    m_dbId = id;
    dbLoad(result, attributes);
}

/**
 * Skips the superclass call when the database is unchanged; nonRecursiveSetCanFrameTriggering
 * calls this on every link change, often with the same instance.
 */
@Override
public void dbSetTresosDB(TresosDB tresosDB) {
    if (m_tresosDB == tresosDB) {
        return;
    }
    super.dbSetTresosDB(tresosDB);
}

/**
 * Loads every row of the table, reusing a statement kept on the accessor under a fixed key and
 * creating it on first use; the result keeps query order and is empty, with an error queued, when
 * the query fails.
 */
public static LinkedHashSet<ICanXlFrameTriggeringProps> dbClassLoadCanXlFrameTriggeringProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectIds = accessor.getPreparedStatement("CanXlFrameTriggeringProps_selectIds"); //$NON-NLS-1$
    if (selectIds == null) {
        selectIds = accessor.createPreparedStatement("CanXlFrameTriggeringProps_selectIds", accessor.createSelectIds("SYS2_CanXlFrameTriggeringProps", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    }
    return dbClassLoadCanXlFrameTriggeringProps(tresosDB, selectIds, null, recurse);
}

/**
 * Calls createPreparedStatement on every call rather than first trying getPreparedStatement, binds
 * id as parameter 1 and returns the first entity found, or null when no row matches or binding
 * fails.
 */
public static ICanXlFrameTriggeringProps dbClassLoadCanXlFrameTriggeringProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    PreparedStatement selectClassById = accessor.createPreparedStatement("CanXlFrameTriggeringProps_selectClassById", accessor.createSelectRowById("SYS2_CanXlFrameTriggeringProps", "ID", null, null)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    try {
        selectClassById.setLong(1, id);
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
    LinkedHashSet<ICanXlFrameTriggeringProps> loadedClasses = dbClassLoadCanXlFrameTriggeringProps(tresosDB, selectClassById, null, recurse);
    return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
}

public static LinkedHashSet<ICanXlFrameTriggeringProps> dbClassLoadCanXlFrameTriggeringProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
    return dbClassLoadCanXlFrameTriggeringProps(tresosDB, statement, attributes, recurse, null);
}

/**
 * The accessor lock is held while the statement runs and its rows are read, because statements and
 * result sets belong to the shared accessor; dbLoadReferenced for recurse runs only after the lock
 * is released. A failed query returns an empty set, and an SQLException during iteration returns
 * the entities collected so far, in both cases with an error queued.
 */
public static LinkedHashSet<ICanXlFrameTriggeringProps> dbClassLoadCanXlFrameTriggeringProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ICanXlFrameTriggeringProps>> referingIds) {
    LinkedHashSet<ICanXlFrameTriggeringProps> classes = new LinkedHashSet<>();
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
            // When referingIds is wanted, the last column of each row holds the id of the
            // referring entity; e.g. with five columns, result.getLong(5) is paired with the
            // entity built from that row. The -1 is never read.
            int columns = referingIds!=null?result.getMetaData().getColumnCount():-1;
            while (result.next()) {
                ICanXlFrameTriggeringProps o = dbClassLoadCreateClassCanXlFrameTriggeringProps(tresosDB, result, attributes);
                // Rows that failed to turn into an entity (error already queued) are skipped
                // rather than ending the loop.
                if (o == null) {
                    continue;
                }
                classes.add(o);
                if (referingIds != null) {
                    referingIds.add(new Pair<>(Long.valueOf(result.getLong(columns)), o));
                }
            }
            result.close();
        }
        if (recurse) {
            for (ICanXlFrameTriggeringProps o : classes) {
                ((IPersistentEntity)(o)).dbLoadReferenced();
            }
        }
        return classes;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return classes;
    }
}

/**
 * Column 1 is the row ID. An entity already cached under that id is returned unchanged, so this
 * row does not overwrite its in-memory state; only a missing one is built, from this row when
 * attributes is given or through its own query otherwise, and then cached.
 */
private static ICanXlFrameTriggeringProps dbClassLoadCreateClassCanXlFrameTriggeringProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
    try {
        long id = result.getLong(1);
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        ICanXlFrameTriggeringProps o = (ICanXlFrameTriggeringProps)(accessor.getPersistentEntityCache().getEntity(CanXlFrameTriggeringProps.class, id));
        if (o == null) {
            if (attributes == null) {
                o = new CanXlFrameTriggeringProps(tresosDB, id);
            } else {
                o = new CanXlFrameTriggeringProps(tresosDB, id, result, attributes);
            }
            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)(o));
        }
        return o;
    } catch (SQLException e) {
        tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        return null;
    }
}

@Override
public boolean dbLoad() throws TresosDBException {
    return dbLoad(null, null);
}

/**
 * Works with either a caller's row, already positioned, or, when result or attributes is null, a
 * single-row query of its own. Returns false when the row is missing or any SQL step fails, after
 * queueing an error.
 */
public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
    if (m_dbId < 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set"); //$NON-NLS-1$
    }
    if (m_tresosDB == null) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set"); //$NON-NLS-1$
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    synchronized (accessor) {
        // Marks whether the result set was opened here; only such a result is closed below, while
        // a caller's result set stays open for its own loop.
        boolean ownQuery = false;
        if (result == null || attributes == null) {
            ownQuery = true;
            PreparedStatement stmnt = accessor.getPreparedStatement("CanXlFrameTriggeringProps_selectClassSingleAttributes"); //$NON-NLS-1$
            String[] attrs = {"acceptanceField","priorityId","sduType","vcid"}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
            try {
                if (stmnt == null) {
                    stmnt = accessor.createPreparedStatement("CanXlFrameTriggeringProps_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_CanXlFrameTriggeringProps", "ID", null, attrs)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
                }
                attributes = Arrays.asList(attrs);
                stmnt.setLong(1, m_dbId);
                result = accessor.executeQuery(stmnt);
                // For the query opened here, next() moves onto the one row selected by ID; no row
                // means the entity no longer exists and false is returned.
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
            // While m_dbLoop is true, dbSave(TresosDB,int) returns at once, so the setters below,
            // each of which calls dbSave, do not write the values just read back to the database;
            // finally resets it even when an SQLException occurs.
            m_dbLoop = true;
            // The column index is the attribute's position in attributes plus 2, because JDBC
            // columns start at 1 and column 1 is the ID; with the default order acceptanceField is
            // column 2, priorityId 3, sduType 4 and vcid 5.
            int idx = attributes.indexOf("acceptanceField") + 2; //$NON-NLS-1$
            // A column whose metadata type is NULL marks the attribute invalid instead of storing
            // a value.
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setAcceptanceField(result.getLong(idx));
            } else {
                setAcceptanceFieldInvalid();
            }
            idx = attributes.indexOf("priorityId") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setPriorityId(result.getLong(idx));
            } else {
                setPriorityIdInvalid();
            }
            idx = attributes.indexOf("sduType") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setSduType(result.getLong(idx));
            } else {
                setSduTypeInvalid();
            }
            idx = attributes.indexOf("vcid") + 2; //$NON-NLS-1$
            if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                setVcid(result.getLong(idx));
            } else {
                setVcidInvalid();
            }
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

@Override
public void dbLoadReferenced() throws TresosDBException {
    dbLoadCanFrameTriggering(false);
}

@Override
public void dbSave() throws TresosDBException {
    if (m_tresosDB != null && m_dbId >= 0) {
        dbSave(null, DB_SAVE_BOTH);
    }
}

@Override
public void dbSave(TresosDB tresosDB) throws TresosDBException {
    dbSave(tresosDB, DB_SAVE_BOTH);
}

@Override
public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
    if (m_dbLoop) {
        return;
    }
    // An entity with a row in one database cannot be saved into another; an unsaved one or the
    // same database passes.
    if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); //$NON-NLS-1$
    }
    // refs must contain at least one of the bits of DB_SAVE_BOTH.
    if ((refs & DB_SAVE_BOTH) == 0) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); //$NON-NLS-1$
    }
    // With an explicit database, an already persistent entity is left alone unless only
    // associations are asked for; attribute changes reach the row through dbSave() with a null
    // database instead.
    if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
        return;
    }
    // A null argument keeps the current database; otherwise the given one is adopted before any
    // write.
    if (tresosDB == null) {
        tresosDB = m_tresosDB;
    } else {
        m_tresosDB = tresosDB;
    }
    // The parent CanFrameTriggering must already live in the same database, so a props whose
    // parent is unsaved or elsewhere cannot be saved.
    IEntity parentEntity = (IEntity) modelGetParent();
    if (parentEntity != null) {
        if (parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database"); //$NON-NLS-1$
        }
    }
    DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
    // A transaction is opened and committed here only when the caller has none. The finally block
    // rolls back one that is still open, e.g. when the insert affects other than one row and the
    // method returns early; when the caller owns the transaction, neither commit nor rollback
    // happens here.
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }
        if (refs == DB_SAVE_ASSOCIATIONS) {
            if (m_dbId < 0) {
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");//$NON-NLS-1$
            }
            dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);
        } else if (m_dbId < 0) {
            PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("CanXlFrameTriggeringProps_insertSingleAttributes"); //$NON-NLS-1$
            try {
                if (insertSingleAttributes == null) {
                    insertSingleAttributes = accessor.createPreparedStatement("CanXlFrameTriggeringProps_insertSingleAttributes", accessor.createInsertRow("SYS2_CanXlFrameTriggeringProps", null, new String[]{"acceptanceField","priorityId","sduType","vcid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$ //$NON-NLS-21$ //$NON-NLS-22$
                }
                // Parameters 1 to 4 follow the column order passed to createInsertRow; an invalid
                // attribute is bound as an SQL NULL of type INTEGER.
                if (isAcceptanceFieldValid()) {
                    insertSingleAttributes.setLong(1, getAcceptanceField());
                } else {
                    insertSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                }
                if (isPriorityIdValid()) {
                    insertSingleAttributes.setLong(2, getPriorityId());
                } else {
                    insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                }
                if (isSduTypeValid()) {
                    insertSingleAttributes.setLong(3, getSduType());
                } else {
                    insertSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                }
                if (isVcidValid()) {
                    insertSingleAttributes.setLong(4, getVcid());
                } else {
                    insertSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                }
                if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                    return;
                }
                // The id generated by the insert is read back; only from here on is the entity
                // persistent, which the custom attributes, the cache entry and the association
                // save that follow rely on.
                m_dbId = accessor.queryId();
            } catch (TresosDBException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                return;
            }
            dbSaveCustomAttributes();
            accessor.getPersistentEntityCache().addEntity(this);
            // The link is saved as well when refs includes DB_SAVE_ASSOCIATIONS.
            if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                dbSaveCanFrameTriggering(DB_SAVE_ASSOCIATIONS);
            }
        } else {
            // For an existing row all four columns are rewritten, with the ID bound as parameter
            // 5; anything other than exactly one affected row queues an error and returns.
            PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("CanXlFrameTriggeringProps_updateSingleAttributes"); //$NON-NLS-1$
            try {
                if (updateSingleAttributes == null) {
                    updateSingleAttributes = accessor.createPreparedStatement("CanXlFrameTriggeringProps_updateSingleAttributes", accessor.createUpdateRow("SYS2_CanXlFrameTriggeringProps", "ID", null, new String[]{"acceptanceField","priorityId","sduType","vcid"})); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$ //$NON-NLS-16$ //$NON-NLS-17$ //$NON-NLS-18$ //$NON-NLS-19$ //$NON-NLS-20$
                }
                if (isAcceptanceFieldValid()) {
                    updateSingleAttributes.setLong(1, getAcceptanceField());
                } else {
                    updateSingleAttributes.setNull(1, java.sql.Types.INTEGER);
                }
                if (isPriorityIdValid()) {
                    updateSingleAttributes.setLong(2, getPriorityId());
                } else {
                    updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
                }
                if (isSduTypeValid()) {
                    updateSingleAttributes.setLong(3, getSduType());
                } else {
                    updateSingleAttributes.setNull(3, java.sql.Types.INTEGER);
                }
                if (isVcidValid()) {
                    updateSingleAttributes.setLong(4, getVcid());
                } else {
                    updateSingleAttributes.setNull(4, java.sql.Types.INTEGER);
                }
                updateSingleAttributes.setLong(5, m_dbId);
                if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CanXlFrameTriggeringProps")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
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
        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    } finally {
        if (!hasTransaction && accessor.hasTransaction()) {
            accessor.rollbackTransaction();
        }
    }
}

@Override
public void dbDelete() throws TresosDBException {
    if (!dbIsPersistent()) {
        return;
    }
    unsetAllCanFrameTriggering();
    // Unsetting the parent may already have deleted this entity.
    if (!dbIsPersistent()) {
        return;
    }
    dbDeleteCustomAttributes();
    // The accessor is taken before m_tresosDB is cleared at the end, since the cache removal below
    // still needs it.
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    boolean hasTransaction = accessor.hasTransaction();
    try {
        if (!hasTransaction) {
            accessor.beginTransaction();
        }
        try {
            PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("CanXlFrameTriggeringProps_removeSingleAttributes"); //$NON-NLS-1$
            if (removeSingleAttributes == null) {
                removeSingleAttributes = accessor.createPreparedStatement("CanXlFrameTriggeringProps_removeSingleAttributes", accessor.deleteRowById("SYS2_CanXlFrameTriggeringProps", "ID")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
            }
            removeSingleAttributes.setLong(1, m_dbId);
            // The number of deleted rows is not checked; errors from the statement are queued and
            // the transaction is still committed.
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
    accessor.getPersistentEntityCache().removeEntity(this);
    m_tresosDB = null;
    m_dbId = -1;
}

@Override
		public ITresosDBFactory dbGetFactory() {		
			return TresosDBFactory.getInstance();
		}
/**
 * The parent link. It is null both when there is no parent and before loading, so readers call
 * dbLoadCanFrameTriggering first; dbLoadCanFrameTriggering of any instance may assign it directly.
 */
private ICanFrameTriggering m_canFrameTriggering = null;

@Override
public synchronized void setAcceptanceField(long acceptanceField) throws TresosDBException {
	m_acceptanceField = acceptanceField;
	m_validMask |= 1;
	dbSave();
}

@Override
public synchronized long getAcceptanceField() {
	return m_acceptanceField;
}

@Override
public synchronized long getValidAcceptanceField() throws TresosDBException {
	if (! this.isAcceptanceFieldValid()) {
		throw this.newInvalidQueryException("AcceptanceField"); //$NON-NLS-1$
	}
	return this.getAcceptanceField();
}

@Override
public synchronized boolean isAcceptanceFieldValid() {
	return ((this.m_validMask & 1) == 1);
}

@Override
public synchronized boolean isAcceptanceFieldOptional() {
	return true;
}

@Override
public synchronized void setAcceptanceFieldInvalid() throws TresosDBException {
	m_validMask &= ~1;
	dbSave();
}

@Override
public synchronized void setPriorityId(long priorityId) throws TresosDBException {
	m_priorityId = priorityId;
	// Sets bit 2, e.g. a mask of 1 becomes 3.
	m_validMask |= 2;
	dbSave();
}

@Override
public synchronized long getPriorityId() {
	return m_priorityId;
}

@Override
public synchronized long getValidPriorityId() throws TresosDBException {
	if (! this.isPriorityIdValid()) {
		throw this.newInvalidQueryException("PriorityId"); //$NON-NLS-1$
	}
	return this.getPriorityId();
}

@Override
public synchronized boolean isPriorityIdValid() {
	return ((this.m_validMask & 2) == 2);
}

@Override
public synchronized boolean isPriorityIdOptional() {
	return true;
}

@Override
public synchronized void setPriorityIdInvalid() throws TresosDBException {
	// Clears bit 2 only: a mask of 15 becomes 13.
	m_validMask &= ~2;
	dbSave();
}

@Override
public synchronized void setSduType(long sduType) throws TresosDBException {
	m_sduType = sduType;
	// Sets bit 4, e.g. a mask of 3 becomes 7.
	m_validMask |= 4;
	dbSave();
}

@Override
public synchronized long getSduType() {
	return m_sduType;
}

@Override
public synchronized long getValidSduType() throws TresosDBException {
	if (! this.isSduTypeValid()) {
		throw this.newInvalidQueryException("SduType"); //$NON-NLS-1$
	}
	return this.getSduType();
}

@Override
public synchronized boolean isSduTypeValid() {
	return ((this.m_validMask & 4) == 4);
}

@Override
public synchronized boolean isSduTypeOptional() {
	return true;
}

@Override
public synchronized void setSduTypeInvalid() throws TresosDBException {
	// Clears bit 4 only: a mask of 15 becomes 11.
	m_validMask &= ~4;
	dbSave();
}

@Override
public synchronized void setVcid(long vcid) throws TresosDBException {
	m_vcid = vcid;
	// Sets bit 8, so after all four setters the mask is 15.
	m_validMask |= 8;
	dbSave();
}

@Override
public synchronized long getVcid() {
	return m_vcid;
}

@Override
public synchronized long getValidVcid() throws TresosDBException {
	if (! this.isVcidValid()) {
		throw this.newInvalidQueryException("Vcid"); //$NON-NLS-1$
	}
	return this.getVcid();
}

@Override
public synchronized boolean isVcidValid() {
	return ((this.m_validMask & 8) == 8);
}

@Override
public synchronized boolean isVcidOptional() {
	return true;
}

@Override
public synchronized void setVcidInvalid() throws TresosDBException {
	// Clears bit 8 only: a mask of 15 becomes 7.
	m_validMask &= ~8;
	dbSave();
}

protected void setCanFrameTriggering_(ICanFrameTriggering canFrameTriggering) {
    setCanFrameTriggering(canFrameTriggering);
}

/**
 * Loads the link first; the cast requires the parent to be the CanFrameTriggering implementation.
 */
protected CanFrameTriggering getCanFrameTriggering_() {
    dbLoadCanFrameTriggering(false);
    return (CanFrameTriggering)(m_canFrameTriggering);
}

@Override
public void setCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
    dbLoadCanFrameTriggering(false);
    if (m_canFrameTriggering == canFrameTriggering) {
        return;
    }
    checkSetCanFrameTriggering(canFrameTriggering);
    nonRecursiveSetCanFrameTriggering(canFrameTriggering);
}

/**
 * Updates both sides of the link without going back through setCanFrameTriggering, so the two
 * classes do not call each other endlessly.
 */
public void nonRecursiveSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
    dbLoadCanFrameTriggering(false);
    if (m_canFrameTriggering == canFrameTriggering) {
        return;
    }
    ICanFrameTriggering old = m_canFrameTriggering;
    // The old parent's back-reference is cleared first so it no longer points at this entity.
    if (old instanceof CanFrameTriggering) {
        ((CanFrameTriggering)(old)).nonRecursiveSetCanXlFrameTriggeringProps(null);
    }
    // The field is cleared before dbUnsetCanFrameTriggering deletes this entity through dbDelete,
    // so the unset that dbDelete performs again finds nothing left to change.
    if (canFrameTriggering == null) {
        m_canFrameTriggering = null;
        dbUnsetCanFrameTriggering(old);
        dbSetTresosDB(null);
    }
    m_canFrameTriggering = canFrameTriggering;
    if (m_canFrameTriggering != null) {
        // A parent can hold one props: one already attached to it is unlinked, and through the
        // null branch above that props is deleted.
        if (m_canFrameTriggering.getCanXlFrameTriggeringProps() instanceof CanXlFrameTriggeringProps) {
            ((CanXlFrameTriggeringProps)(m_canFrameTriggering.getCanXlFrameTriggeringProps())).nonRecursiveSetCanFrameTriggering(null);
        }
        if (m_canFrameTriggering instanceof CanFrameTriggering) {
            ((CanFrameTriggering)(m_canFrameTriggering)).nonRecursiveSetCanXlFrameTriggeringProps(this);
        }
        // The entity adopts the parent's database before the link is recorded.
        dbSetTresosDB(m_canFrameTriggering.dbGetTresosDB());
        dbSetCanFrameTriggering(m_canFrameTriggering);
    }
}

/**
 * A null parent is always allowed. A persistent entity without a parent counts as a root and
 * cannot be given one, and the parent may not sit in a different database.
 */
private void checkSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
    if (canFrameTriggering == null) {
        return;
    }
    if (dbGetTresosDB() != null && !modelHasParent()) {
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); //$NON-NLS-1$
    }
    if (dbGetTresosDB() != null && canFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != canFrameTriggering.dbGetTresosDB()) { //NOPMD
        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); //$NON-NLS-1$
    }
}

protected void unsetAllCanFrameTriggering() throws TresosDBException  {
    // Called by dbDelete; it clears the link and, for a persistent entity, deletes it through the
    // null branch of nonRecursiveSetCanFrameTriggering.
    setCanFrameTriggering(null);
}

@Override
public ICanFrameTriggering getCanFrameTriggering() throws TresosDBException {
    dbLoadCanFrameTriggering(false);
    return m_canFrameTriggering;
}

@Override
public ICanFrameTriggering getValidCanFrameTriggering() throws TresosDBException {
    if (!isCanFrameTriggeringValid()) {
        throw newInvalidQueryException("CanFrameTriggering"); //$NON-NLS-1$
    }
    return getCanFrameTriggering();
}

@Override
public boolean isCanFrameTriggeringValid() throws TresosDBException {
    dbLoadCanFrameTriggering(false);
    return !(m_canFrameTriggering == null);
}

@Override
public boolean isCanFrameTriggeringOptional() {
    return true;
}

private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) throws TresosDBException {
    dbSetCanFrameTriggering(canFrameTriggering, DB_SAVE_BOTH);
}

/**
 * Has an empty body, so dbSetCanFrameTriggering and dbSaveCanFrameTriggering write nothing for the
 * link through this method.
 */
private void dbSetCanFrameTriggering(ICanFrameTriggering canFrameTriggering, int ref) throws TresosDBException {
}

/**
 * The argument is ignored: removing the parent always deletes this entity.
 */
private void dbUnsetCanFrameTriggering(ICanFrameTriggering canFrameTriggering) {
    dbDelete();
}

/**
 * Loads the links for every instance of this class in one join query and caches that fact, so
 * later calls return at once unless recurse forces a reload.
 */
protected void dbLoadCanFrameTriggering(boolean recurse) throws TresosDBException {
    if (!dbIsPersistent()) {
        return;
    }
    DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
    PersistentEntityCache cache = accessor.getPersistentEntityCache();
    List<Pair<Long,ICanFrameTriggering>> referencedIds;
    synchronized (accessor) {
        // The loaded flag is kept per class under the key 0, not per entity.
        if (!recurse && cache.isLoaded(dbGetType(), 0)) {
            return;
        }
        // Columns read for each CanFrameTriggering row, passed both to the join query and to the
        // loader so dbLoad can find them by position.
        List<String> dbLoadAttributesCanFrameTriggering = Arrays.asList(new String[]{"category","uuid","shortName","identifier","canAddressingMode","rxMask","txMask","canFdFrameSupport","canFrameRxBehavior","canFrameTxBehavior","j1939requestable"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
        PreparedStatement query = accessor.getPreparedStatement("CanXlFrameTriggeringProps_dbLoadCanFrameTriggering"); //$NON-NLS-1$
        try {
            if (query == null) {
                query = accessor.createPreparedStatement("CanXlFrameTriggeringProps_dbLoadCanFrameTriggering", accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_CanXlFrameTriggeringProps", "ID", "CanXlFrameTriggeringProps_CanFrameTriggering_ID", dbLoadAttributesCanFrameTriggering.toArray(new String[dbLoadAttributesCanFrameTriggering.size()]))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
            }
            referencedIds = new ArrayList<>();
            // Each pair holds the id of the referring props (the last column of the row) and the
            // loaded frame triggering.
            CanFrameTriggering.dbClassLoadCanFrameTriggering(m_tresosDB, query, dbLoadAttributesCanFrameTriggering, recurse, referencedIds);
            // Cleared first so this instance ends up without a parent when no row refers to it.
            m_canFrameTriggering = null;
            boolean isDbClassLoadCanXlFrameTriggeringProps = false;
            for (Pair<Long,ICanFrameTriggering> referencedId : referencedIds) {
                long id = referencedId.getFirst().longValue();
                ICanXlFrameTriggeringProps other = (ICanXlFrameTriggeringProps)(cache.getEntity(dbGetType(), id));
                if (other == null) {
                    // A props missing from the cache triggers a single bulk load of the whole
                    // class, after which the lookup is retried; later misses are not retried, as
                    // that load already brought in every row.
                    if (!isDbClassLoadCanXlFrameTriggeringProps) {
                        dbClassLoadCanXlFrameTriggeringProps(m_tresosDB, false);
                        isDbClassLoadCanXlFrameTriggeringProps = true;
                        other = (ICanXlFrameTriggeringProps)cache.getEntity(dbGetType(), id);
                    }
                }
                // The field is assigned directly, bypassing the setter, so loading neither touches
                // back-references nor saves anything.
                if (other instanceof CanXlFrameTriggeringProps) {
                    ((CanXlFrameTriggeringProps) other).m_canFrameTriggering=referencedId.getLast();
                }
            }
            cache.setLoaded(dbGetType(), 0); 
        } catch (TresosDBException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            return;
        }
    }
}
protected void dbSaveCanFrameTriggering(int ref) throws TresosDBException {
    // Nothing is written for an unsaved entity or one without a parent.
    if (!dbIsPersistent() || m_canFrameTriggering == null) {
        return;
    }
    dbSetCanFrameTriggering(m_canFrameTriggering, ref);
}

public static List<Class<? extends IEntity>> getParentTypes() {
    // Static list of the types offered as possible parents; modelGetParent itself only ever
    // returns the frame triggering.
    return Arrays.asList(IARPackage.class, IAUTOSAR.class, ICanFrameTriggering.class, ICommunicationCluster.class, IPhysicalChannel.class);
}

@Override
		public IClassEntity modelGetParent() {
	IClassEntity parent;
	parent = (IClassEntity)this.getCanFrameTriggering();
	if (parent != null) {
		return parent;
	}
	return null;
		}

public boolean modelHasParent() {
	return this.modelGetParent() != null;
}

@Override
		public IClassEntity newInstance() {		
			return new CanXlFrameTriggeringProps();
		}

@Override
		public String modelGetName(IClassEntity entity) {
	return null;
		}

public boolean modelAcceptsChilds() {
	// This element has no children and no references: the name lists below are empty, and the
	// by-name methods throw for every name.
	return false;
}

@Override
		public List<String> modelGetChildNames() {
	return Collections.emptyList();
		}

@Override
		public List<IClassEntity> modelGetChilds() {
	return new LinkedList<IClassEntity>();
		}

@Override
		public List<IClassEntity> modelGetChilds(String name) {
	return new LinkedList<IClassEntity>();
		}

@Override
		public void modelAddChild(String name, IClassEntity child) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
	}
		}

@Override
		public void modelRemoveChild(String name, IClassEntity child) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); //$NON-NLS-1$
	}
		}

@Override
		public boolean modelIsSingleValueChild(String name) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
		}

@Override
		public boolean modelIsChildAtpSplitable(String name) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
		}

@Override
		public boolean modelIsChildOrdered(String name) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
		}

public Class<?> modelGetChildType(String name) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
    }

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

/**
 * Attribute names built on first use and shared by all instances as an unmodifiable list.
 */
private static List<String> s_modelAttributeNames = null;

public Class<?> modelGetReferenceType(String name) {
	switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
    }

@Override
		public List<String> modelGetAttributeNames() {
	if (s_modelAttributeNames == null) {
		List<String> modelAttributeNames = Arrays.asList(new String[]{"acceptanceField","priorityId","sduType","vcid"}); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
		}

@Override
		public List<Object> modelGetAttribute(String name) {
	List<Object> results = new LinkedList<Object>();
	switch (name) {
		case "acceptanceField": //$NON-NLS-1$
			if (isAcceptanceFieldValid()) {
				results.add(getAcceptanceField());
				}
			break;
		case "priorityId": //$NON-NLS-1$
			if (isPriorityIdValid()) {
				results.add(getPriorityId());
				}
			break;
		case "sduType": //$NON-NLS-1$
			if (isSduTypeValid()) {
				results.add(getSduType());
				}
			break;
		case "vcid": //$NON-NLS-1$
			if (isVcidValid()) {
				results.add(getVcid());
				}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}
    return results;
		}

@SuppressWarnings("nls")
	public List<Object> modelGetAttributes() {
    List<Object> results = new LinkedList<Object>();
	if (isAcceptanceFieldValid()) {
		results.add(getAcceptanceField());
	}
	if (isPriorityIdValid()) {
		results.add(getPriorityId());
	}
	if (isSduTypeValid()) {
		results.add(getSduType());
	}
	if (isVcidValid()) {
		results.add(getVcid());
	}
    return results;
	}

@Override
		public void modelAddAttribute(String name, Object value) {
	switch (name) {
		case "acceptanceField": //$NON-NLS-1$
			setAcceptanceField((long)(value));
			break;
		case "priorityId": //$NON-NLS-1$
			setPriorityId((long)(value));
			break;
		case "sduType": //$NON-NLS-1$
			setSduType((long)(value));
			break;
		case "vcid": //$NON-NLS-1$
			setVcid((long)(value));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}
			}

@Override
		public void modelRemoveAttribute(String name, Object value) {
	switch (name) {
		case "acceptanceField": //$NON-NLS-1$
			setAcceptanceFieldInvalid();
			break;
		case "priorityId": //$NON-NLS-1$
			setPriorityIdInvalid();
			break;
		case "sduType": //$NON-NLS-1$
			setSduTypeInvalid();
			break;
		case "vcid": //$NON-NLS-1$
			setVcidInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}
			}

@Override
		public boolean modelIsSingleValueAttribute(String name) {
	switch (name) {
		case "acceptanceField": //$NON-NLS-1$
			return true;
		case "priorityId": //$NON-NLS-1$
			return true;
		case "sduType": //$NON-NLS-1$
			return true;
		case "vcid": //$NON-NLS-1$
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}
			}

public Class<?> modelGetAttributeType(String name) {
	// All four attributes are primitive long, matching the unboxing in modelAddAttribute.
	switch (name) {
		case "acceptanceField": //$NON-NLS-1$
			return long.class;
		case "priorityId": //$NON-NLS-1$
			return long.class;
		case "sduType": //$NON-NLS-1$
			return long.class;
		case "vcid": //$NON-NLS-1$
			return long.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
				}
			}

@Override
		public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
	if (verifier instanceof AbstractVerifier) {
		((AbstractVerifier)verifier).verifyCanXlFrameTriggeringProps(this, status);
	} else if (verifier == null) {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanXlFrameTriggeringProps")); //$NON-NLS-1$
		}
	} else {
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanXlFrameTriggeringProps")); //$NON-NLS-1$
		}
	}
		}

@Override
		public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "CanXlFrameTriggeringProps");
		}

@Override
		public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "CanXlFrameTriggeringProps", attributeName);
		}
}
