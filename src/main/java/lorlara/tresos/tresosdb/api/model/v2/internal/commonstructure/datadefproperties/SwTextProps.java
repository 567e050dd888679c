/*
 * Keeps the text-semantics properties of a data definition (array size semantics, fill character
 * and maximum text size) in memory and mirrors them to rows of the CMN2_SwTextProps table through
 * the DatabaseAccessor. Static dbClassLoad methods turn query rows into instances, reusing any
 * already held in the PersistentEntityCache. dbLoad fills one instance's fields, and every setter
 * writes back at once through dbSave. The baseType reference and the owning SwDataDefProps are
 * loaded lazily: one join query fills them for all SwTextProps, and a loaded flag in the cache
 * stops it running again. Linking to or from an SwDataDefProps keeps both sides in step, and
 * unlinking deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.ArraySizeSemanticsEnum;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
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

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * specialization of SwDataDefProps for data types with text semantics (ASCII
 * strings and wide character strings).
 */
public class SwTextProps extends AbstractARObject implements IPersistentEntity,ISwTextProps,IConstants,IModelElementNames
{

	/**
	 * Validity flags for the two long attributes: bit 0 (value 1) marks swFillCharacter as set and
	 * bit 1 (value 2) marks swMaxTextSize. arraySizeSemantics needs no bit because null marks it
	 * unset. For example, a mask of 3 means both longs are valid, and clearing the fill character
	 * gives 3 & ~1 = 2. The long fields keep their last value after a bit is cleared, so only the
	 * is...Valid checks tell whether a value counts.
	 */
	private long m_validMask = 0;

	/**
	 * Size semantics for mapping the text data on array elements.
	 */
	protected ArraySizeSemanticsEnum m_arraySizeSemantics;

	/**
	 * Character used to fill up unused space of a string.
	 */
	protected long m_swFillCharacter;

	/**
	 * Memory consumption associated to the text data.
	 */
	protected long m_swMaxTextSize;

	// ======================================
	// = IPersistentEntity-implementation =
	// ======================================

	public SwTextProps()
	{
		// While no TresosDB is set, setters only change memory, since dbSave() returns at once
		// when m_tresosDB is null; the row is created later by dbSave(tresosDB).
		super();
	}
	
	/**
	 * Reports the public model interface, while dbGetType below gives the implementation class
	 * that serves as the key for the PersistentEntityCache lookups and its loaded flags.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return ISwTextProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return SwTextProps.class;
	}

	/**
	 * Builds an instance for an existing row and reads its attributes right away with its own
	 * query; dbLoad throws if the id is negative or tresosDB is null.
	 */
	@Deprecated
	public SwTextProps(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Like the constructor above, but takes the attribute values from a row the caller is already
	 * iterating; dbLoad leaves that result open, so the caller keeps ownership of it.
	 */
	@Deprecated
	public SwTextProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * Passing the database this entity already belongs to does nothing; only a change of database
	 * reaches the superclass.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if(m_tresosDB==tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of CMN2_SwTextProps. The id-only select is looked up by name and only
	 * created when the accessor has none yet. Passing null attributes makes each new instance run
	 * its own dbLoad query.
	 */
	public static LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SwTextProps_selectIds");
		if(selectIds==null)
		{
			selectIds = accessor.createPreparedStatement("SwTextProps_selectIds",
					accessor.createSelectIds("CMN2_SwTextProps", "ID", null, null));
		}
		return dbClassLoadSwTextProps(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Loads the single row with the given id. Returns null when no row matches, when the id cannot
	 * be bound (the error is then queued), or when the row could not be turned into an entity.
	 */
	public static ISwTextProps dbClassLoadSwTextProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwTextProps_selectClassById",
				accessor.createSelectRowById("CMN2_SwTextProps", "ID", null, null));
    	try
    	{
    		// Parameter 1 of the select-by-id statement is the value compared with the ID column.
    		selectClassById.setLong(1, id);
    	}
    	catch(SQLException e)
    	{
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	}

    	LinkedHashSet<ISwTextProps> loadedClasses = dbClassLoadSwTextProps(tresosDB, selectClassById, null, recurse);

    	// A cached instance comes back as it is, so its in-memory state is used rather than the
    	// values in the row.
    	return loadedClasses!=null && loadedClasses.size()>0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * Convenience form that does not collect referring ids.
	 */
	public static LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse)
	{
		return dbClassLoadSwTextProps(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs statement while holding the accessor lock, and for each row either reuses the cached
	 * instance with that id or creates and caches a new one. Failures are queued on tresosDB
	 * rather than thrown, so the result is never null but may be empty or partial. When
	 * referingIds is given, each entity is paired with the value of the row's last column.
	 */
	public static LinkedHashSet<ISwTextProps> dbClassLoadSwTextProps(TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse, List<Pair<Long, ISwTextProps>> referingIds)
	{
		LinkedHashSet<ISwTextProps> classes = new LinkedHashSet<ISwTextProps>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// select all necessary rows on the SwTextProps table
				ResultSet result = null;
				try
				{
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result==null)
				{
					return classes;
				}

				// The column count is only needed to find the last column for referingIds; -1 just
				// marks it as unused.
				int columns = referingIds!=null ? result.getMetaData().getColumnCount() : -1;

				// fill in all objects and column values
				while (result.next())
				{
					// A null entity means the row could not be read and its error is already
					// queued, so the row is skipped.
					ISwTextProps entity = dbClassLoadCreateClassSwTextProps(tresosDB, result, attributes);
					if (entity==null)
					{
						continue;
					}
					// The LinkedHashSet keeps query order and holds a cached instance only once,
					// even if several rows yield it.
					classes.add(entity);

					if(referingIds!=null)
					{
						referingIds.add(new Pair<Long, ISwTextProps>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// References are loaded only after the lock block has ended; each loader in
			// dbLoadReferenced takes the accessor lock again for its own query.
			if(recurse)
			{
				for (ISwTextProps entity : classes)
				{
					((IPersistentEntity) entity).dbLoadReferenced();
				}
			}
		}
    	catch(SQLException e)
    	{
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	}

		return classes;
	}
	
	/**
	 * Column 1 of every row holds the id. The cache is checked first, so an id already held there
	 * is never loaded twice. Without attributes the new entity reads itself by id; otherwise it
	 * reads the current row.
	 */
	private static ISwTextProps dbClassLoadCreateClassSwTextProps(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwTextProps entity = (ISwTextProps)accessor.getPersistentEntityCache().getEntity(SwTextProps.class, id);
			if (entity==null)
			{
				if (attributes==null)
				{
					entity = new SwTextProps(tresosDB, id);
				}
				else
				{
					entity = new SwTextProps(tresosDB, id, result, attributes);
				}
				// Caching right after construction lets later rows and the reference loaders find
				// this instance instead of building another.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}
			return entity;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}

	/**
	 * Reloads this entity's attributes with its own query.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Fills the three attributes from the caller's row and attribute list, or, if either is null,
	 * from a fresh select by m_dbId. Returns false when the row is missing, for example after a
	 * delete, or when a query fails; a missing id or TresosDB throws instead. The work runs under
	 * the accessor lock, so it does not interleave with the other blocks here that lock the same
	 * accessor.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0L)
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
			if (result == null || attributes==null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwTextProps_selectClassSingleAttributes");

				// attributes is replaced by this list, so the lookups below find each name at the
				// position the select used for it.
				String[] attrs = {  "arraySizeSemantics", "swFillCharacter", "swMaxTextSize" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("SwTextProps_selectClassSingleAttributes",
								accessor.createSelectRowById("CMN2_SwTextProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// next() moves onto the only row, so the reads below start on it; a row passed
					// in by a caller must already be positioned.
					if (result == null || !result.next())
					{
						return false; // e.g. element was deleted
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
				// While m_dbLoop is set, the setters called below reach dbSave, which returns at
				// once, so loading never writes the values back to the row.
				m_dbLoop = true;

				int idx = -1;
				// The index in attributes plus 2 gives the JDBC column, because column 1 holds the
				// id. With the three-name list, arraySizeSemantics is at index 0 and so in column
				// 2, swFillCharacter in column 3 and swMaxTextSize in column 4. An absent name
				// gives indexOf -1 and thus column 1.
				idx = attributes.indexOf("arraySizeSemantics")+2;
				// A column reported with SQL type NULL makes the attribute invalid instead of
				// being read. Otherwise the stored text is turned back into the enum with valueOf,
				// which throws IllegalArgumentException for text that names no constant.
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setArraySizeSemantics(ArraySizeSemanticsEnum.valueOf(result.getString(idx)));
				}
				else
				{
					setArraySizeSemanticsInvalid();
				}
				idx = attributes.indexOf("swFillCharacter")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setSwFillCharacter(result.getLong(idx));
				}
				else
				{
					setSwFillCharacterInvalid();
				}
				idx = attributes.indexOf("swMaxTextSize")+2;
				if(result.getMetaData().getColumnType(idx)!=Types.NULL)
				{
					setSwMaxTextSize(result.getLong(idx));
				}
				else
				{
					setSwMaxTextSizeInvalid();
				}

				// Only a result opened here is closed; a caller's result stays open so its loop
				// can go on to further rows.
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
				// The flag is cleared even when a read fails, so later setter calls save again.
				m_dbLoop = false;
			}

			// m_customAttributes is reset to null after each completed read of the row.
			m_customAttributes = null;
		}

		return true;
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		
		// Loads both references without recursion; each loader does nothing once the loaded flag
		// for its reference is set in the cache.
		dbLoadBaseType(false);
		dbLoadSwDataDefProps(false);
		
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Nothing is written for an entity without a database or id; its values stay in memory
		// until dbSave(tresosDB) inserts the row.
		if (m_tresosDB == null || m_dbId < 0L)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set while dbLoad copies row values in through the setters, so the dbSave calls those
		// setters make end here.
		if (m_dbLoop)
		{
			return; // avoid dead recursion
		}
		// An entity that already has a row in one TresosDB cannot be written into another; a null
		// tresosDB stands for the current one.
		if (tresosDB!=null && m_tresosDB!=null && tresosDB!=m_tresosDB && m_dbId>=0L)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Object is already saved to another TresosDB");
		}
		// refs is a bit set in which bit 2 asks for the references. With refs == DB_SAVE_ASSOCIATIONS only the
		// references are written. Any other accepted value writes the attribute row, and on insert
		// also saves the references when bit 2 is set. A value with neither of the two low bits
		// set is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity already stored in the given database is not written again by dbSave(tresosDB)
		// unless only references are asked for. Attribute changes reach the row through dbSave(),
		// which passes null.
		if (tresosDB != null && m_dbId >= 0L && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}

		// From here on, tresosDB is the target: a given database is adopted as this entity's
		// database, otherwise the current one is used.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB; // fall back to the current TresosDB
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The owning SwDataDefProps, when there is one, must already belong to the target
		// database, so a parent is saved before its text props.
		IEntity parentEntity = (IEntity)modelGetParent();
		if(parentEntity!=null && parentEntity.dbGetTresosDB()!=tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is begun here only if none is running, and only then is it committed or
		// rolled back here, so a caller's surrounding transaction stays under the caller's
		// control.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// References-only mode needs an existing row, since the baseType key is written into
			// this entity's own row by ID.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// we only save relations to other entities
				if(m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");
				}

				dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
			}
			else if (m_dbId < 0L)
			{
				// we have to add a new row for the attributes
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwTextProps_insertSingleAttributes");
				try
				{
					// Parameters 1 to 3 follow the insert's column list. An invalid attribute is
					// stored as SQL NULL (VARCHAR for the enum, INTEGER for the longs), which
					// dbLoad later reads back as invalid.
					if (insertSingleAttributes == null)
					{
						insertSingleAttributes = accessor.createPreparedStatement("SwTextProps_insertSingleAttributes",
								accessor.createInsertRow("CMN2_SwTextProps", null, new String[] {  "arraySizeSemantics", "swFillCharacter", "swMaxTextSize" }));
					}

					if (isArraySizeSemanticsValid())
					{
						insertSingleAttributes.setString(1, getArraySizeSemantics().toString());
					}
					else
					{
						insertSingleAttributes.setNull(1,Types.VARCHAR);
					}
					if (isSwFillCharacterValid())
					{
						insertSingleAttributes.setLong(2, getSwFillCharacter());
					}
					else
					{
						insertSingleAttributes.setNull(2,Types.INTEGER);
					}
					if (isSwMaxTextSizeValid())
					{
						insertSingleAttributes.setLong(3, getSwMaxTextSize());
					}
					else
					{
						insertSingleAttributes.setNull(3,Types.INTEGER);
					}

					// Any count other than one row leaves m_dbId negative. The early return skips
					// the commit, so the finally block rolls back a transaction begun here.
					if (accessor.executeUpdate(insertSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
								+ getClass().getSimpleName() + " to database"));
						return;
					}
					// From here m_dbId is set, so later setter calls update this row instead of
					// returning early.
					m_dbId = accessor.queryId();
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}

				dbSaveCustomAttributes();

				
				// The entity is cached only once its id is known, because cache lookups in this
				// class go by class and id.
				accessor.getPersistentEntityCache().addEntity(this); // cache this entity
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0) // shall we save sub entities?
				{
					// The reference column is written only after the row exists, since
					// dbSetBaseType updates that row by ID.
					dbSaveBaseType(DB_SAVE_ASSOCIATIONS);
					dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				}
			}
			else // m_dbId >= 0
			{
				// we just have to update all single attributes
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwTextProps_updateSingleAttributes");
				try
				{
					if (updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("SwTextProps_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_SwTextProps", "ID", null, new String[] {  "arraySizeSemantics", "swFillCharacter", "swMaxTextSize" }));
					}

					// Same NULL rules as the insert, so clearing an attribute writes NULL into its
					// column; parameter 4 below picks the row by ID.
					if (isArraySizeSemanticsValid())
					{
						updateSingleAttributes.setString(1, getArraySizeSemantics().toString());
					}
					else
					{
						updateSingleAttributes.setNull(1,Types.VARCHAR);
					}
					if (isSwFillCharacterValid())
					{
						updateSingleAttributes.setLong(2, getSwFillCharacter());
					}
					else
					{
						updateSingleAttributes.setNull(2,Types.INTEGER);
					}
					if (isSwMaxTextSizeValid())
					{
						updateSingleAttributes.setLong(3, getSwMaxTextSize());
					}
					else
					{
						updateSingleAttributes.setNull(3,Types.INTEGER);
					}
					updateSingleAttributes.setLong(4, m_dbId);

					// Exactly one row must change; zero comes back, for example, when the row was
					// deleted meanwhile, and the return leaves a transaction begun here to be
					// rolled back.
					if (accessor.executeUpdate(updateSingleAttributes) != 1)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of CMN2_SwTextProps"));
						return;
					}
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}

			// Commits only a transaction begun in this call.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// The transaction is still open here only after an early return or an exception, so
			// that partial work is undone.
			if(!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		
		// An entity without a row has nothing to delete.
		if (!dbIsPersistent())
		{
			return;
		}

		// detach all sub objects and references
		unsetAllBaseType();
		// The baseType reference has just been cleared, which writes NULL into its column.
		// Clearing the parent goes through setSwDataDefProps(null). When a parent was set,
		// nonRecursiveSetSwDataDefProps calls dbUnsetSwDataDefProps, which runs dbDelete on this
		// entity again, so that nested call may finish the whole delete.
		unsetAllSwDataDefProps();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// delete all custom attributes
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// Same transaction rule as dbSave: begin and commit only when no outer transaction exists.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwTextProps_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwTextProps_removeSingleAttributes",
							accessor.deleteRowById("CMN2_SwTextProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e)
			{
				// A failed delete is queued, yet the entity is still dropped from the cache and
				// detached from the database below.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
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

		// "de-attach" this entity
		accessor.getPersistentEntityCache().removeEntity(this);
		// With m_tresosDB null and the id at -1, the entity is no longer persistent and its
		// setters change only memory.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Returns the shared TresosDBFactory; the custom attribute lookups below use its model
		// type.
		return TresosDBFactory.getInstance();
	}

	
	// ========================
	// = ISwTextProps-implementation =
	// ========================

	/**
	 * ATTR reference to SwBaseType
	 */
	private ISwBaseType m_baseType = null;

	/**
	 * ATTR reference to SwDataDefProps
	 */
	private ISwDataDefProps m_swDataDefProps = null;

	/**
	 * Every attribute setter stores the value and then calls dbSave(), so on a persistent entity
	 * each change is an immediate update of all three columns, while during dbLoad the write is
	 * suppressed. A null argument makes arraySizeSemantics invalid, the same as
	 * setArraySizeSemanticsInvalid.
	 */
	@Override
	public synchronized void setArraySizeSemantics(
			final ArraySizeSemanticsEnum arraySizeSemantics)
			throws TresosDBException
	{
		this.m_arraySizeSemantics = arraySizeSemantics;
		dbSave();
	}

	@Override
	public synchronized ArraySizeSemanticsEnum getArraySizeSemantics()
	{
		return this.m_arraySizeSemantics;
	}

	/**
	 * Throws the invalid-query exception when the attribute is unset instead of returning null.
	 */
	@Override
	public synchronized ArraySizeSemanticsEnum getValidArraySizeSemantics()
			throws TresosDBException
	{
		if(!isArraySizeSemanticsValid())
			throw newInvalidQueryException("ArraySizeSemantics");
		return getArraySizeSemantics();
	}

	/**
	 * null is the only unset marker for this attribute.
	 */
	@Override
	public synchronized boolean isArraySizeSemanticsValid()
	{
		return this.m_arraySizeSemantics != null;
	}

	@Override
	public synchronized boolean isArraySizeSemanticsOptional()
	{
		return true;
	}

	@Override
	public synchronized void setArraySizeSemanticsInvalid()
			throws TresosDBException
	{
		this.m_arraySizeSemantics = null;
		dbSave();
	}

	@Override
	public synchronized void setSwFillCharacter(final long swFillCharacter)
			throws TresosDBException
	{
		this.m_swFillCharacter = swFillCharacter;
		// Setting bit 0 makes the value count even when it is 0; for example, a mask of 2 becomes
		// 3.
		this.m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized long getSwFillCharacter()
	{
		return this.m_swFillCharacter;
	}

	/**
	 * getSwFillCharacter returns the stored long even when unset (0 if it was never set); this
	 * variant throws when bit 0 is clear.
	 */
	@Override
	public synchronized long getValidSwFillCharacter() throws TresosDBException
	{
		if(!isSwFillCharacterValid())
			throw newInvalidQueryException("SwFillCharacter");
		return getSwFillCharacter();
	}

	@Override
	public synchronized boolean isSwFillCharacterValid()
	{
		return (this.m_validMask & 1) == 1;
	}

	@Override
	public synchronized boolean isSwFillCharacterOptional()
	{
		return true;
	}

	@Override
	public synchronized void setSwFillCharacterInvalid()
			throws TresosDBException
	{
		// Clears only bit 0 and keeps the max-size flag, so 3 becomes 2; the stored long itself is
		// kept.
		this.m_validMask &= ~1;
		dbSave();
	}

	@Override
	public synchronized void setSwMaxTextSize(final long swMaxTextSize)
			throws TresosDBException
	{
		this.m_swMaxTextSize = swMaxTextSize;
		// Bit 1 has value 2, so a mask of 1 becomes 3.
		this.m_validMask |= 1 << 1;
		dbSave();
	}

	@Override
	public synchronized long getSwMaxTextSize()
	{
		return this.m_swMaxTextSize;
	}

	@Override
	public synchronized long getValidSwMaxTextSize() throws TresosDBException
	{
		if(!isSwMaxTextSizeValid())
			throw newInvalidQueryException("SwMaxTextSize");
		return getSwMaxTextSize();
	}

	@Override
	public synchronized boolean isSwMaxTextSizeValid()
	{
		// The shift binds tighter than &, so this reads (mask & 2) == 2.
		return (this.m_validMask & 1 << 1) == 1 << 1;
	}

	@Override
	public synchronized boolean isSwMaxTextSizeOptional()
	{
		return true;
	}

	@Override
	public synchronized void setSwMaxTextSizeInvalid()
			throws TresosDBException
	{
		// ~(1 << 1) has every bit set except bit 1, so only the max-size flag is cleared: 3
		// becomes 1.
		this.m_validMask &= ~ (1 << 1);
		dbSave();
	}

	// =============================
	// = RBaseType-implementation =
	// =============================

	protected void setBaseType_(ISwBaseType baseType)
	{
		// Protected aliases that go through the same loading and checks as the public accessors.
		setBaseType(baseType);
	}

	protected SwBaseType getBaseType_()
	{
		// The cast assumes the referenced base type is an SwBaseType; any other ISwBaseType throws
		// ClassCastException.
		dbLoadBaseType(false);
		checkBaseType();
		return (SwBaseType)m_baseType;
	}

	@Override
	public void setBaseType(ISwBaseType baseType) throws TresosDBException
	{
		// The reference is loaded first so the comparison sees the stored value rather than an
		// unloaded null; setting the same instance again returns without touching the database.
		dbLoadBaseType(false);
		if(m_baseType==baseType)
		{
			// nothing to do
			return;
		}

		// check input data
		checkSetBaseType(baseType);

		// The old key is cleared before the new one is written, which also resets
		// m_dbIsSetBaseType so that dbSetBaseType performs its update.
		if (m_baseType != null)
		{
			// detach from DBMS
			dbUnsetBaseType(this.m_baseType);
		}

		m_baseType = baseType;

		// A null argument stops after the clearing, leaving the column NULL.
		if (m_baseType != null)
		{
			// attach to DBMS
			dbSetBaseType(m_baseType);
		}
	}

	/**
	 * A null argument always passes. Otherwise the two entities must share a TresosDB whenever
	 * both have one; an unattached side passes.
	 */
	private void checkSetBaseType(ISwBaseType baseType) throws TresosDBException
	{
		// nothing to do
		if(baseType==null)
		{
			return;
		}

		// references must stay within one TresosDB
		if (this.dbGetTresosDB()!=null && baseType.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != baseType.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllBaseType() throws TresosDBException
	{
		setBaseType(null);
	}

	@Override
	public ISwBaseType getBaseType() throws TresosDBException
	{
		// Each read first loads the reference and then drops it if its target is no longer
		// persistent, so a persistent entity does not hand out a deleted base type.
		dbLoadBaseType(false);
		checkBaseType();
		return m_baseType;
	}

	@Override
	public ISwBaseType getValidBaseType() throws TresosDBException
	{
		// Throws when no base type is set, and also when the one that was set has been deleted,
		// because isBaseTypeValid clears it first.
		if(!isBaseTypeValid())
			throw newInvalidQueryException("BaseType");
		return getBaseType();
	}

	@Override
	public boolean isBaseTypeValid() throws TresosDBException
	{
		dbLoadBaseType(false);
		checkBaseType();
		return m_baseType != null;
	}

	@Override
	public boolean isBaseTypeOptional()
	{
		return true;
	}

	/**
	 * The clearing goes through setBaseType(null), so the key column is set to NULL as well.
	 */
	private void checkBaseType() throws TresosDBException
	{
		if(dbIsPersistent() && m_baseType!=null)
		{
			if(!m_baseType.dbIsPersistent())
			{
				setBaseType(null);
			}
		}
	}

	private void dbSetBaseType(ISwBaseType baseType) throws TresosDBException
	{
		dbSetBaseType(baseType, DB_SAVE_BOTH);
	}

	/**
	 * True while this entity's row is known to hold a baseType id in SwTextProps_BaseType_ID.
	 * dbLoadBaseType sets it for loaded links, a successful write sets it, and dbUnsetBaseType
	 * clears it. While it is true, dbSetBaseType does not rewrite the key.
	 */
	private boolean m_dbIsSetBaseType = false;
	
	/**
	 * Only a persistent entity writes here; before that the reference lives only in memory and is
	 * written by dbSaveBaseType when dbSave inserts the row and asks for references. The target
	 * must already be persistent, since its id becomes the column value; otherwise this throws. A
	 * failed update is queued and leaves the flag false.
	 */
	private void dbSetBaseType(ISwBaseType baseType, int ref) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				if(!baseType.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwTextProps", "baseType", getNearestIdentifiableAsPath(), "ISwBaseType"));
				}
				if(!m_dbIsSetBaseType)
				{
					long otherId = baseType.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbSetBaseType");
					try
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement("SwTextProps_dbSetBaseType",
									accessor.createUpdateRow("CMN2_SwTextProps", "ID", null, new String[] {  "SwTextProps_BaseType_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the ID of this
						// entity's row.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);

						dbExecuteUpdate(query);
						m_dbIsSetBaseType = true;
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
	
	private void dbUnsetBaseType(ISwBaseType baseType)
	{
		// NULL is written only when the column is known to hold a value; the flag is cleared in
		// every case, so an unattached entity starts clean.
		if(dbIsPersistent() && m_dbIsSetBaseType)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// Shares the update statement with dbSetBaseType, binding NULL instead of an id.
				PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbSetBaseType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwTextProps_dbSetBaseType",
								accessor.createUpdateRow("CMN2_SwTextProps", "ID", null, new String[] {  "SwTextProps_BaseType_ID" }));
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
		m_dbIsSetBaseType = false;
	}

	protected void dbLoadBaseType(boolean recurse)
	{
		// Fills m_baseType for every SwTextProps with one join from CMN2_SwBaseType to
		// CMN2_SwTextProps over SwTextProps_BaseType_ID, then marks slot 0 of this class as loaded
		// in the cache. Later calls return at once unless recurse is true. An entity that is not
		// persistent skips the query and keeps its in-memory reference.
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized (accessor)
			{
				// Slot 0 stands for baseType and slot 1 for swDataDefProps; the flag is kept per
				// class, not per instance.
				if(!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}


				// Passed as the attribute list for the base-type rows of the join.
				List<String> dbLoadAttributesBaseType = Arrays.asList("category", "uuid", "shortName", "baseTypeEncoding", "baseTypeSize", "byteOrder", "maxBaseTypeSize", "memAlignment", "nativeDeclaration");
				PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbLoadBaseType");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement("SwTextProps_dbLoadBaseType",
								accessor.createSelectIdsFromJoin("CMN2_SwBaseType", "ID", null, "CMN2_SwTextProps", "ID", "SwTextProps_BaseType_ID", dbLoadAttributesBaseType.toArray(new String[dbLoadAttributesBaseType.size()])));
					}

					// The first value of each pair is used as the id of an SwTextProps and the
					// second as that entity's base type.
					List<Pair<Long, ISwBaseType>> referencedIds = new ArrayList<Pair<Long, ISwBaseType>>();
					SwBaseType.dbClassLoadSwBaseType(m_tresosDB, query, dbLoadAttributesBaseType, recurse, referencedIds);
					// Cleared first, so this entity ends with no base type when the join has no
					// row for it.
					m_baseType = null;
					boolean isDbClassLoadSwTextProps = false;
					for(Pair<Long, ISwBaseType> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						// An owner missing from the cache triggers one full load of all
						// SwTextProps rows; an id still absent after that load is skipped instead
						// of loading again.
						ISwTextProps other = (ISwTextProps)cache.getEntity(dbGetType(), id);
						if(other==null)
						{
							if(isDbClassLoadSwTextProps)
							{
								continue;
							}
							dbClassLoadSwTextProps(m_tresosDB, false);
							isDbClassLoadSwTextProps = true;

							other = (ISwTextProps)cache.getEntity(dbGetType(), id);
						}
						// The owner's field and flag are set directly, bypassing setBaseType, so
						// no update is written for a link the table already holds.
						if(other instanceof SwTextProps)
						{
							((SwTextProps)other).m_baseType = referencedId.getLast();
							((SwTextProps)other).m_dbIsSetBaseType = true;
						}
					}
					// Set after each completed pass, even when no pairs came back, so the join
					// does not run again.
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}

	protected void dbSaveBaseType(int ref) throws TresosDBException
	{
		// Writes the held reference once the row exists; ref is passed on unchanged.
		if(dbIsPersistent() && m_baseType!=null)
		{
			dbSetBaseType(m_baseType, ref);
		}
	}


	// ================================
	// = RSwDataDefProps-implementation =
	// ================================
	

	protected void setSwDataDefProps_(ISwDataDefProps swDataDefProps)
	{
		setSwDataDefProps(swDataDefProps);
	}

	protected SwDataDefProps getSwDataDefProps_()
	{
		// The cast assumes the parent is an SwDataDefProps; any other ISwDataDefProps throws
		// ClassCastException.
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps)m_swDataDefProps;
	}

	@Override
	public void setSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		// Past the equality test, checkSetSwDataDefProps validates the new parent before the
		// two-sided change.
		dbLoadSwDataDefProps(false);
		if(m_swDataDefProps==swDataDefProps)
		{
			// nothing to do
			return;
		}

		// check input data
		checkSetSwDataDefProps(swDataDefProps);

		nonRecursiveSetSwDataDefProps(swDataDefProps);
	}
	
	public void nonRecursiveSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		// Changes the link on both sides without the checks of setSwDataDefProps; the counterpart
		// is updated through its own nonRecursiveSetSwTextProps. Setting null deletes this
		// entity's row and detaches it from its TresosDB, while setting a parent moves this entity
		// into the parent's TresosDB.
		dbLoadSwDataDefProps(false);
		if(m_swDataDefProps==swDataDefProps)
		{
			// nothing to do
			return;
		}

		ISwDataDefProps old = m_swDataDefProps;
		// The old parent first drops its pointer to this entity.
		if(old instanceof SwDataDefProps)
		{
			((SwDataDefProps)old).nonRecursiveSetSwTextProps(null);
		}
		// Detaching from a parent deletes this entity, because dbUnsetSwDataDefProps runs
		// dbDelete; the entity is then left without a TresosDB.
		if(swDataDefProps==null)
		{
			m_swDataDefProps = null;

			// detach from DBMS
			dbUnsetSwDataDefProps(old);
			dbSetTresosDB(null);
		}

		m_swDataDefProps = swDataDefProps;

		if (m_swDataDefProps != null)
		{
			// A text props object already held by the new parent is detached from it, which
			// through the branch above also deletes that other object.
			if(m_swDataDefProps.getSwTextProps() instanceof SwTextProps)
			{
				((SwTextProps)m_swDataDefProps.getSwTextProps()).nonRecursiveSetSwDataDefProps(null);
			}
			// The new parent then points at this entity, keeping both directions in step.
			if(m_swDataDefProps instanceof SwDataDefProps)
			{
				((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwTextProps(this);		
			}

			// attach to DBMS
			dbSetTresosDB(m_swDataDefProps.dbGetTresosDB());
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}


	private void checkSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		// nothing to do
		if(swDataDefProps==null)
		{
			return;
		}

		// root elements cannot have parents
		if (this.dbGetTresosDB()!=null && !modelHasParent())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		// references must stay within one TresosDB
		if (this.dbGetTresosDB()!=null && swDataDefProps.dbGetTresosDB() != null
				&& this.dbGetTresosDB() != swDataDefProps.dbGetTresosDB())
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}
	
	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		// When a parent is set, this reaches the delete path in nonRecursiveSetSwDataDefProps;
		// with no parent it returns after loading.
		setSwDataDefProps(null);
	}

	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		// The parent link is loaded before it is read, so an unloaded null is not returned.
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}

	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
	{
		if(!isSwDataDefPropsValid())
			throw newInvalidQueryException("SwDataDefProps");
		return getSwDataDefProps();
	}

	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps != null;
	}

	@Override
	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}

	
	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH);
	}

	private void dbSetSwDataDefProps(ISwDataDefProps swDataDefProps, int ref) throws TresosDBException
	{
	}
	
	private void dbUnsetSwDataDefProps(ISwDataDefProps swDataDefProps)
	{
		// Removing the parent link deletes this entity.
		dbDelete();
	}

	protected void dbLoadSwDataDefProps(boolean recurse) throws TresosDBException
	{
		// Same scheme as dbLoadBaseType with cache slot 1: one join from CMN2_SwDataDefProps to
		// CMN2_SwTextProps over SwTextProps_SwDataDefProps_ID sets m_swDataDefProps for every
		// SwTextProps found. The field is assigned directly, so no back-link call is made on the
		// parent.
		if(dbIsPersistent())
		{

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			if(!recurse && cache.isLoaded(dbGetType(), 1))
			{
				return;
			}


			List<String> dbLoadAttributesSwDataDefProps = Arrays.asList("additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod");
			PreparedStatement query = accessor.getPreparedStatement("SwTextProps_dbLoadSwDataDefProps");
			try
			{
				if (query == null)
				{	
					
						query = accessor.createPreparedStatement("SwTextProps_dbLoadSwDataDefProps",
								accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "CMN2_SwTextProps", "ID", "SwTextProps_SwDataDefProps_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()])));
				}
				List<Pair<Long, ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long, ISwDataDefProps>>();
				SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
				
				// Cleared first, so a missing join row leaves this entity without a parent.
				m_swDataDefProps = null;
				boolean isDbClassLoadSwTextProps = false;
				for(Pair<Long, ISwDataDefProps> referencedId : referencedIds)
				{
					long id = referencedId.getFirst();
					// Same one-time full load as in dbLoadBaseType for owners that are not yet
					// cached.
					ISwTextProps other = (ISwTextProps)cache.getEntity(dbGetType(), id);
					if(other==null)
					{
						if(isDbClassLoadSwTextProps)
						{
							continue;
						}
						dbClassLoadSwTextProps(m_tresosDB, false);
						isDbClassLoadSwTextProps = true;

						other = (ISwTextProps)cache.getEntity(dbGetType(), id);
					}
					if(other instanceof SwTextProps)
					{
						
						((SwTextProps)other).m_swDataDefProps = referencedId.getLast();
						
					}
				}
				// Set after the pass, so later getters and setters skip the join.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	}

	protected void dbSaveSwDataDefProps(int ref) throws TresosDBException
	{
		if(dbIsPersistent() && m_swDataDefProps!=null)
		{
			dbSetSwDataDefProps(m_swDataDefProps, ref);
		}
	}


	// ==========================
	// = IModelElement-implementation =
	// ==========================
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Builds a new fixed list on each call; no instance state is involved.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAbstractProvidedPortPrototype.class,
				IAbstractRequiredPortPrototype.class, IApplicationArrayDataType.class,
				IApplicationCompositeElementDataPrototype.class, IApplicationRecordDataType.class,
				IAtomicSwComponentType.class, IAutosarDataPrototype.class, IAutosarDataType.class, IBswDebugInfo.class,
				IBswImplementation.class, IBswInternalBehavior.class, IBswModuleDescription.class,
				IBswModuleEntry.class, IBulkNvDataDescriptor.class, IClientServerInterface.class,
				IClientServerOperation.class, ICompositeInterface.class, ICompositeNetworkRepresentation.class,
				IDataPrototypeTransformationProps.class, IDiagnosticDataElement.class, IDiagnosticDataIdentifier.class,
				IDiagnosticEnvConditionFormula.class, IDiagnosticEnvDataElementCondition.class,
				IDiagnosticEnvironmentalCondition.class, IDiagnosticExtendedDataRecord.class, IDiagnosticInfoType.class,
				IDiagnosticParameter.class, IDiagnosticParameterElement.class, IDiagnosticParameterIdent.class,
				IDiagnosticParameterIdentifier.class, IDiagnosticRequestRoutineResults.class, IDiagnosticRoutine.class,
				IDiagnosticStartRoutine.class, IDiagnosticStopRoutine.class, IDltArgument.class, IDltMessage.class,
				IDltMessageCollectionSet.class, IFlatInstanceDescriptor.class, IFlatMap.class, IISignal.class,
				IISignalGroup.class, IImplementation.class, IImplementationDataType.class,
				IImplementationDataTypeElement.class, IInstantiationDataDefProps.class, IInternalBehavior.class,
				ILogAndTraceMessageCollectionSet.class, IMcDataInstance.class, IMcSupportData.class,
				INvBlockDescriptor.class, INvBlockSwComponentType.class, INvDataInterface.class, IParameterAccess.class,
				IParameterInterface.class, IParameterSwComponentType.class, IPerInstanceMemory.class,
				IReceiverComSpec.class, IRunnableEntity.class, ISenderComSpec.class, ISenderReceiverInterface.class,
				ISwComponentType.class, ISwDataDefProps.class, ISwPointerTargetProps.class, ISwServiceArg.class,
				ISwSystemconst.class, ISwcInternalBehavior.class, ISystemSignal.class,
				ITransformationISignalProps.class);
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The only parent is the linked SwDataDefProps, loaded on demand, so a detached entity
		// reports none; the cast requires that object to implement IClassEntity.
		IClassEntity parent = (IClassEntity)getSwDataDefProps();
		if(parent!=null)
		{
			return parent;
		}
		return null;
	}

	public boolean modelHasParent()
	{
		// checkSetSwDataDefProps uses this to tell a root entity from a child.
		return modelGetParent()!=null;
	}

	@Override
	public IClassEntity newInstance()
	{
		// Returns a fresh unattached SwTextProps, not a copy of this one.
		return new SwTextProps();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// No name is given for any entity.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// This entity has no children: the child lists are empty, and every per-name child method
		// throws for any name.
		return false;
	}
	
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.<String> emptyList();
	}
	
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list per call, so a caller can change it without affecting this entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(final String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(final String name, final IClassEntity child)
	{
		// Only the default branch exists, so any name is rejected with CODE_INVALID_TYPE; a null
		// name throws NullPointerException from the string switch instead.
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);

		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown child type " + name);
		}
	}

	/**
	 * Built on the first call and shared by all instances; the list is unmodifiable, so callers
	 * cannot alter it.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			List<String> modelReferenceNames = Arrays
					.asList(new String[]
					{ "baseType" });
			s_modelReferenceNames = Collections
					.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public  List<IClassEntity> modelGetReferences()
	{
		// Holds at most one element, the base type, which getBaseType loads and checks first.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getBaseType() != null)
		{
			results.add((IClassEntity) getBaseType());
		}
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(final String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// "baseType" is the only reference name; any other name throws.
		switch (name)
		{
		case "baseType":
			if (getBaseType() != null)
			{
				results.add((IClassEntity) getBaseType());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		case "baseType":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		case "baseType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		case "baseType":
			return false;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		case "baseType":

			// A null ref fails this instanceof test and throws, so clearing has to go through
			// modelRemoveReference. Unknown names fall out of the switch to the throw below it.
			if(!(ref instanceof ISwBaseType))
			{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType)ref);
			return;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
				"Unknown association " + name);
	}

	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref)
	{
		switch (name)
		{
		case "baseType":

			// Only the type of ref is checked; whatever base type is set is cleared, even one that
			// differs from ref.
			if(!(ref instanceof ISwBaseType))
			{
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType)null);
			return;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch (name)
		{
		case "baseType":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	public Class<?> modelGetReferenceType(String name)
	{
		switch (name)
		{
		case "baseType":
			return ISwBaseType.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	private static List<String> s_modelAttributeNames = null;

	@Override
	public  List<String> modelGetAttributeNames()
	{
		// Same lazy, shared and unmodifiable form as the reference names.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays
					.asList(new String[]
					{ "arraySizeSemantics", "swFillCharacter", "swMaxTextSize" });
	
			s_modelAttributeNames = Collections
					.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(final String name)
	{
		List<Object> results = new LinkedList<Object>();
		// An unset attribute yields an empty list rather than a null entry; the longs are boxed.
		switch (name)
		{
		case "arraySizeSemantics":
			if(isArraySizeSemanticsValid())
				results.add(getArraySizeSemantics());
			break;
		case "swFillCharacter":
			if(isSwFillCharacterValid())
				results.add(Long.valueOf(getSwFillCharacter()));
			break;
		case "swMaxTextSize":
			if(isSwMaxTextSizeValid())
				results.add(Long.valueOf(getSwMaxTextSize()));
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// The order matches modelGetAttributeNames, but unset attributes are left out, so
		// positions shift: with only swMaxTextSize set, the list has one element.
		List<Object> results = new LinkedList<Object>();
		if(isArraySizeSemanticsValid())
			results.add(getArraySizeSemantics());
		if(isSwFillCharacterValid())
			results.add(Long.valueOf(getSwFillCharacter()));
		if(isSwMaxTextSizeValid())
			results.add(Long.valueOf(getSwMaxTextSize()));
		return results;
	}

	@Override
	public void modelAddAttribute(final String name, final Object value)
	{
		switch (name)
		{
		case "arraySizeSemantics":
			// The cast throws ClassCastException for other types; null clears arraySizeSemantics,
			// since a null enum means unset.
			setArraySizeSemantics((ArraySizeSemanticsEnum)value);
			break;
		case "swFillCharacter":
			// value must be a Long; null throws NullPointerException on unboxing instead of
			// clearing the attribute.
			setSwFillCharacter(((Long)value).longValue());
			break;
		case "swMaxTextSize":
			setSwMaxTextSize(((Long)value).longValue());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is simply made invalid.
		switch (name)
		{
		case "arraySizeSemantics":
			setArraySizeSemanticsInvalid();
			break;
		case "swFillCharacter":
			setSwFillCharacterInvalid();
			break;
		case "swMaxTextSize":
			setSwMaxTextSizeInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		switch (name)
		{
		case "arraySizeSemantics":
			return true;
		case "swFillCharacter":
			return true;
		case "swMaxTextSize":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}
	
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "arraySizeSemantics":
			return ArraySizeSemanticsEnum.class;
		case "swFillCharacter":
			// Long.TYPE is the primitive long class, matching the setter parameters rather than
			// the boxed Long values returned by modelGetAttribute.
			return Long.TYPE;
		case "swMaxTextSize":
			return Long.TYPE;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}


	// ========================
	// = IVerifable-implementation =
	// ========================

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity; a null or other verifier adds a status
		// entry instead, and nothing is reported when status is null as well.
		if(verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifySwTextProps(this, status);
		}
		else
		{
			if(verifier==null)
			{
				if(status!=null)
				{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwTextProps.class.getName()));
				}
			}
			else
			{
				if(status!=null)
				{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwTextProps.class.getName()));
				}
			}
		}
	}
	
	// ===============================
	// = ICustomAttributable-implementation =
	// ===============================

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the simple class name, so all
		// SwTextProps instances share one set.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwTextProps.class.getSimpleName());
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(
			String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwTextProps.class.getSimpleName(), attributeName);
	}


}
