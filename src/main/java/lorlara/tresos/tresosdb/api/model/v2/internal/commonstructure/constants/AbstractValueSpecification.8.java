package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

	@SuppressWarnings( "unused" )
public abstract class AbstractValueSpecification extends AbstractARObject implements IPersistentEntity, IValueSpecification, IConstants, IModelElementNames
{

	
	
	@SuppressWarnings( "unused" )
	private IISignal m_iSignalOfTimeoutSubstitutionValue = null;
	@SuppressWarnings( "unused" )
	private IISignal m_iSignalOfInitValue = null;
	
	@SuppressWarnings( "unused" ) 
	private IDiagnosticEnvDataCondition m_diagnosticEnvDataCondition = null;

	
	
	protected void setISignalOfTimeoutSubstitutionValue_(IISignal ISignalOfTimeoutSubstitutionValue)
	{
		setISignalOfTimeoutSubstitutionValue(ISignalOfTimeoutSubstitutionValue);
	}
	/**
	 * The cast to ISignal fails for any other IISignal implementation.
	 */
	protected ISignal getISignalOfTimeoutSubstitutionValue_()
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		return (ISignal) m_iSignalOfTimeoutSubstitutionValue;
	}

	@Override
	public void setISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
				
		// This compares identity. Setting the same signal again returns before any check, detach
		// or database write.
		if(m_iSignalOfTimeoutSubstitutionValue == iSignal)
		{
			return;
		}

		// Checks run only on the public path. Both of them pass when the new signal is null.
		checkSetISignalOfTimeoutSubstitutionValue(iSignal);

		nonRecursiveSetISignalOfTimeoutSubstitutionValue(iSignal);
	}

	/**
	 * This setter skips the checks in checkSetISignalOfTimeoutSubstitutionValue. The opposite side
	 * calls it to update this end without calling back into its own setter.
	 */
	public void nonRecursiveSetISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		
		if(m_iSignalOfTimeoutSubstitutionValue == iSignal)
		{
			return;
		}

		// The old signal is kept so its back reference can be cleared and, on detach, passed to
		// dbUnset.
		IISignal old = m_iSignalOfTimeoutSubstitutionValue;
		
		// Unset back reference on detach .
		if(old instanceof ISignal)
		{
			((ISignal)old).nonRecursiveSetTimeoutSubstitutionValue(null);
		}
		
		// Detaching deletes this value specification from the database and drops its TresosDB
		// link. Execution then falls through, and the assignment below stores the same null.
		if(iSignal == null)
		{
			m_iSignalOfTimeoutSubstitutionValue = null;
			dbUnsetISignalOfTimeoutSubstitutionValue(old);
			dbSetTresosDB(null);
		}
		m_iSignalOfTimeoutSubstitutionValue = iSignal;
		
		if(m_iSignalOfTimeoutSubstitutionValue != null)
		{
			
			// A signal holds one timeout substitution value. The value it holds now loses its back
			// reference before the signal is pointed at this one.
			if(m_iSignalOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_iSignalOfTimeoutSubstitutionValue.getTimeoutSubstitutionValue()).nonRecursiveSetISignalOfTimeoutSubstitutionValue(null);
			}
			
			if(m_iSignalOfTimeoutSubstitutionValue instanceof ISignal)
			{
				((ISignal) m_iSignalOfTimeoutSubstitutionValue).nonRecursiveSetTimeoutSubstitutionValue(this);
			}
			
			// This object takes on the signal's TresosDB only after both sides point at each
			// other.
			dbSetTresosDB(m_iSignalOfTimeoutSubstitutionValue.dbGetTresosDB());
			dbSetISignalOfTimeoutSubstitutionValue(m_iSignalOfTimeoutSubstitutionValue);
		}
		
	}

	private  void checkSetISignalOfTimeoutSubstitutionValue(IISignal iSignal) throws TresosDBException
	{
		if(iSignal == null)
		{
			return;
		}
		
		// An entity that already belongs to a TresosDB but has no model parent is treated as a
		// root, and a root may not take a signal as its parent.
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		
		// References may not cross TresosDB instances. A missing TresosDB on either side passes,
		// so a detached object can be attached to any database.
		if(dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	protected void unsetAllISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		setISignalOfTimeoutSubstitutionValue(null);
	}

	@Override
	public IISignal getISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		
		return m_iSignalOfTimeoutSubstitutionValue;
	}
	
	/**
	 * Unlike the plain getter, which returns null, this throws when no signal is set.
	 */
	@Override
	public IISignal getValidISignalOfTimeoutSubstitutionValue() throws TresosDBException
	{
		if(!isISignalOfTimeoutSubstitutionValueValid())
		{
			throw newInvalidQueryException("ISignalOfTimeoutSubstitutionValue");
		}
		return getISignalOfTimeoutSubstitutionValue();
	}

	@Override
	public boolean isISignalOfTimeoutSubstitutionValueValid() throws TresosDBException
	{
		dbLoadISignalOfTimeoutSubstitutionValue(false);
		return m_iSignalOfTimeoutSubstitutionValue != null;
	}

	@Override
	public boolean isISignalOfTimeoutSubstitutionValueOptional()
	{
		return true;
	}
	
	
	private void dbSetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue) throws TresosDBException
	{
		// The reference kind defaults to 3 when no caller passes one.
		dbSetISignalOfTimeoutSubstitutionValue(iSignalOfTimeoutSubstitutionValue, 3);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue, int ref) throws TresosDBException
	{
	}
	
	
	private void dbUnsetISignalOfTimeoutSubstitutionValue(IISignal iSignalOfTimeoutSubstitutionValue)
	{
		
		dbDelete();
		
	}
	
	
	protected void dbLoadISignalOfTimeoutSubstitutionValue(boolean recurse) throws TresosDBException
	{
		// Objects that are not persistent keep only their in-memory field, so nothing is loaded.
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		// Locking the accessor makes the loaded check, the query and setLoaded one step, so two
		// threads cannot both run the load.
		synchronized(accessor)
		{
			// This key must match the one passed to setLoaded below. Once it is marked, later
			// calls skip the query unless recurse is true.
			if(!recurse && cache.isLoaded(dbGetType(), 20))
			{
				return;
			}
			
			List<String> dbLoadAttributesISignalOfTimeoutSubstitutionValue = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType"
			);
			
			// The statement is cached by name on the accessor and built only on the first miss.
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadISignalOfTimeoutSubstitutionValue");		
			try
			{
			
				if(query == null)
				{		
					query = accessor.createPreparedStatement(
							"AbstractValueSpecification_dbLoadISignalOfTimeoutSubstitutionValue",
							accessor.createSelectIdsFromJoin(
									"SYS2_ISignal",
									"ID",
									null, // No where
									"CMN2_ValueSpecification",
									"ID",
									"ValueSpecification_ISignalOfTimeoutSubstitutionValue_ID",
									dbLoadAttributesISignalOfTimeoutSubstitutionValue.toArray(
											new String[dbLoadAttributesISignalOfTimeoutSubstitutionValue.size()])
							)
					);
				}
				
				List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
				
				ISignal.dbClassLoadISignal(
						m_tresosDB, 
						query, 
						dbLoadAttributesISignalOfTimeoutSubstitutionValue, 
						recurse,
						referencedIds
				);
				
				
				// The field is cleared before the loop because the loop only assigns the entities
				// that the query returns. If this object is not among them, it stays unset rather
				// than keeping a stale signal.
				m_iSignalOfTimeoutSubstitutionValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				IValueSpecification other = null;
				long id;
				
				
				// A single query returns pairs for every value specification of this type. Each
				// cached entity gets its own field filled here, so one load serves all instances.
				for(Pair<Long, IISignal> referencedId : referencedIds)
				{
					id = referencedId.getFirst();
					other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					// A class-wide load of value specifications runs at most once per call, and
					// only when a referenced id is not cached yet. The lookup is then retried
					// once.
					if(other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification) other).m_iSignalOfTimeoutSubstitutionValue = 
								referencedId.getLast();
					}
					
				}
				
				cache.setLoaded(dbGetType(), 20);
				
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	
	
	protected void dbSaveISignalOfTimeoutSubstitutionValue(int ref) throws TresosDBException
	{		
		if(!dbIsPersistent())
		{
			return;
		}

		// A null reference writes nothing on save.
		if(m_iSignalOfTimeoutSubstitutionValue != null)
		{
			dbSetISignalOfTimeoutSubstitutionValue(m_iSignalOfTimeoutSubstitutionValue, ref);
		}
	}

	
	
	protected void setISignalOfInitValue_(IISignal ISignalOfInitValue)
	{
		setISignalOfInitValue(ISignalOfInitValue);
	}
	protected ISignal getISignalOfInitValue_()
	{
		dbLoadISignalOfInitValue(false);
		return (ISignal) m_iSignalOfInitValue;
	}

	@Override
	public void setISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
				
		if(m_iSignalOfInitValue == iSignal)
		{
			return;
		}

		checkSetISignalOfInitValue(iSignal);

		nonRecursiveSetISignalOfInitValue(iSignal);
	}

	/**
	 * This setter skips the checks and is used by the opposite side to keep both ends consistent
	 * without recursion.
	 */
	public void nonRecursiveSetISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
		
		if(m_iSignalOfInitValue == iSignal)
		{
			return;
		}

		IISignal old = m_iSignalOfInitValue;
		
		// Unset back reference on detach .
		if(old instanceof ISignal)
		{
			((ISignal)old).nonRecursiveSetInitValue(null);
		}
		
		// Detaching deletes this value specification and drops its TresosDB link, then falls
		// through to store null.
		if(iSignal == null)
		{
			m_iSignalOfInitValue = null;
			dbUnsetISignalOfInitValue(old);
			dbSetTresosDB(null);
		}
		m_iSignalOfInitValue = iSignal;
		
		if(m_iSignalOfInitValue != null)
		{
			
			// A signal holds one init value. The previous holder loses its back reference before
			// the signal is pointed at this one.
			if(m_iSignalOfInitValue.getInitValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification) m_iSignalOfInitValue.getInitValue()).nonRecursiveSetISignalOfInitValue(null);
			}
			
			if(m_iSignalOfInitValue instanceof ISignal)
			{
				((ISignal) m_iSignalOfInitValue).nonRecursiveSetInitValue(this);
			}
			
			dbSetTresosDB(m_iSignalOfInitValue.dbGetTresosDB());
			dbSetISignalOfInitValue(m_iSignalOfInitValue);
		}
		
	}

	private  void checkSetISignalOfInitValue(IISignal iSignal) throws TresosDBException
	{
		if(iSignal == null)
		{
			return;
		}
		
		if(dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException(3, "Cannot set parent of root entity");
		}
		
		if(dbGetTresosDB() != null && iSignal.dbGetTresosDB() != null && dbGetTresosDB() != iSignal.dbGetTresosDB())
		{
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}
		
	}
	protected void unsetAllISignalOfInitValue() throws TresosDBException
	{
		setISignalOfInitValue(null);
	}

	@Override
	public IISignal getISignalOfInitValue() throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
		
		return m_iSignalOfInitValue;
	}
	
	@Override
	public IISignal getValidISignalOfInitValue() throws TresosDBException
	{
		if(!isISignalOfInitValueValid())
		{
			throw newInvalidQueryException("ISignalOfInitValue");
		}
		return getISignalOfInitValue();
	}

	@Override
	public boolean isISignalOfInitValueValid() throws TresosDBException
	{
		dbLoadISignalOfInitValue(false);
		return m_iSignalOfInitValue != null;
	}

	@Override
	public boolean isISignalOfInitValueOptional()
	{
		return true;
	}
	
	
	private void dbSetISignalOfInitValue(IISignal iSignalOfInitValue) throws TresosDBException
	{
		dbSetISignalOfInitValue(iSignalOfInitValue, 3);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetISignalOfInitValue(IISignal iSignalOfInitValue, int ref) throws TresosDBException
	{
	}
	
	
	private void dbUnsetISignalOfInitValue(IISignal iSignalOfInitValue)
	{
		
		dbDelete();
		
	}
	
	
	protected void dbLoadISignalOfInitValue(boolean recurse) throws TresosDBException
	{
		if(!dbIsPersistent())
		{
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor)
		{
			// This key must match the one passed to setLoaded below.
			if(!recurse && cache.isLoaded(dbGetType(), 21))
			{
				return;
			}
			
			List<String> dbLoadAttributesISignalOfInitValue = Arrays.asList(
					"category",
					"uuid",
					"shortName",
					"length",
					"dataTypePolicy",
					"ISignalType"
			);
			
			PreparedStatement query = accessor.getPreparedStatement("AbstractValueSpecification_dbLoadISignalOfInitValue");		
			try
			{
			
				if(query == null)
				{		
					query = accessor.createPreparedStatement(
							"AbstractValueSpecification_dbLoadISignalOfInitValue",
							accessor.createSelectIdsFromJoin(
									"SYS2_ISignal",
									"ID",
									null, // No where
									"CMN2_ValueSpecification",
									"ID",
									"ValueSpecification_ISignalOfInitValue_ID",
									dbLoadAttributesISignalOfInitValue.toArray(
											new String[dbLoadAttributesISignalOfInitValue.size()])
							)
					);
				}
				
				List<Pair<Long, IISignal>> referencedIds = new ArrayList<Pair<Long, IISignal>>();
				
				ISignal.dbClassLoadISignal(
						m_tresosDB, 
						query, 
						dbLoadAttributesISignalOfInitValue, 
						recurse,
						referencedIds
				);
				
				
				// The field is cleared so that an unreferenced instance ends up unset after the
				// loop.
				m_iSignalOfInitValue = null;
				boolean isDbClassLoadAbstractValueSpecification = false;
				IValueSpecification other = null;
				long id;
				
				
				for(Pair<Long, IISignal> referencedId : referencedIds)
				{
					id = referencedId.getFirst();
					other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					if(other == null && !isDbClassLoadAbstractValueSpecification)
					{
						dbClassLoadAbstractValueSpecification(m_tresosDB, false);
						isDbClassLoadAbstractValueSpecification = true;
						other = (IValueSpecification) cache.getEntity(dbGetType(), id);
					}
					if(other instanceof AbstractValueSpecification)
					{
						((AbstractValueSpecification) other).m_iSignalOfInitValue = 
								referencedId.getLast();
					}
					
				}
				
				cache.setLoaded(dbGetType(), 21);
				
			}
			catch(TresosDBException e)
			{
				// The error is queued and the loaded mark stays unset, so a later call retries.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	
	
	protected void dbSaveISignalOfInitValue(int ref) throws TresosDBException
	{		
		if(!dbIsPersistent())
		{
			return;
		}

		if(m_iSignalOfInitValue != null)
		{
			dbSetISignalOfInitValue(m_iSignalOfInitValue, ref);
		}
	}

	
	protected void setDiagnosticEnvDataCondition_(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) { setDiagnosticEnvDataCondition(diagnosticEnvDataCondition); } //NOSONAR
	/**
	 * The cast fails for any other IDiagnosticEnvDataCondition implementation.
	 */
	protected DiagnosticEnvDataCondition getDiagnosticEnvDataCondition_() { dbLoadDiagnosticEnvDataCondition(false); return (DiagnosticEnvDataCondition)m_diagnosticEnvDataCondition; }
	@Override
	public void setDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataCondition(false);

		if(m_diagnosticEnvDataCondition == diagnosticEnvDataCondition) { return; }
		checkSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition);

		nonRecursiveSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition);
	}
	/**
	 * This setter skips the checks and lets the condition update this end without recursing.
	 */
	public void nonRecursiveSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		dbLoadDiagnosticEnvDataCondition(false);

		if(m_diagnosticEnvDataCondition == diagnosticEnvDataCondition) { return; }

		IDiagnosticEnvDataCondition old = m_diagnosticEnvDataCondition;
		
		// Unset back reference on detach .
		if(old instanceof DiagnosticEnvDataCondition) { ((DiagnosticEnvDataCondition)old).nonRecursiveSetCompareValue(null); }
		
		// Detaching deletes this entity and drops its TresosDB link. Execution falls through and
		// stores null again.
		if(diagnosticEnvDataCondition == null) { m_diagnosticEnvDataCondition = null; dbUnsetDiagnosticEnvDataCondition(old); dbSetTresosDB(null); }
		m_diagnosticEnvDataCondition = diagnosticEnvDataCondition;
		
		if(m_diagnosticEnvDataCondition != null)
		{
			
			// A condition holds one compare value. The current one loses its back reference before
			// this object takes its place.
			if(m_diagnosticEnvDataCondition.getCompareValue() instanceof AbstractValueSpecification)
			{
				((AbstractValueSpecification)m_diagnosticEnvDataCondition.getCompareValue()).nonRecursiveSetDiagnosticEnvDataCondition(null);
			}
			if(m_diagnosticEnvDataCondition instanceof DiagnosticEnvDataCondition)
			{
				((DiagnosticEnvDataCondition)m_diagnosticEnvDataCondition).nonRecursiveSetCompareValue(this);
			}
			dbSetTresosDB(m_diagnosticEnvDataCondition.dbGetTresosDB());
			dbSetDiagnosticEnvDataCondition(m_diagnosticEnvDataCondition);
		}
	}
	private  void checkSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		if(diagnosticEnvDataCondition == null) { return; }
		// A root entity that is already stored cannot be given a parent, and a reference must stay
		// within one TresosDB.
		if(dbGetTresosDB() != null && !modelHasParent()) { throw new TresosDBException(3, "Cannot set parent of root entity"); }
		if(dbGetTresosDB() != null && diagnosticEnvDataCondition.dbGetTresosDB() != null && dbGetTresosDB() != diagnosticEnvDataCondition.dbGetTresosDB()) { throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB"); }
	}
	protected void unsetAllDiagnosticEnvDataCondition() throws TresosDBException { setDiagnosticEnvDataCondition(null); }

	@Override
	public IDiagnosticEnvDataCondition getDiagnosticEnvDataCondition() throws TresosDBException { dbLoadDiagnosticEnvDataCondition(false); return (IDiagnosticEnvDataCondition)m_diagnosticEnvDataCondition; }
	@Override
	public IDiagnosticEnvDataCondition getValidDiagnosticEnvDataCondition() throws TresosDBException { if(!isDiagnosticEnvDataConditionValid()) {throw newInvalidQueryException("DiagnosticEnvDataCondition");} return (IDiagnosticEnvDataCondition)getDiagnosticEnvDataCondition(); }
	@Override
	public boolean isDiagnosticEnvDataConditionValid() throws TresosDBException { dbLoadDiagnosticEnvDataCondition(false); return m_diagnosticEnvDataCondition != null; }
	@Override
	public boolean isDiagnosticEnvDataConditionOptional() { return true; }
	
	private void dbSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition) throws TresosDBException
	{
		dbSetDiagnosticEnvDataCondition(diagnosticEnvDataCondition, 3);
	}
	
	@SuppressWarnings( "unused" )
	private void dbSetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, int ref) throws TresosDBException
	{
	}
	
	
	private void dbUnsetDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition)
	{
		dbDelete();
	}
	
}
