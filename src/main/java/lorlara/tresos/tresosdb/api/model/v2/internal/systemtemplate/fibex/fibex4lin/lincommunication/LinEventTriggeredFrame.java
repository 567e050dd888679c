/*
 * Maps a LIN event-triggered frame entity onto rows of the SYS2_Frame table, identified by the ID
 * column and a Frame_Type discriminator, and exposes it through the generic model API. Static
 * dbClassLoad methods run a query, build or reuse cached instances by reflection, and can report
 * which referring row each result belongs to. Instance dbLoad then fills frameLength, category,
 * uuid and shortName from one row. Two references are kept: a set of unconditional frames stored
 * in the REF2_LinEventTriggeredFrame_linUnconditionalFrame join table, and one collision-resolving
 * schedule stored as a column of SYS2_Frame. Both are loaded lazily for the whole type at once
 * through cache flags, and each write is tracked so a link is written or cleared only once. dbSave
 * inserts or updates inside a transaction it opens only when none is active, and dbDelete unlinks
 * references before removing the row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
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
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Persistence relies on the inherited fields m_tresosDB and m_dbId. An id below zero means the
 * entity has no row yet: dbLoad rejects it, and dbSave turns it into an insert.
 */
public class LinEventTriggeredFrame extends AbstractLinFrame implements IPersistentEntity, IIdentifiableClassEntity, ILinEventTriggeredFrame, IConstants, IModelElementNames {

    /**
     * Used by newInstance. It gives the entity a fresh random UUID but no short name.
     */
    protected LinEventTriggeredFrame() {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Rejects an empty short name through Assert before storing it, then assigns a random UUID.
     * The entity only gets a row when dbSave with a database inserts it.
     */
    public LinEventTriggeredFrame(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Reports the public interface rather than this implementation class, so type comparisons by
     * callers see ILinEventTriggeredFrame.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return ILinEventTriggeredFrame.class;
    }
    
    /**
     * Written into the Frame_Type column on insert and update, and compared in dbLoad. It comes
     * from the factory's type mapping for this class, so it must be the value that
     * getClass(discriminator) maps back to this type in
     * dbClassLoadCreateClassLinEventTriggeredFrame.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(LinEventTriggeredFrame.class);
    
    /**
     * Reflective entry point used when no attribute list is given. It binds the database and id,
     * then runs dbLoad, which issues its own single-row query; a TresosDBException from dbLoad
     * propagates out of the constructor.
     */
    @Deprecated
    public LinEventTriggeredFrame(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflective entry point for batch loading. The caller's ResultSet is already positioned on
     * this entity's row, and attributes names the columns that follow the ID and discriminator, so
     * no extra query is run.
     */
    @Deprecated
    public LinEventTriggeredFrame(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }
    
    /**
     * Skips the superclass work when the entity is already bound to the same database instance.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Selects ids and discriminators from SYS2_Frame through a prepared statement kept under a
     * fixed name, so later calls reuse it. Null attributes make each new instance load itself
     * through dbLoad, and rows of other frame types are dropped by the creation step.
     */
    public static LinkedHashSet<ILinEventTriggeredFrame> dbClassLoadLinEventTriggeredFrame(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("LinEventTriggeredFrame_selectIds");
        // When getPreparedStatement has nothing under this name yet, the statement is created
        // under that name.
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("LinEventTriggeredFrame_selectIds", accessor.createSelectIds("SYS2_Frame", "ID", "Frame_Type", null));
        }
        return dbClassLoadLinEventTriggeredFrame(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads one entity by id. The statement is built with createPreparedStatement on each call,
     * bound to the id, and handed to the set loader. The first result is returned, or null when
     * the row is missing, belongs to another frame type, or the bind fails; a failed bind is
     * queued as FAILED_SELECT.
     */
    public static ILinEventTriggeredFrame dbClassLoadLinEventTriggeredFrame(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("LinEventTriggeredFrame_selectClassById", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ILinEventTriggeredFrame> loadedClasses = dbClassLoadLinEventTriggeredFrame(tresosDB, selectClassById, null, recurse);
        return loadedClasses != null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
    }
    
    /**
     * Same as the five-argument loader, but it collects no referring ids.
     */
    public static LinkedHashSet<ILinEventTriggeredFrame> dbClassLoadLinEventTriggeredFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadLinEventTriggeredFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Core loader. It runs the statement while holding the accessor lock and creates or reuses one
     * instance per row, keeping them in query order; because the set is a LinkedHashSet, a cached
     * instance met in two rows is kept once. When referingIds is given, the last column of each
     * row is read as the id of the entity referring to the loaded one, as the join queries in the
     * reference loaders produce it. SQL errors are queued on the TresosDB, and the collection
     * gathered so far is returned, never null.
     */
    public static LinkedHashSet<ILinEventTriggeredFrame> dbClassLoadLinEventTriggeredFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinEventTriggeredFrame>> referingIds) {
        LinkedHashSet<ILinEventTriggeredFrame> classes = new LinkedHashSet<ILinEventTriggeredFrame>();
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
                // A null result leaves the set empty, and no error is queued here.
                if (result == null) {
                    return classes;
                }
    
                // The column count is read once. It equals the index of the last column, which
                // holds the referring id; -1 marks that no pairs are collected.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinEventTriggeredFrame o = dbClassLoadCreateClassLinEventTriggeredFrame(tresosDB, result, attributes);
                    // Null means the row's discriminator maps to a type that is not an
                    // event-triggered frame, so the row is skipped and no pair is recorded.
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // One pair is added per row, even when the instance is already in the set,
                        // so a target referenced by several frames is reported once for each of
                        // them.
                        referingIds.add(new Pair<Long, ILinEventTriggeredFrame>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            // Referenced entities are loaded only after the result set is closed and the
            // synchronized block is left, since dbLoadReferenced runs further queries.
            if (recurse) {
                for (ILinEventTriggeredFrame o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Same as the set loader, but keyed by short name and without collecting referring ids.
     */
    public static LinkedHashMap<String, ILinEventTriggeredFrame> dbClassLoadIdentifiableLinEventTriggeredFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableLinEventTriggeredFrame(tresosDB, statement, attributes, recurse, null);
    }
    
    /**
     * Same flow as the set loader, except that results go into a map keyed by getShortName(). When
     * two rows share a short name, the later instance replaces the earlier value but keeps the
     * first key's position.
     */
    public static LinkedHashMap<String, ILinEventTriggeredFrame> dbClassLoadIdentifiableLinEventTriggeredFrame(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ILinEventTriggeredFrame>> referingIds) {
        LinkedHashMap<String, ILinEventTriggeredFrame> classes = new LinkedHashMap<String, ILinEventTriggeredFrame>();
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
    
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    ILinEventTriggeredFrame o = dbClassLoadCreateClassLinEventTriggeredFrame(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.put(o.getShortName(), o);
                    if (referingIds != null) {
                        referingIds.add(new Pair<Long, ILinEventTriggeredFrame>(Long.valueOf(result.getLong(columns)), o));
                    }
                }
                result.close();
            }
            if (recurse) {
                for (ILinEventTriggeredFrame o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }
            return classes;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;
    }
    
    /**
     * Turns the current row into an instance. Column 1 is the id and column 2 the discriminator,
     * which the factory maps back to a class; any class not assignable to ILinEventTriggeredFrame
     * yields null. The persistent-entity cache is checked first under AbstractFrame.class, so a
     * frame already in memory is returned as is, and its fields are not refreshed from this row.
     */
    private static ILinEventTriggeredFrame dbClassLoadCreateClassLinEventTriggeredFrame(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !ILinEventTriggeredFrame.class.isAssignableFrom(type)) {
                return null;
            }
            ILinEventTriggeredFrame o = (ILinEventTriggeredFrame)accessor.getPersistentEntityCache().getEntity(AbstractFrame.class, id);
            if (o == null) {
                try {
                    // With no attribute list, the (TresosDB, long) constructor runs a separate
                    // query. Otherwise the four-argument constructor reads the columns of the
                    // current row.
                    if (attributes == null) {
                        Constructor<?> c  = type.getConstructor(new Class[]{TresosDB.class, long.class});
                        o = (ILinEventTriggeredFrame)c.newInstance(new Object[]{tresosDB, Long.valueOf(id)});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        o = (ILinEventTriggeredFrame)c.newInstance(new Object[]{tresosDB, Long.valueOf(id), result, attributes});
                    }
                    // New instances are registered so that later lookups by the same id return
                    // this object.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch (Exception e) {
                    // Any reflection failure, such as a missing constructor or one that throws, is
                    // rethrown unchecked with the class name and the cause.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
                }
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
    /**
     * Loads by this entity's own id with a fresh query.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }
    
    /**
     * Fills the four scalar attributes from one row. Without a row from the caller, it prepares a
     * select for this id, returns false if no row exists, and closes that result afterwards; a
     * result passed in is left open for the caller's loop. It throws when the id or database is
     * unset, and returns false after queueing an error on SQL failure or a discriminator mismatch.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // Mapping values needs both a row and its column names, so if either one is missing
            // the method runs its own query.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement("LinEventTriggeredFrame_selectClassSingleAttributes");
                // The order of this array fixes the column positions used below: the ID and
                // discriminator come first, then frameLength, category, uuid and shortName.
                String[] attrs = new String[] { "frameLength", "category", "uuid", "shortName" };
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("LinEventTriggeredFrame_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_Frame", "ID", "Frame_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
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
                // An id can belong to another frame type in the shared SYS2_Frame table. In that
                // case the row is not applied and INVALID_TYPE is queued.
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            } catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            try {
                // While m_dbLoop is true, dbSave returns at once, so setter calls during loading
                // write nothing back; the finally block clears the flag even on error.
                m_dbLoop = true;
                // attribute columns follow the ID and type discriminator columns
                int idx = attributes.indexOf("frameLength")+3;
                // A column whose metadata type is NULL marks the attribute invalid instead of
                // setting a value.
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setFrameLength(result.getLong(idx));
                } else {
                    setFrameLengthInvalid();
                }
                idx = attributes.indexOf("category")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }
                idx = attributes.indexOf("uuid")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }
                idx = attributes.indexOf("shortName")+3;
                if (result.getMetaData().getColumnType(idx)!=Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }
                // Only a result that this method opened is closed; a batch caller's result must
                // stay open for its next row.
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
     * Loads each reference kind of this frame without recursion. The class loaders call it when
     * recurse is true, after the main rows have been read.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadPduToFrameMapping(false);
        dbLoadARPackage(false);
        dbLoadLinUnconditionalFrame(false);
        dbLoadCollisionResolvingSchedule(false);
    }
    
    /**
     * Writes changes of an entity that already has a row, and does nothing for one that is unbound
     * or unsaved. Passing a null database makes the three-argument form use the bound one and skip
     * its early return for stored entities.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if(m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * Save into the given database, requesting both the row and its links.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }
    
    /**
     * Central save. When refs equals DB_SAVE_ASSOCIATIONS, only the reference links of a stored
     * entity are rewritten. Any other value writes the row: an insert when m_dbId < 0, otherwise
     * an update, and an insert also writes the links when refs has the DB_SAVE_ASSOCIATIONS bit.
     * SQL errors are queued rather than thrown, while state errors such as a foreign database or
     * an unbound parent throw.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Calls made while dbLoad is applying column values are ignored, so loading never writes
        // back.
        if (m_dbLoop) {
            return;
        }
        // An entity that has a row in one database cannot be saved into a different one.
        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // Saving an already stored entity with an explicit database does nothing unless only
        // associations are requested. Attribute updates go through dbSave() with a null database.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }
        // From here on, tresosDB is the target, and the entity is bound to it even before any row
        // exists.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }
        // A parent, when present, must already be bound to the same database, so a child is never
        // stored without its owner.
        IEntity parentEntity = (IEntity)modelGetParent();
        if (parentEntity != null) {
            if (parentEntity.dbGetTresosDB() != tresosDB) {
                throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
            }
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is joined when one is open. Only a transaction begun here is
        // committed here, and the finally block rolls it back if an early return or an exception
        // leaves it open, for example when the insert affects zero rows.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveLinUnconditionalFrame(DB_SAVE_ASSOCIATIONS);
                dbSaveCollisionResolvingSchedule(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("LinEventTriggeredFrame_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // In the insert, parameter 1 is the discriminator and parameters 2 to
                            // 5 are the four attributes; invalid attributes are written as SQL
                            // NULL.
                            insertSingleAttributes = accessor.createPreparedStatement("LinEventTriggeredFrame_insertSingleAttributes", accessor.createInsertRow("SYS2_Frame", "Frame_Type", new String[] { "frameLength" , "category" , "uuid" , "shortName" }));
                        }
                        insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isFrameLengthValid()) {
                            insertSingleAttributes.setLong(2, getFrameLength());
                        } else {
                            insertSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(3, getCategory());
                        } else {
                            insertSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            insertSingleAttributes.setString(4, getUuid());
                        } else {
                            insertSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(5, getShortName());
                        } else {
                            insertSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
                            return;
                        }
                        // The generated id is read right after the insert on the same accessor.
                        // Binding it is what lets the following link writes run, since they
                        // require a stored entity.
                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                    // Custom attributes, the cache entry and child mappings are written only once
                    // the id exists; the cache entry lets loaders find this same instance.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);
                    // Child pdu-to-frame mappings are saved as entities on every insert, whatever
                    // refs holds.
                    dbSavePduToFrameMapping(DB_SAVE_ENTITY);
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSavePduToFrameMapping(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveLinUnconditionalFrame(DB_SAVE_ASSOCIATIONS);
                        dbSaveCollisionResolvingSchedule(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("LinEventTriggeredFrame_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            // The update binds its parameters in the same order as the insert and
                            // adds the row id as parameter 6 to select the row. A count other than
                            // 1 queues FAILED_UPDATE, and the finally block rolls back a
                            // transaction begun here.
                            updateSingleAttributes = accessor.createPreparedStatement("LinEventTriggeredFrame_updateSingleAttributes", accessor.createUpdateRow("SYS2_Frame", "ID", "Frame_Type", new String[] { "frameLength" , "category" , "uuid" , "shortName" }));
                        }
                        updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                        if (isFrameLengthValid()) {
                            updateSingleAttributes.setLong(2, getFrameLength());
                        } else {
                            updateSingleAttributes.setNull(2, Types.INTEGER);
                        }
                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(3, getCategory());
                        } else {
                            updateSingleAttributes.setNull(3, Types.VARCHAR);
                        }
                        if (isUuidValid()) {
                            updateSingleAttributes.setString(4, getUuid());
                        } else {
                            updateSingleAttributes.setNull(4, Types.VARCHAR);
                        }
                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(5, getShortName());
                        } else {
                            updateSingleAttributes.setNull(5, Types.VARCHAR);
                        }
                        updateSingleAttributes.setLong(6, m_dbId);
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row "+m_dbId+" of SYS2_Frame"));
                            return;
                        }
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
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
    
    /**
     * Removes the entity and its links. Reference sets and the parent link are cleared first, so
     * their join rows and columns are removed while the id is still known; the row delete then
     * runs in a transaction, as in dbSave. Afterwards the entity is dropped from the cache and
     * unbound with m_dbId set to -1, so the checks in dbLoad and dbSave treat it as unsaved.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }
        unsetAllPduToFrameMapping();
        unsetAllLinUnconditionalFrame();
        unsetAllCollisionResolvingSchedule();
        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("LinEventTriggeredFrame_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("LinEventTriggeredFrame_removeSingleAttributes", accessor.deleteRowById("SYS2_Frame", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                // The affected row count is not checked, so a row that is already gone produces no
                // error.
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
        // Cache removal and unbinding happen even when the delete queued an error.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }
    
	/**
	 * The unconditional frames linked to this one. The field is null until first loaded, and the
	 * loaders leave it non-null.
	 */
	private LinkedHashSet<ILinUnconditionalFrame> m_linUnconditionalFrames = null;
	/**
	 * The single collision-resolving schedule target, or null when none is set.
	 */
	private ILinScheduleTable m_collisionResolvingSchedule = null;
	
	/**
	 * Replaces all members. The current members are removed through removeLinUnconditionalFrame
	 * while walking a copy, because that method changes the set being walked; each new member is
	 * then added, writing its join row. A null argument just empties the set.
	 */
	protected void setLinUnconditionalFrames_(Set<ILinUnconditionalFrame> linUnconditionalFrames) {
	    Set<? extends ILinUnconditionalFrame> entities = getLinUnconditionalFrames();
	    if (entities != null) {
	        for (ILinUnconditionalFrame entity : new ArrayList<ILinUnconditionalFrame>(entities)) {
	        	removeLinUnconditionalFrame(entity);
	        }
	    }
	    if (linUnconditionalFrames != null) {
	        for (ILinUnconditionalFrame entity : linUnconditionalFrames) {
	        	addLinUnconditionalFrame(entity);
	        }
	    }
	}
	
	/**
	 * Internal accessor that returns the live set cast to the implementation type, unlike the
	 * read-only view of getLinUnconditionalFrames; changes made through it skip the join-table
	 * writes.
	 */
	protected LinkedHashSet<LinUnconditionalFrame> getLinUnconditionalFrames_() {
	    dbLoadLinUnconditionalFrame(false);
	    checkLinUnconditionalFrame();
		Object result = m_linUnconditionalFrames;
		return (LinkedHashSet<LinUnconditionalFrame>)result;
	}
	
	/**
	 * A frame already in the set is ignored, so no second join row is written. The cross-database
	 * check runs before the in-memory add, and the join row is written only when this frame is
	 * stored.
	 */
	@Override
	public void addLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws TresosDBException {
	    Assert.assertNotNull("linUnconditionalFrame", linUnconditionalFrame);
	    dbLoadLinUnconditionalFrame(false);
	    if (m_linUnconditionalFrames.contains(linUnconditionalFrame)) {
	        return;
	    }
	    checkAddLinUnconditionalFrame(linUnconditionalFrame);
	    m_linUnconditionalFrames.add(linUnconditionalFrame);
	    dbSetLinUnconditionalFrame(linUnconditionalFrame);
	}
	
	/**
	 * Two entities may belong to different databases only if one of them is not bound to a
	 * database yet.
	 */
	private void checkAddLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws TresosDBException {
	    if ((dbGetTresosDB() != null && linUnconditionalFrame.dbGetTresosDB() != null)
	            && dbGetTresosDB() != linUnconditionalFrame.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	/**
	 * A frame not in the set is ignored. Otherwise it leaves the set, and its join row is deleted
	 * if one was recorded as written.
	 */
	@Override
	public void removeLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws TresosDBException {
	    Assert.assertNotNull("linUnconditionalFrame", linUnconditionalFrame);
	    dbLoadLinUnconditionalFrame(false);
	    if (!m_linUnconditionalFrames.contains(linUnconditionalFrame)) {
	        return;
	    }
	    m_linUnconditionalFrames.remove(linUnconditionalFrame);
	    dbUnsetLinUnconditionalFrame(linUnconditionalFrame);
	}
	
	/**
	 * Drops the whole set and deletes every join row for this id with one statement. After the
	 * field is nulled, the next load recreates it as an empty set.
	 */
	protected void unsetAllLinUnconditionalFrame() throws TresosDBException {
	    Set<? extends ILinUnconditionalFrame> linUnconditionalFrames = m_linUnconditionalFrames;
	    m_linUnconditionalFrames = null;
	    dbUnsetLinUnconditionalFrame(linUnconditionalFrames);
	}
	
	/**
	 * Loads on first use and prunes members that are no longer stored before returning a read-only
	 * view.
	 */
	@Override
	public Set<? extends ILinUnconditionalFrame> getLinUnconditionalFrames() throws TresosDBException {
	    dbLoadLinUnconditionalFrame(false);
	    checkLinUnconditionalFrame();
	    return Collections.unmodifiableSet(m_linUnconditionalFrames);
	}
	
	/**
	 * Only for a stored frame: members whose dbIsPersistent is false are removed from the set, and
	 * the dangling join rows for this id are cleared with one statement.
	 */
	private void checkLinUnconditionalFrame() throws TresosDBException {
	    if (dbIsPersistent()) {
	        Set<ILinUnconditionalFrame> dangling = null;
	        for (ILinUnconditionalFrame linUnconditionalFrame : m_linUnconditionalFrames) {
	            if (!linUnconditionalFrame.dbIsPersistent()) {
	                if (dangling == null) {
	                    dangling = new HashSet<ILinUnconditionalFrame>();
	                }
	                dangling.add(linUnconditionalFrame);
	            }
	        }
	        if (dangling != null) {
	            m_linUnconditionalFrames.removeAll(dangling);
	            dbUnsetLinUnconditionalFrames_Dangling(dangling);
	        }
	    }
	}
	
	/**
	 * The unconditional-frame reference is declared mandatory, unlike the optional schedule.
	 */
	@Override
	public boolean isLinUnconditionalFrameOptional() {
	    return false;
	}
	
	private void dbSetLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) throws TresosDBException {
	    dbSetLinUnconditionalFrame(linUnconditionalFrame, DB_SAVE_BOTH);
	}
	
	/**
	 * Members whose join row is known to exist. It keeps set and unset from writing twice, and it
	 * is filled both by writes and by batch loading.
	 */
	private HashSet<ILinUnconditionalFrame> m_dbIsSetLinUnconditionalFrames = new HashSet<ILinUnconditionalFrame>(4);
	
	/**
	 * Writes one join row pairing this id with the target id when this frame is stored; for a
	 * frame with no row, only memory changes. The target must already be stored, or a CODE_STATE
	 * exception is thrown. A member is recorded as written only after the update succeeds, so a
	 * failed insert is tried again on the next save.
	 */
	private void dbSetLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame, int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            if (!linUnconditionalFrame.dbIsPersistent()) {
	                throw new TresosDBException(TresosDBException.CODE_STATE,
	                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinEventTriggeredFrame", "linUnconditionalFrame", getNearestIdentifiableAsPath(), "ILinUnconditionalFrame"));
	            }
	            if (!m_dbIsSetLinUnconditionalFrames.contains(linUnconditionalFrame)) {
	                long otherId = linUnconditionalFrame.dbGetId();
	                PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbSetLinUnconditionalFrame");
	                try {
	                    if (query == null) {
	                        query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbSetLinUnconditionalFrame", accessor.createInsertRow("REF2_LinEventTriggeredFrame_linUnconditionalFrame", null, new String[] { "ID", "LinEventTriggeredFrame_LinUnconditionalFrame_ID" }));
	                    }
	                    query.setLong(1, m_dbId);
	                    query.setLong(2, otherId);
	                    dbExecuteUpdate(query);
	                    m_dbIsSetLinUnconditionalFrames.add(linUnconditionalFrame);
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
	 * Deletes the join row for the pair only when both sides are stored and the row was recorded
	 * as written. The tracking entry is dropped in every case.
	 */
	private void dbUnsetLinUnconditionalFrame(ILinUnconditionalFrame linUnconditionalFrame) {
	    if (dbIsPersistent() && linUnconditionalFrame.dbIsPersistent()) {
	        if (m_dbIsSetLinUnconditionalFrames.contains(linUnconditionalFrame)) {
	            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
	                PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbUnSetLinUnconditionalFrame");
	                try {
	                    if (query == null) {
	                        query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbUnSetLinUnconditionalFrame", accessor.deleteRowById2("REF2_LinEventTriggeredFrame_linUnconditionalFrame", "ID", "LinEventTriggeredFrame_LinUnconditionalFrame_ID"));
	                    }
	                    query.setLong(1, m_dbId);
	                    query.setLong(2, linUnconditionalFrame.dbGetId());
	                    dbExecuteUpdate(query);
	                } catch (SQLException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                } catch (TresosDBException e) {
	                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	                }
	            }
	        }
	    }
	    m_dbIsSetLinUnconditionalFrames.remove(linUnconditionalFrame);
	}
	
	/**
	 * Deletes this frame's dangling join rows using a query that deleteRowByExclusionSelect builds
	 * over the join table and the SYS2_Frame ID column, then forgets the given members.
	 */
	private void dbUnsetLinUnconditionalFrames_Dangling(Set<ILinUnconditionalFrame> dangling) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbUnSetLinUnconditionalFrames_Dangling");
	            try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbUnSetLinUnconditionalFrames_Dangling", accessor.deleteRowByExclusionSelect("REF2_LinEventTriggeredFrame_linUnconditionalFrame", "ID", "LinEventTriggeredFrame_LinUnconditionalFrame_ID", "SYS2_Frame", "ID"));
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
	    m_dbIsSetLinUnconditionalFrames.removeAll(dangling);
	}
	
	/**
	 * Deletes every join row keyed by this frame's id, then forgets each given member; a null set
	 * only skips the forgetting.
	 */
	private void dbUnsetLinUnconditionalFrame(Set<? extends ILinUnconditionalFrame> linUnconditionalFrames) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbUnSetAllLinUnconditionalFrame");
	            try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbUnSetAllLinUnconditionalFrame", accessor.deleteRowById("REF2_LinEventTriggeredFrame_linUnconditionalFrame", "ID"));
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
	    if (linUnconditionalFrames != null) {
	        for (ILinUnconditionalFrame linUnconditionalFrame : linUnconditionalFrames) {
	            m_dbIsSetLinUnconditionalFrames.remove(linUnconditionalFrame);
	        }
	    }
	}
	
	/**
	 * Fills the reference sets of all event-triggered frames with one join query. Cache flag 0 for
	 * this type records that the query ran, after which a non-recursive call only makes sure the
	 * set exists; with recurse, this frame's set is reset and the query runs again. Each result
	 * pair holds a referring frame id and a target. The referring frame is looked up in the cache,
	 * and if it is absent, all event-triggered frames are class-loaded once and the lookup is
	 * retried. Targets go into both the set and the written-tracking set, because their rows
	 * already exist.
	 */
	protected void dbLoadLinUnconditionalFrame(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (cache.isLoaded(dbGetType(), 0)) {
	                if (!recurse) {
	                    if (m_linUnconditionalFrames == null) {
	                        m_linUnconditionalFrames = new LinkedHashSet<ILinUnconditionalFrame>();
	                    }
	                    return;
	                } else {
	                    m_linUnconditionalFrames = null;
	                }
	            }
	            // The join rows carry the attributes of the target frames, so targets are built
	            // from the same result instead of one query each.
	            List<String> dbLoadAttributesLinUnconditionalFrame = Arrays.asList(new String[] { "frameLength", "category", "uuid", "shortName" });
	            PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbLoadLinUnconditionalFrame");
	            try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbLoadLinUnconditionalFrame", accessor.createSelectIdsFromJoin("SYS2_Frame", "ID", "Frame_Type", "REF2_LinEventTriggeredFrame_linUnconditionalFrame", "ID", "LinEventTriggeredFrame_LinUnconditionalFrame_ID", dbLoadAttributesLinUnconditionalFrame.toArray(new String[dbLoadAttributesLinUnconditionalFrame.size()])));
	                }
	                List<Pair<Long, ILinUnconditionalFrame>> referencedIds = new ArrayList<Pair<Long, ILinUnconditionalFrame>>();
	                LinUnconditionalFrame.dbClassLoadLinUnconditionalFrame(m_tresosDB, query, dbLoadAttributesLinUnconditionalFrame, recurse, referencedIds);
	                // Makes the full class load run at most once per call: ten unknown referring
	                // ids trigger one load, not ten.
	                boolean isDbClassLoadLinEventTriggeredFrame = false;
	                for (Pair<Long, ILinUnconditionalFrame> referencedId : referencedIds) {
	                    long id = referencedId.getFirst().longValue();
	                    LinEventTriggeredFrame other = (LinEventTriggeredFrame)cache.getEntity(dbGetType(), id);
	                    if (other == null && !isDbClassLoadLinEventTriggeredFrame) {
	                        dbClassLoadLinEventTriggeredFrame(m_tresosDB, false);
	                        isDbClassLoadLinEventTriggeredFrame = true;
	                        // try again
	                        other = (LinEventTriggeredFrame)cache.getEntity(dbGetType(), id);
	                    }
	                    if (other != null) {
	                        if (other.m_linUnconditionalFrames == null) {
	                            other.m_linUnconditionalFrames = new LinkedHashSet<ILinUnconditionalFrame>();
	                        }
	                        other.m_linUnconditionalFrames.add(referencedId.getLast());
	                        other.m_dbIsSetLinUnconditionalFrames.add(referencedId.getLast());
	                    }
	                }
	                // The flag is set only after all pairs have been applied. On a
	                // TresosDBException it stays unset, so the next call runs the query again.
	                cache.setLoaded(dbGetType(), 0);
	            } catch (TresosDBException e) {
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
	        }
	    }
	    // A frame with no row, and a stored frame with no link rows, both end with an empty set
	    // instead of null.
	    if (m_linUnconditionalFrames == null) {
	        m_linUnconditionalFrames = new LinkedHashSet<ILinUnconditionalFrame>();
	    }
	}
	
	/**
	 * Goes through every member, and dbSetLinUnconditionalFrame writes a join row only for those
	 * not yet recorded. A null set is replaced by an empty one without loading.
	 */
	protected void dbSaveLinUnconditionalFrame(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	        if (m_linUnconditionalFrames != null) {
	            for (ILinUnconditionalFrame o : m_linUnconditionalFrames) {
	                dbSetLinUnconditionalFrame(o, ref);
	            }
	        } else {
	            m_linUnconditionalFrames = new LinkedHashSet<ILinUnconditionalFrame>();
	        }
	    }
	}
	
	/**
	 * Delegates to the public setter, so the database writes and checks apply.
	 */
	protected void setCollisionResolvingSchedule_(ILinScheduleTable collisionResolvingSchedule) {
		setCollisionResolvingSchedule(collisionResolvingSchedule);
	}
	
	/**
	 * Internal accessor that loads and prunes, then returns the target cast to the implementation
	 * type.
	 */
	protected LinScheduleTable getCollisionResolvingSchedule_() {
	    dbLoadCollisionResolvingSchedule(false);
	    checkCollisionResolvingSchedule();
		return (LinScheduleTable)m_collisionResolvingSchedule;
	}
	
	/**
	 * Loads first, so the comparison sees the stored value, and the same reference returns without
	 * writing. Otherwise the target is checked, the old column value is cleared, and the new one
	 * is written; both writes happen only when this frame is stored. Passing null just clears.
	 */
	@Override
	public void setCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule) throws TresosDBException {
	    dbLoadCollisionResolvingSchedule(false);
	    if (m_collisionResolvingSchedule == collisionResolvingSchedule) {
	        return;
	    }
	    checkSetCollisionResolvingSchedule(collisionResolvingSchedule);
	    if (m_collisionResolvingSchedule != null) {
	        dbUnsetCollisionResolvingSchedule(m_collisionResolvingSchedule);
	    }
	    m_collisionResolvingSchedule = collisionResolvingSchedule;
	    if (m_collisionResolvingSchedule != null) {
	        dbSetCollisionResolvingSchedule(m_collisionResolvingSchedule);
	    }
	}
	
	/**
	 * Null is always accepted; a non-null target must not belong to another database.
	 */
	private void checkSetCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule) throws TresosDBException {
	    if (collisionResolvingSchedule == null) {
	        return;
	    }
	    if ((dbGetTresosDB() != null && collisionResolvingSchedule.dbGetTresosDB() != null)
	            && dbGetTresosDB() != collisionResolvingSchedule.dbGetTresosDB()) {
	        throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	    }
	}
	
	/**
	 * Clears the reference through the setter, which writes NULL into the column of a stored
	 * frame.
	 */
	protected void unsetAllCollisionResolvingSchedule() throws TresosDBException {
	    setCollisionResolvingSchedule(null);
	}
	
	@Override
	public ILinScheduleTable getCollisionResolvingSchedule() throws TresosDBException {
	    dbLoadCollisionResolvingSchedule(false);
	    checkCollisionResolvingSchedule();
	    return m_collisionResolvingSchedule;
	}
	
	/**
	 * Throws the invalid-query exception instead of returning null when no schedule is set.
	 */
	@Override
	public ILinScheduleTable getValidCollisionResolvingSchedule() throws TresosDBException {
	    if (!isCollisionResolvingScheduleValid()) {
	        throw newInvalidQueryException("CollisionResolvingSchedule");
	    }
	    return getCollisionResolvingSchedule();
	}
	
	/**
	 * Valid means a schedule remains set after loading and after a target that is no longer stored
	 * has been cleared.
	 */
	@Override
	public boolean isCollisionResolvingScheduleValid() throws TresosDBException {
	    dbLoadCollisionResolvingSchedule(false);
	    checkCollisionResolvingSchedule();
	    return m_collisionResolvingSchedule != null;
	}
	
	@Override
	public boolean isCollisionResolvingScheduleOptional() {
	    return true;
	}
	
	/**
	 * A target that is no longer stored is dropped through the setter, so the column is reset as
	 * well.
	 */
	private void checkCollisionResolvingSchedule() throws TresosDBException {
	    if (dbIsPersistent() && m_collisionResolvingSchedule != null) {
	        if (!m_collisionResolvingSchedule.dbIsPersistent()) {
	            setCollisionResolvingSchedule(null);
	        }
	    }
	}
	
	private void dbSetCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule) throws TresosDBException {
	    dbSetCollisionResolvingSchedule(collisionResolvingSchedule, DB_SAVE_BOTH);
	}
	
	/**
	 * True while the column of this frame's row is known to hold a schedule id. Writes and batch
	 * loading set it, and every unset clears it.
	 */
	private boolean m_dbIsSetCollisionResolvingSchedule = false;
	
	/**
	 * Writes the target id into this frame's SYS2_Frame row, with parameter 1 as the column value
	 * and parameter 2 as the row id. The write is skipped while the flag says it is already done,
	 * which is why the setter clears first. A stored frame may only point at a stored schedule.
	 */
	private void dbSetCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule, int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        synchronized (accessor) {
	            if (!collisionResolvingSchedule.dbIsPersistent()) {
	                throw new TresosDBException(TresosDBException.CODE_STATE,
	                        TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("LinEventTriggeredFrame", "collisionResolvingSchedule", getNearestIdentifiableAsPath(), "ILinScheduleTable"));
	            }
	            if (!m_dbIsSetCollisionResolvingSchedule) {
	                long otherId = collisionResolvingSchedule.dbGetId();
	                PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbSetCollisionResolvingSchedule");
	                try {
	                    if (query == null) {
	                        query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbSetCollisionResolvingSchedule", accessor.createUpdateRow("SYS2_Frame", "ID", null, new String[] { "LinEventTriggeredFrame_CollisionResolvingSchedule_ID" }));
	                    }
	                    query.setLong(1, otherId);
	                    query.setLong(2, m_dbId);
	                    dbExecuteUpdate(query);
	                    m_dbIsSetCollisionResolvingSchedule = true;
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
	 * When this frame is stored and a value was written, writes NULL into the column through the
	 * same named statement used for setting. The flag is cleared in every case.
	 */
	private void dbUnsetCollisionResolvingSchedule(ILinScheduleTable collisionResolvingSchedule) {
	    if (dbIsPersistent()) {
	        if (m_dbIsSetCollisionResolvingSchedule) {
	            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	            synchronized (accessor) {
	                PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbSetCollisionResolvingSchedule");
	                try {
	                    if (query == null) {
	                        query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbSetCollisionResolvingSchedule", accessor.createUpdateRow("SYS2_Frame", "ID", null, new String[] { "LinEventTriggeredFrame_CollisionResolvingSchedule_ID" }));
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
	    }
	    m_dbIsSetCollisionResolvingSchedule = false;
	}
	
	/**
	 * Works like the unconditional-frame loader, but with cache flag 1 and a join from
	 * SYS2_LinScheduleTable to the schedule column of SYS2_Frame, so one query sets the schedule
	 * of every event-triggered frame that has one. This frame's field is reset to null before the
	 * pairs are applied, so a frame without a referring row ends up with no schedule.
	 */
	protected void dbLoadCollisionResolvingSchedule(boolean recurse) {
	    if (dbIsPersistent()) {
	        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	        PersistentEntityCache cache = accessor.getPersistentEntityCache();
	        synchronized (accessor) {
	            if (!recurse && cache.isLoaded(dbGetType(), 1)) {
	                return;
	            }
	            // The join rows carry these schedule attributes, so LinScheduleTable can build its
	            // instances from the same result.
	            List<String> dbLoadAttributesCollisionResolvingSchedule = Arrays.asList(new String[] { "category", "uuid", "shortName", "runMode", "resumePosition" });
	            PreparedStatement query = accessor.getPreparedStatement("LinEventTriggeredFrame_dbLoadCollisionResolvingSchedule");
	            try {
	                if (query == null) {
	                    query = accessor.createPreparedStatement("LinEventTriggeredFrame_dbLoadCollisionResolvingSchedule", accessor.createSelectIdsFromJoin("SYS2_LinScheduleTable", "ID", null, "SYS2_Frame", "ID", "LinEventTriggeredFrame_CollisionResolvingSchedule_ID", dbLoadAttributesCollisionResolvingSchedule.toArray(new String[dbLoadAttributesCollisionResolvingSchedule.size()])));
	                }
	                List<Pair<Long, ILinScheduleTable>> referencedIds = new ArrayList<Pair<Long, ILinScheduleTable>>();
	                LinScheduleTable.dbClassLoadLinScheduleTable(m_tresosDB, query, dbLoadAttributesCollisionResolvingSchedule, recurse, referencedIds);
	                m_collisionResolvingSchedule = null;
	                boolean isDbClassLoadLinEventTriggeredFrame = false;
	                for (Pair<Long, ILinScheduleTable> referencedId : referencedIds) {
	                    long id = referencedId.getFirst().longValue();
	                    ILinEventTriggeredFrame other = (ILinEventTriggeredFrame)cache.getEntity(dbGetType(), id);
	                    if (other == null && !isDbClassLoadLinEventTriggeredFrame) {
	                        dbClassLoadLinEventTriggeredFrame(m_tresosDB, false);
	                        isDbClassLoadLinEventTriggeredFrame = true;
	                        // try again
	                        other = (ILinEventTriggeredFrame)cache.getEntity(dbGetType(), id);
	                    }
	                    // The instanceof test also skips a null lookup, so a referring id that
	                    // still has no cached frame is ignored.
	                    if (other instanceof LinEventTriggeredFrame) {
	                        ((LinEventTriggeredFrame)other).m_collisionResolvingSchedule = referencedId.getLast();
	                        ((LinEventTriggeredFrame)other).m_dbIsSetCollisionResolvingSchedule = true;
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
	 * Writes the column when a schedule is set and not yet recorded as written; a null reference
	 * writes nothing.
	 */
	protected void dbSaveCollisionResolvingSchedule(int ref) throws TresosDBException {
	    if (dbIsPersistent()) {
	        if (m_collisionResolvingSchedule != null) {
	            dbSetCollisionResolvingSchedule(m_collisionResolvingSchedule, ref);
	        }
	    }
	}
	
	
    // *******************************************************************************************************************
    // *** IEntity implementation                                                                                       **
    // *******************************************************************************************************************

    public static List<Class<? extends IEntity>> getParentTypes() {
        // Both a package and the top-level container type are listed as allowed parent types.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * The parent comes from the ARPackage reference, and is null when the frame is in no package.
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        parent = (IClassEntity)getARPackage();
        if(parent != null) {
            return parent;
        }
        return null;
    }

    @Override
    public boolean modelHasParent() {
        return this.modelGetParent() != null;
    }
    
    // *******************************************************************************************************************
    // *** ICLassEntity implementation                                                                                  **
    // *******************************************************************************************************************

    @Override
    public IClassEntity newInstance() {
        // Produces an empty frame with a fresh UUID through the protected constructor.
        return new LinEventTriggeredFrame();
    }

    /**
     * Only a pdu-to-frame mapping whose parent is this frame gets a role name; any other entity
     * gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IPduToFrameMapping && entity.modelGetParent() == this) {
            return "pduToFrameMapping";
        }
        return null;
    }

    /**
     * This type always reports that it can take children.
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Built on the first call of modelGetChildNames and then shared by all instances as an
     * unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList(new String[] {
            		"pduToFrameMapping",
            });
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }

    /**
     * The children are the pdu-to-frame mappings from the inherited map, in its value order;
     * references are not included.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getPduToFrameMappings_().values());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Every child-related method here accepts only the name pduToFrameMapping and throws
        // CODE_INVALID_TYPE for any other name.
        switch (name) {
        case "pduToFrameMapping":
            results.addAll(getPduToFrameMappings_().values());
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
        return results;
    }

    /**
     * The runtime type is checked before adding, so a wrong object fails with CODE_INVALID_TYPE
     * instead of a ClassCastException.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "pduToFrameMapping":
            if (!(child instanceof IPduToFrameMapping))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPduToFrameMapping.class.getSimpleName());
            addPduToFrameMapping((IPduToFrameMapping)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "pduToFrameMapping":
            if (!(child instanceof IPduToFrameMapping))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from "+IPduToFrameMapping.class.getSimpleName());
            removePduToFrameMapping((IPduToFrameMapping)child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * pduToFrameMapping is a multi-valued child that is neither ordered nor splitable.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "pduToFrameMapping":
	        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "pduToFrameMapping":
	        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "pduToFrameMapping":
	        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    /**
     * Cache for modelGetReferenceNames, built on first use.
     */
    private static List<String> s_modelReferenceNames = null;
    
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "pduToFrameMapping":
        	return IPduToFrameMapping.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name);
        }
    }

    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList(new String[] {
            		"linUnconditionalFrame",
            		"collisionResolvingSchedule",
            });
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // Collects the unconditional frames through a raw cast of the interface set, followed by
        // the schedule when one is set; the schedule getter runs its load and check on each of its
        // two calls.
        results.addAll((Collection<? extends IClassEntity>)(Collection)getLinUnconditionalFrames());if (getCollisionResolvingSchedule() != null) results.add((IClassEntity)getCollisionResolvingSchedule());
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        // Each reference getter used here loads and prunes first, so targets that are no longer
        // stored are not returned.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch (name) {
	        case "linUnconditionalFrame":
	            results.addAll((Collection<? extends IClassEntity>)(Collection)getLinUnconditionalFrames());
	            break;
	        case "collisionResolvingSchedule":
	            if (getCollisionResolvingSchedule() != null) results.add((IClassEntity)getCollisionResolvingSchedule());
	            break;
	        default:
	            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
        return results;
    }

    /**
     * Neither reference is splitable or ordered, and both report true for the AutosarOrig flag.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "linUnconditionalFrame":
	        return false;
        case "collisionResolvingSchedule":
	        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "linUnconditionalFrame":
	        return true;
        case "collisionResolvingSchedule":
	        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "linUnconditionalFrame":
	        return false;
        case "collisionResolvingSchedule":
	        return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name);
        }
    }

    /**
     * Adding to the single-valued schedule reference replaces any current target instead of
     * failing.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "linUnconditionalFrame":
                if (!(ref instanceof ILinUnconditionalFrame))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ILinUnconditionalFrame.class.getSimpleName());
                addLinUnconditionalFrame((ILinUnconditionalFrame)ref);
                break;
            case "collisionResolvingSchedule":
                if (!(ref instanceof ILinScheduleTable))
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ILinScheduleTable.class.getSimpleName());
                setCollisionResolvingSchedule((ILinScheduleTable)ref);
                break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * For the schedule, the given ref is only type-checked, and the current target is cleared
     * whichever schedule was passed.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "linUnconditionalFrame":
            if (!(ref instanceof ILinUnconditionalFrame))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ILinUnconditionalFrame.class.getSimpleName());
            removeLinUnconditionalFrame((ILinUnconditionalFrame)ref);
            break;
        case "collisionResolvingSchedule":
            if (!(ref instanceof ILinScheduleTable))
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ILinScheduleTable.class.getSimpleName());
            setCollisionResolvingSchedule(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Matches the field types: a set for unconditional frames and a single value for the schedule.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "linUnconditionalFrame":
	        return false;
        case "collisionResolvingSchedule":
	        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "linUnconditionalFrame":
                return ILinUnconditionalFrame.class;
            case "collisionResolvingSchedule":
                return ILinScheduleTable.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name);
        }
    }

    /**
     * Cache for modelGetAttributeNames, built on first use.
     */
    private static List<String> s_modelAttributeNames = null;
    
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                    "frameLength",
                    "category",
                    "uuid",
                    "shortName",
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the attribute is invalid and a one-element list otherwise;
     * frameLength is boxed as Long.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "frameLength":
                if (isFrameLengthValid()) {
                    results.add(Long.valueOf(getFrameLength()));
                }
                break;
            case "category":
                if (isCategoryValid()) {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid()) {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid()) {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
        return results;
    }

    /**
     * Values of the valid attributes in the fixed order frameLength, category, uuid, shortName.
     * Invalid ones are left out, so positions shift: with category invalid, uuid moves to index 1.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();
        if (isFrameLengthValid()) {
            results.add(Long.valueOf(getFrameLength()));
        }
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        return results;
    }

    /**
     * value must have the attribute's runtime type, Long for frameLength and String for the
     * others; a wrong type fails with ClassCastException, and a null frameLength fails when
     * unboxed.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "frameLength":
            setFrameLength(((Long)value).longValue());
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * value is not read; the named attribute is just marked invalid.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "frameLength":
            setFrameLengthInvalid();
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
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "frameLength":
	        return true;
        case "category":
	        return true;
        case "uuid":
	        return true;
        case "shortName":
	        return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * frameLength reports the primitive long type, matching its setter, while the other attributes
     * are String.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "frameLength":
        	return Long.TYPE;
        case "category":
        	return String.class;
        case "uuid":
        	return String.class;
        case "shortName":
        	return String.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name);
        }
    }

    /**
     * Only AbstractVerifier subclasses check this entity, running the inherited checks first and
     * then the event-triggered-frame checks. A null verifier adds MISSING_VERIFIER to status, and
     * any other verifier adds INCOMPATIBLE_VERIFIER; in both cases nothing is verified, and
     * nothing is recorded when status is null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyLinEventTriggeredFrame(this, status);
        } else {
            if (verifier == null) {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinEventTriggeredFrame"));
                }
            } else {
                if (status != null) {
                    status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinEventTriggeredFrame"));
                }
            }
        }
    }

    /**
     * Custom attribute definitions are looked up in the registry by the factory's model type and
     * the entity name LinEventTriggeredFrame.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "LinEventTriggeredFrame");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "LinEventTriggeredFrame", attributeName);
    }

    
}
