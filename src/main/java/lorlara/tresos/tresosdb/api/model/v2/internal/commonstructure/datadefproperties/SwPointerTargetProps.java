/*
 * Maps one pointer-target properties entity to a row of table CMN2_SwPointerTargetProps and keeps
 * the in-memory model and that row in step. Static dbClassLoad methods run a query and turn each
 * row into an instance, reusing the one already held in the shared PersistentEntityCache, and can
 * then load the relations; dbLoad, dbSave and dbDelete read, insert or update, and remove the
 * single row inside a DatabaseAccessor transaction. The entity has a string attribute, a plain
 * reference to a BswModuleEntry, an owned SwDataDefProps child and a SwDataDefProps parent, and
 * each relation loader fills that relation for every cached instance with one query, recording the
 * pass in a per-slot loaded flag. The model* methods expose these members by name for generic tree
 * walks, editing and verification.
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
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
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
 * An id below zero means the entity has no row, and setters write straight through to the row
 * while it is stored. The loaders in this class return the cached instance for an id when there is
 * one, so a stored id normally resolves to a single object. While m_dbLoop is set during loading,
 * saves triggered by setters are suppressed.
 */
public class SwPointerTargetProps extends AbstractARObject implements IPersistentEntity, ISwPointerTargetProps, IConstants, IModelElementNames
{
	/**
	 * Null means the optional attribute is unset; it is written as SQL NULL and dbLoad reads a
	 * NULL-typed column back as unset.
	 */
	protected String m_targetCategory;

	/**
	 * Leaves database and id as the superclass sets them; newInstance uses this to build a
	 * detached entity that dbSave(TresosDB) can later attach.
	 */
	public SwPointerTargetProps()
	{

	}

	/**
	 * Reports the public model interface, while dbGetType below gives the implementation class
	 * that the entity cache and the loaded-flags are keyed on.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ISwPointerTargetProps.class;
	}

	@Override
	public Class< ? > dbGetType()
	{
		return SwPointerTargetProps.class;
	}

   
	/**
	 * Binds to an existing row and reads its attribute with a query of its own; the loader uses
	 * this when no attribute list came with the result set. The instance is not cached here;
	 * dbClassLoadCreateClassSwPointerTargetProps adds it.
	 */
	@Deprecated
   	public SwPointerTargetProps( final TresosDB tresosDB, final long id  )
	{
	    m_tresosDB  = tresosDB;
		m_dbId      = id;

		dbLoad();
	}

   
	/**
	 * Binds to an existing row and takes targetCategory from the current row of result, whose
	 * columns follow attributes in order with the id in column 1.
	 */
	@Deprecated
   	public SwPointerTargetProps( final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes )
	{
	    m_tresosDB = tresosDB;
		m_dbId     = id;

		dbLoad( result, attributes );
	}

	/**
	 * Moves this entity and its owned child to another database binding; the parent and the
	 * function pointer reference are left as they are.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// The early return for an unchanged binding keeps repeated calls cheap and stops the walk
		// once propagation reaches an entity that already has this database.
		if ( m_tresosDB == tresosDB )
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// Only the owned child follows; its own dbSetTresosDB passes the binding further down its
		// subtree.
		if ( m_swDataDefProps != null )
		{
			((AbstractARObject)m_swDataDefProps).dbSetTresosDB(tresosDB);
		}
	}


	/**
	 * Loads every row of the table. The select is prepared once and kept by name in the accessor,
	 * and since no attribute list is passed, each new instance runs its own dbLoad.
	 */
	public static LinkedHashSet<ISwPointerTargetProps> dbClassLoadSwPointerTargetProps(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.getPreparedStatement("SwPointerTargetProps_selectIds");
		if ( statement == null )
		{
			statement = accessor.createPreparedStatement("SwPointerTargetProps_selectIds", accessor.createSelectIds("CMN2_SwPointerTargetProps", "ID", null, null) );
		}

		return dbClassLoadSwPointerTargetProps(tresosDB, statement, null, recurse);
	}

	
	/**
	 * Loads one row by id and returns its instance, or null when the row is missing or the id
	 * can't be bound to the statement. Unlike the other loaders, createPreparedStatement is called
	 * here on every call instead of looking up a stored statement first.
	 */
	public static ISwPointerTargetProps dbClassLoadSwPointerTargetProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement statement = accessor.createPreparedStatement("SwPointerTargetProps_selectClassById", accessor.createSelectRowById("CMN2_SwPointerTargetProps", "ID", null, null) );
		try
		{
			statement.setLong(1, id );
		}
		catch( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
		
		LinkedHashSet<ISwPointerTargetProps> loadedClasses = dbClassLoadSwPointerTargetProps(tresosDB,	statement, null,	recurse);
		
		// A single-id query yields at most one distinct instance, so the first element of the set
		// is the result.
		return (loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null);
	}

	
	/**
	 * Same as the overload below without collecting referring ids.
	 */
	public static LinkedHashSet<ISwPointerTargetProps> dbClassLoadSwPointerTargetProps( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
	{
		return dbClassLoadSwPointerTargetProps(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Runs statement, builds or reuses an instance per row and returns them in row order. SQL and
	 * query failures are queued on tresosDB and the method returns what it collected so far
	 * instead of throwing. When referingIds is given, each pair holds the value of the row's last
	 * column together with the instance; the relation loaders treat that value as the id of the
	 * entity on the other side of the join.
	 */
	public static LinkedHashSet<ISwPointerTargetProps> dbClassLoadSwPointerTargetProps( final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse, final List<Pair<Long,ISwPointerTargetProps>> referingIds)
	{
		LinkedHashSet<ISwPointerTargetProps> classes = new LinkedHashSet<ISwPointerTargetProps>();

		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The whole query, row walk and close run under the accessor lock, so no other thread
			// synchronizing on the accessor runs statements in between.
			synchronized( accessor )
			{
				ResultSet result = null;
				try
				{
				 	result = accessor.executeQuery( statement );
				}
				catch ( TresosDBException e1)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e1.getMessage()));
					return classes;
				}			
				if ( result == null )
				{
					return classes;
				}

				ISwPointerTargetProps o;
				// The column count is read once, and -1 marks that no pairs are collected. For
				// example, if a join returns the id, twelve attributes and a referring id, the
				// count is 14 and getLong(14) reads the referring id.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while( result.next() )
				{
					o = dbClassLoadCreateClassSwPointerTargetProps(tresosDB, result, attributes);
					// A row whose id can't be read yields null; its error is already queued, so
					// the row is skipped.
					if ( o == null )
					{
						continue;
					}
					
					// LinkedHashSet keeps row order and drops a second row that resolves to the
					// same cached instance, while the pair below is still recorded for that row.
					classes.add( o );
					
					if ( referingIds != null )
					{
						referingIds.add( new Pair<Long,ISwPointerTargetProps> (new Long(result.getLong(columns)), o) );
					}
				}

				result.close();
			}

			// Relations are loaded after the lock is released, one entity at a time; each
			// dbLoadReferenced takes the accessor lock again inside the relation loaders.
			if ( recurse )
			{
				for ( ISwPointerTargetProps o: classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return classes;
		}
	}

	
	/**
	 * Turns the current row into an instance. Column 1 holds the id, and an instance already
	 * cached for that id is returned unchanged, so repeated loads share one object and don't
	 * overwrite its in-memory state. Otherwise a new instance is built, reading its own row when
	 * attributes is null or taking this row otherwise, and is then added to the cache.
	 */
	private static ISwPointerTargetProps dbClassLoadCreateClassSwPointerTargetProps( final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISwPointerTargetProps o = (ISwPointerTargetProps)accessor.getPersistentEntityCache().getEntity(SwPointerTargetProps.class, id);
			if ( o != null )
			{
				return o;
			}

			if ( attributes == null )
			{
				o = new SwPointerTargetProps( tresosDB, id );
			}
			else
			{
				o = new SwPointerTargetProps( tresosDB, id, result, attributes );
			}

			accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);

			return o;
		}
		catch ( SQLException e )
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
			return null;
		}
	}
	
	/**
	 * Reloads the attribute with a query of its own, since no row is supplied.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	
	/**
	 * Reads targetCategory from result when both arguments are given, or otherwise runs its own
	 * single-row select for m_dbId. Returns false when the row is missing or a query fails,
	 * queuing the error, and throws only when id or database is unset. Values go through the
	 * setters under m_dbLoop, so nothing is written back.
	 */
	public boolean dbLoad( ResultSet result, List<String> attributes) throws TresosDBException
	{
		if ( m_dbId < 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if ( m_tresosDB == null )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor )
		{
			boolean ownQuery = false;
			
			// If either argument is missing there is no usable row, so both are replaced with this
			// query's result and attribute list, and ownQuery records that the result must be
			// closed here.
			if ( result == null || attributes == null)
			{
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("SwPointerTargetProps_selectClassSingleAttributes");
				String[] attrs = { "targetCategory" };
				try
				{
					if ( stmnt == null )
					{
						stmnt = accessor.createPreparedStatement("SwPointerTargetProps_selectClassSingleAttributes", accessor.createSelectRowById("CMN2_SwPointerTargetProps", "ID", null, attrs));
					}

					// The attribute list must match the columns requested from
					// createSelectRowById, because the index lookup below uses it to find the
					// column.
					attributes = Arrays.asList(attrs);			
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// next() positions the result on the row; false means the table has no row for
					// m_dbId.
					if ( (result == null) || !result.next() )
					{
						return false;
					}
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					return false;
				}
				catch ( TresosDBException e1)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e1.getMessage()));
					return false;
				}			
			}
			
			try
		    {
				// Set before calling setters: setTargetCategory calls dbSave, which returns at
				// once while m_dbLoop is true, so loading never writes the value back. The finally
				// block clears it on every path, including exceptions.
				m_dbLoop = true;
	
			    // Maps the attribute's position to a 1-based column with the id in column 1: for
			    // the list {"targetCategory"} indexOf gives 0, so the value is read from column 2.
			    int idx = attributes.indexOf("targetCategory") + 2;
			    // The column type reported by the result metadata decides: a NULL type marks the
			    // attribute unset, any other type sets it from the column's string.
			    if ( result.getMetaData().getColumnType(idx) != Types.NULL )
			    {
			    	setTargetCategory(result.getString(idx));
			    }
			    else
			    {
			    	setTargetCategoryInvalid();		    	
			    }
				// Only a result opened here is closed; a result passed in by a loader stays open
				// for that loader's row loop.
				if ( ownQuery )
				{
					result.close();
				}
			}
			catch( SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
	
			// Drops the custom attributes held in memory so they don't outlive the reloaded state.
			m_customAttributes = null;			
			
			return true;
		}
	}
	
	
	/**
	 * Loads the reference, the owned child and the parent in that order, each through the
	 * class-wide loader that fills every cached instance at once unless that pass is already
	 * marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadFunctionPointerSignature(false);
		dbLoadSwDataDefProps(false);
		dbLoadSwDataDefProps0(false);
	}

	
	/**
	 * Writes attribute changes of a stored entity; a detached entity (no database or negative id)
	 * is left alone, which lets the setters call this unconditionally.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if ( m_tresosDB != null && m_dbId >= 0 )
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	
	@Override
	public void dbSave( final TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
	}
	
	
	/**
	 * Stores the entity. refs must share a bit with DB_SAVE_BOTH. A new entity is inserted and
	 * then its owned child and, if requested, its relations are written; a stored entity has only
	 * its attribute column updated; refs equal to DB_SAVE_ASSOCIATIONS writes only the relations.
	 * A failed row write queues an error and returns, and the finally block then rolls back a
	 * transaction opened here.
	 */
	@Override
	public void dbSave( TresosDB tresosDB, final int refs) throws TresosDBException
	{
		// A save triggered by a setter while dbLoad runs is ignored, so loaded values are not
		// written back to the row they came from.
		if ( m_dbLoop )
		{
			return;
		}
		
		// An entity already stored in one database can't be saved into another; refs with no bit
		// of DB_SAVE_BOTH, such as 0, is rejected next.
		if ( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		else
		if ( ( refs & DB_SAVE_BOTH ) == 0 )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// An entity already stored is not written again when a database is passed in, unless only
		// references are requested (refs == DB_SAVE_ASSOCIATIONS).
		if ( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
		{
			return;
		}

		// A null argument means save into the database already bound; a given one becomes the
		// binding, which is how a detached entity gets attached.
		if ( tresosDB == null )
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}

		// The parent must already be bound to the same database, so an owned entity is stored only
		// under a stored parent; an entity with no parent passes.
		IEntity parentEntity = (IEntity)modelGetParent();
		if ( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when the caller has none and is committed only by its
		// opener, so saves nested in another save join the outer transaction.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}

			// Writing only relations needs an existing id, since each relation is stored as a
			// foreign key pointing at this row.
			if ( refs == DB_SAVE_ASSOCIATIONS )
			{
				if ( m_dbId < 0 )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveFunctionPointerSignature(DB_SAVE_ASSOCIATIONS);

				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

				dbSaveSwDataDefProps0(DB_SAVE_ASSOCIATIONS);

			}
			else
			{
				// New entity: insert the attribute row, take the generated id, then save custom
				// attributes and put the instance in the cache before any relation is written,
				// because those writes use m_dbId.
				if ( m_dbId < 0 )
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwPointerTargetProps_insertSingleAttributes");
					try
					{
						if ( insertSingleAttributes == null )
						{
							insertSingleAttributes = accessor.createPreparedStatement("SwPointerTargetProps_insertSingleAttributes", accessor.createInsertRow("CMN2_SwPointerTargetProps", null, new String[] { "targetCategory" }) );
						}

						// An unset attribute is stored as SQL NULL, which dbLoad reads back as
						// unset.
						if ( isTargetCategoryValid() )
						{
							insertSingleAttributes.setString( 1, getTargetCategory() );
						}
						else
						{
							insertSingleAttributes.setNull( 1, Types.VARCHAR );
						}

						// Exactly one inserted row counts as success; anything else queues an
						// error and returns, and the rollback in finally undoes the open
						// transaction if it was opened here.
						if ( accessor.executeUpdate( insertSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}

						// queryId reads the id the database assigned to the inserted row; from
						// here m_dbId is no longer negative, so later saves take the update path.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// The owned child is saved as an entity first so it has its own row with this
					// entity's id before the association pass below.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);

					// Relations are written on insert only when refs includes
					// DB_SAVE_ASSOCIATIONS; with DB_SAVE_ENTITY alone, the reference stays in
					// memory until a later association pass.
					if ( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 )
					{
						dbSaveFunctionPointerSignature(DB_SAVE_ASSOCIATIONS);

						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);

						dbSaveSwDataDefProps0(DB_SAVE_ASSOCIATIONS);

					}
				}
				else
				{
					// Existing entity: only the targetCategory column is updated; relations are
					// written by their own setters when they change.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwPointerTargetProps_updateSingleAttributes");
					try
					{
						if ( updateSingleAttributes == null )
						{
							updateSingleAttributes = accessor.createPreparedStatement("SwPointerTargetProps_updateSingleAttributes", accessor.createUpdateRow("CMN2_SwPointerTargetProps", "ID", null, new String[] { "targetCategory" }) );
						}

						if ( isTargetCategoryValid() )
						{
							updateSingleAttributes.setString( 1, getTargetCategory() );
						}
						else
						{
							updateSingleAttributes.setNull( 1, Types.VARCHAR );
						}

						// Parameter 1 is the new value and parameter 2 the id of the row to
						// update.
						updateSingleAttributes.setLong( 2, m_dbId );

						// Exactly one row must change; a different count queues an error and
						// returns without committing.
						if ( accessor.executeUpdate( updateSingleAttributes ) != 1 )
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId  + " of CMN2_SwPointerTargetProps"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
						return;
					}
				}
			}
			
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e )
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			return;
		}
		finally
		{
			// A transaction still open here was opened by this call but not committed, through an
			// early return or an exception, so it is rolled back; a caller's transaction is not
			// touched.
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}
	
	
	/**
	 * Removes the entity: its relations are released first, then custom attributes and the row are
	 * deleted, and finally the instance leaves the cache and becomes detached. Errors are queued,
	 * not thrown, and the cleanup at the end runs even after a failed row delete. Returns at once
	 * for an entity that is not stored.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		if ( !dbIsPersistent() )
		{
			return;
		}
		
		// Order matters. The owned child and the reference are cleared while this entity is still
		// stored, and the parent last. unsetAllSwDataDefProps0 goes through
		// nonRecursiveSetSwDataDefProps0(null), which calls dbUnsetSwDataDefProps0 and thus
		// dbDelete again, so the deletion may already be complete when it returns.
		unsetAllSwDataDefProps();
		unsetAllFunctionPointerSignature();
		unsetAllSwDataDefProps0();

		// Unsetting the parent may already have deleted this entity.
		if ( !dbIsPersistent() )
		{
			return;
		}
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();

		try
		{
			// Same transaction rule as in dbSave: opened and committed only when the caller has
			// none.
			if ( !hasTransaction )
			{
				accessor.beginTransaction();
			}
			
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwPointerTargetProps_removeSingleAttributes");
				if ( removeSingleAttributes == null )
				{
					removeSingleAttributes = accessor.createPreparedStatement("SwPointerTargetProps_removeSingleAttributes", accessor.deleteRowById("CMN2_SwPointerTargetProps", "ID") );
				}

				removeSingleAttributes.setLong( 1, m_dbId );

				accessor.executeUpdate( removeSingleAttributes );
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
			}
			
			if ( !hasTransaction )
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
		}
		finally
		{
			if ( !hasTransaction && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		
		// Runs even when the row delete failed, so the cache no longer hands out this instance for
		// its id.
		accessor.getPersistentEntityCache().removeEntity(this);
		
		// Detaches the instance; a negative id makes dbLoad reject it and dbSave() skip it.
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}


	/**
	 * Plain reference to an entry elsewhere in the model, stored as the foreign key column
	 * SwPointerTargetProps_FunctionPointerSignature_ID of this entity's own row.
	 */
	private IBswModuleEntry m_functionPointerSignature = null;
	/**
	 * Owned child; the link is stored in the child's row, in column
	 * SwDataDefProps_SwPointerTargetProps0_ID, not in this table.
	 */
	private ISwDataDefProps m_swDataDefProps = null;
	/**
	 * Owner of this entity; modelGetParent returns it, and removing it deletes this entity from
	 * the database.
	 */
	private ISwDataDefProps m_swDataDefProps0 = null;

//===================================================================================================================================
//  Attribut TargetCategory

	@Override
	public synchronized void setTargetCategory( final String targetCategory ) throws TresosDBException
	{
		
		// Each change goes straight to the row through dbSave when the entity is stored; while
		// dbLoad runs, that save is suppressed.
		m_targetCategory = targetCategory;
		dbSave();
	}

	
	@Override
	public synchronized String getTargetCategory()
	{
		return m_targetCategory;
	}


	@Override
	public synchronized String getValidTargetCategory() throws TresosDBException
	{
		// Throws for an unset attribute instead of returning null, for callers that require a
		// value.
		if ( !isTargetCategoryValid() )
		{
			throw newInvalidQueryException("TargetCategory");
		}
		
		return getTargetCategory();
	}
	
	
	@Override
	public synchronized boolean isTargetCategoryValid()
	{
		return (m_targetCategory != null );
	}
	
	
	@Override
	public synchronized boolean isTargetCategoryOptional()
	{
		// Always optional, so an unset value is a legal state for this attribute.
		return true;
	}


	@Override
	public synchronized void setTargetCategoryInvalid() throws TresosDBException
	{
		// Null is the unset state, and the save writes SQL NULL.
		m_targetCategory = null;
		dbSave();
	}


//===================================================================================================================================
//  Reference FunctionPointerSignature

	
	protected void setFunctionPointerSignature_( final IBswModuleEntry functionPointerSignature )
	{
		// Unprefixed-signature wrapper that declares no checked exception; TresosDBException must
		// therefore be unchecked, and it propagates from here.
		setFunctionPointerSignature(functionPointerSignature);
	}


	
	/**
	 * Loads and checks the reference, then returns it as the implementation type; the cast fails
	 * with ClassCastException if another IBswModuleEntry implementation was set.
	 */
	protected BswModuleEntry getFunctionPointerSignature_()
	{
		dbLoadFunctionPointerSignature(false);
		checkFunctionPointerSignature();
		return (BswModuleEntry)m_functionPointerSignature;
	}
	
	
	/**
	 * Replaces the reference. It loads the current value so the comparison is against database
	 * state, returns when nothing changes, rejects an entry bound to another database, then clears
	 * the old foreign key before writing the new one.
	 */
	@Override
	public void setFunctionPointerSignature( final IBswModuleEntry functionPointerSignature) throws TresosDBException
	{
		dbLoadFunctionPointerSignature(false);

		if ( m_functionPointerSignature == functionPointerSignature )
		{
			return;
		}

		// Validation happens before the old link is dropped, so a rejected value leaves the
		// reference untouched.
		checkSetFunctionPointerSignature(functionPointerSignature);

		// Clearing resets m_dbIsSetFunctionPointerSignature, so the write for the new value below
		// is not skipped as already done.
		if ( m_functionPointerSignature != null )
		{
			dbUnsetFunctionPointerSignature(m_functionPointerSignature);
		}

		m_functionPointerSignature = functionPointerSignature;

		if ( m_functionPointerSignature != null )
		{
			dbSetFunctionPointerSignature(m_functionPointerSignature);
		}

	}


	
	/**
	 * Only two different bound databases fail; a null value or a detached side on either end is
	 * accepted here, and whether the target is stored is checked when the column is written.
	 */
	private void checkSetFunctionPointerSignature( final IBswModuleEntry functionPointerSignature) throws TresosDBException
	{
		if ( functionPointerSignature == null )
		{
			return;
		}

		if ( dbGetTresosDB() != null )
		{
			if ( functionPointerSignature.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != functionPointerSignature.dbGetTresosDB() )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}


	
	/**
	 * Used by dbDelete to drop the reference before the row goes.
	 */
	protected void unsetAllFunctionPointerSignature() throws TresosDBException
	{
		setFunctionPointerSignature(null);
	}

	
	/**
	 * Loads the reference on first use; while this entity is stored, a target that is no longer
	 * stored is dropped before return, so the getter can return null after the target's deletion.
	 */
	@Override
	public IBswModuleEntry getFunctionPointerSignature() throws TresosDBException
	{
		dbLoadFunctionPointerSignature(false);
		checkFunctionPointerSignature();
		return m_functionPointerSignature;
	}
	
	
	/**
	 * Throws instead of returning null when no reference is set or the target was dropped.
	 */
	@Override
	public IBswModuleEntry getValidFunctionPointerSignature() throws TresosDBException
	{
		if ( !isFunctionPointerSignatureValid() )
		{
			throw newInvalidQueryException("FunctionPointerSignature");
		}
		return getFunctionPointerSignature();
	}


	/**
	 * Runs the same load and stale-target check as the getter, so validity reflects the current
	 * database state.
	 */
	@Override
	public boolean isFunctionPointerSignatureValid() throws TresosDBException
	{
		dbLoadFunctionPointerSignature( false );
		checkFunctionPointerSignature();
		return (m_functionPointerSignature != null );		
	}


	@Override
	public boolean isFunctionPointerSignatureOptional()
	{
		return true;
	}


	/**
	 * A stored entity whose target is no longer stored clears the reference, in memory and in its
	 * row, through the normal setter; a detached entity keeps whatever it holds.
	 */
	private void checkFunctionPointerSignature() throws TresosDBException
	{
		if ( dbIsPersistent() && m_functionPointerSignature != null )
		{
			if ( !m_functionPointerSignature.dbIsPersistent() )
			{
				setFunctionPointerSignature(null);
			}
		}
	}


	private void dbSetFunctionPointerSignature( final IBswModuleEntry functionPointerSignature) throws TresosDBException
	{
		dbSetFunctionPointerSignature(functionPointerSignature, DB_SAVE_BOTH );
	}
	
	
	/**
	 * True once the foreign key column holds the current target, so repeated saves don't issue the
	 * same update; the loader sets it for targets read from the database and
	 * dbUnsetFunctionPointerSignature clears it.
	 */
	private boolean m_dbIsSetFunctionPointerSignature = false;
	
	
	/**
	 * Writes the target's id into this entity's own row. Only a stored entity writes; a detached
	 * one keeps the reference in memory until dbSave writes associations. The target must already
	 * be stored, since its id is the column value; otherwise a CODE_STATE exception is thrown.
	 * Update errors are queued, and the flag stays false so the next save tries again.
	 */
	private void dbSetFunctionPointerSignature( final IBswModuleEntry functionPointerSignature, final int ref) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				if ( !functionPointerSignature.dbIsPersistent() )
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwPointerTargetProps", "functionPointerSignature", getNearestIdentifiableAsPath(), "IBswModuleEntry"));
				}
	
				if ( !m_dbIsSetFunctionPointerSignature )
				{
					long otherId = functionPointerSignature.dbGetId();
					
					PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbSetFunctionPointerSignature");
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement("SwPointerTargetProps_dbSetFunctionPointerSignature", accessor.createUpdateRow("CMN2_SwPointerTargetProps", "ID", null, new String[] { "SwPointerTargetProps_FunctionPointerSignature_ID" }) );
						}
	
						// Parameter 1 is the target's id as column value, parameter 2 the id of
						// this row.
						query.setLong( 1, otherId );
						query.setLong( 2, m_dbId );
	
						dbExecuteUpdate(query);
	
						m_dbIsSetFunctionPointerSignature = true;
					}
					catch( SQLException e )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}



	/**
	 * Sets the foreign key column to NULL when a value was written before, then clears the flag in
	 * every case so the next dbSetFunctionPointerSignature writes again.
	 */
	private void dbUnsetFunctionPointerSignature( final IBswModuleEntry functionPointerSignature)
	{
		if ( dbIsPersistent() && m_dbIsSetFunctionPointerSignature )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbSetFunctionPointerSignature");
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement("SwPointerTargetProps_dbSetFunctionPointerSignature", accessor.createUpdateRow("CMN2_SwPointerTargetProps", "ID", null, new String[] { "SwPointerTargetProps_FunctionPointerSignature_ID" }) );
					}
	
					// The column is cleared with SQL NULL through the same update statement that
					// dbSetFunctionPointerSignature uses.
					query.setNull( 1, Types.INTEGER );
					query.setLong( 2, m_dbId );
	
					dbExecuteUpdate(query);
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}

		m_dbIsSetFunctionPointerSignature = false;
	}
	
	
	/**
	 * Loads the reference for every SwPointerTargetProps at once: a join returns each referenced
	 * entry with the id of the entity pointing at it, and each pair is written into the cached
	 * entity with that id. Cache slot 0 marks the pass done for the type, so later calls return at
	 * once unless recurse forces a reload.
	 */
	protected void dbLoadFunctionPointerSignature( final boolean recurse)
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if ( recurse || !cache.isLoaded( dbGetType(), 0 ) )
				{
					// Attributes of the entry read in the same join, so the entries are built from
					// these rows without a query per entry.
					List<String> dbLoadAttributesFunctionPointerSignature = Arrays.asList(new String[] {"category", "uuid", "shortName", "serviceId", "isSynchronous", "role", "executionContext", "callType", "isReentrant", "swServiceImplPolicy", "bswEntryKind", "functionPrototypeEmitter"});
		
					PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbLoadFunctionPointerSignature" );
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement("SwPointerTargetProps_dbLoadFunctionPointerSignature", accessor.createSelectIdsFromJoin("BSW2_BswModuleEntry", "ID", null, "CMN2_SwPointerTargetProps", "ID", "SwPointerTargetProps_FunctionPointerSignature_ID", dbLoadAttributesFunctionPointerSignature.toArray(new String[dbLoadAttributesFunctionPointerSignature.size()] )));
						}
	
						List<Pair<Long,IBswModuleEntry>> referencedIds = new ArrayList<Pair<Long,IBswModuleEntry>>();
						BswModuleEntry.dbClassLoadBswModuleEntry(m_tresosDB, query, dbLoadAttributesFunctionPointerSignature, recurse, referencedIds);
	
						// Cleared first, so this entity ends with no reference when no joined row
						// belongs to it.
						m_functionPointerSignature = null;
						
						// Limits the full-table fallback below to one run per pass.
						boolean isDbClassLoadSwPointerTargetProps = false;
						for ( Pair<Long,IBswModuleEntry> referencedId: referencedIds )						
						{
							long id = referencedId.getFirst();
							ISwPointerTargetProps other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
	
							// An id missing from the cache triggers one load of the whole table;
							// an id still missing afterwards fails the instanceof check below and
							// is skipped.
							if ( other == null && !isDbClassLoadSwPointerTargetProps )
							{
								// Fallback we were not able to load only referenced ids.
								// We will load all SwPointerTargetProps
								dbClassLoadSwPointerTargetProps(m_tresosDB, false);
								isDbClassLoadSwPointerTargetProps = true;
								other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
							}
	
							// Fields of the other instance are set directly instead of through the
							// setter, so no database write happens, and the flag records that the
							// column already holds this target.
							if ( other instanceof SwPointerTargetProps )
							{
								((SwPointerTargetProps)other).m_functionPointerSignature = referencedId.getLast();
								((SwPointerTargetProps)other).m_dbIsSetFunctionPointerSignature = true;
							}
						}
	
						// Marked loaded even when some ids stayed unresolved; after a
						// TresosDBException the mark is not set and the next call retries.
						cache.setLoaded( dbGetType(), 0);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT( e.getMessage()));
					}
				}
			}
		}
	}
	
	
	/**
	 * Called by dbSave to write the reference once the entity has an id.
	 */
	protected void dbSaveFunctionPointerSignature( final int ref) throws TresosDBException
	{
		if ( dbIsPersistent() && m_functionPointerSignature != null )
		{
			dbSetFunctionPointerSignature(m_functionPointerSignature, ref );
		}
	}


//===================================================================================================================================
//  Reference SwDataDefProps

	
	protected void setSwDataDefProps_( final ISwDataDefProps swDataDefProps )
	{
		// Wrapper without a declared exception; TresosDBException from the setter propagates
		// unchecked.
		setSwDataDefProps(swDataDefProps);
	}


	
	/**
	 * Returns the child as the implementation type after loading it; the cast fails for another
	 * ISwDataDefProps implementation.
	 */
	protected SwDataDefProps getSwDataDefProps_()
	{
		dbLoadSwDataDefProps(false);
		return (SwDataDefProps)m_swDataDefProps;
	}
	
	
	/**
	 * Hands the link to the child's side: a new child gets this entity through its
	 * nonRecursiveSetSwPointerTargetProps0, and clearing calls the same method with null on the
	 * current child. When nothing is set and null is passed, the equality check returns first, so
	 * the cast below only sees a current child.
	 */
	@Override
	public void setSwDataDefProps( final ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		if ( m_swDataDefProps == swDataDefProps )
		{
			return;
		}

		// Rejects a stored root child or one from another database before anything changes.
		checkSetSwDataDefProps(swDataDefProps);

		if ( swDataDefProps == null )
		{
			((SwDataDefProps)m_swDataDefProps).nonRecursiveSetSwPointerTargetProps0(null);
		}
		else
		{
			((SwDataDefProps)swDataDefProps).nonRecursiveSetSwPointerTargetProps0(this);
		}
	}


	/**
	 * Sets only this side of the owner-child link and, when a child is set, writes this entity's
	 * id into the child's row. Passing null only clears the field here; no row is updated.
	 */
	public void nonRecursiveSetSwDataDefProps( final ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbLoadSwDataDefProps(false);

		if ( m_swDataDefProps == swDataDefProps )
		{
			return;
		}

		m_swDataDefProps = swDataDefProps;
		
		if ( m_swDataDefProps != null )
		{
			dbSetSwDataDefProps(m_swDataDefProps);
		}
	}


	
	/**
	 * A child bound to a database but without a parent counts as a root and can't be attached; a
	 * detached child passes. A child bound to a database different from this entity's is rejected
	 * as well.
	 */
	private void checkSetSwDataDefProps( final ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		if ( swDataDefProps == null )
		{
			return;
		}

		IClassEntity parent = ((IClassEntity)swDataDefProps).modelGetParent();
		if ( swDataDefProps.dbGetTresosDB() != null )
		{
			if ( parent == null )
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
			}
		}

		if ( dbGetTresosDB() != null )
		{
			if ( swDataDefProps.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != swDataDefProps.dbGetTresosDB() )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}


	
	/**
	 * Used by dbDelete to release the owned child first.
	 */
	protected void unsetAllSwDataDefProps() throws TresosDBException
	{
		setSwDataDefProps(null);
	}

	
	/**
	 * Loads the child for the whole type on first use, then returns this entity's field.
	 */
	@Override
	public ISwDataDefProps getSwDataDefProps() throws TresosDBException
	{
		dbLoadSwDataDefProps(false);
		return m_swDataDefProps;
	}
	
	
	@Override
	public ISwDataDefProps getValidSwDataDefProps() throws TresosDBException
	{
		if ( !isSwDataDefPropsValid() )
		{
			throw newInvalidQueryException("SwDataDefProps");
		}
		return getSwDataDefProps();
	}


	@Override
	public boolean isSwDataDefPropsValid() throws TresosDBException
	{
		dbLoadSwDataDefProps( false );
		return (m_swDataDefProps != null );		
	}


	@Override
	public boolean isSwDataDefPropsOptional()
	{
		return true;
	}


	private void dbSetSwDataDefProps( final ISwDataDefProps swDataDefProps) throws TresosDBException
	{
		dbSetSwDataDefProps(swDataDefProps, DB_SAVE_BOTH );
	}
	
	
	
	/**
	 * Makes sure the child has a row, then writes this entity's id into the child's owner column.
	 * Nothing happens while this entity is detached. Errors from the update are queued instead of
	 * thrown.
	 */
	private void dbSetSwDataDefProps( final ISwDataDefProps swDataDefProps, final int ref) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// A child without a row is saved into this database with the same ref; a stored
				// child is saved again only in an association-only pass, so inserting this entity
				// doesn't rewrite an existing child.
				if ( !swDataDefProps.dbIsPersistent() )
				{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
				else if ( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity)swDataDefProps).dbSave(m_tresosDB, ref);
				}
	
				// Read after the save above, so a child stored just now supplies its new id.
				long otherId = swDataDefProps.dbGetId();
					
				PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbSetSwDataDefProps");
				try
				{
					if ( query == null )
					{
						query = accessor.createPreparedStatement("SwPointerTargetProps_dbSetSwDataDefProps", accessor.createUpdateRow("CMN2_SwDataDefProps", "ID", null, new String[] { "SwDataDefProps_SwPointerTargetProps0_ID" }) );
					}
	
					// Parameter 1 is this entity's id, set into the child's owner column;
					// parameter 2 the child's id selects the child's row.
					query.setLong( 1, m_dbId );
					query.setLong( 2, otherId );
	
					dbExecuteUpdate(query);
				}
				catch( SQLException e )
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
				}
			}
		}
	}
	
	
	
	/**
	 * Loads the owned child for every cached SwPointerTargetProps at once: the select reads child
	 * rows together with their owner column, and each child is placed into the owner with that id.
	 * Cache slot 1 marks the pass done, so later calls return at once unless recurse is set.
	 */
	protected void dbLoadSwDataDefProps( final boolean recurse)
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if ( recurse || !cache.isLoaded( dbGetType(), 1 ) )
				{
					List<String> dbLoadAttributesSwDataDefProps = Arrays.asList(new String[] {"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod"});
		
					PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbLoadSwDataDefProps" );
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement("SwPointerTargetProps_dbLoadSwDataDefProps", accessor.createSelectRow("CMN2_SwDataDefProps", "ID", null, "SwDataDefProps_SwPointerTargetProps0_ID", dbLoadAttributesSwDataDefProps.toArray(new String[dbLoadAttributesSwDataDefProps.size()] )));
						}
	
						List<Pair<Long,ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long,ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps, recurse, referencedIds);
	
						// Cleared first, so this entity ends with no child when no child row
						// points at it.
						m_swDataDefProps = null;
						
						boolean isDbClassLoadSwPointerTargetProps = false;
						for ( Pair<Long,ISwDataDefProps> referencedId: referencedIds )						
						{
							long id = referencedId.getFirst();
							ISwPointerTargetProps other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
	
							// As in the reference loader, a missing owner id triggers at most one
							// full-table load per pass, and an id still missing is skipped.
							if ( other == null && !isDbClassLoadSwPointerTargetProps )
							{
								// Fallback we were not able to load only referenced ids.
								// We will load all SwPointerTargetProps
								dbClassLoadSwPointerTargetProps(m_tresosDB, false);
								isDbClassLoadSwPointerTargetProps = true;
								other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
							}
	
							// Set directly, so no database write or back-link update runs while
							// loading.
							if ( other instanceof SwPointerTargetProps )
							{
								((SwPointerTargetProps)other).m_swDataDefProps = referencedId.getLast();
							}
						}

						// Marked even when some owners stayed unresolved; after an exception it
						// stays unmarked and the next call retries.
						cache.setLoaded( dbGetType(), 1);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}
	
	
	/**
	 * Called by dbSave; with DB_SAVE_ENTITY it gives a new entity's child its row and owner
	 * column.
	 */
	protected void dbSaveSwDataDefProps( final int ref) throws TresosDBException
	{
		if ( dbIsPersistent() && m_swDataDefProps != null )
		{
			dbSetSwDataDefProps(m_swDataDefProps, ref );
		}
	}


//===================================================================================================================================
//  Reference SwDataDefProps0

	
	protected void setSwDataDefProps0_( final ISwDataDefProps swDataDefProps0 )
	{
		setSwDataDefProps0(swDataDefProps0);
	}


	
	/**
	 * Returns the parent as the implementation type after loading it; the cast fails for another
	 * ISwDataDefProps implementation.
	 */
	protected SwDataDefProps getSwDataDefProps0_()
	{
		dbLoadSwDataDefProps0(false);
		return (SwDataDefProps)m_swDataDefProps0;
	}
	
	
	/**
	 * Validates the new parent, then lets nonRecursiveSetSwDataDefProps0 update both sides of the
	 * link.
	 */
	@Override
	public void setSwDataDefProps0( final ISwDataDefProps swDataDefProps0) throws TresosDBException
	{
		dbLoadSwDataDefProps0(false);

		if ( m_swDataDefProps0 == swDataDefProps0 )
		{
			return;
		}

		checkSetSwDataDefProps0(swDataDefProps0);

		nonRecursiveSetSwDataDefProps0(swDataDefProps0);


	}


	/**
	 * Moves this entity under a new parent and keeps both sides in step. The old parent loses its
	 * back link; null as new parent deletes this entity from the database and clears its binding;
	 * a new parent first drops whatever SwPointerTargetProps it held, then links to this one, and
	 * this entity takes the parent's database binding.
	 */
	public void nonRecursiveSetSwDataDefProps0( final ISwDataDefProps swDataDefProps0) throws TresosDBException
	{
		dbLoadSwDataDefProps0(false);

		if ( m_swDataDefProps0 == swDataDefProps0 )
		{
			return;
		}

		// The old parent is kept so its back link and the delete below can still reach it after
		// the field changes.
		ISwDataDefProps old = m_swDataDefProps0;
		// The old parent's back link is cleared through its non-recursive setter, so the call
		// doesn't loop back into this method.
		if ( old instanceof SwDataDefProps )
		{
			((SwDataDefProps)old).nonRecursiveSetSwPointerTargetProps(null);
		}

		// unset old object
		if (swDataDefProps0 == null)
		{
			// Cleared before dbUnsetSwDataDefProps0, which runs dbDelete and with it another unset
			// of the parent.
			m_swDataDefProps0 = null;
			dbUnsetSwDataDefProps0(old);
			// Clears the database binding through dbSetTresosDB, which passes it to the owned
			// child unless the binding is already null.
			this.dbSetTresosDB(null);
		}

		m_swDataDefProps0 = swDataDefProps0;
	
		if (m_swDataDefProps0 != null)
		{
			// The new parent holds one SwPointerTargetProps, so the one it has now is detached
			// first; that entity's nonRecursiveSetSwDataDefProps0(null) takes the delete path
			// above.
			if ( m_swDataDefProps0.getSwPointerTargetProps() instanceof SwPointerTargetProps )
			{
				((SwPointerTargetProps)m_swDataDefProps0.getSwPointerTargetProps()).nonRecursiveSetSwDataDefProps0(null);
			}
			// The new parent's back link is set through its non-recursive setter, so it doesn't
			// call back into this method.
			if ( m_swDataDefProps0 instanceof SwDataDefProps )
			{
				((SwDataDefProps)m_swDataDefProps0).nonRecursiveSetSwPointerTargetProps(this);
			}

			// The entity follows its parent's binding, so an entity added under a stored parent
			// becomes bound to the same database, and dbSetTresosDB passes this on to the owned
			// child.
			this.dbSetTresosDB(m_swDataDefProps0.dbGetTresosDB());

			// Called after the binding changes, so it runs with the parent's database.
			dbSetSwDataDefProps0(m_swDataDefProps0);


		}
	}


	
	/**
	 * Rejects only a parent from another database and giving a parent to a stored root; null
	 * passes.
	 */
	private void checkSetSwDataDefProps0( final ISwDataDefProps swDataDefProps0) throws TresosDBException
	{
		if ( swDataDefProps0 == null )
		{
			return;
		}

		// This if has no braces and wraps the next one: an entity without a parent that is bound
		// to a database counts as a root and can't be given a parent.
		if ( !this.modelHasParent() )
		if ( dbGetTresosDB() != null )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		if ( dbGetTresosDB() != null )
		{
			if ( swDataDefProps0.dbGetTresosDB() != null )
			{
				if ( dbGetTresosDB() != swDataDefProps0.dbGetTresosDB() )
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}


	
	/**
	 * Used last by dbDelete; it ends in dbUnsetSwDataDefProps0 and so in a nested dbDelete.
	 */
	protected void unsetAllSwDataDefProps0() throws TresosDBException
	{
		setSwDataDefProps0(null);
	}

	
	@Override
	public ISwDataDefProps getSwDataDefProps0() throws TresosDBException
	{
		// Loads the parent for the whole type on first use, then returns this entity's field.
		dbLoadSwDataDefProps0(false);
		return m_swDataDefProps0;
	}
	
	
	@Override
	public ISwDataDefProps getValidSwDataDefProps0() throws TresosDBException
	{
		if ( !isSwDataDefProps0Valid() )
		{
			throw newInvalidQueryException("SwDataDefProps0");
		}
		return getSwDataDefProps0();
	}


	@Override
	public boolean isSwDataDefProps0Valid() throws TresosDBException
	{
		dbLoadSwDataDefProps0( false );
		return (m_swDataDefProps0 != null );		
	}


	@Override
	public boolean isSwDataDefProps0Optional()
	{
		return true;
	}


	/**
	 * Entry point used when a new parent is set.
	 */
	private void dbSetSwDataDefProps0( final ISwDataDefProps swDataDefProps0) throws TresosDBException
	{
		dbSetSwDataDefProps0(swDataDefProps0, DB_SAVE_BOTH );
	}
	
	
	
	/**
	 * Has no body, so setting the parent writes nothing to the database from this class.
	 */
	private void dbSetSwDataDefProps0( final ISwDataDefProps swDataDefProps0, final int ref) throws TresosDBException
	{
	}
	
	
	/**
	 * Detaching from the parent deletes this entity through dbDelete, which releases its child and
	 * reference, removes its row and detaches it.
	 */
	private void dbUnsetSwDataDefProps0( final ISwDataDefProps swDataDefProps0 )
	{
		dbDelete();
	}

	
	/**
	 * Loads the parent for every cached SwPointerTargetProps at once by joining the parent table
	 * with this table on column SwPointerTargetProps_SwDataDefProps0_ID; cache slot 2 marks the
	 * pass done, so later calls return at once unless recurse is set.
	 */
	protected void dbLoadSwDataDefProps0( final boolean recurse) throws TresosDBException
	{
		if ( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
				if ( recurse || !cache.isLoaded( dbGetType(), 2 ) )
				{
					List<String> dbLoadAttributesSwDataDefProps0 = Arrays.asList(new String[] {"additionalNativeTypeQualifier", "displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy", "swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation", "mcFunction", "swInterpolationMethod"});
		
					PreparedStatement query = accessor.getPreparedStatement("SwPointerTargetProps_dbLoadSwDataDefProps0" );
					try
					{
						if ( query == null )
						{
							query = accessor.createPreparedStatement("SwPointerTargetProps_dbLoadSwDataDefProps0", accessor.createSelectIdsFromJoin("CMN2_SwDataDefProps", "ID", null, "CMN2_SwPointerTargetProps", "ID", "SwPointerTargetProps_SwDataDefProps0_ID", dbLoadAttributesSwDataDefProps0.toArray(new String[dbLoadAttributesSwDataDefProps0.size()] )));
						}
	
						List<Pair<Long,ISwDataDefProps>> referencedIds = new ArrayList<Pair<Long,ISwDataDefProps>>();
						SwDataDefProps.dbClassLoadSwDataDefProps(m_tresosDB, query, dbLoadAttributesSwDataDefProps0, recurse, referencedIds);
	
						// Cleared first, so this entity ends with no parent when no joined row
						// belongs to it.
						m_swDataDefProps0 = null;
						
						boolean isDbClassLoadSwPointerTargetProps = false;
						for ( Pair<Long,ISwDataDefProps> referencedId: referencedIds )						
						{
							long id = referencedId.getFirst();
							ISwPointerTargetProps other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
	
							// At most one full-table load per pass for owner ids not yet cached;
							// ids still missing are skipped.
							if ( other == null && !isDbClassLoadSwPointerTargetProps )
							{
								// Fallback we were not able to load only referenced ids.
								// We will load all SwPointerTargetProps
								dbClassLoadSwPointerTargetProps(m_tresosDB, false);
								isDbClassLoadSwPointerTargetProps = true;
								other = (ISwPointerTargetProps)cache.getEntity( dbGetType() , id);
							}
	
							// Set directly, without the setter, so no back link, binding change or
							// delete runs while loading.
							if ( other instanceof SwPointerTargetProps )
							{
								((SwPointerTargetProps)other).m_swDataDefProps0 = referencedId.getLast();
							}
						}
	
						// Marked even when some ids stayed unresolved; after an exception it stays
						// unmarked and the next call retries.
						cache.setLoaded( dbGetType(), 2);
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE( e.getMessage()));
					}
				}
			}
		}
	}
	
	
	/**
	 * Called by dbSave in association passes; its target method has no body.
	 */
	protected void dbSaveSwDataDefProps0( final int ref) throws TresosDBException
	{
		if ( dbIsPersistent() && m_swDataDefProps0 != null )
		{
			dbSetSwDataDefProps0(m_swDataDefProps0, ref );
		}
	}


//===================================================================================================================================
//  IModelBase Implementation


	public static List<Class<? extends IEntity>> getParentTypes( )
	{
		// Builds a new fixed-size list of 67 interface types on each call; the index comments
		// number the entries from 0 to 66.
		List<Class<?extends IEntity>> parents = Arrays.<Class<? extends IEntity>>asList(
			/* 0*/IARPackage.class,
			/* 1*/IAUTOSAR.class,
			/* 2*/IAbstractProvidedPortPrototype.class,
			/* 3*/IAbstractRequiredPortPrototype.class,
			/* 4*/IApplicationArrayDataType.class,
			/* 5*/IApplicationCompositeElementDataPrototype.class,
			/* 6*/IApplicationRecordDataType.class,
			/* 7*/IAtomicSwComponentType.class,
			/* 8*/IAutosarDataPrototype.class,
			/* 9*/IAutosarDataType.class,
			/*10*/IBswDebugInfo.class,
			/*11*/IBswImplementation.class,
			/*12*/IBswInternalBehavior.class,
			/*13*/IBswModuleDescription.class,
			/*14*/IBulkNvDataDescriptor.class,
			/*15*/IClientServerInterface.class,
			/*16*/IClientServerOperation.class,
			/*17*/ICompositeInterface.class,
			/*18*/ICompositeNetworkRepresentation.class,
			/*19*/IDataPrototypeTransformationProps.class,
			/*20*/IDiagnosticDataElement.class,
			/*21*/IDiagnosticDataIdentifier.class,
			/*22*/IDiagnosticEnvConditionFormula.class,
			/*23*/IDiagnosticEnvDataElementCondition.class,
			/*24*/IDiagnosticEnvironmentalCondition.class,
			/*25*/IDiagnosticExtendedDataRecord.class,
			/*26*/IDiagnosticInfoType.class,
			/*27*/IDiagnosticParameter.class,
			/*28*/IDiagnosticParameterElement.class,
			/*29*/IDiagnosticParameterIdent.class,
			/*30*/IDiagnosticParameterIdentifier.class,
			/*31*/IDiagnosticRequestRoutineResults.class,
			/*32*/IDiagnosticRoutine.class,
			/*33*/IDiagnosticStartRoutine.class,
			/*34*/IDiagnosticStopRoutine.class,
			/*35*/IDltArgument.class,
			/*36*/IDltMessage.class,
			/*37*/IDltMessageCollectionSet.class,
			/*38*/IFlatInstanceDescriptor.class,
			/*39*/IFlatMap.class,
			/*40*/IISignal.class,
			/*41*/IISignalGroup.class,
			/*42*/IImplementation.class,
			/*43*/IImplementationDataType.class,
			/*44*/IImplementationDataTypeElement.class,
			/*45*/IInstantiationDataDefProps.class,
			/*46*/IInternalBehavior.class,
			/*47*/ILogAndTraceMessageCollectionSet.class,
			/*48*/IMcDataInstance.class,
			/*49*/IMcSupportData.class,
			/*50*/INvBlockDescriptor.class,
			/*51*/INvBlockSwComponentType.class,
			/*52*/INvDataInterface.class,
			/*53*/IParameterAccess.class,
			/*54*/IParameterInterface.class,
			/*55*/IParameterSwComponentType.class,
			/*56*/IPerInstanceMemory.class,
			/*57*/IReceiverComSpec.class,
			/*58*/IRunnableEntity.class,
			/*59*/ISenderComSpec.class,
			/*60*/ISenderReceiverInterface.class,
			/*61*/ISwComponentType.class,
			/*62*/ISwDataDefProps.class,
			/*63*/ISwPointerTargetProps.class,
			/*64*/ISwcInternalBehavior.class,
			/*65*/ISystemSignal.class,
			/*66*/ITransformationISignalProps.class
		);
		
		return parents;
	}
	
	/**
	 * The only parent link is the SwDataDefProps0 parent, so this returns it or null; it may load
	 * that link from the database first.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// getSwDataDefProps0 declares TresosDBException yet is called here without a throws
		// clause, so that exception propagates unchecked.
		parent = (IClassEntity)getSwDataDefProps0();
		if ( parent != null )
		{
			return parent;
		}

		return null;
	}

	/**
	 * Used by checkSetSwDataDefProps0 to tell a root from an owned entity.
	 */
	public boolean modelHasParent()
	{
		return ( modelGetParent() != null );
	}


	@Override
	public IClassEntity newInstance() 
	{
		return new SwPointerTargetProps();
	}
	
	/**
	 * Names only the owned child; any other entity, the parent included, gives null.
	 */
	@Override
	public String modelGetName(IClassEntity entity) 
	{
		if ( entity instanceof ISwDataDefProps )
		{
			if (getSwDataDefProps() == entity )
			{
				return "swDataDefProps";
			}
		}
		
		return null;
	}

    // AttributeMap API

	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	/**
	 * Built on the first call and shared by every instance; wrapped unmodifiable so callers can't
	 * change it.
	 */
	private static List<String> s_modelChildNames = null;
	
	@Override
	public List<String> modelGetChildNames()
	{
		if ( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(new String[] {"swDataDefProps"});	
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	
	/**
	 * Returns zero or one entry, since the only child kind is single-valued.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity swDataDefProps;

		swDataDefProps = (IClassEntity)getSwDataDefProps();
		if ( swDataDefProps  != null )
		{
			results.add(swDataDefProps );
		}
		
		return results;
	}

	
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// A switch on a String throws NullPointerException for a null name; an unknown name throws
		// TresosDBException with CODE_INVALID_TYPE, and the other name-based methods below follow
		// the same rule.
		switch( name )
		{
		case "swDataDefProps":
		  {
			IClassEntity swDataDefProps;

			swDataDefProps = (IClassEntity)getSwDataDefProps();
			if ( swDataDefProps  != null )
			{
				results.add(swDataDefProps );
			}

			return results;
		  }
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}


	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch( name )
		{
		case "swDataDefProps":
			if ( ! (child instanceof ISwDataDefProps) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()  );
			}
			// Goes through the public setter, so the child is validated and linked on both sides.
			this.setSwDataDefProps((ISwDataDefProps)child);
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}
	
	
	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch( name )
		{
		case "swDataDefProps":
			if ( ! (child instanceof ISwDataDefProps) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName()  );
			}
			// The argument is only type-checked; whichever ISwDataDefProps is passed, the single
			// owned child is cleared.
			this.setSwDataDefProps((ISwDataDefProps)null);
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch( name )
		{
		case "swDataDefProps":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}
	
	
	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch( name )
		{
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}
	
	
	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch( name )
		{
		case "swDataDefProps":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}

	
	/**
	 * Reference names, built on first use and shared like the child names.
	 */
	private static List<String> s_modelReferenceNames = null;
	
	public Class< ? > modelGetChildType(String name)
	{
		switch( name )
		{
		case "swDataDefProps":
			return ISwDataDefProps.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name  );
		}
	}

		
	@Override
	public List<String> modelGetReferenceNames()
	{
		if ( s_modelReferenceNames == null )
		{
			List<String> modelReferenceNames = Arrays.asList(new String[] {"functionPointerSignature"});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	
	/**
	 * Returns zero or one entry: the reference as IClassEntity when set.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// The getter runs its stale-target check on each call, so a deleted target is dropped
		// before the list is built.
		if ( getFunctionPointerSignature() != null )
		{
			results.add((IClassEntity)getFunctionPointerSignature());
		}

		return results;
	}

	
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch( name )
		{
		case "functionPointerSignature":
			if ( getFunctionPointerSignature() != null )
			{
				results.add((IClassEntity)getFunctionPointerSignature());
			}
			return results;

		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name  );
		}
	}



	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch( name )
		{
		case "functionPointerSignature":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name  );
		}
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch( name )
		{
		case "functionPointerSignature":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name  );
		}
	}


	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch( name )
		{
		case "functionPointerSignature":
			return false;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name  );
		}
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch( name )
		{
		case "functionPointerSignature":
			if ( ! (ref instanceof IBswModuleEntry) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName()  );
			}
			// Goes through the public setter, so a target from another database is rejected and
			// the foreign key is written when this entity is stored.
			this.setFunctionPointerSignature((IBswModuleEntry)ref);
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name  );
		}
	}
	


	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch( name )
		{
		case "functionPointerSignature":
			if ( ! (ref instanceof IBswModuleEntry) )
			{
				throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IBswModuleEntry.class.getSimpleName()  );
			}
			// The argument is only type-checked; whichever entry is passed, the single reference
			// is cleared.
			this.setFunctionPointerSignature((IBswModuleEntry)null);
			return;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name  );
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		switch( name )
		{
		case "functionPointerSignature":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name  );
		}
	}
	
	
	
	/**
	 * Attribute names, built on first use and shared like the other name lists.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public Class< ? > modelGetReferenceType(String name)
	{
		switch( name )
		{
		case "functionPointerSignature":
			return IBswModuleEntry.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name  );
		}
	}
	
	
	@Override
	public List<String> modelGetAttributeNames()
	{
		if ( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[] {"targetCategory"});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}
	
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();

		switch( name )
		{
		case "targetCategory":

			// An unset attribute gives an empty list instead of a list holding null.
			if ( isTargetCategoryValid() )
			{
				results.add(getTargetCategory());
			}

			return results;

		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name  );
		}
	}
	
	
	/**
	 * Returns the values of every set attribute, here at most one.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();

		if ( isTargetCategoryValid() )
		{
			results.add(getTargetCategory());
		}

		return results;
	}


	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch( name )
		{
		case "targetCategory":

			// The value must be a String or null: another type fails the cast with
			// ClassCastException, and null makes the attribute unset.
			setTargetCategory((String)value);
			return;

		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name  );
		}
	}

	
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch( name )
		{
		case "targetCategory":

			// Whatever value is passed, the attribute becomes unset.
			setTargetCategoryInvalid();
			return;

		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name  );
		}
	}
	
	
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch( name )
		{
		case "targetCategory":
			return true;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name  );
		}
	}

	public Class< ? > modelGetAttributeType(String name)
	{
		switch( name )
		{
		case "targetCategory":
			return String.class;
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name  );
		}
	}

	
	/**
	 * Works only with an AbstractVerifier, which checks this entity and, when recursive, the owned
	 * child; the parent and the reference are not visited. A null verifier or one of another type
	 * only adds a status entry, and only when status is given.
	 */
	@Override
	public void verify( final IVerifier verifier,  boolean recursive, final APIOperationStatus status)
	{
		if ( verifier instanceof AbstractVerifier )
		{
			((AbstractVerifier)verifier).verifySwPointerTargetProps( this, status );

			if ( recursive )
			{
				if ( getSwDataDefProps() != null )
				{
					getSwDataDefProps().verify(verifier, true, status);
				}
			}
		}
		else if ( verifier == null )
		{
			if ( status != null )
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwPointerTargetProps"));
			}
		}
		else
		{
			if ( status != null )
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwPointerTargetProps"));
			}
		}
	}

	/**
	 * Definitions are looked up in the registry by the factory's model type and the entity name,
	 * so all instances share them.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwPointerTargetProps");
	}

	/**
	 * Same lookup as above for one attribute name.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwPointerTargetProps", attributeName);
	}


}
