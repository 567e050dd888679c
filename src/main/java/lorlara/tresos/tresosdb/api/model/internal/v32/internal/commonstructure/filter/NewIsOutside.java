/*
 * Stores a data filter with two long bounds, max and min, as one row of the CMN_DataFilter table
 * and keeps that row in step with the object. Static loaders run a select, read column 1 as the id
 * and column 2 as the DataFilter_Type discriminator, and reuse cached instances or build new ones
 * through reflection. Each instance constructor calls dbLoad, which reads the bounds from column 3
 * onward; m_dbLoop is set during that read so the setters do not write back. Once an instance has
 * a TresosDB and a non-negative id, every setter calls dbSave, which writes the row at once inside
 * a transaction it opens only when none is already open. The instance has no children, no
 * references and no custom verification, and its parent is looked up through three links whose
 * load, save and unset methods live in the superclass.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent filter entity whose two bounds each carry a validity bit; an invalid bound is written
 * as SQL NULL and left out of the attribute lists.
 */
public class NewIsOutside
  extends   AbstractDataFilter
  implements   IPersistentEntity, INewIsOutside, IConstants, IModelElementNames
{
    /**
     * Bit 0x1 marks max as valid and bit 0x2 marks min as valid. For example, after setMax(5)
     * alone the mask is 1, so isMinValid() is false and min is saved as NULL.
     */
    private long m_validMask = 0x00000000;

    public NewIsOutside() {
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    public Class<? extends IEntity> getClassType() {
        // Returns the interface type rather than this class, so callers see the public model type.
        return INewIsOutside.class;
    }

    /**
     * Factory type string for this class, written into DataFilter_Type on insert and update and
     * compared with column 2 in dbLoad; a row holding any other value is rejected there.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NewIsOutside.class);


    protected long m_max;
    protected long m_min;

    /**
     * for use from lorlara.tresos.tresosdb.api.model.internal only
     */
    @Deprecated
    public NewIsOutside(TresosDB p_tresosDB, long p_id) {
        // Passes no result set, so dbLoad runs its own select of max and min for this id.
        super();
        m_tresosDB = p_tresosDB;
        m_dbId = p_id;
        dbLoad();
    }

    /**
     * for use from lorlara.tresos.tresosdb.api.model.internal only
     */
    @Deprecated
    public NewIsOutside(TresosDB p_tresosDB, long p_id, ResultSet p_result, List<String> p_attributes) {
        // The row in p_result must already be positioned, with the id in column 1, the
        // discriminator in column 2 and the listed attributes from column 3 on, because dbLoad
        // does not call next() on a supplied result.
        super();
        m_tresosDB = p_tresosDB;
        m_dbId = p_id;
        dbLoad(p_result, p_attributes);
    }

    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Rebinding to the same TresosDB instance is a no-op; only a different instance reaches
        // the superclass.
        if (m_tresosDB == tresosDB) {
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }

    /**
     * returns all entities of type NewIsOutside from the Database connected to p_tresosDB.
     */
    public static LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        // The select statement is looked up by name and built only when the accessor has none yet,
        // so later calls reuse it.
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement loadStatement = accessor.getPreparedStatement("NewIsOutside_selectIds");
        if (loadStatement == null) {
            loadStatement = accessor.createPreparedStatement("NewIsOutside_selectIds", accessor.createSelectIds("CMN_DataFilter", "ID", "DataFilter_Type", null));
        }

        // Passes null attributes, so each new instance runs its own dbLoad query instead of
        // reading from this result set.
        return dbClassLoadNewIsOutside(tresosDB, loadStatement, null, recurse);
    }

    /**
     * returns the entity of type NewIsOutside and id p_id from the Database connected to p_tresosDB.
     */
    public static INewIsOutside dbClassLoadNewIsOutside(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // This statement is created anew on every call instead of being looked up first.
        PreparedStatement loadStatement = accessor.createPreparedStatement("NewIsOutside_selectClassById", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", null));
        try {
            // A failure while binding the id is queued as a select error, and the method returns
            // null without querying.
            loadStatement.setLong(1, id);
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        LinkedHashSet<INewIsOutside> classes =  dbClassLoadNewIsOutside(tresosDB, loadStatement, null, recurse);
        // At most one row is expected for an id; an empty result, or a row whose type is unknown
        // or not an INewIsOutside, gives null.
        return (classes != null && classes.size() > 0) ? classes.iterator().next() : null;
    }

    /**
     * returns all entities of type NewIsOutside loaded by using p_statement.
     * If p_attributes is set only the attributes of the list are fetched.
     */
    public static LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
    {
        return dbClassLoadNewIsOutside(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * returns all entities of type NewIsOutside loaded by using p_statement.
     * If p_attributes is set only the attributes of the list are fetched.
     * If p_referingIds is not null the referencing elements will be added, too.
     * The referencing elements are represented by an id that is read from the
     * last column in the result of p_statement.
     */
    public static LinkedHashSet<INewIsOutside> dbClassLoadNewIsOutside(TresosDB p_tresosDB, PreparedStatement p_statement, List<String> p_attributes, boolean p_recurse, List<Pair<Long,INewIsOutside>> p_referingIds)
    {
        // The set is returned on every path, including errors, so a failed query shows up as an
        // empty or partial set and an entry in the TresosDB error queue.
        LinkedHashSet<INewIsOutside> classes = new LinkedHashSet<INewIsOutside>();
        try {
            DatabaseAccessor accessor = p_tresosDB.getDatabaseAccessor();
            // The accessor is locked while the result set is read, so other threads that also lock
            // it cannot use the same connection in between.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(p_statement);
                }
                catch (TresosDBException e) {
                    p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null) {
                    return classes;
                }

                // Found only when referencing ids are wanted: the referencing id sits in the last
                // column, so the column count is its index, for example 5 when the row holds id,
                // type, two attributes and the referencing id.
                int columns = (p_referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    // Returns null for rows whose discriminator is unknown or not an
                    // INewIsOutside; those rows are skipped and add no referencing pair.
                    INewIsOutside o = dbClassLoadCreateClassNewIsOutside(p_tresosDB, result, p_attributes);
                    if (o == null) {
                        continue;
                    }
                    classes.add(o);
                    if (p_referingIds != null) {
                        // Each loaded entity is paired with the id in the last column, so the
                        // caller can attach it to the element that referenced it.
                        p_referingIds.add(new Pair<Long, INewIsOutside>(result.getLong(columns), o));
                    }
                }
                // Closed only on the normal path; an SQLException thrown while reading skips this
                // close.
                result.close();
            }
            // Referenced parents are loaded after the accessor lock is released, so those nested
            // loads start from a closed result set.
            if (p_recurse) {
                for (INewIsOutside o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
            return classes;
        }
        catch (SQLException e) {
            p_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    private static INewIsOutside dbClassLoadCreateClassNewIsOutside(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
        try {
            // Column 1 holds the row id and column 2 the discriminator that selects the concrete
            // class.
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null) {
                return null;  // Unknown discriminator values should not throw exceptions on loading process
            }
            // A row of another DataFilter type that the factory knows is skipped quietly, not
            // cast.
            if (!INewIsOutside.class.isAssignableFrom(type)) {
                return null;
            }
            // The cache is keyed by AbstractDataFilter and id, so one row maps to one object even
            // when it is loaded through several paths.
            INewIsOutside o = (INewIsOutside) accessor.getPersistentEntityCache().getEntity(AbstractDataFilter.class, id);
            if (o == null) {
                try {
                    // Without an attribute list the new object runs its own query; with one, it
                    // reads the current row of this result set.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE);
                        o = (INewIsOutside) c.newInstance(tresosDB, id);
                    }
                    else {
                        Constructor<?> c = type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                        o = (INewIsOutside) c.newInstance(tresosDB, id, result, attributes);
                    }
                    // The object enters the cache only after its constructor has loaded it; a
                    // reflection or constructor failure is rethrown as IllegalStateException and
                    // nothing is cached.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                }
                catch (Exception e) {
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return o;
        }
        catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
        // A negative id means the entity has no row yet, so there is nothing to load.
        if (m_dbId < 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if (m_tresosDB == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized (accessor) {
            boolean ownQuery = false;
            // If either argument is missing, both are replaced by a query of this entity's own
            // row, and that result set is closed here after reading.
            if (result == null || attributes == null) {
                ownQuery = true;

                // The attribute order in attrs decides the column order, max then min, which the
                // index arithmetic below relies on.
                PreparedStatement loadStatement = accessor.getPreparedStatement("NewIsOutside_selectClassSingleAttributes");
                String attrs[] = new String[] {"max", "min"};
                try {
                    if (loadStatement == null) {
                        loadStatement = accessor.createPreparedStatement("NewIsOutside_selectClassSingleAttributes", accessor.createSelectRowById("CMN_DataFilter", "ID", "DataFilter_Type", attrs));
                    }
                    attributes = Arrays.asList(attrs);
                    loadStatement.setLong(1, m_dbId);
                    result = accessor.executeQuery(loadStatement);
                    // No row for the id gives false without touching the fields, so the previous
                    // values and valid bits stay as they were.
                    if (result == null || !result.next()) {
                        return false;
                    }
                }
                catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
                catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return false;
                }
            }

            try {
                String discriminator = result.getString(2);
                // The discriminator must match exactly; a row of another filter type stored under
                // this id is reported as INVALID_TYPE and nothing is loaded.
                if (!NewIsOutside.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                    m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }

            try {
                // While the flag is set, the dbSave calls made by the setters below return at
                // once, so loading does not write the values straight back.
                m_dbLoop = true;

                int idx;
                // Attribute columns start after id and type, so position 0 in the list is column 3
                // and position 1 is column 4; with the list [max, min], max comes from column 3
                // and min from column 4.
                idx = attributes.indexOf("max") + 3;
                // When the result metadata reports the column type as Types.NULL the bound is
                // marked invalid; otherwise the long value is read and the valid bit set.
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMax(result.getLong(idx));
                }
                else {
                    setMaxInvalid();
                }
                idx = attributes.indexOf("min") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL) {
                    setMin(result.getLong(idx));
                }
                else {
                    setMinInvalid();
                }

                if (ownQuery) {
                    result.close();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                return false;
            }
            finally {
                // Cleared in finally, so an SQLException during the read cannot leave later saves
                // suppressed.
                m_dbLoop = false;
            }

            // Reached only after a successful read; every earlier return leaves m_customAttributes
            // as it was.
            m_customAttributes = null;
            return true;
        }
    }

    public void dbLoadReferenced() throws TresosDBException {
        // The false argument is passed to each of the three parent-link loaders, and the order
        // matches the lookup order in modelGetParent.
        dbLoadReceiverComSpec(false);
        dbLoadSignalPort(false);
        dbLoadTransmissionModeCondition(false);
    }

    public void dbSave() throws TresosDBException {
        // Writes only for an entity that is already bound and persistent; for any other entity the
        // setters just change the fields.
        if (m_tresosDB != null && m_dbId >= 0) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // Set only inside dbLoad, so values being read from the database are not saved again.
        if (m_dbLoop) {
            return;
        }

        // An entity that already has a row in one TresosDB cannot be saved into another one.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
        }
        // refs is a bit set. Bit 1 writes this entity's own row, and bit 2 writes its links to
        // the three parent kinds. 3 means both, and 2 alone means only the links.
        if ((refs & DB_SAVE_BOTH) == 0) {
          throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }
        // An entity that is already persistent and is handed a TresosDB is not written again,
        // unless only the links are asked for (refs == DB_SAVE_ASSOCIATIONS).
        if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }
        // A null argument means saving into the entity's current database; a non-null one binds
        // the entity to it before writing.
        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        }
        else {
            m_tresosDB = tresosDB;
        }
        // check if ancestors are part of the database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent found by modelGetParent must be in the same database, otherwise the links
        // written to it would point outside it.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only when the caller has none, so a save made
        // inside a larger transaction joins it.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                // A links-only save needs an existing row, because the links are written against
                // this entity's id.
                if (refs == DB_SAVE_ASSOCIATIONS) {
                    if (m_dbId < 0) {
                        throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                    }
                    dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                    dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                    dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                }
                else if (m_dbId < 0) {
                    // The insert path runs when the entity has no id yet; the statement is cached
                    // by name like the others.
                    PreparedStatement saveStatement = accessor.getPreparedStatement("NewIsOutside_insertSingleAttributes");
                    try {
                        if (saveStatement == null) {
                            saveStatement = accessor.createPreparedStatement("NewIsOutside_insertSingleAttributes", accessor.createInsertRow("CMN_DataFilter", "DataFilter_Type", new String[] { "max", "min" }));
                        }
                        // Parameter 1 is the discriminator, 2 is max and 3 is min, matching the
                        // attribute order given when the statement was built.
                        saveStatement.setString(1, NewIsOutside.DB_DISCRIMINATOR_VALUE);
                        // An invalid bound is written as NULL, which dbLoad reads back as invalid.
                        if (isMaxValid()) {
                            saveStatement.setLong(2, getMax());
                        }
                        else {
                            saveStatement.setNull(2, Types.INTEGER);
                        }
                        if (isMinValid()) {
                            saveStatement.setLong(3, getMin());
                        }
                        else {
                            saveStatement.setNull(3, Types.INTEGER);
                        }
                        // Exactly one inserted row is required; otherwise an error is queued and
                        // the return skips the commit, so the finally block rolls back a
                        // transaction begun here.
                        if (accessor.executeUpdate(saveStatement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }
                        // The generated key becomes the id, and from here on setters save
                        // directly.
                        m_dbId = accessor.queryId();
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    // Custom attributes are saved after the id exists and before the entity is
                    // cached.
                    dbSaveCustomAttributes();

                    // Cached so that loaders return this same object for its id and do not build a
                    // second copy.
                    accessor.getPersistentEntityCache().addEntity(this);

                    // With refs set to DB_SAVE_BOTH the parent links are written right after the
                    // row, in the same transaction.
                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
                        dbSaveSignalPort(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransmissionModeCondition(DB_SAVE_ASSOCIATIONS);
                    }
                }
                else {
                    // Update path for a persistent entity: parameters 1 to 3 match the insert and
                    // parameter 4 is the id of the row to change.
                    PreparedStatement saveStatement = accessor.getPreparedStatement("NewIsOutside_updateSingleAttributes");
                    try {
                        if (saveStatement == null) {
                            saveStatement = accessor.createPreparedStatement("NewIsOutside_updateSingleAttributes", accessor.createUpdateRow("CMN_DataFilter", "ID", "DataFilter_Type", new String[] { "max", "min" }));
                        }
                        saveStatement.setString(1, NewIsOutside.DB_DISCRIMINATOR_VALUE);
                        if (isMaxValid()) {
                            saveStatement.setLong(2, getMax());
                        }
                        else {
                            saveStatement.setNull(2, Types.INTEGER);
                        }
                        if (isMinValid()) {
                            saveStatement.setLong(3, getMin());
                        }
                        else {
                            saveStatement.setNull(3, Types.INTEGER);
                        }
                        saveStatement.setLong(4, m_dbId);
                        if (accessor.executeUpdate(saveStatement) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN_DataFilter"));
                            return;
                        }
                    }
                    catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
                // The commit is reached only when no error return occurred above.
                if (!hasTransaction) {
                    accessor.commitTransaction();
                }
            }
            catch (SQLException e) {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
        }
        finally {
            // If a transaction begun here is still open, the commit was not reached, so every
            // write of this call is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }

    public void dbDelete() throws TresosDBException {
        // An entity with no row needs no delete.
        if (!dbIsPersistent()) {
            return;
        }

        // detach from all parents before deleting the entity
        unsetAllReceiverComSpec();
        // The three unset calls detach the entity from each parent kind before its row goes away.
        unsetAllSignalPort();
        unsetAllTransmissionModeCondition();


        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        // Custom attributes are deleted before the entity's own row.
        dbDeleteCustomAttributes();

        // delete entity
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as in dbSave: only a transaction opened here is committed or
        // rolled back here.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }
            try {
                PreparedStatement deleteStatement = accessor.getPreparedStatement("NewIsOutside_removeSingleAttributes");
                if (deleteStatement == null) {
                    deleteStatement = accessor.createPreparedStatement("NewIsOutside_removeSingleAttributes", accessor.deleteRowById("CMN_DataFilter", "ID"));
                }
                deleteStatement.setLong(1, m_dbId);

                // The number of deleted rows is not checked.
                accessor.executeUpdate(deleteStatement);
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
        // These steps run after the transaction block whatever its outcome, so afterwards the
        // object is out of the cache, has no database and has id -1.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    /**
     * Sets the value and the valid bit, then saves at once when the entity is bound and
     * persistent.
     */
    public synchronized void setMax(long p_max) throws TresosDBException {
        m_max = p_max;
        m_validMask |= 0x1;
        dbSave();
    }
    public synchronized long getMax() {
        return m_max;
    }

    public synchronized boolean isMaxValid() {
        return (m_validMask & 0x1) == 0x1;
    }

    /**
     * Both bounds report false here, yet either can still be made invalid and stored as NULL.
     */
    public synchronized boolean isMaxOptional() {
        return false;
    }

    public synchronized void setMaxInvalid() throws TresosDBException {
        // Clears only bit 0x1; the stored value stays in m_max but is no longer reported or saved.
        m_validMask &= ~0x1;
        dbSave();
    }

    public synchronized void setMin(long p_min) throws TresosDBException {
        m_min = p_min;
        m_validMask |= 0x2;
        dbSave();
    }
    public synchronized long getMin() {
        return m_min;
    }

    public synchronized boolean isMinValid() {
        return (m_validMask & 0x2) == 0x2;
    }

    public synchronized boolean isMinOptional() {
        return false;
    }

    public synchronized void setMinInvalid() throws TresosDBException {
        m_validMask &= ~0x2;
        dbSave();
    }

    //######## IClassEntity
    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getParentTypes()
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists every element type that may hold this filter; modelGetParent below looks at only
        // three direct links.
        return Arrays.asList(new Class[] {
          IARPackage.class,
          IAUTOSAR.class,
          ICommunicationCluster.class,
          ICommunicationConnector.class,
          IComponentType.class,
          IEcuInstance.class,
          IIPduTiming.class,
          IIPduTriggering.class,
          IPhysicalChannel.class,
          IRPortPrototype.class,
          IReceiverComSpec.class,
          ISignalIPdu.class,
          ISignalPort.class,
          ITransmissionModeCondition.class,
          ITransmissionModeDeclaration.class
        });
    }

    /**
     * The links are tried in a fixed order and the first non-null one wins, so if several were
     * set, ReceiverComSpec would be returned first.
     */
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        parent = (IClassEntity)getReceiverComSpec();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getSignalPort();
        if (parent != null) {
            return parent;
        }
        parent = (IClassEntity)getTransmissionModeCondition();
        if (parent != null) {
            return parent;
        }
        return null;
    }

    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * create a new instance of this entity type
     */
    public IClassEntity newInstance() {
        // Returns a fresh object with no values set.
        return new NewIsOutside();
    }

    //######## IModel
    /**
     * return the name of a direct aggregated child if any
     *
     * @param entity the direct child to give the name
     * @return null if modelGetName is not supported or the child has no name
     */
    public String modelGetName(IClassEntity entity) {
        // Always null, because this entity has no children to name.
        return null;
    }

    //######## IModelChildAccess

    private static List<String> s_modelChildNames = Collections.<String>emptyList();

    /**
     * No children are accepted, and every name-based child method below throws for any name.
     */
    public boolean modelAcceptsChilds() {
      return false;
    }

    public List<String> modelGetChildNames() {
        return s_modelChildNames;
    }

    /**
     * Returns a new empty list on each call, so a caller that changes it does not affect other
     * callers.
     */
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public void modelAddChild(String name, IClassEntity child) {
        // No child names exist, so every name lands in default and throws.
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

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

    public Class<?> modelGetChildType(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    //######## IModelReferenceAccess

    private static List<String> s_modelReferenceNames = Collections.<String>emptyList();


    public List<String> modelGetReferenceNames() {
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    public List<IClassEntity> modelGetReferences(String name) {
        // No reference names exist, so every name is rejected.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }

    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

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

    //######## IModelAssociationAccess

    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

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

    //######## IModelAttributeAccess

    private static List<String> s_modelAttributeNames = null;

    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            // Built on first use and then reused as an unmodifiable list, so callers cannot change
            // the names.
            List<String> modelAttributeNames = Arrays.asList(new String[] {
                "max",
                "min"
            });
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<Object>();
        // The result holds one Long when the bound is valid and is empty when it is not; an
        // unknown name throws.
        switch (name) {
            case "max":
                if (isMaxValid()) {
                    results.add(getMax());
                }
                break;
            case "min":
                if (isMinValid()) {
                    results.add(getMin());
                }
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<Object>();

        // The list position is not fixed to a name: with only min valid, min is the first and only
        // element.
        if (isMaxValid()) {
            results.add(getMax());
        }
        if (isMinValid()) {
            results.add(getMin());
        }
        return results;
    }

    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "max":
                // The value must be a Long; any other type fails the cast and null fails on
                // unboxing.
                setMax((Long)value);
                break;
            case "min":
                setMin((Long)value);
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * value is ignored. Removing simply marks the attribute invalid.
     */
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "max":
                setMaxInvalid();
                break;
            case "min":
                setMinInvalid();
                break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Both bounds hold one value each; an unknown name throws rather than returning false.
     */
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "max":
                return true;
            case "min":
                return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Reports the primitive long type for both bounds, matching the setter parameters.
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "max":
                return Long.TYPE;
            case "min":
                return Long.TYPE;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    //######## IModelVisitor
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // A null status makes this method do nothing at all.
        if (status != null) {
            // Verification is never performed. Only a status entry is added, and nothing happens
            // when status is null.
            status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsOutside"));
        }
    }
    /**
     * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.ICustomAttributes#getCustomAttributeDefinitions()
     */
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and the entity name, so they are
        // shared by all instances of this type.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "NewIsOutside");
    }

    /**
     * @see lorlara.tresos.tresosdb.api.model.attributeDefinitions.ICustomAttributes#getCustomAttributeDefinition(java.lang.String)
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "NewIsOutside", attributeName);
    }
}
