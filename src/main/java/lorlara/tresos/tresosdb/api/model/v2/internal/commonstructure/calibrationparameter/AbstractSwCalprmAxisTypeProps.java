/*
 * Stores and serves the type properties of a calibration-parameter axis: an optional maximum
 * gradient, an optional monotony and a link to the owning SwCalprmAxis, which acts as this
 * entity's model parent. Static loaders run a prepared select and turn each row into a cached
 * instance of the concrete class named by the row's discriminator. They can also report each
 * instance together with the value of the row's last column. The axis link is loaded lazily by one
 * join query that fills the link of every cached instance of this type at once, and is then
 * flagged in the entity cache so later calls skip it. Setters keep the link two-way with
 * SwCalprmAxis, clearing the link deletes this entity, and attribute setters persist at once
 * through dbSave.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ISenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * internal abstract implementation class: DO NOT USE!
 */
public abstract class AbstractSwCalprmAxisTypeProps
extends AbstractARObject implements
    IPersistentEntity,
    ISwCalprmAxisTypeProps,
    IConstants,
    IModelElementNames // from CommonStructure
{
	/**
	 * Bit set of attributes that hold a valid value; only bit 0x01, for maxGradient, is used here,
	 * while monotony validity is judged by null instead.
	 */
	private long m_validMask;

	/**
	 * Counts as set only while bit 0x01 of m_validMask is set; it keeps its old value after
	 * setMaxGradientInvalid.
	 */
	protected double m_maxGradient; // from CommonStructure
	
	/**
	 * Null means not set, which is exactly what isMonotonyValid tests.
	 */
	protected MonotonyEnum m_monotony; // from CommonStructure

	/**
	 * Constructor.
	 */
    // from CommonStructure
	protected AbstractSwCalprmAxisTypeProps()
	{
		// Starts with no attribute marked valid, so getValidMaxGradient throws until
		// setMaxGradient has been called.
		m_validMask = 0;
	}


    // IPersistentEntity
    @Override
    public Class<?> dbGetType()
    {
        // Unless overridden, every subclass reports this abstract class, the same key the loaders
        // pass to the entity cache, so instances of different concrete types share one id space
        // and one loaded flag.
        return AbstractSwCalprmAxisTypeProps.class;
    }
	
	
    // IPersistentEntity
	@Override
    public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Nothing to do when already attached to this database; this also makes a
		// dbSetTresosDB(null) right after dbDelete, which already cleared m_tresosDB, a no-op.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		else
		{
			super.dbSetTresosDB(tresosDB);
		}
	 }

	/**
	 * Loads all instances of the class AbstractSwCalprmAxisTypeProps from TresosDB.
	 * For each primitive (int, double, etc) and TresosDBAPI enumeration (String)
	 * attribute all values are loaded. For each composition or aggregation children
	 * instances are recursively loaded.
	 */
	public static LinkedHashSet<ISwCalprmAxisTypeProps> dbClassLoadAbstractSwCalprmAxisTypeProps(TresosDB tresosDB, boolean recurse)
		throws TresosDBException
	{		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Statements are cached by name in the accessor; the select of all ids is built only on
		// first use and reused after that.
		PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSwCalprmAxisTypeProps_selectIds");
        if (selectIds == null)
        {
            selectIds = accessor.createPreparedStatement("AbstractSwCalprmAxisTypeProps_selectIds",
                    accessor.createSelectIds("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));
        }
		
		// No attribute filter and no referring-id list, so each instance is built with the
		// (TresosDB, long) constructor.
		return dbClassLoadAbstractSwCalprmAxisTypeProps(tresosDB, selectIds, null, recurse);
	}
	/**
     * Loads an instance of the class AbstractSwCalprmAxisTypeProps from TresosDB.
	 * If a persistent entity with given id already exists in TresosDB then this
	 * already existing entity is returned. Otherwise is created a new entity,
	 * filled with the data from the model and returned
     */
    public static ISwCalprmAxisTypeProps dbClassLoadAbstractSwCalprmAxisTypeProps(TresosDB tresosDB, long id, boolean recurse)
        throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A new statement is created under this name on each call and bound to the single id
		// below.
		PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSwCalprmAxisTypeProps_selectClassById",
                accessor.createSelectRowById("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));

        try
        {
            selectClassById.setLong(1, id);
        }
        catch (SQLException e)
        {
            // A failed bind is queued as a select error and yields null, the same result the
            // caller sees for a missing row.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
        
        LinkedHashSet<ISwCalprmAxisTypeProps> loadedClasses = dbClassLoadAbstractSwCalprmAxisTypeProps(tresosDB,
                selectClassById, null, recurse);
        
        // Only the first loaded instance is returned; an empty result, or a row whose
        // discriminator does not name an ISwCalprmAxisTypeProps type, gives null.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }
	
	/**
	 * Loads instances of the class AbstractSwCalprmAxisTypeProps from TresosDB with given select by
	 * statement. For each primitive (int, double, etc) and TresosDBAPI enumeration (String)
	 * attribute all values are loaded. For each composition or aggregation children
	 * instances are recursively loaded.
	 *
	 * @param tresosDB the model database
	 * @param statement the select by statement for loading instances
	 * @param attributes names of attributes that are loaded, all attributes are loaded if null
	 * @param recurse also referenced non-primary entities are loaded
	 * @return the loaded instances
	 */
	public static LinkedHashSet<ISwCalprmAxisTypeProps> dbClassLoadAbstractSwCalprmAxisTypeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Same load with no referring-id list to fill.
		return dbClassLoadAbstractSwCalprmAxisTypeProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Loads instances of the class AbstractSwCalprmAxisTypeProps from TresosDB with given select by
	 * statement. For each primitive (int, double, etc) and TresosDBAPI enumeration (String)
	 * attribute all values are loaded. For each composition or aggregation children
 	 * instances are recursively loaded. For each instance the value of the last column
     * of the result is added together with the instance to the list referingIds
     * in format (long, ISwCalprmAxisTypeProps).
     * 
     * @param referingIds optional list of object ids to referring entities
	 */

    public static LinkedHashSet<ISwCalprmAxisTypeProps> dbClassLoadAbstractSwCalprmAxisTypeProps(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISwCalprmAxisTypeProps>> referingIds)
	{
        // Keeps the row order of the result, and an instance met twice is stored once.
        LinkedHashSet<ISwCalprmAxisTypeProps> classes = new LinkedHashSet<ISwCalprmAxisTypeProps>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the row reading are serialized on the accessor, which
            // dbLoadSwCalprmAxis also locks; the recursive loading of references runs only after
            // this block exits.
            synchronized(accessor)
            {
                ResultSet result = null;
                
    			try
    			{
    				result = accessor.executeQuery(statement);
    			}
    			catch (TresosDBException e)
    			{
    				// Query failures are queued rather than thrown, and the caller gets an empty
    				// set.
    				tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    				return classes;
    			}
    			
    			// A null result also yields the empty set, with nothing queued.
    			if (result == null)
    			    return classes;
                
                // The referring id comes from the last column, so the column count is read only
                // when a list to fill was passed; -1 marks it as unused.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                
                while (result.next())
                {
                    // Returns the cached instance for this id if there is one, otherwise creates
                    // and caches it.
                    ISwCalprmAxisTypeProps o = dbClassLoadCreateClassAbstractSwCalprmAxisTypeProps(tresosDB, result, attributes);
                    // Rows whose discriminator does not name an ISwCalprmAxisTypeProps type, or
                    // whose id or discriminator could not be read, come back null and are dropped.
                    if (o == null)
                        continue; // Skip this object.
                    classes.add(o);
                    // Example: a row whose first column is 7 and whose last column is 42 adds the
                    // pair (42, instance with id 7).
                    if (referingIds != null)
                        referingIds.add(new Pair<Long, ISwCalprmAxisTypeProps>(new Long(result.getLong(columns)), o));
                }
                result.close();
            }
            if (recurse)
            {
                // With recurse each loaded instance loads its referenced entities through
                // dbLoadReferenced, which here means the axis link.
                for (ISwCalprmAxisTypeProps o: classes)
                    ((IPersistentEntity)o).dbLoadReferenced();
            }
        }
        catch (SQLException e)
        {
            // An SQL error while reading rows is queued, and the instances collected so far are
            // still returned.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        
        return classes;
	}
	/**
	 * Loads one instance of the factory type ISwCalprmAxisTypeProps from TresosDB.
	 * If the discriminator of the row does not name a type implementing
	 * ISwCalprmAxisTypeProps then null is returned. An already cached entity is
	 * returned as is, otherwise a created instance is filled with the data from
	 * the model. Optionally filled attributes can be restricted.
	 */
	private static ISwCalprmAxisTypeProps dbClassLoadCreateClassAbstractSwCalprmAxisTypeProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{			
		try
		{
			// Column 1 holds the entity id.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
	    	// Column 2 holds the discriminator that the factory maps to a concrete class.
	    	String discriminator = result.getString(2);
	    	Class<?> type = tresosDB.getFactory().getClass(discriminator);
	    	
	    	// Create only instances of types implementing ISwCalprmAxisTypeProps
            if (type == null || !ISwCalprmAxisTypeProps.class.isAssignableFrom(type))
	    		return null;
	    	
			// The cache is keyed by AbstractSwCalprmAxisTypeProps.class and the id, so an id
			// already loaded returns the same object and its fields are not refreshed from this
			// row.
			ISwCalprmAxisTypeProps o = (ISwCalprmAxisTypeProps)accessor.getPersistentEntityCache().getEntity(AbstractSwCalprmAxisTypeProps.class, id);
			if (o == null)
			{
				try
	    		{
	    			// Without an attribute list the (TresosDB, long) constructor is used; with
	    			// one, the constructor also receives the current row and the names of the
	    			// attributes to take from it.
	    			if (attributes == null)
	    			{
			    		Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class});
			    		o = (ISwCalprmAxisTypeProps) c.newInstance(new Object[]{tresosDB, new Long(id)});    			
	    			}
	    			else
	    			{
	    				Constructor<?> c = type.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
			    		o = (ISwCalprmAxisTypeProps) c.newInstance(new Object[]{tresosDB, new Long(id), result, attributes});
					}
					
	    			// Caching right after construction makes later rows or lookups with this id
	    			// reuse this instance.
	    			accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
	    		}
	    		catch(Exception e)
	    		{
	    			// Reflection failures, such as a missing constructor, are not queued but
	    			// raised as unchecked exceptions.
	    			throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	    		}
			}
		
			return o;
		}
		catch (SQLException e)
		{
			// SQL errors while reading the id or the discriminator are queued, and the caller
			// skips the row.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
    // IPersistentEntity
	@Override
    public void dbLoadReferenced() throws TresosDBException
	{
        // Load all non-persistent classes referenced to this class instance 
        dbLoadSwCalprmAxis(false);
	}
	
	// IPersistentEntity
	@Override
    public void dbDelete()
		throws TresosDBException
	{
        // Entities not stored in a database have no row to remove.
        if (!dbIsPersistent())
        {
            return;
        }
		
		// The axis is detached before the row is removed. Detaching it may already delete this
		// entity through a nested call, which leaves nothing more to do here.
		unsetAllSwCalprmAxis();
		
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
		    return;
		}
		// Runs before the row removal below, while m_dbId and m_tresosDB are still set.
		dbDeleteCustomAttributes();
				
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // A transaction is opened and committed here only if the caller has none; otherwise the
        // delete joins the caller's transaction, which the caller commits.
        boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
	
			try
			{
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSwCalprmAxisTypeProps_removeSingleAttributes");                
                if (removeSingleAttributes == null)
                {
                    removeSingleAttributes = accessor.createPreparedStatement("AbstractSwCalprmAxisTypeProps_removeSingleAttributes",
                    accessor.deleteRowById("CMN2_SwCalprmAxisTypeProps", "ID"));
                }
                // The row is removed by its ID column, bound to this entity's id.
                removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
                // A failed delete is queued, not rethrown, and the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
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
			//make sure that the transaction is rolled back
			if(!hasTransaction && accessor.hasTransaction())
			{
				// An open transaction remains here only when an SQLException skipped the commit,
				// so a transaction this method began is not left open.
				accessor.rollbackTransaction();
			}
		}
		
		// The entity leaves the cache and loses its database and id whether or not the delete
		// succeeded, since errors were only queued.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		// Reset to -1 after the row is gone.
		m_dbId = -1;
	}
	

	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// The factory is the shared singleton, whichever database this entity is attached to.
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Owning axis; every getter and setter calls dbLoadSwCalprmAxis first, so for a stored entity
	 * the field is filled from the database before it is read.
	 */
	private ISwCalprmAxis m_swCalprmAxis = null;
	
	// CommonStructure 
	// attribute 	
	@Override
	public synchronized void setMaxGradient(double maxGradient)
		throws TresosDBException
	{
		m_maxGradient = maxGradient;
		// Marks maxGradient valid; any value, including 0.0, counts as set.
		m_validMask |= 0x01;
		
		// Each attribute setter writes the entity through dbSave right away.
		dbSave();
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized double getMaxGradient()
	{
		// Returns the raw field without checking validity; getValidMaxGradient is the variant that
		// fails on an unset value.
		return m_maxGradient;
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized double getValidMaxGradient()
		throws TresosDBException
	{
		// Throws rather than return a value that was never set.
		if (!isMaxGradientValid())
			throw newInvalidQueryException("MaxGradient");
		return getMaxGradient();
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized boolean isMaxGradientValid()
	{
		// Example: a mask of 0x01 gives true; after setMaxGradientInvalid the mask is 0x00 and
		// this gives false.
		return (m_validMask & 0x01) == 0x01;
	}
	
	// CommonStructure 
	// attribute
	@Override	
	public synchronized boolean isMaxGradientOptional()
	{
		// Both attributes and the axis link report themselves optional, so their absence is
		// allowed.
		return true;
	}
	
	// CommonStructure 
	// attribute
	@Override	
	public synchronized void setMaxGradientInvalid()
		throws TresosDBException
	{
		// Clears only the valid bit; m_maxGradient keeps its last value, and getMaxGradient still
		// returns it.
		m_validMask &= ~0x01;
		
		dbSave();
	}
	
	// CommonStructure 
	// attribute 
	@Override
	public synchronized void setMonotony(MonotonyEnum monotony)
		throws TresosDBException
	{
		// Passing null here has the same effect as setMonotonyInvalid.
		m_monotony = monotony;
		
		dbSave();
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized MonotonyEnum getMonotony()
	{
		return m_monotony;
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized MonotonyEnum getValidMonotony()
		throws TresosDBException
	{
		// Throws when monotony is null.
		if (!isMonotonyValid())
			throw newInvalidQueryException("Monotony");
		return getMonotony();
	}
	
	// CommonStructure 
	// attribute
	@Override
	public synchronized boolean isMonotonyValid()
	{
		// Validity is the field being non-null; no mask bit is used for monotony.
		return m_monotony != null;
	}
	
	// CommonStructure 
	// attribute
	@Override	
	public synchronized boolean isMonotonyOptional()
	{
		return true;
	}
	
	// CommonStructure 
	// attribute
	@Override	
	public synchronized void setMonotonyInvalid()
		throws TresosDBException
	{
		m_monotony = null;
		
		dbSave();
	}
	
	
	// CommonStructure
	// composition
	protected void setSwCalprmAxis_(ISwCalprmAxis swCalprmAxis)
	{
		// Protected alias that runs the full checked setter.
		setSwCalprmAxis(swCalprmAxis);
	}
	
	// CommonStructure
	// composition
	protected SwCalprmAxis getSwCalprmAxis_()
	{
		// Loads the link first, then returns it cast to the concrete SwCalprmAxis implementation.
		dbLoadSwCalprmAxis(false);
		return (SwCalprmAxis) m_swCalprmAxis;
	}
	
	// CommonStructure
	// aggregation
	@Override
    public void setSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
    	throws TresosDBException
    {    
        // Loads the stored link first so that the identity test below compares against the
        // persisted axis, not an unloaded null.
        dbLoadSwCalprmAxis(false);
    	if (m_swCalprmAxis == swCalprmAxis)
    		return;
    	// Validation runs only on this path; nonRecursiveSetSwCalprmAxis skips it.
    	checkSetSwCalprmAxis(swCalprmAxis);
    	nonRecursiveSetSwCalprmAxis(swCalprmAxis);
    }
		
	// CommonStructure
	// aggregation
	public void nonRecursiveSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
		throws TresosDBException
	{         
			// The load and the identity test are repeated because this method is public and can be
			// called directly.
			dbLoadSwCalprmAxis(false);
	    	
	    	if (m_swCalprmAxis == swCalprmAxis)
	    		return;
	    	
	    	ISwCalprmAxis old = m_swCalprmAxis;
	    	// The old axis's back pointer is cleared first, so it no longer names this entity.
	    	if (old instanceof SwCalprmAxis) ((SwCalprmAxis)old).nonRecursiveSetSwCalprmAxisTypeProps(null); 
	    	
	    	// unset
	    	if (swCalprmAxis == null)
	    	{
	    		// Clearing the axis deletes this entity: dbUnsetSwCalprmAxis calls dbDelete, then
	    		// the database reference is dropped, and the field is later assigned the same null
	    		// again.
	    		m_swCalprmAxis = null;
	    		dbUnsetSwCalprmAxis(old);
		    	dbSetTresosDB(null);
	    	}

	    	// set
	        m_swCalprmAxis = swCalprmAxis;
	        
	        //bi-directional aggregation
	        if (m_swCalprmAxis != null)
	        {
	        	// If the new axis already holds another type-props entity, that one is unlinked
	        	// through its own nonRecursiveSetSwCalprmAxis(null), whose unset branch deletes
	        	// it, so the axis ends with only this one.
	        	if (m_swCalprmAxis.getSwCalprmAxisTypeProps() instanceof AbstractSwCalprmAxisTypeProps)
	        		((AbstractSwCalprmAxisTypeProps)m_swCalprmAxis.getSwCalprmAxisTypeProps()).nonRecursiveSetSwCalprmAxis(null);
	        	
	        	// Then the new axis points back at this entity, which completes the two-way link.
	        	if (m_swCalprmAxis instanceof SwCalprmAxis)
	            	((SwCalprmAxis)m_swCalprmAxis).nonRecursiveSetSwCalprmAxisTypeProps(this); 
		        	
	        	// This entity joins the axis's database; dbSetSwCalprmAxis then writes nothing
	        	// from this side.
	        	dbSetTresosDB(m_swCalprmAxis.dbGetTresosDB());
	        	dbSetSwCalprmAxis(m_swCalprmAxis);
	        }
	}
	
    /**
     * For a non-null axis, a stored entity without a parent cannot be given one, and both sides,
     * where attached, must share one TresosDB; for example this entity in one database and the
     * axis in another gives CODE_INVALID_PARAMETER, while an axis attached to no database passes.
     */
    private void checkSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
        throws TresosDBException
    {
		if (swCalprmAxis == null)
			return;
		// modelHasParent reads the axis link, which triggers its lazy load.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
        if (dbGetTresosDB() != null && swCalprmAxis.dbGetTresosDB() != null && dbGetTresosDB() != swCalprmAxis.dbGetTresosDB())
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
    }
	
	/**
	 * dbDelete calls this to detach the axis; when a link exists, the unset path deletes this
	 * entity in a nested call.
	 */
	protected void unsetAllSwCalprmAxis()
        throws TresosDBException
    {
       	setSwCalprmAxis(null);
    }
	
	// CommonStructure
	// aggregation
	@Override
	public ISwCalprmAxis getSwCalprmAxis()
		throws TresosDBException
	{
		// Loads lazily, so the first call on a stored entity may run the join query for the whole
		// type.
		dbLoadSwCalprmAxis(false);
		return m_swCalprmAxis;
	}
	
	// CommonStructure
	// aggregation
	@Override
	public ISwCalprmAxis getValidSwCalprmAxis()
		throws TresosDBException
	{
		// Throws when no axis is linked; isSwCalprmAxisValid loads the link before testing it.
		if (!isSwCalprmAxisValid())
			throw newInvalidQueryException("SwCalprmAxis");
		return getSwCalprmAxis();
	}
	
	// CommonStructure
	// aggregation
	@Override
	public boolean isSwCalprmAxisValid()
		throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);
		return m_swCalprmAxis != null;
	}
	
	// CommonStructure
	// aggregation
	@Override
	public boolean isSwCalprmAxisOptional()
	{
		return true;
	}
	
	// CommonStructure
	// aggregation
	private void dbSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
		throws TresosDBException
	{
		// DB_SAVE_BOTH is passed to the overload below, whose body is empty, so no link is written
		// from this entity.
		dbSetSwCalprmAxis(swCalprmAxis, DB_SAVE_BOTH);
	}
	
	// CommonStructure
	// aggregation
	private void dbSetSwCalprmAxis(ISwCalprmAxis swCalprmAxis, int ref)
		throws TresosDBException
	{// not aggregated non-primary entity, should not be saved
    }
	
	// CommonStructure
	// aggregation
	private void dbUnsetSwCalprmAxis(ISwCalprmAxis swCalprmAxis)
	{
		// 1..1 : object will be deleted
		dbDelete();
	}
	
	/**
	 * Loads the axis link for every cached entity of this type with one join query, then flags the
	 * type as loaded in the cache so that later calls with recurse false return at once; entities
	 * not stored in a database keep their in-memory link.
	 */
	protected void dbLoadSwCalprmAxis(boolean recurse)
		throws TresosDBException
	{	
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor)
		{
    		// With recurse true the loaded flag is ignored and the join runs again.
    		if (!recurse && cache.isLoaded(dbGetType(), 0))
    			return;
	
	    	// Only these axis attributes are read from the joined rows when the axis instances are
	    	// created.
	    	List<String> dbLoadAttributesSwCalprmAxis = Arrays.asList(
	    			new String[] {
	    					"category",
	    					"displayFormat",
	    					"swAxisIndex",
	    					"swCalibrationAccess"});
	
            PreparedStatement query = accessor.getPreparedStatement("AbstractSwCalprmAxisTypeProps_dbLoadSwCalprmAxis");                    
	            try
	            {
	                if (query == null)
	                {
	                    // The join yields axis rows whose last column is the id of the type-props
	                    // entity each axis is linked to, and that value becomes the first element
	                    // of each pair.
	                    query = accessor.createPreparedStatement("AbstractSwCalprmAxisTypeProps_dbLoadSwCalprmAxis",
	                		accessor.createSelectIdsFromJoin("CMN2_SwCalprmAxis", "ID", 
		                            null,
									 "CMN2_SwCalprmAxisTypeProps", "ID",
									 "SwCalprmAxisTypeProps_SwCalprmAxis_ID", 
									 (dbLoadAttributesSwCalprmAxis.toArray(new String[dbLoadAttributesSwCalprmAxis.size()]))));
	                }
					
					// Load classes of non-persistent class IDs
					
					List<Pair<Long, ISwCalprmAxis>> referencedIds = new ArrayList<Pair<Long, ISwCalprmAxis>>();
					// Fills referencedIds with pairs of (type-props id, axis instance).
					SwCalprmAxis.dbClassLoadSwCalprmAxis(m_tresosDB, query, dbLoadAttributesSwCalprmAxis, recurse, referencedIds);
					
                    // Reset first, so this entity ends with no axis when no joined row names it.
                    m_swCalprmAxis = null;
	                // Ensures that the full class load below runs at most once per call, however
	                // many ids miss the cache.
	                boolean isDbClassLoadAbstractSwCalprmAxisTypeProps = false;
					for (Pair<Long, ISwCalprmAxis> referencedId : referencedIds)
					{
		                long id = referencedId.getFirst().longValue();
			            // if the referring entity is not cached yet, load all
			            // instances of this class once and look it up again
		                ISwCalprmAxisTypeProps other = (ISwCalprmAxisTypeProps)cache.getEntity(dbGetType(), id);
		                // Example: pairs for ids 5 and 9 with neither cached trigger one load of
		                // all rows, after which both lookups hit; an id still not found is
		                // skipped.
		                if (other == null && !isDbClassLoadAbstractSwCalprmAxisTypeProps)
		                {
		            		dbClassLoadAbstractSwCalprmAxisTypeProps(m_tresosDB, false);
		            		isDbClassLoadAbstractSwCalprmAxisTypeProps = true;
		            		other = (ISwCalprmAxisTypeProps)cache.getEntity(dbGetType(), id);
		                }
	                    
						// The field is assigned directly, bypassing the setters, so nothing is
						// saved, deleted or relinked while loading.
						if (other instanceof AbstractSwCalprmAxisTypeProps)
						   	((AbstractSwCalprmAxisTypeProps)other).m_swCalprmAxis = referencedId.getLast();
					}
		                
	                // Set even when no pair matched, so the join is not repeated for this type; a
	                // TresosDBException skips this line, and the next call tries again.
	                cache.setLoaded(dbGetType(), 0);
	            }
	            catch(TresosDBException e)
	            {
	                // Load failures are queued, and the loaded flag stays unset.
	                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
	            }
		}
	}
	
	/**
	 * Saves nothing for detached entities or an absent axis; otherwise it forwards to the empty
	 * dbSetSwCalprmAxis overload.
	 */
	protected void dbSaveSwCalprmAxis(int ref)
		throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		
		if (m_swCalprmAxis != null)
        {
			dbSetSwCalprmAxis(m_swCalprmAxis, ref);
        }
	}
	
	/**
	 * Returns a new fixed-size list on each call; modelGetParent here reports only the axis,
	 * whatever this list names.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
    {
    	return Arrays.asList(new Class[]
    	{
			IARPackage.class,
			IAUTOSAR.class,
			IAbstractProvidedPortPrototype.class,
			IAbstractRequiredPortPrototype.class,
			IApplicationArrayDataType.class,
			IApplicationCompositeElementDataPrototype.class,
			IApplicationRecordDataType.class,
			IAtomicSwComponentType.class,
			IAutosarDataPrototype.class,
			IAutosarDataType.class,
			IBswDebugInfo.class,
			IBswImplementation.class,
			IBswInternalBehavior.class,
			IBswModuleDescription.class,
			IBswModuleEntry.class,
			IBulkNvDataDescriptor.class,
			IClientServerInterface.class,
			IClientServerOperation.class,
			ICompositeInterface.class,
			ICompositeNetworkRepresentation.class,
			IDataPrototypeTransformationProps.class,
			IDiagnosticDataElement.class,
			IDiagnosticDataIdentifier.class,
			IDiagnosticEnvConditionFormula.class,
			IDiagnosticEnvDataElementCondition.class,
			IDiagnosticEnvironmentalCondition.class,
			IDiagnosticExtendedDataRecord.class,
			IDiagnosticInfoType.class,
			IDiagnosticParameter.class,
			IDiagnosticParameterElement.class,
			IDiagnosticParameterIdent.class,
			IDiagnosticParameterIdentifier.class,
			IDiagnosticRequestRoutineResults.class,
			IDiagnosticRoutine.class,
			IDiagnosticStartRoutine.class,
			IDiagnosticStopRoutine.class,
			IDltArgument.class,
			IDltMessage.class,
			IDltMessageCollectionSet.class,
			IFlatInstanceDescriptor.class,
			IFlatMap.class,
			IISignal.class,
			IISignalGroup.class,
			IImplementation.class,
			IImplementationDataType.class,
			IImplementationDataTypeElement.class,
			IInstantiationDataDefProps.class,
			IInternalBehavior.class,
			ILogAndTraceMessageCollectionSet.class,
			IMcDataInstance.class,
			IMcSupportData.class,
			INvBlockDescriptor.class,
			INvBlockSwComponentType.class,
			INvDataInterface.class,
			IParameterAccess.class,
			IParameterInterface.class,
			IParameterSwComponentType.class,
			IPerInstanceMemory.class,
			IReceiverComSpec.class,
			IRunnableEntity.class,
			ISenderComSpec.class,	
			ISenderReceiverInterface.class,
			ISwCalprmAxis.class,
			ISwCalprmAxisSet.class,
			ISwComponentType.class,
			ISwDataDefProps.class,
			ISwPointerTargetProps.class,
			ISwServiceArg.class,
			ISwSystemconst.class,	
			ISwcInternalBehavior.class,
			ISystemSignal.class,
			ITransformationISignalProps.class
		}
        );
    }
	
	/**
	 * The parent is whatever getSwCalprmAxis loads, or null; checkSetSwCalprmAxis relies on it
	 * through modelHasParent.
	 */
	@Override
    public IClassEntity modelGetParent()
    {
        IClassEntity parent = (IClassEntity) getSwCalprmAxis();
        if (parent != null)
            return parent;
        return null;
    }
	
    /**
     * Triggers the lazy axis load, like every other axis getter.
     */
    public boolean modelHasParent()
    {
		return modelGetParent() != null;
    }
	
    ///////////////////////////////
	// IVerifiable IEntity
     
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status)
	{
		// Only an AbstractVerifier checks this entity; a null or other verifier adds a status
		// entry instead, and nothing is recorded when status is null.
		if (verifier instanceof AbstractVerifier)
			((AbstractVerifier)verifier).verifySwCalprmAxisTypeProps(this, status);
		else
		{
			if (verifier == null)
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.AbstractSwCalprmAxisTypeProps"));
			}
			else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
							"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.AbstractSwCalprmAxisTypeProps"));
			}
		}
	}
}
