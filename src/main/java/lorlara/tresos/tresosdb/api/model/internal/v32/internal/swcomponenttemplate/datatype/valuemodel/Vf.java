/*
 * Stores one optional string value and up to four optional links (SwArraysize, SwTextProps,
 * CompuConst, CompuNominatorDenominator) as a persistent model entity backed by rows of the SWC_Vf
 * table. The static dbClassLoadVf overloads run queries and reuse instances from the accessor's
 * PersistentEntityCache, and dbLoad reads the value column into the instance. dbSave either
 * inserts a row and takes the new id or updates the existing row, opening and committing its own
 * transaction only when none is already open. Each link is loaded lazily by one join query that
 * fills the field on every cached Vf and then marks a per-class loaded slot (0 to 3), so later
 * reads skip the database. The setters keep the linked object's back-link in step, and clearing a
 * link deletes this Vf from the database. The parent is the first link that is set, and the model*
 * methods expose only the "value" attribute, with no children and no references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IPrimitiveType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This is the implementation for {@link IVf}.
 *
 */
public class Vf extends AbstractARObject implements 
        IPersistentEntity,
        IVf, 
        IConstants, 
        IModelElementNames
{

    /**
     * Holds the value attribute; null marks it as unset, which isValueValid reports and dbSave
     * writes as SQL NULL.
     */
    protected String m_value;

    /**
     * Builds a detached instance with no database and no id; newInstance uses it, and it becomes
     * persistent only through dbSave with a TresosDB.
     */
    public Vf() {
        super();
    }

    /**
     * Reports the public interface type, while dbGetType reports the implementation class, which
     * serves as the key for cache lookups and loaded flags.
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IVf.class;
    }

    @Override
    public Class<?> dbGetType() {
        return Vf.class;
    }

    /**
     * Binds to an existing row and loads its value at once through dbLoad, which throws if the id
     * is negative or the database is null.
     */
    @Deprecated
    public Vf(TresosDB tresosDB, long id) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad();
    }

    /**
     * Reads the value from the caller's current result row instead of running its own query; the
     * result set is left open so the caller can keep iterating.
     */
    @Deprecated
    public Vf(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        this.m_tresosDB = tresosDB;
        this.m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * Skips the superclass call when the database does not change, so repeated calls from the link
     * setters with the same TresosDB do nothing.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Loads every Vf row in the table, reusing the cached "Vf_selectIds" statement or creating it
     * once under that key.
     */
    public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement("Vf_selectIds");
        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("Vf_selectIds", accessor.createSelectIds("SWC_Vf", "ID", null, null));
        }

        return dbClassLoadVf(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads one Vf by id and returns it, or null when the row is missing or the id cannot be bound
     * to the statement.
     */
    public static IVf dbClassLoadVf(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // Builds a fresh statement under the same key on each call instead of looking up a cached
        // one first.
        PreparedStatement selectClassById = accessor.createPreparedStatement("Vf_selectClassById", accessor.createSelectRowById("SWC_Vf", "ID", null, null));
        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IVf> loadedClasses = Vf.dbClassLoadVf(tresosDB, selectClassById, null, recurse);
        // Returns the first element of the set, which holds at most one entry because the
        // statement selects a single id; an empty set gives null.
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Convenience form that does not collect referring ids.
     */
    public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        return Vf.dbClassLoadVf(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Runs the statement and turns each row into a Vf, reusing cached instances; when referingIds
     * is given, each object is paired with the id in the row's last column. SQL and query errors
     * are queued on the TresosDB instead of thrown, so callers get whatever was read before the
     * failure.
     */
    public static LinkedHashSet<IVf> dbClassLoadVf(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IVf>> referingIds) {
        // A LinkedHashSet keeps the row order and drops repeats, so two rows that resolve to the
        // same cached instance yield one entry.
        LinkedHashSet<IVf> classes = new LinkedHashSet<IVf>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Holds the accessor lock while the query runs and its rows are read, so other users
            // of the same accessor cannot interleave statements on it.
            synchronized (accessor) {

                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e1) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
                    return classes;
                }
                // A null result means nothing could be read, and the caller gets an empty set
                // rather than null.
                if (result == null) {
                    return classes;
                }

                // the referring id is delivered in the last column
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // A null here means reading the id column failed and the error was already
                    // queued, so the row is skipped.
                    IVf o = Vf.dbClassLoadCreateClassVf(tresosDB, result, attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (referingIds != null) {
                        // The pair's first element is the referring id, taken from the last
                        // column. For example, with four columns the id comes from column 4.
                        referingIds.add(new Pair<Long, IVf>(new Long(result.getLong(columns)), o));
                    }
                }
                // Closes the result set before the optional recursion below, which runs further
                // queries through the same accessor.
                result.close();

            }

            // With recurse set, each loaded Vf also loads its four links, outside the accessor
            // lock.
            if (recurse) {

                for (IVf o : classes) {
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
     * Builds or reuses the Vf for the current row; column 1 always holds its id.
     */
    private static IVf dbClassLoadCreateClassVf(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Checking the cache first keeps one instance per id, so links assigned to a cached
            // object are seen by every holder of it.
            IVf o = (IVf) accessor.getPersistentEntityCache().getEntity(Vf.class, id);
            if (o == null) {
                // Without an attribute list the constructor runs its own single-row query; with
                // one it reads from the current row of this result.
                if (attributes == null) {
                    o = new Vf(tresosDB, id);
                } else {
                    o = new Vf(tresosDB, id, result, attributes);
                }
                // Registers the new instance so that later loads and the link loaders find this
                // same object.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
            }
            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }

    /**
     * Loads the value with a query of its own, because no result row is supplied.
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Reads the value column either from a supplied row or from a query of its own. It returns
     * false when the row is missing or a SQL error was queued, and throws when the id or database
     * is not set.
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
            // A missing result or attribute list makes the method fetch the row itself, replacing
            // both with its own statement and a list holding only "value".
            if (result == null || attributes == null) {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement("Vf_selectClassSingleAttributes");
                String[] attrs = {"value"};
                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("Vf_selectClassSingleAttributes", accessor.createSelectRowById("SWC_Vf",
                                "ID", null, attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);
                    // Advances to the single row; no row means no entity with this id, reported as
                    // false.
                    if (result == null || !result.next()) {
                        return false;
                    }
                } catch (SQLException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                // m_dbLoop stays set while the value is applied, so the dbSave inside setValue
                // returns at once and does not write the loaded value back.
                m_dbLoop = true;

                // Column 1 is the ID, so attributes start at column 2. With "value" at list index
                // 0, the column read is 0 + 2 = 2.
                int idx = attributes.indexOf("value") + 2;
                // The column type is taken from the result metadata. When it reports Types.NULL
                // the value is marked unset instead of being read as a string.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setValue(result.getString(idx));
                } else {
                    this.setValueInvalid();
                }

                // Only a result set this method opened is closed; a caller's result set stays open
                // for its iteration.
                if (ownQuery) {
                    result.close();
                }
            } catch (SQLException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            } finally {
                // The finally block clears the flag even when reading throws, so later setters
                // save normally.
                m_dbLoop = false;
            }
            // m_customAttributes is reset to null only after a successful read.
            m_customAttributes = null;
            return true;
        }
    }

    /**
     * Loads all four links without recursion; each call returns at once if its class-wide loaded
     * flag is already set.
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSwArraysize(false);
        dbLoadSwTextProps(false);
        dbLoadCompuConst(false);
        dbLoadCompuNominatorDenominator(false);
    }

    /**
     * Saves only an entity that already has both a database and an id; an unsaved Vf needs
     * dbSave(TresosDB) first.
     */
    @Override
    public void dbSave() throws TresosDBException {
        if (this.m_tresosDB == null || this.m_dbId < 0) {
            return;
        }
        dbSave(null, DB_SAVE_BOTH);
    }

    /**
     * Saves into the given database with both the row and its associations.
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Writes this entity to the database; refs chooses between the row itself (insert or update)
     * and only the associations. Failures after the checks are queued as FAILED_UPDATE, and the
     * transaction opened here is rolled back.
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Returns without writing while dbLoad is applying values, so loading never triggers an
        // update.
        if (m_dbLoop) {
            return;
        }
        // An entity that already has an id in one TresosDB cannot be written into a different one.
        if (tresosDB != null && this.m_tresosDB != null && tresosDB != this.m_tresosDB && this.m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs must share at least one bit with DB_SAVE_BOTH; otherwise there is nothing to save.
        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // A persistent entity saved with an explicit database is not written again unless only
        // associations are asked for; dbSave() passes null, so it does reach the update path.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
            return;
        }

        // A null argument means the current database is used; otherwise the entity adopts the
        // given one before the parent check.
        if (tresosDB == null) {
            tresosDB = this.m_tresosDB;
        } else {
            this.m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent found by modelGetParent must already belong to the same database, so a parent
        // has to be saved before this Vf.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // An outer transaction is reused. Begin, commit and rollback happen here only when none
        // was open on entry, so nested saves commit together with their caller.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            // An associations-only save needs an existing row, because the links hang off this
            // entity's id.
            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                }
                dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
                dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                dbSaveCompuNominatorDenominator(DB_SAVE_ASSOCIATIONS);
            } else {

                // A negative id means no row exists yet, so a row is inserted; otherwise the
                // existing row is updated.
                if (m_dbId < 0) {

                    PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("Vf_insertSingleAttributes");
                    try {
                        if (insertSingleAttributes == null) {
                            // The insert statement is created once and then reused under the
                            // "Vf_insertSingleAttributes" key; its only parameter is the value.
                            insertSingleAttributes = accessor.createPreparedStatement("Vf_insertSingleAttributes", accessor.createInsertRow("SWC_Vf", null, new String[] {"value"}));
                        }
                        
                        // An unset value is stored as VARCHAR NULL, which dbLoad later reads back
                        // as unset.
                        if (isValueValid()) {
                            insertSingleAttributes.setString(1, getValue());
                        } else {
                            insertSingleAttributes.setNull(1, Types.VARCHAR);
                        }


                        // Exactly one affected row counts as success; any other count queues an
                        // error and returns, and the finally block then rolls back a transaction
                        // opened here.
                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        } else {
                            // The new row's id is read through queryId straight after the insert
                            // and becomes this entity's key.
                            m_dbId = accessor.queryId();
                        } 
                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved only after the id exists, then the entity is
                    // cached so loaders resolve this same instance.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity(this);

                    // On a first insert the associations are written too when refs includes the
                    // associations bit.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSwArraysize(DB_SAVE_ASSOCIATIONS);
                        dbSaveSwTextProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuConst(DB_SAVE_ASSOCIATIONS);
                        dbSaveCompuNominatorDenominator(DB_SAVE_ASSOCIATIONS);
                    }
                } else {

                    PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("Vf_updateSingleAttributes");
                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement("Vf_updateSingleAttributes", accessor.createUpdateRow("SWC_Vf",
                                    "ID", null, new String[] { "value" }));
                        }

                        
                        // Parameter 1 is the value (NULL when unset) and parameter 2 the row id in
                        // the WHERE clause.
                        if (isValueValid()) {
                            updateSingleAttributes.setString(1, this.getValue());
                        } else {
                            updateSingleAttributes.setNull(1, Types.VARCHAR);
                        }

                        updateSingleAttributes.setLong(2, m_dbId);
                        
                        // An update that does not touch exactly one row, for example because the
                        // row was removed elsewhere, is queued as a failure.
                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                    "Failed to update row " + m_dbId + " of SWC_Vf"));
                            return;
                        }

                    } catch (TresosDBException e) {
                        this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }

            // Commits only a transaction this call began.
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back when this call opened the transaction and it is still open, as after the
            // early returns on a failed insert or update or after a SQLException.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * Removes this entity from the database and detaches it; a non-persistent Vf is left
     * untouched.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        // The links are cleared first so each linked object drops its back-link; clearing a set
        // link itself calls dbDelete through the dbUnset helpers.
        unsetAllSwArraysize();
        unsetAllSwTextProps();
        unsetAllCompuConst();
        unsetAllCompuNominatorDenominator();

        // Clearing a parent reference may already have deleted and detached this Vf.
        if (!dbIsPersistent()) {
            return;
        }

        // Custom attributes are deleted before the row itself, inside the same transaction
        // handling as the row removal.
        dbDeleteCustomAttributes();
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Runs the row removal in its own transaction only when none was open, with the same
        // commit and rollback rules as dbSave.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("Vf_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("Vf_removeSingleAttributes", accessor.deleteRowById("SWC_Vf", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if (!hasTransaction) {
                accessor.commitTransaction();
            }
        } catch (SQLException e) {
            this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }

        // Removing the entity from the cache stops loaders from returning this object for the old
        // id.
        accessor.getPersistentEntityCache().removeEntity(this);
        this.m_tresosDB = null;
        // Resetting the id to -1 matches the checks for a negative id in dbLoad and dbSave, so the
        // object counts as unsaved again.
        this.m_dbId = -1;
    }

    /**
     * Returns the shared factory, whose model type is also used for the lookups of custom
     * attribute definitions.
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /*------------------------------------------------------------------------*
     * member variables
     *------------------------------------------------------------------------*/

    private ISwArraysize m_swArraysize = null;
    /**
     * Like m_swArraysize, each link field below is filled lazily by its dbLoad method and stays
     * null until loaded or set.
     */
    private ISwTextProps m_swTextProps = null;
    private ICompuConst m_compuConst = null;
    private ICompuNominatorDenominator m_compuNominatorDenominator = null;

    /**
     * Sets the Value attribute.
     * 
     * @param value
     * @throws TresosDBException
     */
    @Override
    public synchronized void setValue(String value) throws TresosDBException {
        // Every value change is saved at once through dbSave, which returns without writing when
        // the entity has no database or id, or while dbLoad is running.
        m_value = value;
        dbSave();
    }

    /**
     * Returns the Value attribute;
     * 
     * @return value
     */
    @Override
    public synchronized String getValue() {
        return m_value;
    }

    /**
     * Checks of the Value is valid.
     * 
     * @return
     */
    @Override
    public synchronized boolean isValueValid() {
        return m_value != null;
    }

    /**
     * Valid state of the Value;
     * 
     * @return true if it is optional, otherwise false
     */
    @Override
    public synchronized boolean isValueOptional() {
        return true;
    }

    /**
     * Set the value as invalid.
     * 
     * @throws TresosDBException
     */
    @Override
    public synchronized void setValueInvalid() throws TresosDBException {
        // Clearing the value saves NULL for the column on the next write, which happens right away
        // through dbSave.
        m_value = null;
        dbSave();
    }

    /**
     * Protected shortcut that goes through the checked setter.
     */
    protected void setSwArraysize_(ISwArraysize swArraysize) {
        setSwArraysize(swArraysize);
    }

    /**
     * Loads the link if needed and casts it to the implementation class.
     */
    protected SwArraysize getSwArraysize_() {
        dbLoadSwArraysize(false);
        return (SwArraysize) m_swArraysize;
    }

    /**
     * Sets the SwArraysize reference.
     * 
     * @param swArraysize
     * @throws TresosDBException
     */
    @Override
    public void setSwArraysize(ISwArraysize swArraysize) throws TresosDBException {
        // Loads the current link first, so the equality check compares against the stored state
        // rather than an unloaded null.
        dbLoadSwArraysize(false);
        if (m_swArraysize == swArraysize) {
            return;
        }
        // Validation runs before any change, so a rejected link leaves both sides untouched.
        checkSetSwArraysize(swArraysize);
        nonRecursiveSetSwArraysize(swArraysize);
    }

    /**
     * Replaces the link without the checks, updating the back-link on both the old and the new
     * SwArraysize. The link is many-to-one: the SwArraysize holds a collection that Vf objects are
     * added to and removed from.
     */
    public void nonRecursiveSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException {
        dbLoadSwArraysize(false);
        if (m_swArraysize == swArraysize) {
            return;
        }
        ISwArraysize old = m_swArraysize;

        // The old SwArraysize first drops this Vf from its collection.
        if (old instanceof SwArraysize) {
            ((SwArraysize) old).nonRecursiveRemoveVf(this);
        }

        // Clearing the link calls dbUnsetSwArraysize, which deletes this Vf from the database and
        // detaches it.
        if (swArraysize == null) {
            m_swArraysize = null;
            dbUnsetSwArraysize(old);
            dbSetTresosDB(null);
        }
        m_swArraysize = swArraysize;

        if (m_swArraysize != null) {
            if (m_swArraysize instanceof SwArraysize) {
                ((SwArraysize) m_swArraysize).nonRecursiveAddVf(this);
            }
            // A Vf linked to a SwArraysize adopts that object's TresosDB, so an unsaved Vf
            // attached to a persistent parent joins its database.
            dbSetTresosDB(m_swArraysize.dbGetTresosDB());
            dbSetSwArraysize(m_swArraysize);
        }
    }

    /**
     * Rejects a link for a Vf that is in a database but has no parent, and a link to an entity in
     * a different TresosDB; a null argument always passes.
     */
    private void checkSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException {
        if (swArraysize == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swArraysize.dbGetTresosDB() != null
                && dbGetTresosDB() != swArraysize.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * Used by dbDelete to clear this link.
     */
    protected void unsetAllSwArraysize() throws TresosDBException {
        setSwArraysize(null);
    }

    /**
     * Returns the SwArraysize reference or null.
     * 
     * @return the referenced ISwArraysize or null
     * @throws TresosDBException
     */
    @Override
    public ISwArraysize getSwArraysize() throws TresosDBException {
        dbLoadSwArraysize(false);
        return m_swArraysize;
    }

    /**
     * Checks if the SwArraysize is valid.
     * 
     * @return true if the ISwArraysize is valid, otherwise false
     * @throws TresosDBException
     */
    @Override
    public boolean isSwArraysizeValid() throws TresosDBException {
        // Valid means a SwArraysize is linked once loading has run.
        return getSwArraysize() != null;
    }

    /**
     * Valid state of SwArraysize;
     * 
     * @return true if it is optional, otherwise false
     */
    @Override
    public boolean isSwArraysizeOptional() {
        // The link is optional, so a Vf without it still counts as complete.
        return true;
    }

    private void dbSetSwArraysize(ISwArraysize swArraysize) throws TresosDBException {
        dbSetSwArraysize(swArraysize, DB_SAVE_BOTH);
    }

    private void dbSetSwArraysize(ISwArraysize swArraysize, int ref) throws TresosDBException {
    }

    private void dbUnsetSwArraysize(ISwArraysize swArraysize) throws TresosDBException {
        dbDelete();
    }

    /**
     * Loads the SwArraysize link for every cached Vf with a single join query, then marks slot 0
     * for this class as loaded so later calls return at once. Errors are queued, not thrown.
     */
    protected void dbLoadSwArraysize(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Proceeds when recurse is set or slot 0 is not yet loaded. For example,
                // recurse=false with the slot loaded gives !(false || false), so the method
                // returns at once.
                if (!(recurse || !cache.isLoaded(dbGetType(), 0))) {
                    return;
                }
  
                // No extra columns are joined for SwArraysize, so the query returns its ids plus
                // the referring Vf id.
                List<String> dbLoadAttributesSwArraysize = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadSwArraysize");
                try {
                    if(query == null){
                        query = accessor.createPreparedStatement("Vf_dbLoadSwArraysize", 
                                accessor.createSelectIdsFromJoin("CMN_SwArraysize", 
                                "ID", 
                                null, 
                                "SWC_Vf", 
                                "ID", 
                                "Vf_SwArraysize_ID", 
                                dbLoadAttributesSwArraysize.toArray(new String[dbLoadAttributesSwArraysize.size()])));
                    }


                    // Each pair holds the referring Vf id from the join and the SwArraysize loaded
                    // for that row.
                    List<Pair<Long, ISwArraysize>> referencedIds = new ArrayList<Pair<Long, ISwArraysize>>();
                    SwArraysize.dbClassLoadSwArraysize(m_tresosDB, query, dbLoadAttributesSwArraysize, recurse, referencedIds);
                    // This Vf's field is cleared first, so it stays null when its id is not among
                    // the joined rows.
                    m_swArraysize = null;
                    boolean isDbClassLoadVf = false;
                    for (Pair<Long, ISwArraysize> referencedId : referencedIds) {

                        long id = ((Long) referencedId.getFirst()).longValue();
                        // The referring id is looked up as a Vf in the cache.
                        IVf other = (IVf) cache.getEntity(dbGetType(), id);

                        // A Vf missing from the cache triggers one load of all Vf rows per call,
                        // and the isDbClassLoadVf flag stops it from repeating for each missing
                        // id.
                        if (other == null && !isDbClassLoadVf) {
                            Vf.dbClassLoadVf(this.m_tresosDB, false);
                            isDbClassLoadVf = true;
                            other = (IVf) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof Vf) {
                            ((Vf) other).m_swArraysize = referencedId.getLast();
                        }
                    }
                    // The flag is per class, not per instance, so one load serves every Vf sharing
                    // this accessor's cache.
                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Only a persistent Vf that has a link passes it on to dbSetSwArraysize with the given ref
     * mode.
     */
    protected void dbSaveSwArraysize(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swArraysize != null) {
            dbSetSwArraysize(m_swArraysize, ref);
        }
    }

    protected void setSwTextProps_(ISwTextProps swTextProps) {
        setSwTextProps(swTextProps);
    }

    protected SwTextProps getSwTextProps_() {
        dbLoadSwTextProps(false);
        return (SwTextProps) m_swTextProps;
    }

    /**
     * Sets the SwTextProps reference.
     * 
     * @param swTextProps
     * @throws TresosDBException
     */
    @Override
    public void setSwTextProps(ISwTextProps swTextProps) throws TresosDBException {
        dbLoadSwTextProps(false);
        if (m_swTextProps == swTextProps) {
            return;
        }
        checkSetSwTextProps(swTextProps);
        nonRecursiveSetSwTextProps(swTextProps);
    }

    /**
     * Keeps the link one-to-one: the old SwTextProps loses its back-link, and a Vf already linked
     * to the new SwTextProps is unlinked before this Vf takes its place.
     */
    public void nonRecursiveSetSwTextProps(ISwTextProps swTextProps) throws TresosDBException {
        dbLoadSwTextProps(false);
        if (m_swTextProps == swTextProps) {
            return;
        }
        ISwTextProps old = m_swTextProps;

        // The old SwTextProps points at its Vf through SwMaxTextSize, so that pointer is cleared.
        if (old instanceof SwTextProps) {
            ((SwTextProps) old).nonRecursiveSetSwMaxTextSize(null);
        }

        // Clearing the link deletes this Vf from the database and detaches it, through
        // dbUnsetSwTextProps and dbDelete.
        if (swTextProps == null) {
            m_swTextProps = null;
            dbUnsetSwTextProps(old);
            dbSetTresosDB(null);
        }
        m_swTextProps = swTextProps;

        if (m_swTextProps != null) {
            // If the new SwTextProps already points to another Vf, that Vf's link is cleared
            // without recursion, so at most one Vf refers to it.
            if (m_swTextProps.getSwMaxTextSize() instanceof Vf) {
                ((Vf) m_swTextProps.getSwMaxTextSize()).nonRecursiveSetSwTextProps(null);
            }
            if (m_swTextProps instanceof SwTextProps) {
                ((SwTextProps) m_swTextProps).nonRecursiveSetSwMaxTextSize(this);
            }
            // Adopts the TresosDB of the SwTextProps, as with SwArraysize.
            dbSetTresosDB(m_swTextProps.dbGetTresosDB());
            dbSetSwTextProps(m_swTextProps);
        }
    }

    /**
     * Same rules as checkSetSwArraysize: a Vf with no parent cannot take a link while in a
     * database, and both sides must share one TresosDB.
     */
    private void checkSetSwTextProps(ISwTextProps swTextProps) throws TresosDBException {
        if (swTextProps == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && swTextProps.dbGetTresosDB() != null
                && dbGetTresosDB() != swTextProps.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllSwTextProps() throws TresosDBException {
        setSwTextProps(null);
    }

    /**
     * Returns the SwTextProps reference or null.
     * 
     * @return the referenced ISwTextProps or null
     * @throws TresosDBException
     */
    @Override
    public ISwTextProps getSwTextProps() throws TresosDBException {
        dbLoadSwTextProps(false);
        return m_swTextProps;
    }

    /**
     * Checks if the SwTextProps is valid.
     * 
     * @return true if the ISwTextProps is valid, otherwise false
     * @throws TresosDBException
     */
    @Override
    public boolean isSwTextPropsValid() throws TresosDBException {
        // Loads on demand and then checks the field directly, rather than going through the
        // getter.
        dbLoadSwTextProps(false);
        return m_swTextProps != null;
    }

    /**
     * Valid state of SwTextProps;
     * 
     * @return true if it is optional, otherwise false
     */
    @Override
    public boolean isSwTextPropsOptional() {
        return true;
    }

    private void dbSetSwTextProps(ISwTextProps swTextProps) throws TresosDBException {
        dbSetSwTextProps(swTextProps, DB_SAVE_BOTH);
    }

    private void dbSetSwTextProps(ISwTextProps swTextProps, int ref) throws TresosDBException {
    }

    private void dbUnsetSwTextProps(ISwTextProps swTextProps) {
        dbDelete();
    }

    /**
     * Same join-and-fill scheme as dbLoadSwArraysize, using cache slot 1 and pulling the
     * swFillCharacter column for each SwTextProps loaded.
     */
    protected void dbLoadSwTextProps(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Returns early when not recursing and slot 1 is already loaded.
                if (!(recurse || !cache.isLoaded(dbGetType(), 1))) {
                    return;
                }
  
                List<String> dbLoadAttributesSwTextProps = Arrays.asList("swFillCharacter");
                PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadSwTextProps");
                try {
                    if(query == null){
                        query = accessor.createPreparedStatement("Vf_dbLoadSwTextProps", 
                                accessor.createSelectIdsFromJoin("CMN_SwTextProps", 
                                "ID", 
                                null, 
                                "SWC_Vf", 
                                "ID", 
                                "Vf_SwTextProps_ID", 
                                dbLoadAttributesSwTextProps.toArray(new String[dbLoadAttributesSwTextProps.size()])));
                    }


                    List<Pair<Long, ISwTextProps>> referencedIds = new ArrayList<Pair<Long, ISwTextProps>>();
                    SwTextProps.dbClassLoadSwTextProps(m_tresosDB, query, dbLoadAttributesSwTextProps, recurse, referencedIds);
                    // Cleared before filling, so a Vf with no matching row ends up unlinked.
                    m_swTextProps = null;
                    boolean isDbClassLoadVf = false;
                    for (Pair<Long, ISwTextProps> referencedId : referencedIds) {

                        long id = ((Long) referencedId.getFirst()).longValue();
                        IVf other = (IVf) cache.getEntity(dbGetType(), id);

                        // At most one full load of all Vf rows per call, to resolve referring ids
                        // missing from the cache.
                        if (other == null && !isDbClassLoadVf) {
                            Vf.dbClassLoadVf(this.m_tresosDB, false);
                            isDbClassLoadVf = true;
                            other = (IVf) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof Vf) {
                            ((Vf) other).m_swTextProps = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 1);
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Passes the link to dbSetSwTextProps only when this Vf is persistent and linked.
     */
    protected void dbSaveSwTextProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_swTextProps != null) {
            dbSetSwTextProps(m_swTextProps, ref);
        }
    }

    protected void setCompuConst_(ICompuConst compuConst) {
        setCompuConst(compuConst);
    }

    protected CompuConst getCompuConst_() {
        dbLoadCompuConst(false);
        return (CompuConst) m_compuConst;
    }

    /**
     * Sets the CompuConst reference.
     * 
     * @param compuConst
     * @throws TresosDBException
     */
    @Override
    public void setCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst) {
            return;
        }
        checkSetCompuConst(compuConst);
        nonRecursiveSetCompuConst(compuConst);
    }

    /**
     * One-to-one like SwTextProps: the old CompuConst gets its Vf cleared, and a Vf already held
     * by the new CompuConst is unlinked first.
     */
    public void nonRecursiveSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbLoadCompuConst(false);
        if (m_compuConst == compuConst) {
            return;
        }
        ICompuConst old = m_compuConst;

        if (old instanceof CompuConst) {
            ((CompuConst) old).nonRecursiveSetVf(null);
        }

        // Clearing the link deletes and detaches this Vf through dbUnsetCompuConst and dbDelete.
        if (compuConst == null) {
            m_compuConst = null;
            dbUnsetCompuConst(old);
            dbSetTresosDB(null);
        }
        m_compuConst = compuConst;

        if (m_compuConst != null) {
            // Takes the new CompuConst away from any other Vf so that it points only at this one.
            if (m_compuConst.getVf() instanceof Vf) {
                ((Vf) m_compuConst.getVf()).nonRecursiveSetCompuConst(null);
            }
            if (m_compuConst instanceof CompuConst) {
                ((CompuConst) m_compuConst).nonRecursiveSetVf(this);
            }
            // Adopts the TresosDB of the CompuConst when linked.
            dbSetTresosDB(m_compuConst.dbGetTresosDB());
            dbSetCompuConst(m_compuConst);
        }
    }

    /**
     * Rejects a link for a Vf in a database with no parent, and a CompuConst from another
     * TresosDB; a null argument always passes.
     */
    private void checkSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        if (compuConst == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && compuConst.dbGetTresosDB() != null
                && dbGetTresosDB() != compuConst.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuConst() throws TresosDBException {
        setCompuConst(null);
    }

    /**
     * Returns the CompuConst reference or null.
     * 
     * @return the referenced ICompuConst or null
     * @throws TresosDBException
     */
    @Override
    public ICompuConst getCompuConst() throws TresosDBException {
        dbLoadCompuConst(false);
        return m_compuConst;
    }

    /**
     * Checks if the CompuConst is valid.
     * 
     * @return true if the ICompuConst is valid, otherwise false
     * @throws TresosDBException
     */
    @Override
    public boolean isCompuConstValid() throws TresosDBException {
        dbLoadCompuConst(false);
        return m_compuConst != null;
    }

    /**
     * Valid state of CompuConst;
     * 
     * @return true if it is optional, otherwise false
     */
    @Override
    public boolean isCompuConstOptional() {
        return true;
    }

    private void dbSetCompuConst(ICompuConst compuConst) throws TresosDBException {
        dbSetCompuConst(compuConst, DB_SAVE_BOTH);
    }

    private void dbSetCompuConst(ICompuConst compuConst, int ref) throws TresosDBException {
    }

    private void dbUnsetCompuConst(ICompuConst compuConst) {
        dbDelete();
    }

    /**
     * Join-and-fill loader for CompuConst using cache slot 2; the joined columns v, vt and
     * vtXmlspace are read into each CompuConst loaded.
     */
    protected void dbLoadCompuConst(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Skips the query when not recursing and slot 2 is already set.
                if (!(recurse || !cache.isLoaded(dbGetType(), 2))) {
                    return;
                }
  
                List<String> dbLoadAttributesCompuConst = Arrays.asList("v", "vt", "vtXmlspace");
                PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadCompuConst");
                try {
                    if(query == null){
                        query = accessor.createPreparedStatement("Vf_dbLoadCompuConst", 
                                accessor.createSelectIdsFromJoin("SWC_CompuConst", 
                                "ID", 
                                null, 
                                "SWC_Vf", 
                                "ID", 
                                "Vf_CompuConst_ID", 
                                dbLoadAttributesCompuConst.toArray(new String[dbLoadAttributesCompuConst.size()])));
                    }


                    List<Pair<Long, ICompuConst>> referencedIds = new ArrayList<Pair<Long, ICompuConst>>();
                    CompuConst.dbClassLoadCompuConst(m_tresosDB, query, dbLoadAttributesCompuConst, recurse, referencedIds);
                    // Cleared first, so a missing join row leaves this Vf without a CompuConst.
                    m_compuConst = null;
                    boolean isDbClassLoadVf = false;
                    for (Pair<Long, ICompuConst> referencedId : referencedIds) {

                        long id = ((Long) referencedId.getFirst()).longValue();
                        IVf other = (IVf) cache.getEntity(dbGetType(), id);

                        // A Vf missing from the cache is resolved by at most one load of all Vf
                        // rows per call.
                        if (other == null && !isDbClassLoadVf) {
                            Vf.dbClassLoadVf(this.m_tresosDB, false);
                            isDbClassLoadVf = true;
                            other = (IVf) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof Vf) {
                            ((Vf) other).m_compuConst = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 2);
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Passes the link on only when this Vf is persistent and linked.
     */
    protected void dbSaveCompuConst(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compuConst != null) {
            dbSetCompuConst(m_compuConst, ref);
        }
    }

    protected void setCompuNominatorDenominator_(ICompuNominatorDenominator compuNominatorDenominator) {
        setCompuNominatorDenominator(compuNominatorDenominator);
    }

    protected CompuNominatorDenominator getCompuNominatorDenominator_() {
        dbLoadCompuNominatorDenominator(false);
        return (CompuNominatorDenominator) m_compuNominatorDenominator;
    }

    /**
     * Sets the CompuNominatorDenominator reference.
     * 
     * @param compuNominatorDenominator
     * @throws TresosDBException
     */
    @Override
    public void setCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
        dbLoadCompuNominatorDenominator(false);
        if (m_compuNominatorDenominator == compuNominatorDenominator) {
            return;
        }
        checkSetCompuNominatorDenominator(compuNominatorDenominator);
        nonRecursiveSetCompuNominatorDenominator(compuNominatorDenominator);
    }

    /**
     * Many-to-one like SwArraysize: this Vf is removed from the old CompuNominatorDenominator's
     * collection and added to the new one's.
     */
    public void nonRecursiveSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
        dbLoadCompuNominatorDenominator(false);
        if (m_compuNominatorDenominator == compuNominatorDenominator) {
            return;
        }
        ICompuNominatorDenominator old = m_compuNominatorDenominator;

        if (old instanceof CompuNominatorDenominator) {
            ((CompuNominatorDenominator) old).nonRecursiveRemoveVf(this);
        }

        // Clearing the link deletes and detaches this Vf through dbUnsetCompuNominatorDenominator
        // and dbDelete.
        if (compuNominatorDenominator == null) {
            m_compuNominatorDenominator = null;
            dbUnsetCompuNominatorDenominator(old);
            dbSetTresosDB(null);
        }
        m_compuNominatorDenominator = compuNominatorDenominator;

        if (m_compuNominatorDenominator != null) {
            if (m_compuNominatorDenominator instanceof CompuNominatorDenominator) {
                ((CompuNominatorDenominator) m_compuNominatorDenominator).nonRecursiveAddVf(this);
            }
            // Adopts the TresosDB of the CompuNominatorDenominator when linked.
            dbSetTresosDB(m_compuNominatorDenominator.dbGetTresosDB());
            dbSetCompuNominatorDenominator(m_compuNominatorDenominator);
        }
    }

    /**
     * Same database and parent rules as the other link checks; a null argument always passes.
     */
    private void checkSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
        if (compuNominatorDenominator == null) {
            return;
        }

        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        }
        if (dbGetTresosDB() != null && compuNominatorDenominator.dbGetTresosDB() != null
                && dbGetTresosDB() != compuNominatorDenominator.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
        }
    }

    protected void unsetAllCompuNominatorDenominator() throws TresosDBException {
        setCompuNominatorDenominator(null);
    }

    /**
     * Returns the CompuNominatorDenominator reference or null.
     * 
     * @return the referenced ICompuNominatorDenominator or null
     * @throws TresosDBException
     */
    @Override
    public ICompuNominatorDenominator getCompuNominatorDenominator() throws TresosDBException {
        dbLoadCompuNominatorDenominator(false);
        return m_compuNominatorDenominator;
    }

    /**
     * Checks if the CompuNominatorDenominator is valid.
     * 
     * @return true if the ICompuNominatorDenominator is valid, otherwise false
     * @throws TresosDBException
     */
    @Override
    public boolean isCompuNominatorDenominatorValid() throws TresosDBException {
        // Valid means a CompuNominatorDenominator is linked once loading has run.
        return getCompuNominatorDenominator() != null;
    }

    /**
     * Valid state of CompuNominatorDenominator;
     * 
     * @return true if it is optional, otherwise false
     */
    @Override
    public boolean isCompuNominatorDenominatorOptional() {
        return true;
    }

    private void dbSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
        dbSetCompuNominatorDenominator(compuNominatorDenominator, DB_SAVE_BOTH);
    }

    private void dbSetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, int ref) throws TresosDBException {
    }

    private void dbUnsetCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator) throws TresosDBException {
        dbDelete();
    }

    /**
     * Join-and-fill loader for CompuNominatorDenominator using cache slot 3, with no extra joined
     * columns.
     */
    protected void dbLoadCompuNominatorDenominator(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Returns early unless recursing or slot 3 is still unset.
                if (!(recurse || !cache.isLoaded(dbGetType(), 3))) {
                    return;
                }
  
                List<String> dbLoadAttributesCompuNominatorDenominator = Arrays.asList();
                PreparedStatement query = accessor.getPreparedStatement("Vf_dbLoadCompuNominatorDenominator");
                try {
                    if(query == null){
                        query = accessor.createPreparedStatement("Vf_dbLoadCompuNominatorDenominator", 
                                accessor.createSelectIdsFromJoin("SWC_CompuNominatorDenominator", 
                                "ID", 
                                null, 
                                "SWC_Vf", 
                                "ID", 
                                "Vf_CompuNominatorDenominator_ID", 
                                dbLoadAttributesCompuNominatorDenominator.toArray(new String[dbLoadAttributesCompuNominatorDenominator.size()])));
                    }


                    List<Pair<Long, ICompuNominatorDenominator>> referencedIds = new ArrayList<Pair<Long, ICompuNominatorDenominator>>();
                    CompuNominatorDenominator.dbClassLoadCompuNominatorDenominator(m_tresosDB, query, dbLoadAttributesCompuNominatorDenominator, recurse, referencedIds);
                    // Cleared first, so this Vf stays unlinked when no join row refers to it.
                    m_compuNominatorDenominator = null;
                    boolean isDbClassLoadVf = false;
                    for (Pair<Long, ICompuNominatorDenominator> referencedId : referencedIds) {

                        long id = ((Long) referencedId.getFirst()).longValue();
                        IVf other = (IVf) cache.getEntity(dbGetType(), id);

                        // Loads all Vf rows at most once per call to resolve referring ids missing
                        // from the cache.
                        if (other == null && !isDbClassLoadVf) {
                            Vf.dbClassLoadVf(this.m_tresosDB, false);
                            isDbClassLoadVf = true;
                            other = (IVf) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof Vf) {
                            ((Vf) other).m_compuNominatorDenominator = referencedId.getLast();
                        }
                    }
                    cache.setLoaded(dbGetType(), 3);
                } catch (TresosDBException e) {
                    this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
                return;
            }
        }
    }

    /**
     * Passes the link on only when this Vf is persistent and linked.
     */
    protected void dbSaveCompuNominatorDenominator(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_compuNominatorDenominator != null) {
            dbSetCompuNominatorDenominator(m_compuNominatorDenominator, ref);
        }
    }

    /*------------------------------------------------------------------------*
     * Model
     *------------------------------------------------------------------------*/

    public static List<Class<? extends IEntity>> getParentTypes () {
        // Returns a fixed list of interface types; it covers more types than the four links that
        // modelGetParent actually inspects.
        return Arrays.asList(
                IARPackage.class,
                IAUTOSAR.class,
                IArgumentPrototype.class,
                IArrayElement.class,
                IArraySpecification.class,
                IArrayType.class,
                ICalprmElementPrototype.class,
                ICalprmInterface.class,
                IClientServerInterface.class,
                ICompu.class,
                ICompuConst.class,
                ICompuMethod.class,
                ICompuNominatorDenominator.class,
                ICompuRationalCoeffs.class,
                ICompuScale.class,
                IConstantSpecification.class,
                IDataElementPrototype.class,
                IInterRunnableVariable.class,
                IInternalBehavior.class,
                INvBlockDataPrototype.class,
                INvBlockDescriptor.class,
                INvBlockSwComponentType.class,
                INvDataInterface.class,
                IOperationPrototype.class,
                IPortAPIOption.class,
                IPrimitiveType.class,
                IRecordElement.class,
                IRecordSpecification.class,
                IRecordType.class,
                ISenderReceiverInterface.class,
                ISwArraysize.class,
                ISwDataDefProps.class,
                ISwPointer.class,
                ISwService.class,
                ISwServiceArg.class,
                ISwTextProps.class,
                IValueSpecification.class
        );
    }

    /**
     * The parent is the first link that is set, checked in the order SwArraysize, SwTextProps,
     * CompuConst, CompuNominatorDenominator; each getter may load its link from the database
     * first. For example, a Vf with both CompuConst and CompuNominatorDenominator set reports the
     * CompuConst.
     */
    @Override
    public IClassEntity modelGetParent() {
        // Reference: SwArraysize
        IClassEntity parent = (IClassEntity) this.getSwArraysize();
        if (parent != null)
            return parent;
        // Reference: SwTextProps
        parent = (IClassEntity) this.getSwTextProps();
        if (parent != null)
            return parent;
        // Reference: CompuConst
        parent = (IClassEntity) this.getCompuConst();
        if (parent != null)
            return parent;
        // Reference: CompuNominatorDenominator
        parent = (IClassEntity) this.getCompuNominatorDenominator();
        if (parent != null)
            return parent;

        return null;
    }

    /**
     * Used by the link checks and the save path; it can trigger lazy loading of all four links.
     */
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * The new instance is detached, with no database and no id.
     */
    @Override
    public IClassEntity newInstance() {
        return new Vf();
    }

    /**
     * A Vf has no name, so null is returned for any entity.
     */
    @Override
    public String modelGetName(IClassEntity entity) {

        return null;
    }

    /**
     * A Vf takes no child elements; every child accessor below either returns an empty list or
     * throws.
     */
    public boolean modelAcceptsChilds() {
        return false;
    }

    @Override
    public List<String> modelGetChildNames() {
        return Collections.emptyList();
    }

    /**
     * A new empty list is returned on each call, so callers may modify it without affecting the
     * entity.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();


        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Every name reaches the default branch and throws CODE_INVALID_TYPE; a null name throws
     * NullPointerException from the string switch instead.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * No child names exist, so every query about a child name throws.
     */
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

    public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public Class<?> modelGetChildType (String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * A Vf has no association references; the reference queries below return empty results or
     * throw for every name.
     */
    @Override
    public List<String> modelGetReferenceNames() {
        return Collections.emptyList();
    }

    /**
     * Returns a fresh empty list each time.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();


        return results;
    }

    /**
     * Throws for any name, including null, which the message shows as "null".
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {

        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "" + name + " is not an association reference");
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

    /**
     * Built once on first use in modelGetAttributeNames and shared by all instances.
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * No association names exist, so every name throws.
     */
    public Class<?> modelGetReferenceType(String name) {

        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Wraps the list as unmodifiable, so callers cannot change the shared names.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList(
                    "value");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    /**
     * Returns an empty list when the value is unset and a one-element list otherwise; any other
     * name throws.
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        switch (name) {
            case "value":
                if (isValueValid()) {
                    results.add(getValue());
                }
                return results;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Lists the values of all attributes in the order of modelGetAttributeNames; with only
     * "value", this is empty or holds one string.
     */
    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        if (isValueValid()) {
            results.add(getValue());
        }

        return results;
    }

    /**
     * Replaces the value rather than adding to it, since the attribute is single-valued; a
     * non-String argument throws ClassCastException.
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "value":
                setValue((String) value);
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored; removal always unsets the attribute and saves.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "value":
                setValueInvalid();
                return;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * "value" holds at most one entry, matching the empty or one-element lists from
     * modelGetAttribute.
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "value":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports String for "value", the type that modelAddAttribute casts to.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "value":
                return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Verification is not supported: with a status object it records VERIFICATION_NOT_SUPPORTED,
     * and without one it does nothing; the verifier and recursive arguments are not used.
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        if (status != null) {
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf"));
            return;
        }

        return;
    }

    /*------------------------------------------------------------------------*
     * Autosar Custom Attributes
     *------------------------------------------------------------------------*/

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        
        // Definitions are looked up by the factory's model type and the entity name "Vf".
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "Vf");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        
        // Looks up one definition by attribute name under the same model type and entity name.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "Vf", attributeName);

    }

}
