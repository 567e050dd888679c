package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping;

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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 *
 * implements the database access for TresosDB.
 *
 * @isGenerated
 */
public class DiagnosticEventToSecurityEventMapping
        extends AbstractDiagnosticMapping
        implements IPersistentEntity,
                IIdentifiableClassEntity,
		IDiagnosticEventToSecurityEventMapping,
		IConstants, IModelElementNames
{
    /**
     * needed for NewInstances only
     */
    protected DiagnosticEventToSecurityEventMapping()
    {
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * Create a new instance using a new generated UUID.
     *
     * @param shortName the short name
     * @category factory
     * @constructor
     */
    public DiagnosticEventToSecurityEventMapping(
            String shortName )
    {
        Assert.assertNotEmpty("shortName", shortName);
        setShortName( shortName );
        setUuid( UUID.randomUUID().toString() );
    }

    /**
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#getClassType()
     */
    @Override
    public Class<? extends IEntity> getClassType()
    {
        return IDiagnosticEventToSecurityEventMapping.class;
    }

    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(
	    DiagnosticEventToSecurityEventMapping.class);

    /**
     * Load the Entity with the given id from the database.
     *
     * @isGenerated
     * @deprecated use the TresosDB API instead
     */
    @Deprecated
    public DiagnosticEventToSecurityEventMapping( TresosDB tresosDB, long id )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad();
    }

    /**
     * Load the Entity with allready read values from the database.
     *
     * @isGenerated
     * @deprecated use the TresosDB API instead
     */
    @Deprecated
    public DiagnosticEventToSecurityEventMapping( TresosDB tresosDB, long id,
            ResultSet result, List<String> attributes )
    {
        m_tresosDB = tresosDB;
        m_dbId = id;

        dbLoad( result, attributes );
    }

    /**
     * Sets this entity TresosDB
     *
     * @param tresosDB the new tresosDB to be set
     * @generated
     * @throws TresosDBException
     */
    @Override
	public void dbSetTresosDB(TresosDB tresosDB) {
    	if (m_tresosDB == tresosDB) {
    		return;
    	}
    	super.dbSetTresosDB(tresosDB);
    }

    /**
     * Fetch all entities of DiagnosticEventToSecurityEventMapping from the database.
     *
     * @isGenerated
     */
    public static LinkedHashSet<IDiagnosticEventToSecurityEventMapping>
                dbClassLoadDiagnosticEventToSecurityEventMapping(TresosDB tresosDB, boolean recurse )
                    throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectIds = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_selectIds");

        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement(
			    "DiagnosticEventToSecurityEventMapping_selectIds",
			    accessor.createSelectIds(
			    		"DIA2_DiagnosticCommonElement",
			    		"ID",
			            "DiagnosticCommonElement_Type", null));
        }

        return dbClassLoadDiagnosticEventToSecurityEventMapping(tresosDB, selectIds, null, recurse);
    }

    /**
     * Fetch the entity with the provided id from the database.
     *
     * @isGenerated
     */
    public static IDiagnosticEventToSecurityEventMapping dbClassLoadDiagnosticEventToSecurityEventMapping(
		TresosDB tresosDB,
		long id,
		boolean recurse )
		throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        PreparedStatement selectClassById = accessor.createPreparedStatement(
		"DiagnosticEventToSecurityEventMapping_selectClassById",
		accessor.createSelectRowById(
				"DIA2_DiagnosticCommonElement",
				"ID",
				"DiagnosticCommonElement_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<IDiagnosticEventToSecurityEventMapping> loadedClasses =
			dbClassLoadDiagnosticEventToSecurityEventMapping(
					tresosDB,
					selectClassById,
					null,
					recurse );

        return loadedClasses != null && loadedClasses.size() > 0
                ? loadedClasses.iterator().next() : null;
    }

    /**
     * Load a class list from the database.
     *
     * @isGenerated
     */
    public static LinkedHashSet<IDiagnosticEventToSecurityEventMapping>
                    dbClassLoadDiagnosticEventToSecurityEventMapping(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse )
    {
	return dbClassLoadDiagnosticEventToSecurityEventMapping(
			tresosDB,
			statement,
			attributes,
			recurse,
			null);
    }

    /**
     * Load a class list from the database.
     *
     * @generated
     */
    public static LinkedHashSet<IDiagnosticEventToSecurityEventMapping>
                    dbClassLoadDiagnosticEventToSecurityEventMapping(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
                        List<Pair<Long, IDiagnosticEventToSecurityEventMapping>>	referingIds)
    {
        LinkedHashSet<IDiagnosticEventToSecurityEventMapping>	classes =
		new LinkedHashSet<IDiagnosticEventToSecurityEventMapping>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                int columns = -1;

                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next())
                {
                    IDiagnosticEventToSecurityEventMapping o =
                            dbClassLoadCreateClassDiagnosticEventToSecurityEventMapping(
				tresosDB,
				result,
				attributes);

                    if (o == null) continue;

                    classes.add(o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDiagnosticEventToSecurityEventMapping>(
                                new Long(result.getLong(columns)), o));
                    }

                }

                result.close();
            }

            if (recurse)
            {
                for (IDiagnosticEventToSecurityEventMapping o : classes)
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Load a class list from the database.
     *
     * @category load
     */
	public static LinkedHashMap<String, IDiagnosticEventToSecurityEventMapping> dbClassLoadIdentifiableDiagnosticEventToSecurityEventMapping(
			TresosDB tresosDB,
        	PreparedStatement statement,
			List<String> attributes,
			boolean recurse )
	{
		return dbClassLoadIdentifiableDiagnosticEventToSecurityEventMapping(
			tresosDB,
			statement,
			attributes,
			recurse,
			null);
	}

	/**
	 * Load a class list from the database.
	 *
	 * @category load
	 * @category factory
	 */
	public static LinkedHashMap<String, IDiagnosticEventToSecurityEventMapping> dbClassLoadIdentifiableDiagnosticEventToSecurityEventMapping(
			TresosDB tresosDB,
        	PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IDiagnosticEventToSecurityEventMapping>> referingIds
			)
    {
        LinkedHashMap<String, IDiagnosticEventToSecurityEventMapping>	classes =
		new LinkedHashMap<String, IDiagnosticEventToSecurityEventMapping>();

        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            synchronized (accessor)
            {
                ResultSet result = null;

                try
                {
                    result = accessor.executeQuery(statement);
                }
                catch (TresosDBException e)
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if (result == null) return classes;

                int columns = -1;

                if (referingIds != null) {
                    columns = result.getMetaData().getColumnCount();
                }

                while (result.next())
                {
                    IDiagnosticEventToSecurityEventMapping o = dbClassLoadCreateClassDiagnosticEventToSecurityEventMapping(
								tresosDB,
								result,
								attributes);

                    if (o == null) continue;

			classes.put(o.getShortName(), o);

                    if (referingIds != null) {
                        referingIds.add(new Pair<Long,IDiagnosticEventToSecurityEventMapping>(
                                new Long(result.getLong(columns)), o));
                    }
                }

                result.close();
            }

            if (recurse)
            {
            	for (IDiagnosticEventToSecurityEventMapping o : classes.values())
                {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * internal class load method.
     *
     * @isGenerated
     */
    private static IDiagnosticEventToSecurityEventMapping dbClassLoadCreateClassDiagnosticEventToSecurityEventMapping(
                TresosDB                tresosDB,
		ResultSet result,
		List<String> attributes)
	    throws TresosDBException
    {
        try
        {
            long id = result.getLong(1);

            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

            String discriminator = result.getString(2);
            Class<?> type = tresosDB.getFactory().getClass(discriminator);

            if (type == null ||
                !IDiagnosticEventToSecurityEventMapping.class.isAssignableFrom(type)) return null;

            IDiagnosticEventToSecurityEventMapping o =
		(IDiagnosticEventToSecurityEventMapping) accessor.
			getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);

            if (o == null)
            {
                try
                {
                	if (attributes == null) {
                		Constructor<?> c = type.getConstructor(
                				TresosDB.class,
                            long.class
                        );
                		o = (IDiagnosticEventToSecurityEventMapping) c.newInstance(tresosDB,
                            id);
                	} else {
                		Constructor<?> c = type.getConstructor(
                				TresosDB.class,
                            long.class,
                            ResultSet.class,
                            List.class
                        );
                		o = (IDiagnosticEventToSecurityEventMapping) c.newInstance(tresosDB,
                            id, result, attributes);
                	}
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    throw new IllegalStateException("Cannot access class " +
                            type.getName() + ": " + e.getMessage(), e );
                }
            }

            return o;
        }
        catch (SQLException e)
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

    }

    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Loads the single attributes of this entity, either from the given
     * result row or by an own query.
     *
     * @throws TresosDBException
     */
    public boolean dbLoad( ResultSet result, List<String> attributes )
        throws TresosDBException
    {
        if (m_dbId < 0)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                    "id is not set" );
        }

        if (m_tresosDB == null)
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER,
                    "TresosDB is not set");
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        synchronized( accessor )
        {
            boolean  ownQuery = false;

            if ( result == null || attributes == null)
            {
                ownQuery = true;

                PreparedStatement stmnt = accessor.getPreparedStatement(
		"DiagnosticEventToSecurityEventMapping_selectClassSingleAttributes");

                String[] attrs = { 
														"category",
														"uuid",
														"shortName" };

                try
                {
                    if (stmnt == null)
                    {
                        stmnt = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_selectClassSingleAttributes",
				        accessor.createSelectRowById( "DIA2_DiagnosticCommonElement",
					    "ID",
					    "DiagnosticCommonElement_Type",
					    attrs));
                    }

                    attributes = Arrays.asList(attrs);

                    stmnt.setLong(1, m_dbId);

                    result = accessor.executeQuery(stmnt);

                    if (result == null || !result.next()) return false;
                }
                catch (SQLException e)
                {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                    return false;
                }
            }

            try
            {
                String discriminator = result.getString( 2 );

                if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
                {
                    m_tresosDB.queueError(
                        TresosDBOperationStatus.INVALID_TYPE( 
                                this.getClass().getSimpleName(),
                                Long.toString(m_dbId)));
                    return false;
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;
            }

            try
            {
                m_dbLoop = true;

                    // attribute columns follow the id and discriminator columns
                    int idx = attributes.indexOf("category") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setCategory(result.getString(idx));
                    }
                    else
                    {
                        setCategoryInvalid();
                    }

                    idx = attributes.indexOf("uuid") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setUuid(result.getString(idx));
                    }
                    else
                    {
                        setUuidInvalid();
                    }

                    idx = attributes.indexOf("shortName") + 3;
                    if (result.getMetaData().getColumnType(idx) != Types.NULL)
                    {
                        setShortName(result.getString(idx));
                    }
                    else
                    {
                        setShortNameInvalid();
                    }



                if (ownQuery)
                {
                    result.close();
                }
            }
            catch (SQLException e)
            {
                m_tresosDB.queueError(
                        TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));

                return false;
            }
            finally
            {
                m_dbLoop = false;
            }

            m_customAttributes = null;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
              dbLoadARPackage(false);

              dbLoadProviderSoftwareCluster(false);

              dbLoadRequesterSoftwareCluster(false);

              dbLoadSecurityEventProps(false);

              dbLoadDiagnosticEvent(false);

    }

    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
        if (m_tresosDB != null && m_dbId >= 0)
        {
            dbSave(null, DB_SAVE_BOTH);
        }
    }
    
    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs)
        throws TresosDBException
    {
        if (m_dbLoop)
        {
            return;
        }

        if ((tresosDB != null) &&
            (m_tresosDB != null) &&
            (tresosDB != m_tresosDB) &&
            (m_dbId >= 0))
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "Object is already saved to another TresosDB");
        }

        if ((refs & DB_SAVE_BOTH) == 0)
        {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
                    "refs is not set");
        }

        if (tresosDB != null && m_dbId >= 0 &&
            refs != DB_SAVE_ASSOCIATIONS)
        {
            return;
        }

        if (tresosDB == null)
        {
            tresosDB = m_tresosDB;
        }
        else
        {
            m_tresosDB = tresosDB;
        }

        IEntity parentEntity = (IEntity)modelGetParent();

        if (parentEntity != null &&
            parentEntity.dbGetTresosDB() != tresosDB)
        {
            throw new TresosDBException(
                    TresosDBException.CODE_DATABASE,
                    "Parent element is not part of the database");
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            if (refs == DB_SAVE_ASSOCIATIONS)
            {
                if (m_dbId < 0)
                {
                    throw new TresosDBException(
                            TresosDBException.CODE_STATE, "Entity is not persistent");
                }

                                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                                dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);

                                dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);

                                dbSaveSecurityEventProps(DB_SAVE_ASSOCIATIONS);

                                dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);
            }
            else if (m_dbId < 0)
            {
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_insertSingleAttributes");

                try
                {
                    if (insertSingleAttributes == null)
                    {
                        insertSingleAttributes = accessor.
                        createPreparedStatement(
						"DiagnosticEventToSecurityEventMapping_insertSingleAttributes",
						accessor.createInsertRow(
								"DIA2_DiagnosticCommonElement",
								"DiagnosticCommonElement_Type",
					 new String[] { 
														"category",
														"uuid",
														"shortName" } ));
                    }

	            insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

			if (isCategoryValid())
			{
	                insertSingleAttributes.setString( 2 , getCategory() );
			}
			else
			{
			    insertSingleAttributes.setNull( 2, Types.VARCHAR );
			}

			if (isUuidValid())
			{
	                insertSingleAttributes.setString( 3 , getUuid() );
			}
			else
			{
			    insertSingleAttributes.setNull( 3, Types.VARCHAR );
			}

			if (isShortNameValid())
			{
	                insertSingleAttributes.setString( 4 , getShortName() );
			}
			else
			{
			    insertSingleAttributes.setNull( 4, Types.VARCHAR );
			}

                    if (accessor.executeUpdate( insertSingleAttributes ) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() +
                                " to database"));

                        return;
                    }

		    m_dbId = accessor.queryId();
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    return;
                }

                dbSaveCustomAttributes();

                accessor.getPersistentEntityCache().addEntity(this);

                if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

                    dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);

                    dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);

                    dbSaveSecurityEventProps(DB_SAVE_ASSOCIATIONS);

                    dbSaveDiagnosticEvent(DB_SAVE_ASSOCIATIONS);

                }
            }
            else
            {
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_updateSingleAttributes");

                try
                {
                    if (updateSingleAttributes == null)
                    {
                        updateSingleAttributes = accessor.
                        createPreparedStatement(
						"DiagnosticEventToSecurityEventMapping_updateSingleAttributes",
                                                accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement",
								"ID",
								"DiagnosticCommonElement_Type",
					 new String[] { 
														"category",
														"uuid",
														"shortName" } ));
                    }

	            updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

			if (isCategoryValid())
			{
	                updateSingleAttributes.setString( 2 , getCategory() );
			}
			else
			{
			    updateSingleAttributes.setNull( 2, Types.VARCHAR );
			}

			if (isUuidValid())
			{
	                updateSingleAttributes.setString( 3 , getUuid() );
			}
			else
			{
			    updateSingleAttributes.setNull( 3, Types.VARCHAR );
			}

			if (isShortNameValid())
			{
	                updateSingleAttributes.setString( 4 , getShortName() );
			}
			else
			{
			    updateSingleAttributes.setNull( 4, Types.VARCHAR );
			}

                    updateSingleAttributes.setLong(5, m_dbId);

                    if (accessor.executeUpdate( updateSingleAttributes ) != 1)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to update row " + m_dbId +
			" of DIA2_DiagnosticCommonElement"));

                        return;
                    }
                }
                catch (TresosDBException e)
                {
                    m_tresosDB.queueError(
                            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

                    return;
                }
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));

            return;
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }
    }

    /**
     * {@inheritDoc}
     * @throws TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
        if (!dbIsPersistent()) return;

              unsetAllProviderSoftwareCluster();

              unsetAllRequesterSoftwareCluster();

              unsetAllSecurityEventProps();

              unsetAllDiagnosticEvent();

              //Remove all References from this class
              unsetAllARPackage();

        // Unsetting the parent may already have deleted this entity.
        if (!dbIsPersistent()) return;
        dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

        boolean hasTransaction = accessor.hasTransaction();

        try
        {
            if (!hasTransaction)
            {
                accessor.beginTransaction();
            }

            try
            {
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_removeSingleAttributes");

                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement(
				"DiagnosticEventToSecurityEventMapping_removeSingleAttributes",
				accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID"));
                }

                removeSingleAttributes.setLong(1, m_dbId);

				 accessor.executeUpdate(removeSingleAttributes);

			        }
            catch (TresosDBException e)
			{
                m_tresosDB.queueError(
			            TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }

            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
        }
        catch (SQLException e)
        {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally
        {
            if (!hasTransaction && accessor.hasTransaction())
            {
                accessor.rollbackTransaction();
            }
        }

        accessor.getPersistentEntityCache().removeEntity(this);

        m_tresosDB = null;
        m_dbId = -1;
    }

    /**
     * Return the factory which produced this object.
     *
     * @isGenerated
     * @throws TresosDBException
     */
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }

	/**
	 * @isGenerated
	 */
	private ISecurityEventContextProps m_securityEventProps = null;

	/**
	 * Delegates to {@link #setSecurityEventProps(ISecurityEventContextProps)}.
	 *
	 * @category internal
	 * @isGenerated
	 */
	protected void setSecurityEventProps_(ISecurityEventContextProps securityEventProps) {
		setSecurityEventProps(securityEventProps);
	}

	/**
	 * Returns the referenced object as its implementation class.
	 *
	 * @see #getSecurityEventProps()
	 *
	 * @category internal
	 * @isGenerated
	 */
	protected SecurityEventContextProps getSecurityEventProps_() {
		dbLoadSecurityEventProps(false);
		checkSecurityEventProps();
		return (SecurityEventContextProps)m_securityEventProps;
	}

	/**
	 * Sets the referenced object. Both entities must belong to the same TresosDB.
	 * 
	 * @category set
	 * @isGenerated
	 */
	@Override
	public void setSecurityEventProps(ISecurityEventContextProps securityEventProps)
                    throws TresosDBException
	{
            dbLoadSecurityEventProps(false);

            if (m_securityEventProps == securityEventProps) return;

            checkSetSecurityEventProps( securityEventProps );

            if (m_securityEventProps != null)
            {
                dbUnsetSecurityEventProps(m_securityEventProps);
            }

            m_securityEventProps = securityEventProps;

            if (m_securityEventProps != null)
            {
                dbSetSecurityEventProps(m_securityEventProps);
            }
	}

	/**
	 * checks if the given reference is a valid value.
	 *
	 * @category internal
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void checkSetSecurityEventProps(ISecurityEventContextProps securityEventProps)
                    throws TresosDBException
	{
            if (securityEventProps == null) return;

            if (dbGetTresosDB() != null &&
                    securityEventProps.dbGetTresosDB() != null &&
                    dbGetTresosDB() != securityEventProps.dbGetTresosDB())
            {
                throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
            }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	protected void unsetAllSecurityEventProps()
                    throws TresosDBException
	{
            setSecurityEventProps(null);
	}

    /**
     * returns the referenced object.
     *
     * @return the referenced object
     * @category get_ref
     * @isGenerated
     * @throws TresosDBException
     */
    @Override
    public ISecurityEventContextProps getSecurityEventProps()
                    throws TresosDBException
    {
            dbLoadSecurityEventProps(false);
            checkSecurityEventProps();

            return m_securityEventProps;
    }

    /**
     *
     * Returns the valid referenced object.
     *
     * @return the valid referenced object
     * @category get_ref_valid
     * @isGenerated
     * @throws TresosDBException
     * 		if the referenced object is invalid
     */
    @Override
    public ISecurityEventContextProps getValidSecurityEventProps()
                    throws TresosDBException
    {
    	if (!isSecurityEventPropsValid()) {
    		throw newInvalidQueryException("SecurityEventProps");
    	}
    	return getSecurityEventProps();
    }

        /**
         *
         * condition query for isValid.
         *
         * @return true if the referenced object is set
         * @category predicate
         * @generated
         * @throws TresosDBException
         */
        @Override
        public boolean isSecurityEventPropsValid()
	    throws TresosDBException
	{
            dbLoadSecurityEventProps(false);
            checkSecurityEventProps();

            return m_securityEventProps != null;
	}

	/**
	 *
	 * @category predicate
	 * @generated
	 */
	@Override
	public boolean isSecurityEventPropsOptional()
	{
		return true;
	}

	/**
	 * checks if the reference is a DB reference and if it is valid
	 *
	 * @category internal
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void checkSecurityEventProps()
                    throws TresosDBException
	{
            if (dbIsPersistent() && m_securityEventProps != null &&
                    !m_securityEventProps.dbIsPersistent())
            {
                setSecurityEventProps(null);
            }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void dbSetSecurityEventProps(ISecurityEventContextProps securityEventProps)
                    throws TresosDBException
	{
            dbSetSecurityEventProps(securityEventProps, 
                                    DB_SAVE_BOTH);
	}

	/**
	 * flag indicating if a database set was sent (but maybe not commited).
	 * @isGenerated
	 */
	private boolean m_dbIsSetSecurityEventProps = false;

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void dbSetSecurityEventProps(ISecurityEventContextProps securityEventProps, int ref)
                    throws TresosDBException
	{
            if (dbIsPersistent()) 
	      {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
		{
                    if (!securityEventProps.dbIsPersistent())
		      {
                            throw new TresosDBException(
			TresosDBException.CODE_STATE,
    			    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
				"DiagnosticEventToSecurityEventMapping", 
				"securityEventProps",
				getNearestIdentifiableAsPath(),
				"ISecurityEventContextProps" ) );
		    }

                    if (!m_dbIsSetSecurityEventProps)
                    {
                        long otherId = securityEventProps.dbGetId();

                        PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbSetSecurityEventProps");

                        try
                        {
                            if (query == null)
                            {
                                query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbSetSecurityEventProps",
					accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement",
								"ID", null,
				         new String[] { 
														"DiagnosticEventToSecurityEventMapping_SecurityEventProps_ID" }));
                            }

                            query.setLong(1 , otherId );
                            query.setLong(2 , m_dbId);

                            dbExecuteUpdate( query );

                            m_dbIsSetSecurityEventProps = true;
                        }
                        catch (SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                        }
                    }
                }
            }
	}

	/**
	 * @isGenerated
	 */
	private void dbUnsetSecurityEventProps(ISecurityEventContextProps securityEventProps)
	{
            if (dbIsPersistent() && m_dbIsSetSecurityEventProps)
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbSetSecurityEventProps");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbSetSecurityEventProps",
					accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement",
								"ID", null,
				         new String[] { 
														"DiagnosticEventToSecurityEventMapping_SecurityEventProps_ID" }));
                        }

                        query.setNull(1, Types.INTEGER);
                        query.setLong(2 , m_dbId);

                        dbExecuteUpdate( query );
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                    }
                }
            }

            m_dbIsSetSecurityEventProps = false;
	}

	/**
	 * loads the referenced entity.
	 *
	 * @isGenerated
	 */
	protected void dbLoadSecurityEventProps(boolean recurse)
	{
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();

                synchronized (accessor)
		  {
                    // 133 identifies this association in the loaded-state cache
                    if (!recurse && cache.isLoaded(dbGetType(), 133))
                        return;

                        List<String> dbLoadAttributesSecurityEventProps = Arrays.asList(
                            new String[] {
                                                                                                "category",
                                                                                                "uuid",
                                                                                                "shortName",
                                                                                                "severity",
                                                                                                "defaultReportingMode",
                                                                                                "persistentStorage",
												"sensorInstanceId"});

                    PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbLoadSecurityEventProps");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbLoadSecurityEventProps",
	 			      accessor.createSelectIdsFromJoin(
					    "SecurityEventContextProps", "ID", null,
					    "DIA2_DiagnosticCommonElement",
					    "ID",
					    "DiagnosticEventToSecurityEventMapping_SecurityEventProps_ID",
                                            dbLoadAttributesSecurityEventProps.toArray(
                                            new String[dbLoadAttributesSecurityEventProps.size()])));
                        }

                        List<Pair<Long,ISecurityEventContextProps>> referencedIds =
                            new ArrayList<Pair<Long,ISecurityEventContextProps>>();

                        SecurityEventContextProps.dbClassLoadSecurityEventContextProps(
                            m_tresosDB,
			    query,
                            dbLoadAttributesSecurityEventProps,
                            recurse,
                            referencedIds);

                        m_securityEventProps = null;
                        boolean isDbClassLoadDiagnosticEventToSecurityEventMapping = false;

                        for (Pair<Long,ISecurityEventContextProps> referencedId : referencedIds)
			{
                            long id = referencedId.getFirst();

                            IDiagnosticEventToSecurityEventMapping other =
                                (IDiagnosticEventToSecurityEventMapping) cache.getEntity(dbGetType(), id);

                            if (other == null && isDbClassLoadDiagnosticEventToSecurityEventMapping == false)
			      {
                                dbClassLoadDiagnosticEventToSecurityEventMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEventToSecurityEventMapping = true;

                                other = (IDiagnosticEventToSecurityEventMapping)
				    cache.getEntity(dbGetType(), id);
			      }

                            if (other instanceof DiagnosticEventToSecurityEventMapping)
			      {
                                ((DiagnosticEventToSecurityEventMapping) other).m_securityEventProps =
                                    referencedId.getLast();
				((DiagnosticEventToSecurityEventMapping) other).m_dbIsSetSecurityEventProps = true;
			      }
			}

                        cache.setLoaded(dbGetType(), 133);

                    }
                    catch (TresosDBException e)
		      {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		      }
		  }
	      }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	protected void dbSaveSecurityEventProps(int ref)
                    throws TresosDBException
	{
            if (dbIsPersistent() && m_securityEventProps != null)
            {
                dbSetSecurityEventProps(m_securityEventProps, ref);
            }
	}

	/**
	 * @isGenerated
	 */
	private IDiagnosticEvent m_diagnosticEvent = null;

	/**
	 * Delegates to {@link #setDiagnosticEvent(IDiagnosticEvent)}.
	 *
	 * @category internal
	 * @isGenerated
	 */
	protected void setDiagnosticEvent_(IDiagnosticEvent diagnosticEvent) {
		setDiagnosticEvent(diagnosticEvent);
	}

	/**
	 * Returns the referenced object as its implementation class.
	 *
	 * @see #getDiagnosticEvent()
	 *
	 * @category internal
	 * @isGenerated
	 */
	protected DiagnosticEvent getDiagnosticEvent_() {
		dbLoadDiagnosticEvent(false);
		checkDiagnosticEvent();
		return (DiagnosticEvent)m_diagnosticEvent;
	}

	/**
	 * Sets the referenced object. Both entities must belong to the same TresosDB.
	 * 
	 * @category set
	 * @isGenerated
	 */
	@Override
	public void setDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
                    throws TresosDBException
	{
            dbLoadDiagnosticEvent(false);

            if (m_diagnosticEvent == diagnosticEvent) return;

            checkSetDiagnosticEvent( diagnosticEvent );

            if (m_diagnosticEvent != null)
            {
                dbUnsetDiagnosticEvent(m_diagnosticEvent);
            }

            m_diagnosticEvent = diagnosticEvent;

            if (m_diagnosticEvent != null)
            {
                dbSetDiagnosticEvent(m_diagnosticEvent);
            }
	}

	/**
	 * checks if the given reference is a valid value.
	 *
	 * @category internal
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void checkSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
                    throws TresosDBException
	{
            if (diagnosticEvent == null) return;

            if (dbGetTresosDB() != null &&
                    diagnosticEvent.dbGetTresosDB() != null &&
                    dbGetTresosDB() != diagnosticEvent.dbGetTresosDB())
            {
                throw new TresosDBException(
                            TresosDBException.CODE_INVALID_PARAMETER,
                            "Cannot add reference to entity in another TresosDB");
            }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	protected void unsetAllDiagnosticEvent()
                    throws TresosDBException
	{
            setDiagnosticEvent(null);
	}

    /**
     * returns the referenced object.
     *
     * @return the referenced object
     * @category get_ref
     * @isGenerated
     * @throws TresosDBException
     */
    @Override
    public IDiagnosticEvent getDiagnosticEvent()
                    throws TresosDBException
    {
            dbLoadDiagnosticEvent(false);
            checkDiagnosticEvent();

            return m_diagnosticEvent;
    }

    /**
     *
     * Returns the valid referenced object.
     *
     * @return the valid referenced object
     * @category get_ref_valid
     * @isGenerated
     * @throws TresosDBException
     * 		if the referenced object is invalid
     */
    @Override
    public IDiagnosticEvent getValidDiagnosticEvent()
                    throws TresosDBException
    {
    	if (!isDiagnosticEventValid()) {
    		throw newInvalidQueryException("DiagnosticEvent");
    	}
    	return getDiagnosticEvent();
    }

        /**
         *
         * condition query for isValid.
         *
         * @return true if the referenced object is set
         * @category predicate
         * @generated
         * @throws TresosDBException
         */
        @Override
        public boolean isDiagnosticEventValid()
	    throws TresosDBException
	{
            dbLoadDiagnosticEvent(false);
            checkDiagnosticEvent();

            return m_diagnosticEvent != null;
	}

	/**
	 *
	 * @category predicate
	 * @generated
	 */
	@Override
	public boolean isDiagnosticEventOptional()
	{
		return true;
	}

	/**
	 * checks if the reference is a DB reference and if it is valid
	 *
	 * @category internal
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void checkDiagnosticEvent()
                    throws TresosDBException
	{
            if (dbIsPersistent() && m_diagnosticEvent != null &&
                    !m_diagnosticEvent.dbIsPersistent())
            {
                setDiagnosticEvent(null);
            }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
                    throws TresosDBException
	{
            dbSetDiagnosticEvent(diagnosticEvent, 
                                    DB_SAVE_BOTH);
	}

	/**
	 * flag indicating if a database set was sent (but maybe not commited).
	 * @isGenerated
	 */
	private boolean m_dbIsSetDiagnosticEvent = false;

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	private void dbSetDiagnosticEvent(IDiagnosticEvent diagnosticEvent, int ref)
                    throws TresosDBException
	{
            if (dbIsPersistent()) 
	      {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
		{
                    if (!diagnosticEvent.dbIsPersistent())
		      {
                            throw new TresosDBException(
			TresosDBException.CODE_STATE,
    			    TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( 
				"DiagnosticEventToSecurityEventMapping", 
				"diagnosticEvent",
				getNearestIdentifiableAsPath(),
				"IDiagnosticEvent" ) );
		    }

                    if (!m_dbIsSetDiagnosticEvent)
                    {
                        long otherId = diagnosticEvent.dbGetId();

                        PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbSetDiagnosticEvent");

                        try
                        {
                            if (query == null)
                            {
                                query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbSetDiagnosticEvent",
					accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement",
								"ID", null,
				         new String[] { 
														"DiagnosticEventToSecurityEventMapping_DiagnosticEvent_ID" }));
                            }

                            query.setLong(1 , otherId );
                            query.setLong(2 , m_dbId);

                            dbExecuteUpdate( query );

                            m_dbIsSetDiagnosticEvent = true;
                        }
                        catch (SQLException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                        }
                        catch (TresosDBException e)
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                e.getMessage()));
                        }
                    }
                }
            }
	}

	/**
	 * @isGenerated
	 */
	private void dbUnsetDiagnosticEvent(IDiagnosticEvent diagnosticEvent)
	{
            if (dbIsPersistent() && m_dbIsSetDiagnosticEvent)
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

                synchronized (accessor)
                {
                    PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbSetDiagnosticEvent");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbSetDiagnosticEvent",
					accessor.createUpdateRow(
								"DIA2_DiagnosticCommonElement",
								"ID", null,
				         new String[] { 
														"DiagnosticEventToSecurityEventMapping_DiagnosticEvent_ID" }));
                        }

                        query.setNull(1, Types.INTEGER);
                        query.setLong(2 , m_dbId);

                        dbExecuteUpdate( query );
                    }
                    catch (SQLException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                    }
                    catch (TresosDBException e)
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            e.getMessage()));
                    }
                }
            }

            m_dbIsSetDiagnosticEvent = false;
	}

	/**
	 * loads the referenced entity.
	 *
	 * @isGenerated
	 */
	protected void dbLoadDiagnosticEvent(boolean recurse)
	{
            if (dbIsPersistent())
            {
                DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
                PersistentEntityCache cache = accessor.getPersistentEntityCache();

                synchronized (accessor)
		  {
                    // 134 identifies this association in the loaded-state cache
                    if (!recurse && cache.isLoaded(dbGetType(), 134))
                        return;

                        List<String> dbLoadAttributesDiagnosticEvent = Arrays.asList(
                            new String[] {
                                                                                                "category",
                                                                                                "uuid",
                                                                                                "shortName",
                                                                                                "agingAllowed",
                                                                                                "clearEventBehavior",
                                                                                                "eventClearAllowed",
                                                                                                "eventFailureCycleCounterThreshold",
                                                                                                "eventKind",
                                                                                                "prestorageFreezeFrame",
                                                                                                "recoverableInSameOperationCycle",
                                                                                                "prestoredFreezeframeStoredInNvm",
                                                                                                "associatedEventIdentification",
                                                                                                "clearEventAllowedBehavior",
												"confirmationThreshold"});

                    PreparedStatement query = accessor.getPreparedStatement(
			"DiagnosticEventToSecurityEventMapping_dbLoadDiagnosticEvent");

                    try
                    {
                        if (query == null)
                        {
                            query = accessor.createPreparedStatement(
					"DiagnosticEventToSecurityEventMapping_dbLoadDiagnosticEvent",
	 			      accessor.createSelectIdsFromJoin(
					    "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type",
					    "DIA2_DiagnosticCommonElement",
					    "ID",
					    "DiagnosticEventToSecurityEventMapping_DiagnosticEvent_ID",
                                            dbLoadAttributesDiagnosticEvent.toArray(
                                            new String[dbLoadAttributesDiagnosticEvent.size()])));
                        }

                        List<Pair<Long,IDiagnosticEvent>> referencedIds =
                            new ArrayList<Pair<Long,IDiagnosticEvent>>();

                        DiagnosticEvent.dbClassLoadDiagnosticEvent(
                            m_tresosDB,
			    query,
                            dbLoadAttributesDiagnosticEvent,
                            recurse,
                            referencedIds);

                        m_diagnosticEvent = null;
                        boolean isDbClassLoadDiagnosticEventToSecurityEventMapping = false;

                        for (Pair<Long,IDiagnosticEvent> referencedId : referencedIds)
			{
                            long id = referencedId.getFirst();

                            IDiagnosticEventToSecurityEventMapping other =
                                (IDiagnosticEventToSecurityEventMapping) cache.getEntity(dbGetType(), id);

                            if (other == null && isDbClassLoadDiagnosticEventToSecurityEventMapping == false)
			      {
                                dbClassLoadDiagnosticEventToSecurityEventMapping(m_tresosDB, false);
                                isDbClassLoadDiagnosticEventToSecurityEventMapping = true;

                                other = (IDiagnosticEventToSecurityEventMapping)
				    cache.getEntity(dbGetType(), id);
			      }

                            if (other instanceof DiagnosticEventToSecurityEventMapping)
			      {
                                ((DiagnosticEventToSecurityEventMapping) other).m_diagnosticEvent =
                                    referencedId.getLast();
				((DiagnosticEventToSecurityEventMapping) other).m_dbIsSetDiagnosticEvent = true;
			      }
			}

                        cache.setLoaded(dbGetType(), 134);

                    }
                    catch (TresosDBException e)
		      {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		      }
		  }
	      }
	}

	/**
	 * @isGenerated
	 * @throws TresosDBException
	 */
	protected void dbSaveDiagnosticEvent(int ref)
                    throws TresosDBException
	{
            if (dbIsPersistent() && m_diagnosticEvent != null)
            {
                dbSetDiagnosticEvent(m_diagnosticEvent, ref);
            }
	}


    // _____________________________ MODEL METHODS ___________________________


    /**
     * Get the parent types.
     *
     * @return the parent types
     * @category model_common_methods
     * @isGenerated
     */
    public static List<Class<? extends IEntity>> getParentTypes()
    {
        return Arrays.asList( 
													IARPackage.class, 
													IAUTOSAR.class);
    }

    /**
     * Model parent method. Returns the parent of this model element.
     *
     * @return IClassEntity
     *          the parent model class
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetParent()
     */
    @Override
	public IClassEntity modelGetParent()
    {
			IClassEntity parent = (IClassEntity) getARPackage();
			if (parent != null) {
				return parent;
			}
			return null;
    }

    /**
     * Model query method, which checks if the model element has a parent.
     *
     * @return true if the element has got a parent
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelHasParent()
     */
    @Override
	public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    /**
     * Create a new instance of this node-element class.
     *
     * @return the new instance
     * @category model_common_methods
     * @category factory
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#newInstance()
     */
    @Override
	public IClassEntity newInstance()
    {
        return new DiagnosticEventToSecurityEventMapping();
    }

    /**
     * Get the name of a model element.
     *
     * @param entity the model element to query
     * @return the name of the model element
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetName(IClassEntity)
     */
    @Override
	public String modelGetName( IClassEntity entity )
    {
        return null;
    }

    /**
     * Checks if this element can contain other model elements.
     *
     * @return true, if the model element can contain other elements.
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAcceptsChilds()
     */
    public boolean modelAcceptsChilds()
    {
        return false;
    }

    /**
     * Get the names of the aggregations of this model element.
     *
     * @return a list of names of the aggregations.
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildNames()
     */
    @Override
	public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    /**
     * Get all child elements.
     *
     * @return List<IClassEntity>
     *          a list of child model elements
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds()
     */
    @Override
	public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        return results;
    }

    /**
     * Get the child elements of an aggregation.
     *
     * @param name the name of the aggregation to query
     * @return List<IClassEntity>
     *             a list of elements of the child class
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChilds(String)
     */
    @Override
	public List<IClassEntity> modelGetChilds( String name )
    {
        return new LinkedList<IClassEntity>();
    }

    /**
     * Add a child entity by a certain aggregation. This element has no
     * aggregations, so every name is rejected.
     *
     * @param name the name of the aggregation
     * @param child the element to add
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddChild(String, IClassEntity)
     */
    @Override
	public void modelAddChild( String name, IClassEntity child )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Remove a child entity from the child list.
     *
     * @param name the name of the containment aggregation
     * @param child the element to be removed
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveChild(String, IClassEntity)
     */
    @Override
	public void modelRemoveChild( String name, IClassEntity child )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                        "Unknown child type " + name);
        }
    }

    /**
     * Checks if the relation name is unique or not
     *
     * @param name the name of the aggregation
     * @return boolean
     *             true, if there is at most one child, false otherwise
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueChild(String)
     */
    @Override
	public boolean modelIsSingleValueChild( String name )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }

    /**
     * Checks if the relation name is atp-splitable or not.
     *
     * @param name the name of the aggregation
     * @return true, if the aggregation is atp-splitable
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildAtpSplitable(String)
     */
    @Override
	public boolean modelIsChildAtpSplitable( String name )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }

    /**
     * Checks if the relation is ordered or not.
     *
     * @param name the name of the aggregation
     * @return boolean
     *             true, if the relation is ordered
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsChildOrdered(String)
     */
    @Override
	public boolean modelIsChildOrdered( String name )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown child type " + name);
        }
    }

    /**
     * The list of supported reference names.
     *
     * @isGenerated
     */
    private static List<String> s_modelReferenceNames = null;

    /**
     * Get the model's Class which is associated with the aggregation.
     *
     * @param name the name of the aggregation
     * @return the associated Class
     * @category model_common_methods
     * @category factory
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetChildType(String)
     */
    public Class<?> modelGetChildType( String name )
    {
        switch (name)
        {
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
    }

    /**
     * Get the names of the associations supported by this class.
     *
     * @return the names of the supported associations
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceNames()
     */
    @Override
	public List<String> modelGetReferenceNames()
    {
        if (s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = Arrays.<String>asList(new String[] {
                    "providerSoftwareCluster",
                    "requesterSoftwareCluster",
                    "securityEventProps",
                    "diagnosticEvent"
            });

            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }

        return s_modelReferenceNames;
    }

    /**
     * Get the elements referenced by this model element.
     *
     * @return a list of associated model elements
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences()
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

						if (getProviderSoftwareCluster() != null) {
										results.add((IClassEntity) getProviderSoftwareCluster());
						}

						if (getRequesterSoftwareCluster() != null) {
										results.add((IClassEntity) getRequesterSoftwareCluster());
						}

						if (getSecurityEventProps() != null) {
										results.add((IClassEntity) getSecurityEventProps());
						}

						if (getDiagnosticEvent() != null) {
										results.add((IClassEntity) getDiagnosticEvent());
						}

        return results;
    }

    /**
     * Get the model elements referenced for defined relation.
     *
     * @param name the name of the association
     * @return a list of associated model elements
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferences(String)
     */
    @Override
	public List<IClassEntity> modelGetReferences( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch (name)
        {
                	   case "providerSoftwareCluster":
                					if (getProviderSoftwareCluster() != null) {
                									results.add((IClassEntity) getProviderSoftwareCluster());
                					}
						break;

					   case "requesterSoftwareCluster":
                					if (getRequesterSoftwareCluster() != null) {
                									results.add((IClassEntity) getRequesterSoftwareCluster());
                					}
						break;

					   case "securityEventProps":
                					if (getSecurityEventProps() != null) {
                									results.add((IClassEntity) getSecurityEventProps());
                					}
						break;

					   case "diagnosticEvent":
                					if (getDiagnosticEvent() != null) {
                									results.add((IClassEntity) getDiagnosticEvent());
                					}
						break;

            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }

        return results;
    }

    /**
     * Checks if the reference is atp-splitable or not.
     *
     * @param name the name of the aggregation
     * @return true, if the aggregation is atp-splitable
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAtpSplitable(String)
     */
    @Override
	public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
                			return false;
					   case "requesterSoftwareCluster":
                			return false;
					   case "securityEventProps":
                			return false;
					   case "diagnosticEvent":
                			return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
    }

    /**
     * Checks if the association is Autosar-original or not.
     *
     * @param name the name of the association
     * @return true if it is from Autosar
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceAutosarOrig(String)
     */
    @Override
	public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
                			return true;
					   case "requesterSoftwareCluster":
                			return true;
					   case "securityEventProps":
                			return true;
					   case "diagnosticEvent":
                			return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
    }

    /**
     * Checks if the reference is ordered or not.
     *
     * @param name the name of the reference
     * @return boolean
     *             true, if the reference is ordered
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsReferenceOrdered(String)
     */
    @Override
	public boolean modelIsReferenceOrdered( String name )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
                			return false;
					   case "requesterSoftwareCluster":
                			return false;
					   case "securityEventProps":
                			return false;
					   case "diagnosticEvent":
                			return false;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
                "Unknown reference type " + name);
        }
    }

    /**
     * Sets the reference of the given name to the given value.
     *
     * @param name the name of the association
     * @param ref the reference to add
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddReference(String, IClassEntity)
     */
    @Override
	public void modelAddReference( String name, IClassEntity ref )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
			{
                if (!( ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                setProviderSoftwareCluster( (ICpSoftwareCluster) ref );
                        }
			break;
					   case "requesterSoftwareCluster":
			{
                if (!( ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                setRequesterSoftwareCluster( (ICpSoftwareCluster) ref );
                        }
			break;
					   case "securityEventProps":
			{
                if (!( ref instanceof ISecurityEventContextProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISecurityEventContextProps.class.getSimpleName());
                setSecurityEventProps( (ISecurityEventContextProps) ref );
                        }
			break;
					   case "diagnosticEvent":
			{
                if (!( ref instanceof IDiagnosticEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
                setDiagnosticEvent( (IDiagnosticEvent) ref );
                        }
			break;
					default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
        }
    }

    /**
     * Removes the reference of the given name.
     *
     * @param name the name of the association
     * @param ref the reference to remove
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveReference(String, IClassEntity)
     */
    @Override
	public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
			{
                   if (!( ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                setProviderSoftwareCluster(null);
                        }
			break;
					   case "requesterSoftwareCluster":
			{
                   if (!( ref instanceof ICpSoftwareCluster))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
                setRequesterSoftwareCluster(null);
                        }
			break;
					   case "securityEventProps":
			{
                   if (!( ref instanceof ISecurityEventContextProps))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + ISecurityEventContextProps.class.getSimpleName());
                setSecurityEventProps(null);
                        }
			break;
					   case "diagnosticEvent":
			{
                   if (!( ref instanceof IDiagnosticEvent))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"ref is not derived from " + IDiagnosticEvent.class.getSimpleName());
                setDiagnosticEvent(null);
                        }
			break;
					default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
        }
    }

    /**
     * Checks if the reference is at most one (single value association) or not.
     *
     * @param name the name of the reference
     * @return true if the association is single valued
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueReference(String)
     */
    @Override
	public boolean modelIsSingleValueReference( String name )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
			return true;
					   case "requesterSoftwareCluster":
			return true;
					   case "securityEventProps":
			return true;
					   case "diagnosticEvent":
			return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"Unknown association " + name);
        }
    }

    /**
     * The list of supported attributes names.
     *
     * @isGenerated
     */
    private static List<String> s_modelAttributeNames = null;

    /**
     * Get the model's Class which is associated with the association.
     *
     * @category model_common_methods
     * @category factory
     * @isGenerated
     * @param name the name of the association
     * @return the type of the associated model elements
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetReferenceType(String)
     */
    public Class<?> modelGetReferenceType( String name )
    {
        switch (name)
        {
                	   case "providerSoftwareCluster":
			return ICpSoftwareCluster.class;
					   case "requesterSoftwareCluster":
			return ICpSoftwareCluster.class;
					   case "securityEventProps":
			return ISecurityEventContextProps.class;
					   case "diagnosticEvent":
			return IDiagnosticEvent.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
    }

    /**
     * Returns the identifiers of all attributes, which are supported by this
     * element.
     *
     * @return a list of attribute identifiers
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeNames()
     */
    @Override
	public List<String> modelGetAttributeNames()
    {
        if (s_modelAttributeNames == null)
        {
            List<String> modelAttributeNames = Arrays.<String>asList(new String[] {
                    
                                    "category",
                                    
                                    "uuid",
                                    
                                    "shortName"
            });

            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }

        return s_modelAttributeNames;
    }

    /**
     * Returns the value of an attribute with the provided model identifier.
     *
     * @param name the name specifying the attribute
     * @return the attribute
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttribute(String)
     */
    @Override
	public List<Object> modelGetAttribute( String name )
    {
        List<Object> results = new LinkedList<Object>();

        switch (name)
        {
                    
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }

        return results;
    }

    /**
     * Returns all attribute values of this element.
     *
     * @return a list of attribute values
     * @category model_common_methods
     * @isGenerated
     */
	public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();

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
     * Set the attribute value with the given name to the given value.
     *
     * @category model_common_methods
     * @isGenerated
     * @param name the name specifying the attribute
     * @param value the value of the attribute
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelAddAttribute(String, Object)
     */
    @Override
	public void modelAddAttribute(String name, Object value)
    {
        switch (name)
        {
                    
                    case "category":
                        setCategory((String) value);
			break;
                    
                    case "uuid":
                        setUuid((String) value);
			break;
                    
                    case "shortName":
                        setShortName((String) value);
			break;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Remove a previously added attribute value.
     *
     * @category model_common_methods
     * @isGenerated
     * @param name the name of the attribute
     * @param value the old attribute
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelRemoveAttribute(String, Object)
     */
    @Override
	public void modelRemoveAttribute(String name, Object value)
    {
        switch (name)
        {
                    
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
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Checks if the attribute is a single value attribute or not.
     *
     * @param name the name of the attribute
     * @return true if the attribute is a single valued attribute
     * @category model_common_methods
     * @isGenerated
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelIsSingleValueAttribute(String)
     */
    @Override
	public boolean modelIsSingleValueAttribute(String name)
    {
        switch (name)
        {
                    
                    case "category":
			return true;
                    
                    case "uuid":
			return true;
                    
                    case "shortName":
			return true;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /**
     * Get the model's Class which is associated with the attribute.
     *
     * @category model_common_methods
     * @category factory
     * @isGenerated
     * @param name the name of the attribute
     * @return the type of the attribute
     * @see lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity#modelGetAttributeType(String)
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch (name)
        {
                    
                    case "category":
                        return String.class;
                    
                    case "uuid":
                        return String.class;
                    
                    case "shortName":
                        return String.class;
            default:
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
        }
    }

    /*
     * @category verify
     * @isGenerated
     */
    @Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
    {
	if ( verifier instanceof AbstractVerifier)
	{
	    super.verify(verifier,recursive,status);

	    ((AbstractVerifier) verifier).verifyDiagnosticEventToSecurityEventMapping(this,status);
	}
	else if (verifier == null)
	{
	    if ( status != null )
	    {
		status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( 
		    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToSecurityEventMapping" ) );
	    }
	}
	else
	{
	    if ( status != null )
	    {
		status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( 
		    verifier.getClass().getName(),
		    "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToSecurityEventMapping" ) );
	    }
	}
    }

    /**
     * Get a map of AttributeDefinitionNames mapped on AttributeDefinitions.
     *
     * @category attribute_definition
     * @isGenerated
     */
    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            dbGetFactory().getModelType(),
            "DiagnosticEventToSecurityEventMapping");
    }

    /**
     * Gets the attribute definition for the given attribute definition name.
     *
     * @category attribute_definition
     * @isGenerated
     */
    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            dbGetFactory().getModelType(),
            "DiagnosticEventToSecurityEventMapping",
            attributeName);
    }

}
