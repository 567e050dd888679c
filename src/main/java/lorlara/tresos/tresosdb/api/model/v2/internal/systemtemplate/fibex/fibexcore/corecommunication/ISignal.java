package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.AbstractValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.AbstractTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.DataTypePolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * API implementation of {@link IISignal}.
 */
public class ISignal extends AbstractIdentifiable
        implements IPersistentEntity, IIdentifiableClassEntity, IISignal, IConstants, IModelElementNames {
    @SuppressWarnings("unused")
    private long m_validMask = 0;

    protected long m_length;

    protected DataTypePolicyEnum m_dataTypePolicy;

    protected ISignalTypeEnum m_iSignalType;

    /**
     * The default constructor.
     */
    protected ISignal() {
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * The constructor.
     *
     * @param shortName
     *            the short name
     */
    public ISignal(String shortName) {
        Assert.assertNotEmpty("shortName", shortName);

        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Class<? extends IEntity> getClassType() {
        return IISignal.class;
    }

    /**
     * INTERNAL ONLY!!! Returns the database type of ISignal
     * ({@link ISignal ISignal.class}).
     *
     * @return the database type of ISignal ({@link ISignal ISignal.class}).
     *
     * @internal
     *
     * @generated
     */
    @Override
    public Class<?> dbGetType() {
        return ISignal.class;
    }

    /**
     * Creates a new uninitialized object of ISignal, which must not be used
     * directly and should only be used internally of the API.
     *
     * @param tresosDB
     *            the associated API instance (TresosDB)
     * @param id
     *            the database ID of the associated entity
     *
     * @internal
     *
     * @deprecated marked as a constructor which should only be used internal of
     *             the API
     *
     * @generated
     */
    @Deprecated
    public ISignal(TresosDB tresosDB, long id) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    /**
     * Creates a new uninitialized object of ISignal, which must not be used
     * directly and should only be used internally of the API.
     *
     * @param tresosDB
     *            the associated API instance (TresosDB)
     * @param id
     *            the database ID of the associated entity
     * @param result
     *            the database result
     * @param attributes
     *            the name list of attributes to initialize
     *
     * @internal
     *
     * @deprecated marked as a constructor which should only be used internal of
     *             the API
     *
     * @generated
     */
    @Deprecated
    public ISignal(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result, attributes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB) {
        if (m_tresosDB == tresosDB) {
            return;
        }

        super.dbSetTresosDB(tresosDB);

        if (m_initValue != null) {
            ((AbstractARObject) m_initValue).dbSetTresosDB(tresosDB);
        }
        if (m_networkRepresentationProps != null) {
            ((AbstractARObject) m_networkRepresentationProps).dbSetTresosDB(tresosDB);
        }
        if (m_iSignalProps != null) {
            ((AbstractARObject) m_iSignalProps).dbSetTresosDB(tresosDB);
        }
        if (m_transformationISignalPropss != null) {
            for (ITransformationISignalProps child : m_transformationISignalPropss) {
                ((AbstractARObject) child).dbSetTresosDB(tresosDB);
            }
        }
        if (m_timeoutSubstitutionValue != null) {
            ((AbstractARObject) m_timeoutSubstitutionValue).dbSetTresosDB(tresosDB);
        }
    }

    /**
     * Loads all ISignal classes. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param recurse
     *            whether referenced entities are loaded too
     *
     * @return the loaded classes
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, boolean recurse)
            throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement("ISignal_selectIds");

        if (selectIds == null) {
            selectIds = accessor.createPreparedStatement("ISignal_selectIds",
                    accessor.createSelectIds("SYS2_ISignal", "ID", null, null));
        }

        return dbClassLoadISignal(tresosDB, selectIds, null, recurse);
    }

    /**
     * Loads a ISignal class by its ID. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param id
     *            the database ID of the class to load
     * @param recurse
     *            whether referenced entities are loaded too
     *
     * @return the loaded class or <code>null</code>
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    public static IISignal dbClassLoadISignal(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById = accessor.createPreparedStatement("ISignal_selectClassById",
                accessor.createSelectRowById("SYS2_ISignal", "ID", null, null));

        try {
            selectClassById.setLong(1, id);
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IISignal> loadedClasses = dbClassLoadISignal(tresosDB, selectClassById, null, recurse);
        return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads ISignal classes by a SQL prepared statement. The prepared statement
     * has to provide a SQL ID as first column. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param statement
     *            the prepared statement
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     * @param recurse
     *            whether referenced entities are loaded too
     *
     * @return a collection of the loaded ISignal classes
     *
     * @internal
     *
     * @generated
     */
    public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse) {
        return dbClassLoadISignal(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads ISignal classes by a SQL prepared statement. The prepared statement
     * has to provide a SQL ID as first column. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param statement
     *            the prepared statement
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     * @param recurse
     *            whether referenced entities are loaded too
     * @param referingIds
     *            the list to store association target IDs
     *
     * @return a collection of the loaded ISignal classes
     *
     * @internal
     *
     * @generated
     */
    public static LinkedHashSet<IISignal> dbClassLoadISignal(TresosDB tresosDB, PreparedStatement statement,
            List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds) {
        LinkedHashSet<IISignal> classes = new LinkedHashSet<>();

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

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IISignal o = dbClassLoadCreateClassISignal(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IISignal o : classes) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Loads ISignal classes by a SQL prepared statement. The prepared statement
     * has to provide a SQL ID as first column. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param statement
     *            the prepared statement
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     * @param recurse
     *            whether referenced entities are loaded too
     *
     * @return a map of the loaded ISignal classes identified by their short name
     *
     * @internal
     *
     * @generated
     */
    public static LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse) {
        return dbClassLoadIdentifiableISignal(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Loads ISignal classes by a SQL prepared statement. The prepared statement
     * has to provide a SQL ID as first column. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param statement
     *            the prepared statement
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     * @param recurse
     *            whether referenced entities are loaded too
     * @param referingIds
     *            the list to store association target IDs
     *
     * @return a map of the loaded ISignal classes identified by their short name
     *
     * @internal
     *
     * @generated
     */
    public static LinkedHashMap<String, IISignal> dbClassLoadIdentifiableISignal(TresosDB tresosDB,
            PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IISignal>> referingIds) {
        LinkedHashMap<String, IISignal> classes = new LinkedHashMap<>();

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

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

                while (result.next()) {
                    IISignal o = dbClassLoadCreateClassISignal(tresosDB, result, attributes);

                    if (o == null) {
                        continue;
                    }

                    classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse) {
                for (IISignal o : classes.values()) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }

        return classes;
    }

    /**
     * Create a new ISignal class. INTERNAL ONLY!!!
     *
     * @param tresosDB
     *            the API instance (TresosDB)
     * @param result
     *            the current result set
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     *
     * @return the loaded ISignal class
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private static IISignal dbClassLoadCreateClassISignal(TresosDB tresosDB, ResultSet result, List<String> attributes)
            throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            IISignal o = (IISignal) accessor.getPersistentEntityCache().getEntity(ISignal.class, id);

            if (o == null) {
                if (attributes == null) {
                    o = new ISignal(tresosDB, id);
                } else {
                    o = new ISignal(tresosDB, id, result, attributes);
                }

                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
            }

            return o;
        } catch (SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }

        return null;
    }

    /**
     * Loads this ISignal class. INTERNAL ONLY!!!
     *
     * @return <code>true</code> if the class was properly loaded or
     *         <code>false</code>
     *
     * @throws TresosDBException
     *             in case of SQL errors or if the object was not already loaded
     *             by the factory
     *
     * @internal
     *
     * @generated
     */
    @Override
    public boolean dbLoad() throws TresosDBException {
        return dbLoad(null, null);
    }

    /**
     * Loads this ISignal class. INTERNAL ONLY!!!
     *
     * @param result
     *            the current result set
     * @param attributes
     *            can be used to limit attributes to be read (can be
     *            <code>null</code>)
     *
     * @return <code>true</code> if the class was properly loaded or
     *         <code>false</code>
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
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

                PreparedStatement stmnt = accessor.getPreparedStatement("ISignal_selectClassSingleAttributes");
                String[] attrs = {"category", "uuid", "shortName", "length", "dataTypePolicy", "ISignalType"};

                try {
                    if (stmnt == null) {
                        stmnt = accessor.createPreparedStatement("ISignal_selectClassSingleAttributes",
                                accessor.createSelectRowById("SYS2_ISignal", "ID", null, attrs));
                    }

                    attributes = Arrays.asList(attrs);
                    stmnt.setLong(1, m_dbId);
                    result = accessor.executeQuery(stmnt);

                    if ((result == null) || (!result.next())) {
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
                m_dbLoop = true;

                int idx = attributes.indexOf("category") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setCategory(result.getString(idx));
                } else {
                    setCategoryInvalid();
                }

                idx = attributes.indexOf("uuid") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setUuid(result.getString(idx));
                } else {
                    setUuidInvalid();
                }

                idx = attributes.indexOf("shortName") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setShortName(result.getString(idx));
                } else {
                    setShortNameInvalid();
                }

                idx = attributes.indexOf("length") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setLength(result.getLong(idx));
                } else {
                    setLengthInvalid();
                }

                idx = attributes.indexOf("dataTypePolicy") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setDataTypePolicy(DataTypePolicyEnum.valueOf(result.getString(idx)));
                } else {
                    setDataTypePolicyInvalid();
                }

                idx = attributes.indexOf("ISignalType") + 2;

                if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
                    setISignalType(ISignalTypeEnum.valueOf(result.getString(idx)));
                } else {
                    setISignalTypeInvalid();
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

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException {
        dbLoadSystemSignal(false);
        dbLoadARPackage(false);
        dbLoadInitValue(false);
        dbLoadNetworkRepresentationProps(false);
        dbLoadISignalProps(false);
        dbLoadTransformationISignalProps(false);
        dbLoadDataTransformation(false);
        dbLoadTimeoutSubstitutionValue(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave() throws TresosDBException {
        if ((m_tresosDB != null) && (m_dbId >= 0)) {
            dbSave(null, DB_SAVE_BOTH);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
        if (m_dbLoop) {
            return;
        }

        if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        if ((refs & DB_SAVE_BOTH) == 0) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
        }

        if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
            return;
        }

        if (tresosDB == null) {
            tresosDB = m_tresosDB;
        } else {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity) modelGetParent();

        if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
            throw new TresosDBException(TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();

        try {
            if (!hasTransaction) {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS) {
                if (m_dbId < 0) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            "Entity is not persistent");
                }

                dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                dbSaveNetworkRepresentationProps(DB_SAVE_ASSOCIATIONS);
                dbSaveISignalProps(DB_SAVE_ASSOCIATIONS);
                dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
                dbSaveDataTransformation(DB_SAVE_ASSOCIATIONS);
                dbSaveTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
            } else {
                if (m_dbId < 0) {
                    PreparedStatement insertSingleAttributes = accessor
                            .getPreparedStatement("ISignal_insertSingleAttributes");

                    try {
                        if (insertSingleAttributes == null) {
                            insertSingleAttributes = accessor.createPreparedStatement(
                                    "ISignal_insertSingleAttributes",
                                    accessor.createInsertRow("SYS2_ISignal", null,
                                            new String[] {"category", "uuid", "shortName", "length", "dataTypePolicy",
                                                    "ISignalType"}));
                        }

                        if (isCategoryValid()) {
                            insertSingleAttributes.setString(1, getCategory());
                        } else {
                            insertSingleAttributes.setNull(1, 12);
                        }

                        if (isUuidValid()) {
                            insertSingleAttributes.setString(2, getUuid());
                        } else {
                            insertSingleAttributes.setNull(2, 12);
                        }

                        if (isShortNameValid()) {
                            insertSingleAttributes.setString(3, getShortName());
                        } else {
                            insertSingleAttributes.setNull(3, 12);
                        }

                        if (isLengthValid()) {
                            insertSingleAttributes.setLong(4, getLength());
                        } else {
                            insertSingleAttributes.setNull(4, 4);
                        }

                        if (isDataTypePolicyValid()) {
                            insertSingleAttributes.setString(5, getDataTypePolicy().toString());
                        } else {
                            insertSingleAttributes.setNull(5, 12);
                        }

                        if (isISignalTypeValid()) {
                            insertSingleAttributes.setString(6, getISignalType().toString());
                        } else {
                            insertSingleAttributes.setNull(6, 12);
                        }

                        if (accessor.executeUpdate(insertSingleAttributes) != 1) {
                            m_tresosDB
                                    .queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                            "Failed to add " + getClass().getSimpleName() + " to database"));
                            return;
                        }

                        m_dbId = accessor.queryId();
                    } catch (TresosDBException e) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        return;
                    }

                    dbSaveCustomAttributes();

                    accessor.getPersistentEntityCache().addEntity(this);
                    dbSaveInitValue(DB_SAVE_ENTITY);
                    dbSaveNetworkRepresentationProps(DB_SAVE_ENTITY);
                    dbSaveISignalProps(DB_SAVE_ENTITY);
                    dbSaveTransformationISignalProps(DB_SAVE_ENTITY);
                    dbSaveTimeoutSubstitutionValue(DB_SAVE_ENTITY);

                    if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
                        dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
                        dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                        dbSaveInitValue(DB_SAVE_ASSOCIATIONS);
                        dbSaveNetworkRepresentationProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveISignalProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveTransformationISignalProps(DB_SAVE_ASSOCIATIONS);
                        dbSaveDataTransformation(DB_SAVE_ASSOCIATIONS);
                        dbSaveTimeoutSubstitutionValue(DB_SAVE_ASSOCIATIONS);
                    }
                } else {
                    PreparedStatement updateSingleAttributes = accessor
                            .getPreparedStatement("ISignal_updateSingleAttributes");

                    try {
                        if (updateSingleAttributes == null) {
                            updateSingleAttributes = accessor.createPreparedStatement(
                                    "ISignal_updateSingleAttributes",
                                    accessor.createUpdateRow("SYS2_ISignal", "ID", null,
                                            new String[] {"category", "uuid", "shortName", "length", "dataTypePolicy",
                                                    "ISignalType"}));
                        }

                        if (isCategoryValid()) {
                            updateSingleAttributes.setString(1, getCategory());
                        } else {
                            updateSingleAttributes.setNull(1, 12);
                        }

                        if (isUuidValid()) {
                            updateSingleAttributes.setString(2, getUuid());
                        } else {
                            updateSingleAttributes.setNull(2, 12);
                        }

                        if (isShortNameValid()) {
                            updateSingleAttributes.setString(3, getShortName());
                        } else {
                            updateSingleAttributes.setNull(3, 12);
                        }

                        if (isLengthValid()) {
                            updateSingleAttributes.setLong(4, getLength());
                        } else {
                            updateSingleAttributes.setNull(4, 4);
                        }

                        if (isDataTypePolicyValid()) {
                            updateSingleAttributes.setString(5, getDataTypePolicy().toString());
                        } else {
                            updateSingleAttributes.setNull(5, 12);
                        }

                        if (isISignalTypeValid()) {
                            updateSingleAttributes.setString(6, getISignalType().toString());
                        } else {
                            updateSingleAttributes.setNull(6, 12);
                        }

                        updateSingleAttributes.setLong(7, m_dbId);

                        if (accessor.executeUpdate(updateSingleAttributes) != 1) {
                            m_tresosDB.queueError(TresosDBOperationStatus
                                    .FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_ISignal"));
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
     * {@inheritDoc}
     */
    @Override
    public void dbDelete() throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        unsetAllInitValue();
        unsetAllNetworkRepresentationProps();
        unsetAllISignalProps();
        unsetAllTransformationISignalProps();
        unsetAllTimeoutSubstitutionValue();
        unsetAllSystemSignal();
        unsetAllDataTransformation();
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
                PreparedStatement removeSingleAttributes = accessor
                        .getPreparedStatement("ISignal_removeSingleAttributes");

                if (removeSingleAttributes == null) {
                    removeSingleAttributes = accessor.createPreparedStatement("ISignal_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_ISignal", "ID"));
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

        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITresosDBFactory dbGetFactory() {
        return TresosDBFactory.getInstance();
    }

    // References
    private ISystemSignal m_systemSignal = null;

    private IARPackage m_aRPackage = null;

    private IValueSpecification m_initValue = null;

    private ISwDataDefProps m_networkRepresentationProps = null;

    private IISignalProps m_iSignalProps = null;

    private LinkedHashSet<ITransformationISignalProps> m_transformationISignalPropss = null;

    private IDataTransformation m_dataTransformation = null;

    private IValueSpecification m_timeoutSubstitutionValue = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setLength(long length) throws TresosDBException {
        // no invalid check - primitive types simply have no invalid value

        m_length = length;
        m_validMask |= 1;

        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getLength() {
        return m_length;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized long getValidLength() throws TresosDBException {
        if (!isLengthValid()) {
            throw newInvalidQueryException("Length");
        }

        return getLength();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isLengthValid() {
        return (m_validMask & (1 << 0)) == (1 << 0);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isLengthOptional() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setLengthInvalid() throws TresosDBException {
        m_validMask &= ~(1 << 0);
        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDataTypePolicy(DataTypePolicyEnum dataTypePolicy) throws TresosDBException {
        m_dataTypePolicy = dataTypePolicy;

        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized DataTypePolicyEnum getDataTypePolicy() {
        return m_dataTypePolicy;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized DataTypePolicyEnum getValidDataTypePolicy() throws TresosDBException {
        if (!isDataTypePolicyValid()) {
            throw newInvalidQueryException("DataTypePolicy");
        }

        return getDataTypePolicy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isDataTypePolicyValid() {
        return (m_dataTypePolicy != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isDataTypePolicyOptional() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setDataTypePolicyInvalid() throws TresosDBException {
        m_dataTypePolicy = null;

        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setISignalType(ISignalTypeEnum iSignalType) throws TresosDBException {
        m_iSignalType = iSignalType;

        dbSave();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized ISignalTypeEnum getISignalType() {
        return m_iSignalType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized ISignalTypeEnum getValidISignalType() throws TresosDBException {
        if (!isISignalTypeValid()) {
            throw newInvalidQueryException("ISignalType");
        }

        return getISignalType();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isISignalTypeValid() {
        return (m_iSignalType != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized boolean isISignalTypeOptional() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public synchronized void setISignalTypeInvalid() throws TresosDBException {
        m_iSignalType = null;

        dbSave();
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setSystemSignal_(ISystemSignal systemSignal) {
        setSystemSignal(systemSignal);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected SystemSignal getSystemSignal_() {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return (SystemSignal) m_systemSignal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
        dbLoadSystemSignal(false);

        if (m_systemSignal == systemSignal) {
            return;
        }

        checkSetSystemSignal(systemSignal);

        if (m_systemSignal != null) {
            dbUnsetSystemSignal(m_systemSignal);
        }

        m_systemSignal = systemSignal;

        if (m_systemSignal != null) {
            dbSetSystemSignal(m_systemSignal);
        }
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
        if (systemSignal == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (systemSignal.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) systemSignal).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllSystemSignal() throws TresosDBException {
        setSystemSignal(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISystemSignal getSystemSignal() throws TresosDBException {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return m_systemSignal;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISystemSignal getValidSystemSignal() throws TresosDBException {
        if (!isSystemSignalValid()) {
            throw newInvalidQueryException("SystemSignal");
        }

        return getSystemSignal();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSystemSignalValid() throws TresosDBException {
        dbLoadSystemSignal(false);
        checkSystemSignal();
        return (m_systemSignal != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isSystemSignalOptional() {
        return false;
    }

    /**
     * Checks the system signal.
     *
     * @throws TresosDBException
     *             if the system signal is invalid
     *
     * @generated
     */
    private void checkSystemSignal() throws TresosDBException {
        if (dbIsPersistent() && m_systemSignal != null && !((IPersistentEntity) m_systemSignal).dbIsPersistent()) {
            setSystemSignal(null);
        }
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param systemSignal
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal) throws TresosDBException {
        dbSetSystemSignal(systemSignal, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetSystemSignal = false;

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param systemSignal
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetSystemSignal(ISystemSignal systemSignal, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) systemSignal).dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignal", "systemSignal",
                                    getNearestIdentifiableAsPath(), "ISystemSignal"));
                } else {
                    if (!m_dbIsSetSystemSignal) {
                        long otherId = ((IPersistentEntity) systemSignal).dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");

                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("ISignal_dbSetSystemSignal",
                                        accessor.createUpdateRow("SYS2_ISignal", "ID", null,
                                                new String[] {"ISignal_SystemSignal_ID"}));
                            }

                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);
                            dbExecuteUpdate(query);
                            m_dbIsSetSystemSignal = true;
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the specified object from the database. INTERNAL ONLY!!!
     *
     * @param systemSignal
     *            the object to remove
     *
     * @generated
     */
    private void dbUnsetSystemSignal(ISystemSignal systemSignal) {
        if (dbIsPersistent()) {
            if (m_dbIsSetSystemSignal) {

                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetSystemSignal");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ISignal_dbSetSystemSignal",
                                    accessor.createUpdateRow("SYS2_ISignal", "ID", null,
                                            new String[] {"ISignal_SystemSignal_ID"}));
                        }

                        query.setNull(1, 4);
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

        m_dbIsSetSystemSignal = false;
    }

    /**
     * Loads the systemSignal of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadSystemSignal(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 0)) {
                List<String> dbLoadAttributesSystemSignal = Arrays.asList("category", "uuid", "shortName",
                        "dynamicLength");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadSystemSignal");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadSystemSignal",
                                accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, "SYS2_ISignal", "ID",
                                        "ISignal_SystemSignal_ID",
                                        dbLoadAttributesSystemSignal
                                                .toArray(new String[dbLoadAttributesSystemSignal.size()])));
                    }

                    List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    SystemSignal.dbClassLoadSystemSignal(m_tresosDB, query, dbLoadAttributesSystemSignal, recurse,
                            referencedIds);

                    m_systemSignal = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, ISystemSignal> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_systemSignal = referencedId.getLast();
                            ((ISignal) other).m_dbIsSetSystemSignal = true;
                        }
                    }

                    cache.setLoaded(dbGetType(), 0);
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the systemSignal of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the systemSignal to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveSystemSignal(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_systemSignal != null) {
            dbSetSystemSignal(m_systemSignal, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setARPackage_(IARPackage aRPackage) {
        setARPackage(aRPackage);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected ARPackage getARPackage_() {
        dbLoadARPackage(false);
        return (ARPackage) m_aRPackage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        checkSetARPackage(aRPackage);

        nonRecursiveSetARPackage(aRPackage);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbLoadARPackage(false);

        if (m_aRPackage == aRPackage) {
            return;
        }

        IARPackage old = m_aRPackage;

        if (old instanceof ARPackage) {
            ((ARPackage) old).nonRecursiveRemoveISignal(this);
        }

        if (aRPackage == null) {
            m_aRPackage = null;
            dbUnsetARPackage(old);

            // unmap this class, because its parent is removed
            // ==> all yet unloaded children of this class cannot be loaded
            // anymore
            dbSetTresosDB(null);
        }

        m_aRPackage = aRPackage;

        if (m_aRPackage != null) {
            if (m_aRPackage instanceof ARPackage) {
                ((ARPackage) m_aRPackage).nonRecursiveAddISignal(this);
            }

            dbSetTresosDB(m_aRPackage.dbGetTresosDB());
            dbSetARPackage(m_aRPackage);
        }
    }

    /**
     * Checks the specified parent before it is set to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetARPackage(IARPackage aRPackage) throws TresosDBException {
        if (aRPackage == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (!modelHasParent())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot set parent of root entity");
        }

        if ((dbGetTresosDB() != null) && (aRPackage.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) aRPackage).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllARPackage() throws TresosDBException {
        setARPackage(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IARPackage getARPackage() throws TresosDBException {
        dbLoadARPackage(false);
        return m_aRPackage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IARPackage getValidARPackage() throws TresosDBException {
        if (!isARPackageValid()) {
            throw newInvalidQueryException("ARPackage");
        }

        return getARPackage();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isARPackageValid() throws TresosDBException {
        return getARPackage() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isARPackageOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param aRPackage
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetARPackage(IARPackage aRPackage) throws TresosDBException {
        dbSetARPackage(aRPackage, DB_SAVE_BOTH);
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param aRPackage
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetARPackage(IARPackage aRPackage, int ref) throws TresosDBException {
        // nothing is stored here for the parent reference
    }

    /**
     * Removes the specified object from the database. INTERNAL ONLY!!!
     *
     * @param aRPackage
     *            the object to remove
     *
     * @generated
     */
    private void dbUnsetARPackage(IARPackage aRPackage) {
        // removing the parent deletes this entity
        dbDelete();
    }

    /**
     * Loads the aRPackage of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadARPackage(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 1)) {
                List<String> dbLoadAttributesARPackage = Arrays.asList("category", "uuid", "shortName");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadARPackage");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadARPackage",
                                accessor.createSelectIdsFromJoin("CMN2_ARPackage", "ID", null, "SYS2_ISignal",
                                        "ID", "ARPackage_ISignal_ID",
                                        dbLoadAttributesARPackage
                                                .toArray(new String[dbLoadAttributesARPackage.size()])));
                    }

                    List<Pair<Long, IARPackage>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    ARPackage.dbClassLoadARPackage(m_tresosDB, query, dbLoadAttributesARPackage, recurse,
                            referencedIds);

                    m_aRPackage = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, IARPackage> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_aRPackage = referencedId.getLast();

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
     * Stores the aRPackage of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the aRPackage to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveARPackage(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_aRPackage != null) {
            dbSetARPackage(m_aRPackage, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setInitValue_(IValueSpecification initValue) {
        setInitValue(initValue);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected AbstractValueSpecification getInitValue_() {
        dbLoadInitValue(false);
        return (AbstractValueSpecification) m_initValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setInitValue(IValueSpecification initValue) throws TresosDBException {
        dbLoadInitValue(false);

        if (m_initValue == initValue) {
            return;
        }

        checkSetInitValue(initValue);

        if (initValue == null) {
            ((AbstractValueSpecification) m_initValue).nonRecursiveSetISignalOfInitValue(null);
        } else {
            ((AbstractValueSpecification) initValue).nonRecursiveSetISignalOfInitValue(this);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveSetInitValue(IValueSpecification initValue) throws TresosDBException {
        dbLoadInitValue(false);

        if (m_initValue == initValue) {
            return;
        }

        m_initValue = initValue;

        if (m_initValue != null) {
            dbSetInitValue(m_initValue);
        }

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetInitValue(IValueSpecification initValue) throws TresosDBException {
        if (initValue == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) initValue).modelGetParent();
        if ((initValue.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (initValue.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) initValue).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (initValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(((IIdentifiableClassEntity) initValue));
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllInitValue() throws TresosDBException {
        setInitValue(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueSpecification getInitValue() throws TresosDBException {
        dbLoadInitValue(false);
        return m_initValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueSpecification getValidInitValue() throws TresosDBException {
        if (!isInitValueValid()) {
            throw newInvalidQueryException("InitValue");
        }

        return getInitValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitValueValid() throws TresosDBException {
        dbLoadInitValue(false);
        return m_initValue != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInitValueOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param initValue
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetInitValue(IValueSpecification initValue) throws TresosDBException {
        dbSetInitValue(initValue, DB_SAVE_BOTH);
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param initValue
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetInitValue(IValueSpecification initValue, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) initValue).dbIsPersistent()) {
                    ((IPersistentEntity) initValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) initValue).dbSave(m_tresosDB, ref);
                }

                long otherId = ((IPersistentEntity) initValue).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetInitValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbSetInitValue", accessor.createUpdateRow(
                                "CMN2_ValueSpecification", "ID", null,
                                new String[] {"ValueSpecification_ISignalOfInitValue_ID"}));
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
     * Loads the initValue of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadInitValue(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 2)) {
                List<String> dbLoadAttributesInitValue = Arrays.asList("shortLabel", "category",
                    "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString",
                    "category", "maxSizeToFill", "rule", "defaultPattern");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadInitValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadInitValue",
                                accessor.createSelectRow("CMN2_ValueSpecification", "ID",
                                        "ValueSpecification_Type", "ValueSpecification_ISignalOfInitValue_ID",
                                        dbLoadAttributesInitValue
                                                .toArray(new String[dbLoadAttributesInitValue.size()])));
                    }

                    List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query,
                        dbLoadAttributesInitValue, recurse, referencedIds);

                    m_initValue = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_initValue = referencedId.getLast();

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

    /**
     * Stores the initValue of this ISignal class to the database. INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the initValue to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveInitValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_initValue != null) {
            dbSetInitValue(m_initValue, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setNetworkRepresentationProps_(ISwDataDefProps networkRepresentationProps) {
        setNetworkRepresentationProps(networkRepresentationProps);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected SwDataDefProps getNetworkRepresentationProps_() {
        dbLoadNetworkRepresentationProps(false);
        return (SwDataDefProps) m_networkRepresentationProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps)
            throws TresosDBException {
        dbLoadNetworkRepresentationProps(false);

        if (m_networkRepresentationProps == networkRepresentationProps) {
            return;
        }

        checkSetNetworkRepresentationProps(networkRepresentationProps);

        if (networkRepresentationProps == null) {
            ((SwDataDefProps) m_networkRepresentationProps).nonRecursiveSetISignal(null);
        } else {
            ((SwDataDefProps) networkRepresentationProps).nonRecursiveSetISignal(this);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps)
            throws TresosDBException {
        dbLoadNetworkRepresentationProps(false);

        if (m_networkRepresentationProps == networkRepresentationProps) {
            return;
        }

        m_networkRepresentationProps = networkRepresentationProps;

        if (m_networkRepresentationProps != null) {
            dbSetNetworkRepresentationProps(m_networkRepresentationProps);
        }

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {
        if (networkRepresentationProps == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) networkRepresentationProps).modelGetParent();
        if ((networkRepresentationProps.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (networkRepresentationProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) networkRepresentationProps).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (networkRepresentationProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(((IIdentifiableClassEntity) networkRepresentationProps));
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllNetworkRepresentationProps() throws TresosDBException {
        setNetworkRepresentationProps(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISwDataDefProps getNetworkRepresentationProps() throws TresosDBException {
        dbLoadNetworkRepresentationProps(false);
        return m_networkRepresentationProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ISwDataDefProps getValidNetworkRepresentationProps() throws TresosDBException {
        if (!isNetworkRepresentationPropsValid()) {
            throw newInvalidQueryException("NetworkRepresentationProps");
        }

        return getNetworkRepresentationProps();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNetworkRepresentationPropsValid() throws TresosDBException {
        dbLoadNetworkRepresentationProps(false);
        return m_networkRepresentationProps != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isNetworkRepresentationPropsOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param networkRepresentationProps
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps) throws TresosDBException {
        dbSetNetworkRepresentationProps(networkRepresentationProps, DB_SAVE_BOTH);
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param networkRepresentationProps
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetNetworkRepresentationProps(ISwDataDefProps networkRepresentationProps, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) networkRepresentationProps).dbIsPersistent()) {
                    ((IPersistentEntity) networkRepresentationProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) networkRepresentationProps).dbSave(m_tresosDB, ref);
                }

                long otherId = ((IPersistentEntity) networkRepresentationProps).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetNetworkRepresentationProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbSetNetworkRepresentationProps",
                                accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null,
                                        new String[] {"SwDataDefProps_ISignal_ID"}));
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
     * Loads the networkRepresentationProps of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadNetworkRepresentationProps(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 3)) {
                List<String> dbLoadAttributesNetworkRepresentationProps = Arrays.asList(
                        "additionalNativeTypeQualifier", "displayFormat", "stepSize",
                        "swAlignment", "swCalibrationAccess", "swImplPolicy",
                        "swIntendedResolution", "swIsVirtual", "swValueBlockSize",
                        "displayPresentation", "mcFunction", "swInterpolationMethod");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadNetworkRepresentationProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadNetworkRepresentationProps",
                                accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null,
                                        "SwDataDefProps_ISignal_ID",
                                        dbLoadAttributesNetworkRepresentationProps.toArray(
                                            new String[dbLoadAttributesNetworkRepresentationProps.size()])));
                    }

                    List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query,
                            dbLoadAttributesNetworkRepresentationProps, recurse, referencedIds);

                    m_networkRepresentationProps = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, ISwDataDefProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_networkRepresentationProps = referencedId.getLast();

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

    /**
     * Stores the networkRepresentationProps of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the networkRepresentationProps to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveNetworkRepresentationProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_networkRepresentationProps != null) {
            dbSetNetworkRepresentationProps(m_networkRepresentationProps, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setISignalProps_(IISignalProps iSignalProps) {
        setISignalProps(iSignalProps);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected ISignalProps getISignalProps_() {
        dbLoadISignalProps(false);
        return (ISignalProps) m_iSignalProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setISignalProps(IISignalProps iSignalProps) throws TresosDBException {
        dbLoadISignalProps(false);

        if (m_iSignalProps == iSignalProps) {
            return;
        }

        checkSetISignalProps(iSignalProps);

        if (iSignalProps == null) {
            ((ISignalProps) m_iSignalProps).nonRecursiveSetISignal(null);
        } else {
            ((ISignalProps) iSignalProps).nonRecursiveSetISignal(this);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveSetISignalProps(IISignalProps iSignalProps) throws TresosDBException {
        dbLoadISignalProps(false);

        if (m_iSignalProps == iSignalProps) {
            return;
        }

        m_iSignalProps = iSignalProps;

        if (m_iSignalProps != null) {
            dbSetISignalProps(m_iSignalProps);
        }

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetISignalProps(IISignalProps iSignalProps) throws TresosDBException {
        if (iSignalProps == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) iSignalProps).modelGetParent();
        if ((iSignalProps.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (iSignalProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) iSignalProps).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (iSignalProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(((IIdentifiableClassEntity) iSignalProps));
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllISignalProps() throws TresosDBException {
        setISignalProps(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IISignalProps getISignalProps() throws TresosDBException {
        dbLoadISignalProps(false);
        return m_iSignalProps;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IISignalProps getValidISignalProps() throws TresosDBException {
        if (!isISignalPropsValid()) {
            throw newInvalidQueryException("ISignalProps");
        }

        return getISignalProps();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isISignalPropsValid() throws TresosDBException {
        dbLoadISignalProps(false);
        return m_iSignalProps != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isISignalPropsOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param iSignalProps
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetISignalProps(IISignalProps iSignalProps) throws TresosDBException {
        dbSetISignalProps(iSignalProps, DB_SAVE_BOTH);
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param iSignalProps
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetISignalProps(IISignalProps iSignalProps, int ref) throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) iSignalProps).dbIsPersistent()) {
                    ((IPersistentEntity) iSignalProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) iSignalProps).dbSave(m_tresosDB, ref);
                }

                long otherId = ((IPersistentEntity) iSignalProps).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetISignalProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbSetISignalProps",
                                accessor.createUpdateRow("SYS2_ISignalProps", "ID", null,
                                        new String[] {"ISignalProps_ISignal_ID"}));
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
     * Loads the iSignalProps of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadISignalProps(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 4)) {
                List<String> dbLoadAttributesISignalProps = Arrays.asList("handleOutOfRange");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadISignalProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadISignalProps",
                                accessor.createSelectRow("SYS2_ISignalProps", "ID", null,
                                        "ISignalProps_ISignal_ID",
                                        dbLoadAttributesISignalProps
                                                .toArray(new String[dbLoadAttributesISignalProps.size()])));
                    }

                    List<Pair<Long, IISignalProps>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    ISignalProps.dbClassLoadISignalProps(m_tresosDB, query, dbLoadAttributesISignalProps, recurse,
                            referencedIds);

                    m_iSignalProps = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, IISignalProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_iSignalProps = referencedId.getLast();

                        }
                    }

                    cache.setLoaded(dbGetType(), 4);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the iSignalProps of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the iSignalProps to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveISignalProps(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_iSignalProps != null) {
            dbSetISignalProps(m_iSignalProps, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setTransformationISignalPropss_(Set<ITransformationISignalProps> transformationISignalPropss) {
        Set<? extends ITransformationISignalProps> entities = getTransformationISignalPropss();
        if (entities != null) {
            for (ITransformationISignalProps entity : new ArrayList<ITransformationISignalProps>(entities)) {
                removeTransformationISignalProps(entity);
            }
        }

        if (transformationISignalPropss != null) {
            for (ITransformationISignalProps entity : transformationISignalPropss) {
                addTransformationISignalProps(entity);
            }
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected LinkedHashSet<AbstractTransformationISignalProps> getTransformationISignalPropss_() {
        dbLoadTransformationISignalProps(false);
        Object result = ((LinkedHashSet<? extends ITransformationISignalProps>) m_transformationISignalPropss);
        return (LinkedHashSet<AbstractTransformationISignalProps>) result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void addTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        Assert.assertNotNull("transformationISignalProps", transformationISignalProps);

        dbLoadTransformationISignalProps(false);

        if (m_transformationISignalPropss.contains(transformationISignalProps)) {
            return;
        }

        checkAddTransformationISignalProps(transformationISignalProps);

        ((AbstractTransformationISignalProps) transformationISignalProps).nonRecursiveSetISignal(this);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveAddTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        dbLoadTransformationISignalProps(false);

        m_transformationISignalPropss.add(transformationISignalProps);
        dbSetTransformationISignalProps(transformationISignalProps);

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkAddTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        if (transformationISignalProps == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) transformationISignalProps).modelGetParent();
        if ((transformationISignalProps.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (transformationISignalProps.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) transformationISignalProps).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (transformationISignalProps instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(((IIdentifiableClassEntity) transformationISignalProps));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void removeTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        Assert.assertNotNull("transformationISignalProps", transformationISignalProps);

        dbLoadTransformationISignalProps(false);

        if (m_transformationISignalPropss.contains(transformationISignalProps)) {
            m_transformationISignalPropss.remove(transformationISignalProps);
            transformationISignalProps.setISignal(null);
            dbUnsetTransformationISignalProps(transformationISignalProps);
            clearShortNameCache();
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveRemoveTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        Assert.assertNotNull("transformationISignalProps", transformationISignalProps);

        dbLoadTransformationISignalProps(false);

        if (m_transformationISignalPropss.contains(transformationISignalProps)) {
            m_transformationISignalPropss.remove(transformationISignalProps);
            dbUnsetTransformationISignalProps(transformationISignalProps);

            // clear the short name cache, because the child list has changed
            clearShortNameCache();
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllTransformationISignalProps() throws TresosDBException {
        dbLoadTransformationISignalProps(false);

        if (m_transformationISignalPropss == null) {
            return;
        }

        for (ITransformationISignalProps transformationISignalProps : new ArrayList<>(m_transformationISignalPropss)) {
            transformationISignalProps.setISignal(null);
            dbUnsetTransformationISignalProps(transformationISignalProps);
        }

        m_transformationISignalPropss.clear();

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Set<? extends ITransformationISignalProps> getTransformationISignalPropss() throws TresosDBException {
        dbLoadTransformationISignalProps(false);
        return Collections.unmodifiableSet(m_transformationISignalPropss);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTransformationISignalPropsOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param transformationISignalProps
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps)
            throws TresosDBException {
        dbSetTransformationISignalProps(transformationISignalProps, DB_SAVE_BOTH);
    }

    private HashSet<ITransformationISignalProps> m_dbIsSetTransformationISignalPropss = new HashSet<>(4);

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param transformationISignalProps
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetTransformationISignalProps(ITransformationISignalProps transformationISignalProps, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) transformationISignalProps).dbIsPersistent()) {
                    ((IPersistentEntity) transformationISignalProps).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) transformationISignalProps).dbSave(m_tresosDB, ref);
                }

                if (!m_dbIsSetTransformationISignalPropss.contains(transformationISignalProps)) {
                    long otherId = ((IPersistentEntity) transformationISignalProps).dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ISignal_dbSetTransformationISignalProps");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ISignal_dbSetTransformationISignalProps",
                                    accessor.createUpdateRow("SYS2_TransformationISignalProps", "ID", null,
                                            new String[] {"TransformationISignalProps_ISignal_ID"}));
                        }

                        query.setLong(1, m_dbId);
                        query.setLong(2, otherId);
                        dbExecuteUpdate(query);
                        m_dbIsSetTransformationISignalPropss.add(transformationISignalProps);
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
     * Removes the specified object from the database. INTERNAL ONLY!!!
     *
     * @param transformationISignalProps
     *            the object to remove
     *
     * @generated
     */
    private void dbUnsetTransformationISignalProps(ITransformationISignalProps transformationISignalProps) {
        if (dbIsPersistent() && ((IPersistentEntity) transformationISignalProps).dbIsPersistent()) {
            if (m_dbIsSetTransformationISignalPropss.contains(transformationISignalProps)) {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    long otherId = ((IPersistentEntity) transformationISignalProps).dbGetId();
                    PreparedStatement query = accessor
                            .getPreparedStatement("ISignal_dbSetTransformationISignalProps");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ISignal_dbSetTransformationISignalProps",
                                    accessor.createUpdateRow("SYS2_TransformationISignalProps", "ID", null,
                                            new String[] {"TransformationISignalProps_ISignal_ID"}));
                        }

                        query.setNull(1, 4);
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
        m_dbIsSetTransformationISignalPropss.remove(transformationISignalProps);
    }

    /**
     * Loads the transformationISignalPropss of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadTransformationISignalProps(boolean recurse) {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            PersistentEntityCache cache = accessor.getPersistentEntityCache();

            synchronized (accessor) {
                if (cache.isLoaded(dbGetType(), 5)) {
                    if (!recurse) {
                        if (m_transformationISignalPropss == null) {
                            m_transformationISignalPropss = new LinkedHashSet<>();
                        }
                        return;
                    }

                    m_transformationISignalPropss = null;
                }

                List<String> dbLoadAttributesTransformationISignalProps = Arrays.asList(
                        "csErrorReaction", "dataLength", "maxDataLength", "minDataLength",
                        "sourceId", "interfaceVersion", "messageType", "sessionHandlingSR",
                        "sizeOfArrayLengthFields", "sizeOfStructLengthFields",
                        "sizeOfUnionLengthFields", "implementsSOMEIPStringHandling",
                        "isDynamicLengthFieldSize", "implementsLegacyStringSerialization",
                        "sizeOfStringLengthFields");
                PreparedStatement query = accessor
                        .getPreparedStatement("ISignal_dbLoadTransformationISignalProps");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadTransformationISignalProps",
                                accessor.createSelectRow("SYS2_TransformationISignalProps", "ID",
                                        "TransformationISignalProps_Type",
                                        "TransformationISignalProps_ISignal_ID",
                                        dbLoadAttributesTransformationISignalProps.toArray(
                                            new String[dbLoadAttributesTransformationISignalProps.size()])));
                    }

                    List<Pair<Long, ITransformationISignalProps>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    AbstractTransformationISignalProps
                            .dbClassLoadAbstractTransformationISignalProps(m_tresosDB, query,
                                    dbLoadAttributesTransformationISignalProps, recurse, referencedIds);

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, ITransformationISignalProps> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(),
                                id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            if (((ISignal) other).m_transformationISignalPropss == null) {
                                ((ISignal) other).m_transformationISignalPropss = new LinkedHashSet<>();
                            }

                            ((ISignal) other).m_transformationISignalPropss
                                    .add(referencedId.getLast());
                            ((ISignal) other).m_dbIsSetTransformationISignalPropss
                                    .add(referencedId.getLast());
                        }
                    }

                    cache.setLoaded(dbGetType(), 5);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }

        synchronized (this) {
            if (m_transformationISignalPropss == null) {
                m_transformationISignalPropss = new LinkedHashSet<>();
            }
        }
    }

    /**
     * Stores the transformationISignalPropss of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the transformationISignalPropss to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveTransformationISignalProps(int ref) throws TresosDBException {
        if (!dbIsPersistent()) {
            return;
        }

        if (m_transformationISignalPropss != null) {
            for (ITransformationISignalProps o : m_transformationISignalPropss) {
                dbSetTransformationISignalProps(o, ref);
            }
        } else {
            m_transformationISignalPropss = new LinkedHashSet<>();
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setDataTransformation_(IDataTransformation dataTransformation) {
        setDataTransformation(dataTransformation);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected DataTransformation getDataTransformation_() {
        dbLoadDataTransformation(false);
        checkDataTransformation();
        return (DataTransformation) m_dataTransformation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        dbLoadDataTransformation(false);

        if (m_dataTransformation == dataTransformation) {
            return;
        }

        checkSetDataTransformation(dataTransformation);

        if (m_dataTransformation != null) {
            dbUnsetDataTransformation(m_dataTransformation);
        }

        m_dataTransformation = dataTransformation;

        if (m_dataTransformation != null) {
            dbSetDataTransformation(m_dataTransformation);
        }
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        if (dataTransformation == null) {
            return;
        }

        if ((dbGetTresosDB() != null) && (dataTransformation.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) dataTransformation).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllDataTransformation() throws TresosDBException {
        setDataTransformation(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDataTransformation getDataTransformation() throws TresosDBException {
        dbLoadDataTransformation(false);
        checkDataTransformation();
        return m_dataTransformation;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IDataTransformation getValidDataTransformation() throws TresosDBException {
        if (!isDataTransformationValid()) {
            throw newInvalidQueryException("DataTransformation");
        }

        return getDataTransformation();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDataTransformationValid() throws TresosDBException {
        dbLoadDataTransformation(false);
        checkDataTransformation();
        return (m_dataTransformation != null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isDataTransformationOptional() {
        return true;
    }

    /**
     * Checks the dataTransformation.
     *
     * @throws TresosDBException
     *             if the dataTransformation is invalid
     *
     * @generated
     */
    private void checkDataTransformation() throws TresosDBException {
        if (dbIsPersistent() && m_dataTransformation != null
                && !((IPersistentEntity) m_dataTransformation).dbIsPersistent()) {
            setDataTransformation(null);
        }
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param dataTransformation
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetDataTransformation(IDataTransformation dataTransformation) throws TresosDBException {
        dbSetDataTransformation(dataTransformation, DB_SAVE_BOTH);
    }

    private boolean m_dbIsSetDataTransformation = false;

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param dataTransformation
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetDataTransformation(IDataTransformation dataTransformation, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) dataTransformation).dbIsPersistent()) {
                    throw new TresosDBException(TresosDBException.CODE_STATE,
                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("ISignal", "dataTransformation",
                                    getNearestIdentifiableAsPath(), "IDataTransformation"));
                } else {
                    if (!m_dbIsSetDataTransformation) {
                        long otherId = ((IPersistentEntity) dataTransformation).dbGetId();
                        PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetDataTransformation");

                        try {
                            if (query == null) {
                                query = accessor.createPreparedStatement("ISignal_dbSetDataTransformation",
                                        accessor.createUpdateRow("SYS2_ISignal", "ID", null,
                                                new String[] {"ISignal_DataTransformation_ID"}));
                            }

                            query.setLong(1, otherId);
                            query.setLong(2, m_dbId);
                            dbExecuteUpdate(query);
                            m_dbIsSetDataTransformation = true;
                        } catch (SQLException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        } catch (TresosDBException e) {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the specified object from the database. INTERNAL ONLY!!!
     *
     * @param dataTransformation
     *            the object to remove
     *
     * @generated
     */
    private void dbUnsetDataTransformation(IDataTransformation dataTransformation) {
        if (dbIsPersistent()) {
            if (m_dbIsSetDataTransformation) {

                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor) {
                    PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetDataTransformation");

                    try {
                        if (query == null) {
                            query = accessor.createPreparedStatement("ISignal_dbSetDataTransformation",
                                    accessor.createUpdateRow("SYS2_ISignal", "ID", null,
                                            new String[] {"ISignal_DataTransformation_ID"}));
                        }

                        query.setNull(1, 4);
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

        m_dbIsSetDataTransformation = false;
    }

    /**
     * Loads the dataTransformation of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadDataTransformation(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 6)) {
                List<String> dbLoadAttributesDataTransformation = Arrays.asList("category", "uuid", "shortName",
                        "executeDespiteDataUnavailability", "dataTransformationKind");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadDataTransformation");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadDataTransformation",
                                accessor.createSelectIdsFromJoin("SYS2_DataTransformation", "ID", null, "SYS2_ISignal", "ID",
                                        "ISignal_DataTransformation_ID",
                                        dbLoadAttributesDataTransformation
                                                .toArray(new String[dbLoadAttributesDataTransformation.size()])));
                    }

                    List<Pair<Long, IDataTransformation>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    DataTransformation.dbClassLoadDataTransformation(m_tresosDB, query, dbLoadAttributesDataTransformation, recurse,
                            referencedIds);

                    m_dataTransformation = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, IDataTransformation> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_dataTransformation = referencedId.getLast();
                            ((ISignal) other).m_dbIsSetDataTransformation = true;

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
     * Stores the dataTransformation of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the dataTransformation to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveDataTransformation(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_dataTransformation != null) {
            dbSetDataTransformation(m_dataTransformation, ref);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void setTimeoutSubstitutionValue_(IValueSpecification timeoutSubstitutionValue) {
        setTimeoutSubstitutionValue(timeoutSubstitutionValue);
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected AbstractValueSpecification getTimeoutSubstitutionValue_() {
        dbLoadTimeoutSubstitutionValue(false);
        return (AbstractValueSpecification) m_timeoutSubstitutionValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException {
        dbLoadTimeoutSubstitutionValue(false);

        if (m_timeoutSubstitutionValue == timeoutSubstitutionValue) {
            return;
        }

        checkSetTimeoutSubstitutionValue(timeoutSubstitutionValue);

        if (timeoutSubstitutionValue == null) {
            ((AbstractValueSpecification) m_timeoutSubstitutionValue).nonRecursiveSetISignalOfTimeoutSubstitutionValue(null);
        } else {
            ((AbstractValueSpecification) timeoutSubstitutionValue).nonRecursiveSetISignalOfTimeoutSubstitutionValue(this);
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    public void nonRecursiveSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue)
            throws TresosDBException {
        dbLoadTimeoutSubstitutionValue(false);

        if (m_timeoutSubstitutionValue == timeoutSubstitutionValue) {
            return;
        }

        m_timeoutSubstitutionValue = timeoutSubstitutionValue;

        if (m_timeoutSubstitutionValue != null) {
            dbSetTimeoutSubstitutionValue(m_timeoutSubstitutionValue);
        }

        // clear the short name cache, because the child list has changed
        clearShortNameCache();
    }

    /**
     * Checks the specified child before it is added to this object.
     *
     * @throws TresosDBException
     *             if TresosDB objects does not match
     *
     * @generated
     */
    private void checkSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue)
            throws TresosDBException {
        if (timeoutSubstitutionValue == null) {
            return;
        }

        IClassEntity parent = ((IClassEntity) timeoutSubstitutionValue).modelGetParent();
        if ((timeoutSubstitutionValue.dbGetTresosDB() != null) && (parent == null)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add root entity as child");
        }

        if ((dbGetTresosDB() != null) && (timeoutSubstitutionValue.dbGetTresosDB() != null)
                && (dbGetTresosDB() != ((IEntity) timeoutSubstitutionValue).dbGetTresosDB())) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Cannot add reference to entity in another TresosDB");
        }

        if (timeoutSubstitutionValue instanceof IIdentifiableClassEntity) {
            checkAddNewShortNameChild(((IIdentifiableClassEntity) timeoutSubstitutionValue));
        }
    }

    /**
     * INTERNAL ONLY!!!
     *
     * @internal
     *
     * @generated
     */
    protected void unsetAllTimeoutSubstitutionValue() throws TresosDBException {
        setTimeoutSubstitutionValue(null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueSpecification getTimeoutSubstitutionValue() throws TresosDBException {
        dbLoadTimeoutSubstitutionValue(false);
        return m_timeoutSubstitutionValue;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValueSpecification getValidTimeoutSubstitutionValue() throws TresosDBException {
        if (!isTimeoutSubstitutionValueValid()) {
            throw newInvalidQueryException("TimeoutSubstitutionValue");
        }

        return getTimeoutSubstitutionValue();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTimeoutSubstitutionValueValid() throws TresosDBException {
        dbLoadTimeoutSubstitutionValue(false);
        return m_timeoutSubstitutionValue != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isTimeoutSubstitutionValueOptional() {
        return true;
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param timeoutSubstitutionValue
     *            the object to save
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue) throws TresosDBException {
        dbSetTimeoutSubstitutionValue(timeoutSubstitutionValue, DB_SAVE_BOTH);
    }

    /**
     * Stores the specified object to the database. INTERNAL ONLY!!!
     *
     * @param timeoutSubstitutionValue
     *            the object to save
     * @param ref
     *            specifies the reference to the specified object to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    private void dbSetTimeoutSubstitutionValue(IValueSpecification timeoutSubstitutionValue, int ref)
            throws TresosDBException {
        if (dbIsPersistent()) {
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

            synchronized (accessor) {
                if (!((IPersistentEntity) timeoutSubstitutionValue).dbIsPersistent()) {
                    ((IPersistentEntity) timeoutSubstitutionValue).dbSave(m_tresosDB, ref);
                } else if (ref == DB_SAVE_ASSOCIATIONS) {
                    ((IPersistentEntity) timeoutSubstitutionValue).dbSave(m_tresosDB, ref);
                }

                long otherId = ((IPersistentEntity) timeoutSubstitutionValue).dbGetId();
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbSetTimeoutSubstitutionValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbSetTimeoutSubstitutionValue", accessor.createUpdateRow(
                                "CMN2_ValueSpecification", "ID", null,
                                new String[] {"ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID"}));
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
     * Loads the timeoutSubstitutionValue of this ISignal class into cache. INTERNAL ONLY!!!
     *
     * @param recurse
     *            whether to reload and to load referenced entities too
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbLoadTimeoutSubstitutionValue(boolean recurse) {
        if (!dbIsPersistent()) {
            return;
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();

        synchronized (accessor) {
            if (recurse || !cache.isLoaded(dbGetType(), 7)) {
                List<String> dbLoadAttributesTimeoutSubstitutionValue = Arrays.asList("shortLabel", "category",
                    "intendedPartialInitializationCount", "value_Numerical", "value_VerbatimString",
                    "category", "maxSizeToFill", "rule", "defaultPattern");
                PreparedStatement query = accessor.getPreparedStatement("ISignal_dbLoadTimeoutSubstitutionValue");

                try {
                    if (query == null) {
                        query = accessor.createPreparedStatement("ISignal_dbLoadTimeoutSubstitutionValue",
                                accessor.createSelectRow("CMN2_ValueSpecification", "ID",
                                        "ValueSpecification_Type", "ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID",
                                        dbLoadAttributesTimeoutSubstitutionValue
                                                .toArray(new String[dbLoadAttributesTimeoutSubstitutionValue.size()])));
                    }

                    List<Pair<Long, IValueSpecification>> referencedIds = new ArrayList<>();

                    // results are returned in referencedIds
                    AbstractValueSpecification.dbClassLoadAbstractValueSpecification(m_tresosDB, query,
                        dbLoadAttributesTimeoutSubstitutionValue, recurse, referencedIds);

                    m_timeoutSubstitutionValue = null;

                    boolean isDbClassLoadISignal = false;

                    for (Pair<Long, IValueSpecification> referencedId : referencedIds) {
                        long id = referencedId.getFirst().longValue();
                        IISignal other = (IISignal) cache.getEntity(dbGetType(), id);

                        if (other == null && !isDbClassLoadISignal) {
                            dbClassLoadISignal(m_tresosDB, false);
                            isDbClassLoadISignal = true;

                            other = (IISignal) cache.getEntity(dbGetType(), id);
                        }

                        if (other instanceof ISignal) {
                            ((ISignal) other).m_timeoutSubstitutionValue = referencedId.getLast();

                        }
                    }

                    cache.setLoaded(dbGetType(), 7);
                    clearShortNameCache();
                } catch (TresosDBException e) {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
                }
            }
        }
    }

    /**
     * Stores the timeoutSubstitutionValue of this ISignal class to the database.
     * INTERNAL ONLY!!!
     *
     * @param ref
     *            specifies the reference to the timeoutSubstitutionValue to store
     *
     * @throws TresosDBException
     *             in case of SQL errors
     *
     * @internal
     *
     * @generated
     */
    protected void dbSaveTimeoutSubstitutionValue(int ref) throws TresosDBException {
        if (dbIsPersistent() && m_timeoutSubstitutionValue != null) {
            dbSetTimeoutSubstitutionValue(m_timeoutSubstitutionValue, ref);
        }
    }

    /**
     * Returns the possible parent types of ISignal.
     *
     * @return the parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
        return Arrays.asList(IARPackage.class, IAUTOSAR.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;

        parent = (IClassEntity) getARPackage();
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelHasParent() {
        return modelGetParent() != null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IClassEntity newInstance() {
        return new ISignal();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        if (entity instanceof IValueSpecification && getInitValue() == entity) {
            return "initValue";
        }

        if (entity instanceof ISwDataDefProps && getNetworkRepresentationProps() == entity) {
            return "networkRepresentationProps";
        }

        if (entity instanceof IISignalProps && getISignalProps() == entity) {
            return "iSignalProps";
        }

        if (entity instanceof ITransformationISignalProps && entity.modelGetParent() == this) {
            return "transformationISignalProps";
        }

        if (entity instanceof IValueSpecification && getTimeoutSubstitutionValue() == entity) {
            return "timeoutSubstitutionValue";
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetChildNames() {
        if (s_modelChildNames == null) {
            List<String> modelChildNames = Arrays.asList("initValue", "networkRepresentationProps", "iSignalProps",
                    "transformationISignalProps", "timeoutSubstitutionValue");
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }

        return s_modelChildNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        List<IClassEntity> results = new LinkedList<>();
        IClassEntity initValue = (IClassEntity) getInitValue();

        if (initValue != null) {
            results.add(initValue);
        }

        IClassEntity networkRepresentationProps = (IClassEntity) getNetworkRepresentationProps();

        if (networkRepresentationProps != null) {
            results.add(networkRepresentationProps);
        }

        IClassEntity iSignalProps = (IClassEntity) getISignalProps();

        if (iSignalProps != null) {
            results.add(iSignalProps);
        }

        results.addAll(getTransformationISignalPropss_());

        IClassEntity timeoutSubstitutionValue = (IClassEntity) getTimeoutSubstitutionValue();

        if (timeoutSubstitutionValue != null) {
            results.add(timeoutSubstitutionValue);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();

        switch (name) {
        case "initValue":
            IClassEntity initValue = (IClassEntity) getInitValue();

            if (initValue != null) {
                results.add(initValue);
            }
            break;
        case "networkRepresentationProps":
            IClassEntity networkRepresentationProps = (IClassEntity) getNetworkRepresentationProps();

            if (networkRepresentationProps != null) {
                results.add(networkRepresentationProps);
            }
            break;
        case "iSignalProps":
            IClassEntity iSignalProps = (IClassEntity) getISignalProps();

            if (iSignalProps != null) {
                results.add(iSignalProps);
            }
            break;
        case "transformationISignalProps":
            results.addAll(getTransformationISignalPropss_());
            break;
        case "timeoutSubstitutionValue":
            IClassEntity timeoutSubstitutionValue = (IClassEntity) getTimeoutSubstitutionValue();

            if (timeoutSubstitutionValue != null) {
                results.add(timeoutSubstitutionValue);
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "initValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setInitValue((IValueSpecification) child);
            break;
        case "networkRepresentationProps":
            if (!(child instanceof ISwDataDefProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            setNetworkRepresentationProps((ISwDataDefProps) child);
            break;
        case "iSignalProps":
            if (!(child instanceof IISignalProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalProps.class.getSimpleName());
            }
            setISignalProps((IISignalProps) child);
            break;
        case "transformationISignalProps":
            if (!(child instanceof ITransformationISignalProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationISignalProps.class.getSimpleName());
            }
            addTransformationISignalProps((ITransformationISignalProps) child);
            break;
        case "timeoutSubstitutionValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setTimeoutSubstitutionValue((IValueSpecification) child);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "initValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setInitValue(null);
            break;
        case "networkRepresentationProps":
            if (!(child instanceof ISwDataDefProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
            }
            setNetworkRepresentationProps(null);
            break;
        case "iSignalProps":
            if (!(child instanceof IISignalProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IISignalProps.class.getSimpleName());
            }
            setISignalProps(null);
            break;
        case "transformationISignalProps":
            if (!(child instanceof ITransformationISignalProps)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ITransformationISignalProps.class.getSimpleName());
            }
            removeTransformationISignalProps((ITransformationISignalProps) child);
            break;
        case "timeoutSubstitutionValue":
            if (!(child instanceof IValueSpecification)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IValueSpecification.class.getSimpleName());
            }
            setTimeoutSubstitutionValue(null);
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
        case "initValue":
            return true;
        case "networkRepresentationProps":
            return true;
        case "iSignalProps":
            return true;
        case "transformationISignalProps":
            return false;
        case "timeoutSubstitutionValue":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
        case "initValue":
            return false;
        case "networkRepresentationProps":
            return false;
        case "iSignalProps":
            return true;
        case "transformationISignalProps":
            return false;
        case "timeoutSubstitutionValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
        case "initValue":
            return false;
        case "networkRepresentationProps":
            return false;
        case "iSignalProps":
            return false;
        case "transformationISignalProps":
            return false;
        case "timeoutSubstitutionValue":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
        case "initValue":
            return IValueSpecification.class;
        case "networkRepresentationProps":
            return ISwDataDefProps.class;
        case "iSignalProps":
            return IISignalProps.class;
        case "transformationISignalProps":
            return ITransformationISignalProps.class;
        case "timeoutSubstitutionValue":
            return IValueSpecification.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown child type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetReferenceNames() {
        if (s_modelReferenceNames == null) {
            List<String> modelReferenceNames = Arrays.asList("systemSignal", "dataTransformation");
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * {@inheritDoc}
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();

        if (getSystemSignal() != null) {
            results.add((IClassEntity) getSystemSignal());
        }

        if (getDataTransformation() != null) {
            results.add((IClassEntity) getDataTransformation());
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();

        switch (name) {
        case "systemSignal":
            if (getSystemSignal() != null) {
                results.add((IClassEntity) getSystemSignal());
            }
            break;
        case "dataTransformation":
            if (getDataTransformation() != null) {
                results.add((IClassEntity) getDataTransformation());
            }
            break;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
        case "systemSignal":
            return false;
        case "dataTransformation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
        case "systemSignal":
            return true;
        case "dataTransformation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
        case "systemSignal":
            return false;
        case "dataTransformation":
            return false;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown reference type " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
        case "systemSignal": {
            if (!(ref instanceof ISystemSignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            }
            setSystemSignal((ISystemSignal) ref);
            break;
        }
        case "dataTransformation": {
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setDataTransformation((IDataTransformation) ref);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
        case "systemSignal": {
            if (!(ref instanceof ISystemSignal)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
            }
            setSystemSignal(null);
            break;
        }
        case "dataTransformation": {
            if (!(ref instanceof IDataTransformation)) {
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataTransformation.class.getSimpleName());
            }
            setDataTransformation(null);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
        case "systemSignal":
            return true;
        case "dataTransformation":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
        case "systemSignal":
            return ISystemSignal.class;
        case "dataTransformation":
            return IDataTransformation.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown association " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            List<String> modelAttributeNames = Arrays.asList("category", "uuid", "shortName", "length",
                    "dataTypePolicy", "iSignalType");
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Object> modelGetAttribute(String name) {
        List<Object> results = new LinkedList<>();

        switch (name) {
        case "category": {
            if (isCategoryValid()) {
                results.add(getCategory());
            }
            break;
        }
        case "uuid": {
            if (isUuidValid()) {
                results.add(getUuid());
            }
            break;
        }
        case "shortName": {
            if (isShortNameValid()) {
                results.add(getShortName());
            }
            break;
        }
        case "length": {
            if (isLengthValid()) {
                results.add(Long.valueOf(getLength()));
            }
            break;
        }
        case "dataTypePolicy": {
            if (isDataTypePolicyValid()) {
                results.add(getDataTypePolicy());
            }
            break;
        }
        case "iSignalType": {
            if (isISignalTypeValid()) {
                results.add(getISignalType());
            }
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    public java.util.List<java.lang.Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) {
            results.add(getCategory());
        }
        if (isUuidValid()) {
            results.add(getUuid());
        }
        if (isShortNameValid()) {
            results.add(getShortName());
        }
        if (isLengthValid()) {
            results.add(Long.valueOf(getLength()));
        }
        if (isDataTypePolicyValid()) {
            results.add(getDataTypePolicy());
        }
        if (isISignalTypeValid()) {
            results.add(getISignalType());
        }

        return results;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
        case "category": {
            setCategory((String) value);
            break;
        }
        case "uuid": {
            setUuid((String) value);
            break;
        }
        case "shortName": {
            setShortName((String) value);
            break;
        }
        case "length": {
            setLength(((Long) value).longValue());
            break;
        }
        case "dataTypePolicy": {
            setDataTypePolicy((DataTypePolicyEnum) value);
            break;
        }
        case "iSignalType": {
            setISignalType((ISignalTypeEnum) value);
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
        case "category": {
            setCategoryInvalid();
            break;
        }
        case "uuid": {
            setUuidInvalid();
            break;
        }
        case "shortName": {
            setShortNameInvalid();
            break;
        }
        case "length": {
            setLengthInvalid();
            break;
        }
        case "dataTypePolicy": {
            setDataTypePolicyInvalid();
            break;
        }
        case "iSignalType": {
            setISignalTypeInvalid();
            break;
        }
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                    "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
        case "category":
            return true;
        case "uuid":
            return true;
        case "shortName":
            return true;
        case "length":
            return true;
        case "dataTypePolicy":
            return true;
        case "iSignalType":
            return true;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
        case "category":
            return String.class;
        case "uuid":
            return String.class;
        case "shortName":
            return String.class;
        case "length":
            return Long.TYPE;
        case "dataTypePolicy":
            return DataTypePolicyEnum.class;
        case "iSignalType":
            return ISignalTypeEnum.class;
        default:
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        if (verifier instanceof AbstractVerifier) {
            super.verify(verifier, recursive, status);

            ((AbstractVerifier) verifier).verifyISignal(this, status);

            if (recursive) {
                if (getInitValue() != null) {
                    getInitValue().verify(verifier, true, status);
                }

                if (getNetworkRepresentationProps() != null) {
                    getNetworkRepresentationProps().verify(verifier, true, status);
                }

                if (getISignalProps() != null) {
                    getISignalProps().verify(verifier, true, status);
                }

                for (ITransformationISignalProps child : getTransformationISignalPropss_()) {

                    child.verify(verifier, true, status);
                }

                if (getTimeoutSubstitutionValue() != null) {
                    getTimeoutSubstitutionValue().verify(verifier, true, status);
                }

            }
        } else if (verifier == null) {
            if (status != null) {
                status.addStatus(
                        TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal"));
            }
        } else {
            if (status != null) {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
                        "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal"));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
                "ISignal");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ISignal",
                attributeName);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setShortName(String shortName) throws TresosDBException {
        if (m_shortName == shortName
                || (m_shortName != null && m_shortName.equals(shortName))) {
            return;
        }

        if (!m_dbLoop) {
            IEntity parent = (IEntity) getARPackage();

            if (parent != null) {
                if (!(parent instanceof ARPackage)) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName());
                }

                synchronized (parent) {
                    ((ARPackage) parent).renameISignal(this, shortName);
                    super.setShortName(shortName);
                }

                return;
            }
        }

        super.setShortName(shortName);
    }

}
