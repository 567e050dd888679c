package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;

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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * This class provides the support for accessing the NumericalValueSpecification model element.
 *
 */
public class NumericalValueSpecification extends AbstractValueSpecification implements IPersistentEntity, INumericalValueSpecification, IConstants, IModelElementNames
{
	@Override
	public java.lang.Class< ? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
	{
		// The interface is returned, not this implementation class.
		return INumericalValueSpecification.class;
	}

	/** store the database discriminator value */
	public final static String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(NumericalValueSpecification.class);

	/** internal field for value */
	protected Numerical m_value;

	/**
	 * Creates an empty NumericalValueSpecification element
	 */
	public NumericalValueSpecification() {}

	/**
	 * Load NumericalValueSpecification from tresosdb
	 *
	 * @param tresosDB resource to load from
	 * @param dbID row id of the associated database row
	 * @deprecated use dbClassLoadNumericalValueSpecification for loading NumericalValueSpecification instances
	 */
	@Deprecated
	public NumericalValueSpecification(final TresosDB tresosDB, final long dbID)
	{
		// Both fields must be set before dbLoad, which throws when either is missing.
		m_tresosDB = tresosDB;
		m_dbId = dbID;

		dbLoad();
	}

	/**
	 * Load NumericalValueSpecification from tresosdb
	 *
	 * @param tresosDB resource to load from
	 * @param dbID row id of the associated database row
	 * @param result the selected row to read the values from
	 * @param attributes the colum names of the selected row
	 *
	 * @deprecated use dbClassLoadNumericalValueSpecification for loading NumericalValueSpecification instances
	 */
	@Deprecated
	public NumericalValueSpecification(final TresosDB tresosDB, final long dbID, final ResultSet result, final List< String> attributes)
	{
		// The passed row must already be positioned, because dbLoad reads it without calling next.
		m_tresosDB = tresosDB;
		m_dbId = dbID;

		dbLoad(result,attributes);
	}

	/**
	 * Change the TresosDB.
	 * 
	 * @param tresosDB the new TresosDB
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Re-assigning the same database is skipped so the base class does no work.
		if ( m_tresosDB == tresosDB ) return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Creates a new list with all NumericalValueSpecification in the tresosdb
	 *
	 * @param tresosDB the tresosdb to load from
	 * @param recurse should recursively underlying references get loaded?
	 * @return list of all NumericalValueSpecification in the tresosdb
	 * @throws TresosDBException fatal database error
	 */
	public static LinkedHashSet<INumericalValueSpecification> dbClassLoadNumericalValueSpecification(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is created once per accessor under this name and reused afterwards.
		PreparedStatement selectIds = accessor.getPreparedStatement( "NumericalValueSpecification_selectIds"); //$NON-NLS-1$
		if ( selectIds == null )
		{
			selectIds = accessor.createPreparedStatement( "NumericalValueSpecification_selectIds" //$NON-NLS-1$
														, accessor.createSelectIds( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
														);
		}

		// Passing no column list makes every entity load itself through its own query.
		return dbClassLoadNumericalValueSpecification(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load an instance of class NumericalValueSpecification from the tresosdb
	 *
	 * @param tresosDB the tresosdb to load from
	 * @param id the id of the instance in the tresosdb
	 * @param recurse should recursively underlying references get loaded?
	 * @return the loaded instance of the class or <code>null</code> if there is none
	 * @throws TresosDBException fatal database error
	 */
	public static INumericalValueSpecification dbClassLoadNumericalValueSpecification(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This statement is prepared on every call rather than taken from the accessor by name.
		PreparedStatement selectClassById = accessor.createPreparedStatement( "NumericalValueSpecification_selectClassById" //$NON-NLS-1$
																			, accessor.createSelectRowById( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", null ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
																			);
		try
		{
			selectClassById.setLong( 1, id );
		}
		catch( SQLException ex)
		{
			// A failure while binding the id is queued and returns null, the same result as when
			// no row matches.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
			return null;
		}

		LinkedHashSet<INumericalValueSpecification> loadedClasses = dbClassLoadNumericalValueSpecification(tresosDB, selectClassById, null, recurse);
		// Only the first loaded entity is returned. An empty or null set gives null.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Creates a new list of NumericalValueSpecification by executing the given statement
	 *
	 * @param tresosDB the tresosdb to load from
	 * @param statement the prepared statement to be used for the database query
	 * @param attributes the colum names of the selected row or <code>null</code> to read the values directly
	 * @param recurse should recursively underlying references get loaded?
	 * @return list of the NumericalValueSpecifications matching the given statement
	 */
	public static LinkedHashSet<INumericalValueSpecification> dbClassLoadNumericalValueSpecification(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadNumericalValueSpecification(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Creates a new list of NumericalValueSpecification by executing the given statement
	 *
	 * @param tresosDB the tresosdb to load from
	 * @param statement the prepared statement to be used for the database query
	 * @param attributes the colum names of the selected row or <code>null</code> to read the values directly
	 * @param recursive should recursively underlying references get loaded?
	 * @param referingIds if not <b>null</b> a list of refering ids will be returned
	 * @return list of the NumericalValueSpecifications matching the given statement
	 */
	public static LinkedHashSet<INumericalValueSpecification> dbClassLoadNumericalValueSpecification( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recursive
																											, final List<Pair<Long,INumericalValueSpecification>> referingIds) {
		final LinkedHashSet<INumericalValueSpecification> classes = new LinkedHashSet<INumericalValueSpecification>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			// The lock is the accessor shared with dbLoad. The entity constructors called inside
			// re-enter it on the same thread, which Java monitors allow.
			synchronized ( accessor)
			{
				ResultSet result = null;

				try
				{
					result = accessor.executeQuery( statement);
				}
				catch (TresosDBException ex)
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
					return classes;
				}

				// A null result yields an empty set without queueing an error.
				if ( result == null) return classes;

                // the last column of result should contain the refering id
                final int refIdIndex = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

				// When referingIds is given, the last result column is read as the referring id of
				// each row.
				while ( result.next()) {
					final INumericalValueSpecification entity = dbClassLoadCreateClassNumericalValueSpecification(tresosDB, result, attributes);
					// Rows whose discriminator maps to no class, or to a class outside
					// INumericalValueSpecification, are skipped, so the set may hold fewer entries
					// than the query returned rows.
					if ( entity == null) continue;

					// The set keeps query order. Rows with the same id resolve to the same cached
					// instance and appear once, while referingIds still gets one pair per row.
					classes.add( entity);

					if ( referingIds != null) {
                        // Create a pair of refering id with entity.
                        referingIds.add(new Pair<Long, INumericalValueSpecification>(Long.valueOf(result.getLong(refIdIndex)), entity));
                    }
				}

				result.close();
			}

			// References are loaded after the lock is released. Each dbLoadReferenced call may
			// issue further queries of its own.
			if ( recursive) {
			    // resolve all underlying references
			    for ( INumericalValueSpecification iter : classes) ((IPersistentEntity)iter).dbLoadReferenced();
			}
		}
		catch (SQLException ex)
		{
			// An SQLException during iteration is queued, and the entities built so far are still
			// returned.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
		}

		return classes;
	}

	/**
	 * Create an instance of class NumericalValueSpecification from a previous query selecting all rows
	 *
	 * @param tresosDB the tresosdb to load from
	 * @param result the sql result of the database query
	 * @param attributes the colum names of the selected row or <code>null</code> to read the values directly
	 * @return the created instance
	 */
	private static INumericalValueSpecification dbClassLoadCreateClassNumericalValueSpecification(final TresosDB tresosDB, final ResultSet result, final List< String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 is the row id and column 2 is the discriminator. Every select fed to this
			// method must start with those two columns.
			final long id = result.getLong( 1);
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			final String discriminator = result.getString(2);
			final Class< ?> type = tresosDB.getFactory().getClass(discriminator);
			// Returning null lets the caller skip rows of other value specification subtypes.
			if ( (type == null) || (!INumericalValueSpecification.class.isAssignableFrom(type))) return null;

			// The cache is keyed by the base class AbstractValueSpecification and the id. An
			// instance already loaded is reused, and any state it holds in memory is not refreshed
			// from this row.
			INumericalValueSpecification entity = (INumericalValueSpecification)accessor.getPersistentEntityCache().getEntity( AbstractValueSpecification.class, id);
			if ( entity == null)
			{
				try
				{
					// Without a column list the (TresosDB, long) constructor runs its own query
					// per entity. With a list, the entity reads its values from the current row.
					// Both constructors must exist with exactly these parameter types, long being
					// primitive.
					if ( attributes == null) {
					    final Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE);
						entity = (INumericalValueSpecification)c.newInstance(tresosDB, Long.valueOf(id));
					}
					else
					{
						final Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						entity = (INumericalValueSpecification)c.newInstance(tresosDB, Long.valueOf(id), result, attributes);
					}

					// The new instance is cached right after construction, so later loads of the
					// same id return it.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)entity);
				}
				catch ( final Exception ex)
				{
					// Any reflective failure is rethrown unchecked instead of being queued like
					// SQL errors.
					throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + ex.getMessage(), ex);
				}
			}

			return entity;
		}
		catch (SQLException ex)
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
			return null;
		}
	}

	/**
	 * Loads the NumericalValueSpecification instance from the tresosdb.
	 * 
	 * @return <code>true</code> if the instance was successfully loaded <code>false</code> otherwise.
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 * @see #dbLoadReferenced
	 * @see #dbSave
	 *
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null);
	}

	/**
	 * Internal method to read the single attributes
	 * @param result the sql result of the database query or <code>null</code> if the values should be read from a new query
	 * @param attributes the colum names of the selected row or <code>null</code> if the values should be read from a new query
	 *
	 * @return <code>true</code> if the instance was successfully loaded <code>false</code> otherwise.
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 * @see #dbLoadReferenced
	 * @see #dbSave
	 *
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Both the id and the database must be set before loading. The deprecated constructors
		// assign them first for this reason.
		if ( m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if ( m_tresosDB == null) throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized ( accessor)
		{
			// check if we need to query the data or can just use the passed data.
			boolean ownQuery = false;
			// The query runs here only when the caller gave no row or no column list. A caller
			// that passes both must have already positioned the ResultSet on the row, and that
			// ResultSet is not closed here.
			if ( (result == null) || (attributes == null) )
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement( "NumericalValueSpecification_selectClassSingleAttributes"); //$NON-NLS-1$
				// This order fixes the column order of the select. The index arithmetic below
				// depends on shortLabel and value_Numerical staying in the same sequence as in the
				// insert and update statements.
				String attrs[] = new String[]{ "shortLabel", "value_Numerical" };
				try
				{
					if ( stmnt == null)
					{
						stmnt = accessor.createPreparedStatement( "NumericalValueSpecification_selectClassSingleAttributes" //$NON-NLS-1$
																, accessor.createSelectRowById( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", attrs ) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
																);
					}

					attributes = Arrays.asList( attrs);
					stmnt.setLong( 1, m_dbId);

					result = accessor.executeQuery( stmnt);
					// A missing row returns false without queueing an error, so a caller cannot
					// tell it apart from the queued-error cases by the return value alone.
					if ( (result == null) || !result.next() ) { return false; }
				}
				catch (SQLException ex)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
					return false;
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
					return false;
				}
			}

			// the order of the result columns is defined by the order of the attribute insertions
			// to the select query above

			try
			{
				// read class discriminator value
				String discriminator = result.getString(2);

				// verify class discriminator value
				if ( !DB_DISCRIMINATOR_VALUE.equals( discriminator) )
				{
					m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException ex)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
				return false;
			}

			try
			{
				// we are read loading single attributes
				m_dbLoop = true;

				// Columns 1 and 2 hold the ID and the type discriminator, so the selected
				// attributes start at JDBC column 3. indexOf is zero-based: shortLabel at index 0
				// reads column 3, and value_Numerical at index 1 reads column 4.
				int idx = attributes.indexOf("shortLabel") + 3; //$NON-NLS-1$
				// Whether the attribute is set or invalidated depends on the column type reported
				// by the result metadata.
				if ( result.getMetaData().getColumnType( idx) != Types.NULL) {
					/* set shortLabel */
					setShortLabel( result.getString(idx));
				}
				else
				{
					setShortLabelInvalid();
				}

				idx = attributes.indexOf("value_Numerical") + 3; //$NON-NLS-1$
				// The value travels as text. It is read with Numerical.valueOf here and written
				// with getValue().toString() in dbSave, so those two must stay inverse to each
				// other.
				if ( result.getMetaData().getColumnType( idx) != Types.NULL) {
					/* set value */
					setValue( Numerical.valueOf( result.getString(idx)));
				}
				else
				{
					setValueInvalid();
				}

				if ( ownQuery) result.close();
			}
			catch (SQLException ex)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( ex.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}

			// Any custom attributes held in memory are dropped after a successful load.
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * Loads all references of NumericalValueSpecification.
	 *
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 * @see #dbLoad
	 *
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		/* load referenced objects for access _VariableDataPrototype */
		dbLoadVariableDataPrototype(false);
		/* load referenced objects for access _ParameterDataPrototype */
		dbLoadParameterDataPrototype(false);
		/* load referenced objects for access _NvRequireComSpec */
		dbLoadNvRequireComSpec(false);
		/* load referenced objects for access _ParameterProvideComSpec */
		dbLoadParameterProvideComSpec(false);
		/* load referenced objects for access _ParameterRequireComSpec */
		dbLoadParameterRequireComSpec(false);
		/* load referenced objects for access _NonqueuedSenderComSpec */
		dbLoadNonqueuedSenderComSpec(false);
		/* load referenced objects for access _PortDefinedArgumentValue */
		dbLoadPortDefinedArgumentValue(false);
		/* load referenced objects for access _CalibrationParameterValueOfApplInitValue */
		dbLoadCalibrationParameterValueOfApplInitValue(false);
		/* load referenced objects for access _CalibrationParameterValueOfImplInitValue */
		dbLoadCalibrationParameterValueOfImplInitValue(false);
		/* load referenced objects for access _ArrayValueSpecification */
		dbLoadArrayValueSpecification(false);
		/* load referenced objects for access _ConstantSpecification */
		dbLoadConstantSpecification(false);
		/* load referenced objects for access _RecordValueSpecification */
		dbLoadRecordValueSpecification(false);
		/* load referenced objects for access _SwDataDefProps */
		dbLoadSwDataDefProps(false);
		/* load referenced objects for access _NvProvideComSpecOfRomBlockInitValue */
		dbLoadNvProvideComSpecOfRomBlockInitValue(false);
		/* load referenced objects for access _NvProvideComSpecOfRamBlockInitValue */
		dbLoadNvProvideComSpecOfRamBlockInitValue(false);
		/* load referenced objects for access _NonqueuedReceiverComSpecOfInitValue */
		dbLoadNonqueuedReceiverComSpecOfInitValue(false);
		/* load referenced objects for access _NonqueuedReceiverComSpecOfTimeoutSubstitutionValue */
		dbLoadNonqueuedReceiverComSpecOfTimeoutSubstitutionValue(false);
		/* load referenced objects for access _ISignalOfTimeoutSubstitutionValue */
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		/* load referenced objects for access _ISignalOfInitValue */
		dbLoadISignalOfInitValue(false);
		/* load referenced objects for access _DiagnosticEnvDataCondition */
		dbLoadDiagnosticEnvDataCondition(false);
		/* load referenced objects for access _CryptoServiceKey */
		dbLoadCryptoServiceKey(false);
		/* load referenced objects for access _DiagnosticEnvDataElementCondition */
		dbLoadDiagnosticEnvDataElementCondition(false);
	}

	/**
	 * Store an NumericalValueSpecification object to the Database
	 * 
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 * @see #dbLoad
	 *
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// A transient entity is not saved by the no-argument form. Setters on a new object
		// therefore change only memory until dbSave(TresosDB) inserts it.
		if ( (m_tresosDB == null) || (m_dbId < 0)) return;

		dbSave( null, DB_SAVE_BOTH);
	}

	/**
	 * Stores an NumericalValueSpecification object to a specific TresosDB.
	 *
	 * @param tresosDB reference to the tresos db resource to store
	 *
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 */
	@Override
	public void dbSave( TresosDB tresosDB) throws TresosDBException
	{
		// With refs 3, a new entity is inserted and its associations saved. An already persisted
		// entity passed its own database returns at the refs check without updating.
		dbSave( tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Stores an NumericalValueSpecification object to a specific TresosDB and states if underlying references should be saved, too.
	 *
	 * @param tresosDB reference to the tresos db resource to store
	 * @param refs the combination of references that shall be saved
	 *
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Setters call dbSave while dbLoad is running. This guard turns those calls into no-ops so
		// a load never writes.
		if ( m_dbLoop ) return;

		// An entity that already has a row in one TresosDB cannot be saved into a different one. A
		// transient entity, with id -1, may move.
		if ( (tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0))
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs uses two bits, 1 and 2; 3 combines both. A value with neither bit, such as 0 or 4,
		// is rejected.
		if ( (refs & DB_SAVE_BOTH) == 0) { throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); }
		// When a database is passed explicitly and the entity already has an id, only refs == DB_SAVE_ASSOCIATIONS
		// goes on to save associations. refs 1 or 3 return without writing anything.
		if ( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) ) return;

		// A null argument keeps the current database. A non-null one is adopted before the parent
		// check, so the parent must already live in that same database.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent is the first non-null owner found by modelGetParent. Saving a child of a
		// parent that is in no database, or in another one, throws error 6.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( (parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB) )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is begun and committed only when none is open. Inside an outer transaction
		// this save joins it and leaves commit or rollback to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction) accessor.beginTransaction();

			// refs == DB_SAVE_ASSOCIATIONS only cascades to the associations and writes no columns of this row. It
			// needs an existing id, otherwise error 8 is thrown.
			if ( refs == DB_SAVE_ASSOCIATIONS)
			{
				if ( m_dbId < 0) throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");

				// save references
				/* store value of association_VariableDataPrototype */
				dbSaveVariableDataPrototype( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ParameterDataPrototype */
				dbSaveParameterDataPrototype( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NvRequireComSpec */
				dbSaveNvRequireComSpec( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ParameterProvideComSpec */
				dbSaveParameterProvideComSpec( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ParameterRequireComSpec */
				dbSaveParameterRequireComSpec( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NonqueuedSenderComSpec */
				dbSaveNonqueuedSenderComSpec( DB_SAVE_ASSOCIATIONS);
				/* store value of association_PortDefinedArgumentValue */
				dbSavePortDefinedArgumentValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_CalibrationParameterValueOfApplInitValue */
				dbSaveCalibrationParameterValueOfApplInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_CalibrationParameterValueOfImplInitValue */
				dbSaveCalibrationParameterValueOfImplInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ArrayValueSpecification */
				dbSaveArrayValueSpecification( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ConstantSpecification */
				dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS);
				/* store value of association_RecordValueSpecification */
				dbSaveRecordValueSpecification( DB_SAVE_ASSOCIATIONS);
				/* store value of association_SwDataDefProps */
				dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NvProvideComSpecOfRomBlockInitValue */
				dbSaveNvProvideComSpecOfRomBlockInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NvProvideComSpecOfRamBlockInitValue */
				dbSaveNvProvideComSpecOfRamBlockInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NonqueuedReceiverComSpecOfInitValue */
				dbSaveNonqueuedReceiverComSpecOfInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue */
				dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ISignalOfTimeoutSubstitutionValue */
				dbSaveISignalOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_ISignalOfInitValue */
				dbSaveISignalOfInitValue( DB_SAVE_ASSOCIATIONS);
				/* store value of association_DiagnosticEnvDataCondition */
				dbSaveDiagnosticEnvDataCondition( DB_SAVE_ASSOCIATIONS);
				/* store value of association_CryptoServiceKey */
				dbSaveCryptoServiceKey( DB_SAVE_ASSOCIATIONS);
				/* store value of association_DiagnosticEnvDataElementCondition */
				dbSaveDiagnosticEnvDataElementCondition( DB_SAVE_ASSOCIATIONS);

			}
			else if ( m_dbId < 0)
			{
				// Insert path for a transient entity. Parameter 1 is the discriminator, 2 is
				// shortLabel and 3 is the value text; an invalid attribute is bound as SQL NULL.
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement( "NumericalValueSpecification_insertSingleAttributes"); //$NON-NLS-1$
				try
				{
					if ( insertSingleAttributes == null )
					{
						insertSingleAttributes = accessor.createPreparedStatement( "NumericalValueSpecification_insertSingleAttributes" //$NON-NLS-1$
																				 , accessor.createInsertRow( "CMN2_ValueSpecification", "ValueSpecification_Type", new String[]{ "shortLabel", "value_Numerical" }) );
					}

					// This must equal the discriminator that dbLoad checks, or the row cannot be
					// loaded back as this class.
					insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
					/* store value of shortLabel */
					if ( isShortLabelValid()) { insertSingleAttributes.setString(2, getShortLabel() ); }
					else {insertSingleAttributes.setNull(2, Types.VARCHAR);}

					/* store value of value_Numerical */
					if ( isValueValid()) { insertSingleAttributes.setString(3, getValue().toString()); }
					else {insertSingleAttributes.setNull(3, Types.VARCHAR);}

					// Exactly one inserted row is expected. On any other count, or an exception,
					// the method returns before commit, so the finally block rolls back a
					// transaction this call opened.
					if ( accessor.executeUpdate( insertSingleAttributes) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database") );
						return;
					}

					// The generated id is taken right after the insert. It must be set before the
					// entity is added to the cache and before associations are saved, because
					// those need the id.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( ex.getMessage()));
					return;
				}

				// save custom attributes
				dbSaveCustomAttributes();

				// add the new object to the persistent entity cache
				accessor.getPersistentEntityCache().addEntity(this);

				// check if underlying references shall be created recursive also
				if( ( refs & DB_SAVE_ASSOCIATIONS) != 0)
				{
					/* store value of association_VariableDataPrototype */
					dbSaveVariableDataPrototype( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ParameterDataPrototype */
					dbSaveParameterDataPrototype( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NvRequireComSpec */
					dbSaveNvRequireComSpec( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ParameterProvideComSpec */
					dbSaveParameterProvideComSpec( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ParameterRequireComSpec */
					dbSaveParameterRequireComSpec( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NonqueuedSenderComSpec */
					dbSaveNonqueuedSenderComSpec( DB_SAVE_ASSOCIATIONS);
					/* store value of association_PortDefinedArgumentValue */
					dbSavePortDefinedArgumentValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_CalibrationParameterValueOfApplInitValue */
					dbSaveCalibrationParameterValueOfApplInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_CalibrationParameterValueOfImplInitValue */
					dbSaveCalibrationParameterValueOfImplInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ArrayValueSpecification */
					dbSaveArrayValueSpecification( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ConstantSpecification */
					dbSaveConstantSpecification( DB_SAVE_ASSOCIATIONS);
					/* store value of association_RecordValueSpecification */
					dbSaveRecordValueSpecification( DB_SAVE_ASSOCIATIONS);
					/* store value of association_SwDataDefProps */
					dbSaveSwDataDefProps( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NvProvideComSpecOfRomBlockInitValue */
					dbSaveNvProvideComSpecOfRomBlockInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NvProvideComSpecOfRamBlockInitValue */
					dbSaveNvProvideComSpecOfRamBlockInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NonqueuedReceiverComSpecOfInitValue */
					dbSaveNonqueuedReceiverComSpecOfInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue */
					dbSaveNonqueuedReceiverComSpecOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ISignalOfTimeoutSubstitutionValue */
					dbSaveISignalOfTimeoutSubstitutionValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_ISignalOfInitValue */
					dbSaveISignalOfInitValue( DB_SAVE_ASSOCIATIONS);
					/* store value of association_DiagnosticEnvDataCondition */
					dbSaveDiagnosticEnvDataCondition( DB_SAVE_ASSOCIATIONS);
					/* store value of association_CryptoServiceKey */
					dbSaveCryptoServiceKey( DB_SAVE_ASSOCIATIONS);
					/* store value of association_DiagnosticEnvDataElementCondition */
					dbSaveDiagnosticEnvDataElementCondition( DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement( "NumericalValueSpecification_updateSingleAttributes"); //$NON-NLS-1$
				try
				{
					if ( updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement( "NumericalValueSpecification_updateSingleAttributes" //$NON-NLS-1$
																				 , accessor.createUpdateRow( "CMN2_ValueSpecification", "ID", "ValueSpecification_Type", new String[]{ "shortLabel", "value_Numerical" }) );
					}

					updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE);
					/* store value of shortLabel */
					if ( isShortLabelValid()) { updateSingleAttributes.setString(2, getShortLabel() ); }
					else { updateSingleAttributes.setNull(2, Types.VARCHAR); }

					/* store value of value_Numerical */
					if ( isValueValid()) { updateSingleAttributes.setString(3, getValue().toString()); }
					else { updateSingleAttributes.setNull(3, Types.VARCHAR); }
					// Parameter 4 binds the row id for the update's WHERE clause, after the
					// discriminator and the two attributes.
					updateSingleAttributes.setLong( 4, m_dbId);

					// An update count other than 1 means the row was not matched. The error is
					// queued, and the early return skips commit, so a transaction opened here is
					// rolled back.
					if ( accessor.executeUpdate( updateSingleAttributes) != 1 )
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_ValueSpecification") );
						return;
					}
				}
				catch (TresosDBException ex)
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( ex.getMessage()));
					return;
				}
			}

			if ( !hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( ex.getMessage()));
		}
		finally
		{
			// Rollback happens only if this call opened the transaction and it is still open. That
			// covers the early returns and the SQLException path, and leaves an outer transaction
			// untouched.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes NumericalValueSpecification from tresosdb
	 * 
	 * @throws TresosDBException fatal database error
	 * @see lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory
	 * @see #dbLoad
	 * @see #dbSave
	 *
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing to delete.
		if ( !dbIsPersistent() ) return;

		// unlink all underlying references
		/* delete association_VariableDataPrototype */
		unsetAllVariableDataPrototype();

		/* delete association_ParameterDataPrototype */
		unsetAllParameterDataPrototype();

		/* delete association_NvRequireComSpec */
		unsetAllNvRequireComSpec();

		/* delete association_ParameterProvideComSpec */
		unsetAllParameterProvideComSpec();

		/* delete association_ParameterRequireComSpec */
		unsetAllParameterRequireComSpec();

		/* delete association_NonqueuedSenderComSpec */
		unsetAllNonqueuedSenderComSpec();

		/* delete association_PortDefinedArgumentValue */
		unsetAllPortDefinedArgumentValue();

		/* delete association_CalibrationParameterValueOfApplInitValue */
		unsetAllCalibrationParameterValueOfApplInitValue();

		/* delete association_CalibrationParameterValueOfImplInitValue */
		unsetAllCalibrationParameterValueOfImplInitValue();

		/* delete association_ArrayValueSpecification */
		unsetAllArrayValueSpecification();

		/* delete association_ConstantSpecification */
		unsetAllConstantSpecification();

		/* delete association_RecordValueSpecification */
		unsetAllRecordValueSpecification();

		/* delete association_SwDataDefProps */
		unsetAllSwDataDefProps();

		/* delete association_NvProvideComSpecOfRomBlockInitValue */
		unsetAllNvProvideComSpecOfRomBlockInitValue();

		/* delete association_NvProvideComSpecOfRamBlockInitValue */
		unsetAllNvProvideComSpecOfRamBlockInitValue();

		/* delete association_NonqueuedReceiverComSpecOfInitValue */
		unsetAllNonqueuedReceiverComSpecOfInitValue();

		/* delete association_NonqueuedReceiverComSpecOfTimeoutSubstitutionValue */
		unsetAllNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();

		/* delete association_ISignalOfTimeoutSubstitutionValue */
		unsetAllISignalOfTimeoutSubstitutionValue();

		/* delete association_ISignalOfInitValue */
		unsetAllISignalOfInitValue();

		/* delete association_DiagnosticEnvDataCondition */
		unsetAllDiagnosticEnvDataCondition();

		/* delete association_CryptoServiceKey */
		unsetAllCryptoServiceKey();

		/* delete association_DiagnosticEnvDataElementCondition */
		unsetAllDiagnosticEnvDataElementCondition();
		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() ) return;

		// delete custom attributes
		dbDeleteCustomAttributes();

		// The accessor is taken before the fields are cleared at the end, because the cache
		// removal after the transaction still needs it.
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if ( !hasTransaction) accessor.beginTransaction();
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "NumericalValueSpecification_removeSingleAttributes"); //$NON-NLS-1$
				if ( removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement( "NumericalValueSpecification_removeSingleAttributes" //$NON-NLS-1$
																			 , accessor.deleteRowById( "CMN2_ValueSpecification", "ID") //$NON-NLS-1$ //$NON-NLS-2$
																			 );
				}
				removeSingleAttributes.setLong( 1, m_dbId);
				accessor.executeUpdate( removeSingleAttributes);
			}
			catch (TresosDBException ex)
			{
				// A failed delete is queued, and the flow still reaches the commit, the cache
				// removal and the field reset.
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( ex.getMessage()));
			}

			if ( !hasTransaction) accessor.commitTransaction();
		}
		catch (SQLException ex)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( ex.getMessage()));
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}

		// remove cached entity
		accessor.getPersistentEntityCache().removeEntity(this);

		// After this the object is transient again: dbSave() returns at once, and a later
		// dbSave(TresosDB) inserts a new row.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Get factory for TresosDB element creation.
	 *
	 * @return factory used by the data layer framework
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/*----------------------------------------------------
		implementation of attribute value
	----------------------------------------------------*/

	@Override
	public synchronized void setValue( Numerical value) throws TresosDBException
	{
		/* store provided value to internal variable */
		m_value = value;

		/* store object to database */
		dbSave();
	}

	@Override
	public synchronized Numerical getValue()
	{
		return m_value;
	}

	@Override
	public synchronized Numerical getValidValue() throws TresosDBException
	{
		// Unset values throw instead of returning null. getValue returns null in that case.
		if ( !isValueValid() ) { throw newInvalidQueryException( "Value"); }

		return getValue();
	}

	@Override
	public synchronized boolean isValueValid()
	{
		return (m_value != null);
	}

	@Override
	public synchronized boolean isValueOptional()
	{
		// The value may be left unset. It is then stored as SQL NULL.
		return true;
	}

	@Override
	public synchronized void setValueInvalid() throws TresosDBException
	{
		// Null is the only marker for an invalid value, and it is persisted at once when the
		// entity has a row.
		m_value = null;
		dbSave();
	}

	/*----------------------------------------------------
		implementation of model interface
	----------------------------------------------------*/

    /**
     * Returns all possible parent types of this class.
     * 
     * @return the list of possible parent types
     */
	public static java.util.List<Class<?extends IEntity>> getParentTypes() 
	{
		// This list is wider than the owners checked in modelGetParent and is built anew on each
		// call.
		return java.util.Arrays.asList( IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class, 
			IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class, IApplicationCompositeElementDataPrototype.class, 
			IApplicationRecordDataType.class, IArrayValueSpecification.class, IAtomicSwComponentType.class, 
			IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class, IBswImplementation.class, 
			IBswInternalBehavior.class, IBswModuleDescription.class, IBswModuleEntry.class, IBulkNvDataDescriptor.class, 
			ICalibrationParameterValue.class, ICalibrationParameterValueSet.class, IClientServerInterface.class, 
			IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class, 
			ICompositeRuleBasedValueSpecification.class, IConstantSpecification.class, ICryptoServiceKey.class, 
			IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class, 
			IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataCondition.class, IDiagnosticEnvDataElementCondition.class, 
			IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class, 
			IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class, 
			IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class, 
			IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class, 
			IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class, 
			IISignalGroup.class, IImplementation.class, IImplementationDataType.class, IImplementationDataTypeElement.class, 
			IInstantiationDataDefProps.class, IInternalBehavior.class, ILogAndTraceMessageCollectionSet.class, 
			IMcDataInstance.class, IMcSupportData.class, INonqueuedReceiverComSpec.class, INonqueuedSenderComSpec.class, 
			INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, INvProvideComSpec.class, 
			INvRequireComSpec.class, IParameterAccess.class, IParameterDataPrototype.class, IParameterInterface.class, 
			IParameterProvideComSpec.class, IParameterRequireComSpec.class, IParameterSwComponentType.class, 
			IPerInstanceMemory.class, IPortAPIOption.class, IPortDefinedArgumentValue.class, IReceiverComSpec.class, 
			IRecordValueSpecification.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class, 
			ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class, 
			ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class, ITransformationISignalProps.class, 
			IVariableDataPrototype.class );
	}
	@Override
	public IClassEntity modelGetParent() 
	{
		// The first non-null owner in this fixed order is the parent. If several owners are set,
		// the earlier one in the list wins.
		IClassEntity parent = (IClassEntity)getVariableDataPrototype();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getParameterDataPrototype();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNvRequireComSpec();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getParameterProvideComSpec();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getParameterRequireComSpec();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNonqueuedSenderComSpec();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getPortDefinedArgumentValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getCalibrationParameterValueOfApplInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getCalibrationParameterValueOfImplInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getArrayValueSpecification();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getConstantSpecification();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getRecordValueSpecification();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getSwDataDefProps();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNvProvideComSpecOfRomBlockInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNvProvideComSpecOfRamBlockInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getNonqueuedReceiverComSpecOfTimeoutSubstitutionValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getISignalOfTimeoutSubstitutionValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getISignalOfInitValue();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getDiagnosticEnvDataCondition();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getCryptoServiceKey();
		if ( parent != null ) return parent;
		parent = (IClassEntity)getDiagnosticEnvDataElementCondition();
		if ( parent != null ) return parent;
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
		return new NumericalValueSpecification();
	}
	
	@Override
	public String modelGetName(IClassEntity entity)
	{
		// This class exposes no name for itself or for a given entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// There are no children and no references, so every name-based child and reference query
		// below throws error 2.
		return false;
	}

	@Override
	public List< String> modelGetChildNames()
	{
		return Collections.emptyList();
	}

	@Override
	public List< IClassEntity> modelGetChilds()
	{
		return new LinkedList< IClassEntity>();
	}

	@Override
	public List< IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList< IClassEntity>();
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class< ?> modelGetChildType(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public List< String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}
	
	public List< IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List< IClassEntity> modelGetReferences(String name)
	{
		// Every name is rejected here, even though the lists above are simply empty.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	
	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
	public Class< ?> modelGetReferenceType(String name)
	{
		switch( name )
		{
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/** stores all attribute names of the model class */
	static private List<String> s_modelAttributeNames = null;
	
	@Override
	public List< String> modelGetAttributeNames()
	{
		// Built on first call and shared by all instances. The names are the model names, such as
		// value, not the column names, such as value_Numerical.
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList( new String[]{ "shortLabel", "value" } );
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List< Object> modelGetAttribute(String name)
	{
		List< Object> results = new LinkedList< Object>();

		// An unset attribute yields an empty list, and an unknown name throws error 2.
		switch( name )
		{
			case "shortLabel":
			{
				if ( isShortLabelValid() ) results.add( getShortLabel() );
				break;
			}
			case "value":
			{
				if ( isValueValid() ) results.add( getValue() );
				break;
			}
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List< Object> modelGetAttributes()
	{
		List< Object> results = new LinkedList<Object>();
		if ( isShortLabelValid() ) results.add( getShortLabel() );
		// Positions are not fixed. With shortLabel unset, the value is element 0 and the list has
		// one entry.
		if ( isValueValid() ) results.add( getValue() );
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name,Object value)
	{
		switch( name )
		{
			case "shortLabel":
			{
				setShortLabel((String)value);
				break;
			}
			case "value":
			{
				// A value that is not a Numerical causes a ClassCastException before any state
				// changes.
				setValue((Numerical)value);
				break;
			}
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
		switch( name )
		{
			case "shortLabel":
			{
				setShortLabelInvalid();
				break;
			}
			case "value":
			{
				// The passed value is ignored, and the attribute is cleared whatever it held.
				setValueInvalid();
				break;
			}
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);		
		}
	
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch( name )
		{
			case "shortLabel":
			{
				return true;
			}
			case "value":
			{
				return true;
			}
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	public Class< ?> modelGetAttributeType(String name)
	{
		switch( name )
		{
			case "shortLabel":
				return String.class;
			case "value":
				return Numerical.class;
			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses run checks. They verify the inherited part first and
		// then the numerical one.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyNumericalValueSpecification(this, status);
		}
		else if( verifier == null )
		{
			// A missing or foreign verifier is reported only through status. With status null
			// nothing is recorded.
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(NumericalValueSpecification.class.getName()));
		}
		else
		{
			if( status != null ) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), NumericalValueSpecification.class.getName() ));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and this class's
		// simple name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(),
																			NumericalValueSpecification.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(	dbGetFactory().getModelType(),
																	NumericalValueSpecification.class.getSimpleName(), attributeName);
	}
}
