/*
 * Implements a persistent value-group node that keeps three ordered lists of primitive values (v,
 * vf, vt) and child links to nested value groups (vg) and numerical-or-text items (vtf), and it
 * can sit under either a SwValues or another ValueGroup. Data is read lazily: each getter triggers
 * a loader that runs a prepared statement once per class and distributes the rows to every cached
 * ValueGroup through the shared PersistentEntityCache. Mutators update the in-memory collection
 * and then write the change through dbSave or the dbSet/dbUnset helpers. Parent and child links
 * are kept in step from both sides through the nonRecursive* methods. Clearing a parent link
 * deletes the entity from the database.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalOrText;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText;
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

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines aggregation of individual and primitive scalar values forming
 * a value group. For example, three dimension co-ordinates (x,y,z) within 3D
 * space or centered oriented vector in space, RGB values for color,
 * 2D array or n dimension array, and so on.
 */
public class ValueGroup extends AbstractARObject implements IPersistentEntity, IValueGroup, IConstants, IModelElementNames
{

	/** Default constructor
	 */
	public ValueGroup()
	{
	}

	/* (non-Javadoc)
	 * @see lorlara.tresos.tresosdb.api.model.IEntity#getClassType()
	 */
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public interface type; dbGetType below returns the concrete class, which
		// serves as the key for cache lookups and the per-class loaded flags.
		return IValueGroup.class;
	}

	public Class<?> dbGetType()
	{
		// Every cache getEntity, isLoaded and setLoaded call in this class passes this value, so
		// all ValueGroup instances share one set of loaded flags.
		return ValueGroup.class;
	}

	/**
	 * Constructs a value group bound to the given database entity.
	 * 
	 * @deprecated
	 * 
	 * @param tresosDB loads object data from this database
	 * @param id initializes entity with this database id
	 */
	public ValueGroup(TresosDB tresosDB, long id)
	{
		// Binding the database and id before dbLoad is required, because dbLoad throws when either
		// is unset.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		// dbLoad only clears the cached attribute lists here; the actual rows are fetched later on
		// first access.
		dbLoad();
	}

	/**
	 * Constructs a value group bound to the given database entity.
	 * 
	 * @deprecated
	 * 
	 * @param tresosDB loads object data from this database
	 * @param id initializes entity with this database id
	 * @param result loads given attributes from result set
	 * @param attributes name of attributes to load
	 */
	public ValueGroup(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// The result set and attribute names are handed to dbLoad, which currently just flushes
		// the lazy lists as in the other constructor.
		this.m_tresosDB = tresosDB;
		this.m_dbId = id;
		dbLoad(result, attributes);
	}

	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Stopping when the database is unchanged ends the recursion, since children and parents
		// call back into one another while the database is being propagated.
		if (m_tresosDB == tresosDB) { return; }
		super.dbSetTresosDB(tresosDB);
		// The collections are only walked if they have already been loaded; an unloaded child set
		// is not fetched just to propagate the database.
		if (m_vgs != null)
		{
			// Each child is cast to AbstractARObject, so every vg and vtf entry must extend that
			// class or this loop throws ClassCastException.
			for (IValueGroup obj : m_vgs)
			{
				((AbstractARObject)obj).dbSetTresosDB(tresosDB);
			}
		}
		if (m_vtfs != null)
		{
			for (INumericalOrText obj : m_vtfs)
			{
				((AbstractARObject)obj).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Loads every ValueGroup row id in the table and wraps each in a cached instance; the
	 * statement is built once and reused under the name ValueGroup_selectIds.
	 */
	public static LinkedHashSet<IValueGroup> dbClassLoadValueGroup(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_selectIds");
		if (pstmt == null)
		{
			// The statement is registered with the accessor so later calls find it through
			// getPreparedStatement instead of building it again.
			pstmt = dbAccessor.createPreparedStatement("ValueGroup_selectIds", dbAccessor.createSelectIds("CMN2_ValueGroup","ID",
					null, null));
		}
		return dbClassLoadValueGroup(tresosDB, pstmt, null, recurse);
	}

	/**
	 * Loads the single ValueGroup with the given id, returning null when no row matches or when
	 * binding the id fails.
	 */
	public static IValueGroup dbClassLoadValueGroup(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// A statement is created on every call under the same name, rather than being looked up
		// first as the other loaders do.
		PreparedStatement pstmt = dbAccessor.createPreparedStatement("ValueGroup_selectClassById", dbAccessor.createSelectRowById(
				"CMN2_ValueGroup","ID", null, null));
		try
		{
			pstmt.setLong(1, id);
		} catch (SQLException e)
		{
			// Failures are queued on the database instead of thrown, so callers see only a null
			// result and must check the error queue.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IValueGroup> classes = dbClassLoadValueGroup(tresosDB, pstmt, null, recurse);
		// At most one row can match an id, so the first element of the ordered set is the result.
		return (classes != null && classes.size() > 0)?classes.iterator().next():null;
	}

	public static LinkedHashSet<IValueGroup> dbClassLoadValueGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse)
	{
		// Delegates with no referring-id list, so the trailing column of each row is not read.
		return dbClassLoadValueGroup(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IValueGroup> dbClassLoadValueGroup(TresosDB tresosDB, PreparedStatement statement, List<String> attributes,
			boolean recurse, List<Pair<Long,IValueGroup>> referingIds)
	{
		// A LinkedHashSet keeps the row order of the query and drops repeats, which occur when two
		// rows map to the same cached instance.
		LinkedHashSet<IValueGroup> classes = new LinkedHashSet<IValueGroup>();
		try
		{
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// The query and the row loop run while holding the accessor lock, so no other thread
			// uses the shared prepared statements in between.
			synchronized (dbAccessor)
			{
				ResultSet result = null;
				try
				{
					result = dbAccessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// On a failed query an empty set is returned and the error is queued; nothing
					// is thrown to the caller.
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are requested, the last column of each row carries the id of
				// the entity that refers to the loaded row; -1 marks that no such column is read.
				int columns = (referingIds != null)?result.getMetaData().getColumnCount():-1;
				while (result.next())
				{
					IValueGroup obj = dbClassLoadCreateClassValueGroup(tresosDB, result, attributes);
					if (obj != null)
					{
						classes.add(obj);
						if (referingIds != null)
						{
							// Each pair stores the referring id from the last column with the
							// loaded object, so callers can attach the object to its owner; for
							// example a row (7, 3) gives the pair (3, group 7).
							referingIds.add(new Pair<Long, IValueGroup>(new Long(result.getLong(columns)), obj));
						}
					}
				}
				// The result is closed only after the loop completes; an SQLException in the loop
				// skips this line and is queued by the outer handler.
				result.close();
			}
			// Referenced objects are loaded after the lock is released, and only for entities this
			// call returned.
			if (recurse)
			{
				for (IValueGroup entity : classes)
				{
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IValueGroup dbClassLoadCreateClassValueGroup(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Column 1 of every result row holds the entity id.
			long id = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
			// Looking in the cache first keeps one Java instance per database id, so repeated
			// loads return the same object and its in-memory state.
			IValueGroup obj = (IValueGroup)dbAccessor.getPersistentEntityCache().getEntity(ValueGroup.class, id);
			if (obj == null)
			{
				// Without attribute names the plain constructor is used; with names the result row
				// is passed so the row's columns could be read.
				if (attributes == null)
				{
					obj = new ValueGroup(tresosDB, id);
				} else
				{
					obj = new ValueGroup(tresosDB, id, result, attributes);
				}
				// A new instance is registered immediately so a later row or loader with the same
				// id finds it instead of creating a duplicate.
				dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)obj);
			}
			return obj;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls means no row data is supplied, which here has the same effect as the
		// two-argument form: the lists are flushed.
		return dbLoad(null, null);
	}

	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// An id below zero marks an entity that has never been saved, which cannot be reloaded.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			// Setting the three lists to null forces the next getter to fetch them again from the
			// database; custom attributes are cleared for the same reason.
			flushV();
			flushVf();
			flushVt();
			m_customAttributes = null;
		}

		return true;
	}

	public void dbLoadReferenced() throws TresosDBException
	{
		// Forces the class-wide loaders for both child sets and both parent links; with recurse
		// false each returns early when its loaded flag is already set.
		dbLoadVg(false);
		dbLoadVtf(false);
		dbLoadSwValues(false);
		dbLoadValueGroup(false);
	}

	// V
	/**
	 * Load value for v attribute into memory
	 */
	private void dbLoadVs()
	{
		// The null check and the persistence check are done under the object lock, while the query
		// runs under the accessor lock taken afterwards.
		synchronized (this)
		{
			if (m_vs != null)
				return;

			if (!dbIsPersistent())
			{
				// An unsaved entity has no rows to read, so it starts with an empty, mutable list
				// that addV can append to.
				setVs_(new ArrayList<Numerical>());
				return;
			}
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_selectMultiAttributeV");
			try
			{
				if (pstmt == null)
				{
					// The statement selects the v column of the side table for one owner id and is
					// cached under its name for reuse.
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_selectMultiAttributeV", dbAccessor.createSelectRowById("ATR2_ValueGroup_V","ValueGroup_ID",
							null, "ROWID", new String[] { "v" }));
				}

				ArrayList<Numerical> v = new ArrayList<Numerical>();
				pstmt.setLong(1, m_dbId);
				ResultSet result = dbAccessor.executeQuery(pstmt);
				if (result != null)
				{
					while (result.next())
					{
						// Column 2 holds the stored text, which is parsed back through
						// Numerical.valueOf; dbSave writes it with toString, so values round-trip
						// through their string form.
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
				// The list is assigned only after every row has been read, so a partly filled list
				// is never visible through m_vs.
				setVs_(v);
				result.close();
			} catch (SQLException e)
			{
				// Errors are queued and m_vs stays null, so the next access tries the query again.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	// Vf
	/**
	 * Load value for vf attribute into memory
	 */
	private void dbLoadVfs()
	{
		// Same lazy loading as dbLoadVs, applied to the vf list and its own side table.
		synchronized (this)
		{
			if (m_vfs != null)
				return;

			if (!dbIsPersistent())
			{
				setVfs_(new ArrayList<Numerical>());
				return;
			}
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_selectMultiAttributeVf");
			try
			{
				if (pstmt == null)
				{
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_selectMultiAttributeVf", dbAccessor.createSelectRowById("ATR2_ValueGroup_Vf","ValueGroup_ID",
							null, "ROWID", new String[] { "vf" }));
				}

				ArrayList<Numerical> v = new ArrayList<Numerical>();
				pstmt.setLong(1, m_dbId);
				ResultSet result = dbAccessor.executeQuery(pstmt);
				if (result != null)
				{
					while (result.next())
					{
						v.add(Numerical.valueOf(result.getString(2)));
					}
				}
				setVfs_(v);
				result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	// Vt
	/**
	 * Load value for vt attribute into memory
	 */
	private void dbLoadVts()
	{
		// Same lazy loading as dbLoadVs, but the vt values are kept as raw strings without
		// parsing.
		synchronized (this)
		{
			if (m_vts != null)
				return;

			if (!dbIsPersistent())
			{
				setVts_(new ArrayList<String>());
				return;
			}
		}

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_selectMultiAttributeVt");
			try
			{
				if (pstmt == null)
				{
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_selectMultiAttributeVt", dbAccessor.createSelectRowById("ATR2_ValueGroup_Vt","ValueGroup_ID",
							null, "ROWID", new String[] { "vt" }));
				}

				ArrayList<String> v = new ArrayList<String>();
				pstmt.setLong(1, m_dbId);
				ResultSet result = dbAccessor.executeQuery(pstmt);
				if (result != null)
				{
					while (result.next())
					{
						v.add(result.getString(2));
					}
				}
				setVts_(v);
				result.close();
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	public void dbSave() throws TresosDBException
	{
		// Saving without arguments only happens for an entity that already has a database and an
		// id; a transient entity is left untouched, so add and remove work purely in memory until
		// it is saved.
		if (m_tresosDB != null && m_dbId >= 0)
			dbSave(null, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// DB_SAVE_BOTH writes both the entity rows and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// The loop flag guards against re-entering the save while it is already in progress for
		// this object.
		if (m_dbLoop) return;

		// An entity with an id belongs to one database; saving it into a different one is refused.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");

		// refs must contain at least one of the bits of DB_SAVE_BOTH; zero means nothing was
		// requested.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"refs is not set");

		// An explicit save into a database of an entity that already has an id does nothing unless
		// only associations were requested, so saving a child twice as part of a parent save
		// inserts it once.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return;

		// With no database given, the one the entity is already bound to is used; otherwise the
		// entity is bound to the given one before any writes.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		IEntity parent = (IEntity)modelGetParent();
		// A parent that lives in a different database, or in none, makes the save fail before any
		// SQL runs.
		if (parent != null && parent.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");

		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();
		// A transaction is started and committed here only when the caller has not opened one, so
		// nested saves join the outer transaction.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if (!hasTransaction) dbAccessor.beginTransaction();

			// Association-only saves require an existing id and just push the child and parent
			// links; the attribute rows are not touched.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				// SAVE REFERENCED OBJECTS
				dbSaveVg(DB_SAVE_ASSOCIATIONS);
				dbSaveVtf(DB_SAVE_ASSOCIATIONS);
				dbSaveSwValues(DB_SAVE_ASSOCIATIONS);
				dbSaveValueGroup(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// For an already saved entity each multi-valued attribute is rewritten by deleting
				// all its rows and inserting the current list again.
				if (m_dbId >= 0)
				{
					// MULTI ELEMENT v
					dbLoadVs();
					// The list is loaded right before its rows are deleted; if it were loaded
					// afterwards, the getter below would read the emptied table and the values
					// would be lost.
					PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_deleteMultiAttributeV");		
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_deleteMultiAttributeV",dbAccessor.deleteRowById(
									"ATR2_ValueGroup_V", "ValueGroup_ID"));
						}
						
						// Parameter 1 is the owner id; all rows of this group are removed
						// regardless of how many there were.
						pstmt.setLong(1,m_dbId);
						dbAccessor.executeUpdate(pstmt);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	

					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeV");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeV", dbAccessor.createInsertRow("ATR2_ValueGroup_V", null, new String[] { "ValueGroup_ID","v" }));
						}

						// Values are inserted in list order, so two adds followed by removeV of
						// the first leaves a single row holding the second value.
						for(Numerical value : getVs())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value.toString());
						
							// Each insert must affect exactly one row; any other count stops the
							// save, and the finally block then rolls back the transaction this
							// method opened.
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute v"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// MULTI ELEMENT vf
					dbLoadVfs();
					// The same delete-and-reinsert cycle follows for vf, again loading the list
					// before deleting its rows.
					pstmt = dbAccessor.getPreparedStatement("ValueGroup_deleteMultiAttributeVf");		
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_deleteMultiAttributeVf",dbAccessor.deleteRowById(
									"ATR2_ValueGroup_Vf", "ValueGroup_ID"));
						}
						
						pstmt.setLong(1,m_dbId);
						dbAccessor.executeUpdate(pstmt);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	

					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeVf");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeVf", dbAccessor.createInsertRow("ATR2_ValueGroup_Vf", null, new String[] { "ValueGroup_ID","vf" }));
						}

						for(Numerical value : getVfs())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value.toString());
						
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vf"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// MULTI ELEMENT vt
					dbLoadVts();
					// The same delete-and-reinsert cycle follows for vt; a failed insert returns
					// early and leaves the later attributes unsaved.
					pstmt = dbAccessor.getPreparedStatement("ValueGroup_deleteMultiAttributeVt");		
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_deleteMultiAttributeVt",dbAccessor.deleteRowById(
									"ATR2_ValueGroup_Vt", "ValueGroup_ID"));
						}
						
						pstmt.setLong(1,m_dbId);
						dbAccessor.executeUpdate(pstmt);
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	

					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeVt");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeVt", dbAccessor.createInsertRow("ATR2_ValueGroup_Vt", null, new String[] { "ValueGroup_ID","vt" }));
						}

						for(String value : getVts())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value);
						
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute vt"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
				}
				else
				{
					// A new entity gets an id by inserting an empty row into the main table; no
					// single-valued columns are written.
					PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertSingleAttributes");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertSingleAttributes",dbAccessor.createInsertRow(
									"CMN2_ValueGroup", null, new String[] { }));						
						}	
						
						// Only one inserted row is accepted; otherwise the error is queued and
						// nothing else is written.
						if (dbAccessor.executeUpdate(pstmt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return ;
						}
					
						// The generated key of the insert becomes this entity's id, which every
						// following insert and the cache registration rely on.
						m_dbId = dbAccessor.queryId();
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// SAVE customAttributes
					dbSaveCustomAttributes();
					// ADD TO CACHE
					dbAccessor.getPersistentEntityCache().addEntity(this);
					// MULTI ELEMENT v
					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeV");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeV", dbAccessor.createInsertRow("ATR2_ValueGroup_V", null, new String[] { "ValueGroup_ID","v" }));
						}

						for(Numerical value : getVs())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value.toString());
						
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// MULTI ELEMENT vf
					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeVf");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeVf", dbAccessor.createInsertRow("ATR2_ValueGroup_Vf", null, new String[] { "ValueGroup_ID","vf" }));
						}

						for(Numerical value : getVfs())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value.toString());
						
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// MULTI ELEMENT vt
					pstmt = dbAccessor.getPreparedStatement("ValueGroup_insertMultiAttributeVt");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_insertMultiAttributeVt", dbAccessor.createInsertRow("ATR2_ValueGroup_Vt", null, new String[] { "ValueGroup_ID","vt" }));
						}

						for(String value : getVts())
						{
							pstmt.setLong(1,m_dbId);
							pstmt.setString(2, value);
						
							if (dbAccessor.executeUpdate(pstmt) != 1)
							{
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return ;
							}
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return ;
					}
					// Children are saved as entities first so each has an id before any
					// association is written.
					dbSaveVg(DB_SAVE_ENTITY);
					dbSaveVtf(DB_SAVE_ENTITY);
					// SAVE REFERENCED OBJECTS
					if ((refs & DB_SAVE_ASSOCIATIONS)!=0)
					{
						dbSaveVg(DB_SAVE_ASSOCIATIONS);
						dbSaveVtf(DB_SAVE_ASSOCIATIONS);
						dbSaveSwValues(DB_SAVE_ASSOCIATIONS);
						dbSaveValueGroup(DB_SAVE_ASSOCIATIONS);
					}
				}
			}
			// Commit only when this method opened the transaction; an outer owner commits for
			// itself.
			if (!hasTransaction) dbAccessor.commitTransaction(); 
		}
		catch(SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this method opened the transaction and it is still open, a return or exception
			// skipped the commit, so everything written here is undone.
			if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
		}

	}

	public void dbDelete() throws TresosDBException
	{
		// A transient entity has nothing in the database to remove.
		if (!dbIsPersistent())
			return;

		// UNSET ASSOCIATIONS
		this.unsetAllVg();
		// Each child cleared here goes through its own setValueGroup(null), which deletes that
		// child, so deleting a group removes its whole subtree.
		this.unsetAllVtf();
		// Clearing either parent link reaches dbUnsetSwValues or dbUnsetValueGroup, which call
		// dbDelete on this entity; that nested call performs the full deletion.
		this.unsetAllSwValues();
		this.unsetAllValueGroup();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// REMOVE CUSTOM ATTRIBUTES
		this.dbDeleteCustomAttributes();
		// As in dbSave, a transaction is opened only if the caller has none.
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if (!hasTransaction) dbAccessor.beginTransaction();

			// MULTI ELEMENT v
			PreparedStatement pstmt = dbAccessor.getPreparedStatement("ValueGroup_removeMultiAttributeV");		
			try
			{
				if (pstmt == null)
				{
					// The side-table rows of all three lists are removed before the main row, so
					// no rows are left pointing at a deleted owner id.
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_removeMultiAttributeV",dbAccessor.deleteRowById("ATR2_ValueGroup_V", "ValueGroup_ID"));
				}
				
				pstmt.setLong(1,m_dbId);
				dbAccessor.executeUpdate(pstmt);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
			// MULTI ELEMENT vf
			pstmt = dbAccessor.getPreparedStatement("ValueGroup_removeMultiAttributeVf");		
			try
			{
				if (pstmt == null)
				{
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_removeMultiAttributeVf",dbAccessor.deleteRowById("ATR2_ValueGroup_Vf", "ValueGroup_ID"));
				}
				
				pstmt.setLong(1,m_dbId);
				dbAccessor.executeUpdate(pstmt);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	
			// MULTI ELEMENT vt
			pstmt = dbAccessor.getPreparedStatement("ValueGroup_removeMultiAttributeVt");		
			try
			{
				if (pstmt == null)
				{
					pstmt = dbAccessor.createPreparedStatement("ValueGroup_removeMultiAttributeVt",dbAccessor.deleteRowById("ATR2_ValueGroup_Vt", "ValueGroup_ID"));
				}
				
				pstmt.setLong(1,m_dbId);
				dbAccessor.executeUpdate(pstmt);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}	

			// DELETE FROM SINGLE ATTRIBUTE
			try
			{
				// The main row is removed last, after all rows that reference its id.
				PreparedStatement pstmt1 = dbAccessor.getPreparedStatement("ValueGroup_removeSingleAttributes");	
				if (pstmt1 == null)
				{
					pstmt1 = dbAccessor.createPreparedStatement("ValueGroup_removeSingleAttributes",dbAccessor.deleteRowById("CMN2_ValueGroup", "ID"));
				}
				pstmt1.setLong(1,m_dbId);

				dbAccessor.executeUpdate(pstmt1);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			// A failed delete statement only queues an error, so the transaction is still
			// committed with the statements that did succeed.
			if (!hasTransaction) dbAccessor.commitTransaction();
		}
		catch(SQLException e)
		{
			this.m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Reached without a commit only when an SQLException escaped; the open transaction is
			// then rolled back.
			if (!hasTransaction && dbAccessor.hasTransaction()) dbAccessor.rollbackTransaction();
		}


		// DELETE FROM CACHE
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		// Clearing the database and setting the id to -1 returns the object to the transient
		// state, so later saves insert it as new.
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		// Returns the shared factory singleton; it also supplies the model type used for custom
		// attribute lookups.
		return TresosDBFactory.getInstance();
	}




	/**
	 * Lazily loaded value lists; null means not yet read from the database, an empty list means
	 * loaded with no values.
	 */
	protected List<Numerical> m_vs = null;
	protected List<Numerical> m_vfs = null;
	protected List<String> m_vts = null;
	/**
	 * Child value groups; filled by dbLoadVg for all groups in one pass and kept in insertion
	 * order.
	 */
	private LinkedHashSet<IValueGroup> m_vgs = null;
	private LinkedHashSet<INumericalOrText> m_vtfs = null;
	/**
	 * Parent links: at most one of the two is expected to be set, and modelGetParent checks
	 * m_swValues first.
	 */
	private ISwValues m_swValues = null;
	private IValueGroup m_valueGroup = null;

	/**
	 * Raw setter used by the loaders; it neither copies the list nor writes to the database.
	 */
	protected void setVs_(List<Numerical> vs)
	{
		m_vs = vs;
	}

	/**
	 * Internal accessor returning the mutable list, used by the model attribute methods below.
	 */
	protected List<Numerical> getVs_()
	{
		dbLoadVs();
		return m_vs;
	}

	/**
	 * @see IValueGroup#getVs()
	 */
	public synchronized List<? extends Numerical> getVs()
	{
		// Callers receive a read-only view; changes must go through addV and removeV so they are
		// saved.
		dbLoadVs();
		return Collections.unmodifiableList(m_vs);
	}

	/**
	 * @see IValueGroup#addV(Numerical)
	 */
	public synchronized void addV(Numerical v) throws TresosDBException
	{
		// Null values are rejected before anything is loaded or changed.
		Assert.assertNotNull("v", v);
		dbLoadVs();
		try
		{
			// Duplicates are allowed; adding an equal value twice stores two rows.
			m_vs.add(v); 
		}
		catch(ClassCastException e)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Tried to use model element not generated by factory",e);
		}
		// A saved entity rewrites all its v, vf and vt rows on every add; a transient one only
		// changes memory.
		dbSave();
	}

	/**
	 * @see IValueGroup#removeV(Numerical)
	 */
	public synchronized void removeV(Numerical v) throws TresosDBException
	{
		Assert.assertNotNull("v", v);
		dbLoadVs();
		// Only the first equal element is removed, so for [1, 2, 1] removing 1 leaves [2, 1]; a
		// value not present causes no save.
		if (m_vs.contains(v)) 
		{
			m_vs.remove(v); 
			dbSave();
		}
	}

	/**
	 * Called by dbLoad so the next access reads the list again.
	 */
	protected void flushV()
	{
		m_vs = null;
	}

	/**
	 * @see IValueGroup#isVOptional()
	 */
	public synchronized boolean isVOptional()
	{
		// Always true: an empty v list is a valid state.
		return true;
	}

	/**
	 * The vf members below mirror the v members exactly, with their own list and side table.
	 */
	protected void setVfs_(List<Numerical> vfs)
	{
		m_vfs = vfs;
	}

	protected List<Numerical> getVfs_()
	{
		dbLoadVfs();
		return m_vfs;
	}

	/**
	 * @see IValueGroup#getVfs()
	 */
	public synchronized List<? extends Numerical> getVfs()
	{
		dbLoadVfs();
		return Collections.unmodifiableList(m_vfs);
	}

	/**
	 * @see IValueGroup#addVf(Numerical)
	 */
	public synchronized void addVf(Numerical vf) throws TresosDBException
	{
		Assert.assertNotNull("vf", vf);
		dbLoadVfs();
		try
		{
			m_vfs.add(vf); 
		}
		catch(ClassCastException e)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Tried to use model element not generated by factory",e);
		}
		dbSave();
	}

	/**
	 * @see IValueGroup#removeVf(Numerical)
	 */
	public synchronized void removeVf(Numerical vf) throws TresosDBException
	{
		Assert.assertNotNull("vf", vf);
		dbLoadVfs();
		if (m_vfs.contains(vf)) 
		{
			m_vfs.remove(vf); 
			dbSave();
		}
	}

	protected void flushVf()
	{
		m_vfs = null;
	}

	/**
	 * @see IValueGroup#isVfOptional()
	 */
	public synchronized boolean isVfOptional()
	{
		return true;
	}

	/**
	 * The vt members below mirror the v members but hold plain strings.
	 */
	protected void setVts_(List<String> vts)
	{
		m_vts = vts;
	}

	protected List<String> getVts_()
	{
		dbLoadVts();
		return m_vts;
	}

	/**
	 * @see IValueGroup#getVts()
	 */
	public synchronized List<? extends String> getVts()
	{
		dbLoadVts();
		return Collections.unmodifiableList(m_vts);
	}

	/**
	 * @see IValueGroup#addVt(String)
	 */
	public synchronized void addVt(String vt) throws TresosDBException
	{
		Assert.assertNotNull("vt", vt);
		dbLoadVts();
		try
		{
			m_vts.add(vt); 
		}
		catch(ClassCastException e)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Tried to use model element not generated by factory",e);
		}
		dbSave();
	}

	/**
	 * @see IValueGroup#removeVt(String)
	 */
	public synchronized void removeVt(String vt) throws TresosDBException
	{
		Assert.assertNotNull("vt", vt);
		dbLoadVts();
		if (m_vts.contains(vt)) 
		{
			m_vts.remove(vt); 
			dbSave();
		}
	}

	protected void flushVt()
	{
		m_vts = null;
	}

	/**
	 * @see IValueGroup#isVtOptional()
	 */
	public synchronized boolean isVtOptional()
	{
		return true;
	}

	protected void setVgs_(Set<IValueGroup> vgs)
	{
		// The current children are copied before removal because removeVg changes the set being
		// iterated.
		Set<? extends IValueGroup> entities = getVgs();
		if (entities != null)
		{
			// Each removal runs the child's setValueGroup(null), which deletes that child from the
			// database, so a member present in both sets is removed and then added back.
			for (IValueGroup entity : new ArrayList<IValueGroup>(entities))
			{
				removeVg(entity);
			}
		}
		if (vgs != null)
		{
			for (IValueGroup entity : vgs)
			{
				addVg(entity);
			}
		}
	}

	/**
	 * Returns the live set, not a copy, so callers can see later additions.
	 */
	protected LinkedHashSet<ValueGroup> getVgs_()
	{
		dbLoadVg(false);
		return (LinkedHashSet)m_vgs;
	}

	/**
	 * @see IValueGroup#addVg(IValueGroup)
	 */
	public void addVg(IValueGroup vg) throws TresosDBException
	{
		// The child set is loaded first so the contains check sees rows already in the database.
		Assert.assertNotNull("vg", vg);
		dbLoadVg(false);
		// Adding an existing child is a no-op and writes nothing.
		if (m_vgs.contains(vg)) return;

		// Validation runs before any state changes, so a rejected child leaves both objects
		// untouched.
		checkAddVg(vg);

		//ADD this::vg TO vg::VALUE_GROUP
		((ValueGroup)vg).nonRecursiveSetValueGroup(this);
	}

	/**
	 * Called from the child's nonRecursiveSetValueGroup; it skips validation and the call back to
	 * the child, which prevents endless mutual recursion.
	 */
	public void nonRecursiveAddVg(IValueGroup vg) throws TresosDBException
	{
		dbLoadVg(false);
		m_vgs.add(vg);
		dbSetVg(vg);
	}

	private void checkAddVg(IValueGroup vg) throws TresosDBException
	{
		// A null child passes the check; callers reject null separately through Assert.
		if (vg == null) return;

		IClassEntity entity = (IClassEntity)vg;
		IClassEntity parent = entity.modelGetParent();

		// A child that is already stored but has no parent is a root entity and may not be nested.
		if (vg.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		// Both sides must belong to the same database when both are bound to one.
		if (dbGetTresosDB() != null && vg.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != vg.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @see IValueGroup#removeVg(IValueGroup)
	 */
	public void removeVg(IValueGroup vg) throws TresosDBException
	{

		Assert.assertNotNull("vg", vg);
		dbLoadVg(false);
		// Removing a child that is not present does nothing.
		if (m_vgs.contains(vg))
		{
			m_vgs.remove(vg);
			// The child clears its parent; because it was already removed from the set, its call
			// back to nonRecursiveRemoveVg finds nothing, and clearing its parent deletes the
			// child from the database.
			vg.setValueGroup(null);
			// By now the child is usually no longer persistent, so this mostly just drops it from
			// the set of written references.
			dbUnsetVg(vg);
		}
	}

	/**
	 * Called by a child that is switching parents; removes it here and clears the stored reference
	 * without touching the child's own fields.
	 */
	public void nonRecursiveRemoveVg(IValueGroup vg) throws TresosDBException
	{
		Assert.assertNotNull("vg", vg);
		dbLoadVg(false);
		if (m_vgs.contains(vg))
		{
			m_vgs.remove(vg);
			dbUnsetVg(vg);
		}
	}

	protected void unsetAllVg() throws TresosDBException
	{
		dbLoadVg(false);
		if (m_vgs == null) return;
		// A copy is iterated because each child's setValueGroup(null) calls back into
		// nonRecursiveRemoveVg and removes it from m_vgs during the loop.
		for(IValueGroup vg : new ArrayList<IValueGroup>(m_vgs))
		{
			vg.setValueGroup(null);
			dbUnsetVg(vg);
		}
		// Clears any entries the callbacks did not remove.
		m_vgs.clear();
	}

	/**
	 * @see IValueGroup#getVgs()
	 */
	public Set<? extends IValueGroup> getVgs() throws TresosDBException
	{
		dbLoadVg(false);
		// The loader guarantees m_vgs is non-null here, so callers always get a set, empty when
		// there are no children.
		return Collections.unmodifiableSet(m_vgs);
	}

	/**
	 * @see IValueGroup#isVgOptional()
	 */
	public boolean isVgOptional()
	{
		// Always true: a group may have no nested groups.
		return true;
	}

	/**
	 * DB_SAVE_BOTH makes an unsaved child be inserted with its associations before the reference
	 * is written.
	 */
	private void dbSetVg(IValueGroup vg) throws TresosDBException 
	{
		dbSetVg(vg, DB_SAVE_BOTH);
	}

	/**
	 * Children whose foreign key already points at this group; it lets dbSetVg skip repeated
	 * updates and limits dbUnsetVg to references that were actually written.
	 */
	private HashSet<IValueGroup> m_dbIsSetVgs = new HashSet<IValueGroup>(4);

	private void dbSetVg(IValueGroup vg, int ref) throws TresosDBException 
	{
		// While this group is transient nothing is written; dbSaveVg repeats the call after this
		// group gets an id.
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{

				// SAVE CLASS TO DATABASE IF NOT ALREADY
				if (!vg.dbIsPersistent())
				{
					((IPersistentEntity)vg).dbSave(m_tresosDB,ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)vg).dbSave(m_tresosDB,ref);
				}

				// SET REFERENCE
				if (!m_dbIsSetVgs.contains(vg))
				{
					// The reference is stored on the child's row, not on this one.
					long vgId =  vg.dbGetId();
					PreparedStatement pstmt = 
						dbAccessor.getPreparedStatement("ValueGroup_dbSetVg");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbSetVg",
									dbAccessor.createUpdateRow("CMN2_ValueGroup","ID",null,new String[]{"ValueGroup_ValueGroup_ID"}));
						}

						// Parameter 1 is the new value of the child's parent column (this group's
						// id) and parameter 2 selects the child row by its id.
						pstmt.setLong(1,m_dbId);
						pstmt.setLong(2,vgId);
						dbExecuteUpdate(pstmt);

						// Recorded only after the update succeeded, so a failed write is tried
						// again on the next save.
						m_dbIsSetVgs.add(vg);

					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetVg(IValueGroup vg)
	{
		if (dbIsPersistent())
		{
			// Only a reference that was written and whose child still has an id is cleared in the
			// database.
			if(vg.dbIsPersistent() && m_dbIsSetVgs.contains(vg))
			{

				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					long vgId =  vg.dbGetId();
					PreparedStatement pstmt = 
						dbAccessor.getPreparedStatement("ValueGroup_dbSetVg");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbSetVg",
									dbAccessor.createUpdateRow("CMN2_ValueGroup","ID",null,new String[]{"ValueGroup_ValueGroup_ID"}));
						}

						// Writing SQL NULL into the parent column detaches the child row without
						// deleting it.
						pstmt.setNull(1, java.sql.Types.INTEGER);
						pstmt.setLong(2,vgId);
						dbExecuteUpdate(pstmt);

					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		// The entry is dropped in every case so a later add writes the reference again.
		m_dbIsSetVgs.remove(vg);
	}


	protected void dbLoadVg(boolean recurse)
	{
		// Transient groups skip the query and just get an empty set below.
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// Slot 0 of the per-class flags records that the vg links of every ValueGroup have
				// been loaded; once set, only an empty set is created for groups without children.
				if (cache.isLoaded(dbGetType(), 0))
				{
					if (recurse)
					{
						// A recursive load discards the current set and runs the query again.
						m_vgs = null;
					}
					else 
					{
						if (m_vgs == null) { m_vgs = new LinkedHashSet<IValueGroup>(); }
						return;
					}
				}

				// No extra columns are requested; the child rows only need their ids and the
				// parent column.
				List<String> attributes = Arrays.asList(new String[] { });
				PreparedStatement pstmt = 
					dbAccessor.getPreparedStatement("ValueGroup_dbLoadVg");
				try
				{
					if (pstmt == null)
					{
						pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbLoadVg",
								dbAccessor.createSelectRow("CMN2_ValueGroup","ID",null,"ValueGroup_ValueGroup_ID",attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long,IValueGroup>> referencedIds = new ArrayList<Pair<Long,IValueGroup>>(); 
					// One query loads every child value group together with the id of its parent,
					// for all groups at once.
					dbClassLoadValueGroup(m_tresosDB, pstmt, attributes, recurse, referencedIds);
					boolean isDbClassLoadValueGroup = false;
					for (Pair<Long,IValueGroup> element : referencedIds)
					{
						long referencedId = ((Long)element.getFirst()).longValue();
						IValueGroup referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						// If a parent is not yet cached, all ValueGroup ids are loaded once; the
						// flag prevents repeating that full load for later misses in the same
						// pass.
						if (referencedObj == null && !isDbClassLoadValueGroup)
						{
							dbClassLoadValueGroup(m_tresosDB, false);
							isDbClassLoadValueGroup = true;
							referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						}

						// Each child is attached to its own parent, which may be a different
						// instance from this one.
						if (referencedObj instanceof ValueGroup)
						{
							if (((ValueGroup)referencedObj).m_vgs == null)
								((ValueGroup)referencedObj).m_vgs = new LinkedHashSet<IValueGroup>();

							((ValueGroup)referencedObj).m_vgs.add((IValueGroup)element.getLast());
							((ValueGroup)referencedObj).m_dbIsSetVgs.add((IValueGroup)element.getLast());
						}
					}

					// After this flag is set, no ValueGroup runs this query again unless recurse
					// is true.
					cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this)
		{
			// Guarantees a non-null set even when this group is transient or has no children.
			if (m_vgs == null)
				m_vgs = new LinkedHashSet<IValueGroup>();
		}
	}

	protected void dbSaveVg(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes the reference for every child currently in memory; an unloaded set is
			// replaced by an empty one without querying.
			if (m_vgs != null)
			{
				for(IValueGroup obj : m_vgs)
				{
					dbSetVg(obj, ref);
				}
			}
			else
			{
				m_vgs = new LinkedHashSet<IValueGroup>();
			}
		}
	}

	/**
	 * The vtf members below follow the same scheme as vg, but the children are NumericalOrText
	 * entities and the reference lives in their own table.
	 */
	protected void setVtfs_(Set<INumericalOrText> vtfs)
	{
		Set<? extends INumericalOrText> entities = getVtfs();
		if (entities != null)
		{
			for (INumericalOrText entity : new ArrayList<INumericalOrText>(entities))
			{
				removeVtf(entity);
			}
		}
		if (vtfs != null)
		{
			for (INumericalOrText entity : vtfs)
			{
				addVtf(entity);
			}
		}
	}

	protected LinkedHashSet<NumericalOrText> getVtfs_()
	{
		dbLoadVtf(false);
		return (LinkedHashSet)m_vtfs;
	}

	/**
	 * @see IValueGroup#addVtf(INumericalOrText)
	 */
	public void addVtf(INumericalOrText vtf) throws TresosDBException
	{
		Assert.assertNotNull("vtf", vtf);
		dbLoadVtf(false);
		if (m_vtfs.contains(vtf)) return;

		checkAddVtf(vtf);

		//ADD this::vtf TO vtf::VALUE_GROUP
		((NumericalOrText)vtf).nonRecursiveSetValueGroup(this);
	}

	public void nonRecursiveAddVtf(INumericalOrText vtf) throws TresosDBException
	{
		dbLoadVtf(false);
		m_vtfs.add(vtf);
		dbSetVtf(vtf);
	}

	private void checkAddVtf(INumericalOrText vtf) throws TresosDBException
	{
		if (vtf == null) return;

		IClassEntity entity = (IClassEntity)vtf;
		IClassEntity parent = entity.modelGetParent();

		if (vtf.dbGetTresosDB() != null && parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		if (dbGetTresosDB() != null && vtf.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != vtf.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

	}

	/**
	 * @see IValueGroup#removeVtf(INumericalOrText)
	 */
	public void removeVtf(INumericalOrText vtf) throws TresosDBException
	{

		Assert.assertNotNull("vtf", vtf);
		dbLoadVtf(false);
		if (m_vtfs.contains(vtf))
		{
			m_vtfs.remove(vtf);
			vtf.setValueGroup(null);
			dbUnsetVtf(vtf);
		}
	}

	public void nonRecursiveRemoveVtf(INumericalOrText vtf) throws TresosDBException
	{
		Assert.assertNotNull("vtf", vtf);
		dbLoadVtf(false);
		if (m_vtfs.contains(vtf))
		{
			m_vtfs.remove(vtf);
			dbUnsetVtf(vtf);
		}
	}

	protected void unsetAllVtf() throws TresosDBException
	{
		dbLoadVtf(false);
		if (m_vtfs == null) return;
		// A copy is iterated because each child's setValueGroup(null) calls back into
		// nonRecursiveRemoveVtf.
		for(INumericalOrText vtf : new ArrayList<INumericalOrText>(m_vtfs))
		{
			vtf.setValueGroup(null);
			dbUnsetVtf(vtf);
		}
		m_vtfs.clear();
	}

	/**
	 * @see IValueGroup#getVtfs()
	 */
	public Set<? extends INumericalOrText> getVtfs() throws TresosDBException
	{
		dbLoadVtf(false);
		return Collections.unmodifiableSet(m_vtfs);
	}

	/**
	 * @see IValueGroup#isVtfOptional()
	 */
	public boolean isVtfOptional()
	{
		return true;
	}

	private void dbSetVtf(INumericalOrText vtf) throws TresosDBException 
	{
		dbSetVtf(vtf, DB_SAVE_BOTH);
	}

	/**
	 * Tracks vtf children whose foreign key already points at this group, as m_dbIsSetVgs does for
	 * vg.
	 */
	private HashSet<INumericalOrText> m_dbIsSetVtfs = new HashSet<INumericalOrText>(4);

	private void dbSetVtf(INumericalOrText vtf, int ref) throws TresosDBException 
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			synchronized (dbAccessor)
			{

				// SAVE CLASS TO DATABASE IF NOT ALREADY
				if (!vtf.dbIsPersistent())
				{
					((IPersistentEntity)vtf).dbSave(m_tresosDB,ref);
				}
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)vtf).dbSave(m_tresosDB,ref);
				}

				// SET REFERENCE
				if (!m_dbIsSetVtfs.contains(vtf))
				{
					long vtfId =  vtf.dbGetId();
					PreparedStatement pstmt = 
						dbAccessor.getPreparedStatement("ValueGroup_dbSetVtf");
					try
					{
						if (pstmt == null)
						{
							// The reference is the NumericalOrText_ValueGroup_ID column of the
							// child's row.
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbSetVtf",
									dbAccessor.createUpdateRow("CMN2_NumericalOrText","ID",null,new String[]{"NumericalOrText_ValueGroup_ID"}));
						}

						pstmt.setLong(1,m_dbId);
						pstmt.setLong(2,vtfId);
						dbExecuteUpdate(pstmt);

						m_dbIsSetVtfs.add(vtf);

					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetVtf(INumericalOrText vtf)
	{
		if (dbIsPersistent())
		{
			if(vtf.dbIsPersistent() && m_dbIsSetVtfs.contains(vtf))
			{

				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
				synchronized (dbAccessor)
				{
					long vtfId =  vtf.dbGetId();
					PreparedStatement pstmt = 
						dbAccessor.getPreparedStatement("ValueGroup_dbSetVtf");
					try
					{
						if (pstmt == null)
						{
							pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbSetVtf",
									dbAccessor.createUpdateRow("CMN2_NumericalOrText","ID",null,new String[]{"NumericalOrText_ValueGroup_ID"}));
						}

						pstmt.setNull(1, java.sql.Types.INTEGER);
						pstmt.setLong(2,vtfId);
						dbExecuteUpdate(pstmt);

					} catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}

		m_dbIsSetVtfs.remove(vtf);
	}


	protected void dbLoadVtf(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// Slot 1 of the per-class flags covers the vtf links of all ValueGroups.
				if (cache.isLoaded(dbGetType(), 1))
				{
					if (recurse)
					{
						m_vtfs = null;
					}
					else 
					{
						if (m_vtfs == null) { m_vtfs = new LinkedHashSet<INumericalOrText>(); }
						return;
					}
				}

				// The vf and vt columns are requested so the NumericalOrText rows can be built
				// from the same result set.
				List<String> attributes = Arrays.asList(new String[] { "vf","vt" });
				PreparedStatement pstmt = 
					dbAccessor.getPreparedStatement("ValueGroup_dbLoadVtf");
				try
				{
					if (pstmt == null)
					{
						pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbLoadVtf",
								dbAccessor.createSelectRow("CMN2_NumericalOrText","ID",null,"NumericalOrText_ValueGroup_ID",attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long,INumericalOrText>> referencedIds = new ArrayList<Pair<Long,INumericalOrText>>(); 
					// The NumericalOrText loader builds or reuses the children and reports, for
					// each one, the id of the group that owns it.
					NumericalOrText.dbClassLoadNumericalOrText(m_tresosDB, pstmt, attributes, recurse, referencedIds);
					boolean isDbClassLoadValueGroup = false;
					for (Pair<Long,INumericalOrText> element : referencedIds)
					{
						long referencedId = ((Long)element.getFirst()).longValue();
						IValueGroup referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						if (referencedObj == null && !isDbClassLoadValueGroup)
						{
							dbClassLoadValueGroup(m_tresosDB, false);
							isDbClassLoadValueGroup = true;
							referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						}

						if (referencedObj instanceof ValueGroup)
						{
							if (((ValueGroup)referencedObj).m_vtfs == null)
								((ValueGroup)referencedObj).m_vtfs = new LinkedHashSet<INumericalOrText>();

							((ValueGroup)referencedObj).m_vtfs.add((INumericalOrText)element.getLast());
							((ValueGroup)referencedObj).m_dbIsSetVtfs.add((INumericalOrText)element.getLast());
						}
					}

					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		synchronized (this)
		{
			if (m_vtfs == null)
				m_vtfs = new LinkedHashSet<INumericalOrText>();
		}
	}

	protected void dbSaveVtf(int ref) throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_vtfs != null)
			{
				for(INumericalOrText obj : m_vtfs)
				{
					dbSetVtf(obj, ref);
				}
			}
			else
			{
				m_vtfs = new LinkedHashSet<INumericalOrText>();
			}
		}
	}

	protected void setSwValues_(ISwValues swValues)
	{
		// Delegates to the public setter so checks and both sides of the link are handled.
		setSwValues(swValues);
	}

	protected SwValues getSwValues_()
	{
		dbLoadSwValues(false);
		return (SwValues)m_swValues;
	}

	/**
	 * @see IValueGroup#setSwValues(ISwValues)
	 */
	public void setSwValues(ISwValues swValues) throws TresosDBException
	{
		// The current parent is loaded first so setting the same value again is a no-op.
		dbLoadSwValues(false);
		if (m_swValues == swValues) return;

		// Validation happens before any change; a rejected parent leaves the current links intact.
		checkSetSwValues(swValues);

		nonRecursiveSetSwValues(swValues);
	}

	/**
	 * Does the actual relinking; SwValues calls it directly to avoid calling back into its own add
	 * method.
	 */
	public void nonRecursiveSetSwValues(ISwValues swValues) throws TresosDBException
	{
		dbLoadSwValues(false);

		if (m_swValues == swValues)
			return;

		ISwValues old = m_swValues;
		// The group is first detached from its old SwValues parent, without that parent calling
		// back here.
		if (old instanceof SwValues) ((SwValues)old).nonRecursiveRemoveVg(this);

		if (swValues == null)
		{
			// The field is cleared before the delete, so the nested unsetAllSwValues inside
			// dbDelete sees no parent and returns at once instead of recursing.
			m_swValues = null;
			// Losing its SwValues parent removes this group from the database.
			dbUnsetSwValues(old);

			//UNSET TRESOSDB RECURSIVELY
			dbSetTresosDB(null);
		}

		// The new parent is stored; a null argument leaves the field null after the branch above.
		m_swValues = swValues;
		if (m_swValues != null)
		{
			// ADD this TO SwValues::VG
			if (m_swValues instanceof SwValues) ((SwValues)m_swValues).nonRecursiveAddVg(this);

			//SET TRESOSDB RECURSIVELY
			dbSetTresosDB(m_swValues.dbGetTresosDB());

			dbSetSwValues(m_swValues);
		}
	}

	private void checkSetSwValues(ISwValues swValues) throws TresosDBException
	{
		if (swValues == null) return;

		// A stored entity without a parent is a root and cannot be given one.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		// The new parent must be in the same database when both are bound to one.
		if (dbGetTresosDB() != null && swValues.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != swValues.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllSwValues() throws TresosDBException
	{
		// Clearing the parent deletes this entity as part of the call.
		setSwValues(null);
	}

	/**
	 * @see IValueGroup#getSwValues()
	 */
	public ISwValues getSwValues() throws TresosDBException
	{
		dbLoadSwValues(false);
		return m_swValues;
	}

	/**
	 * @see IValueGroup#getValidSwValues()
	 */
	public ISwValues getValidSwValues() throws TresosDBException
	{
		// Throws when there is no SwValues parent instead of returning null.
		if(!isSwValuesValid())
			throw newInvalidQueryException("SwValues");
		return getSwValues();
	}

	/**
	 * @see IValueGroup#isSwValuesValid()
	 */
	public boolean isSwValuesValid() throws TresosDBException
	{
		// True only when a SwValues parent is present.
		return (getSwValues() != null);
	}

	/**
	 * @see IValueGroup#isSwValuesOptional()
	 */
	public boolean isSwValuesOptional()
	{
		// Always true: the group may have a ValueGroup parent instead.
		return true;
	}

	private void dbSetSwValues(ISwValues swValues) throws TresosDBException 
	{
		dbSetSwValues(swValues, DB_SAVE_BOTH);
	}

	private void dbSetSwValues(ISwValues swValues, int ref) throws TresosDBException 
	{
	}

	/**
	 * Called when the SwValues parent is cleared; the group is deleted rather than kept as a
	 * parentless row.
	 */
	private void dbUnsetSwValues(ISwValues swValues) throws TresosDBException 
	{
		// DELETE CLASS FROM DATABASE
		dbDelete();
	}

	protected void dbLoadSwValues(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				// Slot 2 of the per-class flags covers the SwValues parent links of all groups; a
				// recursive call ignores it and reloads.
				if (!recurse)
				{
					if (cache.isLoaded(dbGetType(), 2)) return;
				}

				List<String> attributes = Arrays.asList(new String[] { });
				PreparedStatement pstmt = 
					dbAccessor.getPreparedStatement("ValueGroup_dbLoadSwValues");
				try
				{
					if (pstmt == null)
					{
						// The join returns each SwValues id together with the id of the ValueGroup
						// that points at it through ValueGroup_SwValues_ID.
						pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbLoadSwValues",
								dbAccessor.createSelectIdsFromJoin("CMN2_SwValues","ID",null,
										"CMN2_ValueGroup","ID","ValueGroup_SwValues_ID",attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long,ISwValues>> referencedIds = new ArrayList<Pair<Long,ISwValues>>(); 
					SwValues.dbClassLoadSwValues(m_tresosDB, pstmt, attributes, recurse, referencedIds);
					// This group's link is cleared first, so if it has no SwValues parent in the
					// database the field stays null.
					m_swValues = null;
					boolean isDbClassLoadValueGroup = false;
					for (Pair<Long,ISwValues> element : referencedIds)
					{
						long referencedId = ((Long)element.getFirst()).longValue();
						IValueGroup referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						if (referencedObj == null && !isDbClassLoadValueGroup)
						{
							dbClassLoadValueGroup(m_tresosDB, false);
							isDbClassLoadValueGroup = true;
							referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						}
						// Each result pair sets the parent of the group it belongs to, which fills
						// the field for every cached group in one query.
						if (referencedObj instanceof ValueGroup)
						{
							((ValueGroup)referencedObj).m_swValues = (ISwValues)element.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 2);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveSwValues(int ref) throws TresosDBException
	{
		// Only a saved group with a SwValues parent does anything here.
		if (dbIsPersistent() && m_swValues != null)
		{
			dbSetSwValues(m_swValues, ref);
		}
	}

	/**
	 * The members below handle the ValueGroup parent the same way as the SwValues parent above.
	 */
	protected void setValueGroup_(IValueGroup valueGroup)
	{
		setValueGroup(valueGroup);
	}

	protected ValueGroup getValueGroup_()
	{
		dbLoadValueGroup(false);
		return (ValueGroup)m_valueGroup;
	}

	/**
	 * @see IValueGroup#setValueGroup(IValueGroup)
	 */
	public void setValueGroup(IValueGroup valueGroup) throws TresosDBException
	{
		// Loading first makes a repeated set of the same parent a no-op.
		dbLoadValueGroup(false);
		if (m_valueGroup == valueGroup) return;

		checkSetValueGroup(valueGroup);

		nonRecursiveSetValueGroup(valueGroup);
	}

	public void nonRecursiveSetValueGroup(IValueGroup valueGroup) throws TresosDBException
	{
		dbLoadValueGroup(false);

		if (m_valueGroup == valueGroup)
			return;

		IValueGroup old = m_valueGroup;
		// Detaches this group from its old parent without triggering the old parent's removeVg
		// logic.
		if (old instanceof ValueGroup) ((ValueGroup)old).nonRecursiveRemoveVg(this);

		if (valueGroup == null)
		{
			// The field is cleared before the delete so the nested unsetAllValueGroup inside
			// dbDelete returns at once.
			m_valueGroup = null;
			// Losing its parent group deletes this group, and through dbDelete its children as
			// well.
			dbUnsetValueGroup(old);

			//UNSET TRESOSDB RECURSIVELY
			dbSetTresosDB(null);
		}

		m_valueGroup = valueGroup;
		if (m_valueGroup != null)
		{
			// ADD this TO ValueGroup::VG
			if (m_valueGroup instanceof ValueGroup) ((ValueGroup)m_valueGroup).nonRecursiveAddVg(this);

			//SET TRESOSDB RECURSIVELY
			dbSetTresosDB(m_valueGroup.dbGetTresosDB());

			// The reference itself is stored by the parent's nonRecursiveAddVg call above, which
			// wrote this group's parent column.
			dbSetValueGroup(m_valueGroup);
		}
	}

	private void checkSetValueGroup(IValueGroup valueGroup) throws TresosDBException
	{
		if (valueGroup == null) return;

		// A stored root entity cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");
		}
		if (dbGetTresosDB() != null && valueGroup.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != valueGroup.dbGetTresosDB())
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

	}

	protected void unsetAllValueGroup() throws TresosDBException
	{
		// Clears the ValueGroup parent, which deletes this group when one was set.
		setValueGroup(null);
	}

	/**
	 * @see IValueGroup#getValueGroup()
	 */
	public IValueGroup getValueGroup() throws TresosDBException
	{
		dbLoadValueGroup(false);
		return m_valueGroup;
	}

	/**
	 * @see IValueGroup#getValidValueGroup()
	 */
	public IValueGroup getValidValueGroup() throws TresosDBException
	{
		// Throws when there is no parent group instead of returning null.
		if(!isValueGroupValid())
			throw newInvalidQueryException("ValueGroup");
		return getValueGroup();
	}

	/**
	 * @see IValueGroup#isValueGroupValid()
	 */
	public boolean isValueGroupValid() throws TresosDBException
	{
		return (getValueGroup() != null);
	}

	/**
	 * @see IValueGroup#isValueGroupOptional()
	 */
	public boolean isValueGroupOptional()
	{
		return true;
	}

	private void dbSetValueGroup(IValueGroup valueGroup) throws TresosDBException 
	{
		dbSetValueGroup(valueGroup, DB_SAVE_BOTH);
	}

	private void dbSetValueGroup(IValueGroup valueGroup, int ref) throws TresosDBException 
	{
	}

	/**
	 * Called when the parent group is cleared; the group is deleted from the database.
	 */
	private void dbUnsetValueGroup(IValueGroup valueGroup) throws TresosDBException 
	{
		// DELETE CLASS FROM DATABASE
		dbDelete();
	}

	protected void dbLoadValueGroup(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();
			synchronized (dbAccessor)
			{
				if (!recurse)
				{
					// Slot 3 of the per-class flags covers the ValueGroup parent links of all
					// groups.
					if (cache.isLoaded(dbGetType(), 3)) return;
				}

				List<String> attributes = Arrays.asList(new String[] { });
				PreparedStatement pstmt = 
					dbAccessor.getPreparedStatement("ValueGroup_dbLoadValueGroup");
				try
				{
					if (pstmt == null)
					{
						// The self-join pairs each parent group id with the id of the group whose
						// ValueGroup_ValueGroup_ID points at it.
						pstmt = dbAccessor.createPreparedStatement("ValueGroup_dbLoadValueGroup",
								dbAccessor.createSelectIdsFromJoin("CMN2_ValueGroup","ID",null,
										"CMN2_ValueGroup","ID","ValueGroup_ValueGroup_ID",attributes.toArray(new String[attributes.size()])));
					}

					List<Pair<Long,IValueGroup>> referencedIds = new ArrayList<Pair<Long,IValueGroup>>(); 
					dbClassLoadValueGroup(m_tresosDB, pstmt, attributes, recurse, referencedIds);
					// Cleared first so a group without a parent in the database ends up with null.
					m_valueGroup = null;
					boolean isDbClassLoadValueGroup = false;
					for (Pair<Long,IValueGroup> element : referencedIds)
					{
						long referencedId = ((Long)element.getFirst()).longValue();
						IValueGroup referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						if (referencedObj == null && !isDbClassLoadValueGroup)
						{
							dbClassLoadValueGroup(m_tresosDB, false);
							isDbClassLoadValueGroup = true;
							referencedObj = (IValueGroup)cache.getEntity(dbGetType(), referencedId);
						}
						// Each pair sets the parent of the matching cached group, filling the
						// field for all groups in one query.
						if (referencedObj instanceof ValueGroup)
						{
							((ValueGroup)referencedObj).m_valueGroup = (IValueGroup)element.getLast();
						}
					}
					cache.setLoaded(dbGetType(), 3);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveValueGroup(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_valueGroup != null)
		{
			dbSetValueGroup(m_valueGroup, ref);
		}
	}


	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
		return Arrays.asList(new Class[]{IARPackage.class,IAUTOSAR.class,IAbstractProvidedPortPrototype.class,IAbstractRequiredPortPrototype.class,IApplicationArrayDataType.class,IApplicationCompositeElementDataPrototype.class,IApplicationRecordDataType.class,IApplicationValueSpecification.class,IArrayValueSpecification.class,IAtomicSwComponentType.class,IAutosarDataPrototype.class,IAutosarDataType.class,IBswDebugInfo.class,IBswImplementation.class,IBswInternalBehavior.class,IBswModuleDescription.class,IBswModuleEntry.class,IBulkNvDataDescriptor.class,ICalibrationParameterValue.class,ICalibrationParameterValueSet.class,IClientServerInterface.class,IClientServerOperation.class,ICompositeInterface.class,ICompositeNetworkRepresentation.class,ICompositeRuleBasedValueSpecification.class,IConstantSpecification.class,ICryptoServiceKey.class,IDataPrototypeTransformationProps.class,IDiagnosticDataElement.class,IDiagnosticDataIdentifier.class,IDiagnosticEnvConditionFormula.class,IDiagnosticEnvDataCondition.class,IDiagnosticEnvDataElementCondition.class,IDiagnosticEnvironmentalCondition.class,IDiagnosticExtendedDataRecord.class,IDiagnosticInfoType.class,IDiagnosticParameter.class,IDiagnosticParameterElement.class,IDiagnosticParameterIdent.class,IDiagnosticParameterIdentifier.class,IDiagnosticRequestRoutineResults.class,IDiagnosticRoutine.class,IDiagnosticStartRoutine.class,IDiagnosticStopRoutine.class,IDltArgument.class,IDltMessage.class,IDltMessageCollectionSet.class,IFlatInstanceDescriptor.class,IFlatMap.class,IISignal.class,IISignalGroup.class,IImplementation.class,IImplementationDataType.class,IImplementationDataTypeElement.class,IInstantiationDataDefProps.class,IInternalBehavior.class,ILogAndTraceMessageCollectionSet.class,IMcDataInstance.class,IMcSupportData.class,INonqueuedReceiverComSpec.class,INonqueuedSenderComSpec.class,INvBlockDescriptor.class,INvBlockSwComponentType.class,INvDataInterface.class,INvProvideComSpec.class,INvRequireComSpec.class,IParameterAccess.class,IParameterDataPrototype.class,IParameterInterface.class,IParameterProvideComSpec.class,IParameterRequireComSpec.class,IParameterSwComponentType.class,IPerInstanceMemory.class,IPortAPIOption.class,IPortDefinedArgumentValue.class,IReceiverComSpec.class,IRecordValueSpecification.class,IRunnableEntity.class,ISenderComSpec.class,ISenderReceiverInterface.class,ISwAxisCont.class,ISwComponentType.class,ISwDataDefProps.class,ISwPointerTargetProps.class,ISwServiceArg.class,ISwSystemconst.class,ISwValueCont.class,ISwValues.class,ISwcInternalBehavior.class,ISystemSignal.class,ITransformationISignalProps.class,IValueGroup.class,IVariableDataPrototype.class});
	}

	/**
	 * @see IModelDatabaseConnection#modelGetParent()
	 */
	public IClassEntity modelGetParent()
	{
		IClassEntity entity;
		// A SwValues parent is checked first; the ValueGroup parent is used only when there is
		// none.
		entity = (IClassEntity)getSwValues();
		if (entity != null) return entity;
		entity = (IClassEntity)getValueGroup();
		if (entity != null) return entity;

		return null;
	}

	/**
	 * @see IModelDatabaseConnection#modelHasParent()
	 */
	public boolean modelHasParent()
	{
		// Both parent getters run their loaders, so this may trigger database queries.
		return (modelGetParent() != null);
	}


	/**
	 * @see IEntity#newInstance()
	 */
	public IClassEntity newInstance()
	{
		// The new instance is transient, with no database and no id.
		return new ValueGroup();
	}

	/**
	 * @see IClassEntity#modelGetName(IClassEntity)
	 */
	public String modelGetName(IClassEntity entity)
	{
		// A child is named by its slot only if its parent is this group; other entities get null.
		if (entity instanceof IValueGroup && entity.modelGetParent() == this) return "vg";
		if (entity instanceof INumericalOrText && entity.modelGetParent() == this) return "vtf";
		return null;
	}

	/**
	 * @see IModelDatabaseConnection#modelAcceptsChilds()
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	/**
	 * @see IModelDatabaseConnection#modelGetChildNames()
	 */
	public List<String> modelGetChildNames()
	{
		// The shared name list is built lazily and kept as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(new String[] { "vg", "vtf" });
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	/**
	 * @see IModelDatabaseConnection#modelGetChilds()
	 */
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// The vg children come before the vtf children; both are loaded if needed.
		results.addAll(getVgs_());
		results.addAll(getVtfs_());
		return results;
	}

	/**
	 * @see IModelDatabaseConnection#modelGetChilds(String)
	 */
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (name.equals("vg"))
		{
			results.addAll(getVgs_());
		}
		else if (name.equals("vtf"))
		{
			results.addAll(getVtfs_());
		}
		else
		{

			// TresosDBException is thrown here without a throws clause, so it is an unchecked
			// exception; unknown names fail at runtime.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

		return results;
	}

	/**
	 * @see IModelDatabaseConnection#modelAddChild()
	 */
	public void modelAddChild(String name, IClassEntity child)
	{

		if (name.equals("vg"))
		{
			// The type is checked before the cast so a wrong child type gives a TresosDBException
			// rather than a ClassCastException.
			if (!(child instanceof IValueGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IValueGroup.class.getSimpleName());
			this.addVg((IValueGroup)child);
		}
		else if (name.equals("vtf"))
		{
			if (!(child instanceof INumericalOrText)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + INumericalOrText.class.getSimpleName());
			this.addVtf((INumericalOrText)child);
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#modelRemoveChild()
	 */
	public void modelRemoveChild(String name, IClassEntity child)
	{
		if (name.equals("vg"))
		{
			if (!(child instanceof IValueGroup)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IValueGroup.class.getSimpleName());
			// Removing through the model API also deletes the child, as removeVg does.
			this.removeVg((IValueGroup)child);
		}
		else if (name.equals("vtf"))
		{
			if (!(child instanceof INumericalOrText)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + INumericalOrText.class.getSimpleName());
			this.removeVtf((INumericalOrText)child);
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}

	/**
	* @see IModelDatabaseConnection#modelIsSingleValueChild()
	*/
	public boolean modelIsSingleValueChild(String name)
	{
		if (name.equals("vg"))
		{
			// Both child slots hold sets of many children.
			return false;
		}
		else if (name.equals("vtf"))
		{
			return false;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelIsChildAtpSplitable()
	 */
	public boolean modelIsChildAtpSplitable(String name)
	{
		if (name.equals("vg"))
		{
			return false;
		}
		else if (name.equals("vtf"))
		{
			return false;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelIsChildOrdered()
	 */
	public boolean modelIsChildOrdered(String name)
	{
		if (name.equals("vg"))
		{
			return false;
		}
		else if (name.equals("vtf"))
		{
			return false;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelGetChildType()
	 */
	public Class<?> modelGetChildType(String name)
	{
		if (name.equals("vg"))
		{
			// Returns the interface type that addVg accepts for this slot.
			return IValueGroup.class;
		}
		else if (name.equals("vtf"))
		{
			return INumericalOrText.class;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#modelGetReferenceNames()
	 */
	public List<String> modelGetReferenceNames()
	{
		// This class has no reference associations, so every reference method below either returns
		// empty or throws.
		return Collections.emptyList();
	}

	/**
	 * @see IModelDatabaseConnection#modelGetReferences()
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * @see IModelDatabaseConnection#modelGetReferences(String)
	 */
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Any name is rejected, since there are no references to look up.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,name +" is not an association reference");

	}

	/**
	 * @see IModelDatabaseConnection#modelIsReferenceAtpSplitable()
	 */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
			default:
				// The switch has only a default branch, so every name is reported as unknown.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelIsReferenceAutosarOrig()
	 */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelIsReferenceOrdered()
	 */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#modelAddReference()
	 */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}
	}

	/**
	 * @see IModelDatabaseConnection#modelRemoveReference()
	 */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#modelIsSingleValueReference()
	 */
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelGetReferenceType()
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
		}

	}

	private static List<String> s_modelAttributeNames = null;

	/**
	 * @see IModelDatabaseConnection#modelGetAttributeNames()
	 */
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			// The attribute names match the three multi-valued lists and the keys used in the
			// attribute methods below.
			List<String> modelAttributeNames = Arrays.asList(new String[] { "v", "vf", "vt" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * @see IModelDatabaseConnection#modelGetAttribute(String)
	 */
	public List<Object> modelGetAttribute(String name)
	{
		// Returns a copy of the values, so changing the result does not change the group.
		List<Object> results = new LinkedList<Object>();
		if (name.equals("v"))
		{
			results.addAll(getVs_());
		}
		else if (name.equals("vf"))
		{
			results.addAll(getVfs_());
		}
		else if (name.equals("vt"))
		{
			results.addAll(getVts_());
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * Returns the values of all attributes of this value group.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		// Values are concatenated in the order v, vf, vt, so the result no longer shows which list
		// a value came from.
		results.addAll(getVs_());
		results.addAll(getVfs_());
		results.addAll(getVts_());
		return results;
	}

	/**
	 * @see IModelDatabaseConnection#modelAddAttribute()
	 */
	public void modelAddAttribute(String name, Object value)
	{
		if (name.equals("v"))
		{
			// The cast assumes the caller passes the right type; a wrong object raises
			// ClassCastException before anything changes.
			this.addV((Numerical)value);
		}
		else if (name.equals("vf"))
		{
			this.addVf((Numerical)value);
		}
		else if (name.equals("vt"))
		{
			this.addVt((String)value);
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#modelRemoveAttribute()
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		if (name.equals("v"))
		{
			// Goes through removeV, so only the first equal value is removed and the group is
			// saved if it was persistent.
			this.removeV((Numerical)value);
		}
		else if (name.equals("vf"))
		{
			this.removeVf((Numerical)value);
		}
		else if (name.equals("vt"))
		{
			this.removeVt((String)value);
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}

	}

	/**
	* @see IModelDatabaseConnection#modelIsSingleValueAttribute()
	*/
	public boolean modelIsSingleValueAttribute(String name)
	{
		if (name.equals("v"))
		{
			// Each of the three attributes holds many values.
			return false;
		}
		else if (name.equals("vf"))
		{
			return false;
		}
		else if (name.equals("vt"))
		{
			return false;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}

	}
	/**
	 * @see IModelDatabaseConnection#modelGetAttributeType()
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		if (name.equals("v"))
		{
			// v and vf both hold Numerical values; vt holds strings.
			return Numerical.class;
		}
		else if (name.equals("vf"))
		{
			return Numerical.class;
		}
		else if (name.equals("vt"))
		{
			return String.class;
		}
		else
		{

			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
		}

	}

	/**
	 * @see IModelDatabaseConnection#verify(IVerifier, boolean, APIOperationStatus)
	 */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only verifiers derived from AbstractVerifier can check this class; other cases only
		// report a status.
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyValueGroup(this, status);

			// A recursive check descends into the vg children first and then the vtf children.
			if(recursive)
			{
				for(IValueGroup child : getVgs_())
				{
					child.verify(verifier,recursive,status);
				}
				for(INumericalOrText child : getVtfs_())
				{
					child.verify(verifier,recursive,status);
				}
			}
		}
		else if (verifier == null)
		{
			// A null status means the missing or incompatible verifier is silently ignored.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(ValueGroup.class.getName()));
		}
		else
		{
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.
					INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),ValueGroup.class.getName()));
		}
	}

	/**
	 * @see IModelDatabaseConnection#getCustomAttributeDefinitions()
	 */
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Custom attribute definitions are looked up by the factory's model type and the fixed
		// entity name ValueGroup.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ValueGroup");
	}

	/**
	 * @see IModelDatabaseConnection#getCustomAttributeDefinition()
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ValueGroup", attributeName);
	}
}
