/*
 * Persists and navigates one kind of instance reference stored as a row of
 * SYS2_DataPrototypeInPortInterfaceInstanceRef, told apart from sibling kinds by the discriminator
 * in the Type column. The static dbClassLoad methods turn query rows into cached entities through
 * reflection. Each dbLoad helper fills one reference for every instance of the type with a single
 * query and then marks it loaded in the PersistentEntityCache. Setters change the in-memory field
 * first and then mirror it to the database through dbSet and dbUnset helpers, and the m_dbIsSet
 * fields record which links already have rows or columns written. The parent link is two-sided:
 * attaching to a DataPrototypeInPortInterfaceRef rewires the parent's back reference, and
 * detaching deletes this entity, while the model methods expose four named references and no
 * children or attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref;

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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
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
 * Holds one multi-valued reference, contextDataPrototypeInSr, kept in a join table. It also holds
 * three single-valued ones, root, application composite element and autosar data prototype, kept
 * as columns of this entity's own row, plus the parent DataPrototypeInPortInterfaceRef.
 * TresosDBException is thrown from methods with no throws clause, such as modelAddChild, so it is
 * unchecked and can leave any method here.
 */
public class DataPrototypeInSenderReceiverInterfaceInstanceRef extends AbstractDataPrototypeInPortInterfaceInstanceRef implements IPersistentEntity, IDataPrototypeInSenderReceiverInterfaceInstanceRef, IConstants, IModelElementNames {

    /**
     * Builds a detached entity with no database and no id; newInstance uses it, and such an entity
     * gets its row and id from the insert branch of dbSave.
     */
    public DataPrototypeInSenderReceiverInterfaceInstanceRef() {
    }

    @Override
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type comparisons
        // by callers work against IDataPrototypeInSenderReceiverInterfaceInstanceRef.
        return IDataPrototypeInSenderReceiverInterfaceInstanceRef.class;
    }

    /**
     * Discriminator value of this entity. This value is stored in the type field of the database table,
     * this is one of the parents of this entity.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DataPrototypeInSenderReceiverInterfaceInstanceRef.class);

    /**
     * Method used internally to instantiate DataPrototypeInSenderReceiverInterfaceInstanceRef from its database id.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param id           database id
     */
    @Deprecated
    public DataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, long id) {
        // Called reflectively by the row-to-entity helper when no attribute list is given; both
        // fields must be set before dbLoad(), which throws on a negative id or a null database.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Method used internally to instantiate DataPrototypeInSenderReceiverInterfaceInstanceRef directly from result set.
     * The already selected row is handed over directly to the newly created entity.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param id           database id
     * @param result       result set
     * @param attributes   custom attributes loaded so far
     */
    @Deprecated
    public DataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        // Chosen reflectively when the loading query carried an attribute list; the row under the
        // cursor is handed to dbLoad, so the caller must not advance the ResultSet before this
        // constructor returns.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbSetTresosDB(TresosDB)
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        // Returns early when the database is unchanged, so repeated attach calls, such as adopting
        // the parent's database in nonRecursiveSetDataPrototypeInPortInterfaceRef, reach the
        // superclass only on a real change.
        if (m_tresosDB == tresosDB)
            return;

        super.dbSetTresosDB(tresosDB);
    }

    /**
     * Method used internally to load all class objects of {@link DataPrototypeInSenderReceiverInterfaceInstanceRef}.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param recurse      flag specifying if recursive load is requested
     * @throws TresosDBException
     */
    public static LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef> dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, boolean recurse) throws TresosDBException {
        /*
         * prepare database query
         */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a string key: the first call builds
        // and registers the statement and later calls reuse it, so each key must stay tied to one
        // SQL text.
        PreparedStatement selectIds = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_selectIds");
        if (selectIds == null) {
            // Selects every row of the shared table with the Type column as discriminator; rows of
            // sibling types are filtered out later by the class check in the row-to-entity helper,
            // which reads the id from column 1 and the discriminator from column 2.
            selectIds = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_selectIds", //
                accessor.createSelectIds("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", null));
        }

        /*
         * load all entities
         */
        return dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(tresosDB, selectIds, null, recurse);

    }

    /**
     * Method used internally to load the class object with the given database id.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param id           database identifier
     * @param recurse      flag specifying if recursive load is requested
     * @throws TresosDBException
     */
    public static IDataPrototypeInSenderReceiverInterfaceInstanceRef dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {

        /*
         * prepare select statement
         */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the select-all statement, this one is created afresh on every call rather than
        // looked up first; its one parameter is the id bound below.
        PreparedStatement selectClassById = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_selectClassById", //
            accessor.createSelectRowById("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            // A failure to bind the id is queued on the TresosDB as a select error and the caller
            // gets null, the same answer as when no row matches.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        /*
         * load class
         */
        LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef> loadedClasses = dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(tresosDB, selectClassById, null, recurse);

        /*
         * return loaded class
         */
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    /**
     * Method used internally to load class objects with a given statement.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param statement    SQL statement used to load class
     * @param attributes   list of lazy loaded attributes
     * @param recurse      flag specifying if recursive load is requested
     */
    public static LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef> dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {
        // Delegates with a null referingIds list, so no extra column is read per row.
        return dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Method used internally to load class objects with a given statement. Additionally a rowId list
     * to handle refering rows is passed.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param statement    SQL statement used to load class
     * @param attributes   list of lazy loaded attributes
     * @param recurse      flag specifying if recursive load is requested
     * @param referingIds  rowIds referring to rows other than the loaded class
     */
    public static LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef> dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDataPrototypeInSenderReceiverInterfaceInstanceRef>> referingIds) {

        /*
         * iterate through ResultSet
         */
        LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef> classes = new LinkedHashSet<IDataPrototypeInSenderReceiverInterfaceInstanceRef>();
        // SQL errors anywhere in the read, including getMetaData, next and getLong, are caught at
        // the end and queued as select errors; the set gathered so far is returned, so a failure
        // midway yields a partial result rather than an exception.
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is locked for the whole read so no other thread runs a statement
            // through it while this ResultSet is open; the same lock guards every reference load
            // and write in this class.
            synchronized (accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch (TresosDBException e) {
                    // A failed query is queued and an empty set returned instead of throwing.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }
                if (result == null)
                    return classes;

                // With referingIds, the id of the referring row is taken from the last column.
                // Example: if the join yields five columns, column 5 is read for each row and
                // paired with the entity built from columns 1 and 2, which lets a caller loading
                // this type as a reference target tell which of its own rows points at each
                // result.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while (result.next()) {
                    IDataPrototypeInSenderReceiverInterfaceInstanceRef o = dbClassLoadCreateClassDataPrototypeInSenderReceiverInterfaceInstanceRef(tresosDB, result, attributes);
                    // Rows whose discriminator maps to an unrelated class give null and are
                    // skipped. Since classes is a LinkedHashSet, an entity returned twice from the
                    // cache is kept once in first-seen order, while referingIds still gets one
                    // pair per row.
                    if (o == null)
                        continue;
                    classes.add(o);
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, IDataPrototypeInSenderReceiverInterfaceInstanceRef>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            // Recursive loading runs after the result set is closed and outside the lock; each
            // entity then loads its reference groups through dbLoadReferenced, issuing its own
            // queries.
            if (recurse) {
                for (IDataPrototypeInSenderReceiverInterfaceInstanceRef o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return classes;

    }

    /**
     * Method used internally to create or look up the class object for the current row of a result set.
     *
     * @param tresosDB     {@link TresosDB} this entity belongs to
     * @param result       {@link ResultSet} used to load class
     * @param attributes   list of lazy loaded attributes
     * @throws TresosDBException
     */
    private static IDataPrototypeInSenderReceiverInterfaceInstanceRef dbClassLoadCreateClassDataPrototypeInSenderReceiverInterfaceInstanceRef(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        // Relies on the row layout shared by the select statements here: column 1 holds the
        // database id and column 2 the discriminator string.
        try {
            /*
             * read IDs from database
             */
            long id = result.getLong(1);

            /**
             * check if entity with corresponding type exists
             */
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString(2);
            // The factory maps the discriminator back to an implementation class. A null mapping,
            // or a class that does not implement this interface, means the row belongs to another
            // type of the shared table, and null tells the caller to skip it; a subclass of this
            // class passes and is built with its own constructor.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if (type == null || !IDataPrototypeInSenderReceiverInterfaceInstanceRef.class.isAssignableFrom(type))
                return null;

            /*
             * create object and load its attributes
             */
            IDataPrototypeInSenderReceiverInterfaceInstanceRef o = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) accessor.getPersistentEntityCache().getEntity(AbstractDataPrototypeInPortInterfaceInstanceRef.class, id);
            if (o == null) {
                try {
                    // The constructor is picked by attributes: without a list, the (TresosDB,
                    // long) constructor reloads by id; with one, the four-argument constructor
                    // reads the current row. The concrete class must declare the matching public
                    // constructor, or getConstructor fails.
                    if (attributes == null) {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE});
                        o = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) c.newInstance(new Object[] {tresosDB, id});
                    } else {
                        Constructor<?> c = type.getConstructor(new Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class});
                        o = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) c.newInstance(new Object[] {tresosDB, id, result, attributes});
                    }
                    // The new entity is cached only after construction succeeds, so later rows
                    // with the same id reuse this instance.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                } catch (Exception e) {
                    // Any reflection failure, including an exception thrown inside the constructor
                    // and wrapped by newInstance, is rethrown unchecked with the class name
                    // instead of being queued like SQL errors.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch (SQLException e) {
            // An SQL error while reading the id or discriminator is queued and null returned,
            // which the loading loop treats like a row of another type.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbLoad()
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        // Delegates with no prefetched row and no attribute list.
        return dbLoad(null, null);
    }

    /**
     * Method used internally to load object with a given statement. Additionally an attribute list
     * is passed to load dynamic attributes with loading the object.
     *
     * @param result       {@link ResultSet} prefetched data to load object
     * @param attributes   list of lazy loaded attributes
     * @throws TresosDBException
     */
    public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {

        /**
         * check if id is set
         */
        if (m_dbId < 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        // Both checks throw rather than queue, so the deprecated constructors propagate a
        // TresosDBException when given a negative id or a null database.
        if (m_tresosDB == null)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

        /*
         * load object from database
         */
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // This type declares no single-valued attributes of its own: its insert statement lists no
        // columns and modelGetAttributeNames is empty. Loading therefore only resets
        // m_customAttributes, under the accessor lock.
        synchronized (accessor) {
            /*
             * load custom attributes
             */
            m_customAttributes = null;
        }

        // Reports success whenever both preconditions held.
        return true;

    }

    /* (non java-doc)
     * @see IPersistentEntity#dbLoadReferenced()
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Loads the superclass parent link first, then each reference of this class. Every call
        // passes recurse=false, so for the five loaders defined here a group already flagged
        // loaded in the cache costs no query.
        dbLoadDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(false);
        dbLoadContextDataPrototypeInSr(false);
        dbLoadRootDataPrototypeInSr(false);
        dbLoadApplicationCompositeElementDataPrototype(false);
        dbLoadAutosarDataPrototype(false);
        dbLoadDataPrototypeInPortInterfaceRef(false);
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbSave()
     */
    @Override
    public void dbSave() throws TresosDBException {
        // A detached or never-saved entity is left alone. Otherwise the call becomes dbSave(null,
        // DB_SAVE_BOTH), which with a null database and an existing id takes the update branch.
        if (m_tresosDB == null || m_dbId < 0)
            return;
        dbSave(null, DB_SAVE_BOTH);
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbSave(TresosDB)
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        // Saves into the given database with DB_SAVE_BOTH; for an entity without an id this is the
        // insert path that also attaches it to tresosDB.
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbSave(TresosDB, int)
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        // m_dbLoop is a superclass flag; while it is set this method does nothing at all.
        if (m_dbLoop)
            return;

        // An entity stored in one TresosDB cannot be saved into another; the exception needs both
        // databases known and different and an id already assigned.
        if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

        // refs must share at least one bit with DB_SAVE_BOTH, so refs == 0 is rejected before
        // anything is written.
        if ((refs & DB_SAVE_BOTH) == 0)
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

        // When a database is given and the entity already has an id, every mode except refs == DB_SAVE_ASSOCIATIONS
        // returns at once. So dbSave(TresosDB) never rewrites an existing row. The update branch
        // below is reached only when the caller passed null.
        if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
            return;

        /*
         * set TresosDB
         */
        if (tresosDB == null)
            tresosDB = m_tresosDB;
        else
            m_tresosDB = tresosDB;

        /*
         * check if parent is saved to a different database
         */
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent found through modelGetParent must already belong to the same database, so a
        // parent has to be saved before its children; an entity with no parent skips the check.
        if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
            throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

        /*
         * save object to database
         */
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Records whether a caller already opened a transaction; only a transaction begun here is
        // committed or rolled back here, so nested saves join the outer one.
        boolean hasTransaction = accessor.hasTransaction();
        try {

            /*
             * transaction start
             */
            if (!hasTransaction)
                accessor.beginTransaction();

            /*
             * check if only the references shall be saved
             */
            if (refs == DB_SAVE_ASSOCIATIONS) {
                // The association-only mode needs an existing row, because every reference write
                // binds m_dbId; it then writes only the links not yet flagged as written.
                if (m_dbId < 0)
                    throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
                dbSaveDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
                dbSaveContextDataPrototypeInSr(DB_SAVE_ASSOCIATIONS);
                dbSaveRootDataPrototypeInSr(DB_SAVE_ASSOCIATIONS);
                dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
                dbSaveDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
            }

            /*
             * add object
             */
            else if (m_dbId < 0) {
                // The insert has a single parameter, the discriminator, because this type stores
                // no other columns at insert time; reference columns are filled afterwards by
                // separate updates.
                PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_insertSingleAttributes");
                try {
                    if (insertSingleAttributes == null) {
                        insertSingleAttributes = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_insertSingleAttributes",
                            accessor.createInsertRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "DataPrototypeInPortInterfaceInstanceRef_Type", new String[0]));
                    }
                    insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    // Any count other than exactly one inserted row is queued as an error and the
                    // method returns; that return skips the commit, so the finally block rolls
                    // back a transaction begun here.
                    if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The generated id is fetched right after the insert on the same accessor;
                    // from here on the entity counts as stored, and the cache entry and each
                    // reference write below depend on this id.
                    m_dbId = accessor.queryId();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }

                /*
                 * save custom attributes
                 */
                dbSaveCustomAttributes();

                /*
                 * add this to model cache
                 */
                accessor.getPersistentEntityCache().addEntity(this);

                /*
                 * save outgoing containments and references
                 */
                if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                    // With the DB_SAVE_ASSOCIATIONS bit set in refs, the links held in memory are
                    // written now; without it only the row is written and the references follow in
                    // a later association-only save.
                    dbSaveDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
                    dbSaveContextDataPrototypeInSr(DB_SAVE_ASSOCIATIONS);
                    dbSaveRootDataPrototypeInSr(DB_SAVE_ASSOCIATIONS);
                    dbSaveApplicationCompositeElementDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveAutosarDataPrototype(DB_SAVE_ASSOCIATIONS);
                    dbSaveDataPrototypeInPortInterfaceRef(DB_SAVE_ASSOCIATIONS);
                }
            }

            /*
             * update object
             */
            else {
                // The update rewrites only the discriminator of row m_dbId, with parameter 1 set
                // to DB_DISCRIMINATOR_VALUE and parameter 2 to the id; reference columns are not
                // touched by this branch.
                PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_updateSingleAttributes");
                try {
                    if (updateSingleAttributes == null) {
                        updateSingleAttributes = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_updateSingleAttributes",
                            accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInPortInterfaceInstanceRef_Type", new String[0]));
                    }
                    updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                    updateSingleAttributes.setLong(2, m_dbId);
                    // An update count other than 1, for instance 0 when the row no longer exists,
                    // is queued as an error, and the finally block rolls back a transaction begun
                    // here.
                    if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_DataPrototypeInPortInterfaceInstanceRef"));
                        return;
                    }
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    return;
                }
            }

            /*
             * commit transaction
             */
            if (!hasTransaction)
                accessor.commitTransaction();

        } catch (SQLException e) {
            // SQL errors are queued rather than thrown; because commit was not reached, the
            // finally block undoes the work of a transaction begun here.
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Rolls back only a transaction this call opened that is still open after the try
            // block, which covers every early return and caught error above; an outer transaction
            // is left to its owner.
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
    }

    /* (non java-doc)
     * @see IPersistentEntity#dbDelete()
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A detached or never-saved entity has nothing to delete.
        if (!dbIsPersistent()) {
            return;
        }

        /*
         * remove references
         */
        unsetAllContextDataPrototypeInSr();
        // Together with the call above, clears the outgoing references through their normal paths
        // while this row still exists, so the join table and the reference columns lose their
        // entries before the row goes.
        unsetAllRootDataPrototypeInSr();
        unsetAllApplicationCompositeElementDataPrototype();
        unsetAllAutosarDataPrototype();

        /*
         * remove parent references
         */
        unsetAllDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
        // Detaching from the parent goes through
        // nonRecursiveSetDataPrototypeInPortInterfaceRef(null), which calls
        // dbUnsetDataPrototypeInPortInterfaceRef and so dbDelete again. That inner call finds the
        // parent already null, deletes the row and resets the database and id, which the check
        // below then sees.
        unsetAllDataPrototypeInPortInterfaceRef();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) {
            return;
        }
        /*
         * delete custom attributes
         */
        dbDeleteCustomAttributes();

        /*
         * delete row from database
         */
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Same transaction rule as dbSave: begin and commit only when no outer transaction exists.
        boolean hasTransaction = accessor.hasTransaction();
        try {

            /*
             * transaction start
             */
            if (!hasTransaction)
                accessor.beginTransaction();

            try {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_removeSingleAttributes");
                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_removeSingleAttributes",
                        accessor.deleteRowById("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID"));
                }
                // The row is removed with the id as the only parameter.
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch (TresosDBException e) {
                // A failed delete is queued, and the method still commits and then drops the
                // entity from the cache below.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            /*
             * commit transaction
             */
            if (!hasTransaction)
                accessor.commitTransaction();

        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            if (!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }

        /*
         * remove this from model cache
         */
        accessor.getPersistentEntityCache().removeEntity(this);
        // With the database and id reset after the cache removal, the entity is detached, and a
        // later dbSave(db) would take the insert branch and create a new row.
        m_tresosDB = null;
        m_dbId = -1;

    }

    /* (non java-doc)
     * @see IPersistentEntity#dbGetFactory
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        // Independent of which TresosDB this entity is attached to.
        return TresosDBFactory.getInstance();
    }

    /**
     * the member variable holding the contextDataPrototypeInSr references
     */
    private LinkedHashSet<IApplicationCompositeElementDataPrototype> m_contextDataPrototypeInSrs = null;

    /**
     * the member variable holding the rootDataPrototypeInSr reference
     */
    private IAutosarDataPrototype m_rootDataPrototypeInSr = null;

    /**
     * the member variable holding the applicationCompositeElementDataPrototype reference
     */
    private IApplicationCompositeElementDataPrototype m_applicationCompositeElementDataPrototype = null;

    /**
     * the member variable holding the autosarDataPrototype reference
     */
    private IAutosarDataPrototype m_autosarDataPrototype = null;

    /**
     * the member variable holding the parent dataPrototypeInPortInterfaceRef
     */
    private IDataPrototypeInPortInterfaceRef m_dataPrototypeInPortInterfaceRef = null;

    /**
     * Replaces all contextDataPrototypeInSr references by the given ones.
     */
    protected void setContextDataPrototypeInSrs_(Set<IApplicationCompositeElementDataPrototype> contextDataPrototypeInSrs) {
        // remove current references, then add the new ones
        Set<? extends IApplicationCompositeElementDataPrototype> entities = getContextDataPrototypeInSrs();
        // The current set is copied first because removeContextDataPrototypeInSr changes
        // m_contextDataPrototypeInSrs, and getContextDataPrototypeInSrs returns a live
        // unmodifiable view of it; iterating the view directly would fail on the first removal.
        if (entities != null) {
            for (IApplicationCompositeElementDataPrototype entity : new ArrayList<IApplicationCompositeElementDataPrototype>(entities))
                removeContextDataPrototypeInSr(entity);
        }

        // New elements are added one by one, so duplicates collapse, each passes the database
        // check and each gets its join-table row; a null argument just empties the reference.
        if (contextDataPrototypeInSrs != null) {
            for (IApplicationCompositeElementDataPrototype entity : contextDataPrototypeInSrs)
                addContextDataPrototypeInSr(entity);
        }
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getContextDataPrototypeInSrs()
     */
    @SuppressWarnings("unchecked")
    protected LinkedHashSet<AbstractApplicationCompositeElementDataPrototype> getContextDataPrototypeInSrs_() {
        // Loads and prunes like the public getter, but hands out the mutable set itself, cast to
        // the implementation type through Object; changes made to it by a caller do not go through
        // the join-table writes.
        dbLoadContextDataPrototypeInSr(false);
        checkContextDataPrototypeInSr();
        Object result = m_contextDataPrototypeInSrs;
        return (LinkedHashSet<AbstractApplicationCompositeElementDataPrototype>) result;
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#addContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype)
     */
    @Override
    public void addContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException {
        Assert.assertNotNull("contextDataPrototypeInSr", contextDataPrototypeInSr);
        // The set is loaded first so the contains check sees stored links; adding an element
        // already present changes nothing, neither in memory nor in the join table.
        dbLoadContextDataPrototypeInSr(false);

        if (m_contextDataPrototypeInSrs.contains(contextDataPrototypeInSr))
            return;
        checkAddContextDataPrototypeInSr(contextDataPrototypeInSr);
        // The element joins the memory set before its join-table row is written; for a detached
        // entity only the set changes, and the row is written by a later association save.
        m_contextDataPrototypeInSrs.add(contextDataPrototypeInSr);
        dbSetContextDataPrototypeInSr(contextDataPrototypeInSr);
    }

    private void checkAddContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException {
        // Rejects only a real mismatch: if either side has no database yet, the reference is
        // accepted.
        if (dbGetTresosDB() != null && contextDataPrototypeInSr.dbGetTresosDB() != null && dbGetTresosDB() != contextDataPrototypeInSr.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        }
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#removeContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype)
     */
    @Override
    public void removeContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException {
        Assert.assertNotNull("contextDataPrototypeInSr", contextDataPrototypeInSr);
        dbLoadContextDataPrototypeInSr(false);

        // Removing an element that is not referenced is a no-op; otherwise the memory set loses it
        // and its single join-table row is deleted.
        if (!m_contextDataPrototypeInSrs.contains(contextDataPrototypeInSr))
            return;
        m_contextDataPrototypeInSrs.remove(contextDataPrototypeInSr);
        dbUnsetContextDataPrototypeInSr(contextDataPrototypeInSr);
    }

    /**
     * performs unset on all elements referred by the contextDataPrototypeInSr collection<br>
     * and remove all elements from the collection<br>
     * This method is invoked if the entity is removed from the database.
     *
     * @throws TresosDBexception
     */
    protected void unsetAllContextDataPrototypeInSr() throws TresosDBException {
        // The field is captured and nulled before the bulk delete, so this entity holds no
        // elements afterwards; the captured set serves only to clear the written marks.
        Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypeInSrs = m_contextDataPrototypeInSrs;
        m_contextDataPrototypeInSrs = null;
        dbUnsetContextDataPrototypeInSr(contextDataPrototypeInSrs);
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getContextDataPrototypeInSrs()
     */
    @Override
    public Set<? extends IApplicationCompositeElementDataPrototype> getContextDataPrototypeInSrs() throws TresosDBException {
        // Each call first loads the set and drops elements whose own row is gone, then returns an
        // unmodifiable view that reflects later changes to the set.
        dbLoadContextDataPrototypeInSr(false);
        checkContextDataPrototypeInSr();
        return Collections.unmodifiableSet(m_contextDataPrototypeInSrs);
    }

    private void checkContextDataPrototypeInSr() throws TresosDBException {
        // Pruning runs only for a stored entity, since an in-memory entity may hold elements not
        // yet saved. Elements are gathered first and removed after the loop so the set is not
        // changed while it is iterated.
        if (dbIsPersistent()) {
            Set<IApplicationCompositeElementDataPrototype> dangling = null;
            for (IApplicationCompositeElementDataPrototype contextDataPrototypeInSr : m_contextDataPrototypeInSrs) {
                if (!contextDataPrototypeInSr.dbIsPersistent()) {
                    if (dangling == null)
                        dangling = new HashSet<IApplicationCompositeElementDataPrototype>();
                    dangling.add(contextDataPrototypeInSr);
                }
            }
            if (dangling != null) {
                m_contextDataPrototypeInSrs.removeAll(dangling);
                // One statement clears the join-table rows of this entity whose target row is
                // gone, so the dangling ids need not be bound; their written marks are then
                // dropped.
                dbUnsetContextDataPrototypeInSrs_Dangling(dangling);
            }
        }
    }

    /**
     * Return information if contextDataPrototypeInSrs is optional.
     * @return true if the reference is optional.
     */
    @Override
    public boolean isContextDataPrototypeInSrOptional() {
        // Constant answer: an empty contextDataPrototypeInSr set is a valid state.
        return true;
    }

    /**
     * Stores the reference to the given contextDataPrototypeInSr in the database.
     * 
     * @param contextDataPrototypeInSr contextDataPrototypeInSr to save reference to
     * 
     */
    private void dbSetContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) throws TresosDBException {
        // Form used by addContextDataPrototypeInSr, passing DB_SAVE_BOTH as the mode.
        dbSetContextDataPrototypeInSr(contextDataPrototypeInSr, DB_SAVE_BOTH);
    }

    /**
     * Set to find out if reference from database is set
     */
    private java.util.HashSet<IApplicationCompositeElementDataPrototype> m_dbIsSetContextDataPrototypeInSrs = new java.util.HashSet<IApplicationCompositeElementDataPrototype>(4);

    /**
     * Stores the reference to the given contextDataPrototypeInSr in the database.
     * 
     * @param contextDataPrototypeInSr contextDataPrototypeInSr to save reference to
     * @param ref save mode
     * 
     * @throws TresosDBException error setting reference
     */
    private void dbSetContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr, int ref) throws TresosDBException {
        // Nothing is written for a detached entity. For a stored one the target must be stored
        // too, because its id goes into the join table; otherwise the exception names the
        // reference and this entity's nearest identifiable path.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!contextDataPrototypeInSr.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataPrototypeInSenderReceiverInterfaceInstanceRef", "contextDataPrototypeInSr", getNearestIdentifiableAsPath(), IApplicationCompositeElementDataPrototype.class.getSimpleName()));
                }
                // The mark set keeps one join-table row per element: a marked element is skipped,
                // so repeated saves insert no duplicates. Parameter 1 is this entity's id and
                // parameter 2 the target's id.
                if (!m_dbIsSetContextDataPrototypeInSrs.contains(contextDataPrototypeInSr)) {
                    long otherId = contextDataPrototypeInSr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetContextDataPrototypeInSr");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetContextDataPrototypeInSr", accessor.createInsertRow("REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr", null, new String[] {"ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_ContextDataPrototypeInSr_ID"}));
                        }
                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        // The mark is added only after the insert ran; on a queued error the
                        // element stays unmarked, so the next association save tries the insert
                        // again.
                        m_dbIsSetContextDataPrototypeInSrs.add(contextDataPrototypeInSr);
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Removes the reference to the given contextDataPrototypeInSr from the database.
     * 
     * @param contextDataPrototypeInSr contextDataPrototypeInSr to reset reference
     */
    private void dbUnsetContextDataPrototypeInSr(IApplicationCompositeElementDataPrototype contextDataPrototypeInSr) {
        // The row is deleted only if both sides are stored and the link was written; the mark is
        // dropped in every case so the memory set and the marks agree.
        if (dbIsPersistent() && contextDataPrototypeInSr.dbIsPersistent() && m_dbIsSetContextDataPrototypeInSrs.contains(contextDataPrototypeInSr)) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetContextDataPrototypeInSr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetContextDataPrototypeInSr", accessor.deleteRowById2("REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_ContextDataPrototypeInSr_ID"));
                    }
                    query.setLong(1, m_dbId);
                    query.setLong(2, contextDataPrototypeInSr.dbGetId());
                    dbExecuteUpdate(query);
                } catch (SQLException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
        m_dbIsSetContextDataPrototypeInSrs.remove(contextDataPrototypeInSr);
    }

    /**
     * Removes the references to no longer persistent contextDataPrototypeInSrs from the database.
     * 
     * @param dangling contextDataPrototypeInSrs that are no longer persistent
     */
    private void dbUnsetContextDataPrototypeInSrs_Dangling(Set<IApplicationCompositeElementDataPrototype> dangling) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetContextDataPrototypeInSrs_Dangling");
                try {
                    if (query == null) {
                        // The statement is built from the join table with its owner and target
                        // columns plus SWC2_ApplicationCompositeElementDataPrototype and its ID
                        // column; only the owner id is bound.
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetContextDataPrototypeInSrs_Dangling", accessor.deleteRowByExclusionSelect("REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_ContextDataPrototypeInSr_ID", "SWC2_ApplicationCompositeElementDataPrototype", "ID"));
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
        m_dbIsSetContextDataPrototypeInSrs.removeAll(dangling);
    }

    /**
     * Removes all contextDataPrototypeInSr references of this entity from the database.
     * 
     * @param contextDataPrototypeInSrs contextDataPrototypeInSrs referenced so far
     */
    private void dbUnsetContextDataPrototypeInSr(Set<? extends IApplicationCompositeElementDataPrototype> contextDataPrototypeInSrs) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetAllContextDataPrototypeInSr");
                try {
                    if (query == null) {
                        // Deletes every join-table row of this entity in one statement keyed by
                        // its id, including rows for elements never loaded into memory.
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbUnSetAllContextDataPrototypeInSr", accessor.deleteRowById("REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr", "ID"));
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
        // Marks are cleared only for the elements passed in; a null set, as when the reference was
        // never loaded, leaves them as they are.
        if (contextDataPrototypeInSrs != null) {
            for (IApplicationCompositeElementDataPrototype contextDataPrototypeInSr : contextDataPrototypeInSrs) {
                m_dbIsSetContextDataPrototypeInSrs.remove(contextDataPrototypeInSr);
            }
        }
    }

    /**
     * Load objects into this entities reference and set dbFlags.
     * 
     * @param recurse should we load recursive
     */
    protected void dbLoadContextDataPrototypeInSr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Once the cache flags this type as loaded under key 6, a non-recursive call only
                // ensures the set exists, because the bulk load already filled the sets of every
                // instance it found; an instance with no join-table rows gets an empty set. A
                // recursive call clears the set and queries again.
                if (cache.isLoaded(dbGetType(), 6)) {
                    if (!recurse) {
                        if (m_contextDataPrototypeInSrs == null) {
                            m_contextDataPrototypeInSrs = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                        }
                        return;
                    }
                    m_contextDataPrototypeInSrs = null;
                }
                // These attribute columns come back with the referenced rows, so the target
                // entities can be built from the same query.
                List<String> dbLoadAttributesContextDataPrototypeInSr = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadContextDataPrototypeInSr");
                try {
                    if (query == null) {
                        // Joins the target table with the join table on the target id, returning
                        // every referenced row together with its owner's id, for all instances of
                        // this type rather than just this one.
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadContextDataPrototypeInSr", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "REF2_DataPrototypeInSenderReceiverInterfaceInstanceRef_contextDataPrototypeInSr", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_ContextDataPrototypeInSr_ID", dbLoadAttributesContextDataPrototypeInSr.toArray(new String[dbLoadAttributesContextDataPrototypeInSr.size()])));
                    }
                    List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
                    // Builds or reuses the target entities and fills referencedIds with one (owner
                    // id, target) pair per join-table row.
                    AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesContextDataPrototypeInSr, recurse, referencedIds);
                    boolean isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = false;
                    // Each pair goes to its owner looked up in the cache. If an owner is absent,
                    // all instances of this type are loaded once, guarded by the flag, and the
                    // lookup is repeated; an owner still absent is skipped. Example: pairs (12,A),
                    // (12,B), (15,C) with only 12 cached trigger one class load, then 12 holds
                    // {A,B} and 15 holds {C}.
                    for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
                        long id = referencedId.getFirst();
                        IDataPrototypeInSenderReceiverInterfaceInstanceRef other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                        if (other == null && !isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef) {
                            dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(m_tresosDB, false);
                            isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = true;
                            other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                        }
                        if (other != null) {
                            if (((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_contextDataPrototypeInSrs == null) {
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_contextDataPrototypeInSrs = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
                            }
                            ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_contextDataPrototypeInSrs.add(referencedId.getLast());
                            ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_dbIsSetContextDataPrototypeInSrs.add(referencedId.getLast());
                        }
                    }
                    // The owner also marks each element as written, so a later save does not
                    // insert its row again. The loaded flag is set only after every pair is handed
                    // out; a queued error leaves it unset, so the next call queries again.
                    cache.setLoaded(dbGetType(), 6);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        // A detached entity, or one whose load failed, still gets an empty set, so callers can
        // rely on a non-null field after this method.
        if (m_contextDataPrototypeInSrs == null) {
            m_contextDataPrototypeInSrs = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
        }
    }

    /**
     * Saves the contextDataPrototypeInSr references to the database.
     * 
     * @param ref save mode
     * 
     * @throws TresosDBException error saving contextDataPrototypeInSr
     */
    protected void dbSaveContextDataPrototypeInSr(int ref) throws TresosDBException {
        // Writes each element held in memory that is not yet marked; with no set in memory nothing
        // is written and an empty set is created, so an unloaded reference counts as empty at save
        // time.
        if (dbIsPersistent()) {
            if (m_contextDataPrototypeInSrs != null) {
                for (IApplicationCompositeElementDataPrototype o : m_contextDataPrototypeInSrs) {
                    dbSetContextDataPrototypeInSr(o, ref);
                }
            } else {
                m_contextDataPrototypeInSrs = new LinkedHashSet<IApplicationCompositeElementDataPrototype>();
            }
        }
    }

    /**
     * Sets the reference rootDataPrototypeInSr.
     * 
     * @param rootDataPrototypeInSr the reference of type AutosarDataPrototype
     */
    protected void setRootDataPrototypeInSr_(IAutosarDataPrototype rootDataPrototypeInSr) {
        // Forwards to the public setter with its checks and database writes.
        setRootDataPrototypeInSr(rootDataPrototypeInSr);
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getRootDataPrototypeInSr()
     */
    protected AbstractAutosarDataPrototype getRootDataPrototypeInSr_() {
        // Same load and prune steps as getRootDataPrototypeInSr, with the result cast to
        // AbstractAutosarDataPrototype.
        dbLoadRootDataPrototypeInSr(false);
        checkRootDataPrototypeInSr();
        return (AbstractAutosarDataPrototype) m_rootDataPrototypeInSr;
    }

    /**
     * Sets the reference RootDataPrototypeInSr.
     *
     * @param rootDataPrototypeInSr  reference IAutosarDataPrototype to set as the RootDataPrototypeInSr to this entity
     * @throws TresosDBException
     */
    @Override
    public void setRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr) throws TresosDBException {
        // The current value is loaded first so that setting the stored value again is seen and
        // does nothing.
        dbLoadRootDataPrototypeInSr(false);
        if (m_rootDataPrototypeInSr == rootDataPrototypeInSr)
            return;
        checkSetRootDataPrototypeInSr(rootDataPrototypeInSr);
        // The old column value is cleared before the new one is written, because
        // dbSetRootDataPrototypeInSr skips the write while m_dbIsSetRootDataPrototypeInSr is still
        // true; passing null only clears.
        if (m_rootDataPrototypeInSr != null)
            dbUnsetRootDataPrototypeInSr(m_rootDataPrototypeInSr);
        m_rootDataPrototypeInSr = rootDataPrototypeInSr;
        if (m_rootDataPrototypeInSr != null)
            dbSetRootDataPrototypeInSr(m_rootDataPrototypeInSr);
    }

    private void checkSetRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr) throws TresosDBException {
        // null is always accepted; a non-null target is refused only when both sides have
        // databases and they differ.
        if (rootDataPrototypeInSr == null)
            return;
        if (dbGetTresosDB() != null && rootDataPrototypeInSr.dbGetTresosDB() != null && dbGetTresosDB() != rootDataPrototypeInSr.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        }
    }

    /**
     * performs unset on the rootDataPrototypeInSr reference<br>
     * This method is invoked if the entity is removed from the database.
     *
     * @throws TresosDBexception
     */
    protected void unsetAllRootDataPrototypeInSr() throws TresosDBException {
        // Goes through the public setter with null, so the column is set to NULL while the row
        // still exists.
        setRootDataPrototypeInSr(null);
    }

    /**
     * Returns the reference RootDataPrototypeInSr.
     *
     * @return IAutosarDataPrototype the referenced  AutosarDataPrototype
     * @throws TresosDBException This exception is thrown if some error occures during getting the object<br>
     * from the database.
     *
     */
    @Override
    public IAutosarDataPrototype getRootDataPrototypeInSr() throws TresosDBException {
        // Loads the column and then drops the target if its row has been deleted, so a deleted
        // target reads as null.
        dbLoadRootDataPrototypeInSr(false);
        checkRootDataPrototypeInSr();
        return m_rootDataPrototypeInSr;
    }

    /**
     * This method returns the RootDataPrototypeInSr if it is valid and throws an exception if the<br>
     * reference RootDataPrototypeInSr is null.
     *
     * @return IAutosarDataPrototype
     *            the referenced  AutosarDataPrototype
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public IAutosarDataPrototype getValidRootDataPrototypeInSr() throws TresosDBException {
        // The validity check loads and prunes first; an unset reference raises the exception built
        // by newInvalidQueryException instead of returning null.
        if (!isRootDataPrototypeInSrValid()) {
            throw newInvalidQueryException("RootDataPrototypeInSr");
        }
        return getRootDataPrototypeInSr();
    }

    /**
     * This method returns <code>true</code> if the reference RootDataPrototypeInSr is set <br>
     * and <code>false</code> if it is <code>null</code>.
     *
     * @return boolean
     *            <code>true</code> if RootDataPrototypeInSr is valid, <code>false</code> if <code>getRootDataPrototypeInSr()</code> returns <code>null</code>
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public boolean isRootDataPrototypeInSrValid() throws TresosDBException {
        dbLoadRootDataPrototypeInSr(false);
        checkRootDataPrototypeInSr();
        return m_rootDataPrototypeInSr != null;
    }

    /**
     * Return information if rootDataPrototypeInSr is optional.
     * @return true if the reference is optional.
     */
    @Override
    public boolean isRootDataPrototypeInSrOptional() {
        return true;
    }

    private void checkRootDataPrototypeInSr() throws TresosDBException {
        if (dbIsPersistent()) {
            // If the target's row was deleted while this entity is still stored, the reference is
            // cleared through the setter, which also writes NULL to the column; for a detached
            // entity nothing is pruned.
            if (m_rootDataPrototypeInSr != null && !m_rootDataPrototypeInSr.dbIsPersistent()) {
                setRootDataPrototypeInSr(null);
            }
        }
    }

    /**
     * Stores the reference to the given rootDataPrototypeInSr in the database.
     * 
     * @param rootDataPrototypeInSr rootDataPrototypeInSr to save reference to
     * 
     */
    private void dbSetRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr) throws TresosDBException {
        dbSetRootDataPrototypeInSr(rootDataPrototypeInSr, DB_SAVE_BOTH);
    }

    /**
     * Flag telling whether the rootDataPrototypeInSr reference is stored in the database
     */
    private boolean m_dbIsSetRootDataPrototypeInSr = false;

    /**
     * Stores the reference to the given rootDataPrototypeInSr in the database.
     * 
     * @param rootDataPrototypeInSr rootDataPrototypeInSr to save reference to
     * @param ref save mode
     * 
     * @throws TresosDBException error setting reference
     */
    private void dbSetRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr, int ref) throws TresosDBException {
        // The column write needs both rows stored, as the target's id is the value written; a
        // stored entity pointing at an unsaved target throws.
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                if (!rootDataPrototypeInSr.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataPrototypeInSenderReceiverInterfaceInstanceRef", "rootDataPrototypeInSr", getNearestIdentifiableAsPath(), IAutosarDataPrototype.class.getSimpleName()));
                }
                // The flag suppresses a second write while the column already holds the value; the
                // setter clears the flag first when it replaces the target.
                if (!m_dbIsSetRootDataPrototypeInSr) {
                    long otherId = rootDataPrototypeInSr.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetRootDataPrototypeInSr");
                    try {
                        if (query == null) {
                            // Updates one column of this entity's own row: parameter 1 is the
                            // target id and parameter 2 the row id.
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetRootDataPrototypeInSr", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_RootDataPrototypeInSr_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag becomes true only after the update ran; a queued error leaves
                        // it false, so a later save writes the column again.
                        m_dbIsSetRootDataPrototypeInSr = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clears the stored rootDataPrototypeInSr reference in the database.
     * 
     * @param rootDataPrototypeInSr rootDataPrototypeInSr to reset reference
     */
    private void dbUnsetRootDataPrototypeInSr(IAutosarDataPrototype rootDataPrototypeInSr) {
        if (dbIsPersistent() && m_dbIsSetRootDataPrototypeInSr) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Reuses the cached statement of the setter under the same key, binding SQL NULL
                // as the value; the column is cleared only if it was written, and the flag is
                // reset in every case.
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetRootDataPrototypeInSr");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetRootDataPrototypeInSr", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_RootDataPrototypeInSr_ID"}));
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
        m_dbIsSetRootDataPrototypeInSr = false;
    }

    /**
     * Load objects into this entities reference and set dbFlags.
     * 
     * @param recurse should we load recursive
     */
    protected void dbLoadRootDataPrototypeInSr(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // recurse forces the query even when key 7 is flagged loaded; otherwise a flagged
                // type issues no query and the field keeps its value.
                if (recurse || !cache.isLoaded(dbGetType(), 7)) {
                    List<String> dbLoadAttributesRootDataPrototypeInSr = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadRootDataPrototypeInSr");
                    try {
                        if (query == null) {
                            // Joins the target table on the reference column of this entity's
                            // table, yielding each referenced row with the id of the instance that
                            // points at it.
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadRootDataPrototypeInSr", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_RootDataPrototypeInSr_ID", dbLoadAttributesRootDataPrototypeInSr.toArray(new String[dbLoadAttributesRootDataPrototypeInSr.size()])));
                        }
                        List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
                        AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesRootDataPrototypeInSr, recurse, referencedIds);
                        // Cleared before the results are handed out, so an entity whose column is
                        // NULL in the database ends up with null; other instances absent from the
                        // result keep their fields.
                        m_rootDataPrototypeInSr = null;
                        boolean isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = false;
                        // Same owner lookup as the set loader, with one class load of all
                        // instances when an owner is absent; the instanceof test also skips owners
                        // still not found. Each owner gets the target and its written flag set to
                        // true.
                        for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDataPrototypeInSenderReceiverInterfaceInstanceRef other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(m_tresosDB, false);
                                isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = true;
                                other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_rootDataPrototypeInSr = referencedId.getLast();
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_dbIsSetRootDataPrototypeInSr = true;
                            }
                        }
                        // Flagged loaded only after success; a queued error leaves key 7 unset, so
                        // the next access queries again.
                        cache.setLoaded(dbGetType(), 7);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves the rootDataPrototypeInSr reference to the database.
     * 
     * @param ref save mode
     * 
     * @throws TresosDBException error saving rootDataPrototypeInSr
     */
    protected void dbSaveRootDataPrototypeInSr(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // Writes the column only for a stored entity with a target; if the written flag is
            // already true no statement is issued.
            if (m_rootDataPrototypeInSr != null) {
                dbSetRootDataPrototypeInSr(m_rootDataPrototypeInSr, ref);
            }
        }
    }

    /**
     * Sets the reference applicationCompositeElementDataPrototype.
     * 
     * @param applicationCompositeElementDataPrototype the reference of type ApplicationCompositeElementDataPrototype
     */
    protected void setApplicationCompositeElementDataPrototype_(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
        // Forwards to the public setter with its checks and database writes.
        setApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getApplicationCompositeElementDataPrototype()
     */
    protected AbstractApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype_() {
        // Same load and prune steps as the public getter, with the result cast to
        // AbstractApplicationCompositeElementDataPrototype.
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return (AbstractApplicationCompositeElementDataPrototype) m_applicationCompositeElementDataPrototype;
    }

    /**
     * Sets the reference ApplicationCompositeElementDataPrototype.
     *
     * @param applicationCompositeElementDataPrototype  reference IApplicationCompositeElementDataPrototype to set as the ApplicationCompositeElementDataPrototype to this entity
     * @throws TresosDBException
     */
    @Override
    public void setApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
        // Loads first so that re-setting the stored value is a no-op; when replacing, the old
        // column value is cleared before the new target is written, since the write is skipped
        // while the written flag is still set.
        dbLoadApplicationCompositeElementDataPrototype(false);
        if (m_applicationCompositeElementDataPrototype == applicationCompositeElementDataPrototype)
            return;
        checkSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype);
        if (m_applicationCompositeElementDataPrototype != null)
            dbUnsetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
        m_applicationCompositeElementDataPrototype = applicationCompositeElementDataPrototype;
        if (m_applicationCompositeElementDataPrototype != null)
            dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype);
    }

    private void checkSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
        // null is always accepted; a non-null target is refused only when both sides have
        // databases and they differ.
        if (applicationCompositeElementDataPrototype == null)
            return;
        if (dbGetTresosDB() != null && applicationCompositeElementDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != applicationCompositeElementDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        }
    }

    /**
     * performs unset on the applicationCompositeElementDataPrototype reference<br>
     * This method is invoked if the entity is removed from the database.
     *
     * @throws TresosDBexception
     */
    protected void unsetAllApplicationCompositeElementDataPrototype() throws TresosDBException {
        // Setting null through the public setter writes NULL to the column while the row still
        // exists.
        setApplicationCompositeElementDataPrototype(null);
    }

    /**
     * Returns the reference ApplicationCompositeElementDataPrototype.
     *
     * @return IApplicationCompositeElementDataPrototype the referenced  ApplicationCompositeElementDataPrototype
     * @throws TresosDBException This exception is thrown if some error occures during getting the object<br>
     * from the database.
     *
     */
    @Override
    public IApplicationCompositeElementDataPrototype getApplicationCompositeElementDataPrototype() throws TresosDBException {
        // A target whose row was deleted is dropped before returning, so it reads as null.
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return m_applicationCompositeElementDataPrototype;
    }

    /**
     * This method returns the ApplicationCompositeElementDataPrototype if it is valid and throws an exception if the<br>
     * reference ApplicationCompositeElementDataPrototype is null.
     *
     * @return IApplicationCompositeElementDataPrototype
     *            the referenced  ApplicationCompositeElementDataPrototype
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public IApplicationCompositeElementDataPrototype getValidApplicationCompositeElementDataPrototype() throws TresosDBException {
        // Throws the exception from newInvalidQueryException when no target is set after loading
        // and pruning.
        if (!isApplicationCompositeElementDataPrototypeValid()) {
            throw newInvalidQueryException("ApplicationCompositeElementDataPrototype");
        }
        return getApplicationCompositeElementDataPrototype();
    }

    /**
     * This method returns <code>true</code> if the reference ApplicationCompositeElementDataPrototype is set <br>
     * and <code>false</code> if it is <code>null</code>.
     *
     * @return boolean
     *            <code>true</code> if ApplicationCompositeElementDataPrototype is valid, <code>false</code> if <code>getApplicationCompositeElementDataPrototype()</code> returns <code>null</code>
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public boolean isApplicationCompositeElementDataPrototypeValid() throws TresosDBException {
        dbLoadApplicationCompositeElementDataPrototype(false);
        checkApplicationCompositeElementDataPrototype();
        return m_applicationCompositeElementDataPrototype != null;
    }

    /**
     * Return information if applicationCompositeElementDataPrototype is optional.
     * @return true if the reference is optional.
     */
    @Override
    public boolean isApplicationCompositeElementDataPrototypeOptional() {
        return true;
    }

    private void checkApplicationCompositeElementDataPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            // Clears a target whose row was deleted, through the setter so the column is nulled
            // too; only a stored entity is pruned.
            if (m_applicationCompositeElementDataPrototype != null && !m_applicationCompositeElementDataPrototype.dbIsPersistent()) {
                setApplicationCompositeElementDataPrototype(null);
            }
        }
    }

    /**
     * Stores the reference to the given applicationCompositeElementDataPrototype in the database.
     * 
     * @param applicationCompositeElementDataPrototype applicationCompositeElementDataPrototype to save reference to
     * 
     */
    private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) throws TresosDBException {
        dbSetApplicationCompositeElementDataPrototype(applicationCompositeElementDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Flag telling whether the applicationCompositeElementDataPrototype reference is stored in the database
     */
    private boolean m_dbIsSetApplicationCompositeElementDataPrototype = false;

    /**
     * Stores the reference to the given applicationCompositeElementDataPrototype in the database.
     * 
     * @param applicationCompositeElementDataPrototype applicationCompositeElementDataPrototype to save reference to
     * @param ref save mode
     * 
     * @throws TresosDBException error setting reference
     */
    private void dbSetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // A stored entity may only point at a stored target, since the target's id is the
                // value written into the column.
                if (!applicationCompositeElementDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataPrototypeInSenderReceiverInterfaceInstanceRef", "applicationCompositeElementDataPrototype", getNearestIdentifiableAsPath(), IApplicationCompositeElementDataPrototype.class.getSimpleName()));
                }
                if (!m_dbIsSetApplicationCompositeElementDataPrototype) {
                    long otherId = applicationCompositeElementDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetApplicationCompositeElementDataPrototype");
                    try {
                        if (query == null) {
                            // One-column update of this entity's row: parameter 1 is the target
                            // id, parameter 2 the row id.
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // The flag turns true only after the update ran, so after a queued error a
                        // later save writes the column again.
                        m_dbIsSetApplicationCompositeElementDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clears the stored applicationCompositeElementDataPrototype reference in the database.
     * 
     * @param applicationCompositeElementDataPrototype applicationCompositeElementDataPrototype to reset reference
     */
    private void dbUnsetApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype) {
        if (dbIsPersistent() && m_dbIsSetApplicationCompositeElementDataPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares the setter's cached statement, binding SQL NULL; the flag is reset even
                // when no statement ran.
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetApplicationCompositeElementDataPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetApplicationCompositeElementDataPrototype", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_ApplicationCompositeElementDataPrototype_ID"}));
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
        m_dbIsSetApplicationCompositeElementDataPrototype = false;
    }

    /**
     * Load objects into this entities reference and set dbFlags.
     * 
     * @param recurse should we load recursive
     */
    protected void dbLoadApplicationCompositeElementDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Runs the bulk query when recurse is set or key 8 is not yet flagged loaded for
                // this type.
                if (recurse || !cache.isLoaded(dbGetType(), 8)) {
                    List<String> dbLoadAttributesApplicationCompositeElementDataPrototype = Arrays.asList("category", "uuid", "shortName", "arraySizeSemantics", "maxNumberOfElements", "arraySizeHandling", "isOptional");
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadApplicationCompositeElementDataPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadApplicationCompositeElementDataPrototype", accessor.createSelectIdsFromJoin("SWC2_ApplicationCompositeElementDataPrototype", "ID", "ApplicationCompositeElementDataPrototype_Type", "SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_ApplicationCompositeElementDataPrototype_ID", dbLoadAttributesApplicationCompositeElementDataPrototype.toArray(new String[dbLoadAttributesApplicationCompositeElementDataPrototype.size()])));
                        }
                        List<Pair<Long, IApplicationCompositeElementDataPrototype>> referencedIds = new ArrayList<Pair<Long, IApplicationCompositeElementDataPrototype>>();
                        AbstractApplicationCompositeElementDataPrototype.dbClassLoadAbstractApplicationCompositeElementDataPrototype(m_tresosDB, query, dbLoadAttributesApplicationCompositeElementDataPrototype, recurse, referencedIds);
                        // Reset before the results are handed out, so an entity whose column is
                        // NULL ends up with null.
                        m_applicationCompositeElementDataPrototype = null;
                        boolean isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = false;
                        // Owners absent from the cache trigger at most one class load of all
                        // instances; each owner found gets its target and its written flag.
                        for (Pair<Long, IApplicationCompositeElementDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDataPrototypeInSenderReceiverInterfaceInstanceRef other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(m_tresosDB, false);
                                isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = true;
                                other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_applicationCompositeElementDataPrototype = referencedId.getLast();
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_dbIsSetApplicationCompositeElementDataPrototype = true;
                            }
                        }
                        // Only a successful load sets the flag; a queued error leaves the next
                        // access to query again.
                        cache.setLoaded(dbGetType(), 8);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves the applicationCompositeElementDataPrototype reference to the database.
     * 
     * @param ref save mode
     * 
     * @throws TresosDBException error saving applicationCompositeElementDataPrototype
     */
    protected void dbSaveApplicationCompositeElementDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A save writes the column only when a target is set and the written flag is still
            // false.
            if (m_applicationCompositeElementDataPrototype != null) {
                dbSetApplicationCompositeElementDataPrototype(m_applicationCompositeElementDataPrototype, ref);
            }
        }
    }

    /**
     * Sets the reference autosarDataPrototype.
     * 
     * @param autosarDataPrototype the reference of type AutosarDataPrototype
     */
    protected void setAutosarDataPrototype_(IAutosarDataPrototype autosarDataPrototype) {
        // Forwards to the public setter with its checks and database writes.
        setAutosarDataPrototype(autosarDataPrototype);
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getAutosarDataPrototype()
     */
    protected AbstractAutosarDataPrototype getAutosarDataPrototype_() {
        // Same load and prune steps as the public getter, with the result cast to
        // AbstractAutosarDataPrototype.
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return (AbstractAutosarDataPrototype) m_autosarDataPrototype;
    }

    /**
     * Sets the reference AutosarDataPrototype.
     *
     * @param autosarDataPrototype  reference IAutosarDataPrototype to set as the AutosarDataPrototype to this entity
     * @throws TresosDBException
     */
    @Override
    public void setAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
        // Loads first so that re-setting the stored value is a no-op; the old column value is
        // cleared before the new one is written, as the write is skipped while the flag is set.
        dbLoadAutosarDataPrototype(false);
        if (m_autosarDataPrototype == autosarDataPrototype)
            return;
        checkSetAutosarDataPrototype(autosarDataPrototype);
        if (m_autosarDataPrototype != null)
            dbUnsetAutosarDataPrototype(m_autosarDataPrototype);
        m_autosarDataPrototype = autosarDataPrototype;
        if (m_autosarDataPrototype != null)
            dbSetAutosarDataPrototype(m_autosarDataPrototype);
    }

    private void checkSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
        // null is always accepted; a non-null target is refused only when both sides have
        // databases and they differ.
        if (autosarDataPrototype == null)
            return;
        if (dbGetTresosDB() != null && autosarDataPrototype.dbGetTresosDB() != null && dbGetTresosDB() != autosarDataPrototype.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        }
    }

    /**
     * performs unset on the autosarDataPrototype reference<br>
     * This method is invoked if the entity is removed from the database.
     *
     * @throws TresosDBexception
     */
    protected void unsetAllAutosarDataPrototype() throws TresosDBException {
        // Setting null through the public setter writes NULL to the column while the row still
        // exists.
        setAutosarDataPrototype(null);
    }

    /**
     * Returns the reference AutosarDataPrototype.
     *
     * @return IAutosarDataPrototype the referenced  AutosarDataPrototype
     * @throws TresosDBException This exception is thrown if some error occures during getting the object<br>
     * from the database.
     *
     */
    @Override
    public IAutosarDataPrototype getAutosarDataPrototype() throws TresosDBException {
        // Loads the column and drops a target whose row was deleted before returning it.
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return m_autosarDataPrototype;
    }

    /**
     * This method returns the AutosarDataPrototype if it is valid and throws an exception if the<br>
     * reference AutosarDataPrototype is null.
     *
     * @return IAutosarDataPrototype
     *            the referenced  AutosarDataPrototype
     *
     */
    @Override
    public IAutosarDataPrototype getValidAutosarDataPrototype() throws TresosDBException {
        // Throws from newInvalidQueryException when no target is set after loading and pruning.
        if (!isAutosarDataPrototypeValid()) {
            throw newInvalidQueryException("AutosarDataPrototype");
        }
        return getAutosarDataPrototype();
    }

    /**
     * This method returns <code>true</code> if the reference AutosarDataPrototype is set <br>
     * and <code>false</code> if it is <code>null</code>.
     *
     * @return boolean
     *            <code>true</code> if AutosarDataPrototype is valid, <code>false</code> if <code>getAutosarDataPrototype()</code> returns <code>null</code>
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public boolean isAutosarDataPrototypeValid() throws TresosDBException {
        dbLoadAutosarDataPrototype(false);
        checkAutosarDataPrototype();
        return m_autosarDataPrototype != null;
    }

    /**
     * Return information if autosarDataPrototype is optional.
     * @return true if the reference is optional.
     */
    @Override
    public boolean isAutosarDataPrototypeOptional() {
        return true;
    }

    private void checkAutosarDataPrototype() throws TresosDBException {
        if (dbIsPersistent()) {
            // For a stored entity, a target that is no longer stored is cleared through the
            // setter, which nulls the column as well.
            if (m_autosarDataPrototype != null && !m_autosarDataPrototype.dbIsPersistent()) {
                setAutosarDataPrototype(null);
            }
        }
    }

    /**
     * Stores the reference to the given autosarDataPrototype in the database.
     * 
     * @param autosarDataPrototype autosarDataPrototype to save reference to
     * 
     */
    private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) throws TresosDBException {
        dbSetAutosarDataPrototype(autosarDataPrototype, DB_SAVE_BOTH);
    }

    /**
     * Flag telling whether the autosarDataPrototype reference is stored in the database
     */
    private boolean m_dbIsSetAutosarDataPrototype = false;

    /**
     * Stores the reference to the given autosarDataPrototype in the database.
     * 
     * @param autosarDataPrototype autosarDataPrototype to save reference to
     * @param ref save mode
     * 
     * @throws TresosDBException error setting reference
     */
    private void dbSetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Both rows must be stored, since the target's id is what the column receives.
                if (!autosarDataPrototype.dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DataPrototypeInSenderReceiverInterfaceInstanceRef", "autosarDataPrototype", getNearestIdentifiableAsPath(), IAutosarDataPrototype.class.getSimpleName()));
                }
                if (!m_dbIsSetAutosarDataPrototype) {
                    long otherId = autosarDataPrototype.dbGetId();
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetAutosarDataPrototype");
                    try {
                        if (query == null) {
                            // One-column update of this entity's row: parameter 1 is the target
                            // id, parameter 2 the row id.
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_AutosarDataPrototype_ID"}));
                        }
                        query.setLong(1, otherId);
                        query.setLong(2, m_dbId);
                        dbExecuteUpdate(query);
                        // Set only after the update ran, so a queued error leaves the write for a
                        // later save.
                        m_dbIsSetAutosarDataPrototype = true;
                    } catch (SQLException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Clears the stored autosarDataPrototype reference in the database.
     * 
     * @param autosarDataPrototype autosarDataPrototype to reset reference
     */
    private void dbUnsetAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype) {
        if (dbIsPersistent() && m_dbIsSetAutosarDataPrototype) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized (accessor) {
                // Shares the setter's cached statement and binds SQL NULL; the flag is reset in
                // every case.
                PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetAutosarDataPrototype");
                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbSetAutosarDataPrototype", accessor.createUpdateRow("SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", null, new String[] {"DataPrototypeInSenderReceiverInterfaceInstanceRef_AutosarDataPrototype_ID"}));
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
        m_dbIsSetAutosarDataPrototype = false;
    }

    /**
     * Load objects into this entities reference and set dbFlags.
     * 
     * @param recurse should we load recursive
     */
    protected void dbLoadAutosarDataPrototype(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Queries when recurse is set or key 9 is not yet flagged loaded for this type.
                if (recurse || !cache.isLoaded(dbGetType(), 9)) {
                    List<String> dbLoadAttributesAutosarDataPrototype = Arrays.asList("category", "uuid", "shortName", "direction", "serverArgumentImplPolicy");
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadAutosarDataPrototype");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadAutosarDataPrototype", accessor.createSelectIdsFromJoin("SWC2_AutosarDataPrototype", "ID", "AutosarDataPrototype_Type", "SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_AutosarDataPrototype_ID", dbLoadAttributesAutosarDataPrototype.toArray(new String[dbLoadAttributesAutosarDataPrototype.size()])));
                        }
                        List<Pair<Long, IAutosarDataPrototype>> referencedIds = new ArrayList<Pair<Long, IAutosarDataPrototype>>();
                        AbstractAutosarDataPrototype.dbClassLoadAbstractAutosarDataPrototype(m_tresosDB, query, dbLoadAttributesAutosarDataPrototype, recurse, referencedIds);
                        // Reset before the results are handed out, so an entity whose column is
                        // NULL ends up with null.
                        m_autosarDataPrototype = null;
                        boolean isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = false;
                        // Owners absent from the cache trigger at most one class load of all
                        // instances; each owner found gets its target and its written flag.
                        for (Pair<Long, IAutosarDataPrototype> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDataPrototypeInSenderReceiverInterfaceInstanceRef other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(m_tresosDB, false);
                                isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = true;
                                other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_autosarDataPrototype = referencedId.getLast();
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_dbIsSetAutosarDataPrototype = true;
                            }
                        }
                        // Flagged only after success; after a queued error the next access queries
                        // again.
                        cache.setLoaded(dbGetType(), 9);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves the autosarDataPrototype reference to the database.
     * 
     * @param ref save mode
     * 
     * @throws TresosDBException error saving autosarDataPrototype
     */
    protected void dbSaveAutosarDataPrototype(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            // A save writes the column only when a target is set and the written flag is still
            // false.
            if (m_autosarDataPrototype != null) {
                dbSetAutosarDataPrototype(m_autosarDataPrototype, ref);
            }
        }
    }

    /**
     * Sets the parent dataPrototypeInPortInterfaceRef.
     * 
     * @param dataPrototypeInPortInterfaceRef the parent of type DataPrototypeInPortInterfaceRef
     */
    protected void setDataPrototypeInPortInterfaceRef_(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) {
        // Forwards to the public setter, so setting null here deletes the entity as described for
        // nonRecursiveSetDataPrototypeInPortInterfaceRef.
        setDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);
    }

    /* (non java-doc)
     * @see IDataPrototypeInSenderReceiverInterfaceInstanceRef#getDataPrototypeInPortInterfaceRef()
     */
    protected DataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRef_() {
        // Unlike the reference getters there is no pruning step; the parent is returned as loaded.
        dbLoadDataPrototypeInPortInterfaceRef(false);
        return (DataPrototypeInPortInterfaceRef) m_dataPrototypeInPortInterfaceRef;
    }

    /**
     * Sets the reference DataPrototypeInPortInterfaceRef.
     *
     * @param dataPrototypeInPortInterfaceRef  reference IDataPrototypeInPortInterfaceRef to set as the DataPrototypeInPortInterfaceRef to this entity
     * @throws TresosDBException
     */
    @Override
    public void setDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException {
        // The no-op test and the parent checks run here; the rewiring of both sides is done by
        // nonRecursiveSetDataPrototypeInPortInterfaceRef.
        dbLoadDataPrototypeInPortInterfaceRef(false);
        if (m_dataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRef)
            return;
        checkSetDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);
        nonRecursiveSetDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef);
    }

    /**
     * Sets the parent dataPrototypeInPortInterfaceRef and updates the back reference of the old and new parent.
     * Removing the parent deletes this entity from the database.
     *
     * @param dataPrototypeInPortInterfaceRef the new parent or <code>null</code>
     * @throws TresosDBException
     */
    public void nonRecursiveSetDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException {
        // Public so the parent side can call it directly, which is why it repeats the load and the
        // identity test.
        dbLoadDataPrototypeInPortInterfaceRef(false);
        if (m_dataPrototypeInPortInterfaceRef == dataPrototypeInPortInterfaceRef)
            return;
        IDataPrototypeInPortInterfaceRef old = m_dataPrototypeInPortInterfaceRef;
        // The old parent first clears its back reference to this entity through its non-recursive
        // setter.
        if (old instanceof DataPrototypeInPortInterfaceRef)
            ((DataPrototypeInPortInterfaceRef) old).nonRecursiveSetDataPrototypeInSenderReceiverInterface(null);

        // Detaching: the field is nulled before dbUnsetDataPrototypeInPortInterfaceRef, so the
        // nested dbDelete sees no parent and removes the row; dbSetTresosDB(null) then detaches,
        // returning early when the delete already did. Example: with parent P, setting null clears
        // P's back reference, deletes this row and leaves m_dbId at -1.
        if (dataPrototypeInPortInterfaceRef == null) {
            /*
             * Remove reference
             */
            m_dataPrototypeInPortInterfaceRef = null;
            dbUnsetDataPrototypeInPortInterfaceRef(old);
            dbSetTresosDB(null);
        }
        m_dataPrototypeInPortInterfaceRef = dataPrototypeInPortInterfaceRef;
        if (m_dataPrototypeInPortInterfaceRef != null) {
            // A parent holds one such instance: the instance the new parent points at is detached
            // through its own nonRecursiveSetDataPrototypeInPortInterfaceRef(null), which deletes
            // it if stored, before the parent is pointed at this entity.
            if (m_dataPrototypeInPortInterfaceRef.getDataPrototypeInSenderReceiverInterface() instanceof DataPrototypeInSenderReceiverInterfaceInstanceRef)
                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) m_dataPrototypeInPortInterfaceRef.getDataPrototypeInSenderReceiverInterface()).nonRecursiveSetDataPrototypeInPortInterfaceRef(null);
            if (m_dataPrototypeInPortInterfaceRef instanceof DataPrototypeInPortInterfaceRef)
                ((DataPrototypeInPortInterfaceRef) m_dataPrototypeInPortInterfaceRef).nonRecursiveSetDataPrototypeInSenderReceiverInterface(this);
            // This entity then joins the parent's database; dbSetTresosDB returns early when it
            // already belongs there.
            dbSetTresosDB(m_dataPrototypeInPortInterfaceRef.dbGetTresosDB());
            dbSetDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRef);
        }
    }

    private void checkSetDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException {
        // Setting null is always allowed. An entity that is in a database but has no parent is
        // treated as a root and may not be given one; the second check refuses a parent from
        // another database.
        if (dataPrototypeInPortInterfaceRef == null)
            return;
        if (dbGetTresosDB() != null && !modelHasParent()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");

        }
        if (dbGetTresosDB() != null && dataPrototypeInPortInterfaceRef.dbGetTresosDB() != null && dbGetTresosDB() != dataPrototypeInPortInterfaceRef.dbGetTresosDB()) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");

        }
    }

    /**
     * performs unset on the dataPrototypeInPortInterfaceRef reference and remove this element from the database<br>
     * This method is invoked if the entity is removed from the database.
     *
     * @throws TresosDBexception
     */
    protected void unsetAllDataPrototypeInPortInterfaceRef() throws TresosDBException {
        // Through the public setter this removes the parent link, which deletes the entity when a
        // parent was set.
        setDataPrototypeInPortInterfaceRef(null);
    }

    /**
     * Returns the reference DataPrototypeInPortInterfaceRef.
     *
     * @return IDataPrototypeInPortInterfaceRef the referenced DataPrototypeInPortInterfaceRef
     * @throws TresosDBException This exception is thrown if some error occures during getting the object<br>
     * from the database.
     *
     */
    @Override
    public IDataPrototypeInPortInterfaceRef getDataPrototypeInPortInterfaceRef() throws TresosDBException {
        // Loads the parent link lazily; for a detached entity the field holds whatever was set in
        // memory.
        dbLoadDataPrototypeInPortInterfaceRef(false);
        return m_dataPrototypeInPortInterfaceRef;
    }

    /**
     * This method returns the DataPrototypeInPortInterfaceRef if it is valid and throws an exception if the<br>
     * reference DataPrototypeInPortInterfaceRef is null.
     *
     * @return IDataPrototypeInPortInterfaceRef
     *            the referenced DataPrototypeInPortInterfaceRef
     *
     */
    @Override
    public IDataPrototypeInPortInterfaceRef getValidDataPrototypeInPortInterfaceRef() throws TresosDBException {
        // Throws when no parent is set, otherwise returns what getDataPrototypeInPortInterfaceRef
        // returns.
        if (!isDataPrototypeInPortInterfaceRefValid()) {
            throw newInvalidQueryException("DataPrototypeInPortInterfaceRef");
        }
        return getDataPrototypeInPortInterfaceRef();
    }

    /**
     * This method returns <code>true</code> if the reference DataPrototypeInPortInterfaceRef is set <br>
     * and <code>false</code> if it is <code>null</code>.
     *
     * @return boolean
     *            <code>true</code> if DataPrototypeInPortInterfaceRef is valid, <code>false</code> if <code>getDataPrototypeInPortInterfaceRef()</code> returns <code>null</code>
     *
     * @throws TresosDBException
     *             This exception is thrown if some error occures during getting the object<br>
     *             from the database.
     *
     */
    @Override
    public boolean isDataPrototypeInPortInterfaceRefValid() throws TresosDBException {
        dbLoadDataPrototypeInPortInterfaceRef(false);
        return m_dataPrototypeInPortInterfaceRef != null;
    }

    /**
     * Return information if dataPrototypeInPortInterfaceRef is optional.
     * @return true if the reference is optional.
     */
    @Override
    public boolean isDataPrototypeInPortInterfaceRefOptional() {
        return true;
    }

    /**
     * Stores the reference to the parent dataPrototypeInPortInterfaceRef.
     * 
     * @param dataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef to save reference to
     * 
     */
    private void dbSetDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) throws TresosDBException {
        dbSetDataPrototypeInPortInterfaceRef(dataPrototypeInPortInterfaceRef, DB_SAVE_BOTH);
    }

    private void dbSetDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, int ref) throws TresosDBException {
    }

    /**
     * Deletes this entity from the database when its parent dataPrototypeInPortInterfaceRef is removed.
     * 
     * @param dataPrototypeInPortInterfaceRef the former parent
     */
    private void dbUnsetDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef) {
        // Losing the parent removes the whole entity: dbDelete clears the outgoing references and
        // the row.
        dbDelete();
    }

    /**
     * Load objects into this entities reference and set dbFlags.
     * 
     * @param recurse should we load recursive
     */
    protected void dbLoadDataPrototypeInPortInterfaceRef(boolean recurse) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();
            synchronized (accessor) {
                // Same bulk pattern under key 10: the query joins SYS2_DataPrototypeReference with
                // this table's parent column, prefetching only tagId, and each owner found gets
                // its parent field; this link keeps no written flag.
                if (recurse || !cache.isLoaded(dbGetType(), 10)) {
                    List<String> dbLoadAttributesDataPrototypeInPortInterfaceRef = Arrays.asList("tagId");
                    PreparedStatement query = accessor.getPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadDataPrototypeInPortInterfaceRef");
                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("DataPrototypeInSenderReceiverInterfaceInstanceRef_dbLoadDataPrototypeInPortInterfaceRef", accessor.createSelectIdsFromJoin("SYS2_DataPrototypeReference", "ID", "DataPrototypeReference_Type", "SYS2_DataPrototypeInPortInterfaceInstanceRef", "ID", "DataPrototypeInSenderReceiverInterfaceInstanceRef_DataPrototypeInPortInterfaceRef_ID", dbLoadAttributesDataPrototypeInPortInterfaceRef.toArray(new String[dbLoadAttributesDataPrototypeInPortInterfaceRef.size()])));
                        }
                        List<Pair<Long, IDataPrototypeInPortInterfaceRef>> referencedIds = new ArrayList<Pair<Long, IDataPrototypeInPortInterfaceRef>>();
                        DataPrototypeInPortInterfaceRef.dbClassLoadDataPrototypeInPortInterfaceRef(m_tresosDB, query, dbLoadAttributesDataPrototypeInPortInterfaceRef, recurse, referencedIds);
                        // Reset before the results are handed out, so an entity with no parent row
                        // ends up with null.
                        m_dataPrototypeInPortInterfaceRef = null;
                        boolean isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = false;
                        for (Pair<Long, IDataPrototypeInPortInterfaceRef> referencedId : referencedIds) {
                            long id = referencedId.getFirst();
                            IDataPrototypeInSenderReceiverInterfaceInstanceRef other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            if (other == null && !isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                dbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef(m_tresosDB, false);
                                isDbClassLoadDataPrototypeInSenderReceiverInterfaceInstanceRef = true;
                                other = (IDataPrototypeInSenderReceiverInterfaceInstanceRef) cache.getEntity(dbGetType(), id);
                            }
                            if (other instanceof DataPrototypeInSenderReceiverInterfaceInstanceRef) {
                                ((DataPrototypeInSenderReceiverInterfaceInstanceRef) other).m_dataPrototypeInPortInterfaceRef = referencedId.getLast();
                            }
                        }
                        cache.setLoaded(dbGetType(), 10);
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                    }
                }
            }
        }
    }

    /**
     * Saves the dataPrototypeInPortInterfaceRef reference to the database.
     * 
     * @param ref save mode
     * 
     * @throws TresosDBException error saving dataPrototypeInPortInterfaceRef
     */
    protected void dbSaveDataPrototypeInPortInterfaceRef(int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            if (m_dataPrototypeInPortInterfaceRef != null) {
                dbSetDataPrototypeInPortInterfaceRef(m_dataPrototypeInPortInterfaceRef, ref);
            }
        }
    }

    /**
     * Lists the eleven types accepted as owners; Arrays.asList builds a new fixed-size list on
     * each call, so callers cannot add to it.
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class, IDataPrototypeInPortInterfaceRef.class, IDataPrototypeTransformationProps.class, IISignal.class, IISignalGroup.class, ISignalServiceTranslationElementProps.class, ISignalServiceTranslationEventProps.class, ISignalServiceTranslationProps.class, ISignalServiceTranslationPropsSet.class, ITransformationISignalProps.class);

    }

    /* (non java-doc)
     * @see IClassEntity#modelGetParent()
     */
    @Override
    public IClassEntity modelGetParent() {
        // The superclass parent link is tried first and the parent set through this class second;
        // the first non-null one is returned.
        IClassEntity parent = (IClassEntity) getDataPrototypeInPortInterfaceRefDataPrototypeInPortInterfaceRef();
        if (parent != null)
            return parent;
        parent = (IClassEntity) getDataPrototypeInPortInterfaceRef();
        if (parent != null)
            return parent;
        return null;
    }

    /* (non java-doc)
     * @see IClassEntity#modelHasParent()
     */
    @Override
    public boolean modelHasParent() {
        // Delegates to modelGetParent, which may run database loads for both parent links.
        return modelGetParent() != null;
    }

    /* (non java-doc)
     * @see IClassEntity#newInstance()
     */
    @Override
    public IClassEntity newInstance() {
        // A fresh detached instance with no references.
        return new DataPrototypeInSenderReceiverInterfaceInstanceRef();
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetName(IClassEntity)
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // null for any argument; this entity has no name of its own in the model.
        return null;
    }

    public boolean modelAcceptsChilds() {
        // No child associations exist, matching the empty child name list and the throwing
        // switches below.
        return false;
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetChildNames()
     */
    @Override
    public List<String> modelGetChildNames() {
        // An immutable empty list.
        return Collections.emptyList();
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetChilds()
     */
    @Override
    public List<IClassEntity> modelGetChilds() {

        /*
         * create result
         */
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        // A new empty mutable list each call, so a caller's changes to it do not affect this
        // entity.
        return results;
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetChilds(String)
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        return new LinkedList<IClassEntity>();
    }

    /* (non java-doc)
     * @see IClassEntity#modelAddChild(String, IClassEntity)
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {

        /*
         * check type of child
         */
        switch (name) {
        // Every name reaches the default branch and throws; a null name fails earlier, since a
        // switch on a null String throws NullPointerException.
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /* (non java-doc)
     * @see IClassEntity#modelRemoveChild(String, IClassEntity)
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {

        /*
         * check type of child
         */
        switch (name) {
        default:
            // No child name is known, so removal throws for any name.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsSingleValueChild(String name) {

        /*
         *  check name of association
         */
        switch (name) {
        default:
            // Throws for every name, as there are no children to describe.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * @param name child name
     * @return true if model is ATP splitable
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {

        switch (name) {
        default:
            // Throws for every name, as there are no children.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public boolean modelIsChildOrdered(String name) {

        /*
         *  check name of association
         */
        switch (name) {
        default:
            // Throws for every name, as there are no children.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    /**
     * Shared by all instances through the static field and built on first use.
     */
    private static List<String> s_modelReferenceNames = null;

    public Class<?> modelGetChildType(String name) {

        /*
         *  check name of association
         */
        switch (name) {
        default:
            // Throws for every name, as there are no child types.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }

    }

    @Override
    public List<String> modelGetReferenceNames() {
        // Built on first use and wrapped unmodifiable; concurrent first calls may each build the
        // list, and every result holds the same four names in the same order.
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList( //
                "contextDataPrototypeInSr", //
                "rootDataPrototypeInSr", //
                "applicationCompositeElementDataPrototype", //
                "autosarDataPrototype");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Collects references in a fixed order: the context set in insertion order, then root,
     * application composite element and autosar prototype. The raw Collection cast only bridges
     * the generic types for addAll, and each single getter runs twice, load and prune included,
     * once for the null test and once to add.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<IClassEntity> modelGetReferences() {

        /*
         * create result
         */
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        /*
         * add contextDataPrototypeInSr
         */
        results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypeInSrs());

        /*
         * add rootDataPrototypeInSr
         */
        if (getRootDataPrototypeInSr() != null) {
            results.add((IClassEntity) getRootDataPrototypeInSr());
        }

        /*
         * add applicationCompositeElementDataPrototype
         */
        if (getApplicationCompositeElementDataPrototype() != null) {
            results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
        }

        /*
         * add autosarDataPrototype
         */
        if (getAutosarDataPrototype() != null) {
            results.add((IClassEntity) getAutosarDataPrototype());
        }

        /*
         * return result
         */
        return results;

    }

    /**
     * Returns a new list for one reference name; a known name whose reference is unset gives an
     * empty list.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public List<IClassEntity> modelGetReferences(String name) {

        /*
         * create result
         */
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        /*
         * add references of given name
         */
        switch (name) {
        case "contextDataPrototypeInSr":
            results.addAll((Collection<? extends IClassEntity>) (Collection) getContextDataPrototypeInSrs());
            break;
        case "rootDataPrototypeInSr":
            if (getRootDataPrototypeInSr() != null) {
                results.add((IClassEntity) getRootDataPrototypeInSr());
            }
            break;
        case "applicationCompositeElementDataPrototype":
            if (getApplicationCompositeElementDataPrototype() != null) {
                results.add((IClassEntity) getApplicationCompositeElementDataPrototype());
            }
            break;
        case "autosarDataPrototype":
            if (getAutosarDataPrototype() != null) {
                results.add((IClassEntity) getAutosarDataPrototype());
            }
            break;
        default:
            // Unknown names throw; a null name throws NullPointerException from the switch.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        /*
         * return result
         */
        return results;

    }

    /**
     * @param name reference name
     * @return true if model is ATP splitable
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {

        // All four references report false.
        switch (name) {
        case "contextDataPrototypeInSr":
            return false;
        case "rootDataPrototypeInSr":
            return false;
        case "applicationCompositeElementDataPrototype":
            return false;
        case "autosarDataPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /**
     * @param name reference name
     * @return true if the model is in Autosar original state
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {

        // All four references report true.
        switch (name) {
        case "contextDataPrototypeInSr":
            return true;
        case "rootDataPrototypeInSr":
            return true;
        case "applicationCompositeElementDataPrototype":
            return true;
        case "autosarDataPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /**
     * @param name reference name
     * @return true if model is ordered
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {

        // Only the set-valued contextDataPrototypeInSr is ordered, matching the LinkedHashSet that
        // keeps insertion order; the other three hold one target each.
        switch (name) {
        case "contextDataPrototypeInSr":
            return true;
        case "rootDataPrototypeInSr":
            return false;
        case "applicationCompositeElementDataPrototype":
            return false;
        case "autosarDataPrototype":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

    }

    /* (non java-doc)
     * @see IClassEntity#modelAddReference(String, IClassEntity)
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        // ref is type-checked against the declared type, then added to the set or made the single
        // target through the public methods with their database writes; for
        // contextDataPrototypeInSr an element already present is ignored.
        switch (name) {
        case "contextDataPrototypeInSr":
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            addContextDataPrototypeInSr((IApplicationCompositeElementDataPrototype) ref);
            break;
        case "rootDataPrototypeInSr":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            // For a single-valued name the new target replaces the old one, whose column value is
            // cleared first.
            setRootDataPrototypeInSr((IAutosarDataPrototype) ref);
            break;
        case "applicationCompositeElementDataPrototype":
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            setApplicationCompositeElementDataPrototype((IApplicationCompositeElementDataPrototype) ref);
            break;
        case "autosarDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setAutosarDataPrototype((IAutosarDataPrototype) ref);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non java-doc)
     * @see IClassEntity#modelRemoveReference(String, IClassEntity)
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {

        /*
         * remove reference of given name
         */
        switch (name) {
        case "contextDataPrototypeInSr":
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            removeContextDataPrototypeInSr((IApplicationCompositeElementDataPrototype) ref);
            break;
        case "rootDataPrototypeInSr":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            // For the three single-valued names ref is only type-checked, and whatever target is
            // current is cleared; only contextDataPrototypeInSr removes the given element.
            setRootDataPrototypeInSr(null);
            break;
        case "applicationCompositeElementDataPrototype":
            if (!(ref instanceof IApplicationCompositeElementDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationCompositeElementDataPrototype.class.getSimpleName());
            }
            setApplicationCompositeElementDataPrototype(null);
            break;
        case "autosarDataPrototype":
            if (!(ref instanceof IAutosarDataPrototype)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
            }
            setAutosarDataPrototype(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }
    @Override
    public boolean modelIsSingleValueReference(String name) {

        // Matches the field shapes: one set and three single fields.
        switch (name) {
        case "contextDataPrototypeInSr":
            return false;
        case "rootDataPrototypeInSr":
            return true;
        case "applicationCompositeElementDataPrototype":
            return true;
        case "autosarDataPrototype":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }

    }

    /**
     * The declared target types used by the instanceof checks in modelAddReference and
     * modelRemoveReference; two pairs of names share a type.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "contextDataPrototypeInSr":
            return IApplicationCompositeElementDataPrototype.class;
        case "rootDataPrototypeInSr":
            return IAutosarDataPrototype.class;
        case "applicationCompositeElementDataPrototype":
            return IApplicationCompositeElementDataPrototype.class;
        case "autosarDataPrototype":
            return IAutosarDataPrototype.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetAttributeNames()
     */
    @Override
    public List<String> modelGetAttributeNames() {
        // No attributes of its own; custom attributes are described through the definition lookups
        // at the end of the class.
        return Collections.emptyList();
    }

    /* (non java-doc)
     * @see IClassEntity#modelGetAttribute(String)
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        // Throws for every name, as no name is an attribute here.
        throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");

    }

    public List<Object> modelGetAttributes() {

        /*
         * create result
         */
        List<Object> results = new LinkedList<Object>();

        // A new empty list every call.
        return results;

    }

    /* (non java-doc)
     * @see IClassEntity#modelAddAttribute(String, Object)
     */
    @Override
    public void modelAddAttribute(String name, Object value) {

        /*
         * add attribute of given name
         */
        switch (name) {
        default:
            // Throws for every name, as this type has no attributes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /* (non java-doc)
     * @see IClassEntity#modelRemoveAttribute(String, Object)
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {

        /*
         * remove attribute of given name
         */
        switch (name) {
        default:
            // Throws for every name, as this type has no attributes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /* (non java-doc)
     * @see IClassEntity#modelIsSingleValueAttribute(String)
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {

        /*
         *  check name of attribute
         */
        switch (name) {
        default:
            // Throws for every name, as this type has no attributes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    public Class<?> modelGetAttributeType(String name) {

        /*
         *  check name of attribute
         */
        switch (name) {
        default:
            // Throws for every name, as this type has no attributes.
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

    }

    /* (non java-doc)
     * @see IClassEntity#verify(IVerifier,boolean,APIOperationStatus)
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {

        /*
         * check user implementation of verifier and call verify to all childs
         */
        if (verifier instanceof AbstractVerifier) {
            // A verifier of the expected base type runs the superclass checks first and then its
            // hook for this class.
            super.verify(verifier, recursive, status);
            ((AbstractVerifier) verifier).verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(this, status);
        }

        /*
         * generate status for not implemented verifier
         */
        else if (verifier == null) {
            // With no verifier, the status, if given, gets a MISSING_VERIFIER entry naming this
            // class; nothing is thrown.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef"));
            }
        }

        /*
         * generate status for mismatch verifier
         */
        else {
            // Any other IVerifier implementation is reported as incompatible with both class
            // names; a null status drops both kinds of report.
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef"));
            }
        }

    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Looked up by the factory's model type and a fixed entity name rather than getClass(), so
        // a subclass shares this class's custom attribute definitions.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DataPrototypeInSenderReceiverInterfaceInstanceRef");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        // Single-attribute form of the lookup above, keyed the same way.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DataPrototypeInSenderReceiverInterfaceInstanceRef", attributeName);
    }

}
