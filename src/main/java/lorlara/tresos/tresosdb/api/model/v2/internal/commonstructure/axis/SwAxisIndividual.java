package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis;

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
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis.ISwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.ISwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.AbstractSwCalprmAxisTypeProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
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
 * SwCalprmAxis which requires for each axis a typical input quantity.
 */
public class SwAxisIndividual extends AbstractSwCalprmAxisTypeProps implements IPersistentEntity, ISwAxisIndividual, IConstants, IModelElementNames
{
	/**
	 * Constructs an empty instance.
	 */
	public SwAxisIndividual() {}
	
	/*********************************************************
	 * IModelEntity interface methods
	 *********************************************************/
	
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwAxisIndividual.class;
	}
	
	/*********************************************************
	 * IPersistentEntity interface methods
	 *********************************************************/
	
	/**
	 * The name of the class used as value in the type column of the database.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(SwAxisIndividual.class);

	/**
	 * Meaningful only while the matching bit in m_validMask is set. Otherwise it is saved as NULL
	 * and left out of modelGetAttribute results.
	 */
	protected long m_swMaxAxisPoints;
	protected long m_swMinAxisPoints;

	/******************************************************************************
	 * Database 
	 ******************************************************************************/

	/**
	 * Deprecated!
	 */
	@Deprecated
	public SwAxisIndividual(TresosDB tresosDB, long id)
	{
		// Still called reflectively by dbClassLoadCreateClassSwAxisIndividual when no attribute
		// list is given. The constructor loads the primitive attributes with its own query.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Deprecated!
	 */
	@Deprecated
	public SwAxisIndividual(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Still called reflectively by dbClassLoadCreateClassSwAxisIndividual when the row already
		// holds the attribute columns. The caller keeps ownership of the result set and its
		// cursor.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early for the same database, which ends the walk when the children point back to
		// this entity.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		
		super.dbSetTresosDB(tresosDB);
		
		// Only owned children move with this entity. Plain references such as compuMethod or unit
		// keep their own database.
		if (m_swAxisGeneric != null)
		{
			((AbstractARObject) m_swAxisGeneric).dbSetTresosDB(tresosDB);
		}
		if (m_autosarVariables != null)
		{
			for (IAutosarVariableRef child : m_autosarVariables)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load all instances of SwAxisIndividual.
	 * @param tresosDB the database
	 * @param recurse specifies if referenced elements should be loaded too
	 * @return the instances of SwAxisIndividual
	 */
	public static LinkedHashSet<ISwAxisIndividual> dbClassLoadSwAxisIndividual(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// The statement is built once per accessor under this key and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwAxisIndividual_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SwAxisIndividual_selectIds", accessor.createSelectIds("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));
		}
		
		return dbClassLoadSwAxisIndividual(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the instance of SwAxisIndividual with the passed identifier.
	 * @param tresosDB the database
	 * @param id the identifier of the instance
	 * @param recurse specifies if referenced elements should be loaded too
	 * @return the instance or <code>null</code> if there is no such instance
	 */
	public static ISwAxisIndividual dbClassLoadSwAxisIndividual(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A fresh statement is prepared for every ID lookup under the same key.
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwAxisIndividual_selectClassById", accessor.createSelectRowById("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", null));
		try
		{
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			
			return null;
		}
		
		LinkedHashSet<ISwAxisIndividual> loadedClasses = dbClassLoadSwAxisIndividual(tresosDB, selectClassById, null, recurse);
		
		// The select is by ID, so at most one instance is expected. An empty result or an
		// incompatible type gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Load the instances of SwAxisIndividual selected by the passed statement.
	 * @param tresosDB the database
	 * @param statement the select statement
	 * @param attributes list of attributes contained in the result, or <code>null</code>
	 * @param recurse specifies if referenced elements should be loaded too
	 * @return the instances of SwAxisIndividual
	 */
	public static LinkedHashSet<ISwAxisIndividual> dbClassLoadSwAxisIndividual(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse)
	{
		return dbClassLoadSwAxisIndividual(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load the instances of SwAxisIndividual selected by the passed statement.
	 * @param tresosDB the database
	 * @param statement the select statement
	 * @param attributes list of attributes contained in the result, or <code>null</code>
	 * @param recurse specifies if referenced elements should be loaded too
	 * @param referingIds the identifiers of the referring entities.
	 * @return the instances of SwAxisIndividual
	 */
	public static LinkedHashSet<ISwAxisIndividual> dbClassLoadSwAxisIndividual(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
		boolean recurse, List<Pair<Long, ISwAxisIndividual>> referingIds)
	{
		LinkedHashSet<ISwAxisIndividual> classes = new LinkedHashSet<>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	
			// The accessor lock covers the whole scan, so no other query shares the connection
			// while the result set is open.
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
				
				if (result == null)
				{
					return classes;
				}
				
				// Column count is needed only to find the referring-ID column, and -1 marks it as
				// unused.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ISwAxisIndividual o = dbClassLoadCreateClassSwAxisIndividual(tresosDB, result, attributes);
					//May return null for incompatible types
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// When referring IDs are requested, the select puts the ID of the
						// referring entity in the last column. Each loaded instance is then paired
						// with the entity that points to it.
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Referenced entities are loaded after the result set is closed and the lock is
			// released, because each loader runs its own queries.
			if (recurse)
			{
				for (ISwAxisIndividual o: classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	/**
	 * Create an instance of SwAxisIndividual from the current row of the result set,
	 * or take it from the entity cache.
	 * @param tresosDB database where instance is stored
	 * @param result result set of select statement
	 * @param attributes list of attributes contained in the result, or <code>null</code>
	 * @return the instance or <code>null</code> for incompatible types
	 */
	private static ISwAxisIndividual dbClassLoadCreateClassSwAxisIndividual(TresosDB tresosDB, ResultSet result, List<String> attributes)
		throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			//Fetch the discriminator column to identify the Java class used for the specified element
			String discriminator = result.getString(2);
			Class<?> type;
			
			type = tresosDB.getFactory().getClass(discriminator);
			
			// Rows whose discriminator maps to no class, or to a class that is not an
			// ISwAxisIndividual, yield null. The caller skips them, so a mixed table can be
			// scanned with one query.
			if (type == null || !ISwAxisIndividual.class.isAssignableFrom(type))
			{
				return null;
			}
			
			// The cache is keyed by AbstractSwCalprmAxisTypeProps, the class that owns the shared
			// table. The same row ID therefore always yields the same object, whichever subtype it
			// is.
			ISwAxisIndividual o = (ISwAxisIndividual)accessor.getPersistentEntityCache().getEntity(AbstractSwCalprmAxisTypeProps.class, id);
			if (o == null)
			{
				try
				{
					if (attributes == null)
					{
						// The concrete class is built through reflection. Every subtype must keep
						// the (TresosDB, long) constructor and the (TresosDB, long, ResultSet,
						// List) constructor. Without attributes the first one runs its own query;
						// with them the second one reads the current row.
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (ISwAxisIndividual)c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (ISwAxisIndividual)c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch (Exception e)
				{
					// Reflection failures are not recoverable here and leave the cache unchanged
					// for this ID.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			
			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}

	/**
	 * Load all primitive attributes.
	 * @return true if the query was successful; otherwise false
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Load all primitive attributes.
	 * @param result a result set with the columns specified in attributes, or <code>null</code> to run an own query
	 * @param attributes the attributes contained in the result set
	 * @return true if the query was successful; otherwise false
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		//arguments valid?
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		synchronized (accessor)
		{
			boolean ownQuery = false;
			
			// If either argument is missing, both are replaced by a query of our own over the
			// fixed attribute list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				
				//fetch attributes
				PreparedStatement stmnt = accessor.getPreparedStatement("SwAxisIndividual_selectClassSingleAttributes");
				String[] attrs = {"maxGradient", "monotony", "swMaxAxisPoints", "swMinAxisPoints"};
	
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwAxisIndividual_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
	
					//no entry found -> fail
					if (result == null || !result.next())
					{
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					return false;
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					
					return false;
				}
			}
			
			try
			{
				String discriminator = result.getString(2);
				
				// The row must belong to exactly this class, not to another type stored in the
				// same table. Otherwise INVALID_TYPE is queued and nothing is loaded.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				return false;
			}
			
			try
			{
				// While this flag is set, the setters below still call dbSave(), but dbSave
				// returns at once. Values read from the row are therefore not written straight
				// back. The flag is cleared in the finally block, so a failed read cannot leave
				// saving switched off.
				m_dbLoop = true;
				
				int idx;
				
				// Column 1 is the ID and column 2 the discriminator, so attribute columns start at
				// 3. For example, "monotony" is at list index 1, so it is read from column 4.
				// Built-in and caller-supplied attribute lists are both resolved by name this way,
				// so their order doesn't matter.
				idx = attributes.indexOf("maxGradient")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMaxGradient(result.getDouble(idx));
				}
				else
				{
					setMaxGradientInvalid();
				}
				
				idx = attributes.indexOf("monotony")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setMonotony(MonotonyEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setMonotonyInvalid();
				}
				
				idx = attributes.indexOf("swMaxAxisPoints")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwMaxAxisPoints(result.getLong(idx));
				}
				else
				{
					setSwMaxAxisPointsInvalid();
				}
				
				idx = attributes.indexOf("swMinAxisPoints")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSwMinAxisPoints(result.getLong(idx));
				}
				else
				{
					setSwMinAxisPointsInvalid();
				}
	
				// Only a result set opened by this method is closed. A caller-supplied one stays
				// open so the caller can continue with next().
				if (ownQuery)
				{
					result.close();
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			
			// Custom attributes are cleared after every successful load of the primitive
			// attributes.
			m_customAttributes = null;
		}
		
		return true;
	}

	/**
	 * Load all referenced objects.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadSwCalprmAxis(false);
		dbLoadCompuMethod(false);
		dbLoadDataConstr(false);
		dbLoadInputVariableType(false);
		dbLoadSwAxisGeneric(false);
		dbLoadUnit(false);
		dbLoadMcDataInstanceVar(false);
		dbLoadAutosarVariable(false);
	}

	/**
	 * Update an entry in the database if this instance is already persistent.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// Unsaved entities are skipped, so setters can be called freely before the first save.
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Insert/Update an entry in the database.
	 * @param tresosDB
	 * @throws TresosDBException
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Defaults to saving children and references. For an already persistent entity this does
		// nothing; see the refs check in dbSave(TresosDB, int).
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Insert/Update an entry in the database.
	 * @param tresosDB
	 * @param refs flags which select if references and children are saved too
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		//Cycle detection
		if (m_dbLoop)
		{
			return;
		}
		
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// At least one of the two low bits must be set: 1 saves children, 2 saves references.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		else if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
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
		
		/* Check if the parent element is part of the database
		 */
		IEntity parentEntity;
		
		parentEntity = (IEntity) modelGetParent();
		
		// The parent must already live in the target database before this row can be written.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
	
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			// A transaction already opened by the caller is joined and left for the caller to
			// commit.
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			
			// refs == DB_SAVE_ASSOCIATIONS only re-saves references and children of an entity that already has a row.
			// It never inserts.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
				dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
				dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
				dbSaveInputVariableType(DB_SAVE_ASSOCIATIONS);
				dbSaveSwAxisGeneric(DB_SAVE_ASSOCIATIONS);
				dbSaveUnit(DB_SAVE_ASSOCIATIONS);
				dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
				dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
			}
			//create insert
			else if (m_dbId < 0)
			{
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwAxisIndividual_insertSingleAttributes");
	
				try
				{
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SwAxisIndividual_insertSingleAttributes", accessor.createInsertRow("CMN2_SwCalprmAxisTypeProps", "SwCalprmAxisTypeProps_Type", new String[] {"maxGradient", "monotony", "swMaxAxisPoints", "swMinAxisPoints"}));
					}
					
					// Parameter 1 is the discriminator and parameters 2 to 5 follow the attribute
					// array order. An invalid attribute is stored as SQL NULL of the matching
					// type.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
					if (isMaxGradientValid())
					{
						insertSingleAttributes.setDouble(2, getMaxGradient());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.DOUBLE);
					}
					
					if (isMonotonyValid())
					{
						insertSingleAttributes.setString(3, getMonotony().toString());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isSwMaxAxisPointsValid())
					{
						insertSingleAttributes.setLong(4, getSwMaxAxisPoints());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					
					if (isSwMinAxisPointsValid())
					{
						insertSingleAttributes.setLong(5, getSwMinAxisPoints());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.INTEGER);
					}
					// Exactly one inserted row is expected. Otherwise m_dbId stays negative and
					// the entity counts as unsaved.
					if (accessor.executeUpdate(insertSingleAttributes) == 1)
					{
						m_dbId = accessor.queryId();
					}
					else
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
					return;
				}
	
				// Custom attributes, cache registration and child links all need the new m_dbId,
				// so they come after the insert.
				dbSaveCustomAttributes();
	
				accessor.getPersistentEntityCache().addEntity(this);
	
				// Owned children are linked only after queryId() has produced m_dbId, because
				// their rows store this entity's ID. Flag 1 saves the children themselves, and
				// flag 2 then also saves what they reference.
				dbSaveSwAxisGeneric(DB_SAVE_ENTITY);
				dbSaveAutosarVariable(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					dbSaveSwCalprmAxis(DB_SAVE_ASSOCIATIONS);
					dbSaveCompuMethod(DB_SAVE_ASSOCIATIONS);
					dbSaveDataConstr(DB_SAVE_ASSOCIATIONS);
					dbSaveInputVariableType(DB_SAVE_ASSOCIATIONS);
					dbSaveSwAxisGeneric(DB_SAVE_ASSOCIATIONS);
					dbSaveUnit(DB_SAVE_ASSOCIATIONS);
					dbSaveMcDataInstanceVar(DB_SAVE_ASSOCIATIONS);
					dbSaveAutosarVariable(DB_SAVE_ASSOCIATIONS);
				}
			}
			//update
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwAxisIndividual_updateSingleAttributes");
	
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("SwAxisIndividual_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", "SwCalprmAxisTypeProps_Type", new String[] {"maxGradient", "monotony", "swMaxAxisPoints", "swMinAxisPoints"}));
					}
	
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
	
					if (isMaxGradientValid())
					{
						updateSingleAttributes.setDouble(2, getMaxGradient());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.DOUBLE);
					}
					
					if (isMonotonyValid())
					{
						updateSingleAttributes.setString(3, getMonotony().toString());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if (isSwMaxAxisPointsValid())
					{
						updateSingleAttributes.setLong(4, getSwMaxAxisPoints());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					
					if (isSwMinAxisPointsValid())
					{
						updateSingleAttributes.setLong(5, getSwMinAxisPoints());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.INTEGER);
					}
					// The update statement takes the same five parameters as the insert, plus the
					// row ID as parameter 6.
					updateSingleAttributes.setLong(6, m_dbId);
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of "
							+ "CMN2_SwCalprmAxisTypeProps"));
						
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					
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
		}
		finally
		{
			// If this call opened the transaction and didn't reach the commit, it rolls back. That
			// covers the early returns after a failed insert or update, and thrown exceptions.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Delete this entity from the database after resetting all of its references and children.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}

		// All references and children are unlinked before the row is deleted. This clears foreign
		// key columns, link table rows and the children's back-references while this ID is still
		// valid.
		unsetAllSwAxisGeneric();
		unsetAllAutosarVariable();
		unsetAllCompuMethod();
		unsetAllDataConstr();
		unsetAllInputVariableType();
		unsetAllUnit();
		unsetAllMcDataInstanceVar();
		unsetAllSwCalprmAxis();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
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
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwAxisIndividual_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwAxisIndividual_removeSingleAttributes", accessor.deleteRowById("CMN2_SwCalprmAxisTypeProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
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
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		
		// Removal from the cache and resetting the database fields happen even if the delete
		// failed. Afterwards the object looks unsaved, since m_dbId is -1 again.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		// With m_tresosDB null and m_dbId -1, a later dbSave(tresosDB) inserts a new row instead
		// of updating.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 *
	 * @return the factory which has created this object
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * Bit mask of the valid primitive attributes.
	 */	
	private long m_validMask = 0;


	/*****
	 * Single references.
	*****/
	
	/**
	 * A referenced instance of type ICompuMethod. This instance's opposite side is modeled as unidirectional.
	 */
	private ICompuMethod m_compuMethod = null;
	
	/**
	 * A referenced instance of type IDataConstr. This instance's opposite side is modeled as unidirectional.
	 */
	private IDataConstr m_dataConstr = null;
	
	/**
	 * A referenced instance of type IApplicationPrimitiveDataType. This instance's opposite side is modeled as unidirectional.
	 */
	private IApplicationPrimitiveDataType m_inputVariableType = null;
	
	/**
	 * A referenced instance of type ISwAxisGeneric. This instance's opposite side is modeled as bi-directional.
	 */
	private ISwAxisGeneric m_swAxisGeneric = null;
	
	/**
	 * A referenced instance of type IUnit. This instance's opposite side is modeled as unidirectional.
	 */
	private IUnit m_unit = null;

	/*****
	 * Multi references
	*****/
	
	private LinkedHashSet<IMcDataInstance> m_mcDataInstanceVars = null; //unordered and unduplicated multi reference
	private LinkedHashSet<IAutosarVariableRef> m_autosarVariables = null; //unordered and unduplicated multi reference

	/*****
	 * Methods for multiplicities 0..1 and 1
	*****/

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 * @param swMaxAxisPoints the value to be set. Type: Long
	 */
	@Override
	public synchronized void setSwMaxAxisPoints(long swMaxAxisPoints) throws TresosDBException
	{
		m_swMaxAxisPoints = swMaxAxisPoints;
		// Bit 1 marks swMaxAxisPoints valid and bit 2 swMinAxisPoints. For example, with both set
		// the mask is 3. The setter writes through dbSave(), which does nothing until the entity
		// has a row.
		m_validMask |= 1;
		dbSave();
	}

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 * @return the value of the attribute. Type: <code>long</code>
	 */
	@Override
	public synchronized long getSwMaxAxisPoints()
	{
		return m_swMaxAxisPoints;
	}

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 * @return the value of the attribute
	 * @throws TresosDBException if the attribute is not valid
	 */
	@Override
	public synchronized long getValidSwMaxAxisPoints() throws TresosDBException
	{
		if (!isSwMaxAxisPointsValid())
		{
			throw newInvalidQueryException("SwMaxAxisPoints");
		}
		
		return getSwMaxAxisPoints();
	}

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 * @return <code>true</code> if the attribute is valid; otherwise <code>false</code>
	 */
	@Override
	public synchronized boolean isSwMaxAxisPointsValid()
	{
		// Validity is tracked by bits, not by the value, so 0 is a legal stored value.
		return (m_validMask & 1) == 1;
	}

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public synchronized boolean isSwMaxAxisPointsOptional()
	{
		return true;
	}

	/**
	 * This attribute specifies the maximum number of axis points to be considered for this axis. This maximum number shall take into account the restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). The maximum number of axis points might be further restricted/ refined for actual usage by the calibration parameter value set. 
	 */
	@Override
	public synchronized void setSwMaxAxisPointsInvalid() throws TresosDBException
	{
		// Clears only bit 1. A mask of 3 becomes 2, so swMinAxisPoints stays valid. The stored
		// value is kept but is ignored and saved as NULL.
		m_validMask &= ~1;
		dbSave();
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 * @param swMinAxisPoints the value to be set. Type: Long
	 */
	@Override
	public synchronized void setSwMinAxisPoints(long swMinAxisPoints) throws TresosDBException
	{
		m_swMinAxisPoints = swMinAxisPoints;
		m_validMask |= 2;
		dbSave();
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 * @return the value of the attribute. Type: <code>long</code>
	 */
	@Override
	public synchronized long getSwMinAxisPoints()
	{
		return m_swMinAxisPoints;
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 * @return the value of the attribute
	 * @throws TresosDBException if the attribute is not valid
	 */
	@Override
	public synchronized long getValidSwMinAxisPoints() throws TresosDBException
	{
		if (!isSwMinAxisPointsValid())
		{
			throw newInvalidQueryException("SwMinAxisPoints");
		}
		
		return getSwMinAxisPoints();
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 * @return <code>true</code> if the attribute is valid; otherwise <code>false</code>
	 */
	@Override
	public synchronized boolean isSwMinAxisPointsValid()
	{
		return (m_validMask & 2) == 2;
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public synchronized boolean isSwMinAxisPointsOptional()
	{
		return true;
	}

	/**
	 * This attribute specifies the minimum number of axis points to be considered for this axis. This minimum number shall take into account a restriction which might, for instance, be supported in lower precision layers (e.g. by destination data type). Above the minimum number of axis points an arbitrary number of axis points may be used. 
	 */
	@Override
	public synchronized void setSwMinAxisPointsInvalid() throws TresosDBException
	{
		// Clears only bit 2. A mask of 3 becomes 1.
		m_validMask &= ~2;
		dbSave();
	}

	/*****
	 * Methods for reference compuMethod
	*****/
	
	protected void setCompuMethod_(ICompuMethod compuMethod)
	{
		setCompuMethod(compuMethod);
	}

	protected CompuMethod getCompuMethod_()
	{
		dbLoadCompuMethod(false);
		checkCompuMethod();
		
		return (CompuMethod)m_compuMethod;
	}

	/**
	 * Sets the CompuMethod instance.
	 * @param compuMethod the new instance of type CompuMethod or <code>null</code> to reset the reference
	 * @throws TresosDBException if the passed instance is not persistent
	 */
	@Override
	public void setCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		dbLoadCompuMethod(false);
		
		if (m_compuMethod == compuMethod)
		{
			return;
		}
		checkSetCompuMethod(compuMethod);
		
		if (m_compuMethod != null)
		{
			dbUnsetCompuMethod(m_compuMethod);
		}
		
		m_compuMethod = compuMethod;
		if (m_compuMethod != null)
		{
			dbSetCompuMethod(m_compuMethod);
		}
	}

	private void checkSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		// Null and references between unsaved objects are allowed. Only objects in two different
		// databases are rejected.
		if (compuMethod == null)
		{
			return;
		}
		else if (dbGetTresosDB() != null && compuMethod.dbGetTresosDB() != null &&
						 dbGetTresosDB() != compuMethod.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Resets the CompuMethod instance of this SwAxisIndividual instance to <code>null</code>.
	 */
	protected void unsetAllCompuMethod() throws TresosDBException
	{
		setCompuMethod(null);
	}

	/**
	 * Gets the CompuMethod instance.
	 * <p>null is returned if the CompuMethod instance is not valid.</p>
	 * @return the instance of type ICompuMethod or <code>null</code> if there is no such instance
	 */
	@Override
	public ICompuMethod getCompuMethod() throws TresosDBException
	{
		dbLoadCompuMethod(false);
		checkCompuMethod();
		
		return m_compuMethod;
	}

	/**
	 * Gets the CompuMethod instance.
	 * @return the instance of type ICompuMethod
	 * @throws TresosDBException if there is no instance
	 */
	@Override
	public ICompuMethod getValidCompuMethod() throws TresosDBException
	{
		if (!isCompuMethodValid())
		{
			throw newInvalidQueryException("CompuMethod");
		}
		
		return getCompuMethod();
	}

	/**
	 * Checks for possible CompuMethod instance.
	 * @return <code>true</code> if there is an instance otherwise <code>false</code>
	 */
	@Override
	public boolean isCompuMethodValid() throws TresosDBException
	{
		dbLoadCompuMethod(false);
		checkCompuMethod();
		
		return m_compuMethod != null;
	}

	/**
	 * Checks for optionality of CompuMethod instance.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isCompuMethodOptional()
	{
		return true;
	}

	private void checkCompuMethod() throws TresosDBException
	{
		// A target that has been deleted from the database is dropped here. setCompuMethod(null)
		// also clears the foreign key column, so the stale ID is not kept. Nothing is checked
		// while this entity is unsaved.
		if (dbIsPersistent() && m_compuMethod != null)
		{
			if (!m_compuMethod.dbIsPersistent())
			{
				setCompuMethod(null);
			}
		}
	}

	private void dbSetCompuMethod(ICompuMethod compuMethod) throws TresosDBException
	{
		dbSetCompuMethod(compuMethod, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetCompuMethod = false;
	
	private void dbSetCompuMethod(ICompuMethod compuMethod, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				// Unlike owned children, a plain reference must already be stored. This entity
				// never saves it on the target's behalf.
				if (!compuMethod.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisIndividual", "compuMethod", this.getNearestIdentifiableAsPath(), "ICompuMethod"));
				}
				
				// The flag records that the foreign key column already holds this reference. It
				// keeps repeated saves from issuing the same UPDATE again. The loader sets it to
				// true for references read from the database.
				if (!m_dbIsSetCompuMethod)
				{
					long otherId = compuMethod.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetCompuMethod");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_CompuMethod_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetCompuMethod = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetCompuMethod(ICompuMethod compuMethod)
	{
		if (dbIsPersistent() && m_dbIsSetCompuMethod)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetCompuMethod");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetCompuMethod", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_CompuMethod_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is cleared even when nothing was written, because the entity was not
		// persistent. A later dbSet then writes the column once the entity is stored.
		m_dbIsSetCompuMethod = false;
	}

	protected void dbLoadCompuMethod(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				// Without recurse, a reference already loaded for this type is taken as current
				// and no query runs.
				if (!recurse && cache.isLoaded(dbGetType(), 4))
				{
					return;
				}
				
				// The same column list goes to the select and to the loader, so both agree on
				// which extra columns follow the ID.
				List<String> dbLoadAttributesCompuMethod = Arrays.asList(new String[] {"category", "uuid", "shortName", "displayFormat"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadCompuMethod");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadCompuMethod", accessor.createSelectIdsFromJoin("SWC2_CompuMethod", "ID", null, "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisIndividual_CompuMethod_ID", dbLoadAttributesCompuMethod.toArray(new String[dbLoadAttributesCompuMethod.size()])));
					}
					List<Pair<Long, ICompuMethod>> referencedIds = new ArrayList<>();
					CompuMethod.dbClassLoadCompuMethod(m_tresosDB, query, dbLoadAttributesCompuMethod, recurse, referencedIds);
					// A single query loads this reference for every SwAxisIndividual at once. The
					// field is cleared first so that, if this instance has no row in the result,
					// it ends up with no CompuMethod.
					m_compuMethod = null;
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, ICompuMethod> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						// A referring axis that is not yet in the cache triggers one full load of
						// all SwAxisIndividual rows. That fills the cache, and it happens at most
						// once per call however many pairs are missing.
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwAxisIndividual)
						{
							((SwAxisIndividual) other).m_compuMethod = referencedId.getLast();
							((SwAxisIndividual) other).m_dbIsSetCompuMethod = true;
						}
					}
					// After this, calls with recurse == false return early for every instance of
					// this type. Each reference loader in this class uses its own number for this
					// flag, so one loader doesn't mark another as done.
					cache.setLoaded(dbGetType(), 4);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveCompuMethod(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_compuMethod != null)
		{
			dbSetCompuMethod(m_compuMethod, ref);
		}
	}

	/*****
	 * Methods for reference dataConstr
	*****/
	
	protected void setDataConstr_(IDataConstr dataConstr)
	{
		setDataConstr(dataConstr);
	}

	protected DataConstr getDataConstr_()
	{
		dbLoadDataConstr(false);
		checkDataConstr();
		
		return (DataConstr)m_dataConstr;
	}

	/**
	 * Sets the DataConstr instance.
	 * @param dataConstr the new instance of type DataConstr or <code>null</code> to reset the reference
	 * @throws TresosDBException if the passed instance is not persistent
	 */
	@Override
	public void setDataConstr(IDataConstr dataConstr) throws TresosDBException
	{
		dbLoadDataConstr(false);
		
		if (m_dataConstr == dataConstr)
		{
			return;
		}
		checkSetDataConstr(dataConstr);
		
		if (m_dataConstr != null)
		{
			dbUnsetDataConstr(m_dataConstr);
		}
		
		m_dataConstr = dataConstr;
		if (m_dataConstr != null)
		{
			dbSetDataConstr(m_dataConstr);
		}
	}

	private void checkSetDataConstr(IDataConstr dataConstr) throws TresosDBException
	{
		if (dataConstr == null)
		{
			return;
		}
		else if (dbGetTresosDB() != null && dataConstr.dbGetTresosDB() != null &&
						 dbGetTresosDB() != dataConstr.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Resets the DataConstr instance of this SwAxisIndividual instance to <code>null</code>.
	 */
	protected void unsetAllDataConstr() throws TresosDBException
	{
		setDataConstr(null);
	}

	/**
	 * Gets the DataConstr instance.
	 * <p>null is returned if the DataConstr instance is not valid.</p>
	 * @return the instance of type IDataConstr or <code>null</code> if there is no such instance
	 */
	@Override
	public IDataConstr getDataConstr() throws TresosDBException
	{
		dbLoadDataConstr(false);
		checkDataConstr();
		
		return m_dataConstr;
	}

	/**
	 * Gets the DataConstr instance.
	 * @return the instance of type IDataConstr
	 * @throws TresosDBException if there is no instance
	 */
	@Override
	public IDataConstr getValidDataConstr() throws TresosDBException
	{
		if (!isDataConstrValid())
		{
			throw newInvalidQueryException("DataConstr");
		}
		
		return getDataConstr();
	}

	/**
	 * Checks for possible DataConstr instance.
	 * @return <code>true</code> if there is an instance otherwise <code>false</code>
	 */
	@Override
	public boolean isDataConstrValid() throws TresosDBException
	{
		dbLoadDataConstr(false);
		checkDataConstr();
		
		return m_dataConstr != null;
	}

	/**
	 * Checks for optionality of DataConstr instance.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isDataConstrOptional()
	{
		return true;
	}

	private void checkDataConstr() throws TresosDBException
	{
		if (dbIsPersistent() && m_dataConstr != null)
		{
			if (!m_dataConstr.dbIsPersistent())
			{
				setDataConstr(null);
			}
		}
	}

	private void dbSetDataConstr(IDataConstr dataConstr) throws TresosDBException
	{
		dbSetDataConstr(dataConstr, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetDataConstr = false;
	
	private void dbSetDataConstr(IDataConstr dataConstr, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!dataConstr.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisIndividual", "dataConstr", this.getNearestIdentifiableAsPath(), "IDataConstr"));
				}
				
				if (!m_dbIsSetDataConstr)
				{
					long otherId = dataConstr.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetDataConstr");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetDataConstr", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_DataConstr_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetDataConstr = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetDataConstr(IDataConstr dataConstr)
	{
		if (dbIsPersistent() && m_dbIsSetDataConstr)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetDataConstr");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetDataConstr", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_DataConstr_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetDataConstr = false;
	}

	protected void dbLoadDataConstr(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 5))
				{
					return;
				}
				
				List<String> dbLoadAttributesDataConstr = Arrays.asList(new String[] {"category", "uuid", "shortName"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadDataConstr");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadDataConstr", accessor.createSelectIdsFromJoin("CMN2_DataConstr", "ID", null, "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisIndividual_DataConstr_ID", dbLoadAttributesDataConstr.toArray(new String[dbLoadAttributesDataConstr.size()])));
					}
					List<Pair<Long, IDataConstr>> referencedIds = new ArrayList<>();
					DataConstr.dbClassLoadDataConstr(m_tresosDB, query, dbLoadAttributesDataConstr, recurse, referencedIds);
					m_dataConstr = null;
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, IDataConstr> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwAxisIndividual)
						{
							((SwAxisIndividual) other).m_dataConstr = referencedId.getLast();
							((SwAxisIndividual) other).m_dbIsSetDataConstr = true;
						}
					}
					cache.setLoaded(dbGetType(), 5);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveDataConstr(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_dataConstr != null)
		{
			dbSetDataConstr(m_dataConstr, ref);
		}
	}

	/*****
	 * Methods for reference inputVariableType
	*****/
	
	protected void setInputVariableType_(IApplicationPrimitiveDataType inputVariableType)
	{
		setInputVariableType(inputVariableType);
	}

	protected ApplicationPrimitiveDataType getInputVariableType_()
	{
		dbLoadInputVariableType(false);
		checkInputVariableType();
		
		return (ApplicationPrimitiveDataType)m_inputVariableType;
	}

	/**
	 * Sets the ApplicationPrimitiveDataType instance.
	 * @param inputVariableType the new instance of type ApplicationPrimitiveDataType or <code>null</code> to reset the reference
	 * @throws TresosDBException if the passed instance is not persistent
	 */
	@Override
	public void setInputVariableType(IApplicationPrimitiveDataType inputVariableType) throws TresosDBException
	{
		dbLoadInputVariableType(false);
		
		if (m_inputVariableType == inputVariableType)
		{
			return;
		}
		checkSetInputVariableType(inputVariableType);
		
		if (m_inputVariableType != null)
		{
			dbUnsetInputVariableType(m_inputVariableType);
		}
		
		m_inputVariableType = inputVariableType;
		if (m_inputVariableType != null)
		{
			dbSetInputVariableType(m_inputVariableType);
		}
	}

	private void checkSetInputVariableType(IApplicationPrimitiveDataType inputVariableType) throws TresosDBException
	{
		if (inputVariableType == null)
		{
			return;
		}
		else if (dbGetTresosDB() != null && inputVariableType.dbGetTresosDB() != null &&
						 dbGetTresosDB() != inputVariableType.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Resets the ApplicationPrimitiveDataType instance of this SwAxisIndividual instance to <code>null</code>.
	 */
	protected void unsetAllInputVariableType() throws TresosDBException
	{
		setInputVariableType(null);
	}

	/**
	 * Gets the ApplicationPrimitiveDataType instance.
	 * <p>null is returned if the ApplicationPrimitiveDataType instance is not valid.</p>
	 * @return the instance of type IApplicationPrimitiveDataType or <code>null</code> if there is no such instance
	 */
	@Override
	public IApplicationPrimitiveDataType getInputVariableType() throws TresosDBException
	{
		dbLoadInputVariableType(false);
		checkInputVariableType();
		
		return m_inputVariableType;
	}

	/**
	 * Gets the ApplicationPrimitiveDataType instance.
	 * @return the instance of type IApplicationPrimitiveDataType
	 * @throws TresosDBException if there is no instance
	 */
	@Override
	public IApplicationPrimitiveDataType getValidInputVariableType() throws TresosDBException
	{
		if (!isInputVariableTypeValid())
		{
			throw newInvalidQueryException("InputVariableType");
		}
		
		return getInputVariableType();
	}

	/**
	 * Checks for possible ApplicationPrimitiveDataType instance.
	 * @return <code>true</code> if there is an instance otherwise <code>false</code>
	 */
	@Override
	public boolean isInputVariableTypeValid() throws TresosDBException
	{
		dbLoadInputVariableType(false);
		checkInputVariableType();
		
		return m_inputVariableType != null;
	}

	/**
	 * Checks for optionality of ApplicationPrimitiveDataType instance.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isInputVariableTypeOptional()
	{
		return true;
	}

	private void checkInputVariableType() throws TresosDBException
	{
		if (dbIsPersistent() && m_inputVariableType != null)
		{
			if (!m_inputVariableType.dbIsPersistent())
			{
				setInputVariableType(null);
			}
		}
	}

	private void dbSetInputVariableType(IApplicationPrimitiveDataType inputVariableType) throws TresosDBException
	{
		dbSetInputVariableType(inputVariableType, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetInputVariableType = false;
	
	private void dbSetInputVariableType(IApplicationPrimitiveDataType inputVariableType, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!inputVariableType.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisIndividual", "inputVariableType", this.getNearestIdentifiableAsPath(), "IApplicationPrimitiveDataType"));
				}
				
				if (!m_dbIsSetInputVariableType)
				{
					long otherId = inputVariableType.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetInputVariableType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetInputVariableType", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_InputVariableType_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetInputVariableType = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetInputVariableType(IApplicationPrimitiveDataType inputVariableType)
	{
		if (dbIsPersistent() && m_dbIsSetInputVariableType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetInputVariableType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetInputVariableType", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_InputVariableType_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetInputVariableType = false;
	}

	protected void dbLoadInputVariableType(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 6))
				{
					return;
				}
				
				List<String> dbLoadAttributesInputVariableType = Arrays.asList(new String[] {"category", "uuid", "shortName"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadInputVariableType");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadInputVariableType", accessor.createSelectIdsFromJoin("SWC2_AutosarDataType", "ID", "AutosarDataType_Type", "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisIndividual_InputVariableType_ID", dbLoadAttributesInputVariableType.toArray(new String[dbLoadAttributesInputVariableType.size()])));
					}
					List<Pair<Long, IApplicationPrimitiveDataType>> referencedIds = new ArrayList<>();
					ApplicationPrimitiveDataType.dbClassLoadApplicationPrimitiveDataType(m_tresosDB, query, dbLoadAttributesInputVariableType, recurse, referencedIds);
					m_inputVariableType = null;
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, IApplicationPrimitiveDataType> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwAxisIndividual)
						{
							((SwAxisIndividual) other).m_inputVariableType = referencedId.getLast();
							((SwAxisIndividual) other).m_dbIsSetInputVariableType = true;
						}
					}
					cache.setLoaded(dbGetType(), 6);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveInputVariableType(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_inputVariableType != null)
		{
			dbSetInputVariableType(m_inputVariableType, ref);
		}
	}

	/*****
	 * Methods for reference swAxisGeneric
	*****/
	
	protected void setSwAxisGeneric_(ISwAxisGeneric swAxisGeneric)
	{
		setSwAxisGeneric(swAxisGeneric);
	}

	protected SwAxisGeneric getSwAxisGeneric_()
	{
		dbLoadSwAxisGeneric(false);
		
		return (SwAxisGeneric)m_swAxisGeneric;
	}

	/**
	 * Sets the SwAxisGeneric instance.
	 * <p>The link is established through the passed SwAxisGeneric instance, which links back to this instance.</p>
	 * @param swAxisGeneric the new instance of type SwAxisGeneric or <code>null</code> to reset the reference
	 */
	@Override
	public void setSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
	{
		dbLoadSwAxisGeneric(false);
		
		if (m_swAxisGeneric == swAxisGeneric)
		{
			return;
		}
		checkSetSwAxisGeneric(swAxisGeneric);
		
		// Reaching this point with null means m_swAxisGeneric is non-null, because equal values
		// returned above. The cast therefore applies to the instance being detached.
		if (swAxisGeneric == null)
		{
			((SwAxisGeneric) m_swAxisGeneric).nonRecursiveSetSwAxisIndividual(null);
		}
		else
		{
			((SwAxisGeneric) swAxisGeneric).nonRecursiveSetSwAxisIndividual(this);
		}
	}

	/**
	 * Sets the reference on this side only, without updating the opposite side.
	 */
	public void nonRecursiveSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
	{
		dbLoadSwAxisGeneric(false);
		
		if (m_swAxisGeneric == swAxisGeneric)
		{
			return;
		}
		
		m_swAxisGeneric = swAxisGeneric;
		// Only the local field changes. Setting null writes nothing here; the other side's column
		// is handled by the caller.
		if (m_swAxisGeneric != null)
		{
			dbSetSwAxisGeneric(m_swAxisGeneric);
		}
	}

	private void checkSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
	{
		if (swAxisGeneric == null)
		{
			return;
		}
		
		// A child that is already stored but has no parent is a root element and cannot be
		// attached under this axis.
		IClassEntity parent = ((IClassEntity)swAxisGeneric).modelGetParent();
		
		if (swAxisGeneric.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		else if (dbGetTresosDB() != null && swAxisGeneric.dbGetTresosDB() != null &&
						 dbGetTresosDB() != swAxisGeneric.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Resets the SwAxisGeneric instance of this SwAxisIndividual instance to <code>null</code>.
	 */
	protected void unsetAllSwAxisGeneric() throws TresosDBException
	{
		setSwAxisGeneric(null);
	}

	/**
	 * Gets the SwAxisGeneric instance.
	 * <p>null is returned if the SwAxisGeneric instance is not valid.</p>
	 * @return the instance of type ISwAxisGeneric or <code>null</code> if there is no such instance
	 */
	@Override
	public ISwAxisGeneric getSwAxisGeneric() throws TresosDBException
	{
		dbLoadSwAxisGeneric(false);
		
		return m_swAxisGeneric;
	}

	/**
	 * Gets the SwAxisGeneric instance.
	 * @return the instance of type ISwAxisGeneric
	 * @throws TresosDBException if there is no instance
	 */
	@Override
	public ISwAxisGeneric getValidSwAxisGeneric() throws TresosDBException
	{
		if (!isSwAxisGenericValid())
		{
			throw newInvalidQueryException("SwAxisGeneric");
		}
		
		return getSwAxisGeneric();
	}

	/**
	 * Checks for possible SwAxisGeneric instance.
	 * @return <code>true</code> if there is an instance otherwise <code>false</code>
	 */
	@Override
	public boolean isSwAxisGenericValid() throws TresosDBException
	{
		dbLoadSwAxisGeneric(false);
		
		return m_swAxisGeneric != null;
	}

	/**
	 * Checks for optionality of SwAxisGeneric instance.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isSwAxisGenericOptional()
	{
		return true;
	}

	private void dbSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric) throws TresosDBException
	{
		dbSetSwAxisGeneric(swAxisGeneric, DB_SAVE_BOTH);
	}

	private void dbSetSwAxisGeneric(ISwAxisGeneric swAxisGeneric, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				// The foreign key lives in the child's table, so the child must have a row and an
				// ID before it can point back here. An unsaved child is saved with the same refs
				// flags, and with refs == DB_SAVE_ASSOCIATIONS a persistent one is re-saved too.
				if (!swAxisGeneric.dbIsPersistent())
				{
					((IPersistentEntity) swAxisGeneric).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) swAxisGeneric).dbSave(m_tresosDB, ref);
				}
				long otherId = swAxisGeneric.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetSwAxisGeneric");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetSwAxisGeneric", accessor.createUpdateRow("CMN2_SwAxisGeneric", "ID", null, new String[] {"SwAxisGeneric_SwAxisIndividual_ID"}));
					}
					// In the child's row, parameter 1 is the column value (this entity's ID) and
					// parameter 2 selects the row (the child's ID).
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbLoadSwAxisGeneric(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 7))
				{
					return;
				}
				
				// The select runs on the child table, filtered by its back-reference column,
				// because this side stores no column for the link.
				List<String> dbLoadAttributesSwAxisGeneric = Arrays.asList(new String[] {"swNumberOfAxisPoints"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadSwAxisGeneric");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadSwAxisGeneric", accessor.createSelectRow("CMN2_SwAxisGeneric", "ID", null, "SwAxisGeneric_SwAxisIndividual_ID", dbLoadAttributesSwAxisGeneric.toArray(new String[dbLoadAttributesSwAxisGeneric.size()])));
					}
					List<Pair<Long, ISwAxisGeneric>> referencedIds = new ArrayList<>();
					SwAxisGeneric.dbClassLoadSwAxisGeneric(m_tresosDB, query, dbLoadAttributesSwAxisGeneric, recurse, referencedIds);
					m_swAxisGeneric = null;
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, ISwAxisGeneric> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						// No written flag is tracked for this link, since dbSetSwAxisGeneric
						// rewrites the child's column on every call.
						if (other instanceof SwAxisIndividual)
						{
							((SwAxisIndividual) other).m_swAxisGeneric = referencedId.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 7);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwAxisGeneric(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_swAxisGeneric != null)
		{
			dbSetSwAxisGeneric(m_swAxisGeneric, ref);
		}
	}

	/*****
	 * Methods for reference unit
	*****/
	
	protected void setUnit_(IUnit unit)
	{
		setUnit(unit);
	}

	protected Unit getUnit_()
	{
		dbLoadUnit(false);
		checkUnit();
		
		return (Unit)m_unit;
	}

	/**
	 * Sets the Unit instance.
	 * @param unit the new instance of type Unit or <code>null</code> to reset the reference
	 * @throws TresosDBException if the passed instance is not persistent
	 */
	@Override
	public void setUnit(IUnit unit) throws TresosDBException
	{
		dbLoadUnit(false);
		
		if (m_unit == unit)
		{
			return;
		}
		checkSetUnit(unit);
		
		if (m_unit != null)
		{
			dbUnsetUnit(m_unit);
		}
		
		m_unit = unit;
		if (m_unit != null)
		{
			dbSetUnit(m_unit);
		}
	}

	private void checkSetUnit(IUnit unit) throws TresosDBException
	{
		if (unit == null)
		{
			return;
		}
		else if (dbGetTresosDB() != null && unit.dbGetTresosDB() != null &&
						 dbGetTresosDB() != unit.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Resets the Unit instance of this SwAxisIndividual instance to <code>null</code>.
	 */
	protected void unsetAllUnit() throws TresosDBException
	{
		setUnit(null);
	}

	/**
	 * Gets the Unit instance.
	 * <p>null is returned if the Unit instance is not valid.</p>
	 * @return the instance of type IUnit or <code>null</code> if there is no such instance
	 */
	@Override
	public IUnit getUnit() throws TresosDBException
	{
		dbLoadUnit(false);
		checkUnit();
		
		return m_unit;
	}

	/**
	 * Gets the Unit instance.
	 * @return the instance of type IUnit
	 * @throws TresosDBException if there is no instance
	 */
	@Override
	public IUnit getValidUnit() throws TresosDBException
	{
		if (!isUnitValid())
		{
			throw newInvalidQueryException("Unit");
		}
		
		return getUnit();
	}

	/**
	 * Checks for possible Unit instance.
	 * @return <code>true</code> if there is an instance otherwise <code>false</code>
	 */
	@Override
	public boolean isUnitValid() throws TresosDBException
	{
		dbLoadUnit(false);
		checkUnit();
		
		return m_unit != null;
	}

	/**
	 * Checks for optionality of Unit instance.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isUnitOptional()
	{
		return true;
	}

	private void checkUnit() throws TresosDBException
	{
		if (dbIsPersistent() && m_unit != null)
		{
			if (!m_unit.dbIsPersistent())
			{
				setUnit(null);
			}
		}
	}

	private void dbSetUnit(IUnit unit) throws TresosDBException
	{
		dbSetUnit(unit, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetUnit = false;
	
	private void dbSetUnit(IUnit unit, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!unit.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisIndividual", "unit", this.getNearestIdentifiableAsPath(), "IUnit"));
				}
				
				if (!m_dbIsSetUnit)
				{
					long otherId = unit.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetUnit");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetUnit", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_Unit_ID"}));
						}
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
						
						dbExecuteUpdate(query);
						m_dbIsSetUnit = true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetUnit(IUnit unit)
	{
		if (dbIsPersistent() && m_dbIsSetUnit)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetUnit");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetUnit", accessor.createUpdateRow("CMN2_SwCalprmAxisTypeProps", "ID", null, new String[] {"SwAxisIndividual_Unit_ID"}));
					}
					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetUnit = false;
	}

	protected void dbLoadUnit(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 8))
				{
					return;
				}
				
				List<String> dbLoadAttributesUnit = Arrays.asList(new String[] {"category", "uuid", "shortName", "factorSiToUnit", "offsetSiToUnit", "displayName"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadUnit");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadUnit", accessor.createSelectIdsFromJoin("SWC2_Unit", "ID", null, "CMN2_SwCalprmAxisTypeProps", "ID", "SwAxisIndividual_Unit_ID", dbLoadAttributesUnit.toArray(new String[dbLoadAttributesUnit.size()])));
					}
					List<Pair<Long, IUnit>> referencedIds = new ArrayList<>();
					Unit.dbClassLoadUnit(m_tresosDB, query, dbLoadAttributesUnit, recurse, referencedIds);
					m_unit = null;
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, IUnit> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwAxisIndividual)
						{
							((SwAxisIndividual) other).m_unit = referencedId.getLast();
							((SwAxisIndividual) other).m_dbIsSetUnit = true;
						}
					}
					cache.setLoaded(dbGetType(), 8);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveUnit(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_unit != null)
		{
			dbSetUnit(m_unit, ref);
		}
	}

	/*****
	 * Methods for reference mcDataInstanceVar
	*****/
	
	protected void setMcDataInstanceVars_(Set<IMcDataInstance> mcDataInstanceVars)
	{
		// The set is fully replaced, and null leaves it empty. Links are removed and added through
		// the public methods, so the database rows follow.
		Set<? extends IMcDataInstance> entities = getMcDataInstanceVars();
		if (entities != null)
		{
			for (IMcDataInstance entity: new ArrayList<IMcDataInstance>(entities))
			{
				removeMcDataInstanceVar(entity);
			}
		}
		if (mcDataInstanceVars != null)
		{
			for (IMcDataInstance entity: mcDataInstanceVars)
			{
				addMcDataInstanceVar(entity);
			}
		}
	}

	protected LinkedHashSet<McDataInstance> getMcDataInstanceVars_()
	{
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		@SuppressWarnings("unchecked")
		LinkedHashSet<McDataInstance> result = (LinkedHashSet<McDataInstance>)(Object)m_mcDataInstanceVars;
		
		return result;
	}

	/**
	 * Adds the passed item to the list of existing mcDataInstanceVar instances.
	 * @param mcDataInstanceVar the new instance of type McDataInstance to be added to the list
	 * @throws TresosDBException if the passed instance is not persistent
	 */
	@Override
	public void addMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException
	{
		Assert.assertNotNull("mcDataInstanceVar", mcDataInstanceVar);
		dbLoadMcDataInstanceVar(false);
		
		// Duplicates are ignored, and the database link row is only inserted while this entity is
		// persistent.
		if (m_mcDataInstanceVars.contains(mcDataInstanceVar))
		{
			return;
		}
		checkAddMcDataInstanceVar(mcDataInstanceVar);
		
		m_mcDataInstanceVars.add(mcDataInstanceVar);
		dbSetMcDataInstanceVar(mcDataInstanceVar);
	}

	private void checkAddMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException
	{
		if (dbGetTresosDB() != null && mcDataInstanceVar.dbGetTresosDB() != null &&
						 dbGetTresosDB() != mcDataInstanceVar.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the passed item from the list of existing mcDataInstanceVar instances.
	 * @param mcDataInstanceVar the instance of type McDataInstance to be removed from the list
	 */
	@Override
	public void removeMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException
	{
		Assert.assertNotNull("mcDataInstanceVar", mcDataInstanceVar);
		dbLoadMcDataInstanceVar(false);
		
		if (!m_mcDataInstanceVars.contains(mcDataInstanceVar))
		{
			return;
		}

		m_mcDataInstanceVars.remove(mcDataInstanceVar);
		dbUnsetMcDataInstanceVar(mcDataInstanceVar);
	}

	/**
	 * Removes all existing mcDataInstanceVar instances.
	 */
	protected void unsetAllMcDataInstanceVar() throws TresosDBException
	{
		Set<? extends IMcDataInstance> mcDataInstanceVars = m_mcDataInstanceVars;
		// The field is nulled rather than cleared. The next dbLoadMcDataInstanceVar then replaces
		// it with an empty set, because the loaded flag makes it skip the query.
		m_mcDataInstanceVars = null;
		dbUnsetMcDataInstanceVar(mcDataInstanceVars);
	}

	/**
	 * Get all instances of type McDataInstance.
	 * @return an unmodifiable set of the instances
	*/
	@Override
	public Set<? extends IMcDataInstance> getMcDataInstanceVars() throws TresosDBException
	{
		dbLoadMcDataInstanceVar(false);
		checkMcDataInstanceVar();
		
		return Collections.unmodifiableSet(m_mcDataInstanceVars);
	}

	private void checkMcDataInstanceVar() throws TresosDBException
	{
		if (dbIsPersistent())
		{
			Set<IMcDataInstance> dangling = null;
			
			// Dangling entries are collected first and removed afterwards, so the set isn't
			// changed while it is being iterated.
			for (IMcDataInstance mcDataInstanceVar: m_mcDataInstanceVars)
			{
				if (!mcDataInstanceVar.dbIsPersistent())
				{
					if (dangling == null)
					{
						dangling = new HashSet<>();
					}
					dangling.add(mcDataInstanceVar);
				}
			}
			
			if (dangling != null)
			{
				m_mcDataInstanceVars.removeAll(dangling);
				dbUnsetMcDataInstanceVars_Dangling(dangling);
			}
		}
	}

	/**
	 * Checks for optionality of mcDataInstanceVar instances.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isMcDataInstanceVarOptional()
	{
		return true;
	}

	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar) throws TresosDBException
	{
		dbSetMcDataInstanceVar(mcDataInstanceVar, DB_SAVE_BOTH);
	}

	private HashSet<IMcDataInstance> m_dbIsSetMcDataInstanceVars = new HashSet<>(4);
	
	private void dbSetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!mcDataInstanceVar.dbIsPersistent())
				{
					// A plain reference is never saved on our behalf. The target must already be
					// stored.
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwAxisIndividual", "mcDataInstanceVar", this.getNearestIdentifiableAsPath(), "IMcDataInstance"));
				}
				
				if (!m_dbIsSetMcDataInstanceVars.contains(mcDataInstanceVar))
				{
					long otherId = mcDataInstanceVar.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetMcDataInstanceVar");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetMcDataInstanceVar", accessor.createInsertRow("REF2_SwAxisIndividual_mcDataInstanceVar", null, new String[] {"ID", "SwAxisIndividual_McDataInstanceVar_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						m_dbIsSetMcDataInstanceVars.add(mcDataInstanceVar);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetMcDataInstanceVar(IMcDataInstance mcDataInstanceVar)
	{
		// A row is deleted only for a link known to be written, and only while both ends are
		// stored.
		if (dbIsPersistent() && mcDataInstanceVar.dbIsPersistent() &&
				m_dbIsSetMcDataInstanceVars.contains(mcDataInstanceVar))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbUnSetMcDataInstanceVar");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbUnSetMcDataInstanceVar", accessor.deleteRowById2("REF2_SwAxisIndividual_mcDataInstanceVar", "ID", "SwAxisIndividual_McDataInstanceVar_ID"));
					}
					query.setLong(1, m_dbId);
					query.setLong(2, mcDataInstanceVar.dbGetId());
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMcDataInstanceVars.remove(mcDataInstanceVar);
	}

	private void dbUnsetMcDataInstanceVars_Dangling(Set<IMcDataInstance> dangling)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbUnSetMcDataInstanceVars_Dangling");
				try
				{
					if (query == null)
					{
						// The statement is bound to this entity's ID only. The database drops the
						// link rows whose targets are gone, and the in-memory dangling set is used
						// just to update the bookkeeping below.
						query = accessor.createPreparedStatement("SwAxisIndividual_dbUnSetMcDataInstanceVars_Dangling", accessor.deleteRowByExclusionSelect("REF2_SwAxisIndividual_mcDataInstanceVar", "ID", "SwAxisIndividual_McDataInstanceVar_ID", "CMN2_McDataInstance", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetMcDataInstanceVars.removeAll(dangling);
	}

	private void dbUnsetMcDataInstanceVar(Set<? extends IMcDataInstance> mcDataInstanceVars)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbUnSetAllMcDataInstanceVar");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbUnSetAllMcDataInstanceVar", accessor.deleteRowById("REF2_SwAxisIndividual_mcDataInstanceVar", "ID"));
					}
					query.setLong(1, m_dbId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		if (mcDataInstanceVars != null)
		{
			for (IMcDataInstance mcDataInstanceVar: mcDataInstanceVars)
			{
				m_dbIsSetMcDataInstanceVars.remove(mcDataInstanceVar);
			}
		}
	}

	protected void dbLoadMcDataInstanceVar(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				// Once this reference is marked loaded, a call without recurse only makes sure the
				// set exists. With recurse the set is dropped and rebuilt from the query.
				if (cache.isLoaded(dbGetType(), 9))
				{
					if (!recurse)
					{
						if (m_mcDataInstanceVars == null)
						{
							m_mcDataInstanceVars = new LinkedHashSet<>();
						}
						
						return;
					}
					m_mcDataInstanceVars = null;
				}
				
				List<String> dbLoadAttributesMcDataInstanceVar = Arrays.asList(new String[] {"category", "uuid", "shortName", "symbol", "arraySize", "role", "displayIdentifier"});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadMcDataInstanceVar");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadMcDataInstanceVar", accessor.createSelectIdsFromJoin("CMN2_McDataInstance", "ID", null, "REF2_SwAxisIndividual_mcDataInstanceVar", "ID", "SwAxisIndividual_McDataInstanceVar_ID", dbLoadAttributesMcDataInstanceVar.toArray(new String[dbLoadAttributesMcDataInstanceVar.size()])));
					}
					List<Pair<Long, IMcDataInstance>> referencedIds = new ArrayList<>();
					McDataInstance.dbClassLoadMcDataInstance(m_tresosDB, query, dbLoadAttributesMcDataInstanceVar, recurse, referencedIds);
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, IMcDataInstance> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other != null)
						{
							if (((SwAxisIndividual) other).m_mcDataInstanceVars == null)
							{
								((SwAxisIndividual) other).m_mcDataInstanceVars = new LinkedHashSet<>();
							}
							((SwAxisIndividual) other).m_mcDataInstanceVars.add(referencedId.getLast());
							((SwAxisIndividual) other).m_dbIsSetMcDataInstanceVars.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 9);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// From here on the set is never null, so callers can call contains() and add() on it
		// without a null check. This also holds when the entity isn't persistent.
		if (m_mcDataInstanceVars == null)
		{
			m_mcDataInstanceVars = new LinkedHashSet<>();
		}
	}

	protected void dbSaveMcDataInstanceVar(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_mcDataInstanceVars != null)
			{
				for (IMcDataInstance o: m_mcDataInstanceVars)
				{
					dbSetMcDataInstanceVar(o, ref);
				}
			}
			else
			{
				m_mcDataInstanceVars = new LinkedHashSet<>();
			}
		}
	}

	/*****
	 * Methods for reference autosarVariable
	*****/
	
	protected void setAutosarVariables_(Set<IAutosarVariableRef> autosarVariables)
	{
		Set<? extends IAutosarVariableRef> entities = getAutosarVariables();
		if (entities != null)
		{
			for (IAutosarVariableRef entity: new ArrayList<IAutosarVariableRef>(entities))
			{
				removeAutosarVariable(entity);
			}
		}
		if (autosarVariables != null)
		{
			for (IAutosarVariableRef entity: autosarVariables)
			{
				addAutosarVariable(entity);
			}
		}
	}

	protected LinkedHashSet<AutosarVariableRef> getAutosarVariables_()
	{
		dbLoadAutosarVariable(false);
		@SuppressWarnings("unchecked")
		LinkedHashSet<AutosarVariableRef> result = (LinkedHashSet<AutosarVariableRef>)(Object)m_autosarVariables;
		
		return result;
	}

	/**
	 * Adds the passed item to the list of existing autosarVariable instances.
	 * @param autosarVariable the new instance of type AutosarVariableRef to be added to the list
	 */
	@Override
	public void addAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		Assert.assertNotNull("autosarVariable", autosarVariable);
		dbLoadAutosarVariable(false);
		
		if (m_autosarVariables.contains(autosarVariable))
		{
			return;
		}
		// This side's set is not changed here. The link is made through the child's
		// nonRecursiveSetSwAxisIndividual, while nonRecursiveAddAutosarVariable is the method that
		// adds on this side.
		checkAddAutosarVariable(autosarVariable);
		
		((AutosarVariableRef) autosarVariable).nonRecursiveSetSwAxisIndividual(this);
	}

	/**
	 * Adds the item on this side only, without updating the opposite side.
	 */
	public void nonRecursiveAddAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		dbLoadAutosarVariable(false);
		
		// No duplicate or type checks are made here. The set ignores an element that is already
		// present, and the database write is skipped for children already marked as linked.
		m_autosarVariables.add(autosarVariable);
		dbSetAutosarVariable(autosarVariable);
	}

	private void checkAddAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		if (autosarVariable == null)
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity)autosarVariable).modelGetParent();
		
		if (autosarVariable.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}
		else if (dbGetTresosDB() != null && autosarVariable.dbGetTresosDB() != null &&
						 dbGetTresosDB() != autosarVariable.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Removes the passed item from the list of existing autosarVariable instances.
	 * @param autosarVariable the instance of type AutosarVariableRef to be removed from the list
	 */
	@Override
	public void removeAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		Assert.assertNotNull("autosarVariable", autosarVariable);
		dbLoadAutosarVariable(false);
		
		if (!m_autosarVariables.contains(autosarVariable))
		{
			return;
		}
		m_autosarVariables.remove(autosarVariable);
		// Removes locally first, then clears the child's back-reference, then nulls the column in
		// the child's row.
		autosarVariable.setSwAxisIndividual(null);
		dbUnsetAutosarVariable(autosarVariable);
	}

	/**
	 * Removes the item on this side only, without updating the opposite side.
	 */
	public void nonRecursiveRemoveAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		Assert.assertNotNull("autosarVariable", autosarVariable);
		dbLoadAutosarVariable(false);
		
		if (!m_autosarVariables.contains(autosarVariable))
		{
			return;
		}
		m_autosarVariables.remove(autosarVariable);
		dbUnsetAutosarVariable(autosarVariable);
	}

	/**
	 * Removes all existing autosarVariable instances.
	 */
	protected void unsetAllAutosarVariable() throws TresosDBException
	{
		dbLoadAutosarVariable(false);
		if (m_autosarVariables == null)
		{
			return;
		}
		
		// Iterates over a copy, so changes made to m_autosarVariables while the children are being
		// unlinked don't disturb the loop.
		for (IAutosarVariableRef autosarVariable: new ArrayList<>(m_autosarVariables))
		{
			autosarVariable.setSwAxisIndividual(null);
			dbUnsetAutosarVariable(autosarVariable);
		}
		m_autosarVariables.clear();
	}

	/**
	 * Get all instances of type AutosarVariableRef.
	 * @return an unmodifiable set of the instances
	*/
	@Override
	public Set<? extends IAutosarVariableRef> getAutosarVariables() throws TresosDBException
	{
		dbLoadAutosarVariable(false);
		
		return Collections.unmodifiableSet(m_autosarVariables);
	}

	/**
	 * Checks for optionality of autosarVariable instances.
	 * @return <code>true</code> if the attribute is optional; otherwise <code>false</code>
	 */
	@Override
	public boolean isAutosarVariableOptional()
	{
		return true;
	}

	private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable) throws TresosDBException
	{
		dbSetAutosarVariable(autosarVariable, DB_SAVE_BOTH);
	}

	private HashSet<IAutosarVariableRef> m_dbIsSetAutosarVariables = new HashSet<>(4);
	
	private void dbSetAutosarVariable(IAutosarVariableRef autosarVariable, int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				if (!autosarVariable.dbIsPersistent())
				{
					((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) autosarVariable).dbSave(m_tresosDB, ref);
				}
				
				if (!m_dbIsSetAutosarVariables.contains(autosarVariable))
				{
					long otherId = autosarVariable.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetAutosarVariable");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwAxisIndividual_dbSetAutosarVariable", accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {"AutosarVariableRef_SwAxisIndividual_ID"}));
						}
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);
						m_dbIsSetAutosarVariables.add(autosarVariable);
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetAutosarVariable(IAutosarVariableRef autosarVariable)
	{
		if (dbIsPersistent() && autosarVariable.dbIsPersistent() &&
				m_dbIsSetAutosarVariables.contains(autosarVariable))
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				long otherId = autosarVariable.dbGetId();
				
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbSetAutosarVariable");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbSetAutosarVariable", accessor.createUpdateRow("SWC2_AutosarVariableRef", "ID", null, new String[] {"AutosarVariableRef_SwAxisIndividual_ID"}));
					}
					// Unlinking writes NULL into the child's back-reference column and leaves the
					// child row in place.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		m_dbIsSetAutosarVariables.remove(autosarVariable);
	}

	protected void dbLoadAutosarVariable(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			
			synchronized (accessor)
			{
				if (cache.isLoaded(dbGetType(), 10))
				{
					if (!recurse)
					{
						if (m_autosarVariables == null)
						{
							m_autosarVariables = new LinkedHashSet<>();
						}
						
						return;
					}
					m_autosarVariables = null;
				}
				
				// No extra columns are needed, because the select on the child table only has to
				// return IDs and the back-reference.
				List<String> dbLoadAttributesAutosarVariable = Arrays.asList(new String[] {});
	
				PreparedStatement query = accessor.getPreparedStatement("SwAxisIndividual_dbLoadAutosarVariable");
	
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwAxisIndividual_dbLoadAutosarVariable", accessor.createSelectRow("SWC2_AutosarVariableRef", "ID", null, "AutosarVariableRef_SwAxisIndividual_ID", dbLoadAttributesAutosarVariable.toArray(new String[dbLoadAttributesAutosarVariable.size()])));
					}
					List<Pair<Long, IAutosarVariableRef>> referencedIds = new ArrayList<>();
					AutosarVariableRef.dbClassLoadAutosarVariableRef(m_tresosDB, query, dbLoadAttributesAutosarVariable, recurse, referencedIds);
					
					boolean isDbClassLoadSwAxisIndividual = false;
					
					for (Pair<Long, IAutosarVariableRef> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						
						ISwAxisIndividual other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						
						if (other == null && !isDbClassLoadSwAxisIndividual)
						{
							SwAxisIndividual.dbClassLoadSwAxisIndividual(m_tresosDB, false);
							isDbClassLoadSwAxisIndividual = true;
							other = (ISwAxisIndividual)cache.getEntity(dbGetType(), id);
						}
						if (other instanceof SwAxisIndividual)
						{
							if (((SwAxisIndividual) other).m_autosarVariables == null)
							{
								((SwAxisIndividual) other).m_autosarVariables = new LinkedHashSet<>();
							}
							((SwAxisIndividual) other).m_autosarVariables.add(referencedId.getLast());
							((SwAxisIndividual) other).m_dbIsSetAutosarVariables.add(referencedId.getLast());
						}
					}
					cache.setLoaded(dbGetType(), 10);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// The set is created under the instance lock because this point is also reached for
		// unsaved entities, where no accessor lock is held.
		synchronized (this)
		{
			if (m_autosarVariables == null)
			{
				m_autosarVariables = new LinkedHashSet<>();
			}
		}
	}

	protected void dbSaveAutosarVariable(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_autosarVariables != null)
			{
				for (IAutosarVariableRef o: m_autosarVariables)
				{
					dbSetAutosarVariable(o, ref);
				}
			}
			else
			{
				m_autosarVariables = new LinkedHashSet<>();
			}
		}
	}

	/*****
	 * Model API methods
	*****/

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class, IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, IClientServerInterface.class, IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class, IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class, INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class, IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class, IReceiverComSpec.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, ISwCalprmAxis.class, ISwCalprmAxisSet.class, ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		
		// The only parent is the owning SwCalprmAxis. Without it this entity has no parent, and
		// dbSave then skips the parent database check.
		parent = (IClassEntity) getSwCalprmAxis();
		if (parent != null)
		{
			return parent;
		}
		
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}

	@Override
	public IClassEntity newInstance()
	{
		return new SwAxisIndividual();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Returns the role name under which the entity is a child of this one, or null if it is
		// not a child here.
		if (entity instanceof ISwAxisGeneric && getSwAxisGeneric() == entity)
		{
			return "swAxisGeneric";
		}
		if (entity instanceof IAutosarVariableRef && entity.modelGetParent() == this)
		{
			return "autosarVariable";
		}
		
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built once and shared. It is unmodifiable, so callers cannot change it.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				"swAxisGeneric",
				"autosarVariable");
			
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<>();
		
		IClassEntity swAxisGeneric = (IClassEntity) getSwAxisGeneric();
		if (swAxisGeneric != null)
		{
			results.add(swAxisGeneric);
		}
		// The single SwAxisGeneric comes first, followed by the autosarVariable children in set
		// order.
		results.addAll(getAutosarVariables_());
		
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		
		switch (name)
		{
			case "swAxisGeneric":
				IClassEntity swAxisGeneric = (IClassEntity) getSwAxisGeneric();
				if (swAxisGeneric != null)
				{
					results.add(swAxisGeneric);
				}
				break;
			case "autosarVariable":
				results.addAll(getAutosarVariables_());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swAxisGeneric":
				if (!(child instanceof ISwAxisGeneric))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAxisGeneric.class.getSimpleName());
				}
				setSwAxisGeneric((ISwAxisGeneric) child);
				break;
			case "autosarVariable":
				if (!(child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				addAutosarVariable((IAutosarVariableRef) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
			case "swAxisGeneric":
				if (!(child instanceof ISwAxisGeneric))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwAxisGeneric.class.getSimpleName());
				}
				// The passed child is only type-checked. Whatever SwAxisGeneric is currently set
				// is detached.
				setSwAxisGeneric(null);
				break;
			case "autosarVariable":
				if (!(child instanceof IAutosarVariableRef))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IAutosarVariableRef.class.getSimpleName());
				}
				removeAutosarVariable((IAutosarVariableRef) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
			case "swAxisGeneric":
				return true;
			case "autosarVariable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
			case "swAxisGeneric":
				return false;
			case "autosarVariable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
			case "swAxisGeneric":
				return false;
			case "autosarVariable":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	private static List<String> s_modelReferenceNames = null;

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
			case "swAxisGeneric":
				return ISwAxisGeneric.class;
			case "autosarVariable":
				return IAutosarVariableRef.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays.asList(
				"compuMethod",
				"dataConstr",
				"inputVariableType",
				"unit",
				"mcDataInstanceVar");
			
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		
		return s_modelReferenceNames;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();
		
		if (getCompuMethod() != null)
		{
			results.add((IClassEntity)getCompuMethod());
		}
		if (getDataConstr() != null)
		{
			results.add((IClassEntity)getDataConstr());
		}
		if (getInputVariableType() != null)
		{
			results.add((IClassEntity)getInputVariableType());
		}
		if (getUnit() != null)
		{
			results.add((IClassEntity)getUnit());
		}
		results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstanceVars());
		
		return results;
	}

	@Override
	@SuppressWarnings({"unchecked", "rawtypes"})
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		
		switch (name)
		{
			case "compuMethod":
				if (getCompuMethod() != null)
				{
					results.add((IClassEntity)getCompuMethod());
				}
				break;
			case "dataConstr":
				if (getDataConstr() != null)
				{
					results.add((IClassEntity)getDataConstr());
				}
				break;
			case "inputVariableType":
				if (getInputVariableType() != null)
				{
					results.add((IClassEntity)getInputVariableType());
				}
				break;
			case "unit":
				if (getUnit() != null)
				{
					results.add((IClassEntity)getUnit());
				}
				break;
			case "mcDataInstanceVar":
				results.addAll((Collection<? extends IClassEntity>) (Collection) getMcDataInstanceVars());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			case "compuMethod":
				return false;
			case "dataConstr":
				return false;
			case "inputVariableType":
				return false;
			case "unit":
				return false;
			case "mcDataInstanceVar":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			case "compuMethod":
				return true;
			case "dataConstr":
				return true;
			case "inputVariableType":
				return true;
			case "unit":
				return true;
			case "mcDataInstanceVar":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			case "compuMethod":
				return false;
			case "dataConstr":
				return false;
			case "inputVariableType":
				return false;
			case "unit":
				return false;
			case "mcDataInstanceVar":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "compuMethod":
				if (!(ref instanceof ICompuMethod))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
				}
				setCompuMethod((ICompuMethod) ref);
				break;
			case "dataConstr":
				if (!(ref instanceof IDataConstr))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataConstr.class.getSimpleName());
				}
				setDataConstr((IDataConstr) ref);
				break;
			case "inputVariableType":
				if (!(ref instanceof IApplicationPrimitiveDataType))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
				}
				setInputVariableType((IApplicationPrimitiveDataType) ref);
				break;
			case "unit":
				if (!(ref instanceof IUnit))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
				}
				setUnit((IUnit) ref);
				break;
			case "mcDataInstanceVar":
				if (!(ref instanceof IMcDataInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
				}
				else
				{
					addMcDataInstanceVar((IMcDataInstance) ref);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			case "compuMethod":
				if (!(ref instanceof ICompuMethod))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICompuMethod.class.getSimpleName());
				}
				// For single-valued references the passed ref is only type-checked. The current
				// reference is cleared even if it is a different instance.
				setCompuMethod(null);
				break;
			case "dataConstr":
				if (!(ref instanceof IDataConstr))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDataConstr.class.getSimpleName());
				}
				setDataConstr(null);
				break;
			case "inputVariableType":
				if (!(ref instanceof IApplicationPrimitiveDataType))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
				}
				setInputVariableType(null);
				break;
			case "unit":
				if (!(ref instanceof IUnit))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IUnit.class.getSimpleName());
				}
				setUnit(null);
				break;
			case "mcDataInstanceVar":
				if (!(ref instanceof IMcDataInstance))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IMcDataInstance.class.getSimpleName());
				}
				else
				{
					removeMcDataInstanceVar((IMcDataInstance) ref);
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			case "compuMethod":
				return true;
			case "dataConstr":
				return true;
			case "inputVariableType":
				return true;
			case "unit":
				return true;
			case "mcDataInstanceVar":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			case "compuMethod":
				return ICompuMethod.class;
			case "dataConstr":
				return IDataConstr.class;
			case "inputVariableType":
				return IApplicationPrimitiveDataType.class;
			case "unit":
				return IUnit.class;
			case "mcDataInstanceVar":
				return IMcDataInstance.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"maxGradient",
				"monotony",
				"swMaxAxisPoints",
				"swMinAxisPoints");
			
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<>();
		
		switch (name)
		{
			case "maxGradient":
				if (isMaxGradientValid())
				{
					results.add(getMaxGradient());
				}
				break;
			case "monotony":
				if (isMonotonyValid())
				{
					results.add(getMonotony());
				}
				break;
			case "swMaxAxisPoints":
				if (isSwMaxAxisPointsValid())
				{
					results.add(getSwMaxAxisPoints());
				}
				break;
			case "swMinAxisPoints":
				if (isSwMinAxisPointsValid())
				{
					results.add(getSwMinAxisPoints());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<>();
		
		if (isMaxGradientValid())
		{
			results.add(getMaxGradient());
		}
		if (isMonotonyValid())
		{
			results.add(getMonotony());
		}
		if (isSwMaxAxisPointsValid())
		{
			results.add(getSwMaxAxisPoints());
		}
		if (isSwMinAxisPointsValid())
		{
			results.add(getSwMinAxisPoints());
		}
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
			case "maxGradient":
				// The value is unboxed, so null fails with a NullPointerException. Use
				// modelRemoveAttribute to make an attribute invalid.
				setMaxGradient((Double) value);
				break;
			case "monotony":
				setMonotony((MonotonyEnum) value);
				break;
			case "swMaxAxisPoints":
				setSwMaxAxisPoints((Long) value);
				break;
			case "swMinAxisPoints":
				setSwMinAxisPoints((Long) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
			case "maxGradient":
				// The passed value is ignored and the attribute is simply marked invalid.
				setMaxGradientInvalid();
				break;
			case "monotony":
				setMonotonyInvalid();
				break;
			case "swMaxAxisPoints":
				setSwMaxAxisPointsInvalid();
				break;
			case "swMinAxisPoints":
				setSwMinAxisPointsInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
			case "maxGradient":
				return true;
			case "monotony":
				return true;
			case "swMaxAxisPoints":
				return true;
			case "swMinAxisPoints":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
			case "maxGradient":
				return double.class;
			case "monotony":
				return MonotonyEnum.class;
			case "swMaxAxisPoints":
				return long.class;
			case "swMinAxisPoints":
				return long.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/*****
	 * Verifier API methods
	*****/

	/**
	 * Verifies model instance.<br/>
	 * A missing verifier error is reported to the passed status object.<br/>
	 * An incompatible verifier error is reported to the passed status object.<br/>
	 * The superclass verify method and
	 * {@link AbstractVerifier#verifySwAxisIndividual(ISwAxisIndividual, APIOperationStatus)}
	 * are called.
	 * @param verifier the verifier used to verify the model instance
	 * @param recursive <code>true</code> if child instances should be verified, too
	 * @param status the status object receiving the results
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. A null or foreign verifier is reported to
		// status, if one is given, and nothing is verified.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			
			((AbstractVerifier)verifier).verifySwAxisIndividual(this, status);
			
			// Only owned children are verified recursively. Referenced entities such as the unit
			// or compuMethod are not.
			if (recursive)
			{
				if (getSwAxisGeneric() != null)
				{
					getSwAxisGeneric().verify(verifier, true, status);
				}
				for (IAutosarVariableRef child: getAutosarVariables_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if (verifier == null)
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisIndividual"));
			}
		}
		else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisIndividual"));
			}
		}
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(), "SwAxisIndividual");
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
			dbGetFactory().getModelType(), "SwAxisIndividual", attributeName);
	}
	
}
