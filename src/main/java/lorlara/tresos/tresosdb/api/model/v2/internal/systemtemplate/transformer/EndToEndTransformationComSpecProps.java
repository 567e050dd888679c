/*
 * Maps one row of the SWC2_TransformationComSpecProps table, tagged by a discriminator value, to
 * an object holding sixteen optional end-to-end settings and one optional reference to an E2E
 * profile compatibility entity. Static loaders run prepared queries and build instances, or reuse
 * cached ones, through reflection, and dbLoad fills them. dbSave inserts or updates the row, and
 * every attribute setter calls dbSave, so an attached, persistent object writes each change
 * through at once. A bit mask records which attributes hold a value, and the order of the
 * attribute list fixes the mask bit, statement parameter and result column of each. The model*
 * methods expose the same data by attribute and reference name for generic model walkers.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.AbstractTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * An instance is either detached, with no TresosDB and an id below zero, or attached to one
 * TresosDB with a row id. Most database methods check the inherited m_tresosDB and m_dbId before
 * touching the database.
 */
public class EndToEndTransformationComSpecProps
        extends AbstractTransformationComSpecProps
        implements IPersistentEntity, IEndToEndTransformationComSpecProps, IConstants, IModelElementNames
{
    /**
     * Bit n set means the nth entry of modelGetAttributeNames holds a value; for example, after
     * setWindowSize and setSyncCounterInit the mask is 0x2 | 0x400 = 0x402. It starts at zero, so
     * a fresh object reports every attribute as invalid and its getters return 0 or false.
     */
    private long m_validMask = 0L;

    /**
     * Creates a detached object that lives only in memory until dbSave(TresosDB) inserts its row;
     * newInstance uses this constructor.
     */
    public EndToEndTransformationComSpecProps()
    {

    }

    /**
     * Reports the public interface rather than this implementation class, so type comparisons see
     * IEndToEndTransformationComSpecProps.
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IEndToEndTransformationComSpecProps.class;
    }


    /**
     * Discriminator the factory assigns to this class. It is written into the
     * TransformationComSpecProps_Type column on insert and update, and dbLoad refuses a row whose
     * column 2 holds anything else. Rows in the table can carry other discriminators, and the
     * loaders skip those that do not map to this interface.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
            EndToEndTransformationComSpecProps.class);
    /**
     * Values of the sixteen attributes. Each one means something only while its bit in m_validMask
     * is set; otherwise it keeps the last stored value or the default 0 or false. Declaration
     * order here matches bit order 0x1 to 0x8000.
     */
    protected long m_maxDeltaCounter;
    protected long m_windowSize;
    protected boolean m_disableEndToEndCheck;
    protected long m_maxErrorStateInit;
    protected long m_maxErrorStateInvalid;
    protected long m_maxErrorStateValid;
    protected long m_maxNoNewOrRepeatedData;
    protected long m_minOkStateInit;
    protected long m_minOkStateInvalid;
    protected long m_minOkStateValid;
    protected long m_syncCounterInit;
    protected long m_windowSizeValid;
    protected long m_windowSizeInvalid;
    protected long m_windowSizeInit;
    protected boolean m_clearFromValidToInvalid;
    protected boolean m_disableEndToEndStateMachine;

    /**
     * Loads the row with the given id at once through dbLoad(), which throws when dbId is negative
     * or db is null. It returns false, leaving the fields at their defaults, when no row or a
     * mismatching discriminator is found. The class loader reaches this constructor by reflection
     * when it has no attribute list.
     */
    @Deprecated
    public EndToEndTransformationComSpecProps(TresosDB db, long dbId)
    {
        this.m_tresosDB = db;
        this.m_dbId = dbId;
        dbLoad();
    }

    /**
     * Fills the object from the current row of a result set that the caller owns and has already
     * positioned on that row. attributes gives the column order, with each attribute at its list
     * index plus 3. If either argument is null, dbLoad ignores both and queries by id instead.
     */
    @Deprecated
    public EndToEndTransformationComSpecProps(TresosDB db, long dbId, ResultSet result, List<String> attributes)
    {
        this.m_tresosDB = db;
        this.m_dbId = dbId;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass work when the object already belongs to this TresosDB, so re-attaching
     * to the same database has no effect.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        if (this.m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every row the selectIds statement returns, keeping only rows whose discriminator maps
     * to this interface. The statement is built once and cached in the accessor under its name, so
     * later calls reuse it. With recurse set, each loaded object also loads its parent links and
     * its E2E reference.
     */
    public static LinkedHashSet<IEndToEndTransformationComSpecProps> dbClassLoadEndToEndTransformationComSpecProps(
            TresosDB tresosDB, boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement ps = accessor.getPreparedStatement("EndToEndTransformationComSpecProps_selectIds");
        if (ps == null)
        {
            ps = accessor.createPreparedStatement("EndToEndTransformationComSpecProps_selectIds",
                                                  accessor.createSelectIds("SWC2_TransformationComSpecProps",
                                                                           "ID",
                                                                           "TransformationComSpecProps_Type",
                                                                           null));
        }
        return dbClassLoadEndToEndTransformationComSpecProps(tresosDB, ps, null, recurse);
    }

    /**
     * Loads the single row with the given id. Returns null when that row is missing or belongs to
     * an unrelated class, and also, after queuing FAILED_SELECT, when the id cannot be bound.
     */
    public static IEndToEndTransformationComSpecProps dbClassLoadEndToEndTransformationComSpecProps(TresosDB tresosDB,
                                                                                                   long id,
                                                                                                   boolean recurse)
            throws TresosDBException
    {
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
        PreparedStatement psById = dba.createPreparedStatement("EndToEndTransformationComSpecProps_selectClassById",
                                                               dba.createSelectRowById("SWC2_TransformationComSpecProps",
                                                                                       "ID",
                                                                                       "TransformationComSpecProps_Type",
                                                                                       null));
        try {
            // Parameter 1 is the ID filter built by createSelectRowById.
            psById.setLong(1, id);
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return null;
        }
        LinkedHashSet<IEndToEndTransformationComSpecProps> loadedClasses = dbClassLoadEndToEndTransformationComSpecProps(
                tresosDB, psById, null, recurse);
        // A LinkedHashSet keeps row order, so iterator().next() is the first matching row; an
        // empty or null set gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Overload that does not collect referring ids.
     */
    public static LinkedHashSet<IEndToEndTransformationComSpecProps> dbClassLoadEndToEndTransformationComSpecProps(
            TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadEndToEndTransformationComSpecProps(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Core loader. It runs ps while holding the accessor lock, turns each row into an instance,
     * new or cached, and returns the instances in row order; a cached object returned by two rows
     * appears only once. Errors never escape: a failed query or SQL error queues FAILED_SELECT and
     * returns whatever was collected so far, possibly nothing. When referingIds is non-null, each
     * instance is paired with the value in the row's last column, which the join queries use for
     * the id of the referring row.
     */
    public static LinkedHashSet<IEndToEndTransformationComSpecProps> dbClassLoadEndToEndTransformationComSpecProps(
            TresosDB tresosDB,
            PreparedStatement ps,
            List<String> attributes,
            boolean recurse,
            List<Pair<Long, IEndToEndTransformationComSpecProps>> referingIds)
    {
        LinkedHashSet<IEndToEndTransformationComSpecProps> classes = new LinkedHashSet<>();
        try {
            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();
            // Holding the accessor lock keeps the query, the row walk and any per-row dbLoad from
            // interleaving with other code synchronized on the same accessor, such as dbLoad and
            // the reference loaders.
            synchronized (dba) {
                ResultSet res = null;
                try {
                    res = dba.executeQuery(ps);
                } catch (TresosDBException ex) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    // A failed query returns the empty set instead of throwing, so callers must
                    // check the queued errors to tell failure from no rows.
                    return classes;
                }
                if (res == null) {
                    return classes;
                }
                // The column count is read only when pairs are wanted; the last column, for
                // example column 7 of a 7-column row, holds the referring id.
                int columns = referingIds != null ? res.getMetaData().getColumnCount() : -1;
                while (res.next()) {
                    IEndToEndTransformationComSpecProps ti = dbClassLoadCreateClassEndToEndTransformationComSpecProps(
                            tresosDB, res, attributes);
                    // Rows whose discriminator is unknown or maps to an unrelated class yield null
                    // and are skipped.
                    if (ti == null) {
                        continue;
                    }
                    classes.add(ti);

                    if (referingIds != null) {
                        // The pair order is referring id first and loaded object second;
                        // dbLoadE2eProfileCompatibilityProps reads its pairs in the same order.
                        referingIds.add(new Pair<>(new Long(res.getLong(columns)), ti));
                    }
                }
                // The result set is closed inside the lock. The recursive loading below runs after
                // the lock is released and issues its own queries.
                res.close();
            }

            // Recursion starts only after all rows are read, and it loads each object's parents
            // and reference in turn.
            if (recurse) {
                for(IEndToEndTransformationComSpecProps ti : classes)
                {
                    ((IPersistentEntity)ti).dbLoadReferenced();
                }
            }

            return classes;
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            return classes;
        }
    }

    /**
     * Turns the current row into an instance. Column 1 is the id and column 2 the discriminator,
     * which the factory maps to a class. A cached entity with that id is returned as it is,
     * without rereading the row; otherwise the class is built through one of its deprecated
     * constructors and added to the cache. Reflection failures become IllegalStateException, and
     * SQL errors queue FAILED_SELECT and return null.
     */
    @SuppressWarnings("unchecked")
    private static IEndToEndTransformationComSpecProps dbClassLoadCreateClassEndToEndTransformationComSpecProps(
            TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        try {
            long id = result.getLong(1);

            DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

            String discriminatorValue = result.getString(2);
            Class<?> clazz = tresosDB.getFactory().getClass(discriminatorValue);
            // isAssignableFrom also lets subclasses registered under their own discriminator load
            // through this method.
            if (clazz == null || !IEndToEndTransformationComSpecProps.class.isAssignableFrom(clazz)) {
                return null;
            }

            // The lookup uses AbstractTransformationComSpecProps.class as the type key with the
            // row id; a hit skips construction and keeps the object's in-memory state.
            IEndToEndTransformationComSpecProps ti = (IEndToEndTransformationComSpecProps) dba.getPersistentEntityCache()
                    .getEntity(AbstractTransformationComSpecProps.class, id);
            if (ti == null) {
                try {
                    // Without an attribute list, the (TresosDB, long) constructor runs and the
                    // object issues its own query by id. With a list, the four-argument
                    // constructor reads the attributes straight from this row.
                    if (attributes == null) {
                        Constructor<?> c = clazz.getConstructor(new Class[]{TresosDB.class, long.class});
                        ti = (IEndToEndTransformationComSpecProps) c.newInstance(new Object[]{tresosDB, id});
                    } else {
                        Constructor<?> c = clazz
                                .getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
                        ti = (IEndToEndTransformationComSpecProps) c
                                .newInstance(new Object[]{tresosDB, id, result, attributes});
                    }
                    // Registering the object makes later cache lookups of this id, for example
                    // from the reference loader, return this same object.
                    dba.getPersistentEntityCache().addEntity((IPersistentEntity) ti);
                } catch (Exception ex) {
                    throw new IllegalStateException(
                            "Cannot access class " + clazz.getName() + ": " + ex.getMessage(), ex);
                }
            }
            return ti;
        } catch (SQLException ex) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return null;
    }

    /**
     * Rereads all attributes by id with the object's own query.
     */
    @Override
    public boolean dbLoad()
            throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Fills the sixteen attributes from a row. It requires a non-negative id and an attached
     * TresosDB, otherwise it throws TresosDBException. It returns false when the row is missing,
     * when the discriminator differs or when an SQL error occurs, and queues an error in the last
     * two cases; otherwise it returns true.
     */
    public boolean dbLoad(ResultSet result, List<String> attributes)
            throws TresosDBException
    {
        if (this.m_dbId < 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (this.m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }

        DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
        synchronized (dba) {
            boolean ownQuery = false;
            // A caller's row is used only when both the result set and its attribute list are
            // given. Otherwise the row is fetched here, and attributes is replaced by the fixed
            // list, which also sets the column positions read below.
            if (result == null || attributes == null) {
                ownQuery = true;
                PreparedStatement stmnt = dba.getPreparedStatement("EndToEndTransformationComSpecProps_selectClassSingleAttributes");
                String[] attrs = new String[]{"maxDeltaCounter", "windowSize", "disableEndToEndCheck", "maxErrorStateInit",
                        "maxErrorStateInvalid", "maxErrorStateValid", "maxNoNewOrRepeatedData", "minOkStateInit",
                        "minOkStateInvalid", "minOkStateValid", "syncCounterInit", "windowSizeValid",
                        "windowSizeInvalid", "windowSizeInit", "clearFromValidToInvalid", "disableEndToEndStateMachine"};
                try {
                    if (stmnt == null) {

                        stmnt = dba.createPreparedStatement("EndToEndTransformationComSpecProps_selectClassSingleAttributes",
                                                            dba.createSelectRowById("SWC2_TransformationComSpecProps",
                                                                                   "ID",
                                                                                   "TransformationComSpecProps_Type",
                                                                                   attrs));
                    }

                    // Binding attributes to the same list the statement was built from keeps the
                    // indexOf lookups below in line with the query's columns.
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, this.m_dbId);
                    result = dba.executeQuery(stmnt);
                    // next() moves onto the single row; a missing row returns false without
                    // queuing an error.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    return false;
                }
            }
            try {
                // Column 2 holds the discriminator; a row of another class is refused with
                // INVALID_TYPE, naming this class and id.
                String discriminatorValue = result.getString(2);
                if (!DB_DISCRIMINATOR_VALUE.equals(discriminatorValue)) {
                    this.m_tresosDB.queueError(
                            TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(this.m_dbId)));
                    return false;
                }
            } catch (SQLException ex) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }

            // While m_dbLoop is set, each setter's dbSave call returns at once, so restoring
            // values from the row does not write them straight back. The finally block clears the
            // flag even when a read fails.
            this.m_dbLoop = true;
            try {
                // The column index is the attribute's list position plus 3, which skips the ID in
                // column 1 and the discriminator in column 2; maxDeltaCounter at index 0 is column
                // 3 and windowSize column 4. A column whose metadata reports Types.NULL clears the
                // attribute's valid bit instead of giving a value.
                int idx = attributes.indexOf("maxDeltaCounter") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxDeltaCounter(result.getLong(idx));
                } else
                    setMaxDeltaCounterInvalid();
                // For a windowSize column reported as NULL, the no-argument setWindowSizeInvalid()
                // runs, which clears bit 0x2.
                idx = attributes.indexOf("windowSize") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWindowSize(result.getLong(idx));
                } else
                    setWindowSizeInvalid();
                idx = attributes.indexOf("disableEndToEndCheck") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setDisableEndToEndCheck(result.getBoolean(idx));
                } else
                    setDisableEndToEndCheckInvalid();
                idx = attributes.indexOf("maxErrorStateInit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxErrorStateInit(result.getLong(idx));
                } else
                    setMaxErrorStateInitInvalid();
                idx = attributes.indexOf("maxErrorStateInvalid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxErrorStateInvalid(result.getLong(idx));
                } else
                    setMaxErrorStateInvalidInvalid();
                idx = attributes.indexOf("maxErrorStateValid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxErrorStateValid(result.getLong(idx));
                } else
                    setMaxErrorStateValidInvalid();
                idx = attributes.indexOf("maxNoNewOrRepeatedData") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMaxNoNewOrRepeatedData(result.getLong(idx));
                } else
                    setMaxNoNewOrRepeatedDataInvalid();
                idx = attributes.indexOf("minOkStateInit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinOkStateInit(result.getLong(idx));
                } else
                    setMinOkStateInitInvalid();
                idx = attributes.indexOf("minOkStateInvalid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinOkStateInvalid(result.getLong(idx));
                } else
                    setMinOkStateInvalidInvalid();
                idx = attributes.indexOf("minOkStateValid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setMinOkStateValid(result.getLong(idx));
                } else
                    setMinOkStateValidInvalid();
                idx = attributes.indexOf("syncCounterInit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setSyncCounterInit(result.getLong(idx));
                } else
                    setSyncCounterInitInvalid();
                idx = attributes.indexOf("windowSizeValid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWindowSizeValid(result.getLong(idx));
                } else
                    setWindowSizeValidInvalid();
                // Here setWindowSizeInvalid(long) stores the windowSizeInvalid attribute and sets
                // bit 0x1000, while setWindowSizeInvalidInvalid clears that bit when the column is
                // NULL.
                idx = attributes.indexOf("windowSizeInvalid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWindowSizeInvalid(result.getLong(idx));
                } else
                    setWindowSizeInvalidInvalid();
                idx = attributes.indexOf("windowSizeInit") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setWindowSizeInit(result.getLong(idx));
                } else
                    setWindowSizeInitInvalid();
                idx = attributes.indexOf("clearFromValidToInvalid") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setClearFromValidToInvalid(result.getBoolean(idx));
                } else
                    setClearFromValidToInvalidInvalid();
                // The last attribute, at index 15, is read from column 18.
                idx = attributes.indexOf("disableEndToEndStateMachine") + 3;
                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setDisableEndToEndStateMachine(result.getBoolean(idx));
                } else
                    setDisableEndToEndStateMachineInvalid();
                // Only a result set opened here is closed, because a caller's set is still being
                // walked by the class loader.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException ex) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            } finally {
                this.m_dbLoop = false;
            }

            // Reached only after a successful read; every failure above returns false first and
            // leaves custom attributes as they were.
            this.m_customAttributes = null;
        }
        return true;
    }

    /**
     * Loads the three possible parent comspec links and then the E2E reference, each without
     * recursion; the class loader calls this method per object when recurse is set.
     */
    @Override
    public void dbLoadReferenced()
            throws TresosDBException
    {
        dbLoadServerComSpec(false);
        dbLoadReceiverComSpec(false);
        dbLoadClientComSpec(false);

        dbLoadE2eProfileCompatibilityProps(false);
    }

    /**
     * Writes through only for an attached object with a row id; a detached or never-inserted
     * object is left untouched, which is why setters called before the first save change only
     * memory. The insert branch is never reached from here, because it needs a negative id.
     */
    @Override
    public void dbSave()
            throws TresosDBException
    {
        if (this.m_tresosDB != null && this.m_dbId >= 0L)
            dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves with attributes and associations; a null tresosDB means the database the object is
     * already attached to.
     */
    @Override
    public void dbSave(TresosDB tresosDB)
            throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Persists this object according to refs. Checks run in this order: a save during dbLoad is
     * ignored; a persistent object cannot move to another TresosDB; refs must carry a DB_SAVE_BOTH
     * bit; and an explicit tresosDB with an object that already has a row returns at once unless
     * only associations are asked for. The parent, if any, must live in the same database. Then
     * one of three branches runs: associations only, insert for a new row, or update, all inside a
     * transaction this call opens when none is active.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
            throws TresosDBException
    {
        if (this.m_dbLoop) {
            return;
        }
        // The move check applies only to an object that already has a row. A detached object, or
        // one attached but never inserted, can be given a different database.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0L) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // A refs value sharing no bit with DB_SAVE_BOTH, for example 0, is refused.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        if (tresosDB != null && ((this.m_dbId >= 0L) && (refs != DB_SAVE_ASSOCIATIONS))) {
            return;
        }
        // With no argument the current database is used; otherwise the object adopts the given
        // database before inserting, so its row and later cache entry belong to that database.
        if (tresosDB == null)
            tresosDB = this.m_tresosDB;
        else {
            this.m_tresosDB = tresosDB;
        }

        // The parent comes from the first set comspec link. Saving under a parent that is in
        // another database, or in none, fails with CODE_DATABASE.
        IEntity parent = (IEntity) modelGetParent();
        if ((parent != null) && (parent.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }
        DatabaseAccessor dba = tresosDB.getDatabaseAccessor();

        // Only a transaction opened here is committed or rolled back here; when the caller already
        // holds one, this save joins it and leaves the commit to the caller.
        boolean hasTransaction = dba.hasTransaction();
        try {
            if (!hasTransaction) {
                dba.beginTransaction();
            }

            // Association pass only: rewrites the parent links and the E2E reference column of an
            // existing row, and refuses an object without one.
            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (this.m_dbId < 0L) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveServerComSpec(DB_SAVE_ASSOCIATIONS);

                dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);

                dbSaveClientComSpec(DB_SAVE_ASSOCIATIONS);

                dbSaveE2eProfileCompatibilityProps(DB_SAVE_ASSOCIATIONS);
            }
            else if (this.m_dbId < 0L)
            {
                // Insert parameters: 1 is the discriminator and 2 to 17 are the sixteen attributes
                // in list order, each bound as NULL when its valid bit is clear. SQL type 4 is
                // Types.INTEGER for numbers and 16 is Types.BOOLEAN for flags.
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_insertSingleAttributes");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_insertSingleAttributes",
                                                         dba.createInsertRow("SWC2_TransformationComSpecProps",
                                                                             "TransformationComSpecProps_Type",
                                                                             new String[]{"maxDeltaCounter",
                                                                                     "windowSize",
                                                                                     "disableEndToEndCheck",
                                                                                     "maxErrorStateInit",
                                                                                     "maxErrorStateInvalid",
                                                                                     "maxErrorStateValid",
                                                                                     "maxNoNewOrRepeatedData",
                                                                                     "minOkStateInit",
                                                                                     "minOkStateInvalid",
                                                                                     "minOkStateValid",
                                                                                     "syncCounterInit",
                                                                                     "windowSizeValid",
                                                                                     "windowSizeInvalid",
                                                                                     "windowSizeInit",
                                                                                     "clearFromValidToInvalid",
                                                                                     "disableEndToEndStateMachine"}));
                    }

                    // Writing the discriminator is what lets the loaders later recognise this row
                    // as this class.
                    ps.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxDeltaCounterValid()) {
                        ps.setLong(2, getMaxDeltaCounter());
                    } else {
                        ps.setNull(2, 4);
                    }
                    if (isWindowSizeValid()) {
                        ps.setLong(3, getWindowSize());
                    } else {
                        ps.setNull(3, 4);
                    }
                    if (isDisableEndToEndCheckValid()) {
                        ps.setBoolean(4, getDisableEndToEndCheck());
                    } else {
                        ps.setNull(4, 16);
                    }
                    if (isMaxErrorStateInitValid()) {
                        ps.setLong(5, getMaxErrorStateInit());
                    } else {
                        ps.setNull(5, 4);
                    }
                    if (isMaxErrorStateInvalidValid()) {
                        ps.setLong(6, getMaxErrorStateInvalid());
                    } else {
                        ps.setNull(6, 4);
                    }
                    if (isMaxErrorStateValidValid()) {
                        ps.setLong(7, getMaxErrorStateValid());
                    } else {
                        ps.setNull(7, 4);
                    }
                    if (isMaxNoNewOrRepeatedDataValid()) {
                        ps.setLong(8, getMaxNoNewOrRepeatedData());
                    } else {
                        ps.setNull(8, 4);
                    }
                    if (isMinOkStateInitValid()) {
                        ps.setLong(9, getMinOkStateInit());
                    } else {
                        ps.setNull(9, 4);
                    }
                    if (isMinOkStateInvalidValid()) {
                        ps.setLong(10, getMinOkStateInvalid());
                    } else {
                        ps.setNull(10, 4);
                    }
                    if (isMinOkStateValidValid()) {
                        ps.setLong(11, getMinOkStateValid());
                    } else {
                        ps.setNull(11, 4);
                    }
                    if (isSyncCounterInitValid()) {
                        ps.setLong(12, getSyncCounterInit());
                    } else {
                        ps.setNull(12, 4);
                    }
                    if (isWindowSizeValidValid()) {
                        ps.setLong(13, getWindowSizeValid());
                    } else {
                        ps.setNull(13, 4);
                    }
                    if (isWindowSizeInvalidValid()) {
                        ps.setLong(14, getWindowSizeInvalid());
                    } else {
                        ps.setNull(14, 4);
                    }
                    if (isWindowSizeInitValid()) {
                        ps.setLong(15, getWindowSizeInit());
                    } else {
                        ps.setNull(15, 4);
                    }
                    if (isClearFromValidToInvalidValid()) {
                        ps.setBoolean(16, getClearFromValidToInvalid());
                    } else {
                        ps.setNull(16, 16);
                    }
                    if (isDisableEndToEndStateMachineValid()) {
                        ps.setBoolean(17, getDisableEndToEndStateMachine());
                    } else {
                        ps.setNull(17, 16);
                    }

                    // Exactly one inserted row is expected. Any other count queues FAILED_UPDATE
                    // and returns, and the finally block then rolls back a transaction this call
                    // opened.
                    if (dba.executeUpdate(ps) != 1) {
                        this.m_tresosDB
                                .queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                        "Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id from queryId is stored before custom attributes and associations are
                    // saved, since those writes refer to this row.
                    this.m_dbId = dba.queryId();
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                dbSaveCustomAttributes();

                // The object is cached only after a successful insert, so a failed save leaves no
                // cache entry for an id that was never written.
                dba.getPersistentEntityCache().addEntity(this);
                // When refs includes the association bit, the references are written in the same
                // transaction right after the row exists, because the E2E column update needs this
                // object's id.
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveServerComSpec(DB_SAVE_ASSOCIATIONS);

                    dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);

                    dbSaveClientComSpec(DB_SAVE_ASSOCIATIONS);

                    dbSaveE2eProfileCompatibilityProps(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // The update statement uses the insert's parameter layout, with parameter 18
                // binding the ID of the row to change; associations are not written in this
                // branch.
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_updateSingleAttributes");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_updateSingleAttributes",
                                                         dba.createUpdateRow("SWC2_TransformationComSpecProps",
                                                                             "ID",
                                                                             "TransformationComSpecProps_Type",
                                                                             new String[]{
                                                                                     "maxDeltaCounter",
                                                                                     "windowSize",
                                                                                     "disableEndToEndCheck",
                                                                                     "maxErrorStateInit",
                                                                                     "maxErrorStateInvalid",
                                                                                     "maxErrorStateValid",
                                                                                     "maxNoNewOrRepeatedData",
                                                                                     "minOkStateInit",
                                                                                     "minOkStateInvalid",
                                                                                     "minOkStateValid",
                                                                                     "syncCounterInit",
                                                                                     "windowSizeValid",
                                                                                     "windowSizeInvalid",
                                                                                     "windowSizeInit",
                                                                                     "clearFromValidToInvalid",
                                                                                     "disableEndToEndStateMachine"}));
                    }
                    ps.setString(1, DB_DISCRIMINATOR_VALUE);
                    if (isMaxDeltaCounterValid()) {
                        ps.setLong(2, getMaxDeltaCounter());
                    } else {
                        ps.setNull(2, 4);
                    }
                    if (isWindowSizeValid()) {
                        ps.setLong(3, getWindowSize());
                    } else {
                        ps.setNull(3, 4);
                    }
                    if (isDisableEndToEndCheckValid()) {
                        ps.setBoolean(4, getDisableEndToEndCheck());
                    } else {
                        ps.setNull(4, 16);
                    }
                    if (isMaxErrorStateInitValid()) {
                        ps.setLong(5, getMaxErrorStateInit());
                    } else {
                        ps.setNull(5, 4);
                    }
                    if (isMaxErrorStateInvalidValid()) {
                        ps.setLong(6, getMaxErrorStateInvalid());
                    } else {
                        ps.setNull(6, 4);
                    }
                    if (isMaxErrorStateValidValid()) {
                        ps.setLong(7, getMaxErrorStateValid());
                    } else {
                        ps.setNull(7, 4);
                    }
                    if (isMaxNoNewOrRepeatedDataValid()) {
                        ps.setLong(8, getMaxNoNewOrRepeatedData());
                    } else {
                        ps.setNull(8, 4);
                    }
                    if (isMinOkStateInitValid()) {
                        ps.setLong(9, getMinOkStateInit());
                    } else {
                        ps.setNull(9, 4);
                    }
                    if (isMinOkStateInvalidValid()) {
                        ps.setLong(10, getMinOkStateInvalid());
                    } else {
                        ps.setNull(10, 4);
                    }
                    if (isMinOkStateValidValid()) {
                        ps.setLong(11, getMinOkStateValid());
                    } else {
                        ps.setNull(11, 4);
                    }
                    if (isSyncCounterInitValid()) {
                        ps.setLong(12, getSyncCounterInit());
                    } else {
                        ps.setNull(12, 4);
                    }
                    if (isWindowSizeValidValid()) {
                        ps.setLong(13, getWindowSizeValid());
                    } else {
                        ps.setNull(13, 4);
                    }
                    if (isWindowSizeInvalidValid()) {
                        ps.setLong(14, getWindowSizeInvalid());
                    } else {
                        ps.setNull(14, 4);
                    }
                    if (isWindowSizeInitValid()) {
                        ps.setLong(15, getWindowSizeInit());
                    } else {
                        ps.setNull(15, 4);
                    }
                    if (isClearFromValidToInvalidValid()) {
                        ps.setBoolean(16, getClearFromValidToInvalid());
                    } else {
                        ps.setNull(16, 16);
                    }
                    if (isDisableEndToEndStateMachineValid()) {
                        ps.setBoolean(17, getDisableEndToEndStateMachine());
                    } else {
                        ps.setNull(17, 16);
                    }

                    ps.setLong(18, this.m_dbId);
                    // An update count other than one, for example zero when no row has this id,
                    // queues FAILED_UPDATE naming the row id.
                    if (dba.executeUpdate(ps) != 1) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus
                                                           .FAILED_UPDATE("Failed to update row " + this.m_dbId
                                                                                  + " of SWC2_TransformationComSpecProps"));
                        return;
                    }
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            }
            // Commits only a transaction begun here.
            if (!hasTransaction)
                dba.commitTransaction();
        } catch (SQLException ex) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            // Runs after a commit as well, but rolls back only when this call opened a transaction
            // that is still open, as after the early returns or an SQLException.
            if ((!hasTransaction) &&
                    (dba.hasTransaction()))
                dba.rollbackTransaction();
        }
    }

    /**
     * Removes this object from the database. It clears the reference and the parent links first,
     * then deletes the custom attributes and the row, drops the object from the cache and detaches
     * it with id -1. A detached object returns at once. Errors while deleting the row are queued,
     * not thrown, and the object is detached anyway.
     */
    @Override
    public void dbDelete()
            throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }

        // Clearing the E2E reference first writes NULL to its column while this row still exists.
        unsetAllE2eProfileCompatibilityProps();

        unsetAllServerComSpec();

        unsetAllReceiverComSpec();

        unsetAllClientComSpec();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        dbDeleteCustomAttributes();

        DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = dba.hasTransaction();
        try {
            if (!hasTransaction)
                dba.beginTransaction();
            try {
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_removeSingleAttributes");
                if (ps == null) {
                    ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_removeSingleAttributes",
                                                     dba.deleteRowById("SWC2_TransformationComSpecProps", "ID"));
                }
                ps.setLong(1, this.m_dbId);
                // A row count of zero is accepted without error.
                dba.executeUpdate(ps);
            } catch (TresosDBException ex) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            if (!hasTransaction)
                dba.commitTransaction();
        } catch (SQLException ex) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
        } finally {
            if ((!hasTransaction) &&
                    (dba.hasTransaction()))
                dba.rollbackTransaction();
        }
        // Runs after the transaction block whatever its outcome, so the cache no longer returns
        // this object by its id.
        dba.getPersistentEntityCache().removeEntity(this);

        this.m_tresosDB = null;
        this.m_dbId = -1L;
    }


    /**
     * Always the shared factory; its model type selects the custom attribute definitions below.
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

    /**
     * The single E2E profile reference, where null means unset. It is filled lazily by
     * dbLoadE2eProfileCompatibilityProps, which may set it on many objects of this class in one
     * query.
     */
    private IE2EProfileCompatibilityProps m_e2eProfileCompatibilityProps = null;


    /**
     * Stores the value, sets bit 0x1 and writes through with dbSave. As with every setter here, a
     * detached or never-saved object changes only in memory, and during dbLoad the write is
     * suppressed by m_dbLoop.
     */
    @Override
    public synchronized void setMaxDeltaCounter(long maxDeltaCounter)
            throws TresosDBException
    {
        this.m_maxDeltaCounter = maxDeltaCounter;
        this.m_validMask |= 0x1;
        dbSave();
    }

    @Override
    public synchronized long getMaxDeltaCounter()
    {
        return this.m_maxDeltaCounter;
    }

    /**
     * For callers that need a stored value: throws the invalid-query exception instead of
     * returning the default 0.
     */
    @Override
    public synchronized long getValidMaxDeltaCounter()
            throws TresosDBException
    {
        if (!isMaxDeltaCounterValid()) {
            throw newInvalidQueryException("MaxDeltaCounter");
        }
        return getMaxDeltaCounter();
    }

    /**
     * Valid when bit 0x1 is set; with mask 0x402 this gives false.
     */
    @Override
    public synchronized boolean isMaxDeltaCounterValid()
    {
        return (this.m_validMask & 0x1) == 1L;
    }

    /**
     * Every attribute and the reference of this class report themselves as optional.
     */
    @Override
    public synchronized boolean isMaxDeltaCounterOptional()
    {
        return true;
    }

    /**
     * Clears bit 0x1 with ~0x1L and keeps the stored number. getMaxDeltaCounter still returns it,
     * but the valid check reports false and saves write NULL.
     */
    @Override
    public synchronized void setMaxDeltaCounterInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x1L;
        dbSave();
    }


    /**
     * Sets bit 0x2; starting from mask 0x1, the mask becomes 0x3.
     */
    @Override
    public synchronized void setWindowSize(long windowSize)
            throws TresosDBException
    {
        this.m_windowSize = windowSize;
        this.m_validMask |= 0x2;
        dbSave();
    }

    @Override
    public synchronized long getWindowSize()
    {
        return this.m_windowSize;
    }

    @Override
    public synchronized long getValidWindowSize()
            throws TresosDBException
    {
        if (!isWindowSizeValid()) {
            throw newInvalidQueryException("WindowSize");
        }
        return getWindowSize();
    }

    /**
     * With mask 0x3, 0x3 & 0x2 is 2, so windowSize counts as valid.
     */
    @Override
    public synchronized boolean isWindowSizeValid()
    {
        return (this.m_validMask & 0x2) == 2L;
    }

    @Override
    public synchronized boolean isWindowSizeOptional()
    {
        return true;
    }

    /**
     * This no-argument overload clears windowSize's bit 0x2. The windowSizeInvalid attribute is
     * stored by setWindowSizeInvalid(long) instead.
     */
    @Override
    public synchronized void setWindowSizeInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x2L;
        dbSave();
    }


    /**
     * A flag tracked by bit 0x4; a false value counts as stored only while that bit is set.
     */
    @Override
    public synchronized void setDisableEndToEndCheck(boolean disableEndToEndCheck)
            throws TresosDBException
    {
        this.m_disableEndToEndCheck = disableEndToEndCheck;
        this.m_validMask |= 0x4;
        dbSave();
    }

    @Override
    public synchronized boolean getDisableEndToEndCheck()
    {
        return this.m_disableEndToEndCheck;
    }

    @Override
    public synchronized boolean getValidDisableEndToEndCheck()
            throws TresosDBException
    {
        if (!isDisableEndToEndCheckValid()) {
            throw newInvalidQueryException("DisableEndToEndCheck");
        }
        return getDisableEndToEndCheck();
    }

    /**
     * With mask 0x3, 0x3 & 0x4 is 0, which is not 4L, so the flag reads as unset.
     */
    @Override
    public synchronized boolean isDisableEndToEndCheckValid()
    {
        return (this.m_validMask & 0x4) == 4L;
    }

    @Override
    public synchronized boolean isDisableEndToEndCheckOptional()
    {
        return true;
    }

    @Override
    public synchronized void setDisableEndToEndCheckInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x4L;
        dbSave();
    }


    /**
     * Sets bit 0x8; mask 0x7 becomes 0xF.
     */
    @Override
    public synchronized void setMaxErrorStateInit(long maxErrorStateInit)
            throws TresosDBException
    {
        this.m_maxErrorStateInit = maxErrorStateInit;
        this.m_validMask |= 0x8;
        dbSave();
    }

    @Override
    public synchronized long getMaxErrorStateInit()
    {
        return this.m_maxErrorStateInit;
    }

    @Override
    public synchronized long getValidMaxErrorStateInit()
            throws TresosDBException
    {
        if (!isMaxErrorStateInitValid()) {
            throw newInvalidQueryException("MaxErrorStateInit");
        }
        return getMaxErrorStateInit();
    }

    /**
     * Compares mask & 0x8 with 8L; with mask 0xF this gives true.
     */
    @Override
    public synchronized boolean isMaxErrorStateInitValid()
    {
        return (this.m_validMask & 0x8) == 8L;
    }

    @Override
    public synchronized boolean isMaxErrorStateInitOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMaxErrorStateInitInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x8L;
        dbSave();
    }


    /**
     * Stores a number despite the Invalid suffix and sets bit 0x10, which is 16.
     * setMaxErrorStateInvalidInvalid clears that bit.
     */
    @Override
    public synchronized void setMaxErrorStateInvalid(long maxErrorStateInvalid)
            throws TresosDBException
    {
        this.m_maxErrorStateInvalid = maxErrorStateInvalid;
        this.m_validMask |= 0x10;
        dbSave();
    }

    @Override
    public synchronized long getMaxErrorStateInvalid()
    {
        return this.m_maxErrorStateInvalid;
    }

    @Override
    public synchronized long getValidMaxErrorStateInvalid()
            throws TresosDBException
    {
        if (!isMaxErrorStateInvalidValid()) {
            throw newInvalidQueryException("MaxErrorStateInvalid");
        }
        return getMaxErrorStateInvalid();
    }

    /**
     * Tests bit 0x10 of the maxErrorStateInvalid attribute.
     */
    @Override
    public synchronized boolean isMaxErrorStateInvalidValid()
    {
        return (this.m_validMask & 0x10) == 16L;
    }

    @Override
    public synchronized boolean isMaxErrorStateInvalidOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMaxErrorStateInvalidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x10L;
        dbSave();
    }


    /**
     * Stores maxErrorStateValid and sets bit 0x20, which is 32; isMaxErrorStateValidValid tests
     * that bit.
     */
    @Override
    public synchronized void setMaxErrorStateValid(long maxErrorStateValid)
            throws TresosDBException
    {
        this.m_maxErrorStateValid = maxErrorStateValid;
        this.m_validMask |= 0x20;
        dbSave();
    }

    @Override
    public synchronized long getMaxErrorStateValid()
    {
        return this.m_maxErrorStateValid;
    }

    @Override
    public synchronized long getValidMaxErrorStateValid()
            throws TresosDBException
    {
        if (!isMaxErrorStateValidValid()) {
            throw newInvalidQueryException("MaxErrorStateValid");
        }
        return getMaxErrorStateValid();
    }

    @Override
    public synchronized boolean isMaxErrorStateValidValid()
    {
        return (this.m_validMask & 0x20) == 32L;
    }

    @Override
    public synchronized boolean isMaxErrorStateValidOptional()
    {
        return true;
    }

    /**
     * Clears bit 0x20 only; mask 0x3F becomes 0x1F.
     */
    @Override
    public synchronized void setMaxErrorStateValidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x20L;
        dbSave();
    }


    /**
     * Sets bit 0x40, which is 64.
     */
    @Override
    public synchronized void setMaxNoNewOrRepeatedData(long maxNoNewOrRepeatedData)
            throws TresosDBException
    {
        this.m_maxNoNewOrRepeatedData = maxNoNewOrRepeatedData;
        this.m_validMask |= 0x40;
        dbSave();
    }

    @Override
    public synchronized long getMaxNoNewOrRepeatedData()
    {
        return this.m_maxNoNewOrRepeatedData;
    }

    @Override
    public synchronized long getValidMaxNoNewOrRepeatedData()
            throws TresosDBException
    {
        if (!isMaxNoNewOrRepeatedDataValid()) {
            throw newInvalidQueryException("MaxNoNewOrRepeatedData");
        }
        return getMaxNoNewOrRepeatedData();
    }

    @Override
    public synchronized boolean isMaxNoNewOrRepeatedDataValid()
    {
        return (this.m_validMask & 0x40) == 64L;
    }

    @Override
    public synchronized boolean isMaxNoNewOrRepeatedDataOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMaxNoNewOrRepeatedDataInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x40L;
        dbSave();
    }


    /**
     * Sets bit 0x80, which is 128.
     */
    @Override
    public synchronized void setMinOkStateInit(long minOkStateInit)
            throws TresosDBException
    {
        this.m_minOkStateInit = minOkStateInit;
        this.m_validMask |= 0x80;
        dbSave();
    }

    @Override
    public synchronized long getMinOkStateInit()
    {
        return this.m_minOkStateInit;
    }

    @Override
    public synchronized long getValidMinOkStateInit()
            throws TresosDBException
    {
        if (!isMinOkStateInitValid()) {
            throw newInvalidQueryException("MinOkStateInit");
        }
        return getMinOkStateInit();
    }

    @Override
    public synchronized boolean isMinOkStateInitValid()
    {
        return (this.m_validMask & 0x80) == 128L;
    }

    @Override
    public synchronized boolean isMinOkStateInitOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMinOkStateInitInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x80L;
        dbSave();
    }


    /**
     * Stores minOkStateInvalid and sets bit 0x100, which is 256; setMinOkStateInvalidInvalid
     * clears it.
     */
    @Override
    public synchronized void setMinOkStateInvalid(long minOkStateInvalid)
            throws TresosDBException
    {
        this.m_minOkStateInvalid = minOkStateInvalid;
        this.m_validMask |= 0x100;
        dbSave();
    }

    @Override
    public synchronized long getMinOkStateInvalid()
    {
        return this.m_minOkStateInvalid;
    }

    @Override
    public synchronized long getValidMinOkStateInvalid()
            throws TresosDBException
    {
        if (!isMinOkStateInvalidValid()) {
            throw newInvalidQueryException("MinOkStateInvalid");
        }
        return getMinOkStateInvalid();
    }

    @Override
    public synchronized boolean isMinOkStateInvalidValid()
    {
        return (this.m_validMask & 0x100) == 256L;
    }

    @Override
    public synchronized boolean isMinOkStateInvalidOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMinOkStateInvalidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x100L;
        dbSave();
    }


    /**
     * Sets bit 0x200, which is 512.
     */
    @Override
    public synchronized void setMinOkStateValid(long minOkStateValid)
            throws TresosDBException
    {
        this.m_minOkStateValid = minOkStateValid;
        this.m_validMask |= 0x200;
        dbSave();
    }

    @Override
    public synchronized long getMinOkStateValid()
    {
        return this.m_minOkStateValid;
    }

    @Override
    public synchronized long getValidMinOkStateValid()
            throws TresosDBException
    {
        if (!isMinOkStateValidValid()) {
            throw newInvalidQueryException("MinOkStateValid");
        }
        return getMinOkStateValid();
    }

    @Override
    public synchronized boolean isMinOkStateValidValid()
    {
        return (this.m_validMask & 0x200) == 512L;
    }

    @Override
    public synchronized boolean isMinOkStateValidOptional()
    {
        return true;
    }

    @Override
    public synchronized void setMinOkStateValidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x200L;
        dbSave();
    }


    /**
     * Sets bit 0x400, which is 1024; this attribute is at index 10, so the statements bind it as
     * parameter 12 and loads read it from column 13.
     */
    @Override
    public synchronized void setSyncCounterInit(long syncCounterInit)
            throws TresosDBException
    {
        this.m_syncCounterInit = syncCounterInit;
        this.m_validMask |= 0x400;
        dbSave();
    }

    @Override
    public synchronized long getSyncCounterInit()
    {
        return this.m_syncCounterInit;
    }

    @Override
    public synchronized long getValidSyncCounterInit()
            throws TresosDBException
    {
        if (!isSyncCounterInitValid()) {
            throw newInvalidQueryException("SyncCounterInit");
        }
        return getSyncCounterInit();
    }

    @Override
    public synchronized boolean isSyncCounterInitValid()
    {
        return (this.m_validMask & 0x400) == 1024L;
    }

    @Override
    public synchronized boolean isSyncCounterInitOptional()
    {
        return true;
    }

    @Override
    public synchronized void setSyncCounterInitInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x400L;
        dbSave();
    }


    /**
     * Stores the windowSizeValid attribute and sets bit 0x800, which is 2048. It is unrelated to
     * isWindowSizeValid, which tests windowSize's bit 0x2.
     */
    @Override
    public synchronized void setWindowSizeValid(long windowSizeValid)
            throws TresosDBException
    {
        this.m_windowSizeValid = windowSizeValid;
        this.m_validMask |= 0x800;
        dbSave();
    }

    @Override
    public synchronized long getWindowSizeValid()
    {
        return this.m_windowSizeValid;
    }

    @Override
    public synchronized long getValidWindowSizeValid()
            throws TresosDBException
    {
        if (!isWindowSizeValidValid()) {
            throw newInvalidQueryException("WindowSizeValid");
        }
        return getWindowSizeValid();
    }

    /**
     * Tests bit 0x800 of windowSizeValid.
     */
    @Override
    public synchronized boolean isWindowSizeValidValid()
    {
        return (this.m_validMask & 0x800) == 2048L;
    }

    @Override
    public synchronized boolean isWindowSizeValidOptional()
    {
        return true;
    }

    @Override
    public synchronized void setWindowSizeValidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x800L;
        dbSave();
    }


    /**
     * This one-argument overload stores windowSizeInvalid and sets bit 0x1000, which is 4096.
     */
    @Override
    public synchronized void setWindowSizeInvalid(long windowSizeInvalid)
            throws TresosDBException
    {
        this.m_windowSizeInvalid = windowSizeInvalid;
        this.m_validMask |= 0x1000;
        dbSave();
    }

    @Override
    public synchronized long getWindowSizeInvalid()
    {
        return this.m_windowSizeInvalid;
    }

    @Override
    public synchronized long getValidWindowSizeInvalid()
            throws TresosDBException
    {
        if (!isWindowSizeInvalidValid()) {
            throw newInvalidQueryException("WindowSizeInvalid");
        }
        return getWindowSizeInvalid();
    }

    @Override
    public synchronized boolean isWindowSizeInvalidValid()
    {
        return (this.m_validMask & 0x1000) == 4096L;
    }

    @Override
    public synchronized boolean isWindowSizeInvalidOptional()
    {
        return true;
    }

    /**
     * Clears bit 0x1000 of windowSizeInvalid; windowSize's bit is cleared by
     * setWindowSizeInvalid() instead.
     */
    @Override
    public synchronized void setWindowSizeInvalidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x1000L;
        dbSave();
    }


    /**
     * Sets bit 0x2000, which is 8192.
     */
    @Override
    public synchronized void setWindowSizeInit(long windowSizeInit)
            throws TresosDBException
    {
        this.m_windowSizeInit = windowSizeInit;
        this.m_validMask |= 0x2000;
        dbSave();
    }

    @Override
    public synchronized long getWindowSizeInit()
    {
        return this.m_windowSizeInit;
    }

    @Override
    public synchronized long getValidWindowSizeInit()
            throws TresosDBException
    {
        if (!isWindowSizeInitValid()) {
            throw newInvalidQueryException("WindowSizeInit");
        }
        return getWindowSizeInit();
    }

    @Override
    public synchronized boolean isWindowSizeInitValid()
    {
        return (this.m_validMask & 0x2000) == 8192L;
    }

    @Override
    public synchronized boolean isWindowSizeInitOptional()
    {
        return true;
    }

    @Override
    public synchronized void setWindowSizeInitInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x2000L;
        dbSave();
    }


    /**
     * Sets bit 0x4000, which is 16384.
     */
    @Override
    public synchronized void setClearFromValidToInvalid(boolean clearFromValidToInvalid)
            throws TresosDBException
    {
        this.m_clearFromValidToInvalid = clearFromValidToInvalid;
        this.m_validMask |= 0x4000;
        dbSave();
    }

    @Override
    public synchronized boolean getClearFromValidToInvalid()
    {
        return this.m_clearFromValidToInvalid;
    }

    @Override
    public synchronized boolean getValidClearFromValidToInvalid()
            throws TresosDBException
    {
        if (!isClearFromValidToInvalidValid()) {
            throw newInvalidQueryException("ClearFromValidToInvalid");
        }
        return getClearFromValidToInvalid();
    }

    @Override
    public synchronized boolean isClearFromValidToInvalidValid()
    {
        return (this.m_validMask & 0x4000) == 16384L;
    }

    @Override
    public synchronized boolean isClearFromValidToInvalidOptional()
    {
        return true;
    }

    @Override
    public synchronized void setClearFromValidToInvalidInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x4000L;
        dbSave();
    }


    /**
     * Sets the top bit 0x8000, which is 32768; with all sixteen attributes set, the mask is
     * 0xFFFF.
     */
    @Override
    public synchronized void setDisableEndToEndStateMachine(boolean disableEndToEndStateMachine)
            throws TresosDBException
    {
        this.m_disableEndToEndStateMachine = disableEndToEndStateMachine;
        this.m_validMask |= 0x8000;
        dbSave();
    }

    @Override
    public synchronized boolean getDisableEndToEndStateMachine()
    {
        return this.m_disableEndToEndStateMachine;
    }

    @Override
    public synchronized boolean getValidDisableEndToEndStateMachine()
            throws TresosDBException
    {
        if (!isDisableEndToEndStateMachineValid()) {
            throw newInvalidQueryException("DisableEndToEndStateMachine");
        }
        return getDisableEndToEndStateMachine();
    }

    @Override
    public synchronized boolean isDisableEndToEndStateMachineValid()
    {
        return (this.m_validMask & 0x8000) == 32768L;
    }

    @Override
    public synchronized boolean isDisableEndToEndStateMachineOptional()
    {
        return true;
    }

    /**
     * Clearing the top bit turns mask 0xFFFF into 0x7FFF.
     */
    @Override
    public synchronized void setDisableEndToEndStateMachineInvalid()
            throws TresosDBException
    {
        this.m_validMask &= ~0x8000L;
        dbSave();
    }


    /**
     * Protected form of the setter, with the same checks and database writes.
     */
    protected void setE2eProfileCompatibilityProps_(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps)
    {
        setE2eProfileCompatibilityProps(e2eProfileCompatibilityProps);
    }

    /**
     * Runs the same load and dangling check as the public getter, then casts the reference to the
     * concrete E2EProfileCompatibilityProps class. A target of another implementation would make
     * the cast throw ClassCastException.
     */
    protected E2EProfileCompatibilityProps getE2eProfileCompatibilityProps_()
    {
        dbLoadE2eProfileCompatibilityProps(false);
        checkE2eProfileCompatibilityProps();
        return (E2EProfileCompatibilityProps) this.m_e2eProfileCompatibilityProps;
    }

    /**
     * Replaces the reference. The stored value is loaded first so the comparison is against what
     * the database holds, and setting the same object does nothing. The old column value is
     * cleared before the new one is written, which also resets the written flag so the new id is
     * actually written. For a detached or unsaved owner only the field changes.
     */
    @Override
    public void setE2eProfileCompatibilityProps(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps)
            throws TresosDBException
    {
        dbLoadE2eProfileCompatibilityProps(false);
        if (this.m_e2eProfileCompatibilityProps == e2eProfileCompatibilityProps) {
            return;
        }
        checkSetE2eProfileCompatibilityProps(e2eProfileCompatibilityProps);
        if (this.m_e2eProfileCompatibilityProps != null) {
            dbUnsetE2eProfileCompatibilityProps(this.m_e2eProfileCompatibilityProps);
        }
        this.m_e2eProfileCompatibilityProps = e2eProfileCompatibilityProps;
        if (this.m_e2eProfileCompatibilityProps != null) {
            dbSetE2eProfileCompatibilityProps(this.m_e2eProfileCompatibilityProps);
        }
    }

    /**
     * null is always accepted. Otherwise both sides, when attached, must share one TresosDB. A
     * detached target passes here, but dbSet later refuses it if the owner is persistent.
     */
    private void checkSetE2eProfileCompatibilityProps(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps)
            throws TresosDBException
    {
        if (e2eProfileCompatibilityProps == null)
            return;
        if ((dbGetTresosDB() != null) && (e2eProfileCompatibilityProps
                .dbGetTresosDB() != null) && (dbGetTresosDB() != e2eProfileCompatibilityProps.dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * For a persistent owner, clearing writes NULL to the reference column; dbDelete relies on
     * this.
     */
    protected void unsetAllE2eProfileCompatibilityProps()
            throws TresosDBException
    {
        setE2eProfileCompatibilityProps(null);
    }

    /**
     * Loads lazily and drops a reference to an entity that is no longer persistent before
     * returning, so null can come back after the target was deleted.
     */
    @Override
    public IE2EProfileCompatibilityProps getE2eProfileCompatibilityProps()
            throws TresosDBException
    {
        dbLoadE2eProfileCompatibilityProps(false);
        checkE2eProfileCompatibilityProps();
        return this.m_e2eProfileCompatibilityProps;
    }

    /**
     * Throws instead of returning null when no reference is set.
     */
    @Override
    public IE2EProfileCompatibilityProps getValidE2eProfileCompatibilityProps()
            throws TresosDBException
    {
        if (!isE2eProfileCompatibilityPropsValid()) {
            throw newInvalidQueryException("E2eProfileCompatibilityProps");
        }
        return getE2eProfileCompatibilityProps();
    }

    /**
     * A reference counts as valid when it is non-null after loading and the dangling check; it has
     * no bit in the attribute mask.
     */
    @Override
    public boolean isE2eProfileCompatibilityPropsValid()
            throws TresosDBException
    {
        dbLoadE2eProfileCompatibilityProps(false);
        checkE2eProfileCompatibilityProps();
        return this.m_e2eProfileCompatibilityProps != null;
    }

    @Override
    public boolean isE2eProfileCompatibilityPropsOptional()
    {
        return true;
    }

    /**
     * For a persistent owner, a target that has lost its row is cleared through the setter, which
     * also writes NULL into the column. A detached owner keeps whatever it holds.
     */
    private void checkE2eProfileCompatibilityProps()
            throws TresosDBException
    {
        if ((dbIsPersistent()) && (this.m_e2eProfileCompatibilityProps != null)
                && (!this.m_e2eProfileCompatibilityProps.dbIsPersistent())) {
            setE2eProfileCompatibilityProps(null);
        }
    }

    private void dbSetE2eProfileCompatibilityProps(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps)
            throws TresosDBException
    {
        dbSetE2eProfileCompatibilityProps(e2eProfileCompatibilityProps, DB_SAVE_BOTH);
    }

    /**
     * True once the column holds the current target's id, either after a write here or after the
     * bulk loader filled the field; dbUnset resets it.
     */
    private boolean m_dbIsSetE2eProfileCompatibilityProps = false;

    /**
     * Writes the target's id into this row's reference column unless the column is already marked
     * as written. Does nothing for an unsaved owner, and raises CODE_STATE, with the owner's path,
     * for a non-persistent target. SQL and database errors are queued as FAILED_UPDATE and leave
     * the flag false, so the next save tries again.
     */
    private void dbSetE2eProfileCompatibilityProps(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps, int ref)
            throws TresosDBException
    {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
        synchronized (dba) {
            if (!e2eProfileCompatibilityProps.dbIsPersistent()) {
                throw new TresosDBException(TresosDBException.CODE_STATE, 
                                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("EndToEndTransformationComSpecProps",
                                                                                              "e2eProfileCompatibilityProps",
                                                                                              getNearestIdentifiableAsPath(),
                                                                                              "IE2EProfileCompatibilityProps"));
            }
            if (!this.m_dbIsSetE2eProfileCompatibilityProps)
            {
                // The target's own row id is what the column stores.
                long otherId = e2eProfileCompatibilityProps.dbGetId();
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_dbSetE2eProfileCompatibilityProps");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_dbSetE2eProfileCompatibilityProps",
                                                         dba.createUpdateRow("SWC2_TransformationComSpecProps",
                                                                             "ID",
                                                                             null,
                                                                             new String[]{"EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID"}));
                    }
                    // Parameter 1 is the new column value and parameter 2 the owner's ID in the
                    // WHERE clause, matching createUpdateRow with one column and no discriminator.
                    ps.setLong(1, otherId);
                    ps.setLong(2, this.m_dbId);
                    dbExecuteUpdate(ps);

                    this.m_dbIsSetE2eProfileCompatibilityProps = true;
                } catch (SQLException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Writes NULL into the reference column when the owner is persistent and the column was
     * written. The flag is reset in every case, so a later set writes the new id afresh.
     */
    private void dbUnsetE2eProfileCompatibilityProps(IE2EProfileCompatibilityProps e2eProfileCompatibilityProps)
    {
        if ((dbIsPersistent()) && (this.m_dbIsSetE2eProfileCompatibilityProps))
        {
            DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
            synchronized (dba) {
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_dbSetE2eProfileCompatibilityProps");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_dbSetE2eProfileCompatibilityProps",
                                                         dba.createUpdateRow("SWC2_TransformationComSpecProps",
                                                                             "ID",
                                                                             null,
                                                                             new String[]{"EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID"}));
                    }
                    // Same statement as the set path, with the value bound as SQL NULL of
                    // Types.INTEGER.
                    ps.setNull(1, 4);
                    ps.setLong(2, this.m_dbId);
                    dbExecuteUpdate(ps);
                } catch (SQLException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
            }
        }
        this.m_dbIsSetE2eProfileCompatibilityProps = false;
    }

    /**
     * Fills the reference for every object of this class at once. A join selects all referenced
     * E2E profile rows together with the id of the row pointing at each, and each pair sets the
     * field of the referring object found in the cache. Unless recurse is set, the join runs only
     * while the cache does not report this type as loaded for key 3, so later getters issue no
     * query. A detached object skips loading and keeps its in-memory reference.
     */
    protected void dbLoadE2eProfileCompatibilityProps(boolean recurse)
    {
        if (!dbIsPersistent()) {
            return;
        }
        DatabaseAccessor dba = this.m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = dba.getPersistentEntityCache();
        synchronized (dba) {
            // recurse forces the join again even after the type was marked as loaded.
            if ((recurse) ||
                (!cache.isLoaded(dbGetType(), 3)))
            {
                // These four columns come with each joined row and are passed to the E2E loader as
                // its attribute list.
                List<String> attributes = Arrays.asList(new String[]{"category", "uuid", "shortName",
                        "transitToInvalidExtended"});
                PreparedStatement ps = dba.getPreparedStatement("EndToEndTransformationComSpecProps_dbLoadE2eProfileCompatibilityProps");
                try {
                    if (ps == null) {
                        ps = dba.createPreparedStatement("EndToEndTransformationComSpecProps_dbLoadE2eProfileCompatibilityProps",
                                                         dba.createSelectIdsFromJoin("SYS2_E2EProfileCompatibilityProps",
                                                                                     "ID",
                                                                                     null,
                                                                                     "SWC2_TransformationComSpecProps",
                                                                                     "ID",
                                                                                     "EndToEndTransformationComSpecProps_E2eProfileCompatibilityProps_ID",
                                                                                     attributes.toArray(
                                                                                             new String[attributes.size()])));
                    }

                    // Each pair is read below with the referring row id first and the loaded
                    // target second.
                    List<Pair<Long, IE2EProfileCompatibilityProps>> referencedIds = new ArrayList<>();
                    E2EProfileCompatibilityProps.dbClassLoadE2EProfileCompatibilityProps(this.m_tresosDB,
                                                                                         ps,
                                                                                         attributes,
                                                                                         recurse,
                                                                                         referencedIds);
                    // Reset before the loop, so an owner that no row points at ends with null;
                    // owners named in the rows get their field set directly below.
                    this.m_e2eProfileCompatibilityProps = null;
                    boolean isDbClassLoadEndToEndTransformationComSpecProps = false;
                    for (Pair<Long, IE2EProfileCompatibilityProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IEndToEndTransformationComSpecProps other = (IEndToEndTransformationComSpecProps) cache
                                .getEntity(dbGetType(), id);
                        // A referring object missing from the cache triggers one bulk load of all
                        // objects of this class, and the flag stops later misses from repeating
                        // it. An id still missing afterwards is skipped.
                        if ((other == null) && (!isDbClassLoadEndToEndTransformationComSpecProps)) {
                            dbClassLoadEndToEndTransformationComSpecProps(this.m_tresosDB, false);
                            isDbClassLoadEndToEndTransformationComSpecProps = true;
                            other = (IEndToEndTransformationComSpecProps) cache
                                    .getEntity(dbGetType(), id);
                        }
                        // Fields are set directly rather than through the setter, so nothing is
                        // written back, and the written flag records that the column already holds
                        // this id.
                        if ((other instanceof EndToEndTransformationComSpecProps))
                        {
                            ((EndToEndTransformationComSpecProps) other).m_e2eProfileCompatibilityProps = referencedId
                                    .getLast();
                            ((EndToEndTransformationComSpecProps) other).m_dbIsSetE2eProfileCompatibilityProps = true;
                        }
                    }

                    // The type is marked only after success. A failed query queues FAILED_SELECT
                    // and leaves the type unmarked, so the next access tries again.
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException ex) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                }
            }
        }
    }

    /**
     * Writes the held reference during the association pass of dbSave; skipped for an unsaved
     * owner or an empty reference.
     */
    protected void dbSaveE2eProfileCompatibilityProps(int ref)
            throws TresosDBException
    {
        if ((!dbIsPersistent()) ||
                (this.m_e2eProfileCompatibilityProps == null))
            return;
        dbSetE2eProfileCompatibilityProps(this.m_e2eProfileCompatibilityProps, ref);
    }

    
    /**
     * Eight interface types returned as a fixed-size list from Arrays.asList, so callers cannot
     * add or remove entries.
     */
    @SuppressWarnings("unchecked")
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList(new Class[]{IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
                IAbstractRequiredPortPrototype.class, IClientComSpec.class, IReceiverComSpec.class,
                IServerComSpec.class, ISwComponentType.class});
    }

    /**
     * The parent is the first link found, in the order server comspec, receiver comspec, client
     * comspec; if more than one were set, the server comspec would win. With none set, the object
     * has no parent.
     */
    @Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity) this.getServerComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity) this.getReceiverComSpec();
        if (parent != null)
        {
            return parent;
        }
        parent = (IClassEntity) this.getClientComSpec();
        if (parent != null)
        {
            return parent;
        }

        return null;
    }

    /**
     * Runs the full parent lookup, including its three getters, on every call.
     */
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Returns a new detached object with every attribute invalid; nothing is copied from this
     * object.
     */
    @Override
    public IClassEntity newInstance()
    {
        return new EndToEndTransformationComSpecProps();
    }

    /**
     * Objects of this class carry no name, so every entity gives null.
     */
    @Override
    public String modelGetName(IClassEntity entity)
    {
        return null;
    }

    /**
     * This class has no children: child lists are empty and every child operation throws.
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<>();

        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        return new LinkedList<>();
    }

    /**
     * Every name, known or not, reaches the default branch and raises CODE_INVALID_TYPE; a null
     * name throws NullPointerException from the string switch. The other child methods below
     * behave the same way.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }


    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Built on first call and then shared by all instances.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name)
    {
        String childName = name;

        switch (childName)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * A single reference name in an unmodifiable list; callers must copy the list to change it.
     */
    @Override
    public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = new LinkedList<>(Arrays.asList(new String[]{"e2eProfileCompatibilityProps"}));

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects the single reference if it is set.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<>();

        {
            // The getter runs twice here, and each call repeats its lazy load and dangling check.
            if (this.getE2eProfileCompatibilityProps() != null) {
                results.add((IClassEntity) this.getE2eProfileCompatibilityProps());
            }
        }

        return results;
    }

    /**
     * Only e2eProfileCompatibilityProps is known, and it yields an empty or one-element list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<>();

        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                if (this.getE2eProfileCompatibilityProps() != null) {
                    results.add((IClassEntity) this.getE2eProfileCompatibilityProps());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * The only reference cannot be split.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * The only reference is reported as AutosarOrig.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * The only reference is unordered, as it holds at most one target.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Sets the reference after a type check. A ref of another type, or null, since instanceof is
     * false for null, throws CODE_INVALID_TYPE.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                if (ref instanceof IE2EProfileCompatibilityProps)
                    setE2eProfileCompatibilityProps((IE2EProfileCompatibilityProps) ref);
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IE2EProfileCompatibilityProps.class
                            .getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Clears the reference whichever entity is passed, as long as that entity has the reference
     * type; null is refused the same way.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                if (ref instanceof IE2EProfileCompatibilityProps)
                    setE2eProfileCompatibilityProps(null);
                else {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IE2EProfileCompatibilityProps.class
                            .getSimpleName());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * The reference holds at most one target.
     */
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Built on first use of the attribute names and then shared. Its order sets each entry's mask
     * bit, statement parameter and load column: entry n uses bit 1<<n, parameter n+2 and column
     * n+3, so syncCounterInit at entry 10 uses bit 0x400, parameter 12 and column 13.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Type of the only reference target.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch (name)
        {
            case "e2eProfileCompatibilityProps":
                return IE2EProfileCompatibilityProps.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    @Override
    public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = new LinkedList<>(Arrays.asList(new String[]{"maxDeltaCounter",
                    "windowSize", "disableEndToEndCheck", "maxErrorStateInit", "maxErrorStateInvalid",
                    "maxErrorStateValid", "maxNoNewOrRepeatedData", "minOkStateInit", "minOkStateInvalid",
                    "minOkStateValid", "syncCounterInit", "windowSizeValid", "windowSizeInvalid", "windowSizeInit",
                    "clearFromValidToInvalid", "disableEndToEndStateMachine"}));

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list for an attribute without a value and a one-element list holding its
     * boxed value otherwise. Unknown names throw CODE_INVALID_TYPE.
     */
    @Override
    public List<Object> modelGetAttribute(String name)
    {
        List<Object> results = new LinkedList<>();

        switch (name)
        {
            // Each case boxes the primitive value: numbers become Long and flags Boolean, the same
            // types modelAddAttribute expects.
            case "maxDeltaCounter":
                if (isMaxDeltaCounterValid()) {
                    results.add(Long.valueOf(getMaxDeltaCounter()));
                }
                break;
            case "windowSize":
                if (isWindowSizeValid()) {
                    results.add(Long.valueOf(getWindowSize()));
                }
                break;
            case "disableEndToEndCheck":
                if (isDisableEndToEndCheckValid()) {
                    results.add(Boolean.valueOf(getDisableEndToEndCheck()));
                }
                break;
            case "maxErrorStateInit":
                if (isMaxErrorStateInitValid()) {
                    results.add(Long.valueOf(getMaxErrorStateInit()));
                }
                break;
            case "maxErrorStateInvalid":
                if (isMaxErrorStateInvalidValid()) {
                    results.add(Long.valueOf(getMaxErrorStateInvalid()));
                }
                break;
            case "maxErrorStateValid":
                if (isMaxErrorStateValidValid()) {
                    results.add(Long.valueOf(getMaxErrorStateValid()));
                }
                break;
            case "maxNoNewOrRepeatedData":
                if (isMaxNoNewOrRepeatedDataValid()) {
                    results.add(Long.valueOf(getMaxNoNewOrRepeatedData()));
                }
                break;
            case "minOkStateInit":
                if (isMinOkStateInitValid()) {
                    results.add(Long.valueOf(getMinOkStateInit()));
                }
                break;
            case "minOkStateInvalid":
                if (isMinOkStateInvalidValid()) {
                    results.add(Long.valueOf(getMinOkStateInvalid()));
                }
                break;
            case "minOkStateValid":
                if (isMinOkStateValidValid()) {
                    results.add(Long.valueOf(getMinOkStateValid()));
                }
                break;
            case "syncCounterInit":
                if (isSyncCounterInitValid()) {
                    results.add(Long.valueOf(getSyncCounterInit()));
                }
                break;
            case "windowSizeValid":
                if (isWindowSizeValidValid()) {
                    results.add(Long.valueOf(getWindowSizeValid()));
                }
                break;
            case "windowSizeInvalid":
                if (isWindowSizeInvalidValid()) {
                    results.add(Long.valueOf(getWindowSizeInvalid()));
                }
                break;
            case "windowSizeInit":
                if (isWindowSizeInitValid()) {
                    results.add(Long.valueOf(getWindowSizeInit()));
                }
                break;
            case "clearFromValidToInvalid":
                if (isClearFromValidToInvalidValid()) {
                    results.add(Boolean.valueOf(getClearFromValidToInvalid()));
                }
                break;
            case "disableEndToEndStateMachine":
                if (isDisableEndToEndStateMachineValid()) {
                    results.add(Boolean.valueOf(getDisableEndToEndStateMachine()));
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Values of all set attributes in list order, with unset ones skipped. With mask 0x402 the
     * list holds windowSize then syncCounterInit, so a position does not identify its attribute.
     */
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<>();

        if (isMaxDeltaCounterValid()) {
            results.add(Long.valueOf(getMaxDeltaCounter()));
        }
        if (isWindowSizeValid()) {
            results.add(Long.valueOf(getWindowSize()));
        }
        if (isDisableEndToEndCheckValid()) {
            results.add(Boolean.valueOf(getDisableEndToEndCheck()));
        }
        if (isMaxErrorStateInitValid()) {
            results.add(Long.valueOf(getMaxErrorStateInit()));
        }
        if (isMaxErrorStateInvalidValid()) {
            results.add(Long.valueOf(getMaxErrorStateInvalid()));
        }
        if (isMaxErrorStateValidValid()) {
            results.add(Long.valueOf(getMaxErrorStateValid()));
        }
        if (isMaxNoNewOrRepeatedDataValid()) {
            results.add(Long.valueOf(getMaxNoNewOrRepeatedData()));
        }
        if (isMinOkStateInitValid()) {
            results.add(Long.valueOf(getMinOkStateInit()));
        }
        if (isMinOkStateInvalidValid()) {
            results.add(Long.valueOf(getMinOkStateInvalid()));
        }
        if (isMinOkStateValidValid()) {
            results.add(Long.valueOf(getMinOkStateValid()));
        }
        if (isSyncCounterInitValid()) {
            results.add(Long.valueOf(getSyncCounterInit()));
        }
        if (isWindowSizeValidValid()) {
            results.add(Long.valueOf(getWindowSizeValid()));
        }
        if (isWindowSizeInvalidValid()) {
            results.add(Long.valueOf(getWindowSizeInvalid()));
        }
        if (isWindowSizeInitValid()) {
            results.add(Long.valueOf(getWindowSizeInit()));
        }
        if (isClearFromValidToInvalidValid()) {
            results.add(Boolean.valueOf(getClearFromValidToInvalid()));
        }
        if (isDisableEndToEndStateMachineValid()) {
            results.add(Boolean.valueOf(getDisableEndToEndStateMachine()));
        }
        return results;
    }

    /**
     * Sets an attribute from a boxed value. value must be a Long for numeric names and a Boolean
     * for flags, otherwise the cast throws ClassCastException, and null throws
     * NullPointerException on unboxing. Like the typed setters, it writes through dbSave.
     */
    @Override
    public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
            case "maxDeltaCounter":
                setMaxDeltaCounter(((Long) value).longValue());
                break;
            case "windowSize":
                setWindowSize(((Long) value).longValue());
                break;
            case "disableEndToEndCheck":
                setDisableEndToEndCheck(((Boolean) value).booleanValue());
                break;
            case "maxErrorStateInit":
                setMaxErrorStateInit(((Long) value).longValue());
                break;
            case "maxErrorStateInvalid":
                setMaxErrorStateInvalid(((Long) value).longValue());
                break;
            case "maxErrorStateValid":
                setMaxErrorStateValid(((Long) value).longValue());
                break;
            case "maxNoNewOrRepeatedData":
                setMaxNoNewOrRepeatedData(((Long) value).longValue());
                break;
            case "minOkStateInit":
                setMinOkStateInit(((Long) value).longValue());
                break;
            case "minOkStateInvalid":
                setMinOkStateInvalid(((Long) value).longValue());
                break;
            case "minOkStateValid":
                setMinOkStateValid(((Long) value).longValue());
                break;
            case "syncCounterInit":
                setSyncCounterInit(((Long) value).longValue());
                break;
            case "windowSizeValid":
                setWindowSizeValid(((Long) value).longValue());
                break;
            case "windowSizeInvalid":
                setWindowSizeInvalid(((Long) value).longValue());
                break;
            case "windowSizeInit":
                setWindowSizeInit(((Long) value).longValue());
                break;
            case "clearFromValidToInvalid":
                setClearFromValidToInvalid(((Boolean) value).booleanValue());
                break;
            case "disableEndToEndStateMachine":
                setDisableEndToEndStateMachine(((Boolean) value).booleanValue());
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored: removing only clears the attribute's valid bit and keeps the stored
     * number.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
            case "maxDeltaCounter":
                setMaxDeltaCounterInvalid();
                break;
            case "windowSize":
                setWindowSizeInvalid();
                break;
            case "disableEndToEndCheck":
                setDisableEndToEndCheckInvalid();
                break;
            case "maxErrorStateInit":
                setMaxErrorStateInitInvalid();
                break;
            case "maxErrorStateInvalid":
                setMaxErrorStateInvalidInvalid();
                break;
            case "maxErrorStateValid":
                setMaxErrorStateValidInvalid();
                break;
            case "maxNoNewOrRepeatedData":
                setMaxNoNewOrRepeatedDataInvalid();
                break;
            case "minOkStateInit":
                setMinOkStateInitInvalid();
                break;
            case "minOkStateInvalid":
                setMinOkStateInvalidInvalid();
                break;
            case "minOkStateValid":
                setMinOkStateValidInvalid();
                break;
            case "syncCounterInit":
                setSyncCounterInitInvalid();
                break;
            case "windowSizeValid":
                setWindowSizeValidInvalid();
                break;
            case "windowSizeInvalid":
                setWindowSizeInvalidInvalid();
                break;
            case "windowSizeInit":
                setWindowSizeInitInvalid();
                break;
            case "clearFromValidToInvalid":
                setClearFromValidToInvalidInvalid();
                break;
            case "disableEndToEndStateMachine":
                setDisableEndToEndStateMachineInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Every attribute holds at most one value.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
            case "maxDeltaCounter":
                return true;
            case "windowSize":
                return true;
            case "disableEndToEndCheck":
                return true;
            case "maxErrorStateInit":
                return true;
            case "maxErrorStateInvalid":
                return true;
            case "maxErrorStateValid":
                return true;
            case "maxNoNewOrRepeatedData":
                return true;
            case "minOkStateInit":
                return true;
            case "minOkStateInvalid":
                return true;
            case "minOkStateValid":
                return true;
            case "syncCounterInit":
                return true;
            case "windowSizeValid":
                return true;
            case "windowSizeInvalid":
                return true;
            case "windowSizeInit":
                return true;
            case "clearFromValidToInvalid":
                return true;
            case "disableEndToEndStateMachine":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Returns primitive long or boolean types, matching the typed setters rather than the boxed
     * values modelAddAttribute takes.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
            case "maxDeltaCounter":
                return Long.TYPE;
            case "windowSize":
                return Long.TYPE;
            case "disableEndToEndCheck":
                return Boolean.TYPE;
            case "maxErrorStateInit":
                return Long.TYPE;
            case "maxErrorStateInvalid":
                return Long.TYPE;
            case "maxErrorStateValid":
                return Long.TYPE;
            case "maxNoNewOrRepeatedData":
                return Long.TYPE;
            case "minOkStateInit":
                return Long.TYPE;
            case "minOkStateInvalid":
                return Long.TYPE;
            case "minOkStateValid":
                return Long.TYPE;
            case "syncCounterInit":
                return Long.TYPE;
            case "windowSizeValid":
                return Long.TYPE;
            case "windowSizeInvalid":
                return Long.TYPE;
            case "windowSizeInit":
                return Long.TYPE;
            case "clearFromValidToInvalid":
                return Boolean.TYPE;
            case "disableEndToEndStateMachine":
                return Boolean.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * An AbstractVerifier gets the superclass checks first and then the class-specific check. A
     * null verifier records MISSING_VERIFIER and any other verifier INCOMPATIBLE_VERIFIER, in both
     * cases only when status is non-null.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
        if ((verifier instanceof AbstractVerifier))
        {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyEndToEndTransformationComSpecProps(this, status);
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationComSpecProps"));
            }
        } else if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                                                                              "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationComSpecProps"));
        }
    }

    /**
     * Definitions come from the registry under the factory's model type and this entity's name.
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                                                                           "EndToEndTransformationComSpecProps");
    }

    /**
     * Looks up one definition by attribute name under the same registry key.
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
                                                                  "EndToEndTransformationComSpecProps", attributeName);
    }
}
